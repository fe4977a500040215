/*
 * Describes a device for registration and can fingerprint itself by hashing its own Gson JSON
 * form.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

import com.google.gson.Gson
import java.security.MessageDigest

class RegisterDeviceRequest(
    val uuid: String,
    val pnsToken: String,
    val publicKey: String,
    val manufacturer: String,
    val model: String,
    val osVersion: String,
    val location: List<String>? = null,
    val name: String? = null,
    val appVersion: String? = null,
    val sdkVersion: String? = null,
    val buildNumber: String? = null,
    val appBundleId: String? = null,
) {
    /**
     * Any change to a serialized field changes the hash. By default Gson leaves null fields out of
     * its output, so a null optional field adds nothing to the hashed text.
     */
    fun sha256Hash(): String {
        val json = Gson().toJson(this)
        return hashString("SHA-256", json)
    }

    /**
     * Returns the digest as lowercase hex with two digits per byte, so a SHA-256 result is 64
     * characters long.
     */
    private fun hashString(algorithm: String, input: String): String {
        return MessageDigest.getInstance(algorithm)
            .digest(input.toByteArray())
            .joinToString("") {
                "%02x".format(it)
            }
    }
}
