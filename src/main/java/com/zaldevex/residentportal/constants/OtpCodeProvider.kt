/*
 * Declares the compile-time string "otp_code", inlined wherever OTP_CODE is referenced.
 */
package com.zaldevex.residentportal.constants

const val OTP_CODE = "otp_code"
