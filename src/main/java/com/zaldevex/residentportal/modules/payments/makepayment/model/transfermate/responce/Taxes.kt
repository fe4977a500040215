/*
 * Pairs one tax entry with its total, each defaulting to a new object when absent.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Taxes(

	@SerializedName("tax")
	var tax: Tax? = Tax(),
	@SerializedName("total")
	var total: Total? = Total(),
):Serializable
