/*
 * Holds the fields of a message sent to the property, which Gson writes and reads under the
 * snake_case keys in each @SerializedName. Ids and the response type start at -1 and text fields
 * start as empty strings.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendMessagePropertyModel {

    @Expose
    @SerializedName("contact_reason_id")
    var contactReasonId = -1

    @Expose
    @SerializedName("move_out_reason_id")
    var moveOutReasonId = -1

    @Expose
    @SerializedName("subject")
    var subject: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("response_request_type")
    var responseRequestType: Int = -1

    @Expose
    @SerializedName("response_email_address")
    var responseEmailAddress: String = ""

    @Expose
    @SerializedName("response_phone_number")
    var responsePhoneNumber: String = ""

    @Expose
    @SerializedName("response_phone_number_type")
    var responsePhoneNumberType: String = ""

    @Expose
    @SerializedName("move_out_date")
    var moveOutDate: String = ""

    var isNoticeToVacate : Boolean = false
}
