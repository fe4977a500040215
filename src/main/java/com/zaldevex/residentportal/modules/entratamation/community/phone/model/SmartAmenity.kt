package com.zaldevex.residentportal.modules.entratamation.community.phone.model

import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity

//! ----------smart amenities data class --------------

data class SmartAmenity(
    val is_recurring_service: Boolean,
    val is_viewable_in_rp: Boolean,
    val hub_count: Int?,
    val device_count: Int?,
    val smart_amenity_with_reservation: Boolean?,
    val is_24_hours_controllable: Boolean?,
    val device_operable: Boolean?,
    val is_24_hours_available: Boolean?,
    val current_status: String?,
    val show_device: Boolean?,
    val reserved_by_you: Boolean?,
    var reservations_scheduled_by_resident: List<ReservationSchedule>,
    val amenity_id: Int?,
    val rate_association_id: Int?,
    val controllable_start_time: String,
    val controllable_end_time: String
) : Amenity()
