/*
 * Holds the cid, lease ID and customer ID, each read from PreferenceHelper at construction and set
 * to zero when absent.
 */
package com.zaldevex.residentportal.network.entratamation

import com.zaldevex.residentportal.utilities.PreferenceHelper

data class GetAllSmartTriggersParam(
        val cid: Int = PreferenceHelper.getCID()?.toInt() ?: 0,
        val leaseId: Int = PreferenceHelper.getLeaseId() ?: 0,
        val customerId: Int = PreferenceHelper.getCustomerId()?.toInt() ?: 0
)
