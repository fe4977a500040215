/*
 * Holds the process-wide BLE state for one remote device, covering scanning, connection, service
 * discovery and GATT requests. setup() gets the adapter and scanner and registers the
 * adapter-state receiver. startScan() feeds BtScanCallback results into BtScanTracker, whose 300
 * ms timer drops stale entries, restarts the scan from time to time and reports the device with
 * the strongest averaged signal. connect() stops scanning and opens a GATT link whose events
 * arrive on BtGattCallback. Reads, writes and notifications only work after discoverProfile(),
 * because they look up characteristics that onServicesDiscovered caches, and every system callback
 * is forwarded to a coroutine on one shared IO scope.
 */
package com.galvavel.leafble.system

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.galvavel.leafble.WlBluetoothEvent
import com.galvavel.leafble.WlStatus
import com.galvavel.leafble.utilities.BleEventBus
import com.galvavel.leafble.utilities.TayQ

import java.util.Timer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.concurrent.fixedRateTimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The Bluetooth singleton handles connection operations to and from the system and the remote
 * device. When started, all BLE related operations should run through the Bluetooth class
 */
@SuppressLint("MissingPermission")
object Bluetooth {

    /**
     * Default MTU asked for by requestMtuChange when the caller passes none.
     */
    val MAX_MTU = 420
    /**
     * Evaluates to 33. refreshScanIfNeeded counts ticks up to this value and restarts on the tick
     * after, so the restart comes every 34 ticks of 300 ms, roughly every 10.2 s.
     */
    private const val SCAN_REFRESH_MATCH = 32 * 1 + 1 // Tracker ticks between scan restarts
    private var scanRefreshCounter = 0

    // Default fastest scan
    private val DEFAULT_SCAN_SETTINGS = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

    /**
     * Read by startScan each time a scan begins, so a change only takes effect at the next start.
     */
    var scanSettings = DEFAULT_SCAN_SETTINGS
    /**
     * Passed straight to the scanner, and a null list means results are not filtered.
     */
    var filterList: ArrayList<ScanFilter>? = null

    // Bluetooth Variables
    var btAdapter: BluetoothAdapter? = null
    /**
     * Null when populate has not run or the adapter gave no scanner; startScan then returns FAILED
     * without scanning.
     */
    var btLeScanner: BluetoothLeScanner? = null
    /**
     * A non-null value here or in btGatt makes connect refuse a new connection until clearDevice
     * runs.
     */
    var btDevice: BluetoothDevice? = null
    var btGatt: BluetoothGatt? = null

    /**
     * Cache keyed by characteristic UUID, filled only by onServicesDiscovered. If two wanted
     * services share a characteristic UUID, the one seen last replaces the earlier one.
     */
    private val btGattCharacteristics = HashMap<UUID, BluetoothGattCharacteristic>()
    private var serviceList = arrayListOf<UUID>()
    private var characteristicList = arrayListOf<UUID>()

    // Scanning variables
    private val fIsScanning = AtomicBoolean(false)
    /**
     * Set by connect and reset only by clearDevice or clear. While it is set, every further
     * connect call returns FAILED.
     */
    private val fTransactionPending = AtomicBoolean(false)

    /**
     * Coroutine Scope used for all proceeding callbacks.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Setup the Bluetooth system. Ensure Bluetooth is active and configured before starting the scanner.
     */
    fun setup(context: Context, filterList: ArrayList<ScanFilter>? = null, scanSettings: ScanSettings = DEFAULT_SCAN_SETTINGS) {
        // The filters and settings are stored before populate so that a later startScan uses them.
        this.filterList = filterList
        this.scanSettings = scanSettings
        populate(context) // Set up bluetooth
        BtAdapterState.register(context)
    }

