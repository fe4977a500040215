package io.pdk.pdkmobilesdkandroid

import android.app.Notification
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.pdk.pdkmobilesdkandroid.ble.PDKBluetoothRange
import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.model.Action
import io.pdk.pdkmobilesdkandroid.model.ActiveCredential
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemption
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemptionRequest
import io.pdk.pdkmobilesdkandroid.model.PDKLocation
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpMethod
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpResponse
import io.pdk.pdkmobilesdkandroid.utils.LogRecord
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NotificationUtil
import kotlinx.coroutines.flow.Flow

/**
 * Only built through getInstance, which holds a single process-wide instance.
 */
class PDKLibrary private constructor(
    context: Context,
    checkPermission: (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>)? = null,
    private val errorCallback: StatusCallback? = null
) {
    companion object {
        /**
         * Shared by all calls on the singleton. When false, the gated suspend methods return
         * Result.failure(IllegalStateException) instead of throwing.
         */
        internal var isInitialized: Boolean = false

        @Volatile
        private var instance: PDKLibrary? = null

        /**
         * Provides singleton instance of [PDKLibrary].
         *
         * @param context required for some initialization tasks
         */
        fun getInstance(
            context: Context,
            errorCallback: StatusCallback? = null,
            checkPermission: (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>)? = null
        ): PDKLibrary {
            // Double-checked locking: the unsynchronized read is a fast path that relies on
            // @Volatile, and the second check inside the lock stops two threads from each building
            // an instance. Once an instance exists, later context, callback and permission
            // arguments are ignored.
            return instance ?: synchronized(this) { // synchronized to avoid concurrency problem
                instance ?: PDKLibrary(context, checkPermission, errorCallback).also { instance = it }
            }
        }
    }

    private val component: AppComponent

    /**
     * Listener for actions sent by the SDK.
     */
    private var onAction: ((Action) -> Unit)? = null

    suspend fun requestCredentialCode(email: String): Result<Unit> {
        return if (isInitialized) {
            component.identityProviderInteractor.requestCredentialCode(email)
        } else
            Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    suspend fun redeemCredentialCode(code: String, email: String): Result<List<PDKCredentialRedemption>> {
        return if (isInitialized) {
            // The interactor takes email first, so the arguments are swapped relative to this
            // method's parameters.
            component.identityProviderInteractor.redeemCredentialCode(email, code)
        } else
            Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    suspend fun redeemCredentials(
        code: String,
        email: String,
        credentialIds: List<PDKCredentialRedemptionRequest>
    ): Result<List<ActiveCredential>> {
        return if (isInitialized) {
            component.credentialsHelper.redeemCredentials(code, email, credentialIds)
        } else
            Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    internal fun sendAction(action: Action) {
        // With no listener set, the action is silently dropped.
        onAction?.invoke(action)
    }

    fun setOnActionListener(onAction: (Action) -> Unit) {
        // Only one listener is kept, so each call replaces the previous one.
        this.onAction = onAction
    }

    /**
     *Represents Bluetooth range setting.
     *
     * @param range possible range
     */
    fun setBluetoothRange(range: PDKBluetoothRange) {
        Logger.i(
            "PDKLibrary",
            "Setting Bluetooth range to: ${range.name}, with RSSI value: ${range.rssi}"
        )
        // Only the RSSI value is persisted. getBluetoothRange maps it back to a PDKBluetoothRange.
        component.preferences.bluetoothRangeRSSI = range.rssi
    }

    /**
     *Represents Bluetooth range setting.
     *
     * @return range setting
     */
    fun getBluetoothRange(): PDKBluetoothRange {
        val rssi = component.preferences.bluetoothRangeRSSI
        Logger.i("PDKLibrary", "Retrieving Bluetooth range for stored RSSI value: $rssi")
        return PDKBluetoothRange.getByValue(rssi)
    }

    /**
     *Set an instance of Notification to be used by [NotificationUtil].
     *
     * @param notification an instance of representing structure for Notification
     */
    fun setNotification(notification: Notification) {
        NotificationUtil.setNotification(notification)
    }

    /**
     *Get locations.
     *
     */
    fun getLocations(): Flow<List<PDKLocation>> = component.locationInteractor.getLocations()

    /**
     *Delete Location by id
     *
     * @param id Location id
     * @return Success if location was deleted successfully; Failure otherwise.
     */
    @Throws(PDKException::class)
    suspend fun deleteLocation(id: String): Result<Unit> {
        // This lookup runs before the isInitialized check, so any PDKException it throws
        // propagates to the caller instead of being returned as Result.failure.
        val (organizationId, cloudNodeId) = component.locationInteractor.getLocationInfo(id)
        return if (isInitialized) {
            deleteSystemCredentials(organizationId, cloudNodeId)
        }else
            Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    /**
     *Make an HTTP request to the API.
     *
     * @param method HTTP method
     * @param path API path
     * @param body request body
     * @param headers request headers
     * @return `Result` object: onSuccess contains `PDKHttpResponse`, onFailure - `IllegalStateException` if the SDK is not initialized
     */
    suspend fun httpRequest(
        method: PDKHttpMethod,
        path: String,
        body: String? = null,
        headers: Map<String, String> = emptyMap()
    ): Result<PDKHttpResponse> {
        return if (isInitialized) {
            component.httpCallInteractor.httpRequest(method, path, body, headers)
        } else {
            Result.failure(IllegalStateException("SDK was not initialized properly."))
        }
    }

    /**
     * Subscribes [callback] for log messages output.
     *
     * @param callback logging callback
     */
    fun onLog(callback: (LogRecord) -> Unit) {
        // The callback is registered on Logger, not on this instance.
        Logger.setCallback(callback)
    }

    /**
     *Check environment change - clear data if needed.
     */
    private fun checkEnvironment(environment: PDKEnvironment) {
        Logger.i(
            "PDKLibrary",
            "Check environment. old = ${component.preferences.environment}, new = $environment"
        )
        if (component.preferences.environment != environment) {
            Logger.i(
                "PDKLibrary",
                "Environment changing from ${component.preferences.environment} to $environment"
            )

            // Only a change of environment group wipes stored data and marks the SDK
            // uninitialized. A change within the same group just records the new environment.
            if (component.preferences.environment.group != environment.group) {
                Logger.w(
                    "PDKLibrary",
                    "Environment group changing from ${component.preferences.environment.group} to ${environment.group}"
                )
                // Data is cleared before the new environment is stored, so nothing saved under the
                // old group remains alongside the new value.
                clearData()
                isInitialized = false
            }

            component.preferences.environment = environment
        }
    }

    /**
     * bleError receives every pending Bluetooth error as one list rather than one call per error.
     */
    interface StatusCallback {
        /**
         * Calling when new Bluetooth Error occurred.
         *
         * @param error what exactly occurred.
         */
        fun bleError(error: List<BluetoothException>)

        fun syncDataError(e: DataSyncException)
    }

    /**
     * Handles app lifecycle events to perform relative actions
     */
    private inner class AppLifecycleListener : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_START and ON_STOP matter. Each updates both connection utilities, so they
            // always share the same foreground flag.
            when (event) {
                Lifecycle.Event.ON_START -> onMoveToForeground()
                Lifecycle.Event.ON_STOP -> onMoveToBackground()
                else -> {}
            }
        }

        private fun onMoveToForeground() {
            Logger.i("PDKLibrary", "Moved to foreground")
            component.connectionUtil.setAppInForeground(true)
            component.systemConnectionUtil.setAppInForeground(true)
        }

        private fun onMoveToBackground() {
            Logger.i("PDKLibrary", "Moved to background")
            component.connectionUtil.setAppInForeground(false)
            component.systemConnectionUtil.setAppInForeground(false)
        }

    }
}
