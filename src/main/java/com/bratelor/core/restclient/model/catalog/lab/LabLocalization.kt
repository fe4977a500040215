/*
 * Holds a lab's display name and description, which Gson reads from the metadata-prefixed JSON
 * fields, and both default to null.
 */
package com.bratelor.core.restclient.model.catalog.lab

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LabLocalization(
        @SerializedName("metadataDisplayName") val displayName: String? = null,
        @SerializedName("metadataDescription") val description: String? = null
) : Serializable {
        companion object {
                private const val serialVersionUID = 1L
        }
}
