/*
 * Holds one URL, which Gson reads from the JSON key href.
 */
package com.bratelor.core.restclient.model.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Link(
    /**
     * URL
     */
    @SerializedName("href")
    val href: String
) : Serializable {
    companion object {
        /**
         * Changing this value makes earlier serialized instances unreadable.
         */
        private const val serialVersionUID = -980669843531383391L
    }
}
