/*
 * Holds the SIP token string returned inside a SipRegistrationResponse.
 */
package com.elnorel.sdk.core.rest

data class Tokens(var sip: String)
