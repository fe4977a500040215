/*
 * Groups identifiers for a smart-amenities request; every one of them, including the numeric ids,
 * may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SmartAmenitiesParams (
    val cid : String ?,
    val customerId : String ?,
    val propertyId : Int ?,
    val leaseId : Int ?,
    val propertyUnitId : Int ?
)
