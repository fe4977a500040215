/*
 * Holds an invite id, a position defaulting to -1, and a favourite flag.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GeneralDoorInviteIdPosition(
    var inviteId: String? = "",
    val position: Int = -1,
    val isFromFavourite: Boolean = false
)
