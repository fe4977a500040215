/*
 * Defines a Room table row for a property and its resident, with every constructor field stored as
 * a column, while a database-assigned integer key declared in the class body identifies each row.
 */
package com.zaldevex.residentportal.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps each instance to one row of property_table, and nullable parameters allow NULL column
 * values.
 */
@Entity(tableName = "property_table")
data class PropertyEntity(
    var propertyId: String?,
    var residentUserId: String? = null,
    var customerId: String?,
    var username: String?,
    var cid: String?,
    var propertyName: String?,
    var residentToken: String?,
    var entrataDomain: String?,
    var enrolled: Boolean,
    var propertyAddress: String?,
    var isPropertySelected: Boolean,
    var isPropertyChecked: Boolean,
    var isPropertyAdded: Boolean,
    var disabled: Boolean?,
    var disabled_reason: String?,
    var timeZoneOffset: String?,
    var timeZoneName: String?,
    var timeZoneServerName: String?,
    var timeZoneAbbreviation: String?,
    var clientTrack:String?,
    var countryCode: String?
){
    /**
     * Because this is declared in the body, it is left out of the data class equals, hashCode and
     * copy, and a value of 0 lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}
