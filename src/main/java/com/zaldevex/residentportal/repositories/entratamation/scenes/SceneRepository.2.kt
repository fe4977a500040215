/*
 * Thin suspend wrappers that unpack each parameter object and forward its fields to the inherited
 * apiService, returning the service's response unchanged. Callers must invoke them from a
 * coroutine.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes

import com.zaldevex.residentportal.repositories.entratamation.scenes.models.AutomationReorderRequest
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.DeleteSceneParams
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.DeleteSceneResponseModel

class SceneRepository : BaseRepository() {

    suspend fun getAutomationScenes(params: GetAutomationScenesParams) : GetAutomationScenesResponseModel {
        return apiService.getAutomationScenes(params.cid, params.leaseId, params.customerId)
    }

    suspend fun deleteScene(params: DeleteSceneParams): DeleteSceneResponseModel {
        // The params hold the scene id as an Int, but it is passed to the service as a String.
        return apiService.deleteScene(params.sceneId.toString(), params.customerId)
    }

    suspend fun reorderSmartTriggers(params: AutomationReorderRequest): DeleteSceneResponseModel {

        return apiService.getAutomationMetaDataUpdate(params)
    }


}
