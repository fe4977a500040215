/*
 * Unit-scoped request fields, each defaulted from PreferenceHelper at construction (0 if absent);
 * entityId takes the property unit id.
 */
package com.zaldevex.residentportal.network.entratamation

import com.zaldevex.residentportal.utilities.PreferenceHelper

data class TriggerDeviceParam(
    val cid: Int = PreferenceHelper.CID?.toInt() ?: 0,
    val customerId: Int = PreferenceHelper.customerId?.toInt() ?: 0,
    val entityId: Int = PreferenceHelper.propertyUnitId ?: 0,
    val leaseId: Int = PreferenceHelper.leaseId ?: 0,
    val propertyId: Int = PreferenceHelper.propertyId ?: 0
)
