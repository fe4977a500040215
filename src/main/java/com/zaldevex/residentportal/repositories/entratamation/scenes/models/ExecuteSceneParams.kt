/*
 * Holds the four identifiers for executing a scene, and any of them may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class ExecuteSceneParams(
    val propertyId: Int?,
    val cid: String?,
    val customerId: String?,
    val sceneId: String?
)
