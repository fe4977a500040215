/*
 * Keeps bearer tokens and accept-credential records, keyed by node or panel id, in an encrypted
 * preference file named pdk.io. Public calls build prefixed keys such as TOKEN_<id> and pass them
 * to the private KeyStore, which owns the single EncryptedSharedPreferences instance. That file
 * opens during construction, using the caller's master key alias or a default one. Accept
 * credentials are stored as JSON.
 */
package io.pdk.pdkmobilesdkandroid.utils.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys

import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.convertTo
import io.pdk.pdkmobilesdkandroid.utils.toJson

import kotlinx.coroutines.runBlocking

class StoreUtil(
    private val context: Context,
    private val masterKeyAlias: String? = null
) {
    companion object {
        private const val TAG = "TokenUtil"
        private const val PREFERENCE_NAME = "pdk.io"
        private const val TOKEN_KEY = "TOKEN"
        private const val ACCEPT_CREDENTIAL_KEY = "ACCEPT_CREDENTIAL"

        /**
         * Formats a token for an Authorization header, so abc becomes "Bearer abc"; it does not
         * read the store.
         */
        fun getHeader(token: String) = "Bearer $token"
    }

    /**
     * This is opened during construction, so master key or file setup errors are thrown from the
     * StoreUtil constructor.
     */
    private val keyStore = KeyStore(context, getMasterKey(), PREFERENCE_NAME)

    fun setTokenValue(systemOrCloudNodeId: String, value: String) {
        runBlocking { Logger.i(TAG, "Set Token for systemOrCloudNodeId = $systemOrCloudNodeId") }
        keyStore.writeString(getTokenKey(systemOrCloudNodeId), value)
    }

    /**
     * Returns null when no token exists for the id, and that case is logged.
     */
    fun getTokenValue(systemOrCloudNodeId: String) = keyStore.readString(getTokenKey(systemOrCloudNodeId))
        .also {
            if (it == null) runBlocking { Logger.i(TAG, "Token for cloudNode $systemOrCloudNodeId not found") }
        }

    fun removeToken(systemOrCloudNodeId: String) = keyStore.remove(getTokenKey(systemOrCloudNodeId))

    /**
     * The record is stored under panelId when set, otherwise under organizationId. If toJson
     * yields null, nothing is written and any earlier record stays.
     */
    fun setAcceptCredential(data: AcceptCredentialData) {
        data.toJson()?.also { jsonString ->
            keyStore.writeString(getAcceptCredentialKey(data.panelId ?: data.organizationId), jsonString)
        }
    }

    /**
     * The id must be the same panelId or organizationId chosen at write time; returns null when no
     * record exists.
     */
    fun getAcceptCredential(id: String): AcceptCredentialData? =
        keyStore.readString(getAcceptCredentialKey(id))?.let {
            convertTo(it, AcceptCredentialData::class.java)
        }

    fun removeAcceptCredential(id: String) = keyStore.remove(getAcceptCredentialKey(id))

    fun clear() = keyStore.clear()

    /**
     * A supplied alias wins; otherwise the default AES-256-GCM master key is fetched from the
     * Android keystore and created on first use.
     */
    private fun getMasterKey(): String =
        masterKeyAlias
            ?: MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /**
     * For example, cloud node id 42 gives the key TOKEN_42.
     */
    private fun getTokenKey(cloudNodeId: String) = "${TOKEN_KEY}_${cloudNodeId}"

    private fun getAcceptCredentialKey(id: String) = "${ACCEPT_CREDENTIAL_KEY}_${id}"

    /**
     * Thin wrapper over one EncryptedSharedPreferences file. Keys are encrypted deterministically
     * with AES-256-SIV, so lookups by name still work, and values are encrypted with AES-256-GCM.
     */
    private class KeyStore(
        private val context: Context,
        private val masterKeyAlias: String,
        private val sharedPrefsFile: String,
        private val prefKeyEncryptionScheme: PrefKeyEncryptionScheme = PrefKeyEncryptionScheme.AES256_SIV,
        private val prefValueEncryptionScheme: PrefValueEncryptionScheme = PrefValueEncryptionScheme.AES256_GCM,
    ) {
        private val sharedPreferences: SharedPreferences = getPreferences()

        fun writeString(key: String, value: String) {
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        fun readString(key: String): String? = sharedPreferences.getString(key, null)

        fun writeInt(key: String, value: Int) {
            val editor = sharedPreferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        fun readInt(key: String, defaultValue: Int): Int =
            sharedPreferences.getInt(key, defaultValue)

        fun remove(key: String) {
            val editor = sharedPreferences.edit()
            editor.remove(key)
            editor.apply()
        }

        fun clear() {
            sharedPreferences.edit().clear().apply()
        }

        private fun getPreferences(): SharedPreferences = EncryptedSharedPreferences.create(
            sharedPrefsFile,
            masterKeyAlias,
            context,
            prefKeyEncryptionScheme,
            prefValueEncryptionScheme
        )
    }
}
