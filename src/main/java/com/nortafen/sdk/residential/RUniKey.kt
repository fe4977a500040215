/*
 * A process-wide facade over the residential SDK, and initialize must run before most other
 * members are used. initialize has UniKey build the service graph, then copies those services into
 * this object's late-initialized fields. Account, profile, password, security-question, token and
 * key-status calls reach a network service, either as a started service intent or through
 * NetworkManager. Their results return as local broadcasts, caught by one-shot receivers that
 * unregister after the first broadcast they get. Lock edits, enrollment and upgrades delegate to
 * the hardware, key and command services. The bolt query wraps protocol callbacks in an RxJava
 * Single that rescans after disconnects or connection failures until a position arrives.
 */
package com.nortafen.sdk.residential

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.nortafen.sdk.Configuration
import com.nortafen.sdk.common.ext.startServiceSafe
import com.nortafen.sdk.common.persistence.Database
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.residential.auth.AuthenticationService
import com.nortafen.sdk.residential.error.NetworkUnavailableException
import com.nortafen.sdk.residential.error.NotAuthorizedException
import com.nortafen.sdk.residential.error.UnknownErrorException
import com.nortafen.sdk.residential.hardware.EnrollInteractionMode
import com.nortafen.sdk.residential.hardware.HardwareService
import com.nortafen.sdk.residential.hardware.RemoteLockService
import com.nortafen.sdk.residential.key.Key
import com.nortafen.sdk.residential.key.KeyService
import com.nortafen.sdk.residential.legacy.KevoLockChangeAdminEkeyPermissionRequest
import com.nortafen.sdk.residential.legacy.KevoLockChangeNameRequest
import com.nortafen.sdk.residential.legacy.KevoLockSendEkeyRequest
import com.nortafen.sdk.residential.legacy.KevoPermissionScheduleChangeRequest
import com.nortafen.sdk.residential.legacy.model.Ekey
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.network.legacy.LockEventProvider
import com.nortafen.sdk.residential.network.legacy.NetworkManager
import com.nortafen.sdk.residential.network.legacy.NetworkService
import com.nortafen.sdk.residential.network.legacy.accounts.Account
import com.nortafen.sdk.residential.network.legacy.request.LockGetFirmwareRequest
import com.nortafen.sdk.residential.network.legacy.request.UserGetCirrusTokenRequest
import com.nortafen.sdk.residential.network.legacy.request.UserGetWebtokenRequest
import com.nortafen.sdk.residential.network.legacy.request.UserPutPasswordRequest
import com.nortafen.sdk.residential.network.legacy.request.UserResendEmailRequest
import com.nortafen.sdk.residential.persistence.LockInterface
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import com.nortafen.sdk.service.CompatibilityService
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.EstablishConnectionFailureCallback
import com.nortafen.sdk.support.protocol.callback.GetLockBoltPositionCallback
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.protocol.model.commands.Command
import com.nortafen.sdk.support.protocol.model.commands.CommandValue
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder
import com.nortafen.sdk.support.util.Assert

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

const val PERSISTENT_NOTIFICATION_ID: Int = 7367918

@Suppress("unused")
object RUniKey {

    /*
     * Initialization
     */

    lateinit var context: Context
    /**
     * These fields are assigned only in initialize, and reading one earlier throws
     * UninitializedPropertyAccessException. The private setters stop outside code from swapping a
     * service.
     */
    lateinit var accountManager: com.nortafen.sdk.residential.legacy.AccountManager
        private set
    lateinit var uniKeyDatabase: UniKeyDatabase
        private set
    lateinit var hardwareService: HardwareService
        private set
    lateinit var keyService: KeyService
        private set
    lateinit var callbackManager: UniKeyProtocolCallbackManager
        private set
    lateinit var bluetoothServiceClient: IBluetoothServiceClient
        private set
    lateinit var pendingCommandsBuilder: PendingCommandsBuilder
        private set
    /**
     * Set from the services graph and then started by initialize through init().
     */
    private lateinit var dataDelegate: DataDelegate
    lateinit var authenticationService: AuthenticationService
        private set

