/*
 * Holds guests, their settings and a total; only guests is a var, so the list can be reassigned.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings

data class GuestlistWithSettingsResponse (
    var guests: List<Guest>,
    val settings: GetGuestListResponseSettings,
    val total: Int
)
