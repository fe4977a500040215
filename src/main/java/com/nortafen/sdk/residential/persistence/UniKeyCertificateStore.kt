package com.nortafen.sdk.residential.persistence

import android.content.Context
import android.content.SharedPreferences
import com.nortafen.sdk.support.logging.Unilog
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

private const val SERVER_PUBLIC_CERT_KEY = "SERVER_PUBLIC_CERT_KEY"

@Suppress("PrivatePropertyName")
@Singleton
public class UniKeyCertificateStore @Inject constructor(
    private val stringStore: SharedPreferenceStore,
    private val context: Context
) {
    private val prefsFileNames = arrayOf(
        "com.nortafen.USER_PREFS",
        "UniKeyCertificateStore"
    )

    /**
     * Each read first moves any certificate left in preference files into the string store, then
     * reads the store.
     */
    public var serverPublicCertificate: String?
        get() {
            findServerPublicCertificate()
            return stringStore.getData(SERVER_PUBLIC_CERT_KEY)
        }
        set(value) {
            // Assigning null is ignored, so this setter can never clear a stored certificate.
            if (value != null) {
                Unilog.v("Stored public certificate: $value")
                stringStore.setData(SERVER_PUBLIC_CERT_KEY, value)
            }
        }

    /*
     * When the store holds no certificate, looks for it in the app's shared preference files,
     * removes it from every file that holds it and moves the first one found into the store.
     */
    private fun findServerPublicCertificate():
        String? = stringStore.getData(SERVER_PUBLIC_CERT_KEY)
        ?: listPreferences()
            .filter { it.contains(SERVER_PUBLIC_CERT_KEY) }
            .map { it.takeAndRemoveValue(SERVER_PUBLIC_CERT_KEY) }
            .firstOrNull()
            .also { if (it != null) { stringStore.setData(SERVER_PUBLIC_CERT_KEY, it) } }
    /**
     * Takes a value from a SharedPreferences object and removes it from that shared pref object
     *
     * @param key the key for the data to grab
     * @return the data that was retrieved and deleted
     */
    private fun SharedPreferences.takeAndRemoveValue(
        key: String
    ): String? {
        val value = getString(key, null)
        // apply writes asynchronously, but the value was already read into memory, so the returned
        // value is unaffected.
        edit().remove(key).apply()
        return value
    }

    /**
     * @return a [SharedPreferences] object based on the provided [name]
     */
    private fun openPreferences(name: String) = context.getSharedPreferences(
        name,
        Context.MODE_PRIVATE
    )

    /**
     * Lists all shared preference files in the app's data directory, falling back
     * to the known file names when the directory can't be read.
     *
     * @return a list of all possible [SharedPreferences] objects those saved
     * using a file name
     */
    private fun listPreferences(): List<SharedPreferences> {
        var files: List<SharedPreferences>? = null

        try {
            val dir = File(context.getApplicationInfo().dataDir, "shared_prefs")

            // When listFiles returns null, files stays null and the fixed names below are used.
            if ((dir.exists()) && (dir.canRead())) {
                // Android stores each preference file as its name plus .xml here, so the name
                // without the extension reopens it.
                files = dir
                    .listFiles()
                    ?.map { openPreferences(it.nameWithoutExtension) }
            }
        } catch (ex: Exception) {
            // Report unexpected exceptions
            Unilog.e(ex)
        }

        // The fixed names cover a missing or unreadable directory and any exception thrown while
        // listing.
        return files ?: prefsFileNames.map { openPreferences(it) }
    }
}
