/*
 * Turns a set-fan-state reply into deviceListResponseLiveData operations. A result, stamped with
 * the requested deviceId, becomes SetFanStateSuccess, and a reply error becomes GetAPIError.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.android.volley.VolleyError
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SetBinaryFanStateResponseModel

/**
 * A VolleyError posts a server error carrying it, as the fan-level callback does.
 */
internal class SetFanStatusCallback(private val deviceId: Int, private val viewModel: DeviceListViewModel) :
    Function2<SetBinaryFanStateResponseModel?, VolleyError?, Unit> {
    override operator fun invoke(
        responseModel: SetBinaryFanStateResponseModel?,
        error: VolleyError?
    ) {
        // A non-null reply holding both a result and an error posts SetFanStateSuccess and then
        // GetAPIError. A reply holding neither posts nothing.
        if (responseModel != null) {
            (responseModel.response?.result)?.let { setBinaryFanStateResult ->
                setBinaryFanStateResult.deviceId = deviceId
                // The deviceId is written into the result object itself, so observers read it from
                // the posted operation.
                viewModel.deviceListResponseLiveData.postValue(
                    DeviceListViewModel.GetDeviceListOperation.SetFanStateSuccess(
                        setBinaryFanStateResult
                    )
                )
            }

            (responseModel.response?.error)?.let { setBinaryFanStateError ->
                viewModel.deviceListResponseLiveData.postValue(
                    DeviceListViewModel.GetDeviceListOperation.GetAPIError(
                        setBinaryFanStateError?.message
                    )
                )
            }
        } else if (error != null) {
            // This branch runs only when the reply is null, so a VolleyError that arrives together
            // with a reply is not posted.
            viewModel.deviceListResponseLiveData.postValue(
                DeviceListViewModel.GetDeviceListOperation.GetServerError(
                    error.message, error
                )
            )
        }
    }
}
