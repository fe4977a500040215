/*
 * Reply to a save call. Result and message are kept untyped, then parseResult turns the result
 * into a Boolean and parseMessage turns the message into a String, both through shared helpers.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanAsBinary
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

data class RoommatePreferencesSaveResponse(

    @SerializedName("result")
    var result: Any? = null,

    @SerializedName("message")
    var message: Any? = null
) : Serializable {

    fun parseResult(): Boolean {
        return result.parseBooleanAsBinary()
    }

    fun parseMessage(): String? {
        return message.parseStringValue()
    }
}