    /**
     * Assumes setup registered BtAdapterState. Android throws if unregisterReceiver is given a
     * receiver that is not registered.
     */
    fun teardown(context: Context) {
        this.filterList = null
        this.scanSettings = DEFAULT_SCAN_SETTINGS
        clear()
        context.unregisterReceiver(BtAdapterState)
        // Running launches are cancelled; the scope itself stays usable for a later setup().
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * Clear out all bluetooth data.
     */
    fun clear() {
        // The old link is closed before the reference is dropped, so the system GATT client is not
        // left open.
        this.btGatt?.close()
        this.btLeScanner?.stopScan(BtScanCallback)
        this.btAdapter = null
        this.btLeScanner = null
        this.btDevice = null
        this.btGatt = null
        BtScanTracker.results.clear()
        btGattCharacteristics.clear()
        serviceList.clear()
        characteristicList.clear()
        // Both flags are reset so that a later connect or startScan is not refused by state left
        // over from before.
        fTransactionPending.set(false)
        fIsScanning.set(false)
    }

    /**
     * Clear out only the device data.
     */
    fun clearDevice() {
        // Unlike clear, this keeps the adapter, the scanner and the scan results, so scanning can
        // resume after a disconnect.
        this.btGatt?.close()
        this.btDevice = null
        this.btGatt = null
        btGattCharacteristics.clear()
        serviceList.clear()
        characteristicList.clear()
        fTransactionPending.set(false)
    }

    /**
     * Connect to the server device.
     */
    fun connect(context: Context, device: BluetoothDevice): WlStatus {
        // Refuses at once while an earlier connect is still unresolved.
        if (fTransactionPending.get()) return WlStatus.FAILED
        // Connects only when no device or link is held. In any other case the old device state is
        // cleared and FAILED is returned, so the caller can try again.
        if (this.btDevice == null && btGatt == null) {
            fTransactionPending.set(true)
            // Scanning stops before the link opens, which also halts the tracker timer and its
            // periodic restarts.
            stopScan()
            coroutineScope.launch(Dispatchers.IO) {
                connectCoroutine()
            }
            this.btDevice = device
            // autoConnect is false, so this makes one direct connection attempt over the LE
            // transport, and its outcome arrives in BtGattCallback.onConnectionStateChange.
            val gatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.btDevice?.connectGatt(context, false, BtGattCallback, BluetoothDevice.TRANSPORT_LE)
            } else {
                this.btDevice?.connectGatt(context, false, BtGattCallback, BluetoothDevice.TRANSPORT_LE)
            } ?: run {
                clearDevice()
                return WlStatus.FAILED
            }
            this.btGatt = gatt

            // OK only means the attempt began. The real result comes later as a BtConnectionEvent.
            return WlStatus.OK
        }

        clearDevice()

        return WlStatus.FAILED
    }

    /**
     * Disconnect from the server device.
     */
    fun disconnect() {
        // Does not release the handle. The STATE_DISCONNECTED callback calls clearDevice, which
        // closes it.
        this.btGatt?.disconnect()
    }

    /**
     * Start a scan matching the specified filters and settings.
     */
    fun startScan(): WlStatus {
        // A second start while a scan is running returns FAILED instead of registering the
        // callback twice.
        if (fIsScanning.get()) return WlStatus.FAILED
        return btLeScanner?.run {
            fIsScanning.set(true)
            startScan(filterList, scanSettings, BtScanCallback)
            // Starts the tracker timer that ages out results, picks the closest device and
            // restarts the scan.
            BtScanTracker.run()
            coroutineScope.launch(Dispatchers.IO) {
                startScanCoroutine()
            }

            WlStatus.OK
        } ?: WlStatus.FAILED
    }

    /**
     * Stop any active scans.
     */
    fun stopScan() {
        // The flag is cleared first, so that startScan can run straight after, as
        // refreshScanIfNeeded does.
        fIsScanning.set(false)
        coroutineScope.launch(Dispatchers.IO) {
            stopScanCoroutine()
        }
        BtScanTracker.stop()
        btLeScanner?.stopScan(BtScanCallback)
    }

