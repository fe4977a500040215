/*
 * Bundles identifiers with a FanLevelAdditional payload; cid and additional are required, deviceId
 * and customerId may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetFanLevelParams(
    val cid: String,
    val deviceId: Int?,
    val customerId: String?,
    val additional: FanLevelAdditional
)
