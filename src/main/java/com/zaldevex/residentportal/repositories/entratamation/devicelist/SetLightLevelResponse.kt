/*
 * Same shape as SetFanLevelResponse: code and requestId are required, while result and error are
 * nullable.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetLightLevelResponse(
        val code: Int,
        val requestId: String,
        val result: SetLightLevelResult?,
        val error: SetLightLevelError?
)
