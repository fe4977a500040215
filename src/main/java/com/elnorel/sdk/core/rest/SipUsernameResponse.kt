/*
 * Response of getUsername, wrapping the SipUsername under a usernames field.
 */
package com.elnorel.sdk.core.rest

data class SipUsernameResponse(var usernames: SipUsername)
