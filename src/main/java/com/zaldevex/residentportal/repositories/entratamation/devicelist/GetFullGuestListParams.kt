/*
 * Scopes a guest list by cid, property and unit; only customerId may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetFullGuestListParams(
    val cid: String,
    val customerId: String?,
    val propertyId: String,
    val propertyUnitId: String
)
