/*
 * Wraps a single ScheduleSceneResponse under the field name response.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class ScheduleSceneResponseModel(
    val response: ScheduleSceneResponse
)
