package com.zaldevex.residentportal.modules.myaccount.phone.model

import com.google.gson.annotations.SerializedName

/**
 * Body of customer_profile/updateEmail: the new address and the password that confirms the change.
 */
class UpdateEmailRequestModel {
    @SerializedName("email_address")
    var emailAddress: String? = null

    @SerializedName("password")
    var password: String? = null
}
