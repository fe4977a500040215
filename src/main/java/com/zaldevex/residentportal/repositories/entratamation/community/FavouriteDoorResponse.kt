/*
 * Wraps one Response value that Gson reads from the JSON key "response".
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class FavouriteDoorResponse(
    @SerializedName("response")
    val response: Response
)