    /**
     * Discover services and characteristics.
     */
    fun discoverProfile(gatt: BluetoothGatt?, svcList: ArrayList<UUID>, chrcList: ArrayList<UUID>): WlStatus {
        // Keeps references to the caller's lists. onServicesDiscovered reads them later to decide
        // which characteristics to cache, so they must be set before discovery finishes.
        this.serviceList = svcList
        this.characteristicList = chrcList
        // Uses the handle passed in if there is one, otherwise the stored link. FAILED only when
        // both are null.
        gatt?.run{
            discoverServices()
            return WlStatus.OK
        } ?: return btGatt?.run {
            discoverServices()
            WlStatus.OK
        } ?: WlStatus.FAILED
    }

    /**
     * Enable notifications for the given characteristic.
     */
    fun enableNotificationsFor(chrcUuid: UUID, gatt: BluetoothGatt): WlStatus {
        // Returns FAILED when the characteristic was not cached by onServicesDiscovered, which
        // means discovery has not finished or the UUID was not requested.
        val chrc = btGattCharacteristics[chrcUuid]
        chrc?.run{
            gatt.setCharacteristicNotification(this, true)
            // Enabling notifications locally is not enough. The peer's client characteristic
            // configuration descriptor must also be written, and that write completes in
            // onDescriptorWrite.
            val config = this.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
            config.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(config)
            return WlStatus.OK
        }
        return WlStatus.FAILED
    }

    /**
     * Write a packet without response.
     */
    fun writeWithoutResponse(packet: ByteArray, chrcUuid: UUID): WlStatus {
        // Needs both a live link and a cached characteristic. OK means the write was issued, and
        // the result of writeCharacteristic is not checked.
        if (btGatt == null) return WlStatus.FAILED
        val chrc = btGattCharacteristics[chrcUuid] ?: return WlStatus.FAILED
        chrc.value = packet
        btGatt?.run {
            writeCharacteristic(chrc)
            return WlStatus.OK
        }

        return WlStatus.FAILED
    }

    /**
     * Request a new MTU change
     */
    fun requestMtuChange(gatt: BluetoothGatt?, mtu: Int = MAX_MTU): WlStatus {
        // Same fallback as discoverProfile. The answer arrives in onMtuChanged.
        gatt?.run {
            requestMtu(mtu)
            return WlStatus.OK
        } ?: return btGatt?.run {
            requestMtu(mtu)
            WlStatus.OK
        } ?: WlStatus.FAILED
    }

    /**
     * Request a characteristic read.
     */
    fun requestRead(chrcUuid: UUID): WlStatus {
        // The value arrives later in onCharacteristicRead, not in the return value.
        if (btGatt == null) return WlStatus.FAILED
        val chrc = btGattCharacteristics[chrcUuid] ?: return WlStatus.FAILED
        btGatt?.run {
            readCharacteristic(chrc)
            return WlStatus.OK
        }

        return WlStatus.FAILED
    }

    /**
     * Request an RSSI read.
     */
    fun requestRssi(): WlStatus {
        // The measured value arrives later in onReadRemoteRssi.
        btGatt?.run {
            readRemoteRssi()
            return WlStatus.OK
        } ?: return WlStatus.FAILED
    }

    /**
     * Set up vars and bt facets.
     */
    internal fun populate(context: Context) {
        // Get the Bluetooth adapter
        val bManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // btLeScanner below is null when the adapter is null or Bluetooth is switched off, and
        // startScan then fails.
        this.btAdapter = bManager.adapter

        // populateCoroutine is started before btLeScanner is assigned, so it may run before the
        // scanner is set.
        coroutineScope.launch(Dispatchers.IO) {
            populateCoroutine()
        }

        this.btLeScanner = btAdapter?.bluetoothLeScanner
    }

    /**
     * Restart the scan once the refresh counter reaches its limit.
     */
    private fun refreshScanIfNeeded() {
        // Called on each tracker tick. Example: with the counter at 33 the next tick resets it to
        // 0, then stops and restarts the scan.
        if (scanRefreshCounter < SCAN_REFRESH_MATCH) {
            scanRefreshCounter++
        } else {
            scanRefreshCounter = 0
            // stopScan cancels the timer whose tick is running here, and startScan then creates a
            // new timer.
            stopScan()
            startScan()
        }
    }

