/*
 * Holds one personal-content limit group parsed by Gson, and gives callers its options as a list
 * that is never null.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class PersonalContentLimitsModel {
    /**
     * Because the type is Any?, Gson stores any JSON shape here: a String, a Double, a map or a
     * list.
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
