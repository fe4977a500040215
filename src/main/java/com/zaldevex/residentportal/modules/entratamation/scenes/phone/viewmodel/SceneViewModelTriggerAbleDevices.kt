/*
 * Publishes a trigger-able device result unchanged by setting a success operation on the scene
 * response LiveData.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.Result

private fun SceneViewModel.postTriggerAbleDevices(result: Result) {
    mSceneResponseLiveData.value = SceneViewModel.ScenesOperation.GetTriggerAbleDeviceSuccess(result)
}
