/*
 * Describes, as Gson reads it from JSON, the countries, blocked carriers and blocked MCC/MNC codes
 * tied to one named feature, plus extra string data and an optional Joda update time. The
 * collections stay private and are handed out only through getters that pass them through ListUtil
 * or MapUtil on every read.
 */
package com.bratelor.core.restclient.model.catalog.constraint

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable
import org.joda.time.DateTime

data class FeatureConstraint(

    @SerializedName("feature")
    val featureName: String,

    @SerializedName("countries")
    private val _countries: List<String>,

    @SerializedName("blockedCarriers")
    private val _blockedCarriers: List<String>,

    @SerializedName("blockedMccMnc")
    private val _blockedMccMnc: List<String>,

    @SerializedName("additionalData")
    private val _additionalData: Map<String, String>,

    @SerializedName("updatedDate")
    val updatedDate: DateTime? = null

) : Serializable {

    val additionalData: Map<String, String> get() = MapUtil.toImmutableMap(_additionalData)

    val blockedCarriers: List<String> get() = ListUtil.toImmutableList(_blockedCarriers)

    val blockedMccMnc: List<String> get() = ListUtil.toImmutableList(_blockedMccMnc)

    val countries: List<String> get() = ListUtil.toImmutableList(_countries)

    companion object {
        private const val serialVersionUID = 1L
    }
}
