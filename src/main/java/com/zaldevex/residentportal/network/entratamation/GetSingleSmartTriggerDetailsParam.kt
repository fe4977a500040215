/*
 * Request values whose defaults are read from PreferenceHelper each time one is constructed.
 */
package com.zaldevex.residentportal.network.entratamation

import com.zaldevex.residentportal.utilities.PreferenceHelper

data class GetSingleSmartTriggerDetailsParam(
    val cid: Int = PreferenceHelper.CID?.toInt() ?: 0,
    val customerId: Int = PreferenceHelper.customerId?.toInt() ?: 0,
    val smartTriggerId: Int = 0
)
