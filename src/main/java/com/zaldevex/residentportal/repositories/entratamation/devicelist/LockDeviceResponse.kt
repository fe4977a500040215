/*
 * Wraps the response content object in one required field.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class LockDeviceResponse(
    val response: LockDeviceResponseContent
)
