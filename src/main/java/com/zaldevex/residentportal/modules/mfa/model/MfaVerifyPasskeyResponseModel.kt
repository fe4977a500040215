/*
 * Gson fills this from a passkey verification reply; isSuccess reports a pass when isVerified is
 * true or status is "success" ignoring case, so "SUCCESS" with isVerified false still passes.
 */
package com.zaldevex.residentportal.modules.mfa.model

import com.google.gson.annotations.SerializedName

data class MfaVerifyPasskeyResponseModel(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("isVerified")
    val isVerified: Boolean? = null,

    @SerializedName("verificationToken")
    val verificationToken: String? = null,
) {
    fun isSuccess(): Boolean {
        return isVerified == true || status.equals(STATUS_SUCCESS, ignoreCase = true)
    }

    companion object {
        private const val STATUS_SUCCESS = "success"
    }
}
