/*
 * Holds one deductible or limit field as parsed by Gson: its option list, label, name, an untyped
 * description and lookup variable names.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

class DeductibleLimitsModel {

    @SerializedName("options")
    @Expose
    var optionModels: List<OptionModel?>? = emptyList()


    /**
     * Turns a null list into an empty one, but entries inside may still be null.
     */
    fun getOptionModelsListValue() = optionModels.orEmpty()


    @SerializedName("description")
    @Expose
    var description: Any? = null


    @SerializedName("label")
    @Expose
    var label: String? = ""


    @SerializedName("name")
    @Expose
    var name: String? = ""


    @SerializedName("lookUpVariables")
    @Expose
    var lookUpVariables: List<String?>? = emptyList()
}
