/*
 * Call parameters: a required additional object plus nullable customer, lease, property, unit and
 * cid values.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class AuthenitcateBMXParams(
    val additional: AuthenitcateBMXAdditional,
    val customerId: String?,
    val leaseId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val cid: String?
)
