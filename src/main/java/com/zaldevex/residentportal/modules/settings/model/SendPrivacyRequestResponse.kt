/*
 * Wraps a privacy request reply and reduces its result or message field to a single success flag.
 */
package com.zaldevex.residentportal.modules.settings.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

data class SendPrivacyRequestResponse(@SerializedName("result") var result: Any? = null,
                                      @SerializedName("message") var message: Any? = null): Serializable {

    /**
     * result wins when present and must read "true" in any case; otherwise message must read
     * "Success" ignoring case. For example, result null with message "SUCCESS" gives true, and
     * both null gives false.
     */
    fun isSuccess(): Boolean {
        // Local copies let the smart casts to non-null hold, since both properties are mutable
        // var.
        val result = this.result
        val message = this.message
        return if (result != null) {
            result.parseStringValue().equals("true", true)
        } else if (message != null) {
            message.parseStringValue().equals("Success", true)
        } else false
    }
}
