/*
 * Pairs a numeric error code with its message for a fan-mode request.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetThermostatFanModeError(
    val code: Int,
    val message: String
)
