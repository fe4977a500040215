/*
 * Formats a new device-list result with EntratamationUtils.formatNewResult and publishes it as
 * GetNewDeviceListSuccess. Assigning value, unlike postValue, dispatches at once and must run on
 * the main thread.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetNewDeviceListResult

fun DeviceListViewModel.publishNewDeviceList(result: GetNewDeviceListResult){
    deviceListResponseLiveData.value =
        DeviceListViewModel.GetDeviceListOperation.GetNewDeviceListSuccess(EntratamationUtils.formatNewResult(result))
}
