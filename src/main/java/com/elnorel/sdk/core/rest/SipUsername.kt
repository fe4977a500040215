/*
 * Holds the SIP username string nested in a username lookup response.
 */
package com.elnorel.sdk.core.rest

data class SipUsername(var sip: String)
