/*
 * Wraps one response object under a single non-null response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class AuthenitcateBMXAPIResponseModel(
    val response: AuthenitcateBMXAPIResponse
)
