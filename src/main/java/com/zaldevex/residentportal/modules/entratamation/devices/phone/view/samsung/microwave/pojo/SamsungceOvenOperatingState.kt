/*
 * Gson maps operating state, progress and oven job state into three nested objects.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep the empty default instances, but an explicit JSON null replaces them with
 * null.
 */
data class SamsungceOvenOperatingState(

	@SerializedName("operatingState")
	var operatingState: OperatingState? = OperatingState(),

	@SerializedName("progress")
	var progress: Progress? = Progress(),

	@SerializedName("ovenJobState")
	var ovenJobState: OvenJobState? = OvenJobState()
)
