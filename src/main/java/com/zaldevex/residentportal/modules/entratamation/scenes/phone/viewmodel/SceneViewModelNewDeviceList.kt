/*
 * Runs a fetched new device list through EntratamationUtils.formatNewResult and publishes the
 * formatted result, not the raw one, as a success operation on the scene response LiveData.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetNewDeviceListResult

private fun SceneViewModel.postNewDeviceList(result: GetNewDeviceListResult) {
    mSceneResponseLiveData.value = SceneViewModel.ScenesOperation.GetNewDeviceListSuccess(EntratamationUtils.formatNewResult(result))
}
