/*
 * Carries the terms text as a nullable, mutable StringBuilder rather than a String.
 */
package com.zaldevex.residentportal.repositories.entratamation.dashboard.model

data class GetTermsAndConditionResult(
    val termsAndCondition: StringBuilder?
)
