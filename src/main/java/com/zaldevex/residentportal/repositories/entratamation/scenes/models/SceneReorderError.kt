/*
 * Holds the numeric code and message of a scene reorder error.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class SceneReorderError(
    val code: Int,
    val message: String
)
