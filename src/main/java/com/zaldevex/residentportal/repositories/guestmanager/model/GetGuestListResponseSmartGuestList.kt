/*
 * Bundles the guests, the settings that apply to them and a total count into one Serializable
 * value.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

import java.io.Serializable
import java.util.ArrayList

data class GetGuestListResponseSmartGuestList (
    var guests: ArrayList<GetGuestListResponseGuest>,
    var settings: GetGuestListResponseSettings,
    var total: Int
): Serializable
