/*
 * Response wrapper whose tokens object holds the SIP token from getToken.
 */
package com.elnorel.sdk.core.rest

data class SipRegistrationResponse(var tokens: Tokens)
