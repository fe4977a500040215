/*
 * Holds one liability-limit group parsed by Gson, with its options reached through a null-safe
 * list accessor.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class LiabilityLimitsModel {
    /**
     * Typed Any?, so Gson fills it with whatever shape the JSON holds, such as a String, a Double,
     * a map or a list.
     */
    @Expose
    @SerializedName("description")
    var description: Any? = null

    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("label")
    var label: String? = ""

    @Expose
    @SerializedName("lookUpVariables")
    var lookUpVariables: List<String>? = listOf()

    @Expose
    @SerializedName("options")
    var optionModels: List<OptionModel>? = listOf()

    val optionModelsListValue: List<OptionModel>
        get() = optionModels.orEmpty()
}
