/*
 * Maps a recipe-style JSON object: cavity id and recipe type as strings; category, item, serving
 * size, browingLevel and option as integers.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so absent keys stay null after Gson parsing.
 */
data class Value(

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
