package com.zaldevex.residentportal.modules.myaccount.phone.model

import com.google.gson.annotations.SerializedName

/**
 * Body of user/verifyPassword: the signed-in resident's username and the password to check.
 */
class VerifyPasswordRequestModel {
    @SerializedName("username")
    var username: String? = null

    @SerializedName("password")
    var password: String? = null
}
