package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Asks the server to send a credential code to this email.
 */
class CredentialsResetRequest(val email: String)
