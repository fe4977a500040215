/*
 * Bundles a required guest list with an optional resident token.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

import java.io.Serializable

data class GetGuestListResponseResult(
    var residentToken : String? ,
    var guest_list: GetGuestListResponseSmartGuestList
) : Serializable
