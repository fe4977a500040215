package com.zaldevex.residentportal.modules.entratamation.dashboard

import com.zaldevex.residentportal.utilities.PreferenceHelper

// Defaults are taken from the stored preferences of the signed-in resident.
data class StratisSettingsRequestParams(
    val cid: String? = PreferenceHelper.getCID(),
    val propertyId: Int? = PreferenceHelper.propertyId,
    val leaseId: Int? = PreferenceHelper.leaseId,
    val customerId: String? = PreferenceHelper.customerId
)
