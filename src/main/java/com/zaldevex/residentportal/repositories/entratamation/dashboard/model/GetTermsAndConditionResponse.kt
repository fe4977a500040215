/*
 * Wraps a nullable result with a nullable request id and status code.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard.model

data class GetTermsAndConditionResponse(
    val result: GetTermsAndConditionResult?,
    val requestId: Int?,
    val code: Int?
)
