/*
 * Coordinates a BLE scanner, an advertiser and a GATT server behind one object whose public calls
 * are synchronized on the instance. initialize opens the GATT server once and registers a listener
 * that records the last connected device. startAdvertising requires that state, while
 * startScanning opens it on demand. startScanning checks the requested filters, the scan
 * callback's matcher and the scanner's state to decide between restarting the scanner and
 * replaying the cached result. The companion factory builds every collaborator from a
 * configuration and uses defaults when device info is absent, and shutdown undoes initialization
 * so a later initialize can open the server again.
 */
package com.nortafen.sdk.support.bluetooth.service

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.AdvertiseData
import android.content.Context
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseDataBuilder
import com.nortafen.sdk.support.bluetooth.advertising.Advertiser
import com.nortafen.sdk.support.bluetooth.exception.BluetoothSetupException
import com.nortafen.sdk.support.bluetooth.exception.BluetoothStateException
import com.nortafen.sdk.support.bluetooth.exceptions.NotReadyException
import com.nortafen.sdk.support.bluetooth.gatt.DeviceConnectionListener
import com.nortafen.sdk.support.bluetooth.gatt.GattServerHandler
import com.nortafen.sdk.support.bluetooth.gatt.GattServerManager
import com.nortafen.sdk.support.bluetooth.gatt.createServices
import com.nortafen.sdk.support.bluetooth.intent.FilterListComparator
import com.nortafen.sdk.support.bluetooth.peripheral.AndroidBluetoothFactory
import com.nortafen.sdk.support.bluetooth.protocol.ProtocolMachineRegistry
import com.nortafen.sdk.support.bluetooth.scan.EmptyScanFilter
import com.nortafen.sdk.support.bluetooth.scan.FilteredScanCallback
import com.nortafen.sdk.support.bluetooth.scan.ScanFilterSpec
import com.nortafen.sdk.support.bluetooth.scan.ScanManager
import com.nortafen.sdk.support.bluetooth.scan.ScanResultMatcher
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import java.util.Observable
import java.util.UUID

/**
 * Used when the configuration has no device info and passed to GattServerHandler as its response
 * MTU maximum.
 */
private const val DEFAULT_RESPONSE_MTU_MAX_BYTES = 0
/**
 * Fallback antenna offset for the advertise data built in the factory when device info is absent.
 */
private const val DEFAULT_ANTENNA_OFFSET = 0

/**
 * Provides thread-safe access to the BLE resources.
 *
 * This "worker" class provides a single point of control for the various
 * managers handling bluetooth-related operations, i.e. scanning, advertising,
 * and the GATT server.
 *
 * @see BluetoothServiceConfiguration
 */
