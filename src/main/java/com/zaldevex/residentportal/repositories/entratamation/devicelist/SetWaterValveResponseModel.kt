/*
 * Wraps exactly one SetWaterValveResponse in a read-only response property, adding nothing else.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetWaterValveResponseModel(
    val response: SetWaterValveResponse
)
