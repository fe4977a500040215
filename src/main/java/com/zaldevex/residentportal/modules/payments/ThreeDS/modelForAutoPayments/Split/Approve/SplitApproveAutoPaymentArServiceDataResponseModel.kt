/*
 * Response root for a split approval: Gson maps the "result" object into Result, and the field
 * stays null when missing.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Approve

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SplitApproveAutoPaymentArServiceDataResponseModel : Serializable {

    @SerializedName("result")
    @Expose
    var result: Result? = null

}
