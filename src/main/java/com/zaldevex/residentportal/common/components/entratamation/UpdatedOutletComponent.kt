/*
 * Binds a BinarySwitch outlet to an on/off toggle view, mirroring its on flag in the switch
 * visuals and the accessibility announcement. A tap does four things in order: it updates the
 * view, asks the view model to change the switch, flips the outlet's stored flag and notifies the
 * state listener. setOutlet must run before any tap or state read because the outlet is lateinit.
 * setViewModel also starts observing the view model's device-list results. That needs the view's
 * context to be a LifecycleOwner, and a DashBoardActivity when a server error arrives.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class UpdatedOutletComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyle: Int = 0
) : DeviceOnOffComponent(cContext, cAttributeSet, cDefStyle) {

    /**
     * Holds the outlet given to setOutlet; the tap handler and setTheStateOfOutlet read it
     * directly.
     */
    private lateinit var mOutlet: BinarySwitch
    var deviceName: String = ""

    private var mViewModel: DeviceListViewModel? = null

    init {
        // Here the argument is the state before the tap, so true (on) leads to switchOff.
        // setSwitchBinaryState receives the outlet before its on flag flips, so at that moment it
        // still carries the old state.
        setOnOffListener {
            if (it) {
                switchOff(3)
                setAccessibility(false)
            } else {
                switchOn(3)
                setAccessibility(true)
            }
            mViewModel?.setSwitchBinaryState(mOutlet )
            mOutlet?.device_state?.on = !(mOutlet?.device_state?.on!!)
            mOnDeviceStateChangeListener?.onDeviceStateChanged(mOutlet)
        }
    }

    fun showToast(message: String) {

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    }

    /**
     * Derives the display name from the device name and nickname, then redraws the switch and the
     * announcement from the outlet's flag.
     */
    fun setOutlet(outlet: BinarySwitch) {
        mOutlet = outlet
        deviceName =
            EntratamationUtils.getDeviceName(mOutlet.device_name, mOutlet.device_nickname)
        setTheStateOfOutlet()
    }

    fun setViewModel(viewModel: DeviceListViewModel){
        this.mViewModel = viewModel
        setupBinarySwitchObserver()
    }



    /**
     * Observation lasts as long as the hosting context's lifecycle. A server error result sends
     * the dashboard to its server-down screen, and no branch here changes this view.
     */
    private fun setupBinarySwitchObserver() {
        mViewModel?.deviceListResponseLiveData?.observe(context as LifecycleOwner) {
            when (it) {
                is DeviceListViewModel.GetDeviceListOperation.GetOutletStateSuccess -> {

                    it.outletState

                }
                is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                }
                else -> {}
            }
        }
    }

    /**
     * Uses the same switch index 3 as the tap handler, so initial and toggled visuals match.
     */
    private fun setTheStateOfOutlet() {
        if (mOutlet?.let { it.device_state.on }!!) {
            switchOn(3)
            setAccessibility(true)
        } else {
            switchOff(3)
            setAccessibility(false)
        }
    }

    private fun getName(): String = mOutlet.let { setDeviceNickName(it.device_nickname,it.device_name) }

    /**
     * Announces the current state and offers the opposite action on double tap. The text is built
     * from deviceName, which stays empty until setOutlet runs.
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
