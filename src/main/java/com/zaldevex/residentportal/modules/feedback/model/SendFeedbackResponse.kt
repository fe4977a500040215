/*
 * Gson model for the send-feedback reply, where the JSON key reference_id maps to referenceId.
 * FeedbackFragment treats any emitted instance of this type as a successful send.
 */
package com.zaldevex.residentportal.modules.feedback.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendFeedbackResponse {
    /*
        Property for result
     */
    @SerializedName("result")
    @Expose
    var result: String

    /*
        Property for message
     */
    @SerializedName("message")
    @Expose
    var message: String

    /*
        Property for reference id
     */
    @SerializedName("reference_id")
    @Expose
    var referenceId: Int

    /**
     * These defaults stay in place for any key that is absent from the reply.
     */
    init {
        result = ""
        message = ""
        referenceId = 0
    }
}
