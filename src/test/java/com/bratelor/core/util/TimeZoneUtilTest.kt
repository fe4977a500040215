package com.bratelor.core.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.SimpleTimeZone

class TimeZoneUtilTest {

    @Test
    fun leavesOutDstSavingsWhileStandardTimeIsInEffect() {
        // Eastern-style rules whose DST only begins in 3000, so standard time is in effect now.
        val zone = SimpleTimeZone(-5 * 3600000, "EST5EDT", Calendar.MARCH, 8, -Calendar.SUNDAY, 7200000,
                Calendar.NOVEMBER, 1, -Calendar.SUNDAY, 7200000, 3600000)
        zone.setStartYear(3000)
        assertEquals("UTC-05:00", zone.formattedOffsetString())
    }
}
