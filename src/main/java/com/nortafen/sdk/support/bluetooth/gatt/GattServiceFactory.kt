package com.nortafen.sdk.support.bluetooth.gatt

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattService
import java.util.UUID

/**
 * Creates a service for each of the given [UUID]s and adds the
 * characteristics used for device communication to each of them.
 *
 * @param uuids The UUIDs of the services to create.
 * @param serviceFactory A factory for producing a [BluetoothGattService] for
 * each of the UUIDs provided.
 * @return The list of services that can be published to the device.
 */
internal fun createServices(uuids: List<UUID>,
                            serviceFactory: (uuid: UUID) -> BluetoothGattService
) = uuids.map { uuid ->
    val service = serviceFactory(uuid)
    // A fresh set of characteristics is built for each service, so no characteristic object is
    // shared between services.
    val characteristics = getCharacteristics()

    for (characteristic in characteristics) {
        service.addCharacteristic(characteristic)
    }

    // Services come back in the same order as uuids, and an empty list gives no services.
    service
}

private fun getCharacteristics(): Array<BluetoothGattCharacteristic> {
    return buildCharacteristics()
}

private fun buildCharacteristics(): Array<BluetoothGattCharacteristic> {
    // Each property matches its permission. Command is read-only, status is write-only, and data
    // and certificate allow both.
    return arrayOf(
            BluetoothGattCharacteristic(
                    ServiceUuids.commandCharacteristic,
                    PROPERTY_READ,
                    PERMISSION_READ
            ),
            BluetoothGattCharacteristic(
                    ServiceUuids.dataCharacteristic,
                    PROPERTY_READ or PROPERTY_WRITE,
                    PERMISSION_READ or PERMISSION_WRITE
            ),
            BluetoothGattCharacteristic(
                    ServiceUuids.statusCharacteristic,
                    PROPERTY_WRITE,
                    PERMISSION_WRITE
            ),
            BluetoothGattCharacteristic(
                    ServiceUuids.certificateCharacteristic,
                    PROPERTY_READ or PROPERTY_WRITE,
                    PERMISSION_READ or PERMISSION_WRITE
            )
    )
}