    lateinit var database: Database
        private set
    lateinit var lockManager: LockManager
        private set
    /**
     * Private because it is only handed to the lock and permission edit requests below.
     */
    private lateinit var lockAndPermissionStore: LockAndPermissionStore
    lateinit var compatibilityService: CompatibilityService
        private set

    /**
     * Created in initialize from the application context. getLockEvents registers listeners on it.
     */
    lateinit var lockEventProvider: LockEventProvider

    /**
     * These three lazy values read UniKey.services on first access, so they must not be touched
     * before initialize. requireNotNull throws IllegalArgumentException on null. Once read, a
     * value is cached, and a later initialize does not refresh it.
     */
    val unikeyMobileDevice: UniKeyMobileDevice by lazy {
        requireNotNull(UniKey.services.unikeyMobileDevice)
    }

    val remoteUnikeyMobileDevice: UniKeyMobileDevice by lazy {
        requireNotNull(UniKey.services.remoteUnikeyMobileDevice)
    }

    val remoteLockService: RemoteLockService by lazy {
        requireNotNull(UniKey.services.remoteLockService)
    }

    /**
     * UniKey.initializeServices must come first because each following assignment reads
     * UniKey.services. Calling initialize again rebuilds the graph and reassigns every field.
     */
    fun initialize(configuration: Configuration) {
        UniKey.initializeServices(configuration)
        pendingCommandsBuilder = UniKey.services.pendingCommandsBuilder
        callbackManager = UniKey.services.callbackManager
        dataDelegate = UniKey.services.dataDelegate
        bluetoothServiceClient = UniKey.services.bluetoothClient
        hardwareService = UniKey.services.hardwareService
        keyService = UniKey.services.keyService
        authenticationService = UniKey.services.authenticationService
        lockManager = UniKey.services.lockManager
        lockAndPermissionStore = UniKey.services.lockAndPermissionStore
        accountManager = UniKey.services.accountManager
        uniKeyDatabase = UniKey.services.uniKeyDatabase
        database = UniKey.services.database
        compatibilityService = UniKey.services.compatibilityService

        // Only the application context is kept, so this object does not hold the caller's Activity
        // or Service context.
        context = configuration.context.applicationContext
        // LockEventProvider needs the context, so it is created only after context is set.
        lockEventProvider = LockEventProvider(context)

        // The delegate is started only after it has been assigned from the new graph.
        dataDelegate.init()

        Unilog.i("INITIALIZE THAT BLUETOOTH!")

        // The local database is opened here only when an account already exists. Otherwise
        // AccountManager.login opens it after storing the new account.
        if (accountManager.getAccount() != null) {
            uniKeyDatabase.initialize()
        }
    }

    /*
     * Account interface
     */
    object AccountManager {
        /**
         * Order matters: the account is stored first, then the database is initialized, the same
         * call initialize makes at startup when an account is present.
         */
        fun login(userId: String, username: String, authId: String, authToken: String) {
            val account = Account.unsafeCreateAccount(userId, username, authId, authToken)
            accountManager.login(account)
            uniKeyDatabase.initialize()
        }

        /**
         * Only the stored account is cleared; nothing here touches the database.
         */
        fun logout() {
            accountManager.logout()
        }

        fun getAccount() = accountManager.getAccount()

        fun getFirstName() = accountManager.getFirstName()

        /**
         * True for every verification code except 1. For example, code 0 gives true here but false
         * from emailVerified, and code 5 gives true from both.
         */
        fun securityQuestionsVerified(account: Account): Boolean {
            return uniKeyDatabase.getVerificationCode(account.getUserId()) != 1
        }

        /**
         * True for every verification code except 0. Code 1 therefore counts as email verified but
         * not as security questions verified.
         */
        fun emailVerified(account: Account): Boolean {
            return uniKeyDatabase.getVerificationCode(account.getUserId()) != 0
        }
    }

