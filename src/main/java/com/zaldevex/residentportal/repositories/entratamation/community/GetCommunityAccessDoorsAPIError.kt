/*
 * Pairs an integer error code with a non-null message string.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessDoorsAPIError(
    val code: Int,
    val message: String
)
