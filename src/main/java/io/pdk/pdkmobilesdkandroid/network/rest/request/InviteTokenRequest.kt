/*
 * Request body carrying a single invite token string.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

internal data class InviteTokenRequest(
    val inviteToken: String
)
