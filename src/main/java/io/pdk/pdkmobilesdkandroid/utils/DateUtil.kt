package io.pdk.pdkmobilesdkandroid.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

private const val TAG = "DateUtil"

internal fun String.fromServerToDate(): Date? {

    // A new formatter is made per call. The quoted 'Z' is matched as text, and the time zone is
    // set to UTC.
    val formatterServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    formatterServer.timeZone = TimeZone.getTimeZone("UTC")

    try {

        return formatterServer.parse(this)
    } catch (error: ParseException) {
        Logger.d(TAG, "Error while parse date: ${error.message}")

        return null
    }
}
