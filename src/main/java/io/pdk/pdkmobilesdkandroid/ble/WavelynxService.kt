/*
 * Runs as an Android service that keeps Bluetooth LE scanning for readers, picks a credential for
 * the closest one and drives a packet exchange with it through the WlBluetoothController and
 * WlTransaction objects. Two database flows, collected on ioScope, fill the reader and credential
 * maps that closestDevice reads when choosing what to send. Control then moves through the
 * listener callbacks: closestDevice connects, connected starts the transaction, notification feeds
 * each reply back and writes the next packet, and disconnected or an error clears state and
 * restarts scanning. onCreate must inject fields before binding the controller, because the
 * callbacks read the injected preferences.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.IBinder
import com.galvavel.leafble.WlBluetoothController
import com.galvavel.leafble.WlBluetoothEvent
import com.galvavel.leafble.WlBluetoothEventListener
import com.galvavel.leafble.WlCredential
import com.galvavel.leafble.WlStatus
import com.galvavel.leafble.WlTransaction
import com.galvavel.leafble.utilities.WlBleResult
import com.galvavel.leafble.utilities.toHexString
import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.di.ComponentHolder
import io.pdk.pdkmobilesdkandroid.interactor.MetricInteractor
import io.pdk.pdkmobilesdkandroid.interactor.ReaderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.WavelynxInteractor
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NotificationUtil
import io.pdk.pdkmobilesdkandroid.utils.hasAllPermissions
import io.pdk.pdkmobilesdkandroid.utils.requiredBluetoothPermissions
import javax.inject.Inject
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Service that scans for Wavelynx BLE readers and opens them with the stored credentials.
 *
 * @param dispatcher The IO dispatcher used to collect flows.
 */
