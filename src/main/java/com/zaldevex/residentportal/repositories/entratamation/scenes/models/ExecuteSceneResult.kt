/*
 * Holds a scene-execution result: success is kept as a String, alongside residentToken.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class ExecuteSceneResult(
    val success: String,
    val residentToken: String
)
