/*
 * Request parameters for a device's trigger-able points, filled from PreferenceHelper when the
 * object is built.
 */
package com.zaldevex.residentportal.network.entratamation

import com.zaldevex.residentportal.utilities.PreferenceHelper

data class DeviceTriggerAblePointParam(
    val cid: Int = PreferenceHelper.CID?.toInt() ?: 0,
    val customerId: Int = PreferenceHelper.customerId?.toInt() ?: 0,
    val entityId: Int = PreferenceHelper.propertyUnitId ?: 0,
    val leaseId: Int = PreferenceHelper.leaseId?.toInt() ?: 0,
    val propertyId: Int = PreferenceHelper.propertyId ?: 0,
    val deviceId: Int = 0
)
