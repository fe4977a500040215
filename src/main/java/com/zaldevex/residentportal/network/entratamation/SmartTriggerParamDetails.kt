/*
 * Mutable trigger settings for one device; every field has a default, so it can start empty.
 */
package com.zaldevex.residentportal.network.entratamation

data class SmartTriggerParamDetails(
    var deviceId: Int = 0,
    var smartTriggerId: String = "",
    var smartTriggerTypeId: Int = 0,
    var notificationMessage: String = "",
    var stateList: List<Any>? = null
)
