/*
 * Groups customer, lease, property, unit and cid identifiers for a guest list; every field is
 * nullable.
 */
package com.zaldevex.residentportal.network.entratamation

data class ParamsGuestList(
    val customerId: String?,
    val leaseId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val cid: String?
)
