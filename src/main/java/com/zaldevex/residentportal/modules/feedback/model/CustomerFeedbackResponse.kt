/*
 * Gson model for the reply to a customer feedback submission. Every field starts as false or an
 * empty string, and keeps that value when its key is missing from the JSON.
 */
package com.zaldevex.residentportal.modules.feedback.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerFeedbackResponse {
    @SerializedName("success")
    @Expose
    var success: Boolean = false

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("timestamp")
    @Expose
    var timestamp: String = ""

    @SerializedName("feedbackId")
    @Expose
    var feedbackId: String = ""

    /**
     * A reply without a "success" key reads as false here.
     */
    fun isSuccess(): Boolean {
        return success;
    }
}
