/*
 * Outer wrapper whose single non-null field holds the GetBMXUserResponse.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetBMXUserAPIResponseModel(
    val response: GetBMXUserResponse
)
