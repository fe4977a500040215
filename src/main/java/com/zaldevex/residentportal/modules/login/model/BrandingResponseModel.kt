/*
 * Maps the branding response from JSON and exposes the logo and property image URLs as non-null
 * strings through parseStringValue.
 */
package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class BrandingResponseModel {
	@SerializedName("background_url")
	@Expose
	private var backgroundUrl: Any? = null

	/**
	 * Typed Any?, as secondary is, so Gson stores whatever JSON type arrives: a string, a Double
	 * for a number, or a map or list for nested values.
	 */
	@SerializedName("primary")
	@Expose
	var primary: Any? = null

	@SerializedName("secondary")
	@Expose
	var secondary: Any? = null

	@SerializedName("color_logo_image_url")
	@Expose
	var colorLogoImageUrl: String? = ""

	@SerializedName("white_logo_image_url")
	@Expose
	var whiteLogoImageUrl: String? = ""

	@SerializedName("property_image_url")
	@Expose
	private var propertyImageUrl: String? = ""

	/**
	 * Each Value getter runs parseStringValue again on every read and does not cache the result.
	 */
	val colorLogoImageUrlValue: String
		get() = parseStringValue(colorLogoImageUrl)

	val whiteLogoImageUrlValue: String
		get() = parseStringValue(whiteLogoImageUrl)

	val propertyImageUrlValue: String
		get() = parseStringValue(propertyImageUrl)
}
