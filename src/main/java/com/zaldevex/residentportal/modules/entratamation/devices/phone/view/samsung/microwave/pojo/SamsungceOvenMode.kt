/*
 * Maps the JSON key "ovenMode" to a nested OvenMode1 through Gson.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class SamsungceOvenMode(

	@SerializedName("ovenMode")
	var ovenMode: OvenMode1? = OvenMode1()
)
