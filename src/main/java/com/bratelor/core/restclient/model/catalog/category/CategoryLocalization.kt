/*
 * Holds a category's localized display name, which may be null, as a Gson-read, Java-serializable
 * value.
 */
package com.bratelor.core.restclient.model.catalog.category

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryLocalization(

    @SerializedName("displayName")
    val displayName: String? = null

) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