    /**
     * The receiver is registered before the request is sent, so a fast reply is not missed. The
     * listener gets true on the success broadcast and false on the failure broadcast.
     */
    fun updateUserPassword(currentPassword: String, newPassword: String, listener: (Boolean) -> Unit) {
        val bm = LocalBroadcastManager.getInstance(context)
        val bReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                when (intent.action) {
                    UserPutPasswordRequest.SUCCESS_BROADCAST -> listener(true)
                    UserPutPasswordRequest.FAILURE_BROADCAST -> listener(false)
                }

                // Unregistering inside onReceive makes the receiver one-shot: one call to
                // updateUserPassword yields at most one listener call.
                bm.unregisterReceiver(this)
            }
        }

        val filter = IntentFilter()
        filter.addAction(UserPutPasswordRequest.SUCCESS_BROADCAST)
        filter.addAction(UserPutPasswordRequest.FAILURE_BROADCAST)

        bm.registerReceiver(bReceiver, filter)

        NetworkManager.sendRequest(context, UserPutPasswordRequest(currentPassword, newPassword))
    }

    object NetworkRequestManager {
        /**
         * Starts the network service with the fetch action. The listener receives (true, parsed
         * JSON) on success, and (false, null) on either the fetch-failure or the
         * connection-failure broadcast.
         */
        fun fetchSecurityQuestionsAnswers(listener: (Boolean, JSONObject?) -> Unit) {
            val intent = Intent(context, NetworkService::class.java)
            intent.action = "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_ACTION"
            val bm = LocalBroadcastManager.getInstance(context)
            val bReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    when (intent.action) {
                        "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST" -> {
                            // The questions arrive as a JSON string extra and are parsed here
                            // before being passed on.
                            val json = JSONObject(intent.getStringExtra("com.nortafen.kevo.USER_SECURITY_QUESTIONS_KEY"))
                            listener(true, json)
                        }

                        "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST" -> {
                            listener(false, null)
                        }

                        "com.nortafen.kevo.CONNECTION_FAIL_BROADCAST" -> {
                            listener(false, null)
                        }
                    }

                    // Whichever of the three actions arrives first ends the exchange, and later
                    // broadcasts are not seen by this receiver.
                    bm.unregisterReceiver(this)
                }
            }

            val filter = IntentFilter()
            filter.addAction("com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST")
            filter.addAction("com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST")
            filter.addAction("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST")

            bm.registerReceiver(bReceiver, filter)

            context.startServiceSafe(intent)
        }

        @Throws(JSONException::class)
        fun sendSecurityQuestionsAnswers(questionsAndAnswers: HashMap<Int, String>, listener: (Boolean) -> Unit) {
            val json = questionsAndAnswers.toSecurityAnswersJson()
            val account = AccountManager.getAccount()

            val intent = Intent(context, NetworkService::class.java)
            intent.action = "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_ACTION"
            intent.putExtra("com.nortafen.kevo.USER_SECURITY_QUESTIONS_KEY", json.toString())
            // With no logged-in account, the user id extra is null.
            intent.putExtra("com.nortafen.kevo.USER_ID_KEY", account?.getUserId())

            val bm = LocalBroadcastManager.getInstance(context)
            val bReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    when (intent.action) {
                        "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST" -> {
                            listener(true)
                        }
                        "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST" -> {
                            listener(false)
                        }
                    }

                    bm.unregisterReceiver(this)
                }
            }

            val filter = IntentFilter()
            filter.addAction("com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST")
            filter.addAction("com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST")

            bm.registerReceiver(bReceiver, filter)

            context.startServiceSafe(intent)
        }

        /**
         * The success flag is true only for the success action; the failure and connection-failure
         * broadcasts both give false. A missing token extra becomes an empty string, so the
         * listener always gets a non-null String.
         */
        fun requestUserCirrusToken(listener: (Boolean, String) -> Unit) {
            val bm = LocalBroadcastManager.getInstance(context)
            val bReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    val token = intent.getStringExtra("com.nortafen.kevo.USER_WEBTOKEN_KEY") ?: ""
                    listener(intent.action == UserGetCirrusTokenRequest.SUCCESS_BROADCAST, token)

                    bm.unregisterReceiver(this)
                }
            }

            val filter = IntentFilter()
            filter.addAction(UserGetCirrusTokenRequest.SUCCESS_BROADCAST)
            filter.addAction(UserGetCirrusTokenRequest.FAILURE_BROADCAST)
            filter.addAction("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST")

            bm.registerReceiver(bReceiver, filter)

            NetworkManager.sendRequest(context, UserGetCirrusTokenRequest())
        }

        /**
         * On any of the three broadcasts, builds a query string from the token, token id, the
         * caller's URL and a fixed selector list, each URL-encoded as UTF-8. For example, webUrl
         * "/locks?id=1" becomes redirectTo=%2Flocks%3Fid%3D1. The selector list encodes to
         * nav.tab-bar%2C+.application-footer%2C+.heading. The listener gets the success flag, the
         * fixed page path and the query string.
         */
        fun requestWebLoginUrl(webUrl: String, listener: (Boolean, String, String) -> Unit) {
            val bm = LocalBroadcastManager.getInstance(context)
            val bReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    val token = URLEncoder.encode(intent.getStringExtra("com.nortafen.kevo.USER_WEBTOKEN_KEY") ?: "", "UTF-8")
                    val tokenId = URLEncoder.encode(intent.getStringExtra("com.nortafen.kevo.USER_WEBTOKEN_ID_KEY")?: "", "UTF-8")

                    val redirectTo = URLEncoder.encode(webUrl, "UTF-8")
                    val hideSelectors = URLEncoder.encode("nav.tab-bar, .application-footer, .heading", "UTF-8")

                    // The string has no leading '?', and missing token extras appear as empty
                    // values such as token=&tokenId=.
                    val loginUrl = "token=$token&tokenId=$tokenId&redirectTo=$redirectTo&hideSelectors=$hideSelectors"
                    val pageUrl = "/mobile_login"
                    listener(intent.action == UserGetWebtokenRequest.SUCCESS_BROADCAST, pageUrl, loginUrl)

                    bm.unregisterReceiver(this)
                }
            }

            val filter = IntentFilter()
            filter.addAction(UserGetWebtokenRequest.SUCCESS_BROADCAST)
            filter.addAction(UserGetWebtokenRequest.FAILURE_BROADCAST)
            filter.addAction("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST")

            bm.registerReceiver(bReceiver, filter)

            NetworkManager.sendRequest(context, UserGetWebtokenRequest())
        }

        /**
         * Same one-shot pattern as updateUserPassword: true on success, false on failure, and the
         * receiver is then removed.
         */
        fun resendUserEmail(userId: String, listener: (Boolean) -> Unit) {
            val bm = LocalBroadcastManager.getInstance(context)
            val bReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    when (intent.action) {
                        UserResendEmailRequest.SUCCESS_BROADCAST -> listener(true)
                        UserResendEmailRequest.FAILURE_BROADCAST -> listener(false)
                    }

                    bm.unregisterReceiver(this)
                }
            }

            val filter = IntentFilter()
            filter.addAction(UserResendEmailRequest.SUCCESS_BROADCAST)
            filter.addAction(UserResendEmailRequest.FAILURE_BROADCAST)

            bm.registerReceiver(bReceiver, filter)

            NetworkManager.sendRequest(context, UserResendEmailRequest(userId))
        }

        @Throws(JSONException::class)
        private fun HashMap<Int, String>.toSecurityAnswersJson(): JSONObject {
            val jsonObject = JSONObject()
            val jsonArray = JSONArray()

            this.keys.forEach { questionId ->
                val questionObject = JSONObject()
                questionObject.put("questionId", questionId)
                questionObject.put("answer", this[questionId])
                jsonArray.put(questionObject)
            }

            jsonObject.put("questions", jsonArray)

            return jsonObject
        }
    }

    /*
     * Key Interface
     */

    @Throws(NetworkUnavailableException::class, NotAuthorizedException::class, UnknownErrorException::class)
    fun retrieveKeys(): Collection<Key> {
        // The @Throws annotation exposes these exceptions to Java callers as checked exceptions.
        return keyService.retrieveKeys()
    }

    /**
     * Sends the lock-status-change action with the status "Revoked". This is the same request
     * refreshPendingEkey builds, except that the ids are passed directly here.
     */
    fun deleteKey(lockId: UUID, permissionID: String) {
        val intent = Intent(context, NetworkService::class.java)
        intent.action = "com.nortafen.kevo.LOCK_STATUS_CHANGE_ACTION"
        intent.putExtra("com.nortafen.kevo.LOCK_PERMISSION_ID_KEY", permissionID)
        // The UUID is stored as a Serializable extra, the same way refreshPendingEkey reads it
        // back from a Bundle.
        intent.putExtra("com.nortafen.kevo.LOCK_ID_KEY", lockId)
        intent.putExtra("com.nortafen.kevo.LOCK_STATUS_KEY", "Revoked")

        context.startServiceSafe(intent)
    }

    fun sendEKey(ekey: Ekey) {
        NetworkManager.sendRequest(context, KevoLockSendEkeyRequest(ekey))
    }

    /*
     * Lock Interface
     */

    fun getLock(lockId: UUID): LockInterface? {
        // Locks are looked up by the string form of the UUID; the result is null when the manager
        // has no such lock.
        return lockManager.getLock(lockId.toString())
    }

    /**
     * The listener is registered before the history request starts, so the events for that page
     * can reach it. The returned function is a reference bound to the current provider's
     * unregisterListener, and the caller invokes it to stop listening.
     */
    fun getLockEvents(lockId: UUID, page: Int, listener: LockEventProvider.LockEventListener): () -> Unit {
        lockEventProvider.registerListener(listener)
        requestLockHistory(lockId, page)

        return lockEventProvider::unregisterListener
    }

    /*
     * Editing Lock Settings
     */

    fun editKeyName(lockId: UUID, name: String, permissionID: String) {
        // The store is passed in so the request can access the lock and permission store.
        NetworkManager.sendRequest(context, KevoLockChangeNameRequest(lockId, name, permissionID, lockAndPermissionStore))
    }

    fun editKeyPermission(lockId: UUID, permissionID: String, permissionType: String) {
        NetworkManager.sendRequest(context, KevoLockChangeAdminEkeyPermissionRequest(lockId, permissionID, permissionType, lockAndPermissionStore))
    }

    fun editKeySchedule(lockId: UUID, permissionID: String, startofSchedule: String, endofSchedule: String) {
        // The request constructor takes the store before the two schedule strings, in a different
        // order from this method's parameters.
        NetworkManager.sendRequest(context, KevoPermissionScheduleChangeRequest(lockId, permissionID, lockAndPermissionStore, startofSchedule, endofSchedule))
    }


    /*
     * Misc Network Calls
     */

    fun fetchProfile() {
        val account = AccountManager.getAccount()
        Assert.notNull(account)

        // With no account, let skips the block and no profile request is sent.
        account?.let {
            val intent = Intent(context, NetworkService::class.java)
            intent.action = "com.nortafen.kevo.USER_GET_PROFILE_ACTION"
            intent.putExtra("com.nortafen.kevo.USER_ID_KEY", it.getUserId())

            context.startServiceSafe(intent)
        }
    }

    /**
     * The page number travels as an Int extra beside the lock id.
     */
    private fun requestLockHistory(lockId: UUID, page: Int) {
        val intent = Intent(context, NetworkService::class.java)
        intent.action = "com.nortafen.kevo.USER_GET_LOCK_HISTORY_ACTION"
        intent.putExtra("com.nortafen.kevo.LOCK_ID_KEY", lockId)
        intent.putExtra("com.nortafen.kevo.EVENT_PAGE_NUMBER", page)

        context.startServiceSafe(intent)
    }

    /*
     * Device/Upgrade Interface
     */

    fun enroll(lockName: String, enrollInteractionListener: EnrollInteractionMode.EnrollInteractionListener, zip: String?, brand: String, shouldScan: Boolean) {
        // A null zip code becomes an empty string, because the interaction mode always receives a
        // non-null value.
        val mode = EnrollInteractionMode(
                name = lockName,
                brand = brand,
                zipcode = zip ?: "",
                listener = enrollInteractionListener
        )

        // Advertising starts only when shouldScan is false. The same flag is still passed to
        // setInteractionMode afterwards.
        if (!shouldScan) {
            startAdvertising()
        }

        hardwareService.setInteractionMode(mode, shouldScan)
    }

    fun isUpgradeAvailable(lockInterface: LockInterface?): Boolean {
        // False when the lock, its version, or the availability check says no.
        return lockInterface?.version?.isUpgradeAvailable() ?: false
    }

    /**
     * Registers the upgrade listener first, then asks the server for the lock's firmware, then
     * queues command -101. With useCentralConnection the command goes through setCommands, that is
     * as a target command. Otherwise it goes into the pending command set. The returned function
     * only removes the upgrade listener.
     */
    fun upgrade(lockId: UUID, upgradeListener: UpgradeListener, useCentralConnection: Boolean): () -> Unit {
        val lock = getLock(lockId)
        // If the lock or its version is null, toString on the null value yields the text "null",
        // which is what the listener is registered with.
        val upgradeVersion = lock?.version?.upgradeVersion.toString()
        val removeCallback = UpgradeStateProvider(context)
                .registerUpgradeListener(lockId, upgradeVersion, upgradeListener)

        // query lock for firmware
        NetworkManager.sendRequest(context, LockGetFirmwareRequest(lockId))

        if (useCentralConnection) {
            setCommands(CommandValue((-101).toByte()))
        } else {
            pendingCommandsBuilder.setCommands(CommandValue((-101).toByte()))
        }

        return {
            removeCallback()
        }
    }


    /*
     * High level operations
     */
    fun refreshPendingEkey(status: String, bundle: Bundle) {
        // The cast throws if the bundle holds no UUID under that key. The permission id below may
        // be null and is passed through as is.
        val lockId = bundle.getSerializable("com.nortafen.kevo.LOCK_ID_KEY") as UUID
        val lockPermissionId = bundle.getString("com.nortafen.kevo.LOCK_PERMISSION_ID_KEY")
        val intent = Intent(context, NetworkService::class.java)

        intent.action = "com.nortafen.kevo.LOCK_STATUS_CHANGE_ACTION"
        intent.putExtra("com.nortafen.kevo.LOCK_PERMISSION_ID_KEY", lockPermissionId)
        intent.putExtra("com.nortafen.kevo.LOCK_ID_KEY", lockId)
        intent.putExtra("com.nortafen.kevo.LOCK_STATUS_KEY", status)

        context.startServiceSafe(intent)
    }

    /*
     * Bluetooth ecosystem operations
     */
    fun setCommands(vararg commands: Command) {
        // Goes to setTargetCommands. setPendingCommandAsDefaultCommand and the non-central upgrade
        // path use setCommands instead.
        pendingCommandsBuilder.setTargetCommands(*commands)
    }

    fun setPendingCommandAsDefaultCommand() {
        // Replaces the pending command set with the two command values 16 and 25, in that order.
        val commandList = arrayOf(CommandValue(16.toByte()), CommandValue(25.toByte()))
        pendingCommandsBuilder.setCommands(*commandList)
    }

    /**
     * Nothing happens until the Single is subscribed. In RxJava 2, Single.create and timeout
     * signal onSubscribe before running their own work, so onBoltQuerySubscribed sets the command
     * and starts the scan just before subscribeBoltQuery registers its callbacks. Only a
     * successful result reaches onBoltQueryComplete and stops scanning.
     */
    fun setPendingCommandAsLockStatusQuery(lockId: UUID): Single<HardwareInfo> {
        return queryBoltState2(lockId)
                .doOnSubscribe { onBoltQuerySubscribed(lockId, it) }
                .doOnSuccess { onBoltQueryComplete(it) }
    }

    fun startAdvertising() {
        bluetoothServiceClient.startAdvertising()
    }

    fun stopScanning() {
        bluetoothServiceClient.stopScan()
    }

    /**
     * The token, including null, is passed to the key service unchanged.
     */
    fun setFCMToken(token: String?) {
        keyService.setFCMToken(token)
    }

    /**
     * The three callbacks share the gotResult flag. The position callback sets it and emits the
     * result. The disconnect and connection-failure callbacks start a new scan only while the flag
     * is still false. The emitter's cancellable removes all three callbacks when the Single
     * succeeds, times out or is disposed.
     */
    private fun subscribeBoltQuery(lockId: UUID, emitter: SingleEmitter<HardwareInfo>) {
        // A mutable box, so the lambdas below can read and write the same flag.
        val gotResult = Ref.BooleanRef()

        val onBoltPositionReceived = GetLockBoltPositionCallback { position: HardwareInfo ->
            onBoltPositionReceived(gotResult, emitter, position)
        }

        val retryBoltQuery1 = ProtocolMachineDisconnectCallback { _: UUID? ->
            retryBoltQuery(gotResult, lockId, null)
        }

        val retryBoltQuery2 = EstablishConnectionFailureCallback { _: Void? ->
            retryBoltQuery(gotResult, lockId, null)
        }

        callbackManager.addCallback(onBoltPositionReceived)
        callbackManager.addCallback(retryBoltQuery1)
        callbackManager.addCallback(retryBoltQuery2)

        // RxJava calls this cancellable after onSuccess as well as on disposal, so callbacks never
        // outlive one query.
        emitter.setCancellable { removeBoltQueryCallbacks(onBoltPositionReceived, retryBoltQuery1, retryBoltQuery2) }
    }

    private fun onBoltQuerySubscribed(lockId: UUID, disposable: Disposable) {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
                "Bolt query interaction state")
        // The command is queued as a target before the scan starts, so the connection that follows
        // carries it.
        setCommands(CommandValue(18.toByte()))
        Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
                "Initiating connection for bolt query")
        bluetoothServiceClient.startScan(lockId, false)
    }

    private fun onBoltPositionReceived(gotResult: Ref.BooleanRef, emitter: SingleEmitter<HardwareInfo>, hardwareInfo: HardwareInfo) {
        // The flag is set before emitting, so any disconnect that follows the result does not
        // start another scan. A second position after success is ignored by the emitter.
        gotResult.element = true
        emitter.onSuccess(hardwareInfo)
    }

    private fun retryBoltQuery(gotResult: Ref.BooleanRef, lockId: UUID, uuid: UUID?) {
        // A retry only rescans the same lock. It does not reset the command, which was set once on
        // subscribe.
        if (!gotResult.element) {
            Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
                    "retrying connection for bolt query")
            bluetoothServiceClient.startScan(lockId, false)
        }
    }

    private fun onBoltQueryComplete(hardwareInfo: HardwareInfo) {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
                "Closing central connection after bolt query")

        // Stops the central scan once the bolt position has been delivered.
        stopScanning()
    }

    private fun removeBoltQueryCallbacks(bpCallback: GetLockBoltPositionCallback,
                                         dCallback: ProtocolMachineDisconnectCallback,
                                         eCallback: EstablishConnectionFailureCallback) {
        callbackManager.removeCallback(bpCallback)
        callbackManager.removeCallback(dCallback)
        callbackManager.removeCallback(eCallback)
    }

    /**
     * If no position arrives within 60 seconds, the Single fails with TimeoutException and
     * disposes the upstream, which removes the callbacks.
     */
    private fun queryBoltState2(lockId: UUID): Single<HardwareInfo> {
        return Single
                .create<HardwareInfo> { subscribeBoltQuery(lockId, it) }
                .timeout(60, TimeUnit.SECONDS)
    }
}
