/*
 * Moves encrypted preferences from an old file sealed with one master key into a new file sealed
 * with another. Both files are opened with the same key and value schemes, every entry is copied
 * in one synchronous commit, and the old file is deleted only after that commit succeeds. Any
 * exception leaves the old file on disk for a later attempt.
 */
package io.pdk.pdkmobilesdkandroid.internal.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.File

object KeyStoreMigration {

    fun migrate(
        context: Context,
        oldPrefsFile: String,
        oldMasterKey: MasterKey,
        newPrefsFile: String,
        newMasterKey: MasterKey,
    ) {
        // When the old file is absent, nothing is opened or written, so calls after a finished
        // migration do no work.
        if (doesSharedPreferencesFileExist(context, oldPrefsFile)) {
            migrateData(
                oldPreferences = createEncryptedPreferences(context, oldPrefsFile, oldMasterKey),
                newPreferences = createEncryptedPreferences(context, newPrefsFile, newMasterKey)
            )

            // Reached only if migrateData returned normally; an exception while opening either
            // file or copying skips the delete.
            deletePreferencesFile(context, oldPrefsFile)
        }
    }

    private fun createEncryptedPreferences(context: Context, fileName: String, masterKey: MasterKey): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context,
            fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /**
     * A string set or null value throws before commit(), so nothing is copied. Existing keys in the
     * new file are overwritten.
     */
    private fun migrateData(oldPreferences: SharedPreferences, newPreferences: SharedPreferences) {
        val allEntries = oldPreferences.all
        val editor = newPreferences.edit()
        // Each value is written with the put method for its runtime type, so Int, Long and Float
        // stay distinct in the new file.
        allEntries.forEach { (key, value) ->
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Long -> editor.putLong(key, value)
                else -> throw IllegalArgumentException("Unsupported data type: ${value?.javaClass}")
            }
        }
        // commit() writes synchronously and returns false on failure; check turns that into
        // IllegalStateException, which keeps migrate() from deleting the source.
        check(editor.commit()) { "Failed to write migrated preferences" }
    }

    private fun doesSharedPreferencesFileExist(context: Context, fileName: String): Boolean {
        // Builds <data dir>/shared_prefs/<name>.xml from the parent of filesDir, where the
        // platform keeps preference files.
        val sharedPrefsDir = File(context.filesDir.parent, "shared_prefs")
        val preferencesFile = File(sharedPrefsDir, "$fileName.xml")
        return preferencesFile.exists()
    }

    private fun deletePreferencesFile(context: Context, fileName: String) {
        val sharedPrefsDir = File(context.filesDir.parent, "shared_prefs")
        val preferencesFile = File(sharedPrefsDir, "$fileName.xml")
        if (preferencesFile.exists()) {
            preferencesFile.delete()
        }
    }
}
