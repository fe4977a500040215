/*
 * Gson model holding a ValueMachine under the JSON key "value", a new instance by default.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("value") var value: ValueMachine? = ValueMachine())
