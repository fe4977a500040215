/*
 * Converts cook-time strings in "H:m:s" form into zero-padded "HH:mm:ss", turns a remaining time
 * into seconds or into a Calendar set that far past now, maps space-replaced cook-mode names back
 * to the enum's names, and turns a machine state into a display label. The object holds no state,
 * so its methods can be called in any order. The two cook-time formatters catch every Throwable
 * and fall back to "00:01:00". The remaining-time helpers return now or 0 when there are fewer
 * than three parts, and let NumberFormatException escape on non-numeric parts.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.sseutil

import android.content.Context

import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookMode
import com.zaldevex.residentportal.modules.entratamation.util.replaceSpace

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object SSEUtil {

    /**
     * Prefixes the epoch date so the time parses as an instant in UTC. SimpleDateFormat is lenient
     * by default, so out-of-range parts roll over: "0:90:5" becomes "01:30:05". An hour of 24 or
     * more rolls into the next day and drops out of the output, so "25:00:00" becomes "01:00:00".
     */
    fun getCookTimeStringFormat(string: String): String {
        return try {
            var date: Date?
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val outputFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            date = simpleDateFormat.parse("1970-01-01 $string")


            val cal = Calendar.getInstance()
            cal.time = date
            outputFormat.format(cal.time)
        } catch (e: Throwable) {
            e.printStackTrace()
            return "00:01:00"
        }
    }


    /**
     * Sums the parts into seconds and splits them again, which normalises overflow: "00:75:00"
     * becomes "01:15:00". With the flag set, "01:59:30" gives 7170 + 60 = 7230 seconds, which is
     * "02:00:30". A two-part input such as "10:30" passes the size check, throws on times[2], and
     * is caught, so it returns "00:01:00".
     */
    fun getCookTime(string: String, shouldAdd1Minute: Boolean = false): String {
        try {
            val times = string.split(":")
            if (times.size < 2) {
                return "00:01:00"
            }
            var seconds = times[0].toInt() * 3600 + times[1].toInt() * 60 +
                    times[2].toInt()
            if (shouldAdd1Minute) {
                seconds += 60
            }
            val hours = seconds / 3600
            val remainingSeconds = seconds % 3600
            val minutes = remainingSeconds / 60
            val remainingSecondsFinal = remainingSeconds % 60
            return String.format(
                "%02d:%02d:%02d",
                hours,
                minutes,
                remainingSecondsFinal
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            return "00:01:00"
        }
    }

    /**
     * Returns the current time plus the remaining seconds, so "00:02:30" gives now + 150 s.
     * Malformed short input returns an unshifted now instead of failing.
     */
    fun getRemainingTimeCalendar(remainingTime: String): Calendar {
        val remainingTimeCalendar: Calendar = Calendar.getInstance()
        val remainingTimeSplitArray: List<String> = remainingTime.split(":")
        if (remainingTimeSplitArray.size < 3) {
            return remainingTimeCalendar
        }
        remainingTimeCalendar.add(
            Calendar.SECOND, remainingTimeSplitArray[0].toInt() * 3600 +
                    remainingTimeSplitArray[1].toInt() * 60 +
                    remainingTimeSplitArray[2].toInt()
        )

        return remainingTimeCalendar
    }

    fun getRemainingSeconds(remainingTime: String): Long {
        val remainingTimeSplitArray: List<String> = remainingTime.split(":")
        if (remainingTimeSplitArray.size < 3) {
            return 0L
        }

        // The hour and minute terms are summed as Int, and only adding the seconds term, read with
        // toLong, widens the result to Long. For example, "01:00:05" gives 3605.
        return remainingTimeSplitArray[0].toInt() * 3600 +
                remainingTimeSplitArray[1].toInt() * 60 +
                remainingTimeSplitArray[2].toLong()
    }

    fun removeAlarm(context: Context) {
    }

    // Maps a space-replaced cook mode back to its original name; unknown values are returned unchanged.
    fun getCookMode(string: String = ""): String {
        // The match is exact and case-sensitive, and the first matching mode wins. Each mode's
        // stored name is passed through replaceSpace again on every call.
        if (string == replaceSpace(SamsungOvenCookMode.MICROWAVE.cookMode)) {
            return SamsungOvenCookMode.MICROWAVE.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.CONVECTION_BAKE.cookMode)) {
            return SamsungOvenCookMode.CONVECTION_BAKE.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.CONVECTION_ROAST.cookMode)) {
            return SamsungOvenCookMode.CONVECTION_ROAST.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.GRILL.cookMode)) {
            return SamsungOvenCookMode.GRILL.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.SPEED_BAKE.cookMode)) {
            return SamsungOvenCookMode.SPEED_BAKE.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.SPEED_ROAST.cookMode)) {
            return SamsungOvenCookMode.SPEED_ROAST.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.KEEP_WARM.cookMode)) {
            return SamsungOvenCookMode.KEEP_WARM.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.STEAM_CLEAN.cookMode)) {
            return SamsungOvenCookMode.STEAM_CLEAN.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.POPCORN.cookMode)) {
            return SamsungOvenCookMode.POPCORN.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.DEFROST_MEAT.cookMode)) {
            return SamsungOvenCookMode.DEFROST_MEAT.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.DEFROST_POULTRY.cookMode)) {
            return SamsungOvenCookMode.DEFROST_POULTRY.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.DEFROST_FISH.cookMode)) {
            return SamsungOvenCookMode.DEFROST_FISH.cookMode
        } else if (string == replaceSpace(SamsungOvenCookMode.DEFROST_BREAD.cookMode)) {
            return SamsungOvenCookMode.DEFROST_BREAD.cookMode
        } else {
            return string
        }
    }

    fun getMachineState(mMicrowaveMachineState: SamsungMicrowaveBaseFragment.MicrowaveMachineState): String {
        // Only PAUSE produces a label; every other state maps to an empty string.
        return when (mMicrowaveMachineState) {
            SamsungMicrowaveBaseFragment.MicrowaveMachineState.PAUSE -> {
                "Paused"
            }
            else -> {
                ""
            }
        }
    }
}
