/*
 * Holds an email, a reset code and a list of per-credential redeem entries.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class RedeemCredentialsRequest(
    val email: String,
    val resetCode: String,
    val credentials: List<RedeemCredentialRequest>,
)
