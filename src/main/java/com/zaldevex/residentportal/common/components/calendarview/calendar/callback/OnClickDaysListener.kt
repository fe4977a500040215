package com.zaldevex.residentportal.common.components.calendarview.calendar.callback

import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel

/***
 *
 * To notify user response of particular date
 * Get return of user date selection
 *
 */
interface OnClickDaysListener {
    /**
     * Hands over the clicked day's position together with its model, so the receiver gets both.
     */
    fun onClickDays(position: Int, daysCalendarModel: DaysCalendarModel)
}
