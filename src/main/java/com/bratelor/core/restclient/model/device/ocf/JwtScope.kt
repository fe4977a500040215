/*
 * Token scopes, written to and read from JSON as the dotted strings shown.
 */
package com.bratelor.core.restclient.model.device.ocf

import com.google.gson.annotations.SerializedName

enum class JwtScope {
    @SerializedName("iot.client")
    CLIENT,

    @SerializedName("iot.device")
    DEVICE
}
