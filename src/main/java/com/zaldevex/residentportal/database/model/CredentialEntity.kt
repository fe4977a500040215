/*
 * Holds one set of stored credentials whose string fields are read back through
 * EncryptDecryptHelper.decrypt. Each accessor skips a null or blank field, decrypts it otherwise,
 * and passes any exception message to printLoge, so callers always get a String and never null or
 * a thrown error.
 */
package com.zaldevex.residentportal.database.model

import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper

data class CredentialEntity(
    var username: String?,
    var password: String?,
    var auth_token: String?,
    var fcm_token: String?,
    var bmxUsername: String? = null,
    var bmxPassword: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and it
     * starts at 0.
     */
    var id: Int = 0

    /**
     * Recomputed on every read with no caching; a password of "   " returns "" without calling
     * decrypt.
     */
    val decryptedPassword: String get() {
        var decryptedPassword = ""
        try {
            password?.takeIf { it.isNotBlank() }?.let {
                decryptedPassword = EncryptDecryptHelper.decrypt(it)
            }
        } catch (e: Exception) {
            // Decryption failure leaves the local at "", so the getter returns an empty string.
            printLoge(this,e.localizedMessage)
        }
        return decryptedPassword
    }

    val decryptedAuthToken: String get() {
        var decryptedAuthToken = ""
        try {
            auth_token?.takeIf { it.isNotBlank() }?.let {
                decryptedAuthToken = EncryptDecryptHelper.decrypt(it)
            }
        } catch (e: Exception) {
            printLoge(this,e.localizedMessage)
        }
        return decryptedAuthToken
    }

    val decryptedFcmToken: String get() {
        var decryptedFcmToken = ""
        try {
            fcm_token?.takeIf { it.isNotBlank() }?.let {
                decryptedFcmToken = EncryptDecryptHelper.decrypt(it)
            }
        } catch (e: Exception) {
            printLoge(this,e.localizedMessage)
        }
        return decryptedFcmToken
    }
    /**
     * A function rather than a property, but it behaves the same as the getters above.
     */
    fun getDecryptedBMXUserName(): String {
        var decryptedBMXUserName = ""
        try {
            bmxUsername?.takeIf { it.isNotBlank() }?.let {
                decryptedBMXUserName = EncryptDecryptHelper.decrypt(it)
            }
        } catch (e: Exception) {
            printLoge(this,e.localizedMessage)
        }
        return decryptedBMXUserName
    }
    fun getDecryptedBMXPassword(): String {
        var decryptedBMXPassword = ""
        try {
            bmxPassword?.takeIf { it.isNotBlank() }?.let {
                decryptedBMXPassword = EncryptDecryptHelper.decrypt(it)
            }
        } catch (e: Exception) {
            printLoge(this,e.localizedMessage)
        }
        return decryptedBMXPassword
    }
}
