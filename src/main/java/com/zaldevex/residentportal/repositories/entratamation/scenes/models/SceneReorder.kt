/*
 * Wraps the scene reorder reply in one response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class SceneReorder(
    val response: SceneReorderResponse
)
