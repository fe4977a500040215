/*
 * Names one device and its property, unit and customer by string IDs.
 */
package com.zaldevex.residentportal.network.entratamation

data class ParamLockUnlockDevice(
    val deviceId: String,
    val propertyId: String,
    val propertyUnitId: String,
    val customerId: String
)
