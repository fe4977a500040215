/*
 * Carries the door list plus a Google action flag, false unless given.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GetUserDoorCodeResult(
    var is_google_action_enabled:Boolean=false,
    var door_list: MutableList<GetUserDoorCode>
)
