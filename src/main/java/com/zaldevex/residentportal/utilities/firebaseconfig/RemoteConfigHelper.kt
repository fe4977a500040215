/*
 * Parses the remote config JSON with Gson into a RemoteConfigModel and stores it in the
 * RemoteConfigHolder singleton, where later reads through getRemoveConfigModel or
 * removeConfigModel find it.
 */
package com.zaldevex.residentportal.utilities.firebaseconfig

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.utilities.firebaseconfig.data.RemoteConfigModel
import com.zaldevex.residentportal.utilities.livedataholder.RemoteConfigHolder

object RemoteConfigHelper {

    fun handleRPFeatureFlag(json: String) {
        // Empty input, like a parse failure below, leaves the previously stored model unchanged.
        if (json.isEmpty()) return
        printLogd(this, "RPM Android Remove Config JSON: $json")
        try {
            val gson = Gson()
            val remoteConfigModel: RemoteConfigModel =
                gson.fromJson(json, RemoteConfigModel::class.java)
            setRemoteConfigModel(remoteConfigModel)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setRemoteConfigModel(remoteConfigModel: RemoteConfigModel?) {
        RemoteConfigHolder.getInstance().remoteConfigHelperModel = remoteConfigModel
    }

    fun getRemoveConfigModel(): RemoteConfigModel? {
        return RemoteConfigHolder.getInstance().remoteConfigHelperModel
    }

    /**
     * Without this name, the property getter's JVM signature getRemoveConfigModel() would clash
     * with the function above.
     */
    @get:JvmName("removeConfigModel")
    val removeConfigModel get() = getRemoveConfigModel()
}
