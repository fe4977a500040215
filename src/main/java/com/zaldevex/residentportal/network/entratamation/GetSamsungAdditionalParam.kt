/*
 * Nullable request values; unlike the sibling params, propertyUnitId here is a String.
 */
package com.zaldevex.residentportal.network.entratamation

data class GetSamsungAdditionalParam(
    val propertyId: Int?,
    val propertyUnitId: String?,
    val leaseId: Int?,
    val customerId: String?,
    val cid: String?
)
