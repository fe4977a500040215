/*
 * Builds the spoken date for one day in the calendar list view (weekday, day number with its
 * suffix, month and year, separated by single spaces) and passes it to
 * AccessibilityHelper.setAccessibilityContentDescription.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.view.View

import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

/**
 * Accessibility Logic for Calendar Application
 */
object CalendarListViewAccessibilityHelper {

    /**
     * Accessibility for Day in List View
     */
    fun setAccessibilityForDay(
        daysCalendarModel: DaysCalendarModel?, view: View?,
        strMonth: String?, strYear: String?
    ) {
        // Does nothing unless every input is present and non-empty. strDay must also be numeric,
        // because toInt throws on any other text.
        if (view != null && daysCalendarModel != null && daysCalendarModel.strDay.isNotEmpty() &&
            !strMonth.isNullOrEmpty() && !strYear.isNullOrEmpty()
        ) {
            // The suffix comes from DateTimeUtil.getDaySuffix, using the view's context, so it
            // follows the app's localized resources.
            val strAnnouncement =
                daysCalendarModel.strWeekOfTheDay + " " + daysCalendarModel.strDay +
                    " " + DateTimeUtil.getDaySuffix(
                    daysCalendarModel.strDay.toInt(), view.context
                ) +
                    " " + strMonth + " " + strYear
            AccessibilityHelper.setAccessibilityContentDescription(view, strAnnouncement)
        }
    }
}
