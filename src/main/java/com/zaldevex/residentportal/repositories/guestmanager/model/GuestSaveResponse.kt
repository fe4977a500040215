/*
 * Holds the single guest object carried by a save response.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

data class GuestSaveResponse(
    var guest: GetGuestListResponseGuest
)
