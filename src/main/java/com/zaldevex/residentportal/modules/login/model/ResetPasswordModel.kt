/*
 * Holds password reset values; reading any lateinit property before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.zaldevex.residentportal.modules.login.model

class ResetPasswordModel {

	lateinit var username: String

	lateinit var reset_code: String

	lateinit var code: String

	lateinit var password: String

	lateinit var new_password: String

	lateinit var token: String

}
