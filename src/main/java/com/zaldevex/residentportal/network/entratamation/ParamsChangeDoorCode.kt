/*
 * Groups the inputs for a door-code change; isGooglePinUpdated stays false unless a caller sets
 * it.
 */
package com.zaldevex.residentportal.network.entratamation

data class ParamsChangeDoorCode(
    val cID: String,
    val deviceId : String?,
    val newCode : String,
    val propertyId : String,
    val propertyUnitId : String,
    val googlePin: String,
    val isGooglePinUpdated: Boolean = false
)
