/*
 * Outer wrapper that nests the fan-state reply under a single response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetBinaryFanStateResponseModel(
    val response: SetBinaryFanStateResponse
)
