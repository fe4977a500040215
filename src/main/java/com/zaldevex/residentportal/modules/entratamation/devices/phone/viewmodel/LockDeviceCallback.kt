/*
 * Handles a lock request's reply. When the reply carries a result, the callback stamps it with the
 * lock's device_id and posts it as GetLockStateSuccess.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.android.volley.VolleyError
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.entratamation.devicelist.LockDeviceResponse

internal class LockDeviceCallback(
    private val lock: Lock,
    private val viewModel: DeviceListViewModel
) : Function2<LockDeviceResponse?, VolleyError?, Unit> {
    // Transport errors are not reported for lock requests.
    override operator fun invoke(responseModel: LockDeviceResponse?, error: VolleyError?) {
        // The reply's error field is never read, so a null reply or a reply without a result posts
        // nothing.
        if (responseModel != null) {
            (responseModel.response?.result)?.let { lockState ->
                lockState.deviceId = lock.device_id
                // The stamped device_id links the posted state to the lock that made the request.
                viewModel.deviceListResponseLiveData.postValue(
                    DeviceListViewModel.GetDeviceListOperation.GetLockStateSuccess(lockState)
                )
            }
        }
    }
}
