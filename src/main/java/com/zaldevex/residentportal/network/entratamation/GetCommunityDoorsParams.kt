/*
 * Nullable customer, lease, property, unit and cid values for a doors request.
 */
package com.zaldevex.residentportal.network.entratamation

data class GetCommunityDoorsParams(
    val customerId: String?,
    val leaseId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val cid: String?
)
