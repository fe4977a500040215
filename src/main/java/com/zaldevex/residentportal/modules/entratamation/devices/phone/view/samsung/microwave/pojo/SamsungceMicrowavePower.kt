/*
 * Gson model that nests a PowerLevel under the "powerLevel" key, which starts as an empty
 * PowerLevel.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class SamsungceMicrowavePower(
    @SerializedName("powerLevel")
    var powerLevel: PowerLevel? = PowerLevel()
)
