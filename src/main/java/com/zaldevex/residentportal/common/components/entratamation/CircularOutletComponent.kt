/*
 * Shows one binary-switch outlet as a round, tappable icon with a name label, and keeps its look
 * and its spoken accessibility text in step with the on/off state. setOutlet stores the switch,
 * writes the label and paints the on or off look. setViewModel hooks a LiveData observer to the
 * view model. A tap sends the outlet to the view model, repaints the opposite look and flips the
 * local state flag. setOutlet must run before any tap that follows setViewModel, and
 * isDeviceNameToBeShown must run before setOutlet to take effect.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.CircularDoorComponentBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class CircularOutletComponent @JvmOverloads constructor(
    var cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyle: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyle) {

    /**
     * Read only inside setDeviceName, so changing it later shows nothing until the label is set
     * again.
     */
    private var mDeviceNameToBeShown: Boolean = true
    /**
     * Set by setOutlet; a tap after setViewModel but before setOutlet throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOutlet: BinarySwitch
    private lateinit var mViewModel: DeviceListViewModel
    private var binding: CircularDoorComponentBinding? = null
    /**
     * Kept together with observedViewModel so that a later setViewModel can detach this observer
     * from the view model it was added to.
     */
    private var binarySwitchObserver: Observer<Any?>? = null
    private var observedViewModel: DeviceListViewModel? = null

    init {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated layout becomes this view's child and binding is
        // non-null from construction on.
        binding = CircularDoorComponentBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.clRootLayout?.isFocusable = true
        binding?.clRootLayout?.isFocusableInTouchMode = true
        binding?.clRootLayout?.setOnClickListener {
            // Before setViewModel, a tap gives only haptic feedback.
            if (::mViewModel.isInitialized) {
                // The view model gets the outlet while device_state.on still holds the value from
                // before the tap. For example, with on=true the view model sees true, switchOff
                // paints the off look, and on then becomes false.
                mViewModel.setSwitchBinaryState(mOutlet)
                if (mOutlet.device_state.on) {
                    switchOff()
                } else {
                    switchOn()
                }
                mOutlet.device_state.on = !mOutlet.device_state.on
            }
            this.setHapticFeedback()
        }
    }

    /**
     * Sets the off icon on a disabled background and builds the announcement from the label, the
     * button word and the off text, with turning on as the double-tap action.
     */
    fun switchOff() {
        binding?.imgCustomIcon?.setIcon(R.drawable.vector_outlet_off)
        binding?.imgCustomIcon?.setViewBackgroundColor(R.color.disabledBackground)
        binding?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding?.clRootLayout!!,
            "${binding?.txtDeviceName?.text} ${context.getString(R.string.button)} ${
                context.getString(
                    R.string.txtOff
                )
            }", context.getString(R.string.txtTurnOn)
        )
    }

    /**
     * Mirror of switchOff: the on icon on purple, with turning off as the double-tap action.
     */
    fun switchOn() {
        binding?.imgCustomIcon?.setIcon(R.drawable.vector_outlet)
        binding?.imgCustomIcon?.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.enabledIconColor
            )
        )
        binding?.imgCustomIcon?.setViewBackgroundColor(R.color.purple)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding?.clRootLayout!!,
            "${binding?.txtDeviceName?.text} ${context.getString(R.string.button)} ${
                context.getString(
                    R.string.txtOn
                )
            }", context.getString(R.string.txtTurnOff)
        )
    }

    /**
     * Label text comes from mOutlet through setDeviceNickName, so mOutlet must already be set.
     */
    fun setDeviceName(name: String) {
        if (mDeviceNameToBeShown) {
            binding?.txtDeviceName?.visibility = View.VISIBLE
            binding?.txtDeviceName?.text =
                mOutlet.device_nickname.setDeviceNickName(mOutlet.device_name)
        } else binding?.txtDeviceName?.visibility = View.GONE
    }

    fun setOutlet(outlet: BinarySwitch) {
        // Assigned first because both calls below read mOutlet.
        mOutlet = outlet
        setDeviceName(outlet.device_name)
        setTheStateOfOutlet()
    }

    fun isDeviceNameToBeShown(flag: Boolean) {
        mDeviceNameToBeShown = flag
    }

    fun setViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
        setupBinarySwitchObserver()
    }

    private fun setupBinarySwitchObserver() {
        // The host context must be a LifecycleOwner, or this cast throws. The observer stops when
        // that owner is destroyed. The observer added by an earlier call (a rebind) is removed first.
        binarySwitchObserver?.let { observedViewModel?.deviceListResponseLiveData?.removeObserver(it) }
        // Server errors go to DashBoardActivity, and that cast throws if the host context is
        // another type.
        val observer = Observer<Any?> {
            if (it is DeviceListViewModel.GetDeviceListOperation.GetOutletStateSuccess) {
                val outletState = it.outletState
                if (outletState != null && ::mOutlet.isInitialized) {
                    // A matching state result needs no further handling
                    if (outletState.deviceId == mOutlet.device_id) {
                    }
                }
            } else if (it is DeviceListViewModel.GetDeviceListOperation.GetServerError) {
                (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
            }
        }
        binarySwitchObserver = observer
        // Records the view model this observer is added to, so that a rebind can still detach it
        // from the old one.
        observedViewModel = mViewModel
        mViewModel.deviceListResponseLiveData.observe(context as LifecycleOwner, observer)
    }

    /**
     * Repaints from the stored state and runs on each setOutlet.
     */
    private fun setTheStateOfOutlet() {
        if (mOutlet.device_state.on) {
            switchOn()
        } else switchOff()

    }
}
