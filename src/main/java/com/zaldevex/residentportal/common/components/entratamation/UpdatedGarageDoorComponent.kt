/*
 * Shows one Wi-Fi garage door as a switch labelled open or closed. On each tap it redraws the
 * switch, asks the view model to open or close the door, flips the door's flag and notifies
 * mOnDeviceStateChangeListener. setDoorObject must run before the first tap, because the tap
 * handler reads mCurrentDoor without checking that it is set. setViewModel only stores the view
 * model, so nothing is observed here.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class UpdatedGarageDoorComponent @JvmOverloads constructor(val cContext: Context,
                                                           cAttributeSet: AttributeSet? = null,
                                                           cDefStyle: Int = 0)
    : DeviceOnOffComponent(cContext, cAttributeSet, cDefStyle) {
    private lateinit var mViewModel: DeviceListViewModel
    lateinit var mCurrentDoor: WifiGarageDoor
    var deviceName = ""

    init {
        this.setOnOffListener { sourceState ->

            setGarageDoorState(!sourceState)

            // This is read before the flip below, so an open door (true) sends "close" and then
            // becomes false.
            val isOpen = mCurrentDoor.device_bool_state

            if(isOpen){
                if (this::mViewModel.isInitialized) {
                        mViewModel.toggleGarageDoor(mCurrentDoor,"close")
                }
            }else{
                if (this::mViewModel.isInitialized) {
                        mViewModel.toggleGarageDoor(mCurrentDoor,"open")
                }
            }

            mCurrentDoor.device_bool_state = !mCurrentDoor.device_bool_state

            if (mOnDeviceStateChangeListener != null) {
                mOnDeviceStateChangeListener?.onDeviceStateChanged(mCurrentDoor)
            }

        }

    }

    fun setDoorObject(garageDoor: WifiGarageDoor){
        mCurrentDoor = garageDoor
        deviceName = EntratamationUtils.getDeviceName(mCurrentDoor.device_name,mCurrentDoor.device_nickname)
        setGarageDoorState(mCurrentDoor.device_bool_state)
    }

    /**
     * true means open. The accessibility flag is passed inverted: a closed door calls
     * setAccessibility(true), which speaks the close label and offers the open text as the
     * double-tap action.
     */
    private fun setGarageDoorState(doorStatus: Boolean) {

        if(doorStatus){
            switchOn(22)
            setDeviceState(context.getString(R.string.open))
            setAccessibility(!doorStatus)
        }else{
            switchOff(22)
            setDeviceState(context.getString(R.string.txtClosed))
            setAccessibility(!doorStatus)
        }
    }

    fun setViewModel(viewModel: DeviceListViewModel) {
        this.mViewModel = viewModel
    }

    /**
     * false speaks the open label with the closed text as the action, and true speaks the close
     * label with the open text. deviceName is empty until setDoorObject runs.
     */
    fun setAccessibility(deviceStatus:Boolean = false) {

        if(deviceStatus){
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                viewBinding.imgCustomIcon,
                "$deviceName ${context.getString(R.string.button)} ${context.getString(R.string.close)}",
                "${context.getString(R.string.txtOpen)}"
            )
        }else{
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                viewBinding.imgCustomIcon,
                "$deviceName ${context.getString(R.string.button)} ${context.getString(R.string.open)}",
                "${context.getString(R.string.txtClosed)}"
            )
        }
    }
}
