/*
 * Wraps the insert-or-update scene reply in one response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class InsertOrUpdateSceneResponseModel(
    val response: InsertOrUpdateSceneResponse
)
