/*
 * Holds nullable customer, lease, property and unit IDs, plus a mutable list of integer device
 * types that starts as null.
 */
package com.zaldevex.residentportal.network.entratamation

data class Params(
    val customerId: String?,
    val leaseId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    var device_types : List<Int>? = null
)
