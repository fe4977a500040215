/*
 * Gson model holding the door state as a nullable string under the key "value".
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class DoorState(@SerializedName("value") var value: String? = null)