open class BluetoothServiceWorker(
    private val uniKeyBluetoothAdvertiser: Advertiser,
    private val uniKeyBluetoothScanner: ScanManager,
    uniKeyBluetoothGattServer: GattServerManager,
    private val uniKeyBluetoothGattServerCallbacks: GattServerHandler,
    private val gattServiceRegistrationDelayMs: Long) : Observable() {

    private val gattServer: GattServerManager = uniKeyBluetoothGattServer
    /**
     * One callback serves every scan and keeps the last result, so a repeated scan request can
     * replay it without restarting the scanner.
     */
    private val callback: FilteredScanCallback = FilteredScanCallback()
    private val connectionCallbacks: ConnectionCallbacks = ConnectionCallbacks()

    /**
     * Filters of the most recently started scan; they stay null until a scan has been started.
     */
    private var uniKeyBluetoothScanFilterBuilders: List<ScanFilterSpec>? = null
    /**
     * Set only by ConnectionCallbacks.onConnected and not reset by shutdown; it feeds the decision
     * in shouldStartNewScan.
     */
    private var lastConnectedDevice: BluetoothDevice? = null
    private var isInitialized = false


    @Synchronized
    fun getGattServer(): GattServerManager {
        return gattServer
    }

    @Synchronized
    @Throws(BluetoothSetupException::class, NotReadyException::class, InterruptedException::class, BluetoothStateException::class)
    open fun initialize(): Boolean {
        // Because of the short-circuit, open is only attempted while uninitialized; if open
        // returns false, no listener is set, the state stays false and a later call can retry.
        if (!isInitialized && gattServer.open(uniKeyBluetoothGattServerCallbacks, gattServiceRegistrationDelayMs)) {
            gattServer.setCallbacks(connectionCallbacks)
            isInitialized = true
        }

        return isInitialized
    }

    @Synchronized
    fun isInitialized(): Boolean {
        return isInitialized
    }

    @Synchronized
    open fun setScanCallback(scanCallback: ScanResultMatcher) {
        callback.setMatcher(scanCallback)
    }

    @Synchronized
    open fun setTargetDevice() {
        // Only marks a connection as pending on the GATT handler; no device is passed or stored
        // here.
        uniKeyBluetoothGattServerCallbacks.setConnectionPending(true)
    }

    @Synchronized
    open fun shutdown() {
        // The guard makes repeated shutdown a no-op; scanning and advertising stop before the
        // handler is cleaned up and the server closed.
        if (isInitialized) {
            uniKeyBluetoothScanner.stop()
            uniKeyBluetoothAdvertiser.stop()
            uniKeyBluetoothGattServerCallbacks.cleanup()
            gattServer.close()
            isInitialized = false
        }
    }

    @Synchronized
    @Throws(BluetoothSetupException::class, NotReadyException::class, InterruptedException::class, BluetoothStateException::class)
    open fun startAdvertising() {
        // Unlike startScanning, this does not initialize lazily and fails with NotReadyException
        // instead.
        if (isInitialized()) {
            uniKeyBluetoothAdvertiser.start()
        } else {
            throw NotReadyException()
        }
    }

    @Synchronized
    @Throws(NotReadyException::class, BluetoothStateException::class)
    open fun startScanning(filterBuilders: List<ScanFilterSpec>) {
        try {
            // Initializes lazily; if initialize returns false, the method returns without scanning
            // and without throwing.
            if (!isInitialized && !initialize()) {
                return
            }

            if (shouldStartNewScan(filterBuilders)) {
                // Stopping first and clearing the cached result means a later replay cannot
                // deliver a result found under the previous filters.
                uniKeyBluetoothScanner.stop()
                callback.clearLastResult()
                uniKeyBluetoothScanner.start(filterBuilders, callback)
                // Recorded only after start returns, so a failed start leaves the previous filters
                // in place.
                uniKeyBluetoothScanFilterBuilders = filterBuilders
            } else {
                Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Reusing scan filter results")
                reuseScanResults()
            }
        } catch (e: Exception) {
            // Every exception, including state and interruption errors from the scanner, is logged
            // and then surfaces to the caller as NotReadyException.
            Unilog.e(e)
            throw NotReadyException()
        }
    }

    @Synchronized
    open fun stopAdvertising() {
        uniKeyBluetoothAdvertiser.stop()
    }

    @Synchronized
    @Throws(BluetoothStateException::class, InterruptedException::class, NotReadyException::class)
    open fun stopScanning() {
        uniKeyBluetoothScanner.stop()
    }

    @Synchronized
    fun updateConfiguration(configuration: BluetoothServiceConfiguration) {
        // Null device info leaves both the MTU and the advertisement unchanged.
        configuration.deviceInfo?.let { deviceInfo ->
            uniKeyBluetoothGattServerCallbacks.setMtu(deviceInfo.responseMtuMaxBytes)
            updateAdvertisement(deviceInfo.hasSlowModeLimitation, deviceInfo.antennaOffset)
        }
    }

    /**
     * Reuses the results of the running or last scan instead of starting a
     * new one.
     */
    private fun reuseScanResults() {
        callback.replayLastResult()
    }

    /**
     * A new scan is skipped only when the filters are unchanged, the matcher
     * is the empty filter, and either a scan is still running or a result
     * exists and a device has already connected.
     */
    @SuppressLint("MissingPermission")
    private fun shouldStartNewScan(scanFilterBuilders: List<ScanFilterSpec>): Boolean {
        val hasScanResult = callback.hasLastResult()
        val matchingFilter = FilterListComparator.areEqual(scanFilterBuilders, uniKeyBluetoothScanFilterBuilders)
        val hasConnected = lastConnectedDevice != null
        val hasMatchingEmptyFilterAndPriorScanResult = (matchingFilter
            && callback.getMatcher() is EmptyScanFilter)

        // Example: same filters, EmptyScanFilter matcher, scanner stopped, a cached result but no
        // connection yet gives true, so a new scan starts; the same case after a device has
        // connected gives false, so the result is replayed.
        return !(hasMatchingEmptyFilterAndPriorScanResult
            && (uniKeyBluetoothScanner.isScanning
            || hasScanResult && hasConnected))
    }

    @Synchronized
    private fun updateAdvertisement(isSlowDevice: Boolean, antennaOffset: Int) {
        // Built from a fresh builder, so the advertise data set in the factory is replaced with
        // only these two values.
        val advertisementData = BluetoothDefaultAdvertiseDataBuilder(AdvertiseData.Builder()).apply {
            setAntennaOffset(antennaOffset)
            setSlowMode(isSlowDevice)
        }

        // The data is set before update so the update call works with the new values.
        uniKeyBluetoothAdvertiser.setAdvertiseData(advertisementData)
        uniKeyBluetoothAdvertiser.update()
    }

    private inner class ConnectionCallbacks : DeviceConnectionListener {
        /**
         * Invoked through the listener registered in initialize; this write does not take the
         * worker's lock.
         */
        override fun onConnected(device: BluetoothDevice) {
            lastConnectedDevice = device
        }

        override fun onDisconnected() {
            // no-op
        }
    }

    companion object Factory {

        @SuppressLint("MissingPermission")
        fun from(
            context: Context,
            configuration: BluetoothServiceConfiguration)
            : BluetoothServiceWorker {

            // A single factory is shared by the scanner, the advertiser and the GATT server.
            val androidFactory = AndroidBluetoothFactory(context)

            // ScanManager
            val scanManager = ScanManager(androidFactory, configuration.scanSettingsBuilder)

            val deviceInfo = configuration.deviceInfo
            val gattServiceRegistrationDelayMs =
                configuration.gattServiceRegistrationDelayMs

            // Advertiser
            val advertiser = Advertiser(
                androidFactory,
                BluetoothDefaultAdvertiseDataBuilder(AdvertiseData.Builder()).apply {
                    setAntennaOffset(deviceInfo?.antennaOffset ?: DEFAULT_ANTENNA_OFFSET)
                    setSlowMode(deviceInfo?.hasSlowModeLimitation ?: false)
                },
                configuration.advertiseSettingsBuilder)

            // GattServer
            val gattServices = createServices(
                configuration.gattServiceUUIDs
            ) { uuid: UUID -> BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY) }

            // The same manager instance goes to both the handler and the worker, so both operate
            // on one server.
            val gattServer = GattServerManager(
                androidFactory,
                gattServices)

            val protocolMachineRegistrar = ProtocolMachineRegistry(configuration.protocolMachineBuilder)
            // Falls back to the zero default when the configuration has no device info.
            val responseMtuMax = deviceInfo?.responseMtuMaxBytes ?: DEFAULT_RESPONSE_MTU_MAX_BYTES
            val gattServerListener = GattServerHandler(gattServer, protocolMachineRegistrar, responseMtuMax)

            return BluetoothServiceWorker(
                advertiser,
                scanManager,
                gattServer,
                gattServerListener,
                gattServiceRegistrationDelayMs)
        }
    }
}
