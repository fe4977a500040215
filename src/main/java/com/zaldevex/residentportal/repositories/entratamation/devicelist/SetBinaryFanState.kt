/*
 * Holds a cid, nullable device and customer ids, and a FanStateAdditional payload.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetBinaryFanState(
    val cid: String,
    val deviceId: Int?,
    val customerId: String?,
    val additional: FanStateAdditional
)
