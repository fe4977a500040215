/*
 * Holds device, property, unit and customer IDs, plus an Additional that defaults to a new
 * instance.
 */
package com.zaldevex.residentportal.network.entratamation

data class ParamOpenCloseGarageDoor(
    val deviceId: String,
    val propertyId: String,
    val propertyUnitId: String,
    val customerId: String,
    val additional : Additional? = Additional()
)
