// Stands in for Firebase Remote Config's client (com.google.firebase:firebase-config, which no registry here serves): fetches the parameters of the app's Firebase project from the Remote Config server stand-in over HTTPS and makes them active.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }
    @Volatile private var active: Map<String, String> = emptyMap()

    /** Fetches the project's parameters and activates them; the task's result tells whether the active values changed. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val options = app.options
        val connection = URL("https://$HOST/v1/projects/${options.projectId}/namespaces/firebase:fetch?key=${options.apiKey}")
            .openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(JSONObject().put("appId", options.applicationId).toString().toByteArray()) }
        if (connection.responseCode != 200) throw IOException("Remote Config fetch failed: HTTP ${connection.responseCode}")
        val entries = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).optJSONObject("entries") ?: JSONObject()
        val fetched = entries.keys().asSequence().associateWith { entries.getString(it) }
        val changed = fetched != active
        active = fetched
        changed
    }

    /** The active value of [key], or "" (DEFAULT_VALUE_FOR_STRING) when the config has none. */
    fun getString(key: String): String = active[key] ?: DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        /** The Remote Config server (its stand-in on the backend stand-in's listener, through the run's hosts file). */
        private const val HOST = "remoteconfig.firebase.example"
        private var instance: FirebaseRemoteConfig? = null

        /** The instance of the default FirebaseApp, which must be initialized. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig = FirebaseApp.getInstance().let { app ->
            instance?.takeIf { it.app == app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
