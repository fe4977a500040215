/*
 * Wraps an icon URL read from the JSON field url, which stays null when absent; Java-serializable
 * with a fixed version id.
 */
package com.bratelor.core.restclient.model.app.endpoint

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IconImage(@SerializedName("url") val url: String? = null) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
