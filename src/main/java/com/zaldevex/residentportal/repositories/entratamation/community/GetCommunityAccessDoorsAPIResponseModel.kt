/*
 * Outer wrapper whose single response field holds the access-doors response.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessDoorsAPIResponseModel(
    val response: GetCommunityAccessDoorsAPIResponse
)
