/*
 * Publishes fetched device trigger points by setting a success operation as the scene response
 * LiveData's current value.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.DeviceTriggerResult

private fun SceneViewModel.postDeviceTriggerPoints(response: DeviceTriggerResult) {
    mSceneResponseLiveData.value = SceneViewModel.ScenesOperation.GetDeviceTriggerPointSuccess(response)
}
