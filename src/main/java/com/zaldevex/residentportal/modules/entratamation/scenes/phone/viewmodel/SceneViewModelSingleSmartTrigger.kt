/*
 * Takes only the smartTrigger field from a single-trigger details result and publishes it as a
 * success operation on the scene response LiveData.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetSingleTriggerDetailsModel

private fun SceneViewModel.postSingleSmartTrigger(response: GetSingleTriggerDetailsModel.Response.Result) {
    mSceneResponseLiveData.value = SceneViewModel.ScenesOperation.GetSingleSmartTriggerSuccess(response.smartTrigger)
}
