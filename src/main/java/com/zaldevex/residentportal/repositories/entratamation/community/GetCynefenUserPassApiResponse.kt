/*
 * Wraps a single GetCynefenUserPassResponse under the response field, adding nothing else.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCynefenUserPassApiResponse(
    val response: GetCynefenUserPassResponse
)
