/*
 * Adapts the PDK mobile SDK to the app's IPDKLibrary interface by forwarding each call to one
 * PDKLibrary instance and converting its results, whether single values or Flow emissions, into
 * DomainResult values built from the app's entity types. SDK log output is mirrored to Android
 * logcat. BLE permission requests from the SDK go to whatever listener checkBlePermission last
 * stored. initialize blocks its caller until the SDK finishes. The TTO, getLogs and RSSI methods
 * return fixed values without calling the SDK.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.library

import android.Manifest
import android.content.Context
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.modules.entratamation.pdk.IPDKLibrary
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.CredentialResult
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNode
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices.Device
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.organizations.Organization
import io.pdk.doors.domain.repository.log.Log
import io.pdk.pdkmobilesdkandroid.PDKEnvironment
import io.pdk.pdkmobilesdkandroid.PDKLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class PDKLibraryWrapper constructor(
    context: Context,
) : IPDKLibrary {

    /**
     * Permission requests are passed to the listener set through checkBlePermission; until one is
     * set, they get the fixed map from defaultBlePermissionGrants.
     */
    private val sdk: PDKLibrary = PDKLibrary.getInstance(context) { request, permissions ->
        blePermissionListener?.invoke(request.name, permissions) ?: defaultBlePermissionGrants()
    }.also {
        // Runs once, right after the SDK instance is obtained while this wrapper is being
        // constructed.
        LogInstrumentation.d("PDK_DEBUG", "PDKLibraryWrapper created")
    }

    /**
     * handleBleError overwrites this on each call, so only the most recent listener is kept.
     */
    private var bleErrorsListeners: ((List<Throwable>) -> Unit)? = null
    /**
     * The SDK permission callback reads this field when a request arrives, not when the SDK
     * instance is created, so a listener set later still applies to later requests.
     */
    private var blePermissionListener: (suspend (String, List<String>) -> Map<String, Boolean>)? = null

    /**
     * Each SDK log line is written twice: once under its own logger name, and once under
     * PDK_SDK_LOG_TAG with that name as a prefix, so all SDK output can be filtered by one tag.
     */
    init {
        sdk.onLog { log ->
            android.util.Log.println(log.priority, log.loggerName, log.message)
            android.util.Log.println(log.priority, PDK_SDK_LOG_TAG, "${log.loggerName}: ${log.message}")
        }
    }

    private companion object {
        private const val PDK_SDK_LOG_TAG = "PDK_SDK_LOG"
    }

    // Reports every BLE permission the SDK asks for as granted.
    private fun defaultBlePermissionGrants(): Map<String, Boolean> =
        hashMapOf(
            Manifest.permission.BLUETOOTH_SCAN to true,
            Manifest.permission.BLUETOOTH_CONNECT to true,
            Manifest.permission.BLUETOOTH_ADVERTISE to true
        )

    override fun isInitialized(): Boolean = sdk.isInitialized()

    override fun initialize(firebaseToken: String): DomainResult<Unit> {
        // runBlocking on Dispatchers.IO blocks the calling thread until the SDK's initialize
        // returns; the environment is always PRODUCTION.
        return runBlocking(Dispatchers.IO) {
            // Logs only whether the token is blank, never the token itself.
            LogInstrumentation.d(
                "PDK_DEBUG",
                "PDK initialize called tokenBlank=${firebaseToken.isBlank()}"
            )
            val result = sdk.initialize(firebaseToken, PDKEnvironment.PRODUCTION).toDomain { }
            // When the exception has no message, the error field shows the exception object
            // itself.
            LogInstrumentation.d(
                "PDK_DEBUG",
                "PDK initialize result success=${result.isSuccess()} sdkInitialized=${sdk.isInitialized()} errorClass=${result.exceptionOrNull()?.javaClass?.name} " +
                    "error=${result.exceptionOrNull()?.message ?: result.exceptionOrNull()}"
            )
            result
        }
    }

    override suspend fun updateFirebaseToken(
        firebaseToken: String
    ): DomainResult<Unit> = sdk.updateFirebaseToken(firebaseToken).toDomain { }

    override suspend fun redeemCredentials(
        inviteId: String
    ): DomainResult<CredentialResult> =
        sdk.redeemCredential(inviteId).toDomain { result ->
            CredentialResult(
                organizationId = result.organizationId,
                errors = result.errors
            )
        }

    /**
     * This method and the two delete methods below all call deleteSystemCredentials with the same
     * arguments, so they behave identically.
     */
    override suspend fun deleteTokenCredential(
        organizationId: String,
        cloudNodeId: String
    ): DomainResult<Unit> =
        sdk.deleteSystemCredentials(organizationId, cloudNodeId).toDomain { }

    override suspend fun deleteRedCredential(
        organizationId: String,
        cloudNodeId: String
    ): DomainResult<Unit> =
        sdk.deleteSystemCredentials(organizationId, cloudNodeId).toDomain { }

    override suspend fun deleteTouchCredential(
        organizationId: String,
        cloudNodeId: String
    ): DomainResult<Unit> =
        sdk.deleteSystemCredentials(organizationId, cloudNodeId).toDomain { }

    override suspend fun getCloudNode(id: String): Flow<DomainResult<CloudNode?>> {
        return sdk.getCloudNode(id).map { result ->
            result.toDomain { cloudNode -> cloudNode.toDomain() }
        }
    }

    /**
     * Every emitted list is wrapped in DomainResult.success, so this mapping never yields a
     * failure; an empty list stays an empty success.
     */
    override suspend fun getCloudNodes(): Flow<DomainResult<List<CloudNode>>> {
        return sdk.getCloudNodes().map { list ->
            DomainResult.success(list.map { it.toDomain() })
        }
    }

    override suspend fun getDevices(): Flow<DomainResult<List<Device>>> {
        return sdk.getDevices().map { list ->
            DomainResult.success(list.map { it.toDomain() })
        }
    }

    override suspend fun getDevices(cloudNodeId: String): Flow<DomainResult<List<Device>>> {
        return sdk.getDevices(cloudNodeId).map { list ->
            DomainResult.success(list.map { it.toDomain() })
        }
    }

    /**
     * Mirrors getCloudNode: each SDK result is mapped, and the device inside is converted to the
     * app's Device type.
     */
    override suspend fun getDevice(cloudNodeId: String, id: String): Flow<DomainResult<Device?>> {
        return sdk.getDevice(cloudNodeId, id).map { result ->
            result.toDomain { device -> device.toDomain() }
        }
    }

    override suspend fun open(cloudNodeId: String, deviceId: String): DomainResult<Unit> =
        sdk.open(cloudNodeId, deviceId).toDomain { }

    override suspend fun getOrganizations(): Flow<DomainResult<List<Organization>>> {
        return sdk.getOrganizations().map { list ->
            DomainResult.success(list.map { it.toDomain() })
        }
    }

    /**
     * Reports success without calling the SDK; stopTTO below does the same.
     */
    override suspend fun startTTO(): DomainResult<Unit> = DomainResult.success(Unit)
    /**
     * Always returns an empty list, whatever was passed to addLog.
     */
    override suspend fun getLogs(): DomainResult<List<Log>> = DomainResult.success(emptyList())

    override suspend fun addLog(
        type: String,
        tag: String,
        message: String,
        error: Throwable?
    ): DomainResult<Unit> {
        // A supplied error selects warning level and is attached to the entry; without one the
        // message is logged at info level.
        if (error != null) LogInstrumentation.w(tag, message, error) else LogInstrumentation.i(tag, message)
        return DomainResult.success(Unit)
    }

    override suspend fun stopTTO(): DomainResult<Unit> = DomainResult.success(Unit)

    override fun handleSyncError(error: Throwable) {}
    override fun handleBleError(listener: (List<Throwable>) -> Unit) {
        bleErrorsListeners = listener
    }
    /**
     * Replaces any earlier listener. The SDK callback passes it the request name and the requested
     * permissions, and uses the map it returns as the grant results.
     */
    override fun checkBlePermission(listener: suspend (String, List<String>) -> Map<String, Boolean>) {
        blePermissionListener = listener
    }
    override fun updateRSSI(value: Int) {}
    /**
     * Always returns 10, regardless of any value passed to updateRSSI.
     */
    override fun getRSSI(): Int = 10
}
