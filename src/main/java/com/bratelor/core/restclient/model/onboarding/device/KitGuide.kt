/*
 * Holds one kit's onboarding guide as Gson reads it, with each @SerializedName key matching a JSON
 * field. Summary pages, devices and localizations sit in private nullable fields. Callers reach
 * them only through getters that pass them through ListUtil or MapUtil on every read.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable
import org.joda.time.DateTime

data class KitGuide (
    @SerializedName("id") val id: String,
    @SerializedName("kitName") val kitName: String,
    @SerializedName("partner") val partner: String,
    @SerializedName("releaseStatus") val releaseStatus: OnboardingReleaseStatus,
    @SerializedName("updatedDate") val updatedDate: DateTime,
    @SerializedName("groupId") val groupId: String? = null,
    @SerializedName("summaryPages") private val _summaryPages: List<KitGuidePage<KitGuideSummaryState>>? = null,
    @SerializedName("devices") private val _devices: List<KitGuideDevice>? = null,
    @SerializedName("localizations") private val _localizations: Map<String, KitGuideLocalization>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }

    val summaryPages: List<KitGuidePage<KitGuideSummaryState>>?
        get() = ListUtil.toImmutableList(_summaryPages)

    val devices: List<KitGuideDevice>?
        get() = ListUtil.toImmutableList(_devices)

    val localizations: Map<String, KitGuideLocalization>?
        get() = MapUtil.toImmutableMap(_localizations)
}
