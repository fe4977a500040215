package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * Body of one inbox message, fetched when the message is opened.
 */
class MessageContent {
    @Expose
    @SerializedName("message")
    var message: String? = ""

    val messageValue: String
        get() = message.parseStringValue()
}
