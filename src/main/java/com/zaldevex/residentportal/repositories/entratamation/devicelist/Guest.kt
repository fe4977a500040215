/*
 * Holds one guest's contact details, access dates and times, recurrence fields and permitted doors
 * as a plain data class.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseDoor

/**
 * doorCode is the only var and defaults to null, so callers may leave it out when building a Guest
 * and set it afterwards.
 */
data class Guest (
    val access_will_expire: Boolean,
    val can_pickup_parcel: Boolean,
    val email: String,
    val end_date: String,
    val end_time: String,
    val frequency: Int,
    val frequency_type_id: Int,
    val gender: String,
    val guest_type_id: Int,
    val id: Int,
    val image_url: String,
    val is_key_approved: Boolean,
    val month_days: List<Int>,
    val name: String,
    val phone: String,
    val preferred_name: String,
    val property_interest: Boolean,
    val start_date: String,
    val start_time: String,
    val week_days: List<Int>,
    var doorCode: String? = null,
    val door_list: ArrayList<GetGuestListResponseDoor>
)
