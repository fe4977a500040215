/*
 * Envelope of an activity-log reply holding a status code, a request id, the result payload and an
 * Error.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import java.io.Serializable

data class GetActivityLogListResponse(
    val code: Int, val requestId: String,
    val result: GetActivityLogListResponseResult, val error: Error):Serializable
