/*
 * Pairs a state of enum type T with an image link, so summary and device guides share one page
 * shape. @UnsafeVariance lets the self-referencing Enum bound coexist with out variance.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KitGuidePage<out T : Enum<@UnsafeVariance T>>(
    @SerializedName("state") val state: T? = null,
    @SerializedName("image") val imageUrl: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
