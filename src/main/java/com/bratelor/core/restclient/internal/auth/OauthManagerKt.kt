/*
 * Helpers for the sign-in flow: random strings for the PKCE verifier and state, the SHA-256 code
 * challenge, and a Samsung account availability check.
 */
@file:JvmName("OauthManagerKt")

package com.bratelor.core.restclient.internal.auth

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.core.content.pm.PackageInfoCompat
import com.bratelor.core.restclient.model.auth.LoginArguments
import com.bratelor.core.util.ExceptionUtil
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Base64url encoding without padding yields more characters than bytes, so the result is
 * truncated. For example, 50 bytes encode to 67 characters and 50 are kept.
 */
internal fun generateRandomString(length: Int): String {
    val randomBytes = ByteArray(length)
    SecureRandom()
        .nextBytes(randomBytes)
    return Base64
        .encodeToString(randomBytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
        .take(length)
}

/**
 * SHA-256 over the verifier's ASCII bytes gives 32 bytes, which always encode to 43 unpadded
 * base64url characters.
 */
internal fun generateCodeChallenge(codeVerifier: String): String {
    val bytes = codeVerifier.toByteArray(Charset.forName("US-ASCII"))
    val messageDigest = MessageDigest.getInstance("SHA-256")
    messageDigest.update(bytes, 0, bytes.size)

    val digest = messageDigest.digest()
    return Base64.encodeToString(
        digest,
        Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
    )
}

internal fun canUseSamsungAccount(context: Context, arguments: LoginArguments): Boolean =
    if (arguments is LoginArguments.SamsungAccount) {
        // A missing package is the exception passed to tryOrNull. A null outcome becomes false.
        ExceptionUtil.tryOrNull(PackageManager.NameNotFoundException::class.java) {
            val info = context.packageManager.getPackageInfo("com.osp.app.signin", 0)
            PackageInfoCompat.getLongVersionCode(info) >= 220267000L
        } ?: false
    } else {
        false
    }
