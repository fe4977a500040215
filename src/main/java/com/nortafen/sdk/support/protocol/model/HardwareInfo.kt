/*
 * Snapshot of a lock's ID, firmware version, lock state, sequence number, battery and power
 * status, and door position, made Parcelable so it can cross Android component boundaries.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them. Enums
 * travel as their names and are rebuilt with valueOf, the UUID travels as a Serializable, and the
 * door position is written inline with its own parcel methods.
 */
package com.nortafen.sdk.support.protocol.model

import android.os.Parcel
import android.os.Parcelable
import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.residential.persistence.BatteryChargeStatus
import com.nortafen.sdk.residential.persistence.MainPowerStatus
import java.util.UUID

data class HardwareInfo(
    val lockId: UUID,
    val deviceVersion: String,
    val lockState: Hardware.LockState,
    val sequenceNumber: Long,
    val batteryLevel: Int,
    val batteryChargeStatus: BatteryChargeStatus,
    val mainPowerStatus: MainPowerStatus,
    val doorPosition: DoorPosition,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HardwareInfo> {
        override fun createFromParcel(parcel: Parcel): HardwareInfo = with(parcel) {
            HardwareInfo(
                lockId = readSerializable() as UUID,
                deviceVersion = readString()!!,
                lockState = Hardware.LockState.valueOf(readString()!!),
                sequenceNumber = readLong(),
                batteryLevel = readInt(),
                batteryChargeStatus = BatteryChargeStatus.valueOf(readString()!!),
                mainPowerStatus = MainPowerStatus.valueOf(readString()!!),
                doorPosition = DoorPosition.CREATOR.createFromParcel(this),
            )
        }

        override fun newArray(size: Int): Array<HardwareInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeSerializable(lockId)
        writeString(deviceVersion)
        writeString(lockState.name)
        writeLong(sequenceNumber)
        writeInt(batteryLevel)
        writeString(batteryChargeStatus.name)
        writeString(mainPowerStatus.name)
        // Writes into the same parcel rather than as a separate Parcelable, which is why reading
        // uses DoorPosition.CREATOR directly.
        doorPosition.writeToParcel(this, flags)
    }
}
