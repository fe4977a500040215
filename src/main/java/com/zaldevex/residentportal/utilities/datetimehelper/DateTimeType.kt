/*
 * Names date and time value kinds, from zoned or offset date-times down to a bare year.
 */
package com.zaldevex.residentportal.utilities.datetimehelper

enum class DateTimeType {
    UNKNOWN,
    LOCAL_DATE,
    LOCAL_TIME,
    LOCAL_DATE_TIME,
    ZONED_DATE_TIME,
    OFFSET_DATE_TIME,
    OFFSET_TIME,
    MONTH_DAY,
    MONTH,
    YEAR_MONTH,
    YEAR
} // end DateTimeType
