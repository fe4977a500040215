/*
 * Holds a scene reorder outcome: a success value kept as text, plus a resident token.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class SceneReorderResult(
    val success: String,
    val residentToken: String
)
