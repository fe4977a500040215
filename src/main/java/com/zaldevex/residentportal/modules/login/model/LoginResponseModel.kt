/*
 * Maps the login response from JSON: a token, the user's properties and an is_otp_login flag.
 */
package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class LoginResponseModel {
	@SerializedName("token")
	@Expose
	var token: String? = ""

	@SerializedName("user_properties")
	@Expose
	var userProperties: ArrayList<UserPropertyModel>? = null

	@SerializedName("is_otp_login")
	@Expose
	var isOtpLogin = false

	/**
	 * Carries no JSON annotations, unlike the fields above.
	 */
	var isItemSelected = false

	var isChkChecked = false

}
