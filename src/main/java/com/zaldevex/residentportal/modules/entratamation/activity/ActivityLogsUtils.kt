/*
 * Turns activity log date strings into display text: one function builds a range label from two
 * month/day/year dates, the other renders one date-time with a lower-case AM/PM marker. Each call
 * builds its own SimpleDateFormat objects, so calls share no formatter. A failure yields null from
 * the first and an empty string from the second.
 */
package com.zaldevex.residentportal.modules.entratamation.activity

import com.zaldevex.residentportal.modules.guestmanager.printLoge
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivityLogsUtils {

    companion object {

        /**
         * Any exception is printed and null is returned. For 03/05/2024 and 12/31/2024 the years
         * match, giving "Mar 5 - Dec 31, 2024"; for 12/20/2023 and 01/02/2024 they differ, giving
         * "Dec 20, 2023 - Jan 2, 2024".
         */
        fun getTimeStampFromDateString(strStartDate: String?, strEndDate: String?): String? {
            var fixedStartDate: String? = null
            var fixedEndDate: String? = null

            try {
                val sdfSource = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val sdfDestinationShort = SimpleDateFormat("MMM d", Locale.US)
                val sdfDestinationLong = SimpleDateFormat("MMM d, yyyy", Locale.US)
                val sdfYear = SimpleDateFormat("yyyy", Locale.US)

                // SimpleDateFormat is lenient by default and parse reads only a leading match, so
                // 13/01/2024 rolls over into January 2025 and trailing text after the year is
                // ignored.
                val startDate: Date = sdfSource.parse(strStartDate)
                val endDate: Date = sdfSource.parse(strEndDate)

                val startYear: String = sdfYear.format(startDate)
                val endYear: String = sdfYear.format(endDate)

                // The start date omits the year only when both dates fall in the same year
                var sdfChosen: SimpleDateFormat? = null
                if (startYear.trim().toString().equals(endYear.trim().toString())) {
                    sdfChosen = sdfDestinationShort
                } else {
                    sdfChosen = sdfDestinationLong
                }

                fixedStartDate = sdfChosen.format(sdfSource.parse(strStartDate))
                // The end date always shows its year, so when both dates share a year it appears
                // exactly once.
                fixedEndDate = sdfDestinationLong.format(sdfSource.parse(strEndDate))
                return "$fixedStartDate - $fixedEndDate"
            } catch (pe: ParseException) {
                pe.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Parses MM/dd/yyyy HH:mm:ss and drops the seconds: 07/04/2024 18:05:09 becomes "Jul 4,
         * 2024 - 6:05 pm". On failure the message goes to printLoge and an empty string is
         * returned.
         */
        fun getFormattedDateForActivityLogs(timeString: String?): String {
            var dateString = ""
            val sdfSource = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
            val sdfyyyy = SimpleDateFormat("MMM d, yyyy - h:mm ", Locale.US)
            // The marker uses the device locale while the rest uses US, so in some locales the
            // appended text is not am or pm.
            val sdfAMPM = SimpleDateFormat("a", Locale.getDefault())
            try {
                val date = sdfSource.parse(timeString)
                dateString = sdfyyyy.format(date)
                val lowerCaseAMPM = sdfAMPM.format(date).lowercase(Locale.getDefault())
                dateString = "$dateString$lowerCaseAMPM"
            } catch (e: Exception) {
                printLoge(e.localizedMessage)
                dateString = ""
            }
            return dateString
        }
    }

}
