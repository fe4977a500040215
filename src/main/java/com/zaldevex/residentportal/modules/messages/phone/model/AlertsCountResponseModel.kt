/*
 * Holds the alert and message counts from the "alerts" and "messages" JSON keys, both starting at
 * -1. The Value getters return non-null Ints through parseIntValue.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue

class AlertsCountResponseModel {
    @SerializedName("alerts")
    @Expose
    var alerts: Int? = -1

    @SerializedName("messages")
    @Expose
    var messages: Int? = -1

    val alertsValue: Int
        get() {
        return alerts.parseIntValue()
    }

    val messagesValue: Int
        get() {
        return messages.parseIntValue()
    }
}
