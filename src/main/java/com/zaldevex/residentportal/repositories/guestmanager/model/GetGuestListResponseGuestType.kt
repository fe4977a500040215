/*
 * Pairs a required numeric id with an optional name and description.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

import java.io.Serializable

data class GetGuestListResponseGuestType(
    var description: String?,
    var id: Int,
    var name: String?
) : Serializable
