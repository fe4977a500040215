/*
 * Error payload with a numeric code and a message; ScheduleSceneResponse may leave it null.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class ScheduleSceneSceneError(
    val code: Int,
    val message: String
)
