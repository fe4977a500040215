/*
 * Wrapper whose single response field holds the reply; reordering returns it too.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class DeleteSceneResponseModel(val response: DeleteSceneResponse)
