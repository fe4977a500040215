/*
 * Registers this device with the identity provider, keeps its global credential in sync, and wraps
 * the other account and credential calls. initialize builds a registration request from the
 * signing public key, device details and a persisted UUID. If the request's SHA-256 hash matches
 * the one stored after the last successful registration, the network call is skipped. Otherwise it
 * registers, reports the elapsed time, and then syncs the global credential. The global credential
 * response goes to the single WavelynxProvider among bleProviders. redeemCredentialCode joins
 * server results with locally stored credentials to flag which ones are already active on the
 * device.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import android.content.Context
import android.os.Build
import android.provider.Settings
import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.relation.CredentialsResult
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.model.GlobalCredentialTime
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemption
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.ExceptionType
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterDeviceRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsCodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.GlobalCredentialResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.signature.Signer
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.IdentityProviderRepository
import io.pdk.pdkmobilesdkandroid.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.utils.BuildInfo
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.withRetry
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most methods pass straight through to identityProviderRepository; the shared preferences hold
 * the state that links calls across launches: the device UUID, the registration hash and the push
 * token.
 */
internal class IdentityProviderInteractor(
    private val identityProviderRepository: IdentityProviderRepository,
    private val credentialRepository: CredentialsRepository,
    private val sharedPreferences: AppSharedPreferences,
    private val bleProviders: List<ReaderProvider>,
    private val metricRepository: MetricRepository,
    private val networkUtil: NetworkUtil,
    private val context: Context,
    dispatchers: AppDispatchers,
) {
    /**
     * Used only to start the background global credential sync when registration is skipped; the
     * launched job's Result is dropped.
     */
    private val scope = CoroutineScope(dispatchers.main)

    /**
     * Fails with SERVER_ERROR when no public key is available. timeResult receives the register
     * duration in milliseconds, and only when a register request is actually sent.
     */
    suspend fun initialize(firebaseToken: String, timeResult: suspend (Long) -> Unit): Result<Unit> {
        return Signer().getPublicKey()?.let { publicKey ->
            val requestBody = buildRegisterRequest(
                context,
                firebaseToken,
                publicKey
            )

            // Don't call register if we have the same information stored locally
            if (sharedPreferences.deviceRegistrationHash == requestBody.sha256Hash()) {
                Logger.i(TAG, "Device details unchanged, skipping registration request.")
                // syncGlobalCredential in background
                scope.launch {
                    // initialize returns success before this sync finishes, so a sync failure here
                    // is only logged.
                    syncGlobalCredential()
                }
                return Result.success(Unit)
            }

            // The connectivity check comes after the hash comparison, so a device with unchanged
            // details still succeeds offline.
            if (!networkUtil.isNetworkConnected()) {
                Logger.i(TAG, "No internet connection")
                return Result.failure(PDKException("No internet connection", ExceptionType.NO_INTERNET))
            }

            // A register failure passes through unchanged. A register success runs the global
            // sync, and the sync's Result becomes the outcome, so a sync failure is also reported
            // as an error.
            return register(requestBody, timeResult).run {
                if (isSuccess) {
                    syncGlobalCredential()
                } else {
                    this
                }
            }.run {
                if (isSuccess) {
                    Result.success(Unit)
                } else {
                    val exception = exceptionOrNull()
                    // Only an HTTP 409 from the network layer maps to CONFLICT; every other
                    // failure, sync errors included, maps to SERVER_ERROR.
                    if (exception is NetworkException && exception.code == 409) {
                        Result.failure(PDKException(exception.message.toString(), ExceptionType.CONFLICT))
                    } else {
                        Result.failure(PDKException(exception?.message.toString(), ExceptionType.SERVER_ERROR))
                    }
                }
            }
        } ?: run {
            Logger.e(TAG, "Public key retrieval failure")
            Result.failure(PDKException("Public key retrieval failure", ExceptionType.SERVER_ERROR))
        }
    }

    suspend fun redeemCredential(inviteId: String): Result<ResetCredentialsResponse> {
        return identityProviderRepository.acceptInvite(inviteId)
    }

    suspend fun updateCredentials(): Result<List<UpdateCredentialsResponse>> {
        return identityProviderRepository.updateCredentials()
    }

    /**
     * The first call creates a random UUID and stores it, so later registration requests carry the
     * same id and their hash stays stable.
     */
    fun getUuid(): String {
        return sharedPreferences.readString(UUID_KEY)
            ?: UUID.randomUUID().toString().also { uuid ->
                sharedPreferences.writeString(UUID_KEY, uuid)
            }
    }

    suspend fun requestReset(email: String): Result<Unit> {
        return identityProviderRepository.requestReset(email)
    }

    suspend fun resetCode(code: String): Result<List<ResetCodeResponse>> {
        return identityProviderRepository.resetCode(code)
    }

    suspend fun resetCredential(
        accessToken: String,
        cloudNodeId: String,
        credentialId: Int
    ): Result<ResetCredentialsResponse> {
        return identityProviderRepository.resetCredential(accessToken, cloudNodeId, credentialId)
    }

    /**
     * Same name as the overload above. Kotlin picks between them by the credentialId type: Int
     * goes with a cloud node id, String with a system id.
     */
    suspend fun resetCredential(
        accessToken: String,
        systemId: String,
        credentialId: String
    ): Result<ResetCredentialsResponse> {
        return identityProviderRepository.resetCredential(accessToken, systemId, credentialId)
    }

    suspend fun handleIntegratorLogin(token: String): Result<Unit> {
        // The repository value is always wrapped as a success. A failure can only reach withRetry
        // as a thrown exception.
        return withRetry(3, 3000L) {
            Result.success(identityProviderRepository.handleIntegratorLogin(token))
        }
    }

    suspend fun handleIntegratorLogout(): Result<Unit> {
        return withRetry(3, 3000L) {
            Result.success(identityProviderRepository.handleIntegratorLogout())
        }
    }

    suspend fun setSystemNotificationSetting(isNotificationEnabled: Boolean): Result<Unit> {
        return identityProviderRepository.setSystemNotificationSetting(isNotificationEnabled)
    }

    suspend fun requestCredentialCode(email: String): Result<Unit> {
        return identityProviderRepository.requestCredentialCode(email)
    }

    suspend fun redeemCredentialCode(email: String, code: String): Result<List<PDKCredentialRedemption>> {
        // Read local credentials before making redemption API call
        val credentials = credentialRepository.getCredentialsFull().first()

        // The local snapshot was taken before this call, so credentials installed as a result of
        // the redemption are not counted as already active.
        val response = identityProviderRepository.redeemCredentialCode(email, code)
        return if (response.isSuccess) {
            // Flattens the responses into one redemption per credential. For example, two
            // responses holding 2 and 1 credentials give 3 entries.
            Result.success(
                response.getOrThrow().flatMap { resetCodeResponse ->
                    resetCodeResponse.credentials.map { credential ->
                        createCredentialRedemption(
                            resetCodeResponse,
                            credential,
                            // Check if a credential from API request matches one already installed to device
                            credentialActivatedOnDevice(
                                credentials,
                                resetCodeResponse,
                                credential,
                            )
                        )
                    }
                }
            )
        } else {
            // The repository's original exception is returned as is, not wrapped in a
            // PDKException.
            Result.failure(response.exceptionOrNull()!!)
        }
    }

    /**
     * Times the getOrCreate call in milliseconds and passes withBleProviderStart = false. The
     * Result of handleGlobalCredential is ignored, so this returns success whenever the repository
     * call succeeds.
     */
    private suspend fun syncGlobalCredential(): Result<Unit> {
        Logger.d(TAG,"Syncing global credentials")
        var getGlobalCredentialTime = System.currentTimeMillis()
        val globalCredentialResult = identityProviderRepository.getOrCreateGlobalCredential()
        getGlobalCredentialTime = System.currentTimeMillis() - getGlobalCredentialTime
        return globalCredentialResult
            .onFailure {
                Logger.e(TAG,"Error syncing global credentials", it)
            }
            .map { globalCredentialResponse ->
                handleGlobalCredential(globalCredentialResponse, getGlobalCredentialTime, false)
                Unit
            }
    }

    /**
     * Always returns success; a provider failure is only logged. singleOrNull yields null when
     * there are zero or several WavelynxProviders, and the result then falls back to
     * success(false).
     */
    private suspend fun handleGlobalCredential(data: GlobalCredentialResponse, getGlobalCredentialTime: Long, withBleProviderStart: Boolean = true): Result<Unit> {
        var handleGlobalCredentialTime = 0L
        withContext(Dispatchers.Default) {
            listOf(
                async {
                    var startTime = System.currentTimeMillis()
                    val result = bleProviders.filterIsInstance<WavelynxProvider>().singleOrNull()?.handleGlobalCredential(data, withBleProviderStart) ?: Result.success(false)
                    // Measures only the provider's handling time, which is recorded next to the
                    // fetch time in the metric.
                    handleGlobalCredentialTime += System.currentTimeMillis() - startTime
                    result.recover {
                        Logger.i(TAG,"Handle BLE wavelynx failed")
                        // Returns early from the async block, so the metric below is recorded only
                        // when the provider succeeds.
                        return@async Result.failure(it)
                    }
                        .map {
                            Logger.i(TAG,"Handle BLE wavelynx finish with state $it")
                            // For example, a 300 ms fetch and an 80 ms provider call are recorded
                            // as GlobalCredentialTime(300, 80).
                            metricRepository.addGlobalCredentialTime(
                                GlobalCredentialTime(
                                    getGlobalCredentialTime,
                                    handleGlobalCredentialTime
                                )
                            )
                            it
                        }
                }
            ).awaitAll()
        }
        return Result.success(Unit)
    }

    /**
     * The result is hashed in initialize and compared with the stored hash. A change in a value
     * such as the push token or OS release can therefore trigger a new registration.
     */
    private fun buildRegisterRequest(
        context: Context,
        firebaseToken: String,
        publicKey: String
    ) =
        RegisterDeviceRequest(
            uuid = getUuid(),
            pnsToken = firebaseToken,
            publicKey = publicKey,
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            name = Settings.Global.getString(context.contentResolver, DEVICE_NAME),
            sdkVersion = BuildInfo.getBuildInfo(context).versionName,
            appVersion = "2.0.69",
            buildNumber = BuildInfo.getBuildInfo(context).versionCode.toString(),
            appBundleId = context.packageName,
        )

    /**
     * The duration is reported on both success and failure. The hash and push token are saved only
     * on success, so a failed attempt is retried on the next initialize.
     */
    private suspend fun register(
        registerRequestBody: RegisterDeviceRequest,
        timeResult: suspend (Long) -> Unit
    ): Result<Unit> {
        var registerDeviceTime = System.currentTimeMillis()
        return identityProviderRepository.registerDevice(registerRequestBody).also {
            registerDeviceTime = System.currentTimeMillis() - registerDeviceTime
            timeResult(registerDeviceTime)
        }.onSuccess {
            sharedPreferences.deviceRegistrationHash = registerRequestBody.sha256Hash()
            sharedPreferences.firebaseToken = registerRequestBody.pnsToken
        }
    }

    /**
     * A null list is never equivalent. An empty list is always equivalent, because all() over no
     * items is true. For example, ["touch", "token"] needs touch or red available and token
     * available. Any unknown type makes the result false.
     */
    private fun equivalentCredentialTypes(
        credentialState: CredentialStateEntity,
        credentialTypes: List<String>?
    ): Boolean {
        if (credentialTypes == null) return false
        return credentialTypes.all {
            when (it) {
                "touch" -> credentialState.touch == PermissionState.AVAILABLE || credentialState.red == PermissionState.AVAILABLE
                "token" -> credentialState.token == PermissionState.AVAILABLE
                else -> false
            }
        }
    }

    /**
     * A local credential matches when its cloud node id equals the panel id, its organization id
     * matches, and its permission states cover every requested type. With no panel, only a local
     * credential with a null cloud node id can match.
     */
    private fun credentialActivatedOnDevice(
        localCredentials: List<CredentialsResult>,
        response: ResetCodeResponse,
        credential: CredentialsCodeResponse
    ): Boolean {
        return localCredentials.any { localCredential ->
            localCredential.cloudNodeId == response.panel?.id &&
                    localCredential.organizationId == response.ou.id &&
                    equivalentCredentialTypes(localCredential.credentialStateEntity,
                        credential.types
                    )
        }
    }

    /**
     * When the response has no panel, both cloud node fields are null.
     */
    private fun createCredentialRedemption(
        response: ResetCodeResponse,
        credential: CredentialsCodeResponse,
        activatedOnDevice: Boolean,
    ): PDKCredentialRedemption {
        return PDKCredentialRedemption(
            credentialId = credential.id,
            systemId = response.ou.systemId,
            organizationName = response.ou.name,
            cloudNodeId = response.panel?.id,
            cloudNodeName = response.panel?.name,
            isExpired = credential.expired,
            device = credential.device,
            remainingResets = credential.remainingResets,
            activatedOnDevice = activatedOnDevice,
            types = credential.types
        )
    }

    companion object {
        private const val TAG = "IdentityProviderInteractor"
        /**
         * These are the preference key for the persisted UUID and the Settings.Global key read for
         * the device name.
         */
        private const val UUID_KEY = "device_uuid"
        private const val DEVICE_NAME = "device_name"
    }
}
