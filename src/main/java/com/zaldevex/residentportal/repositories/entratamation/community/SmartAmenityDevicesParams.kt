/*
 * Holds nullable customer, property, amenity, lease and unit identifiers in one immutable value.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SmartAmenityDevicesParams(
    val customerId: String?,
    val propertyId: Int?,
    val amenityId: String?,
    val cid: String?,
    val leaseId: Int?,
    val propertyUnitId: Int?
)
