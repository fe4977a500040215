/*
 * Turns a set-fan-level reply into view-model operations. A result, stamped with the requested
 * deviceId, becomes SetFanLevelSuccess; a reply error becomes GetAPIError carrying its message; a
 * VolleyError becomes GetServerError.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.android.volley.VolleyError
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SetFanLevelResponseModel

internal class SetFanLevelCallback(private val deviceId: Int, private val viewModel: DeviceListViewModel) :
    Function2<SetFanLevelResponseModel?, VolleyError?, Unit> {
    override operator fun invoke(responseModel: SetFanLevelResponseModel?, error: VolleyError?) {
        // The result and the error inside the reply are checked separately, so one reply holding
        // both posts two operations.
        if (responseModel != null) {
            (responseModel.response?.result)?.let { setFanLevelResult ->
                setFanLevelResult.deviceId = deviceId
                viewModel.deviceListResponseLiveData.postValue(
                    DeviceListViewModel.GetDeviceListOperation.SetFanLevelSuccess(
                        setFanLevelResult
                    )
                )
            }

            (responseModel.response?.error)?.let { getSetFanLevelError ->
                getSetFanLevelError.let {
                    viewModel.deviceListResponseLiveData.postValue(
                        DeviceListViewModel.GetDeviceListOperation.GetAPIError(
                            getSetFanLevelError.message
                        )
                    )
                }
            }
        }
        // This runs whether or not a reply arrived. SetFanStatusCallback is different: it checks
        // the VolleyError only when the reply is null.
        error?.let {
            viewModel.deviceListResponseLiveData.postValue(
                DeviceListViewModel.GetDeviceListOperation.GetServerError(
                    error.message, error
                )
            )
        }
    }
}
