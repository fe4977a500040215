/*
 * Reports whether a nickname update succeeded, with an accompanying message.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class UpdateDeviceNickNameResult(
    val message: String,
    val success: Boolean
)
