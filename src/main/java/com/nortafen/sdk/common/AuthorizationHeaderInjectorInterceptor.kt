/*
 * Signs each outgoing OkHttp request: intercept makes a random client nonce, takes a server nonce
 * from the cache or the nonce endpoint, has AuthHeaderProvider compute an Authorization header
 * over the body and both nonces, then adds it with device headers. A successful response's
 * X-unikey-nonce header is queued, so each cached nonce serves one later request. Fetching a nonce
 * blocks the calling thread and is retried through RetryWithDelay(3, 2000).
 */
package com.nortafen.sdk.common

import android.util.Base64
import com.nortafen.sdk.common.DeviceIdentifiers.Companion.userAgent
import com.nortafen.sdk.residential.error.NotAuthorizedException
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider
import com.nortafen.sdk.residential.network.authorization.NonceClient
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.security.SecureRandom
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.ResponseBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import retrofit2.Call

class AuthorizationHeaderInjectorInterceptor(
    private val authHeaderProvider: AuthHeaderProvider,
    private val nonceClient: NonceClient,
    private val deviceIdentifiers: DeviceIdentifiers
) : Interceptor {

    /**
     * A list of nonces that are cached from [intercept]. If a nonce is not available when needed, it is fetched via [fetchNonce].
     */
    private val cachedNonces: Queue<String> = ConcurrentLinkedQueue()

    /**
     * Polls the queue first, so a cached nonce is consumed once; only when the queue is empty does
     * it call the endpoint, blocking for the result, and it returns null after logging if the
     * retried fetch ends in a RuntimeException.
     */
    private fun fetchNonce(): String? {
        val cachedNonce = this.cachedNonces.poll()

        if (cachedNonce != null) {
            return cachedNonce
        }

        val call = nonceClient.createNonce()
        val nonce = try {
            // Single.create runs emitServerNonce again on each subscription, which lets retryWhen
            // re-run the request after a failure.
            Single.create<String> { emitServerNonce(call, it) }
                .toObservable()
                .retryWhen(RetryWithDelay(3, 2000))
                .blockingFirst()
        } catch (ex: RuntimeException) {
            Unilog.e("Error retrieving nonce from server!")
            null
        }

        return nonce
    }

    /**
     * Writes the body into a buffer, giving an empty array when there is no body, and passes those
     * bytes with both nonces to the provider; a null result makes intercept throw
     * NotAuthorizedException.
     */
    private fun computeAuthHeader(request: Request, nonce: String, clientNonce: String): String? {
        val requestBuilder = request.newBuilder()
        val builtRequest = requestBuilder.build()
        val bodyBuffer = Buffer()
        builtRequest.body?.writeTo(bodyBuffer)
        return authHeaderProvider.calculateHeader(bodyBuffer.readByteArray(), serverNonce = nonce, clientNonce = clientNonce)
    }

    private fun emitServerNonce(call: Call<ResponseBody>, emitter: SingleEmitter<String>) {
        // Cloning is needed because a Retrofit Call can execute only once, so each retry sends a
        // fresh copy of the same request.
        val response = call.clone().execute()
        // A response without the nonce header throws here, and that error is what retryWhen sees.
        val nonce = response.headers()["X-unikey-nonce"]!!
        emitter.onSuccess(nonce)
    }

    @Suppress("NewApi")
    private fun generateClientNonce(): String {
        // 64 random bytes encode to 88 Base64 characters, with NO_WRAP keeping line breaks out of
        // the header value.
        val nonceBytes = ByteArray(64)
        SecureRandom().nextBytes(nonceBytes)
        return Base64.encodeToString(nonceBytes, Base64.NO_WRAP)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val clientNonce = generateClientNonce()
        // A failed fetch does not stop the request; the header is still computed and the nonce
        // header is still sent.
        val nonce = fetchNonce() ?: ""
        val authHeader = computeAuthHeader(request, nonce = nonce, clientNonce = clientNonce)

        if (authHeader == null) {
            val ex = NotAuthorizedException("This device is not authorized to talk to Examplecorp's servers. Make sure you have a valid session with the server")
            Unilog.e(ex)
            throw ex
        }

        val builder = request.newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("User-Agent", deviceIdentifiers.userAgent)
            .addHeader("Authorization", authHeader)
            .addHeader("X-unikey-context", "Mobile")
            .addHeader("X-unikey-device-type", "2")
            .addHeader("X-unikey-device-os", deviceIdentifiers.platformName)
            .addHeader("x-device-version", deviceIdentifiers.deviceVersion)
            .addHeader("x-unikey-device-version", deviceIdentifiers.deviceVersion)
            .addHeader("X-unikey-device-os-version", deviceIdentifiers.platformVersion)
            .addHeader("X-unikey-device-make", deviceIdentifiers.deviceMake)
            .addHeader("X-unikey-device-model", deviceIdentifiers.deviceModel)
            .addHeader("X-unikey-sdk-version", deviceIdentifiers.sdkVersion)
            .addHeader("X-unikey-cnonce", clientNonce)
            .addHeader("X-unikey-nonce", nonce)
            .apply {
                // The id is read from its Provider at this moment, so the header appears only when
                // the Provider currently yields non-null.
                val deviceId = deviceIdentifiers.deviceId
                if (deviceId != null) {
                    addHeader("X-unikey-device-id", deviceId)
                }
            }

        val builderToSend = builder.build()

        val response = chain.proceed(builderToSend)

        // Re-cache the nonce for future use
        if (response.isSuccessful) {
            // Only successful responses refill the cache; the nonce just used is never re-queued,
            // so reuse depends on the server returning one.
            response.header("X-unikey-nonce")?.also { cachedNonces.offer(it) }
        }

        return response
    }

    companion object

}
