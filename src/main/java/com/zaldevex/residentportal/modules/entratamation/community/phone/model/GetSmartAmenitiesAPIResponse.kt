/*
 * Top-level wrapper of the smart amenities reply, holding a single Response.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.model

data class GetSmartAmenitiesAPIResponse(
    val response: Response
)
