/*
 * Carries a temperature reading as a nullable integer value and a unit string.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class Temperature(

	@SerializedName("value")
	var value: Int? = null,

	@SerializedName("unit")
	var unit: String? = null
)
