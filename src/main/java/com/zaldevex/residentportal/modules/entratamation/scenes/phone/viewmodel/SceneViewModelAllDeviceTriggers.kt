/*
 * Replaces the view model's two automation lists with the fetched smart triggers, then publishes a
 * success operation that carries the same triggers.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel

private fun SceneViewModel.postAllSmartTriggers(response: GetAllSmartTriggersModel.Response.Result) {
    // Both lists are cleared first, so each fetch replaces earlier entries rather than appending
    // to them.
    mAutomationList?.clear()
    mAutomationsForAdapter?.clear()

    mAutomationList.addAll(response.smartTriggers)
    mAutomationsForAdapter.addAll(response.smartTriggers)

    mSceneResponseLiveData.value = SceneViewModel.ScenesOperation.GetAllSmartTriggerSuccess(response.smartTriggers)
}
