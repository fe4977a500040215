/*
 * Pairs a status code and request id with a nullable result and a nullable error.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetWaterValveResponse(
    val code: Int,
    val requestId: String,
    val result: SetWaterValveResult?,
    val error: SetWaterValveError?
)
