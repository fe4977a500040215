/*
 * Mutable weekday entry that pairs a value and a display name with a selection flag.
 */
package com.zaldevex.residentportal.common.components.propertyserviceview.model

data class WeeklyDayModel(
    var weeklyDayValue: String,
    var weeklyDayName: String,
    var isSelected: Boolean
)
