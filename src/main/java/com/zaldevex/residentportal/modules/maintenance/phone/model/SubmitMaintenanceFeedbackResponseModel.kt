/*
 * Reply to a feedback submission; result and message stay empty strings when the JSON omits them.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmitMaintenanceFeedbackResponseModel {


    @Expose
    @SerializedName("result")
    var result: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""
}
