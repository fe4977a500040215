package com.nortafen.sdk.support.bluetooth.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import com.nortafen.sdk.support.bluetooth.exceptions.NotReadyException
import com.nortafen.sdk.support.bluetooth.exceptions.PreparationException
import com.nortafen.sdk.support.bluetooth.peripheral.BluetoothFactory
import com.nortafen.sdk.support.bluetooth.peripheral.GattServer
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Class for handling the creation and destruction of the [GattServer]
 */
open class GattServerManager internal constructor(
    private val mHardwareManager: BluetoothFactory,
    private val initialGattServices: List<BluetoothGattService>
) {
    private var gattServer: GattServer? = null
    private var isOpen = false

    /**
     * A weak reference, so this manager does not keep the handler alive. Once it is collected,
     * setCallbacks and connect see null.
     */
    private var callbacks = WeakReference<GattServerHandler?>(null)

    private var retryCount = 0
    private val maxRetries = 5

    /**
     * Checks that the server is open and usable.
     * @throws NotReadyException : thrown if the server is closed.
     */
    @Throws(NotReadyException::class)
    @Synchronized
    private fun checkOpen() {
        if (!isOpen) {
            throw NotReadyException()
        }
    }

    /**
     * Close the [GattServer] and set the server to null.
     */
    @Synchronized
    open fun close() {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Closing Gatt Server")

        if (isOpen) {
            isOpen = false
            gattServer!!.close()
            gattServer = null
        }
    }

    @Synchronized
    @Throws(NotReadyException::class)
    open fun sendResponse(device: BluetoothDevice, requestId: Int, offset: Int, response: ByteArray) {
        checkOpen()
        gattServer!!.sendResponse(device, requestId, offset, response)
    }

    @Synchronized
    open fun setCallbacks(callbacks: DeviceConnectionListener) {
        // Until open succeeds the reference is empty, so listeners added earlier are silently
        // dropped.
        this.callbacks.get()?.addListener(callbacks)
    }

    @Synchronized
    @Throws(NotReadyException::class)
    open fun connect(device: BluetoothDevice): Boolean {
        // The retry budget is reset on every new connect, so retryConnect counts only the retries
        // for this device.
        this.retryCount = 0
        checkOpen()

        val gattHandler = callbacks.get()

        // Only an explicit true from markConnectionPending skips the connect. A collected or
        // missing handler still connects.
        if (gattHandler?.markConnectionPending(device) != true) {
            return gattServer!!.connect(device)
        }

        return false
    }

    /**
     * Open the publishing server and add services to it.
     *
     *
     * After the server has been successfully created, the initial [BluetoothGattService]s
     * will be added to the server.
     */
    @Synchronized
    @Throws(PreparationException::class, NotReadyException::class, InterruptedException::class)
    open fun open(callbacks: GattServerHandler, delay: Long): Boolean {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Opening the Gatt Server")

        // A repeated open keeps the first callbacks and ignores the new ones.
        if (isOpen) {
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Gatt Server is Already Open")

            return true
        }

        if (!mHardwareManager.hasAdvertisePermission()) {
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Bluetooth Permissions Not Granted")
            return false
        }

        // This is checked before opening the server because Thread.sleep rejects negative values.
        if (delay < 0) {
            Unilog.v("Can't have a negative service registration delay.")
            throw PreparationException()
        }

        val bluetoothAdapter = mHardwareManager.adapter

        if (!bluetoothAdapter.isEnabled) {
            Unilog.v("Couldn't Access Bluetooth Adapter")

            throw NotReadyException()
        }

        // opens the gatt server with the given callbacks
        gattServer = mHardwareManager.openGattServer(callbacks)

        if (!gattServer!!.isOpen) {
            gattServer = null
            Unilog.v("Gatt Server is Disabled")
            return false
        } else {
            // waits the given delay before registering each of the initial services
            val registeredServices = try {
                initialGattServices.map { service ->
                    Thread.sleep(delay)
                    // Every service is attempted, even after one fails, and each waits delay ms first.
                    // For example, 3 services with a delay of 100 take about 300 ms.
                    gattServer!!.addService(service)
                }
            } catch (e: InterruptedException) {
                gattServer!!.close()
                gattServer = null
                throw e
            }

            val allRegistered = registeredServices.all { it }

            // close the server if any service failed to be registered
            if (!allRegistered) {
                gattServer!!.close()

                gattServer = null
                Unilog.v("Gatt Server unable to register services")
                return false
            }
        }

        // Callbacks and isOpen are set only after every service registered, so a failed open
        // leaves the manager closed.
        this.callbacks = WeakReference(callbacks)
        isOpen = true
        return true
    }

    /**
     * Returns the list of services published by this server
     */
    @Synchronized
    fun getServiceUuids(): List<UUID> {
        // Requires an open server, since gattServer is null otherwise.
        return gattServer!!.services.map { it.uuid }
    }

    @Synchronized
    open fun retryConnect(device: BluetoothDevice): Boolean {
        // Because of the short circuit, a closed server fails without using up a retry.
        // Pre-increment means counts 1 to 4 retry and the fifth call reaches 5 and fails, so there
        // are at most 4 retries per connect.
        if (!(isOpen && ++retryCount < maxRetries)) {
            return false
        } else {
            Unilog.v(UnikeyLogTags.BLUETOOTH_STATE, "Retrying device attempt #$retryCount")
            return gattServer!!.connect(device)
        }
    }
}
