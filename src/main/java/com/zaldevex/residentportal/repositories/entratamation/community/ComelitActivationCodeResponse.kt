/*
 * Gson fills these fields from JSON; result defaults to an empty ComelitResult, so an omitted key
 * leaves it non-null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class ComelitActivationCodeResponse(
    @SerializedName("requestId")
    var requestId: String? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("result")
    var result: ComelitResult? = ComelitResult()
)
