/*
 * Wraps a nickname-deletion response under a single non-null response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteDeviceNickNameAPIResponse(val response:DeleteDeviceNickNameResponse)
