/*
 * Gson model that nests a DoorState under the "doorState" key, which starts as an empty DoorState.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class SamsungceDoorState(
    @SerializedName("doorState")
    var doorState: DoorState? = DoorState()
)
