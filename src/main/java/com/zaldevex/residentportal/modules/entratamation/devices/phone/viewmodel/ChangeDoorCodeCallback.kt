/*
 * Turns a door-code change reply into operations posted on deviceListResponseLiveData. A result
 * becomes ChangeDoorCodeSuccess tagged with the device id, a reply error becomes
 * GetUserDoorCodeError, and a VolleyError becomes GetServerError.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.android.volley.VolleyError
import com.zaldevex.residentportal.repositories.entratamation.devicelist.ChangeDoorCode

internal class ChangeDoorCodeCallback(
    private val deviceId: String?,
    private val viewModel: DeviceListViewModel
) : Function2<ChangeDoorCode?, VolleyError?, Unit> {
    override operator fun invoke(responseModel: ChangeDoorCode?, error: VolleyError?) {
        if (responseModel != null) {
            (responseModel.response?.result)?.let { chngDoorCodeResult ->
                chngDoorCodeResult.deviceId = deviceId?.toInt()
                viewModel.deviceListResponseLiveData.postValue(
                    DeviceListViewModel.GetDeviceListOperation.ChangeDoorCodeSuccess(
                        chngDoorCodeResult
                    )
                )
            }
            responseModel.response?.error?.let { getUserCodeError ->
                viewModel.deviceListResponseLiveData.postValue(
                    DeviceListViewModel.GetDeviceListOperation.GetUserDoorCodeError(
                        getUserCodeError.message
                    )
                )
            }
        }
        // This is checked apart from the reply, so a single call can post reply operations and a
        // GetServerError together.
        error?.let {
            viewModel.deviceListResponseLiveData.postValue(
                DeviceListViewModel.GetDeviceListOperation.GetServerError(
                    error.message, error
                )
            )
        }
    }
}
