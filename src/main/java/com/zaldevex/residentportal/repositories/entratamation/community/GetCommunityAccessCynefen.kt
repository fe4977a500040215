/*
 * Holds nullable client id and secret pairs for authorization and for invitation.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessCynefen(
    val authorization_client_id: String?,
    val authorization_secret: String?,
    val invitation_client_id: String?,
    val invitation_secret: String?
)
