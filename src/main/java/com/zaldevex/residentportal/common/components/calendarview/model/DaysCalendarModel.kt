/*
 * Describes one day cell with selection, enabled, shape and block flags, its day strings and an
 * optional Calendar, and inherits the month fields.
 */
package com.zaldevex.residentportal.common.components.calendarview.model

import java.util.Calendar

class DaysCalendarModel: CalendarMonthAndDayModel() {
    var isSelected = false
    var isEnable = false
    var isCircleBackground = false
    var selectedCalendarInstance: Calendar? = null
    var strDay = ""
    var strWeekOfTheDay = ""
    var isGradientEnable = false
    var isHalfCircleLeft = false
    var isHalfCircleRight = false
    var isBlockDay = false
    var position = -1
}
