/*
 * Result payload: nullable category and general-door lists, a non-null resident token and an Int
 * community pin.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessDoorsAPIResult(
    val access_point_categories: List<AccessPointCategory>?,
    val general_doors: List<GeneralDoor>?,
    val residentToken: String,
    val resident_community_pin: Int
)
