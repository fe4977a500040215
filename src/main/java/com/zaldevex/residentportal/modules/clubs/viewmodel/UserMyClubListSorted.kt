/*
 * Keeps only the clubs the user belongs to, sorted by name; a null list gives an empty list.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.Club

fun ClubsViewModel.userMyClubListSorted(listOfMyClubs: List<Club>?): List<Club> {
    return listOfMyClubs?.filter { it.userIsMemberValue }?.sortedBy { it.nameValue } ?: emptyList()
}
