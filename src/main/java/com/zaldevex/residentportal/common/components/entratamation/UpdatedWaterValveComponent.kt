/*
 * A toggle view for a water valve device. It mirrors a WaterValve model's open or closed state in
 * its switch, state label and accessibility announcement, and forwards user toggles to a
 * DeviceListViewModel. setCurrentLight must run before any toggle, because the listener reads the
 * lateinit mCurrentLight. Without setViewModel, toggles update only the UI and the model. With it,
 * each toggle requests the new status, and an observer is attached once per distinct LiveData
 * instance; the observer routes server errors to the hosting dashboard activity.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WaterValve
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class UpdatedWaterValveComponent @JvmOverloads constructor(val cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyle: Int = 0) : DeviceOnOffComponent(cContext, cAttributeSet, cDefStyle) {

    private var mViewModel: DeviceListViewModel? = null
    /**
     * Holds the LiveData that already has an observer, so repeated toggles don't register
     * duplicate observers.
     */
    private var mObservedLiveData: Any? = null
    lateinit var mCurrentLight: WaterValve
    var deviceName = ""


    init {
        // isChecked is the state before the tap: false means the valve is being opened, so the new
        // state is always !isChecked.
        setOnOffListener { isChecked ->
            if (!isChecked) {
                switchOn(10)
                setDeviceState(context.getString(R.string.open))
                setAccessibility(true)
            } else {
                switchOff(10)
                setDeviceState(context.getString(R.string.closed))
                setAccessibility(false)
            }
            // The deviceId default reads mCurrentLight, so toggling before setCurrentLight throws
            // even when no view model is set.
            doAPIForSetLightLevel(!isChecked)
            // Flips rather than assigns, so the model matches the switch only if it already
            // matched before the tap.
            mCurrentLight.device_state.on = !mCurrentLight.device_state.on
            if (mOnDeviceStateChangeListener != null) {
                mOnDeviceStateChangeListener?.onDeviceStateChanged(mCurrentLight)
            }
        }
        // 10dp converted to pixels
        val temp = (10 * (resources.displayMetrics.density) + .5f).toInt()
        // Adding .5f rounds to the nearest pixel, for example density 2.75 gives 28.0 and 28 px.
        viewBinding.imgCustomIcon?.setPadding(temp, temp, temp, temp)
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun setCurrentLight(light: WaterValve) {
        mCurrentLight = light
        // deviceName must be resolved before setAccessibility, since the announcement text is
        // built from it.
        deviceName = EntratamationUtils.getDeviceName(mCurrentLight.device_name, mCurrentLight.device_nickname)
        if (light.device_state.on) {
            switchOn(10)
            setDeviceState(context.getString(R.string.open))
            setAccessibility(true)
        } else {
            switchOff(10)
            setDeviceState(context.getString(R.string.closed))
            setAccessibility(false)
        }
    }

    fun setViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }

    /**
     * Only lightOn and deviceId reach the view model; lightLevel is not read.
     */
    private fun doAPIForSetLightLevel(lightOn: Boolean, lightLevel: Int? = null, deviceId: Int = mCurrentLight.device_id) {
        mViewModel?.let {
            it.setWaterValveStatus(deviceId, lightOn)
            if (mObservedLiveData !== mViewModel?.deviceListResponseLiveData) {
            mObservedLiveData = mViewModel?.deviceListResponseLiveData
            // The view's context must be a LifecycleOwner here, and a DashBoardActivity for the
            // error branch, or the casts throw ClassCastException.
            mViewModel?.deviceListResponseLiveData?.observe(
                cContext as LifecycleOwner,
                { deviceListOperation ->
                    when (deviceListOperation) {
                        is DeviceListViewModel.GetDeviceListOperation.SetWaterValveSuccess -> {
                            deviceListOperation.lightLevel?.let { result ->
                                result.deviceId == mCurrentLight.device_id
                            }
                        }
                        is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                            (context as DashBoardActivity).shouldNavigateToServerDownScreen(
                                deviceListOperation.volleyError
                            )
                        }
                        else -> {}
                    }
                }
            )
            }
        }
    }

    /**
     * Announces, for example, "Kitchen button open" with the opposite action ("close") as the
     * double-tap hint, and the reverse when closed.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(viewBinding.imgCustomIcon!!, deviceName + " " + context.getString(
                R.string.button
            ) + " " + context.getString(R.string.open), context.getString(R.string.close))
        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(viewBinding.imgCustomIcon!!, deviceName + " " + context.getString(
                R.string.button
            ) + " " + context.getString(R.string.closed), context.getString(R.string.open))
        }
    }
}
