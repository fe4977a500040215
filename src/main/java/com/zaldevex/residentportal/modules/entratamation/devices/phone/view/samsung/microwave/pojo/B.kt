/*
 * Gson model holding a Main under the JSON key "main", a new Main by default.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class B(@SerializedName("main") var main: Main? = Main())
