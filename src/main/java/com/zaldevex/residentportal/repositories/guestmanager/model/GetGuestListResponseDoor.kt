/*
 * Describes a door and its access flag; every text field here may be null.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

import java.io.Serializable

data class GetGuestListResponseDoor (
    var door_code_id: String?,
    var id: String?,
    var isDoorAccessEnabled: Boolean,
    var name: String?,
    var device_nickname: String?
):Serializable{

}
