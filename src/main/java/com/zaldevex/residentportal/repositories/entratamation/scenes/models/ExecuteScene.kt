/*
 * Wraps one ExecuteSceneResponse as the outer layer of a scene-execution reply.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class ExecuteScene(
    val response: ExecuteSceneResponse
)
