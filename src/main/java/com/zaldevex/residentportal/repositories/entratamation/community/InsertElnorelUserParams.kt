/*
 * All fields but additional are nullable, so callers may pass null for any id they lack.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class InsertElnorelUserParams(
    val additional: InsertElnorelUserAdditional,
    val customerId: String?,
    val leaseId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val cid: String?
)
