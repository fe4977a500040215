/*
 * Scheduling result: a resident token and a success value kept as a string.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class ScheduleSceneResult(
    val residentToken: String,
    val success: String
)
