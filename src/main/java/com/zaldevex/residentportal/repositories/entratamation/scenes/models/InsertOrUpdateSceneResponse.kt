/*
 * Mirrors GetScenesResponse: code, String requestId, and nullable insert-or-update result and
 * error.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class InsertOrUpdateSceneResponse(
        val code: Int,
        val requestId: String,
        val result: InsertOrUpdateSceneResult?,
        val error: InsertOrUpdateSceneError?
)
