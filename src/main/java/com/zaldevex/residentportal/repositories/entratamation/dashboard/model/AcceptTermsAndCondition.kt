/*
 * Wraps the accept-terms reply, and its response field stays null if the reply lacks it.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard.model

data class AcceptTermsAndCondition(
    val response: AcceptTermsAndConditionResponse?
)
