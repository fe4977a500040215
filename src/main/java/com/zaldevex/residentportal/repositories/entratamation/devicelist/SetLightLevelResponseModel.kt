/*
 * Wraps a SetLightLevelResponse under a single response property, like SetFanLevelResponseModel.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetLightLevelResponseModel(
    val response: SetLightLevelResponse
)
