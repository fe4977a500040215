/*
 * Holds an error's numeric code and message text, both required.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class LockDeviceError(
    val code: Int,
    val message: String
)
