/*
 * Holds the lookup keys for a user's door codes; each key may be null.
 */
package com.zaldevex.residentportal.network.entratamation

data class ParamsGetUserDoorCodes(
    val customerId: String?,
    val propertyId: Int?,
    val propertyUnitId: Int?
)
