/*
 * Gson maps requestId, code and result by their annotated keys; error is the only nullable field.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class Response(
    val error: FavouriteDoorError?,
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: Result
)
