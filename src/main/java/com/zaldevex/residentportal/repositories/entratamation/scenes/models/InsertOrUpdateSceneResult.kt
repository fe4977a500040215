/*
 * Holds the outcome of saving a scene; success is text, not a Boolean.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class InsertOrUpdateSceneResult(
    val residentToken: String,
    val sceneId: Int,
    val success: String
)
