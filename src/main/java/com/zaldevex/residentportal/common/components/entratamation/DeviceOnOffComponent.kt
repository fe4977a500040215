/*
 * Shows an on/off tile made of a circular icon button and a state label, with the visual state
 * driven from outside. switchOn and switchOff record the state in isOn, pick an icon from a
 * numeric device type code, and recolor the icon and label. A tap on the icon gives haptic
 * feedback and hands the current isOn value to the callback set through setOnOffListener, which
 * must be set before the first tap. The dark theme background override is applied by switchOff and
 * by direct calls to checkAndUpdateViewForDarkTheme.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ComponentDeviceOnOffLayoutBinding
import com.zaldevex.residentportal.modules.entratamation.callback.OnDeviceStateChangeListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.capitalizeName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

open class DeviceOnOffComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyle: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyle) {

    /**
     * Holds the last state set by switchOn or switchOff, not a fresh reading from the device; it
     * starts false.
     */
    private var isOn = false
    /**
     * Because this is lateinit, a tap before setOnOffListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCallback: (Boolean) -> Unit
    protected var mOnDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>? =
        null
    /**
     * Inflated as a property initializer, so it already exists when the init block runs, and
     * attached straight into this layout.
     */
    protected var binding: ComponentDeviceOnOffLayoutBinding = ComponentDeviceOnOffLayoutBinding.inflate(
        context.getLayoutInflater(),
        this,
        true
    )

    init {
        init()
    }

    private fun init() {
        val component = this
        binding.imgCustomIcon?.changePercentageWidthOfIcon(0.4f)
        binding.clRootLayout.isFocusable = true
        binding.clRootLayout.isFocusableInTouchMode = true
        binding.imgCustomIcon.setOnClickListener {
            component.setHapticFeedback()
            // Sends the state as it was before the tap; this view does not flip isOn itself, so
            // the callback's owner must call switchOn or switchOff to show the new state.
            component.mCallback.invoke(component.isOn)
        }
    }

    fun switchOff(deviceType: Int) {
        isOn = false
        // Icon for each device type code
        val icon = when (deviceType) {
            // Codes not listed here give 0 as the icon resource.
            1 -> R.drawable.ic_power
            2 -> R.drawable.ic_door_unlocked
            3 -> R.drawable.ic_power
            5 -> R.drawable.ic_water_drop_off
            10 -> R.drawable.ic_water_valve_off
            19 -> R.drawable.ic_power
            22 -> R.drawable.ic_garage_closed
            else -> 0
        }
        binding.imgCustomIcon.setIcon(icon)
        // The background set here can be replaced by checkAndUpdateViewForDarkTheme at the end of
        // this method.
        binding.imgCustomIcon.setViewBackgroundColor(R.color.disabledBackground)
        binding.imgCustomIcon.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.purple
            )
        )
        binding.txtDeviceState.text =
            capitalizeName(context.getString(R.string.txtOff))

        // Only switchOff reapplies the dark theme override; switchOn keeps its own background in
        // either theme.
        checkAndUpdateViewForDarkTheme()
    }

    fun switchOn(deviceType: Int) {
        isOn = true
        // Icon for each device type code
        val icon = when (deviceType) {
            1 -> R.drawable.ic_power
            2 -> R.drawable.vector_lock
            3 -> R.drawable.ic_power
            5 -> R.drawable.ic_water_drop
            10 -> R.drawable.ic_water_valve_on
            19 -> R.drawable.ic_power
            22 -> R.drawable.ic_garage_open
            else -> 0
        }
        binding.imgCustomIcon.setIcon(icon)
        binding.imgCustomIcon.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.enabledIconColor
            )
        )
        binding.imgCustomIcon.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
        binding.txtDeviceState.text =
            capitalizeName(context.getString(R.string.txtOn))

    }

    /**
     * Sets the label text directly, without changing isOn or the icon.
     */
    fun setDeviceState(deviceState: String) {
        binding.txtDeviceState.text = capitalizeName(deviceState)
    }

    fun setOnOffListener(onDeviceStatusChanged: (Boolean) -> Unit) {
        mCallback = onDeviceStatusChanged
    }

    fun checkAndUpdateViewForDarkTheme() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgCustomIcon.setViewBackgroundColor(R.color.purple)
        }
    }
    fun getViewBinding():ComponentDeviceOnOffLayoutBinding = binding
    /**
     * Returns the same binding as getViewBinding; the explicit JVM name keeps this getter from
     * clashing with that function's JVM signature.
     */
    @get:JvmName("viewBinding") val viewBinding get() = binding

    fun addOnDeviceStateChangeListener(mOnDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>) {
        this.mOnDeviceStateChangeListener = mOnDeviceStateChangeListener
    }

    fun getImageCustomIcon(): BaseCircularComponent {
        return binding.imgCustomIcon
    }
}
