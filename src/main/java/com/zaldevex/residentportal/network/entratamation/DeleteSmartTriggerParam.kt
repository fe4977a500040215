/*
 * Request body for deleting a smart trigger; customerId and cid default from PreferenceHelper, or
 * 0 when unset.
 */
package com.zaldevex.residentportal.network.entratamation

import com.zaldevex.residentportal.utilities.PreferenceHelper

data class DeleteSmartTriggerParam(
    val customerId: Int = PreferenceHelper.customerId?.toInt() ?: 0,
    val cid: Int = PreferenceHelper.CID?.toInt() ?: 0,
    val smartTriggerId : Int?
)
