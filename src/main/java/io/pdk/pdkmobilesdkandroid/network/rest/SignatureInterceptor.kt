/*
 * Signs each outgoing request. It hashes the body with SHA-256 and adds an x-date header. It then
 * builds a newline-separated signing string from the method, the path with query, the date and,
 * for POST and PATCH, the digest, and has the IRequestSigner sign it. The signature, the signer's
 * key fingerprint and the covered header names go into an Authorization header on a rebuilt
 * request. One digest, one date formatter and one buffer are fields reused by every call.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import android.util.Base64
import io.pdk.pdkmobilesdkandroid.network.signature.IRequestSigner
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

internal class SignatureInterceptor(private val signer: IRequestSigner) : Interceptor {

    private val digest = MessageDigest.getInstance(DIGEST_ALGORITHM)
    /**
     * Formats in the device's default time zone with a numeric offset such as +0000, and Locale.US
     * keeps the day and month names in English.
     */
    private val dateFormatter = SimpleDateFormat(
        "EEE, d MMM yyyy HH:mm:ss Z", Locale.US
    )
    private val buffer = Buffer()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Cleared first because the buffer is shared across calls.
        buffer.clear()
        val request = builder.build()
        // A request without a body writes nothing, so the digest covers zero bytes.
        request.body?.writeTo(buffer)
        // readUtf8 empties the buffer, and the body text is re-encoded as UTF-8 before hashing.
        val digestBytes = digest.digest(buffer.readUtf8().toByteArray())
        // NO_WRAP keeps the Base64 on one line, with no newline to break the header value.
        val digestBase64 = String(Base64.encode(digestBytes, Base64.NO_WRAP))
        val xDate = dateFormatter.format(Date())

        builder.addHeader(X_DATE_HEADER, xDate)
        // A POST to /api/authdevices/logout signs "(request-target): post
        // /api/authdevices/logout", then the x-date line, then the digest line. Any method other
        // than POST, PATCH and DELETE uses the GET format.
        val signature = when (request.method) {
            POST_METHOD -> {
                builder.addHeader(DIGEST_HEADER, digestBase64)
                signer.sign(String.format(POST_TARGET_FORMAT, fullPath(request.url), xDate, digestBase64))
            }
            PATCH_METHOD -> {
                builder.addHeader(DIGEST_HEADER, digestBase64)
                signer.sign(String.format(PATCH_TARGET_FORMAT, fullPath(request.url), xDate, digestBase64))
            }
            DELETE_METHOD -> {
                signer.sign(String.format(DELETE_TARGET_FORMAT, fullPath(request.url), xDate))
            }
            else -> signer.sign(String.format(GET_TARGET_FORMAT, fullPath(request.url), xDate))
        }
        // Header/s used
        val headersUsed = when (request.method) {
            // Names the same headers, in the same order, as the lines placed in the signing string
            // above.
            POST_METHOD, PATCH_METHOD -> "$X_DATE_HEADER $DIGEST_HEADER"
            else -> X_DATE_HEADER
        }

        // For POST this yields keyId="<fingerprint>", algorithm="ecdsa-sha256",
        // headers="(request-target) x-date Digest" and signature="<signature>".
        val authorizationHeaderContent =
            String.format(AUTHORIZATION_FORMAT, signer.getKeyFingerprint(), headersUsed, signature)
        builder.addHeader(AUTHORIZATION_HEADER, authorizationHeaderContent)
        val builtRequest = builder.build()
        // Proceeds with the signed copy. The x-date and Digest header values equal the ones that
        // were signed.
        return chain.proceed(builtRequest)
    }

    // encoded path followed by the encoded query, if any
    private fun fullPath(url: HttpUrl): String {
        val path = url.encodedPath // may have trailing /
        val query = url.encodedQuery
        return if (query != null) "$path?$query" else path
    }



    companion object {
        const val DIGEST_ALGORITHM = "SHA-256"
        const val GET_METHOD = "GET"
        const val POST_METHOD = "POST"
        const val DELETE_METHOD = "DELETE"
        const val PATCH_METHOD = "PATCH"
        /**
         * Each template is one line per signed item joined by \n, with the request-target line
         * first and the lowercase method name.
         */
        const val GET_TARGET_FORMAT = "(request-target): get %s\nx-date: %s"
        const val POST_TARGET_FORMAT = "(request-target): post %s\nx-date: %s\ndigest: %s"
        const val DELETE_TARGET_FORMAT = "(request-target): delete %s\nx-date: %s"
        const val PATCH_TARGET_FORMAT = "(request-target): patch %s\nx-date: %s\ndigest: %s"
        private const val DIGEST_HEADER = "Digest"
        private const val X_DATE_HEADER = "x-date"
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val AUTHORIZATION_FORMAT =
            "Signature keyId=\"%s\",algorithm=\"ecdsa-sha256\",headers=\"(request-target) %s\",signature=\"%s\""
    }

}
