/*
 * A catalog app entry that Gson reads from the appId key, and that is Java-serializable.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class App(
    @SerializedName("appId") val appId: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
