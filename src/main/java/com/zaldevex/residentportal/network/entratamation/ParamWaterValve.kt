/*
 * Holds device, property, unit and customer IDs, a nullable cid, and a string level.
 */
package com.zaldevex.residentportal.network.entratamation

data class ParamWaterValve(
    val deviceId: String,
    val propertyId: String,
    val propertyUnitId: String,
    val customerId: String,
    val cid: String?,
    val level: String,
)
