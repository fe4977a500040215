/*
 * Holds one rating factor row nested under an endorsement's factors list; every value, including
 * cost and valueFactor, is kept as a nullable String exactly as the JSON sent it.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FactorModel {

    @SerializedName("carrierLimits")
    @Expose
    var carrierLimits: String? = ""


    @SerializedName("factor")
    @Expose
    var factor: String? = ""

    @SerializedName("endorsements")
    @Expose
    var endorsements: String? = ""


    @SerializedName("valueFactor")
    @Expose
    var valueFactor: String? = ""


    @SerializedName("cost")
    @Expose
    var cost: String? = ""


}
