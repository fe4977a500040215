/*
 * Holds one invite id for a request body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class AcceptInviteRequest(
    val inviteId: String,
)
