/*
 * Shows a smart lock as an on/off switch. setLockObject loads a Lock and draws its locked state.
 * Toggling the switch asks the view model to lock or unlock, flips the Lock's local flag and
 * notifies any state-change listener. setViewModel enables the requests and watches the device
 * list response, where a server error sends the DashBoardActivity host to its server-down screen.
 * setLockObject must run before the first toggle, because the listener reads mCurrentLock.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class UpdatedDoorLockComponent @JvmOverloads constructor(
    val cContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : DeviceOnOffComponent(cContext, attrs, defStyle) {

    private lateinit var mViewModel: DeviceListViewModel
    lateinit var mCurrentLock: Lock
    /**
     * Stays empty until setLockObject runs, and it starts each accessibility announcement.
     */
    var deviceName = ""

    fun setLockObject(lock: Lock) {
        mCurrentLock = lock
        deviceName = EntratamationUtils.getDeviceName(
            mCurrentLock.device_name, mCurrentLock.device_nickname
        )
        setLockState(mCurrentLock.device_state.locked)
    }

    init {
        setOnOffListener { isOn ->
            setLockState(!isOn)
            // The request is chosen from the flag before it is flipped below: a locked lock gets
            // unlockDevice, and an unlocked one gets lockDevice.
            if (mCurrentLock.device_state.locked) {
                // Without a view model no request is sent, but the flag still flips and the
                // listener still fires.
                if (::mViewModel.isInitialized) {
                    mViewModel.unlockDevice(mCurrentLock)
                }
            } else {
                if (::mViewModel.isInitialized) {
                    mViewModel.lockDevice(mCurrentLock)
                }
            }
            // Keeps the local flag in step with the request just sent, so the next toggle sends
            // the opposite one.
            mCurrentLock.device_state.locked = !mCurrentLock.device_state.locked
            if (mOnDeviceStateChangeListener != null) {
                mOnDeviceStateChangeListener?.onDeviceStateChanged(mCurrentLock)
            }
        }
    }

    /**
     * True shows the switch on with the locked label. The listener passes !isOn, so a switch
     * turned on is drawn as unlocked.
     */
    private fun setLockState(isOn: Boolean) {
        if (isOn) {
            switchOn(2)
            setDeviceState(context.getString(R.string.locked))
            setAccessibility(true)
        } else {
            switchOff(2)
            setDeviceState(context.getString(R.string.unlocked))
            setAccessibility(false)
        }
    }

    fun setViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
        // Each call registers another observer on the same LiveData.
        setBinaryLockObserver()
    }

    private fun setBinaryLockObserver() {
        // The component's context must be a LifecycleOwner. The server-error branch also casts it
        // to DashBoardActivity, which throws ClassCastException for any other host.
        mViewModel.deviceListResponseLiveData.observe(cContext as LifecycleOwner) { response ->
            when (response) {
                is DeviceListViewModel.GetDeviceListOperation.GetLockStateSuccess -> {
                }

                is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                    // Navigate to the server down screen when the API fails due to a server error
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(response.volleyError)
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Speaks the name, the button word and the current state, and labels the double-tap action
     * with the opposite state, so a locked lock offers unlock.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgCustomIcon, deviceName + " " + context.getString(R.string.button) + " " + context.getString(
                R.string.locked
            ), context.getString(R.string.txtUnlock)
        ) else DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgCustomIcon, deviceName + " " + context.getString(R.string.button) + " " + context.getString(
                R.string.unlocked
            ), context.getString(R.string.txtLock)
        )
    }
}
