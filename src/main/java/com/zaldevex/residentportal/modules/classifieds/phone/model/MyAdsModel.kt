/*
 * Gson model holding a string total and a classifieds list, which defaults to empty when the
 * object is built in code.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import java.io.Serializable

data class MyAdsModel(
    @SerializedName("total")
    var total: String? = null,
    @SerializedName("classifieds")
    var classifieds: List<Classified>? = emptyList()

) : Serializable {
    fun getClassifiedList() = classifieds.parseListValue()
}
