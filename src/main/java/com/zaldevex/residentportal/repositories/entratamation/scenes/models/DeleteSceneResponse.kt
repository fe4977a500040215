/*
 * Delete reply with a code, a request id, a result, and a nullable error.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class DeleteSceneResponse(val code: Int, val requestId: String, val result: DeleteSceneResult,
                               val error: DeleteSceneSceneError?, )
