/*
 * Callback for update, delete, join and leave actions, each given the Club it concerns, possibly
 * null.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.callback

import com.zaldevex.residentportal.modules.clubs.model.Club

interface OnClubActionListener {
    fun onClubUpdate(club: Club?)
    fun onClubDelete(club: Club?)
    fun onClubJoin(club: Club?)
    fun onClubLeave(club: Club?)
}
