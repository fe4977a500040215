/*
 * Body of the smart amenities reply: a status code, a request id, a nullable result and a nullable
 * error.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.model

data class Response(
    val code: Int,
    val requestId: String,
    val result: Result?,
    val error: GetSmartAmenitiesAPIError?
)
