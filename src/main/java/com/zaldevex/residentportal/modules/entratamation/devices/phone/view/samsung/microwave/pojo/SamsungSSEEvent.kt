/*
 * Gson model that wraps an event's "payload" object, which starts as an empty Payload.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class SamsungSSEEvent(
    @SerializedName("payload")
    var payload: Payload? = Payload()
)
