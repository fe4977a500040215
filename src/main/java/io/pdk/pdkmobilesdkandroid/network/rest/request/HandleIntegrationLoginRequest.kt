/*
 * Holds one id token string for a request body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class HandleIntegrationLoginRequest(
    val idToken: String,
)
