/*
 * Holds the same seven Gson-mapped fields as Value, under identical JSON keys.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts as null, so a caller must null-check each one before use.
 */
data class Values(

	@SerializedName("cavityId")
	var cavityId: String? = null,

	@SerializedName("recipeType")
	var recipeType: String? = null,

	@SerializedName("categoryId")
	var categoryId: Int? = null,

	@SerializedName("itemId")
	var itemId: Int? = null,

	@SerializedName("servingSize")
	var servingSize: Int? = null,

	@SerializedName("browingLevel")
	var browingLevel: Int? = null,

	@SerializedName("option")
	var option: Int? = null
)
