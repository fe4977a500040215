/*
 * Reports whether terms acceptance succeeded and carries the returned resident token; both may be
 * null.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard.model

data class AcceptTermsAndConditionResult(
    val residentToken: String?,
    val success: Boolean?,
)
