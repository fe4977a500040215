/*
 * Bundles everything a calendar needs to lay out and restrict its days into one
 * immutable-by-default value, mixing java.util.Date and threeten LocalDate fields.
 */
package com.zaldevex.residentportal.common.components.calendarview.calendar.model

import com.zaldevex.residentportal.modules.reservableamenties.model.ReservedBlock
import java.util.Date
import org.threeten.bp.LocalDate

/**
 * Only the two blackout lists are var, so they can be swapped after construction; doing so changes
 * equals and hashCode, which the data class derives from every constructor property.
 */
data class CalendarItem(
    val startMonth: Int,
    val year: Int,
    val startWeekDay: Int,
    val blockDaysList: List<Int>,
    var blackOutDayList: List<String>,
    var blackOutDateList: List<String>,
    val leaseStartDate: LocalDate?,
    val leaseEndDate: LocalDate?,
    val availableDayList : List<String>,
    val selectedDate: Date?,
    val enableCurrentDaySelection: Boolean,
    val enablePastDaySelection: Boolean,
    val endDate: Date?,
    val isLazyLoadEnable: Boolean,
    val lazyLoadMonthPopulate: Int,
    val numberOfMonthPopulate: Int = 12,
    val enablePastDay: Boolean = false,
    val reservedBlock: ArrayList<ReservedBlock> = ArrayList(),
    val maxDays: Int = 1,
    val blockDaysByHoursCalendar: List<Int> = ArrayList(),
    val futureDaysAllowed: Int = 0,


    )
