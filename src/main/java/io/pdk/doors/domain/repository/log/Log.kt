/*
 * Holds one stored log entry and renders it as a single timestamped line, adding the stacktrace on
 * a following line only when it is non-null.
 */
package io.pdk.doors.domain.repository.log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Log(
    val id: Int,
    val date: Date,
    val level: String,
    val tag: String,
    val message: String,
    val stacktrace: String?
) {
    override fun toString(): String {
        var stackInfo = ""
        stacktrace?.let {
            stackInfo = " \n$stacktrace"
        }
        return "${toReadable(date)} $level/$tag: $message$stackInfo"

    }
    private fun toReadable(value: Date): String {
        // Millisecond-precision timestamp, formatted with the device's default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        return sdf.format(value)
    }
}
