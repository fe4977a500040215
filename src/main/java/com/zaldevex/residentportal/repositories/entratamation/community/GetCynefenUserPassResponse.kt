/*
 * Groups a request id, code and result with an error field that stays reassignable.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCynefenUserPassResponse(
    val requestId: String,
    val code: Int,
    val result: GetCynefenUserPassResult,
    var error: GetCommunityAccessProvidersError
)
