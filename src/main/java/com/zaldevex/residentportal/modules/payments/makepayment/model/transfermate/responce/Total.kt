/*
 * Wraps the total amount, which arrives as a string under the JSON key "total".
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Total(
	@SerializedName("total")
	var total: String? = null
):Serializable
