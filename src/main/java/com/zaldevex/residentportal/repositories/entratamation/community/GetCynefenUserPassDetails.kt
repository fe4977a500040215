/*
 * Mutable pass record in which every field is nullable except digital_invitation_id, an Int that
 * cannot be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCynefenUserPassDetails(
    var status: String?,
    var pass_id: String?,
    var pass_code: String?,
    var created_at: String?,
    var expiration: String?,
    var externalId: String?,
    var digital_invitation_id: Int,
    var first_name: String?
)
