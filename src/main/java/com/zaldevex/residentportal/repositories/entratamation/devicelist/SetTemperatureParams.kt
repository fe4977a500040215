/*
 * Bundles the inputs for a temperature change. Every field is nullable, so callers can leave any
 * of them out, including heatTemp and coolTemp alongside desiredTemp.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetTemperatureParams(
    val cID: String?,
    val customerId: String?,
    val desiredTemp: Int?,
    val deviceId: Int?,
    val mode: String?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val heatTemp: Int?,
    val coolTemp: Int?

)
