/*
 * Gson fills this wrapper from the JSON key "response"; its Kotlin default is a new
 * ComelitActivationCodeResponse, not null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class GenerateComelitActivationResponse(
    @SerializedName("response")
    var response: ComelitActivationCodeResponse? = ComelitActivationCodeResponse()
)
