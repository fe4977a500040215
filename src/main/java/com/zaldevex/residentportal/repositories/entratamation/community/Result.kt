/*
 * Gson reads success, message and residentToken by their annotated keys; none is declared
 * nullable.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("residentToken")
    val residentToken: String
)
