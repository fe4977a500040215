/*
 * Outer wrapper that nests a SetBinarySwitchResponse under a single response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetBinarySwitchStateResponse(
    val response: SetBinarySwitchResponse
)
