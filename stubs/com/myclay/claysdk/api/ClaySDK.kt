// Stand-in for the Salto Clay SDK (mobile keys over BLE; no registry serves it). The lock is a plain stand-in:
// a key that decodes as Base64 is accepted by the "nearest lock", which keeps the keys it was opened with; anything else fails to decrypt.
package com.myclay.claysdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.myclay.claysdk.api.error.ClayErrorCode
import com.myclay.claysdk.api.error.ClayException
import java.security.KeyPairGenerator

enum class ClayResult { SUCCESS, FAILURE, CANCELLED }

interface IDigitalKeyCallback {
    fun onLockFound()
    fun onSuccess(result: ClayResult, message: String?)
    fun onFailure(exception: ClayException)
}

interface IClaySDK {
    val publicKey: String
    fun sendDigitalKey(digitalKey: String, callback: IDigitalKeyCallback)
}

class ClaySDK private constructor(private val apiKey: String, private val installationUID: String) : IClaySDK {

    // One device key pair per installation, created on first use.
    override val publicKey: String by lazy {
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
    }

    override fun sendDigitalKey(digitalKey: String, callback: IDigitalKeyCallback) {
        val main = Handler(Looper.getMainLooper())
        val decoded = try { Base64.decode(digitalKey, Base64.DEFAULT) } catch (e: IllegalArgumentException) { null }
        main.post {
            if (decoded == null || decoded.isEmpty()) {
                callback.onFailure(ClayException(ClayErrorCode.DIGITAL_KEY_DECRYPT_FAILED))
            } else {
                callback.onLockFound()
                synchronized(openedWith) { openedWith += digitalKey }
                callback.onSuccess(ClayResult.SUCCESS, null)
            }
        }
    }

    companion object {
        /** The keys the nearest lock was opened with. */
        val openedWith = ArrayList<String>()

        fun init(context: Context, apiKey: String, installationUID: String): IClaySDK {
            if (apiKey.isBlank()) throw ClayException(ClayErrorCode.BLUETOOTH_FEATURE_NOT_INITIALIZED)
            return ClaySDK(apiKey, installationUID)
        }
    }
}
