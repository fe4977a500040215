/*
 * Wraps a delete result in a success operation and sets it on the view model's shared scene
 * response LiveData.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.scenes.models.DeleteSceneResult

private fun SceneViewModel.postSmartTriggerDeleted(response: DeleteSceneResult) {
    mSceneResponseLiveData.value = SceneViewModel.ScenesOperation.GetSmartTriggerDeleteSuccess(response)
}
