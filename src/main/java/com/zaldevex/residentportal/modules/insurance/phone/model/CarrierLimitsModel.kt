/*
 * Groups a carrier's limit tables by JSON key, each mapped by Gson into its own model and left
 * null when the key is missing.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CarrierLimitsModel {
    @Expose
    @SerializedName("deductibleLimits")
    var deductibleLimitsModel: DeductibleLimitsModel? = null

    /**
     * Declared val, unlike its siblings, so code cannot reassign it and only Gson's reflection
     * fills it.
     */
    @Expose
    @SerializedName("hurricaneDeductibleLimits")
    val hurricaneDeductibleLimits: HurricaneDeductibleLimitsModel? = null

    @Expose
    @SerializedName("liabilityLimits")
    var liabilityLimitsModel: LiabilityLimitsModel? = null

    @Expose
    @SerializedName("personalContentLimits")
    var personalContentLimitsModel: PersonalContentLimitsModel? = null
}
