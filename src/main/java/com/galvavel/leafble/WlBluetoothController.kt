package com.galvavel.leafble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import android.content.Context
import android.os.ParcelUuid

import androidx.annotation.VisibleForTesting

import com.galvavel.leafble.system.Bluetooth
import com.galvavel.leafble.utilities.BleEventBus
import com.galvavel.leafble.utilities.WlBleResult
import com.galvavel.leafble.utilities.WlReader

import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * WlBluetoothController is a singleton class that provides an interface for managing Bluetooth
 * operations in a simplified manner. Commands are sent to the relevant low level methods in the
 * Bluetooth class, and associated results are passed to the [WlBluetoothEventListener].
 */
object WlBluetoothController {

    // Coroutine scope for asynchronous operations
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var listener: WlBluetoothEventListener? = null

    /**
     * Binds a listener to the WlBluetoothController singleton.
     *
     * @param context The application context.
     * @param listener The [WlBluetoothEventListener] implementation to be notified about Bluetooth
     *        events.
     * @param filterNames Optional list of device names. Currently unused, as scanning filters by
     *        service only. By default, it includes "ETHS".
     */
    fun bind(
        context: Context, listener: WlBluetoothEventListener, filterNames: ArrayList<String> =
            arrayListOf("ETHS")
    ) {
        Timber.d("Binding WlBluetoothController")
        // Set the listener to receive Bluetooth event callbacks
        this.listener = listener

        // Create a filter for devices advertising the Ethos service
        val filters = arrayListOf<ScanFilter>()
        // Matches any advertiser of the credential service whatever its name; filterNames plays no
        // part.
        filters.add(getEthosFilter())

        // The subscription is started before setup so that events produced during setup are
        // dispatched.
        observeBleEventBus()

        // Set up the Bluetooth controller with the specified filters
        Bluetooth.setup(context, filters)
    }

