/*
 * Top-level reply for the get-terms call, holding its response as a non-null property.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard.model

data class GetTermsAndCondition(
    val response: GetTermsAndConditionResponse
)
