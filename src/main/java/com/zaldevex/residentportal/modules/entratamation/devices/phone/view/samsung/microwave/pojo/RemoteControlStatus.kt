/*
 * Gson model that nests a RemoteControlEnabled under the "remoteControlEnabled" key; the field
 * starts as an empty instance rather than null.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class RemoteControlStatus(
    @SerializedName("remoteControlEnabled")
    var remoteControlEnabled: RemoteControlEnabled? = RemoteControlEnabled()
)
