/*
 * Binds a Light to an on/off toggle view and keeps three things in step: the switch visuals, the
 * spoken accessibility text and the light's stored on flag. setCurrentLight must run before any
 * tap, because the tap handler reads the lateinit light. setViewModel is optional. Without it,
 * taps still change the view and the flag but send no level request.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class UpdatedLightComponent @JvmOverloads constructor(
    val cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyle: Int = 0
) : DeviceOnOffComponent(cContext, cAttributeSet, cDefStyle) {


    /**
     * Assigned only by setCurrentLight; reading it earlier throws, so a tap before that call
     * fails.
     */
    lateinit var mCurrentLight: Light
    var deviceName: String = ""
    private var mViewModel : DeviceListViewModel? = null

    init {
        // The callback's argument is taken as the state before the tap, so the new state is its
        // negation: a light showing off (false) becomes on. The level request goes out first, then
        // the stored flag flips, then the listener is told, so listeners see the updated light.
        setOnOffListener {
            val isOn = !it
            if (isOn) {
                switchOn(1)
                setAccessibility(true)
            } else {
                switchOff(1)
                setAccessibility(false)
            }
            doAPIForSetLightLevel(isOn)
            mCurrentLight.device_state.on = !mCurrentLight.device_state.on
            mOnDeviceStateChangeListener?.onDeviceStateChanged(mCurrentLight)
        }
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    fun setCurrentLight(light: Light) {
        mCurrentLight = light
        deviceName =
            EntratamationUtils.getDeviceName(mCurrentLight.device_name, mCurrentLight.device_nickname)
        if (light.device_state.on) {
            switchOn(1)
            setAccessibility(true)
        } else {
            switchOff(1)
            setAccessibility(false)
        }
    }

    fun setViewModel(viewModel: DeviceListViewModel) {
        this.mViewModel = viewModel
    }

    /**
     * Turning on sends level 1 with brightness 100, and turning off sends 0 with null. The default
     * device id is read from the current light at call time.
     */
    private fun doAPIForSetLightLevel(lightOn: Boolean, deviceId :Int = mCurrentLight.device_id) {
        mViewModel?.setLightLevel(if (lightOn) 1 else 0, if(lightOn) 100 else null, deviceId )
    }

    /**
     * Joins deviceName, the button string and the on or off string with spaces, and sets the
     * double-tap hint to the opposite action.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                viewBinding.imgCustomIcon,
                deviceName + " " + context.getString(R.string.button) + " " + context.getString(R.string.txtOn),
                context.getString(R.string.txtTurnOff)
            )
        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                viewBinding.imgCustomIcon,
                deviceName + " " + context.getString(R.string.button) + " " + context.getString(R.string.txtOff),
                context.getString(R.string.txtTurnOn)
            )
        }
    }
}
