/*
 * Response root that Gson reads the "bimonthly" object into; the field stays null if that key is
 * missing.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.BiMonthly

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BiMonthlyArServiceDataResponseModel : Serializable {

    @SerializedName("bimonthly")
    @Expose
    var bimonthly: BiMonthly? = null

}
