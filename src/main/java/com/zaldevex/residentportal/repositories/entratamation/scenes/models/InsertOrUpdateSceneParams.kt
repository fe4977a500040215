/*
 * Describes a scene to save: identifiers, name, State list, and mutable scheduling fields
 * defaulting to unscheduled with null days.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class InsertOrUpdateSceneParams(
        val cid: String?,
        val customerId: String?,
        val name: String,
        val propertyId: Int?,
        val sceneId: Int?,
        val state: List<State>,
        var isScheduled: Boolean = false,
        val scheduledTime: String?,
        var scheduledDays: List<Any>? = null
)
