/*
 * Builds the accept-terms parameters. Kotlin evaluates each default when an instance is created,
 * so every new instance reflects the current PreferenceHelper values.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard.model

import com.zaldevex.residentportal.utilities.PreferenceHelper

data class AcceptTermsAndConditionParams(
    val customerId: String? = PreferenceHelper.customerId,
    val leaseId: Int? = PreferenceHelper.leaseId,
    val propertyId: Int? = PreferenceHelper.propertyId,
    val propertyUnitId: Int? = PreferenceHelper.propertyUnitId
)
