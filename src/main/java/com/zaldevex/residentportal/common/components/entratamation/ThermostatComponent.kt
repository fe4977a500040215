/*
 * A compound Android view that shows one thermostat and lets the user switch it between heat, cool
 * and off and step the target temperature up or down. setThermostatStatus stores the Thermostat
 * and normalises its mode, then calls makeHeat, makeCool or makeOff. Those methods repaint the
 * mode buttons, the status line and the accessibility text, and write the mode back into
 * device_state. Mode taps send the new mode through the DeviceListViewModel at once, while up/down
 * taps change the shown number and desired_temp straight away and send only after a two-second
 * pause on the shared Handler. setDeviceListViewModel and setThermostatStatus must both run before
 * any button is tapped, and the hosting context must be the activity, since it is cast to
 * BaseActivity, LifecycleOwner and DashBoardActivity.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutThermostatComponentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceNickNameEditFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.utilities.accessibilityutility.setAnnounceForAccessibilityDescription
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

import java.util.Locale

/**
 * The three-argument constructor is the primary one. cContext is kept as a property and used next
 * to the inherited context for strings and for the lifecycle cast in doAPIForUpdateTemperature.
 */
class ThermostatComponent(private val cContext: Context, cAttributeSet: AttributeSet?, cDefStyleAttr: Int) :
    ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    /**
     * Degree sign appended after the actual temperature in the status line, for example "Cooling
     * 72°".
     */
    val DEGREE_CHAR = '\u00B0'
    lateinit var mViewModel: DeviceListViewModel
    /**
     * Milliseconds of quiet needed after the last up/down tap before the request is sent. Each tap
     * removes and reposts mRunnable, so taps at 0 ms and 1500 ms produce a single send at 3500 ms.
     */
    private val DELAY = 2000
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so
     * mRunnable runs on that thread.
     */
    private val mHandler = Handler()
    // Sends the chosen temperature once the user stops tapping the up/down buttons
    private val mRunnable = Runnable {
        handleTemperature()
    }
    /**
     * Set by setThermostatStatus. Clicks change device_state in place, so any other holder of the
     * same object sees the new desired_temp and mode.
     */
    lateinit var mThermostat: Thermostat
    private val binding: LayoutThermostatComponentBinding
    // Set once the response observer is registered, so it is added only once
    private var mIsObservingResponse = false

    constructor(cContext: Context) : this(cContext, null, 0)
    constructor(cContext: Context, set: AttributeSet?) : this(cContext, set, 0)

    init {
        // Attaches the inflated layout directly to this ConstraintLayout. This must happen before
        // init(), because init reads every view through binding.
        binding = LayoutThermostatComponentBinding.inflate(context.getLayoutInflater(), this, true)
        init()
    }

    private fun init() {
        // Requests full width and content height; a parent that adds this view with its own params
        // replaces these.
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Keeps the off button's label on one line of at most three ems.
        binding.imgOff.textContextView?.maxEms = 3
        binding.imgOff.textContextView?.maxLines = 1

        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgTemperatureUp,
            context.getString(R.string.increaseTempratureBtn),
            context.getString(R.string.increase)
        )

        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgTemperatureDown,
            context.getString(R.string.decreaseTempratureBtn),
            context.getString(R.string.decrease)
        )

        binding.imgCool.setOnClickListener {
            it.setHapticFeedback()
            makeCool()
            // Cool and heat resend the stored desired_temp with the new mode. makeCool or makeHeat
            // runs first, so device_state.mode is already updated when the request goes out.
            doAPIForUpdateTemperature(mThermostat.device_state.desired_temp, mode = "cool")
        }
        binding.imgHeat.setOnClickListener {
            it.setHapticFeedback()
            makeHeat()
            doAPIForUpdateTemperature(mThermostat.device_state.desired_temp, mode = "heat")
        }
        binding.imgOff.setOnClickListener {
            it.setHapticFeedback()
            makeOff()
            // No temperature is passed, so the default getCurrentTemperature() applies; after
            // makeOff that is the actual_temp now on screen.
            doAPIForUpdateTemperature(mode = "off")
        }
        binding.imgTemperatureUp.setOnClickListener {
            it.setHapticFeedback()
            // Reads the number on screen, which is 0 if the text is not an integer.
            val temperature = getCurrentTemperature()
            // With max_temp 80, a tap at 79 shows 80, stores 80 in desired_temp and schedules a
            // send. A tap at 80 does nothing and leaves any pending send unchanged.
            if (temperature < mThermostat.device_state.max_temp) {
                setThermostatTemperature(temperature + 1)
                mThermostat.device_state.desired_temp = temperature + 1
                // The announcement reads txtTemperature after setThermostatTemperature, so it
                // speaks the new value.
                binding.imgTemperatureUp.setAnnounceForAccessibilityDescription(String.format(
                        resources.getString(R.string.temparatureIncreasedTo),
                        binding.txtTemperature.text.toString()
                    ))
                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, DELAY.toLong())
            }
        }

        binding.imgTemperatureDown.setOnClickListener {
            it.setHapticFeedback()
            val temperature = getCurrentTemperature()
            // Mirrors the up button: with min_temp 60, a tap at 61 goes to 60, and a tap at 60
            // does nothing.
            if (temperature > mThermostat.device_state.min_temp) {
                setThermostatTemperature(temperature - 1)
                mThermostat.device_state.desired_temp = temperature - 1
                binding.imgTemperatureDown.setAnnounceForAccessibilityDescription(String.format(
                        resources.getString(R.string.temparatureDecreasedTo),
                        binding.txtTemperature.text.toString()
                    ))
                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, DELAY.toLong())
            }
        }

        binding.imgDetails.setOnClickListener {
            it.setHapticFeedback(true)
            // Opens the nickname editor in the dashboard container and adds it to the back stack;
            // the cast requires a BaseActivity host.
            val dialog = DeviceNickNameEditFragment.getInstance(mThermostat)
            (context as BaseActivity).replaceFragment(R.id.flMainDashboard, dialog, true)
        }
    }

    /**
     * Changes only whether the details button reacts to taps; its visibility is set separately by
     * showHamburgerIcon.
     */
    fun setHamburgerClickable(isClickable: Boolean) {
        binding.imgDetails?.isClickable = isClickable
    }

    fun showHamburgerIcon(toShow: Boolean) {
        binding.imgDetails?.visibility = if(toShow) View.VISIBLE else View.GONE
    }

    /**
     * Called by mRunnable once the pause ends. It sends the number on screen with the current
     * mode, and sends nothing while mode is null.
     */
    private fun handleTemperature() {
        val temperature = getCurrentTemperature()
        mThermostat.device_state.mode?.let {
            doAPIForUpdateTemperature(temperature, mode = it)
        }
    }

    fun setAccessibility(strMessage: String) {
        DevicesAccessibilityHelper.setAccessibilityForThreeDotsWithDescription(
            binding.imgDetails,
            strMessage
        )
    }

    /**
     * Recomputes the button states from the shown number, then sends the shown value plus or minus
     * one only if the matching button is enabled. With 70 shown, min 60 and max 80, an increase
     * sends 71. Neither the shown text nor desired_temp changes here.
     */
    private fun handleTemperature(isToIncrease: Boolean) {
        enableDisableTempUpDown()
        if (isToIncrease) {
            if (binding.imgTemperatureUp.isEnabled) {
                val temperature = getCurrentTemperature() + 1
                mThermostat.device_state.mode?.let {
                    doAPIForUpdateTemperature(temperature, mode = it)
                }
            }
        } else {
            if (binding.imgTemperatureDown.isEnabled) {
                val temperature = getCurrentTemperature() - 1
                mThermostat.device_state.mode?.let {
                    doAPIForUpdateTemperature(temperature, mode = it)
                }
            }
        }
    }

    private fun enableDisableTempUpDown() {
        // Unlike getCurrentTemperature, this toInt throws NumberFormatException when the text is
        // not an integer.
        val temperature = binding.txtTemperature.text.toString().toInt()
        binding.txtDegree.visibility = View.VISIBLE
        val minTemp = mThermostat.device_state.min_temp
        val maxTemp = mThermostat.device_state.max_temp
        // Strict comparisons: at exactly max_temp the up button is disabled, and at exactly
        // min_temp the down button is disabled.
        binding.imgTemperatureUp.isEnabled = temperature < maxTemp
        binding.imgTemperatureDown.isEnabled = temperature > minTemp
    }

    private fun makeOff() {
        // Off shows actual_temp rather than desired_temp, and the up/down controls are hidden.
        binding.txtStatus.text = resources.getString(R.string.txtOffCamelCase)
        binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        setThermostatTemperature(mThermostat.device_state.actual_temp)
        enableOffState()
        disableHeatState()
        disableCoolState()
        disabTemperatureControl()
        // The mode is written last, so a request sent right after makeOff carries "off".
        mThermostat.device_state.mode = "off"
    }

    private fun makeCool() {
        binding.txtStatus.text =
            resources.getString(R.string.txtCooling) + " " + mThermostat.device_state.actual_temp + DEGREE_CHAR
        binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        // Cool and heat show the target temperature, while the status line carries the actual one.
        setThermostatTemperature(mThermostat.device_state.desired_temp)
        enableCoolState()
        disableHeatState()
        disableOffState()
        enableTemperatureControl()
        mThermostat.device_state.mode = "cool"
        binding.txtTemperature.isFocusable = false
        // Runs after disableOffState, so this description of the name replaces the one that method
        // set.
        DevicesAccessibilityHelper.setAccessibilityContentDescription(
            binding.txtThermostatName,
            String.format(
                resources.getString(R.string.thermostateDescription),
                binding.txtThermostatName.text.toString(), resources.getString(R.string.cooling),
                mThermostat.device_state?.actual_temp?.toString()
            )
        )
        binding.txtTemperature.isFocusable = true
    }

    private fun makeHeat() {
        binding.txtStatus.text =
            resources.getString(R.string.txtHeating) + " " + mThermostat.device_state.actual_temp + DEGREE_CHAR
        binding.txtStatus.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.thermostatHeatStatus
            )
        )
        setThermostatTemperature(mThermostat.device_state.desired_temp)
        enableHeatState()
        disableOffState()
        disableCoolState()
        enableTemperatureControl()
        mThermostat.device_state.mode = "heat"
        // As in makeCool, this later description of the name overrides the one disableOffState set
        // just before.
        DevicesAccessibilityHelper.setAccessibilityContentDescription(
            binding.txtThermostatName,
            String.format(
                resources.getString(R.string.thermostateDescription),
                binding.txtThermostatName.text.toString(),
                resources.getString(R.string.heating),
                mThermostat.device_state?.actual_temp?.toString()
            )
        )
    }

    fun setThermostatName(name: String) {
        binding.txtThermostatName.text = name
    }

    /**
     * Entry point for binding data, and it can be called again with a fresh Thermostat. It
     * replaces mThermostat before any repaint reads it.
     */
    fun setThermostatStatus(thermostat: Thermostat) {
        this.mThermostat = thermostat
        thermostat.apply {
            // The shown name comes from setDeviceNickName given both the nickname and the device
            // name. It is set before makeHeat or makeCool, because both read txtThermostatName
            // into their accessibility description.
            setThermostatName(setDeviceNickName(device_nickname,device_name))
            device_state.apply {
                // Lower-cases the mode so values such as "HEAT" match the branches below. A null
                // mode stays null, matches no branch and leaves the views as they were.
                mode?.let { mode = it.lowercase(Locale.ROOT) }
                when (mode) {
                    "heat" -> makeHeat()
                    "cool" -> makeCool()
                    "off" -> makeOff()
                }
            }
        }
    }

    private fun setThermostatTemperature(temp: Int) {
        binding.txtTemperature.text = temp.toString()
        // Shows the degree mark whenever a value is written.
        binding.txtDegree.visibility = View.VISIBLE
    }

    private fun enableOffState() {
        // Marks the off button as selected and hides the up/down buttons. The name's description
        // is also rewritten here, because disableHeatState and disableCoolState leave it
        // untouched.
        binding.imgOff.apply {
            setContentColor(R.color.enabledIconColor)
            setViewBackgroundColor(R.color.colorBlueGeneric)
            changeTextFontOnly()
        }
        binding.imgTemperatureDown.visibility = View.GONE
        binding.imgTemperatureUp.visibility = View.GONE
        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.imgOff,
            String.format(context.getString(R.string.txtOff), context.getString(R.string.button))
        )
        DevicesAccessibilityHelper.setAccessibilityContentDescription(
            binding.txtThermostatName,
            cContext.getString(R.string.txtOff) + " " + cContext.getString(R.string.button)+ " " + cContext.getString(R.string.txtOff)
        )
    }

    private fun enableHeatState() {
        // The heat description ends with a list-position phrase built from the number of children
        // in clSubLayout.
        DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.imgHeat, context.getString(R.string.txtHeat)+ " "+context.getString(R.string.button)+ " "+context.getString(R.string.txtOn)+ " "+
                String.format(
                    context.getString(R.string.in_list_items),
                    binding.clSubLayout.childCount
                )
        )
        binding.imgHeat.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.enabledIconColor
            )
        )
        binding.imgHeat.setViewBackgroundColor(R.color.thermostatHeatStatus)
        // Heat shows the up/down buttons here; enableTemperatureControl in makeHeat also
        // re-enables them.
        binding.imgTemperatureDown.visibility = View.VISIBLE
        binding.imgTemperatureUp.visibility = View.VISIBLE
    }

    private fun enableCoolState() {
        binding.imgCool.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.enabledIconColor
            )
        )
        binding.imgCool.setViewBackgroundColor(R.color.colorBlueGeneric)
        binding.imgTemperatureDown.visibility = View.VISIBLE
        binding.imgTemperatureUp.visibility = View.VISIBLE
        DevicesAccessibilityHelper.setAccessibilityContentDescription(
            binding.imgCool,
            context.getString(R.string.txtCool)+ " "+context.getString(R.string.button)+ " "+context.getString(R.string.txtOn)
        )

    }

    private fun disableOffState() {
        // This overwrites the name's description; makeCool and makeHeat then set their own
        // description afterwards.
        DevicesAccessibilityHelper.setAccessibilityContentDescription(
            binding.txtThermostatName,
            cContext.getString(R.string.txtOff) + " " + cContext.getString(R.string.button)+ " " + cContext.getString(R.string.txtOn)
        )
        binding.imgOff.setContentColor(R.color.colorBlueGeneric)
        binding.imgOff.setViewBackgroundColor(R.color.disabledBackground)
        binding.imgOff.changeTextFontOnly()
    }

    private fun disableHeatState() {
        binding.imgHeat.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        binding.imgHeat.setViewBackgroundColor(R.color.disabledBackground)
        // Same text pattern as enableHeatState, with the off word in place of the on word, so the
        // child count is spoken in both states.
        DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.imgHeat,
            context.getString(R.string.txtHeat)+ " "+context.getString(R.string.button)+ " "+context.getString(R.string.txtOff)+ " "+
                    String.format(context.getString(R.string.in_list_items), binding.clSubLayout.childCount))
    }

    private fun disableCoolState() {
        binding.imgCool.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        binding.imgCool.setViewBackgroundColor(R.color.disabledBackground)
        DevicesAccessibilityHelper.setAccessibilityContentDescription(
            binding.imgCool,
            context.getString(R.string.txtCool)+ " "+context.getString(R.string.button)+ " "+context.getString(R.string.txtOff)
        )
    }

    /**
     * Enables both buttons whatever the limits are; only enableDisableTempUpDown and the click
     * checks apply min_temp and max_temp.
     */
    private fun enableTemperatureControl() {
        with(binding) {
            imgTemperatureDown.visibility = View.VISIBLE
            imgTemperatureUp.visibility = View.VISIBLE
            imgTemperatureDown.isEnabled = true
            imgTemperatureUp.isEnabled = true
        }
    }

    /**
     * Hides both buttons; it is used only by makeOff.
     */
    private fun disabTemperatureControl() {
        with(binding) {
            imgTemperatureDown.visibility = View.GONE
            imgTemperatureUp.visibility = View.GONE
            imgTemperatureDown.isEnabled = true
            imgTemperatureUp.isEnabled = true
        }
    }

    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        this.mViewModel = viewModel
    }

    /**
     * Default arguments are evaluated at call time, so a missing temperature comes from the shown
     * text and deviceId from the current mThermostat.
     */
    private fun doAPIForUpdateTemperature(
        temperature: Int = getCurrentTemperature(),
        deviceId: Int = mThermostat.device_id,
        mode: String
    ) {
        mViewModel?.setThermostatTemperature(temperature, deviceId, mode)
        // The request above is sent on every call; only the observer registration is limited to
        // the first call.
        if (mIsObservingResponse) return
        mIsObservingResponse = true
        // The observer follows the activity's lifecycle, and the cast requires the context to be a
        // LifecycleOwner. It receives every operation the view model posts. A server error sends
        // the app to the server-down screen through a DashBoardActivity cast.
        mViewModel?.deviceListResponseLiveData?.observe(cContext as LifecycleOwner) { operation ->
            when (operation) {
                is DeviceListViewModel.GetDeviceListOperation.SetThermostatTemperature -> {
                    if (operation.temperature?.deviceId == mThermostat.device_id) {

                    }
                }
                is DeviceListViewModel.GetDeviceListOperation.GetAPIError -> {
                }
                is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(operation.volleyError)
                }
                else -> {}
            }
        }
    }

    /**
     * Any parse failure, such as an empty text, yields 0; "72" yields 72.
     */
    private fun getCurrentTemperature(): Int {
        return try {
            binding.txtTemperature.text.toString().toInt()
        } catch (ignored: Exception) {
            0
        }
    }

    /**
     * Trims the name, splits it on single spaces and capitalises the first letter of each piece,
     * so " living room " becomes "Living Room". A double space leaves an empty piece, so "a  b"
     * becomes "A  B".
     */
    fun capitalizeName(name: String): String {
        return name.trim().split(" ").joinToString(" ", transform = String::capitalize)
    }
}
