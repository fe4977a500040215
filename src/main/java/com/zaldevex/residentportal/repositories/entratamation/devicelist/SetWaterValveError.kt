/*
 * Pairs a numeric error code with its message for a water-valve request.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetWaterValveError(
    val code: Int,
    val message: String
)
