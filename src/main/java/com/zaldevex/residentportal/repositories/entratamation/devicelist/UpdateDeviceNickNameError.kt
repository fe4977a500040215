/*
 * Carries the numeric code and message of a nickname-update error.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class UpdateDeviceNickNameError(
    val code: Int,
    val message: String
)
