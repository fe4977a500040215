/*
 * Gson target for a successful capture reply: a nullable total amount and a nested Payments
 * object.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthCaptureSuccessModel {

    @Expose
    @SerializedName("total_amount")
    var totalAmount: String? = ""

    @Expose
    @SerializedName("payments")
    var payments: Payments? = null

}
