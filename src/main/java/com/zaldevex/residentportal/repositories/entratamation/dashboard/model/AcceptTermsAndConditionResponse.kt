/*
 * Holds the accept-terms response envelope: request id, status code and result, all of them
 * nullable.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard.model

data class AcceptTermsAndConditionResponse(
    val requestId: Int?,
    val code: Int?,
    val result: AcceptTermsAndConditionResult?
)
