/*
 * Holds the body for inserting or updating a smart trigger automation, which Gson turns into JSON.
 * The account, unit and lease defaults are read from PreferenceHelper at construction, and each
 * becomes 0 when nothing is stored.
 */
package com.zaldevex.residentportal.network.entratamation

import com.zaldevex.residentportal.utilities.PreferenceHelper

data class InsertUpdateTriggerAutomationParam(
    val cid: Int = PreferenceHelper.CID?.toInt() ?: 0,
    val customerId: Int = PreferenceHelper.customerId?.toInt() ?: 0,
    val deviceId: Int = 0,
    val entityId: Int = PreferenceHelper.propertyUnitId ?: 0,
    val entityTypeId: Int = 2,
    val leaseId: Int = PreferenceHelper.leaseId ?: 0,
    val notificationMessage: String = "",
    val smartTriggerId: String = "",
    val smartTriggerTypeId: Int = 0,
    var state: List<Any>? = null,
)
