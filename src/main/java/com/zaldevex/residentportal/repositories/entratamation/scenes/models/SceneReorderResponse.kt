/*
 * Carries a reorder reply's status code, request id, result and error together.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class SceneReorderResponse(
    val code: Int,
    val requestId: String,
    val result: SceneReorderResult,
    val error : SceneReorderError
)
