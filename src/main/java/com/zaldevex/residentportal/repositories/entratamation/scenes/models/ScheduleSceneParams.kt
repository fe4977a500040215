/*
 * Inputs for scheduling a scene: only sceneId and isScheduled are required, and every identifier
 * may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class ScheduleSceneParams(
    val cid: String?,
    val customerId: String?,
    val propertyId: Int?,
    val propertyUnitId: Int?,
    val sceneId: Int,
    val isScheduled: Boolean
)
