/*
 * Holds a status code, request id and result, with an error that may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class ScheduleSceneResponse(
    val code: Int,
    val requestId: String,
    val result: ScheduleSceneResult,
    val error: ScheduleSceneSceneError?
)
