/*
 * Holds the parameters for a PIN update: a required additional block plus customer, lease,
 * property, unit and cid identifiers, each of which may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UpdateCommunityAccessPinParams(
    val additional: UpdateCommunityAccessPinAdditional,
    val customerId: String?,
    val leaseId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val cid: String?
)
