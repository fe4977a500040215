/*
 * Describes a failed terms acceptance with an optional message and a numeric code.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard.model

data class AcceptTermsAndConditionError(
    val message: String?,
    val code: Int?,
)
