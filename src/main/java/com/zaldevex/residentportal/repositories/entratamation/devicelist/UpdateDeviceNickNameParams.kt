/*
 * Groups the inputs for renaming a device; only customerId may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class UpdateDeviceNickNameParams(
    val deviceId: Int,
    val cid: String,
    val customerId: String?,
    val nickname: String
)
