/*
 * Request body for a privacy request, written by Gson under snake_case keys; every field is
 * untyped and nullable, so any value a caller sets fits.
 */
package com.zaldevex.residentportal.modules.settings.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * With Gson's default settings, fields left null are omitted from the JSON rather than sent as
 * null.
 */
data class SendPrivacyRequest(
    @SerializedName("request_type") var requestType: Any? = null,
    @SerializedName("email_address") var emailAddress: Any? = null,
    @SerializedName("phone_number") var phoneNumber: Any? = null,
    @SerializedName("additional_information") var additionalInformation: Any? = null,
    @SerializedName("other_type") var otherType: Any? = null
): Serializable
