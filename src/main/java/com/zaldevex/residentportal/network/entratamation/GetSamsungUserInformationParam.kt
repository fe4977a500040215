/*
 * Nullable identifiers where customerId is an Int, not a String as elsewhere.
 */
package com.zaldevex.residentportal.network.entratamation

data class GetSamsungUserInformationParam(
    val customerId: Int?,
    val leaseId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?
)
