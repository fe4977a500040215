/*
 * Wraps a PayloadMachine under the JSON key "payload", defaulting to an empty instance.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

data class ValueMachine(

	@SerializedName("payload")
	var payload: PayloadMachine? = PayloadMachine()
)
