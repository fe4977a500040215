/*
 * Turns identity-provider REST calls for device registration, global credentials, invites,
 * credential resets and integrator sessions into Kotlin Result values, logging each outcome under
 * one tag. Each public method builds its request object, runs the service call inside call, and
 * then checks the outcome. Calls that return a body succeed only when the response is successful
 * and its data is non-null. Calls without a body check only isSuccessful. Integrator login and
 * logout throw on failure instead of returning a Result. getOrCreateGlobalCredential falls back to
 * createGlobalCredential on a 404, and both resetCredential overloads share resetCredentialHelper.
 * The class holds no mutable state, only the injected service.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.request.AcceptInviteRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.CreateGlobalCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.CredentialsResetRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.HandleIntegrationLoginRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialCodeRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialsRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterDeviceRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCloudNodeCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCodeRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.SetDeviceNotificationRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.GlobalCredentialResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponseV3
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import retrofit2.Response

/**
 * Stateless apart from the service it is given, so a caller can invoke any method in any order.
 * Every failure path builds its error with toPublicError on the response.
 */
internal class IdentityProviderRepository(private val identityProviderService: IdentityProviderService) {

    /**
     * The server returns nothing useful here, so success is decided by isSuccessful alone and
     * mapped to Unit.
     */
    suspend fun registerDevice(body: RegisterDeviceRequest): Result<Unit> {
        val response = call {
            identityProviderService.registerDevice(body)
        }
        return if (response.isSuccessful) {
            // Only the first 16 characters of the push token are logged, so the full token never
            // reaches the log; a shorter token is logged whole by take.
            Logger.i(TAG, "Register device request is finished. FCM Token: ${body.pnsToken.take(16)}")
            Result.success(Unit)
        } else {
            Logger.e(TAG, "Register device request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Private, and reached only from the 404 path of getOrCreateGlobalCredential, which always
     * passes provision as true.
     */
    private suspend fun createGlobalCredential(provision: Boolean): Result<GlobalCredentialResponse> {
        val request = CreateGlobalCredentialRequest(provision)
        val response = call {
            identityProviderService.createGlobalCredential(request)
        }
        val data = response.data
        // A successful status with an empty body still counts as a failure here, because the
        // Result must carry a GlobalCredentialResponse.
        return if (response.isSuccessful && data != null) {
            Logger.i(TAG, "Create Global Credential is finished successfully")
            Result.success(data)
        } else {
            Logger.e(TAG, "Create Global Credential request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Read-first pattern: a successful read returns the existing credential, and the create
     * request is sent only when the read answers 404.
     */
    suspend fun getOrCreateGlobalCredential(): Result<GlobalCredentialResponse> {
        val response = call {
            identityProviderService.getGlobalCredential()
        }
        val data = response.data
        if (response.isSuccessful && data != null) {
            Logger.i(TAG, "Get Global Credential is finished: \n wavelynx = ${data.wavelynx} \n")
            return Result.success(data)
        }
        // No global credential yet: create and provision one
        if (response.code == 404) {
            Logger.i(TAG, "Global credential not found, creating one now.\n")
            // The create call's Result, success or failure, is returned as is, so a failed create
            // reaches the caller as its own error and not as the 404.
            return createGlobalCredential(true)
        }
        // Any status other than 404, such as 500, lands here without any create attempt.
        Logger.e(TAG, "Get Global Credential request is failed", response.toPublicError())
        return Result.failure(response.toPublicError())
    }

    /**
     * On success the whole ResetCredentialsResponse is passed through. The fields read below are
     * used only for the log line.
     */
    suspend fun acceptInvite(inviteId: String): Result<ResetCredentialsResponse> {
        val request = AcceptInviteRequest(inviteId)
        val response = call {
            identityProviderService.accept(request)
        }
        val data = response.data
        return if (response.isSuccessful && data != null) {
            val orId = data.ou.id
            val systemId = data.ou.systemId
            val panelId = data.panel?.id
            // Token-like fields are logged only as present or absent booleans, never by value. For
            // example, a missing touchToken logs "touch false".
            val token = data.personAppToken != null
            val red = data.wavelynx != null
            val touch = data.touchToken != null
            Logger.i(TAG, "Accept invite request is finished: \norId = $orId\nsystemId = $systemId\npanel Id  = $panelId\ntoken $token\nred $red\ntouch $touch")
            Result.success(data)
        } else {
            Logger.e(TAG, "Accept invite request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Sends the service's upgradeCredentials call; the Result carries the returned list, and its
     * size is logged as the count.
     */
    suspend fun updateCredentials(): Result<List<UpdateCredentialsResponse>> {
        val response = call {
            identityProviderService.upgradeCredentials()
        }
        val data = response.data
        return if (response.isSuccessful && data != null) {
            Logger.i(TAG, "Update credential request is finished, count ${data.size}")
            Result.success(data)
        } else {
            Logger.e(TAG, "Update credential request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Starts a reset for the given email. Success means only that the request was accepted, so no
     * body is read.
     */
    suspend fun requestReset(email: String): Result<Unit> {
        val response = call {
            identityProviderService.requestReset(CredentialsResetRequest(email))
        }
        return if (response.isSuccessful) {
            Logger.i(TAG, "Request credential reset is finished")
            Result.success(Unit)
        } else {
            Logger.e(TAG, "Request credential reset is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Exchanges a reset code for a list of ResetCodeResponse entries; a successful status with
     * null data is treated as failure.
     */
    suspend fun resetCode(code: String): Result<List<ResetCodeResponse>> {
        val response = call {
            identityProviderService.resetCode(ResetCodeRequest(code))
        }
        val data = response.data
        return if (response.isSuccessful && data != null) {
            Logger.i(TAG, "Reset code request is finished")
            Result.success(data)
        } else {
            Logger.e(TAG, "Reset code request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Overload chosen by the type of credentialId: an Int selects the cloud-node endpoint, and a
     * String selects the system endpoint below. Both return the same response type through
     * resetCredentialHelper.
     */
    suspend fun resetCredential(resetCode: String, cloudNodeId: String, credentialId: Int): Result<ResetCredentialsResponse> {
        return resetCredentialHelper {
            identityProviderService.resetCloudNodeCredential(
                    ResetCloudNodeCredentialRequest(
                            resetCode,
                            cloudNodeId,
                            credentialId
                    )
            )
        }
    }

    suspend fun resetCredential(resetCode: String, systemId: String, credentialId: String): Result<ResetCredentialsResponse> {
        return resetCredentialHelper {
            identityProviderService.resetCredential(
                    ResetCredentialRequest(
                            resetCode,
                            systemId,
                            credentialId
                    )
            )
        }
    }

    /**
     * Takes the service call as a suspend lambda, so both overloads share one success check and
     * one log message. The lambda runs inside call exactly like a direct service call.
     */
    private suspend fun resetCredentialHelper(resetCredential: suspend () -> Response<ResetCredentialsResponse>): Result<ResetCredentialsResponse> {
        val response = call {
            resetCredential()
        }
        val data = response.data
        return if (response.isSuccessful && data != null) {
            Logger.i(TAG, "Request for reset credential is finished")
            Result.success(data)
        } else {
            Logger.e(TAG, "Request for reset credential is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Unlike most methods here, this returns Unit and throws the public error on failure, so
     * callers must catch it instead of inspecting a Result.
     */
    suspend fun handleIntegratorLogin(token: String) {
        val request = HandleIntegrationLoginRequest(token)
        val response = call {
            identityProviderService.handleIntegratorLogin(request)
        }
        if (!response.isSuccessful) {
            Logger.e(TAG, "Handle integrator login request is failed", response.toPublicError())
            throw response.toPublicError()
        }
    }

    /**
     * Same contract as handleIntegratorLogin: it returns normally on success and throws the public
     * error otherwise.
     */
    suspend fun handleIntegratorLogout() {
        val response = call {
            identityProviderService.handleIntegratorLogout()
        }
        if (!response.isSuccessful) {
            Logger.e(TAG, "Handle integrator login request is failed", response.toPublicError())
            throw response.toPublicError()
        }
    }

    /**
     * Success is silent; only failures are logged.
     */
    suspend fun setSystemNotificationSetting(isNotificationEnabled: Boolean): Result<Unit> {
        val request = SetDeviceNotificationRequest(isNotificationEnabled)
        val response = call {
            identityProviderService.setSystemNotificationSetting(request)
        }
        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Logger.e(TAG, "Set system notification setting is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Reuses CredentialsResetRequest to carry the email, but sends it to the requestCredentialCode
     * endpoint instead of requestReset. The log messages are the same as requestReset's, so the
     * two calls cannot be told apart in the log.
     */
    suspend fun requestCredentialCode(email: String): Result<Unit> {
        val response = call {
            identityProviderService.requestCredentialCode(CredentialsResetRequest(email))
        }
        return if (response.isSuccessful) {
            Logger.i(TAG, "Request credential reset is finished")
            Result.success(Unit)
        } else {
            Logger.e(TAG, "Request credential reset is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Like resetCode, but the request carries the email together with the code, and the result is
     * the same list of ResetCodeResponse.
     */
    suspend fun redeemCredentialCode(email: String, code: String): Result<List<ResetCodeResponse>> {
        val response = call {
            identityProviderService.redeemCredentialCode(RedeemCredentialCodeRequest(email, code))
        }
        val data = response.data
        return if (response.isSuccessful && data != null) {
            Logger.i(TAG, "Reset code request is finished")
            Result.success(data)
        } else {
            Logger.e(TAG, "Reset code request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * The parameter order (code, email) differs from the request constructor order (email, code).
     * The arguments are reordered on the next line, so callers must pass code first.
     */
    suspend fun redeemCredentials(code: String, email: String, credentials: List<RedeemCredentialRequest>): Result<List<ResetCredentialsResponseV3>> {
        val request = RedeemCredentialsRequest(email, code, credentials)
        val response = call {
            identityProviderService.redeemCredentials(request)
        }
        val data = response.data
        return if (response.isSuccessful && data != null) {
            Logger.i(TAG, "redeemCredentials is finished")
            Result.success(data)
        } else {
            Logger.e(TAG, "redeemCredentials is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    companion object {
        /**
         * A single tag shared by every log line in this class.
         */
        private const val TAG = "IdentityProviderRepository"
    }
}
