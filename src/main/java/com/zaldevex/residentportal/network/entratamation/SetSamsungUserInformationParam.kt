/*
 * Module-internal bundle of token, user and lease fields; only emailId, userUuid and
 * userAuthenticated must be non-null.
 */
package com.zaldevex.residentportal.network.entratamation

internal data class SetSamsungUserInformationParam (
    val accessToken: String?,
    val refreshToken: String?,
    val emailId: String,
    val expiresIn: String?,
    val userUuid: String,
    val userAuthenticated: Boolean,
    val leaseId: Int?,
    val customerId: Int?,
    val propertyId: Int?,
    val propertyUnitId: Int?
)
