package com.bratelor.core.restclient.model.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Either link is null when no page exists in that direction.
 */
data class Links(
    /**
     * Link to the next page
     */
    @SerializedName("next")
    val next: Link? = null,
    /**
     * Link to the previous page
     */
    @SerializedName("previous")
    val previous: Link? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
