/*
 * Pairs a guest id string with that guest's door code.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import java.io.Serializable

data class GuestDoorCode(
    var customer_guest_id: String,
    var guest_door_code: String
) : Serializable
