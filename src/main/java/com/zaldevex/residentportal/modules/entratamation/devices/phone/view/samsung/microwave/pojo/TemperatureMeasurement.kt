/*
 * Wraps a Temperature under "temperature", defaulting to an empty Temperature instance.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class TemperatureMeasurement(

	@SerializedName("temperature")
	var temperature: Temperature? = Temperature()
)
