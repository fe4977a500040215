/*
 * Result payload that pairs the amenity list with a resident token string.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.model

data class Result(
    val amenity_details: AmenityList,
    val residentToken: String
)