    /**
     * Watches for the system adapter turning on or off. It is registered by setup and unregistered
     * by teardown.
     */
    object BtAdapterState : BroadcastReceiver() {

        /**
         * Register the BtAdapterState to the provided context.
         */
        fun register(context: Context) {
            val intentFilter = IntentFilter().apply { addAction(BluetoothAdapter.ACTION_STATE_CHANGED) }
            context.registerReceiver(this, intentFilter)
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // If the extra is missing the state defaults to STATE_OFF.
                    val state = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                    coroutineScope.launch(Dispatchers.IO) {
                        adapterStateCoroutine(state, context)
                    }
                }
            }
        }
    }

    object BtGattCallback : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            coroutineScope.launch(Dispatchers.IO) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        // The last argument is true when the connect completed with a status other
                        // than GATT_SUCCESS.
                        BleEventBus.publish(WlBluetoothEvent.BtConnectionEvent(gatt, true, status != BluetoothGatt.GATT_SUCCESS))
                    }
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        Timber.d("DISCONNECTED error = ${status != BluetoothGatt.GATT_SUCCESS} status is $status")
                        // Device state is cleared before the event is published, so a listener can
                        // call connect again at once.
                        clearDevice()
                        // Status 19 is also not reported as an error, along with GATT_SUCCESS.
                        BleEventBus.publish(WlBluetoothEvent.BtConnectionEvent(gatt, false, status != BluetoothGatt.GATT_SUCCESS && status != 19))
                    }
                }
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            // Low-power connection priority is requested as soon as the MTU exchange completes,
            // before the event is forwarded.
            gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER)
            coroutineScope.launch(Dispatchers.IO) {
                gattMtuCoroutine(gatt, mtu, status)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            gatt?.run {
                // Keeps only characteristics whose UUID is in characteristicList and whose service
                // UUID is in serviceList. It runs on the callback thread before the coroutine
                // starts, so the cache is filled by the time listeners hear of the discovery.
                this.services.forEach { svc ->
                    if (serviceList.contains(svc.uuid)) {
                        svc.characteristics.forEach { chrc ->
                            if (characteristicList.contains(chrc.uuid)) btGattCharacteristics[chrc.uuid] = chrc
                        }
                    }
                }
            }
            coroutineScope.launch(Dispatchers.IO) {
                servicesDiscoveredCoroutine(gatt, status)
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)
            coroutineScope.launch(Dispatchers.IO) {
                descriptorWriteCoroutine(gatt, status)
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            super.onCharacteristicChanged(gatt, characteristic)
            coroutineScope.launch(Dispatchers.IO) {
                characteristicChangedCoroutine(characteristic)
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            super.onCharacteristicRead(gatt, characteristic, status)
            coroutineScope.launch(Dispatchers.IO) {
                characteristicReadCoroutine(characteristic)
            }
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
            super.onReadRemoteRssi(gatt, rssi, status)
            coroutineScope.launch(Dispatchers.IO) {
                rssiCoroutine(rssi)
            }
        }
    }

    private object BtScanCallback : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            result?.run{
                // Only negative RSSI readings are tracked, and any other reading is ignored.
                if (this.rssi < 0) {
                    BtScanTracker.add(this)
                }
            }
        }
    }

    /**
     * Tracks and manages devices found during an active BLE scan session.
     */
    object BtScanTracker {

        /**
         * Tick period of the timer in milliseconds.
         */
        private const val PERIOD = 300L
        /**
         * A device not heard from for more than this many milliseconds is dropped at the next
         * tick.
         */
        private const val EXPIRATION = 1000L

        private var timer: Timer? = null

        /**
         * Keyed by device address, and each value holds the latest scan result and the time it was
         * received.
         */
        val results = ConcurrentHashMap<String, Pair<ScanResult, Long>>()
        val distances = ConcurrentHashMap<String, TayQ<Int>>()

        fun add(result: ScanResult) {
            results[result.device.address] = Pair(result, System.currentTimeMillis())

            try {
                if (!distances.containsKey(result.device.address)) {
                    // Each address gets a TayQ built with 2. getDistance only averages once it
                    // holds two readings.
                    distances[result.device.address] = TayQ(2)
                }

                // Readings weaker than -100 are clamped to -100. For example, -115 is stored as
                // -100.
                if (result.rssi < -100) {
                    // The fallback recreates the entry when cleanOut removed it between the check
                    // above and this push.
                    distances[result.device.address]?.push(-100) ?: run {
                        distances[result.device.address] = TayQ(2)
                        distances[result.device.address]!!.push(-100)
                    }
                } else {
                    distances[result.device.address]?.push(result.rssi) ?: run {
                        distances[result.device.address] = TayQ(2)
                        distances[result.device.address]!!.push(result.rssi)
                    }
                }
            } catch (e: NullPointerException) {
                Timber.e("Race condition is removing the distance entry for 'result.device.address' before it can be modified.")
                Timber.e(e)
            }
        }

        /**
         * Each tick runs three steps in order: restart check, expiry, then closest-device
         * selection, on the timer's own thread.
         */
        fun run() {
            timer = fixedRateTimer(period = PERIOD) {
                refreshScanIfNeeded()
                cleanOut()
                getClosest()
            }
        }

        private fun cleanOut() {
            val currentTime = System.currentTimeMillis()
            results.keys.forEach { key ->
                val pair = results[key]
                // Example: a result stamped at 5000 ms is removed at the first tick after 6000 ms,
                // together with its distance history.
                if (pair != null && pair.second + EXPIRATION < currentTime) {
                    results.remove(key)
                    distances.remove(key)
                }
            }
        }

        private fun getClosest() {
            // Captures our closest scanned device
            var closestUid: Triple<ScanResult, Int, ByteArray?>? = null

            val devicesFound = arrayListOf<Triple<ScanResult, Int, ByteArray?>>()

            results.keys.forEach { address ->
                val result = results[address]?.first ?: return@forEach

                // Higher means stronger. A device with fewer than two readings gets -120 and loses
                // against any averaged one.
                val currentDistance = getDistance(address)
                val uid = extractReaderUid(result)
                val currentConnectable = Triple(result, currentDistance, uid)

                if (closestUid == null) {
                    closestUid = currentConnectable
                } else {
                    // Strictly greater, so on a tie the device met first in the key iteration
                    // stays chosen.
                    if (currentConnectable.second > closestUid!!.second) {
                        closestUid = currentConnectable
                    }
                }
                devicesFound.add(currentConnectable)
            }

            // Both the winner (null when there are no results) and the full list are handed on
            // together.
            coroutineScope.launch(Dispatchers.IO) {
                getClosestCoroutine(closestUid, devicesFound)
            }
        }

        private fun extractReaderUid(result: ScanResult): ByteArray? {
            // Takes the eight raw advertisement bytes at offsets 48 to 55 inclusive. Returns null
            // when the result has no scan record.
            val bytes = result.scanRecord?.bytes ?: return null
            return bytes.slice(48..55).toByteArray()
        }

        private fun getDistance(addr: String): Int {
            var distance = -120
            try {
                if (distances[addr]!!.size() == 2) {
                    // Mean of the two stored readings, truncated toward zero. Example: -60 and -71
                    // give -65.5, which becomes -65.
                    distance = ((distances[addr]!!.items[0] + distances[addr]!!.items[1]) / 2.0).toInt()
                }
            } catch (e: Exception) {
                // Entry may be removed concurrently; keep the default distance
            }
            return distance
        }

        fun stop() {
            // After cancel no more ticks run. Clearing the field lets run() create a fresh timer.
            timer?.run{
                cancel()
                timer = null
            }
        }
    }
}
