/*
 * Holds one step of a guide page: a type, an optional order number and its description blocks,
 * which are read through a ListUtil getter.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class DeviceGuideStep(
        @SerializedName("type") val type: String? = null,
        @SerializedName("order") val order: Int? = null,
        @SerializedName("descriptions") private val _descriptions: List<DeviceGuideDescription>? = null
) : Serializable {

    val descriptions: List<DeviceGuideDescription>? get() = ListUtil.toImmutableList(_descriptions)

    companion object {

        private const val serialVersionUID = 1L
    }
}
