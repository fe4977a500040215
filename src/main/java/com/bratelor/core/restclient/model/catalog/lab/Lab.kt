/*
 * A catalog lab entry that Gson reads from the labId key, and that is Java-serializable.
 */
package com.bratelor.core.restclient.model.catalog.lab

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Lab(
    @SerializedName("labId") val labId: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
