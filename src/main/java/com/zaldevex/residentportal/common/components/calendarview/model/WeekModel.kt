/*
 * Pairs a weekday's short label with its accessibility text.
 */
package com.zaldevex.residentportal.common.components.calendarview.model

data class WeekModel(val strWeek: String, val strAccessibilityWeek: String)
