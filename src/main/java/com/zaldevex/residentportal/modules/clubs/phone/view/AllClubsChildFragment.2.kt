package com.zaldevex.residentportal.modules.clubs.phone.view

/**
 * Shared tag string for the save-club progress; reuse this constant.
 */
const val PROGRESS_TAG_SAVE_CLUB = "SaveClub"
