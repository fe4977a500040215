/*
 * Response root for a standard auto payment: Gson maps the "standard" object into Standard, and
 * the field stays null when missing.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Standard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StandardAutoPaymentArServiceDataResponseModel : Serializable {

    @SerializedName("standard")
    @Expose
    var standard: Standard? = null

}