    /**
     * Unbinds the listener from the WlBluetoothController singleton and tears down the
     * Bluetooth controller.
     *
     * @param context The application context.
     */
    fun unbind(context: Context) {
        Timber.d("Unbinding WlBluetoothController")
        // Clear the listener reference to prevent further Bluetooth event callbacks
        listener = null

        // Tear down the Bluetooth controller
        Bluetooth.teardown(context)

        // Cancel the coroutines of this controller
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * Initiates the scanning process for Bluetooth devices.
     *
     * @return WlStatus indicating the status of the scanning initiation.
     */
    fun startFinding(): WlStatus {
        return Bluetooth.startScan()
    }

    /**
     * Stops the ongoing Bluetooth scanning process.
     */
    fun stopFinding() {
        Bluetooth.stopScan()
    }

    /**
     * Initiates a connection to the specified Bluetooth device.
     *
     * @param context The application context.
     * @param reader The BluetoothDevice to connect to.
     * @return WlStatus indicating the status of the connection process.
     */
    fun connect(context: Context, reader: BluetoothDevice): WlStatus {
        return Bluetooth.connect(context, reader)
    }

    /**
     * Disconnects from the current Bluetooth device.
     */
    fun disconnect() {
        Bluetooth.disconnect()
    }

    /**
     * Writes a packet to the data transfer characteristic without response.
     *
     * @param packet The byte array representing the packet to be sent.
     * @return WlStatus indicating the status of the Bluetooth packet send operation.
     */
    fun writePacket(packet: ByteArray): WlStatus {
        val uuid = UUID.fromString(WlReader.DATA_TRANSFER_CHARAC)
        // A write without response gets no acknowledgement from the peer, so the returned status
        // covers only the local send.
        return Bluetooth.writeWithoutResponse(packet, uuid)
    }

    /**
     * Adds the current Bluetooth device, if any, to the anti-passback list.
     */
    fun addToAntiPassback() {
        // Does nothing when no device is current.
        Bluetooth.btDevice?.let { AntiPassback.add(it) }
    }

    /**
     * Creates a Bluetooth LE scan filter for Ethos devices with a specific device name.
     *
     * @param name The device name to filter during scanning.
     * @return ScanFilter instance for the specified device name and Ethos service.
     */
    @Deprecated("No longer filtering by ad name, just service")
    private fun getEthosFilterForName(name: String): ScanFilter {
        return ScanFilter.Builder()
            .setDeviceName(name)
            .setServiceUuid(ParcelUuid.fromString(WlReader.BLE_CRED_SERVICE))
            .build()
    }

    /**
     * Creates a default Bluetooth LE scan filter for Ethos devices.
     *
     * @return ScanFilter instance for the Ethos service.
     */
    private fun getEthosFilter(): ScanFilter {
        return ScanFilter.Builder()
            .setServiceUuid(ParcelUuid.fromString(WlReader.BLE_CRED_SERVICE))
            .build()
    }

    /**
     * Observes Bluetooth Event Bus and handles Bluetooth events.
     */
    private fun observeBleEventBus() {
        // SupervisorJob keeps one failed child from cancelling the scope. Each call replaces
        // the previous subscriber on the shared scope.
        coroutineScope.coroutineContext.cancelChildren()
        coroutineScope.launch(Dispatchers.IO) {
            BleEventBus.subscribe { event ->
                // Dispatch each Bluetooth event to its handler
                when (event) {
                    is WlBluetoothEvent.BtAdapterEvent -> {
                        onBtAdapterEvent(event)
                    }

                    is WlBluetoothEvent.BtBatchScanResultsEvent -> {
                        onBatchBtScanEvent(event)
                    }

                    is WlBluetoothEvent.BtConnectingEvent -> {
                        onBtConnectingEvent(event)
                    }

                    is WlBluetoothEvent.BtConnectionEvent -> {
                        onBtConnectionEvent(event)
                    }

                    is WlBluetoothEvent.BtDescriptorWriteEvent -> {
                        onBtDescriptorEvent(event)
                    }

                    is WlBluetoothEvent.BtMtuChangeEvent -> {
                        onBtMtuChangeEvent(event)
                    }

                    is WlBluetoothEvent.BtNotificationEvent -> {
                        onBtNotificationEvent(event)
                    }

                    is WlBluetoothEvent.BtScanResultEvent -> {
                        onBtScanEvent(event)
                    }

                    is WlBluetoothEvent.BtScanningEvent -> {
                        onBtScanningEvent(event)
                    }

                    is WlBluetoothEvent.BtServiceDiscoveryEvent -> {
                        onBtServiceDiscoveryEvent(event)
                    }
                }
            }
        }
    }

    /**
     * Handles Bluetooth Adapter events.
     *
     * @param event The [WlBluetoothEvent.BtAdapterEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBtAdapterEvent(event: WlBluetoothEvent.BtAdapterEvent) {
        if (event.isOn) {
            listener?.bleOn()
        } else {
            listener?.bleOff()
        }
    }

    /**
     * Handles Bluetooth connecting events.
     *
     * @param event The [WlBluetoothEvent.BtConnectingEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBtConnectingEvent(event: WlBluetoothEvent.BtConnectingEvent) {
        listener?.connecting()
    }

    /**
     * Handles Bluetooth connection events.
     *
     * @param event The [WlBluetoothEvent.BtConnectionEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBtConnectionEvent(event: WlBluetoothEvent.BtConnectionEvent) {
        if (event.error) {
            listener?.error(event)
            return
        }

        if (event.isConnected) {
            val gatt = event.gatt
            val profile = arrayListOf(UUID.fromString(WlReader.BLE_CRED_SERVICE))
            val characteristics = arrayListOf(UUID.fromString(WlReader.DATA_TRANSFER_CHARAC))
            // A non-OK status here means no discovery event will follow, so the error is reported
            // now.
            val status = Bluetooth.discoverProfile(gatt, profile, characteristics)
            if (status != WlStatus.OK) {
                listener?.error(event)
            }
        } else {
            listener?.disconnected()
        }
    }

    /**
     * Handles Bluetooth MTU (Maximum Transmission Unit) change events.
     *
     * @param event The [WlBluetoothEvent.BtMtuChangeEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBtMtuChangeEvent(event: WlBluetoothEvent.BtMtuChangeEvent) {
        if (event.error) {
            listener?.error(event)
            return
        }

        // The last step of the connect sequence (discovery, notifications, MTU), so connected()
        // fires only once all of them have succeeded.
        listener?.connected()
    }

    /**
     * Handles Bluetooth Service discovery events.
     *
     * @param event The [WlBluetoothEvent.BtServiceDiscoveryEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBtServiceDiscoveryEvent(event: WlBluetoothEvent.BtServiceDiscoveryEvent) {
        if (event.error) {
            listener?.error(event)
            return
        }

        // A discovery event without a GATT handle cannot continue the sequence, so it is reported
        // as an error.
        event.gatt?.let {
            val charac = UUID.fromString(WlReader.DATA_TRANSFER_CHARAC)
            // The descriptor write result arrives later as a BtDescriptorWriteEvent, which
            // continues the sequence.
            Bluetooth.enableNotificationsFor(charac, it)
        } ?: listener?.error(event)
    }

    /**
     * Handles descriptor write results of the BtEventBus.
     *
     * @param event The [WlBluetoothEvent.BtDescriptorWriteEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBtDescriptorEvent(event: WlBluetoothEvent.BtDescriptorWriteEvent) {
        if (event.error) {
            listener?.error(event)
            return
        }

        // Notifications are enabled at this point; the MTU request comes next, and its result
        // event is what finally reports connected.
        Bluetooth.requestMtuChange(event.gatt)
    }

    /**
     * Handles Bluetooth notification events.
     *
     * @param event The [WlBluetoothEvent.BtNotificationEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBtNotificationEvent(event: WlBluetoothEvent.BtNotificationEvent) {
        event.characteristic?.let {
            // A notification without a characteristic is reported as an error rather than passing
            // an empty payload.
            listener?.notification(it.value)
        } ?: listener?.error(event)
    }

    /**
     * Handles Bluetooth scan result events.
     *
     * @param event The [WlBluetoothEvent.BtScanResultEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBtScanEvent(event: WlBluetoothEvent.BtScanResultEvent) {
        val closestResult = event.result
        val bleDevice = closestResult?.first?.device
        val rssi = closestResult?.second
        // A device written by addToAntiPassback is hidden here until its timeout passes. In that
        // case, or with no result, all three values are sent as null so the listener can clear its
        // closest device. The RSSI may still be null when the device is not.
        if (bleDevice != null && AntiPassback.canConnect(bleDevice)) {
            listener?.closestDevice(bleDevice, rssi, event.rUid)
        } else {
            listener?.closestDevice(null, null, null)
        }
    }

    /**
     * Handles Bluetooth batch scan result events.
     *
     * @param event The [WlBluetoothEvent.BtBatchScanResultsEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBatchBtScanEvent(event: WlBluetoothEvent.BtBatchScanResultsEvent) {
        // Map the list of triples to a list of WlBleResults
        val results = event.allResults.map { bleDevice ->
            WlBleResult(bleDevice.first.device, bleDevice.second.toInt(), bleDevice.third)
        }.sortedByDescending { it.rssi }
        // Sorted strongest signal first, so -40 comes before -70. Unlike the single closest
        // result, this list is not checked against anti-passback.
        listener?.nearbyDevices(ArrayList(results))
    }

    /**
     * Handles Bluetooth scanning events.
     *
     * @param event The [WlBluetoothEvent.BtScanningEvent] representing the event.
     */
    @VisibleForTesting
    internal fun onBtScanningEvent(event: WlBluetoothEvent.BtScanningEvent) {
        if (event.isScanning) {
            listener?.scanning()
        } else {
            listener?.stopped()
        }
    }

    /**
     * AntiPassback object manages a list of Bluetooth devices with timeout functionality.
     */
    private object AntiPassback {
        // Map to store Bluetooth devices with their corresponding timestamps
        val devices = HashMap<String, Long>()

        // Timeout duration in milliseconds (6 seconds)
        const val TIMEOUT = 6000L

        /**
         * Adds a Bluetooth device to the anti-passback list.
         *
         * @param device The Bluetooth device to add.
         */
        @Synchronized
        fun add(device: BluetoothDevice) {
            // Keyed by MAC address, so adding the same device again restarts its 6 second window
            // rather than adding a second entry.
            devices[device.address] = System.currentTimeMillis()
        }

        /**
         * Checks if a Bluetooth device can be connected based on the anti-passback list.
         *
         * @param device The Bluetooth device to check.
         * @return True if the device can be connected, false otherwise.
         */
        @Synchronized
        fun canConnect(device: BluetoothDevice): Boolean {
            var canConnect = true

            // Check if the device's address is in the anti-passback list
            if (devices.containsKey(device.address)) {
                // Non-null here because the containsKey check above passed for the same address.
                val timestamp = devices[device.address]!!

                // Check if the device has timed out and remove it from the list if true
                if (timestamp + TIMEOUT < System.currentTimeMillis()) {
                    devices.remove(device.address)
                } else {
                    canConnect = false
                }
            }

            return canConnect
        }
    }
}
