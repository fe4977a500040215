/*
 * Maps a JSON challenge payload into nested data classes through Gson's @SerializedName keys,
 * holding creation-style fields (rp, user, pubKeyCredParams, excludeCredentials,
 * authenticatorSelection) and request-style fields (rpId, allowCredentials, userVerification) in
 * one shape. Every property is nullable with a null default, so a key absent from the payload
 * stays null, and because every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor that Gson can call.
 */
package com.zaldevex.residentportal.modules.mfa.model

import com.google.gson.annotations.SerializedName

/** Server-driven WebAuthn / FIDO2 challenge wire model. */
data class MfaPasskeyChallengeResponseModel(
    @SerializedName("challenge") val challenge: String? = null,
    @SerializedName("rp") val rp: RelyingParty? = null,
    @SerializedName("user") val user: PasskeyUser? = null,
    @SerializedName("pubKeyCredParams") val pubKeyCredParams: List<PubKeyCredParam>? = null,
    @SerializedName("timeout") val timeout: Long? = null,
    @SerializedName("attestation") val attestation: String? = null,
    @SerializedName("excludeCredentials") val excludeCredentials: List<PublicKeyCredentialDescriptor>? = null,
    @SerializedName("authenticatorSelection") val authenticatorSelection: AuthenticatorSelection? = null,
    @SerializedName("extensions") val extensions: PasskeyExtensions? = null,
    @SerializedName("hints") val hints: List<String>? = null,
    @SerializedName("methodId") val methodId: Int? = null,
    @SerializedName("rpId") val rpId: String? = null,
    @SerializedName("allowCredentials") val allowCredentials: List<PublicKeyCredentialDescriptor>? = null,
    @SerializedName("userVerification") val userVerification: String? = null
) {
    data class RelyingParty(
        @SerializedName("name") val name: String? = null,
        @SerializedName("id") val id: String? = null
    )

    data class PasskeyUser(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("displayName") val displayName: String? = null
    )

    /**
     * Each entry pairs a numeric alg with a type string, both kept as received with no checking
     * here.
     */
    data class PubKeyCredParam(
        @SerializedName("alg") val alg: Int? = null,
        @SerializedName("type") val type: String? = null
    )

    /**
     * Shared by excludeCredentials and allowCredentials; id stays the string the server sent, not
     * decoded bytes.
     */
    data class PublicKeyCredentialDescriptor(
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("transports") val transports: List<String>? = null
    )

    /**
     * Its userVerification is separate from the top-level field of the same name; each is read
     * independently.
     */
    data class AuthenticatorSelection(
        @SerializedName("residentKey") val residentKey: String? = null,
        @SerializedName("userVerification") val userVerification: String? = null,
        @SerializedName("requireResidentKey") val requireResidentKey: Boolean? = null
    )

    data class PasskeyExtensions(
        @SerializedName("credProps") val credProps: Boolean? = null
    )
}
