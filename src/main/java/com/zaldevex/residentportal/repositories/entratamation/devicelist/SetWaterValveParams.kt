/*
 * Holds seven nullable fields: customer, device, property and unit identifiers, cID, and light on
 * and level integers.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetWaterValveParams(
    val lightOn:Int?,
    val cID: String?,
    val customerId:String?,
    val deviceId:Int?,
    val propertyId:Int?,
    val propertyUnitId:Int?,
    val lightLevel:Int?
)
