package io.pdk.pdkmobilesdkandroid.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

private const val TAG = "DateUtil"

internal fun String.fromServerToDate(): Date? {

    // A new formatter is made per call. The quoted 'Z' is matched as text, and no time zone is
    // set.
    val formatterServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    try {

        return formatterServer.parse(this)
    } catch (error: ParseException) {
        Logger.d(TAG, "Error while parse date: ${error.message}")

        return null
    }
}
