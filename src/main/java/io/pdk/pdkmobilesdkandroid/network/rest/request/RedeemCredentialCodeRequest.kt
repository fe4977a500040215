/*
 * Holds an email and a reset code for a request body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class RedeemCredentialCodeRequest(
    val email: String,
    val resetCode: String,
)
