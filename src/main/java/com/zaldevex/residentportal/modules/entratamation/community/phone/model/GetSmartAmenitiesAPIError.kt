/*
 * Error payload of the smart amenities reply, holding a numeric code and a message.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.model

data class GetSmartAmenitiesAPIError(
    val code: Int,
    val message: String
)
