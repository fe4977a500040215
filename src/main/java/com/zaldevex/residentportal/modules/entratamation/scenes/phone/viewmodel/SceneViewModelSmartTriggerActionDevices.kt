/*
 * Takes only the actionableDeviceList from an automation action result and publishes it as a
 * success operation on the scene response LiveData, for choosing smart trigger actions.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAutomationActionModel

private fun SceneViewModel.postSmartTriggerActionDevices(response: GetAutomationActionModel.Response.Result) {
    mSceneResponseLiveData.value = SceneViewModel.ScenesOperation.GetDeviceListForSmartTriggerActionsSuccess(response.actionableDeviceList)
}
