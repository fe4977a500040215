/*
 * Activity-log payload holding a log count, the Log entries, a message, a resident token and a
 * success flag.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import java.io.Serializable
import java.util.ArrayList

data class GetActivityLogListResponseResult(
    val log_count: Int, val logs: ArrayList<Log>,
    val message: String, val residentToken: String, val success: Boolean
):Serializable
