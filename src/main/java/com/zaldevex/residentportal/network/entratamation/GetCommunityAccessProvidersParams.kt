/*
 * Holds the nullable identifiers sent when requesting a community's access providers.
 */
package com.zaldevex.residentportal.network.entratamation

data class GetCommunityAccessProvidersParams(
    val cid: String?,
    val propertyId: Int?,
    val customerId: String?,
    val leaseId: Int?,
    val propertyUnitId: Int?
)
