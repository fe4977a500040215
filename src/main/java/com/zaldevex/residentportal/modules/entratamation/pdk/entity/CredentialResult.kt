/*
 * Holds the organization id and any errors collected by redeemCredentials.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.entity

data class CredentialResult(
    val organizationId: String,
    val errors: List<Throwable>
)
