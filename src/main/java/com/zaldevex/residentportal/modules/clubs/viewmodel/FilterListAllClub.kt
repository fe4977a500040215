/*
 * Returns the settings' clubs as sorted by getSortedAllClubList with its flag set to true, or null
 * without calling the view model when no settings were given.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings

internal class FilterListAllClub(
    private val clubsListWithSettings: ClubsListWithSettings?,
    private val model: ClubsViewModel,
) {

    fun run(): List<Club>? =
        clubsListWithSettings?.let { clubSettings ->
            model.getSortedAllClubList(clubSettings.clubsList, true)
        }
}
