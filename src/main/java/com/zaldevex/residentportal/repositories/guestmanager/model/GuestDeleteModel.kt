/*
 * Gson fills code and message from the JSON keys of the same names.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

import com.google.gson.annotations.SerializedName

data class GuestDeleteModel(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String
)
