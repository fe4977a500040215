/*
 * Holds a status code and request id, with a result and an error that may each be null; the error
 * reuses GetScenesError.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class ExecuteSceneResponse(
    val code: Int,
    val requestId: String,
    val result: ExecuteSceneResult?,
    val error: GetScenesError?
)
