/*
 * Bundles three nullable identifiers into one value-compared parameter object.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard.model

data class GetTermsAndConditionParams(
    val propertyId: Int?,
    val cID: String?,
    val propertyUnitId: String?
)
