/*
 * Identifiers passed as method parameters; every field is nullable, so any may be absent.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetBMXUserAPIParams(
    val customerId: String?,
    val leaseId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val cid: String?
)
