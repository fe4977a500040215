/*
 * Holds a split approval reply read by Gson: message keeps its empty default when absent, and
 * result stays null unless the reply supplies one.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Approve.Result

class ApproveSplitSuccessModel {
    /**
     * error message
     */
    @Expose
    @SerializedName("message")
    var message: String? = ""

    /**
     * success
     */
    @Expose
    @SerializedName("result")
    var result: Result? = null
}
