/*
 * Carries a light's on state, level and identifiers; all seven fields are nullable, so any may be
 * left null.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetLightLevelParams(
    val lightOn: Int?,
    val cID: String?,
    val customerId: String?,
    val deviceId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val lightLevel: Int?
)
