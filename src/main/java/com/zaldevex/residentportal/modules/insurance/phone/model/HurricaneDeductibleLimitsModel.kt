package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The carrier's hurricane deductible choices, shaped like the other limits of a product.
 */
class HurricaneDeductibleLimitsModel {

    @SerializedName("options")
    @Expose
    var optionModels: List<OptionModel>? = emptyList()
}
