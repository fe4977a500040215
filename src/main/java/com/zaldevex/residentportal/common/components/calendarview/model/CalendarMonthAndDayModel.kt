/*
 * Holds a month's labels, its day models and a selected child position, starting at -1.
 */
package com.zaldevex.residentportal.common.components.calendarview.model

open class CalendarMonthAndDayModel {
    var strMonth = ""
    var strYear = ""
    var strMonthAndYear = ""
    var daysList: List<DaysCalendarModel> = emptyList()
    var mSelectedChildPosition = -1
}
