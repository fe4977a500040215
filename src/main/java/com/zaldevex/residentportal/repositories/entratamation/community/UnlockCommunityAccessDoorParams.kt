/*
 * Holds nullable access point, customer, lease, property, unit and cid identifiers, plus a
 * required vendorId and vendorTypeId.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UnlockCommunityAccessDoorParams(
    val accessPointId: String?,
    val customerId: String?,
    val leaseId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val cid: String?,
    val vendorId: String,
    val vendorTypeId: Int
)
