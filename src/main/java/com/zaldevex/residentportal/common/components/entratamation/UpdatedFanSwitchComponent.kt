/*
 * Shows one fan as an on/off switch and, on each tap, redraws it, asks the view model to change
 * the fan, flips the fan object's on flag and passes the fan to mOnDeviceStateChangeListener. Call
 * setFanObject before the first tap. setViewModel stores the view model and starts observing its
 * device-list results, and only server errors lead to any action.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class UpdatedFanSwitchComponent @JvmOverloads constructor(val cContext: Context,
                                                          cAttributeSet: AttributeSet? = null,
                                                          cDefStyle: Int = 0) : DeviceOnOffComponent(cContext, cAttributeSet, cDefStyle) {


    /**
     * Optional: while it is unset, taps change only local state and no observer is registered.
     */
    private lateinit var mViewModel: DeviceListViewModel
    lateinit var mCurrentFan: Fans
    /**
     * This is the spoken name in the accessibility text, and it stays empty until setFanObject
     * runs.
     */
    var deviceName = ""
    init {

        // sourceState is the switch state before the tap, so the view is redrawn with its inverse.
        setOnOffListener { sourceState ->

            setFanState(!sourceState)

            if (this::mViewModel.isInitialized) {
                // This runs before the local flag flips, so the negation is the new target: a fan
                // with on = true requests false here and then becomes false below.
                mViewModel.setFanStatus(mCurrentFan.device_id,
                    !mCurrentFan.device_state.on
                )
            }

            if (this::mCurrentFan.isInitialized) {
                mCurrentFan.device_state.on = !mCurrentFan.device_state.on
            }

            if (mOnDeviceStateChangeListener != null) {
                mOnDeviceStateChangeListener?.onDeviceStateChanged(mCurrentFan)
            }

        }

    }

    fun setFanObject(fan: Fans){
        mCurrentFan = fan
        deviceName = EntratamationUtils.getDeviceName(mCurrentFan.device_name,mCurrentFan.device_nickname)
        setFanState(fan.device_state.on)
    }

    /**
     * The switch drawing and the accessibility text are updated together, so the spoken state
     * matches the drawn one.
     */
    private fun setFanState(isOn: Boolean) {

        if (isOn){
            switchOn(19)
            setAccessibility(true)

        }else{
            switchOff(19)
            setAccessibility(false)
        }

    }

    fun setViewModel(viewModel: DeviceListViewModel) {
        this.mViewModel = viewModel
        setBinaryFanObserver()
    }

    private fun setBinaryFanObserver() {
        if (this::mViewModel.isInitialized) {
            // The Context must be a LifecycleOwner. Each call to setViewModel adds one more
            // observer.
            mViewModel.deviceListResponseLiveData.observe(cContext as LifecycleOwner, Observer {

                when (it) {

                    is DeviceListViewModel.GetDeviceListOperation.SetFanStateSuccess -> {

                        if (this::mCurrentFan.isInitialized && it.fanState != null) {

                            val deviceId = it.fanState?.deviceId
                            val currentDeviceId = mCurrentFan.device_id

                            if (deviceId != null && currentDeviceId != null) {

                            }

                        }

                    }

                    is DeviceListViewModel.GetDeviceListOperation.GetServerError ->{
                        (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                    }

                    else -> {}
                }

            })
        }
    }


    /**
     * When true, this announces the name with the on label and offers turn off as the double-tap
     * action. When false, it does the reverse.
     */
    fun setAccessibility(deviceStatus:Boolean = false) {

        if(deviceStatus){
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                viewBinding.imgCustomIcon,
                "$deviceName ${context.getString(R.string.button)} ${context.getString(R.string.txtOn)}",
                "${context.getString(R.string.txtTurnOff)}"
            )
        }else{
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                viewBinding.imgCustomIcon,
                "$deviceName ${context.getString(R.string.button)} ${context.getString(R.string.txtOff)}",
                "${context.getString(R.string.txtTurnOn)}"
            )
        }
    }


}
