/*
 * Stores per-node tokens, accept-credential data as JSON, and plain strings in an encrypted
 * preference file. StoreUtil builds prefixed keys and delegates to the private KeyStore, which
 * opens EncryptedSharedPreferences lazily on first access. That first access also runs
 * KeyStoreMigration from the older file and key into the current ones. Migration errors are logged
 * and swallowed, so storage still works against the new file even when old data was not carried
 * over.
 */
package io.pdk.pdkmobilesdkandroid.internal.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.safeConvertTo
import io.pdk.pdkmobilesdkandroid.utils.toJson

class StoreUtil internal constructor(private val context: Context) {
    
    private val keyStore = KeyStore(context)
    
    fun setTokenValue(systemOrCloudNodeId: String, value: String) {
        keyStore.writeString(getTokenKey(systemOrCloudNodeId), value)
    }

    fun getTokenValue(systemOrCloudNodeId: String): String? {
        // Returns whatever readString gives; the also block only logs a miss and leaves the null
        // unchanged.
        return keyStore.readString(getTokenKey(systemOrCloudNodeId)).also {
            if (it == null) {
                Logger.i(TAG, "Token for cloudNode $systemOrCloudNodeId not found")
            }
        }
    }

    fun removeToken(systemOrCloudNodeId: String) {
        keyStore.remove(getTokenKey(systemOrCloudNodeId))
    }

    fun setAcceptCredential(data: AcceptCredentialData) {
        // If toJson yields null, nothing is written and any earlier entry stays. The key uses
        // panelId when present, else organizationId, so reads and removals must pass that same id.
        toJson(data)?.let {
            keyStore.writeString(getAcceptCredentialKey(data.panelId ?: data.organizationId), it)
        }
    }

    fun getAcceptCredential(id: String): AcceptCredentialData? {
        // A missing key short-circuits to null before safeConvertTo decodes the JSON.
        return keyStore.readString(getAcceptCredentialKey(id))?.safeConvertTo(
            AcceptCredentialData::class.java
        )
    }

    fun removeAcceptCredential(id: String) {
        keyStore.remove(getAcceptCredentialKey(id))
    }

    fun clear() {
        keyStore.clear()
    }

    fun writeString(key: String, value: String) {
        keyStore.writeString(key, value)
    }

    fun readString(key: String) = keyStore.readString(key)

    fun removeString(key: String) {
        keyStore.remove(key)
    }

    companion object {
        private const val TOKEN_KEY = "TOKEN"
        private const val ACCEPT_CREDENTIAL_KEY = "ACCEPT_CREDENTIAL"

        private const val TAG = "TokenUtil"

        /**
         * The string template renders a null token as the text null, giving "Bearer null".
         */
        fun getHeader(token: String?): String = "Bearer $token"
    }

    /**
     * For example, id "42" gives "TOKEN_42"; the distinct prefixes keep token and credential
     * entries apart.
     */
    private fun getTokenKey(cloudNodeId: String) = "${TOKEN_KEY}_$cloudNodeId"
    private fun getAcceptCredentialKey(id: String) = "${ACCEPT_CREDENTIAL_KEY}_$id"

    private class KeyStore(private val context: Context) {

        /**
         * The package name scopes the file, for example com.example.app_pdk_encrypted.
         */
        private val newPrefFile = context.packageName + "_pdk_encrypted"
        /**
         * Runs once per KeyStore instance on first use. The default-alias key unlocks the old
         * file, while the package-specific alias key encrypts the new one.
         */
        private val sharedPreferences: SharedPreferences by lazy {
            val defaultMasterKey = MasterKey.Builder(context).run {
                setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                build()
            }
            val aliasMasterKey = MasterKey.Builder(context, context.packageName + "_pdk_alias").run {
                setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                build()
            }
            // Must finish before create() below, so migrated entries are present when the new file
            // is first read. If it fails, the old file stays for the next instance's
            // initialisation.
            try {
                KeyStoreMigration.migrate(
                    context,
                    oldPrefsFile = OLD_PREF_FILE,
                    oldMasterKey = defaultMasterKey,
                    newPrefsFile = newPrefFile,
                    newMasterKey = aliasMasterKey
                )
            } catch (e: Exception) {
                Logger.i(TAG, "Migration failed", e)
                /* Ignore */
            }
            EncryptedSharedPreferences.create(
                context,
                newPrefFile,
                aliasMasterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        fun writeString(key: String, value: String) {
            sharedPreferences.edit { putString(key, value) }
        }

        fun readString(key: String): String? = sharedPreferences.getString(key, null)

        fun remove(key: String) {
            sharedPreferences.edit { remove(key) }
        }

        fun clear() {
            sharedPreferences.edit { clear() }
        }

        companion object {
            private const val OLD_PREF_FILE = "pdk.io"
        }
    }
}
