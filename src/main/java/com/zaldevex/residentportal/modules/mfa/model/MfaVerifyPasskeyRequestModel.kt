/*
 * Holds the passkey credential fields sent to verify MFA; Gson serializes each under its
 * snake_case key, and each field defaults to null.
 */
package com.zaldevex.residentportal.modules.mfa.model

import com.google.gson.annotations.SerializedName

data class MfaVerifyPasskeyRequestModel(
    @SerializedName("credential_id")
    val credentialId: String? = null,

    @SerializedName("client_data_json")
    val clientDataJson: String? = null,

    @SerializedName("attestation_object")
    val attestationObject: String? = null,

    @SerializedName("raw_id")
    val rawId: String? = null
)
