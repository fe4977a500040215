/*
 * Holds the outcome of a door unlock; access_point_id and requestId stay mutable after
 * construction, and requestId defaults to 0.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UnlockCommunityAccessDoorResult(
    val cynefen_response: String,
    val message: String,
    val residentToken: String,
    val success: Boolean,
    var access_point_id: String,
    var requestId: Int = 0
)
