/*
 * Mutable holder for one calendar day cell: date parts as strings, enabled and blackout flags, and
 * an optional Calendar.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import java.util.Calendar

class CalendarModel {
    var day = ""
    var isEnable = false
    var year = ""
    var month = ""
    var dayOfWeek = ""
    var formattedDate = ""
    var calendarInstance: Calendar? = null
    var isBlackOutDay = false
}
