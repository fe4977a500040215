/*
 * Wraps a device nickname-update reply so its body sits under a response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class UpdateDeviceNickNameAPIResponse(
    val response: UpdateDeviceNickNameResponse
)
