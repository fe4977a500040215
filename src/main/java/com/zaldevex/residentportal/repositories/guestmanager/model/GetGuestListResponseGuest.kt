/*
 * Holds one guest record from a guest list: contact details, schedule dates and times as strings,
 * frequency fields, door access data and flags. Every property has a default, so an instance can
 * be built with no arguments.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

import java.io.Serializable

data class GetGuestListResponseGuest(
    var access_will_expire: Boolean = false,
    var can_pickup_parcel: Boolean = false,
    var door_code: String? = null,
    var door_list: ArrayList<GetGuestListResponseDoor>? = null,
    var email: String? = null,
    var end_date: String? = null,
    var end_time: String? = null,
    var frequency: Int? = null,
    var frequency_type_id: Int? = null,
    var guest_type_id: Int? = null,
    var id: Int? = null,
    var image_url: String? = null,
    var is_key_approved: Boolean = false,
    var month_days: List<Any>? = null,
    var name: String? = null,
    var phone: String? = null,
    var start_date: String? = null,
    var start_time: String? = null,
    var week_days: List<Any>? = null,
    var gender: String? = null,
    var smartDeviceIds: String? = null,
    var preferred_name: String? = null,
    var property_interest: Boolean = false,
    var shouldShowDeleteCardView: Boolean? = false
) : Serializable
