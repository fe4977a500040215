package com.zaldevex.residentportal.modules.login.model

/**
 * Sent by user/otpLogin: the username the one-time code was generated for, and the code.
 */
class OtpLoginRequestModel(var username: String? = "", var otpCode: String? = "")