@Suppress("TooManyFunctions")
internal class WavelynxService(
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : Service() {

    private val binder = LocalBinder()

    /**
     * Maps an organization id to the credential built for it. It is rebuilt from scratch on every
     * credentials emission, so an entry that leaves the database disappears on the next update.
     */
    private val accessCredentials = LinkedHashMap<String, WlCredential>()
    /**
     * Maps a reader serial number to its organization id. closestDevice looks up the hex form of
     * the reader uid here, so a lookup only succeeds when the stored serial number matches the
     * uppercase hex string that bytesToHex produces.
     */
    private val readers = LinkedHashMap<String, String>()

    /**
     * Set from any credential entry without an organization id, and the last such entry in an
     * emission wins. closestDevice uses it for any reader that has no credential of its own.
     */
    private var globalCredential: WlCredential? = null
    /**
     * Credential for the connection in progress. It is set just before connect in closestDevice,
     * read in connected to decide whether to start a transaction, and cleared in disconnected.
     */
    private var accessCredential: WlCredential? = null

    /**
     * Scope for the database collectors and the metric writes. Cancelling it in onDestroy stops
     * both.
     */
    private val ioScope = CoroutineScope(dispatcher)

    @Inject
    lateinit var wavelynxInteractor: WavelynxInteractor

    @Inject
    lateinit var readerInteractor: ReaderInteractor

    @Inject
    lateinit var preferences: AppSharedPreferences

    @Inject
    lateinit var metricInteractor: MetricInteractor

    override fun onCreate() {
        super.onCreate()

        // This call comes before injection. The single() call that follows throws unless
        // ComponentHolder holds exactly one AppComponent.
        PDKLibrary.getInstance(applicationContext)

        // Inject dependencies
        ComponentHolder.components
            .filterIsInstance<AppComponent>()
            .single()
            .inject(this)

        Logger.d(TAG, "Starting BLE service")

        // The listener is bound only after injection, because callbacks such as closestDevice read
        // preferences and the maps filled by addDbListener.
        WlBluetoothController.bind(
            context = this,
            listener = BtEventListener(this@WavelynxService)
        )

        // Scanning starts before the collectors are launched. A reader found before the first
        // emission therefore meets empty maps and no global credential, and is skipped with a
        // warning.
        startScan()
        addDbListener()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        Logger.d(TAG, "Moving service to foreground")

        moveServiceToForeground()

        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then binds and scans again.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        // Clients in the same process cast this to LocalBinder to reach startScan and stopScan.
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()

        Logger.d(TAG, "Stopping BLE service")

        stopScan()
        stopSelf()

        WlBluetoothController.unbind(this)

        // Cancelling stops the credential and reader collectors and any metric write still
        // pending.
        ioScope.cancel("Service is destroyed")
    }

    /**
     * Receives the controller's callbacks and runs the access exchange. As an inner class it reads
     * and writes the service's maps and accessCredential directly. The context passed in is the
     * service itself, and it is used only for connect.
     */
    @Suppress("ReturnCount")
    inner class BtEventListener(val context: Context) : WlBluetoothEventListener {

        @SuppressLint("MissingPermission")
        override fun closestDevice(
            peripheral: BluetoothDevice?,
            rssi: Int?,
            rUid: ByteArray?,
        ) {
            // Both values are needed: the peripheral to connect to, and the uid to find the
            // reader's organization.
            if (peripheral == null || rUid == null) return

            val id = bytesToHex(rUid)

            // Only signals stronger than the configured threshold pass. With a threshold of -70,
            // an rssi of -65 connects, while -70 or -75 returns. Devices named ETLR are skipped as
            // well.
            if (rssi == null || rssi <= preferences.bluetoothRangeRSSI || peripheral.name == "ETLR") return

            // The lookup goes from uid hex to organization id, then to that organization's
            // credential. If either step finds nothing, the global credential is used.
            val credential = accessCredentials[readers[id]] ?: globalCredential

            if (credential == null) {
                Logger.w(TAG, "There is no credential for the reader with id: $id")
                return
            }

            // Measure how long it takes to start the connection and report it as a metric
            measureTimeMillis {
                // Stored before connect so that connected can find it when the link comes up.
                accessCredential = credential

                Logger.d(TAG, "Connecting with BLE, reader id: $id")

                WlBluetoothController.connect(context, peripheral)
            }.let {
                // The elapsed milliseconds cover only the assignment, the logging and the connect
                // call, not the connection itself. The metric is stored on ioScope so that the
                // callback does not wait for it.
                ioScope.launch {
                    metricInteractor.addRedScanTime(it)
                }
            }
        }

        /**
         * Clears the current credential and initiates scanning again.
         */
        override fun disconnected() {
            Logger.d(TAG, "BLE state: disconnected")

            // Cleared so that a later connected callback without a new closestDevice disconnects
            // instead of reusing the old credential.
            accessCredential = null
            startScan()
        }

        override fun nearbyDevices(devices: ArrayList<WlBleResult>) {
        }

        override fun scanning() {
        }

        override fun stopped() {
        }

        override fun unsupported() {
        }

        override fun rssiRead(rssi: Int) {
        }

        /**
         * Stops BLE scanning.
         */
        override fun bleOff() {
            Logger.d(TAG, "BLE is turned off")
            stopScan()
        }

        /**
         * Start BLE scanning.
         */
        override fun bleOn() {
            Logger.d(TAG, "BLE is turned on")
            startScan()
        }

        override fun readResponse(packet: ByteArray) {
        }

        override fun connected() {
            Logger.d(TAG, "BLE state: connected")

            // Start access payload
            accessCredential?.let {
                // With no credential there is nothing to send, so the link is dropped at once.
                startAccessPayload()
            } ?: run {
                WlBluetoothController.disconnect()
            }
        }

        override fun connecting() {
        }

        /**
         * Handles the error by disconnecting from the reader and starting the scanning process again.
         *
         * @param errorEvent The error event.
         */
        override fun error(errorEvent: WlBluetoothEvent) {
            handleBleError(errorEvent.toString())
        }

        /**
         * Starts the access payload for the access credential.
         */
        private fun startAccessPayload() {
            // Each transaction starts a fresh sequence for the stored credential. The first packet
            // is then fetched and written, and the reader's replies arrive through notification.
            accessCredential?.let { cred ->
                WlTransaction.start(
                    useNfc = false,
                    credential = cred,
                    clearSequence = true,
                    uidRequest = false
                )

                // Send packet with BLE
                WlTransaction.getNextPacket().also {
                    when (it.first) {
                        WlStatus.OK -> {
                            val packet = it.second
                            Logger.d(TAG, "StartAccessPayload is OK. Write with BLE: ${bytesToHex(packet)}")
                            WlBluetoothController.writePacket(packet)
                        }

                        else -> {
                            Logger.e(TAG, "StartAccessPayload error: status is ${it.first}")
                            // Any status other than OK throws with the status name, and nothing is
                            // written.
                            throw IllegalStateException("${it.first}")
                        }
                    }
                }
            }
        }

        /**
         * Handles the notification from the reader.
         *
         * @param packet The notification packet.
         */
        override fun notification(packet: ByteArray) {
            Logger.d(TAG, "BLE notification is received: ${bytesToHex(packet)}")

            // A reply that the transaction rejects ends the attempt with a disconnect and a
            // rescan.
            if (WlTransaction.handlePacket(packet) == WlStatus.FAILED) {
                handleBleError("WlStatus failed notification")
                return
            }

            val result = WlTransaction.getNextPacket()

            // Statuses other than OK, COMPLETE and AUTHENTICATED write nothing and leave the
            // connection open for the next notification.
            when (result.first) {
                WlStatus.OK -> {
                    handleOkState(result.second)
                    handleCOMPLETEState()
                    handleAUTHENTICATEDState(result.second)
                }

                WlStatus.COMPLETE -> {
                    handleCOMPLETEState()
                    handleAUTHENTICATEDState(result.second)
                }

                WlStatus.AUTHENTICATED -> {
                    handleAUTHENTICATEDState(result.second)
                }

                else -> return
            }
        }

        /**
         * Handles the error by disconnecting from the reader and starting the scanning process again.
         *
         * @param errorMsg The error message.
         */
        private fun handleBleError(errorMsg: String) {
            Logger.e(TAG, "BLE error $errorMsg")

            // Serves both controller errors and rejected replies. Scanning restarts right away,
            // without waiting for the disconnected callback.
            WlBluetoothController.disconnect()
            startScan()
        }

        /**
         * Writes the next packet to the reader.
         *
         * @param nextPacket The next packet to write.
         */
        private fun handleOkState(nextPacket: ByteArray) {
            Logger.d(TAG, "Write with BLE: ${nextPacket.toHexString()}")
            WlBluetoothController.writePacket(nextPacket)
        }

        /**
         * Adds the reader to the anti-passback list and disconnects from it.
         */
        private fun handleCOMPLETEState() {
            Logger.d(TAG, "BLE state: success")

            // The reader is recorded for anti-passback before the link is closed.
            WlBluetoothController.addToAntiPassback()
            WlBluetoothController.disconnect()
        }

        /**
         * Writes the next packet to the reader for the AUTHENTICATED state.
         *
         * @param nextPacket The next packet to write.
         */
        private fun handleAUTHENTICATEDState(nextPacket: ByteArray) {
            Logger.d(TAG, "BLE state: authenticated")
            Logger.d(TAG, "Write with BLE: ${nextPacket.toHexString()}")

            WlBluetoothController.writePacket(nextPacket)
        }

        private val hexArray = "0123456789ABCDEF".toCharArray()

        /**
         * Each byte becomes two uppercase digits, high nibble first. Masking with 0xFF turns a
         * signed byte such as -1 into 255, which gives FF. A byte of 0x3C gives 60, whose nibbles
         * 3 and 12 give 3C.
         */
        private fun bytesToHex(bytes: ByteArray): String {
            val hexChars = CharArray(bytes.size * 2)

            bytes.forEachIndexed { j, byte ->
                val v = byte.toInt() and 0xFF

                hexChars[j * 2] = hexArray[v ushr 4]
                hexChars[j * 2 + 1] = hexArray[v and 0x0F]
            }

            return String(hexChars)
        }
    }

    /**
     * Starts the foreground service and sets the notification.
     */
    private fun moveServiceToForeground() {
        // Exceptions from startForeground are logged and swallowed, so the service keeps running
        // without foreground status.
        try {
            startForeground(
                7367918,
                NotificationUtil.getNotification(this),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            )
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString(), e)
        }
    }

    /**
     * Starts the BLE scanning process.
     *
     * @return A Result object that contains the result of the operation.
     */
    @Suppress("TooGenericExceptionCaught", "InstanceOfCheck")
    fun startScan(): Result<Unit> {
        Logger.d(TAG, "Start scan.")

        // Without every required Bluetooth permission, scanning is skipped and only logged. The
        // result is success either way.
        if (this.hasAllPermissions(*requiredBluetoothPermissions)) {
            WlBluetoothController.startFinding()
        } else {
            Logger.e(TAG, "${requiredBluetoothPermissions.contentToString()} are denied")
        }
        return Result.success(Unit)
    }

    /**
     * Stops a BLE scanning process.
     *
     * @return A Result object that contains the result of the operation.
     */
    @Suppress("TooGenericExceptionCaught", "InstanceOfCheck")
    fun stopScan(): Result<Unit> {
        Logger.d(TAG, "Stop scan.")
        // Called on destroy and when Bluetooth turns off, and always returns success.
        WlBluetoothController.stopFinding()
        return Result.success(Unit)
    }

    /**
     * Adds a listener for the DB updates.
     */
    private fun addDbListener() {
        // Each emission replaces the whole credential map. The hex fields are turned into bytes
        // here, so each credential is built once per update rather than per scan.
        wavelynxInteractor.getCredentials()
            .onEach {
                Logger.d(TAG, "Getting credentials, size=${it.size}")
                accessCredentials.clear()
                it.forEach { credentialEntity ->
                    val credential = WlCredential(
                        hexToBytes(credentialEntity.cp),
                        hexToBytes(credentialEntity.kmd),
                        hexToBytes(credentialEntity.deviceUid)
                    )
                    val id = credentialEntity.organizationId
                    if (id != null) {
                        accessCredentials.put(id, credential)
                    } else {
                        globalCredential = credential
                    }
                }
            }
            .launchIn(ioScope)

        // Each emission rebuilds the serial-to-organization map. If a serial number appears twice,
        // the later reader's organization is kept.
        readerInteractor.getReaders()
            .onEach { readerList ->
                Logger.d(TAG, "Getting readers, size=${readerList.size}")
                readers.clear()
                readerList.forEach { reader ->
                    readers[reader.serialNumber] = reader.organizationId
                }
            }
            .launchIn(ioScope)
    }

    /**
     * Reads two hex digits per byte: "0AFF" gives 0x0A and 0xFF, and the latter is stored as -1.
     * The string must have an even length and contain only hex digits; otherwise substring or
     * toInt(16) throws.
     */
    private fun hexToBytes(hexString: String): ByteArray {
        val length = hexString.length
        val bytes = ByteArray(length / 2)
        var i = 0
        while (i < length) {
            val byte = hexString.substring(i, i + 2).toInt(16).toByte()
            bytes[i / 2] = byte
            i += 2
        }
        return bytes
    }

    /**
     * Gives clients bound in the same process the service instance itself.
     */
    inner class LocalBinder : Binder() {
        fun getService(): WavelynxService = this@WavelynxService
    }

    companion object {
        private const val TAG = "WavelynxService"
        private const val LR_NAME = "ETLR"
    }
}
