/*
 * Holds one door's codes and device identifiers, with its guest codes nested as a mutable list;
 * java.io.Serializable lets instances go through Java serialization.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import java.io.Serializable

data class GetUserDoorCode(
    var id: String,
    var smart_device_id: String,
    var zwave_device_id: String,
    var door_code: String,
    var guest_door_code_list: MutableList<GuestDoorCode>,
    var device_name: String,
    var expires_on: String,
    var nickName:String,
    var google_pin: String

): Serializable
