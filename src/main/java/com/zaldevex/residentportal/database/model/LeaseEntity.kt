/*
 * Defines a Room entity storing one lease per row, with its unit, property, time zone, token and
 * per-integration feature flags.
 */
package com.zaldevex.residentportal.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Constructor fields become columns; because the key is declared in the body, it is left out of
 * the data class's equals, hashCode and copy.
 */
@Entity
data class LeaseEntity(
    var lease_id: String?,
    var lease_status_name: String?,
    var unit_number: String?,
    var unit_is_smart: Boolean,
    var building_name: String?,
    var ha_terms_agreed: Boolean,
    var propertyId: String?,
    var property_unit_id: Int?,
    var isLeaseSelected: Boolean,
    var isLeaseChecked: Boolean,
    var isLeaseManaged: Boolean,
    var token: String?,
    var entrataDomain: String,
    var propertyName: String,
    var customerId: String?,
    var cid: String?,
    var clientTrack: String?,
    var timeZoneOffset: String?,
    var timeZoneName: String?,
    var timeZoneServerName: String?,
    var timeZoneAbbreviation: String?,
    var hasCommunityAccessEnabled: Boolean,
    var countryCode: String?,
    var isBmxEnabled: Boolean,
    var isComelitEnabled: Boolean,
    var isCynefenEnabled: Boolean,
    var isStratisEnabled: Boolean,
    var smartAmenitiesEnabled: Boolean,
    var move_in_date: String,
    var isSaltoKSEnabled: Boolean,
    var isPdkEnabled: Boolean,
    var isSmartRentEnabled: Boolean,
    var isSaltoSpaceEnabled: Boolean
) {
    /**
     * Keeping 0 on new instances makes Room generate a key on insert, so rows with the same
     * lease_id can coexist.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
