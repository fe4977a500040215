/*
 * Type and token pair; both default to null when a constructor argument is omitted.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

import com.google.gson.annotations.SerializedName

class RegisterOrganizationResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("token")
    val token: String? = null
)
