/*
 * Carries the code and message that a submit request returns, as parsed by Gson.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.model

import com.google.gson.annotations.SerializedName

data class CompanyLinksSubmitResponse(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("message")
    val message: String? = "",

)
