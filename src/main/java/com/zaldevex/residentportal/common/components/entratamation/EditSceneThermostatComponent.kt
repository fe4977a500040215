/*
 * A ConstraintLayout row that lets the user include one thermostat in a scene and pick its mode
 * (off, heat or cool) and desired temperature. Callers must call setViewModel and then
 * setCurrentThermostat before any interaction, because the listeners read the lateinit mViewModel
 * and mCurrentThermostat. Checking the box adds the current SceneState to
 * mViewModel.deviceStateList, and unchecking removes it. The mode buttons and temperature steppers
 * then write into the entry that indexOf finds in that list. The temperature text on screen is the
 * working value: the steppers parse it back to an Int, and the make* methods rewrite it.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.AddEditSceneThermostatItemLayBinding
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceConstants
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setAnnounceForAccessibilityDescription
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class EditSceneThermostatComponent @JvmOverloads constructor(
    private val cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {


    /**
     * Suffix appended to every shown temperature; enableDisableTempUpDown and
     * getCurrentTemperature split the text on it, so the text must stay in the form number plus
     * this character.
     */
    val DEGREE_CHAR = '\u00B0'
    /**
     * Inflated with attachToParent true, so the layout's views become children of this component.
     */
    private val binding =
        AddEditSceneThermostatItemLayBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Property initializers and init blocks run in declaration order, so binding is already
     * inflated when init() runs.
     */
    init {
        init()
    }

    private fun init() {
        // The row fills its parent's width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The Off description is built by formatting the Off string with the button word, while
        // Heat and Cool simply concatenate their label and the button word.
        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.imgOff,
            "${
                context.getString(R.string.txtOff).format(context.getString(R.string.button))
            }"
        )
        DevicesAccessibilityHelper.setAccessibilityContentDescription(
            binding.imgHeat,
            "${context.getString(R.string.heating)}${
                context.getString(
                    R.string.button
                )
            }"
        )
        DevicesAccessibilityHelper.setAccessibilityContentDescription(
            binding.imgCool,
            "${context.getString(R.string.cooling)}${
                context.getString(
                    R.string.button
                )
            }"
        )


        // The steppers get a custom double-tap announcement instead of the default action wording.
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

        // The label is kept to one line with a trailing ellipsis and is hidden from accessibility,
        // so screen readers take the name from the checkbox description instead.
        binding.checkBoxThermostat?.txtLabel?.maxLines = 1
        binding.checkBoxThermostat?.txtLabel?.ellipsize = TextUtils.TruncateAt.END
        binding.checkBoxThermostat?.txtLabel?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.txtTemperature?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.checkBoxThermostat?.chkID?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                showThermostat()
                DevicesAccessibilityHelper.setAccessibilityForCheckBox(
                    binding.checkBoxThermostat,
                    "${binding.checkBoxThermostat?.txtLabel?.text}${getContext().getString(R.string.checkbox)}"
                )
                mViewModel.deviceStateList.add(mCurrentThermostat!!)
                // Modes are compared in lower case, and an unrecognised mode is overwritten to
                // "off" on the state object itself before the Off styling is applied.
                when (mCurrentThermostat?.mode!!.lowercase()) {
                    "heat" -> makeHeat()
                    "cool" -> makeCool()
                    "off" -> makeOff()
                    else -> {
                        mCurrentThermostat?.mode = "off"
                        makeOff()
                    }
                }

            } else {
                DevicesAccessibilityHelper.setAccessibilityForCheckBox(
                    binding.checkBoxThermostat,
                    "${binding.checkBoxThermostat?.txtLabel?.text}${getContext().getString(R.string.checkbox)}"
                )
                hideThermostat()
                // Unchecking removes the state from the scene's list, so the mode and stepper
                // handlers cannot find it there afterwards.
                mViewModel.deviceStateList.remove(mCurrentThermostat!!)
            }
            // Reports every check change, on or off, to the view model after the list has been
            // updated.
            mViewModel.setCBChangeListenerCall(
                isChecked
            )
        }

        binding.imgTemperatureUp.setOnClickListener {
            handleTemperature(true)
        }

        binding.imgTemperatureDown.setOnClickListener {
            handleTemperature(false)
        }

        // Each mode button restyles the row first and then writes the mode into the list entry
        // equal to mCurrentThermostat.
        binding.imgCool.setOnClickListener {
            makeCool()
            (mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentThermostat)] as SceneViewModel.SceneState).mode =
                "cool"


        }

        binding.imgHeat.setOnClickListener {
            makeHeat()
            (mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentThermostat)] as SceneViewModel.SceneState).mode =
                "heat"


        }

        binding.imgOff.setOnClickListener {
            makeOff()
            (mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentThermostat)] as SceneViewModel.SceneState).mode =
                "off"

        }
        // textViewLabel is always tinted blue, and in dark theme txtLabel takes its colour from
        // the theme attribute.
        binding.checkBoxThermostat.textViewLabel?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.checkBoxThermostat?.txtLabel?.setTextColor(
                context.getThemeColor(R.attr.textColorBlackPrimary)
            )
        }
    }

    /**
     * The steppers and temperature use INVISIBLE, so they keep their space, while the mode buttons
     * use GONE and collapse.
     */
    private fun hideThermostat() {
        binding.apply {
            imgTemperatureDown.visibility = View.INVISIBLE
            imgTemperatureUp.visibility = View.INVISIBLE
            txtTemperature.visibility = View.INVISIBLE
            imgCool.visibility = View.GONE
            imgHeat.visibility = View.GONE
            imgOff.visibility = View.GONE

        }
    }

    private fun showThermostat() {
        binding.apply {
            imgTemperatureDown.visibility = View.VISIBLE
            imgTemperatureUp.visibility = View.VISIBLE
            txtTemperature.visibility = View.VISIBLE
            imgCool.visibility = View.VISIBLE
            imgHeat.visibility = View.VISIBLE
            imgOff.visibility = View.VISIBLE
        }
    }

    /**
     * mCurrentThermostat is assigned first because setThermostatName reads its nickName.
     */
    fun setCurrentThermostat(thermostat: SceneViewModel.SceneState) {
        mCurrentThermostat = thermostat
        setThermostatName(thermostat.deviceName)
        setThermostatTemperature(thermostat.desiredTemp)
        // Setting isChecked here can invoke the listener from init, which adds or removes the
        // state in mViewModel.deviceStateList, so setViewModel must already have been called.
        binding.checkBoxThermostat.chkID?.isChecked = mCurrentThermostat!!.isSelected
        setCheckBoxAccessibility()
        if (mCurrentThermostat?.isSelected!!) {
            showThermostat()
        } else {
            hideThermostat()
        }
        // thermostat and mCurrentThermostat are the same object, so the when below sees the
        // lower-cased mode. For example, "Heat" becomes "heat" and selects makeHeat, while any
        // other unknown mode calls no make* method.
        mCurrentThermostat!!.mode = thermostat.mode.lowercase()
        when (thermostat.mode) {
            "off" -> {
                makeOff()
            }
            "heat" -> makeHeat()
            "cool" -> makeCool()
        }
    }


    /**
     * For example, 72 is shown as "72°".
     */
    private fun setThermostatTemperature(temp: Int) {
        binding.txtTemperature?.text = "${temp}${DEGREE_CHAR}"

    }

    /**
     * Reading this before setViewModel throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: SceneViewModel

    fun setViewModel(viewModel: SceneViewModel) {
        mViewModel = viewModel
    }

    lateinit var mCurrentThermostat: SceneViewModel.SceneState


    /**
     * The label changes only for a non-null deviceName and combines the state's nickName with that
     * name through setDeviceNickName.
     */
    private fun setThermostatName(deviceName: String?) {
        deviceName?.let {
            binding.checkBoxThermostat?.txtLabel?.text =
                setDeviceNickName(mCurrentThermostat.nickName, deviceName)

        }
    }


    /**
     * Off shows the default constant rather than desiredTemp and leaves the state's desiredTemp
     * unchanged. enableOffState sets the steppers to GONE, and disabTemperatureControl then leaves
     * them INVISIBLE.
     */
    private fun makeOff() {
        enableOffState()
        disableHeatState()
        disableCoolState()
        disabTemperatureControl()
        setThermostatTemperature(DeviceConstants.DESIRED_DEFAULT_THERMOSTAT_TEMPERATURE)
    }

    /**
     * Each make* highlights its own mode button and dims the other two, so only one mode button is
     * styled as active at a time.
     */
    private fun makeCool() {
        enableCoolState()
        disableHeatState()
        disableOffState()
        enableTemperatureControl()
        // Cool and Heat both show the state's desiredTemp, so switching away from Off brings back
        // the stored value.
        setThermostatTemperature(mCurrentThermostat.desiredTemp)
    }

    private fun makeHeat() {
        enableHeatState()
        disableOffState()
        disableCoolState()
        enableTemperatureControl()
        setThermostatTemperature(mCurrentThermostat.desiredTemp)
    }


    /**
     * Off uses setContentColor and changeTextFontOnly rather than an icon colour, unlike the Heat
     * and Cool buttons.
     */
    private fun enableOffState() {
        binding.apply {
            imgOff.setContentColor(R.color.white)
            imgOff.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            imgOff.changeTextFontOnly()
            imgTemperatureDown.visibility = GONE
            imgTemperatureUp.visibility = GONE
        }

    }

    /**
     * Heat is shown as a white icon on the heat status colour.
     */
    private fun enableHeatState() {
        binding.apply {
            imgHeat.setViewIconColor(ContextCompat.getColor(context, R.color.white))
            imgHeat.setViewBackgroundColor(R.color.thermostatHeatStatus)
            imgTemperatureDown.visibility = VISIBLE
            imgTemperatureUp.visibility = VISIBLE
        }

    }

    private fun enableCoolState() {
        binding.apply {
            imgCool.setViewIconColor(
                ContextCompat.getColor(context, R.color.enabledIconColor))
            imgCool.setViewBackgroundColor(R.color.colorBlueGeneric)

            imgTemperatureDown.visibility = VISIBLE
            imgTemperatureUp.visibility = VISIBLE
        }
    }


    /**
     * Dimmed buttons share the purple foreground on the disabled background.
     */
    private fun disableOffState() {
        binding.apply {
            imgOff.setContentColor(R.color.purple)
            imgOff.setViewBackgroundColor(R.color.disabledBackground)
            imgOff.changeTextFontOnly()
        }
    }

    private fun disableHeatState() {
        binding.apply {
            imgHeat.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
            imgHeat.setViewBackgroundColor(R.color.disabledBackground)
        }
    }

    private fun disableCoolState() {
        binding.apply {
            imgCool.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
            imgCool.setViewBackgroundColor(R.color.disabledBackground)
        }
    }

    /**
     * This only makes the steppers enabled. The min and max bounds are applied by
     * enableDisableTempUpDown on the next press.
     */
    private fun enableTemperatureControl() {
        binding.apply {
            imgTemperatureDown.visibility = VISIBLE
            imgTemperatureUp.visibility = VISIBLE
            txtTemperature.visibility = VISIBLE
            imgTemperatureDown.isEnabled = true
            imgTemperatureUp.isEnabled = true
        }
    }

    /**
     * Hides the steppers and the temperature but keeps their layout space.
     */
    private fun disabTemperatureControl() {
        binding.apply {
            imgTemperatureDown.visibility = INVISIBLE
            imgTemperatureUp.visibility = INVISIBLE
            txtTemperature.visibility = INVISIBLE
            imgTemperatureDown.isEnabled = true
            imgTemperatureUp.isEnabled = true
        }
    }

    private fun handleTemperature(isToIncrease: Boolean) {
        // The bounds are checked against the value before the step and again after it. For
        // example, with maxTemp 80 and 79 shown, Up is enabled and sets 80, and the check after
        // the step then disables Up.
        enableDisableTempUpDown()
        if (isToIncrease) {
            if (binding.imgTemperatureUp.isEnabled) {
                // The new value comes from the shown text rather than the state, so it follows
                // whatever the label currently displays.
                val temp = getCurrentTemperature() + 1
                setThermostatTemperature(temp)
                binding.run {
                    // The Off button's description is applied again on each increase.
                    DevicesAccessibilityHelper.setContentDescriptionOnly(
                        imgOff,
                        "${
                            getContext().getString(R.string.txtOff)
                                .format(context.getString(R.string.button))
                        }"
                    )

                    // Announces the new value through the stepper.
                    imgTemperatureUp.setAnnounceForAccessibilityDescription(resources.getString(R.string.temparatureIncreasedTo).format(temp.toString()))
                }
                (mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentThermostat)] as SceneViewModel.SceneState).desiredTemp =
                    temp

            }
        } else {
            if (binding.imgTemperatureDown.isEnabled) {
                val temp = getCurrentTemperature() - 1
                setThermostatTemperature(temp)
                binding.imgTemperatureDown.setAnnounceForAccessibilityDescription(resources.getString(R.string.temparatureDecreasedTo).format(temp.toString()))
                (mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentThermostat)] as SceneViewModel.SceneState).desiredTemp =
                    temp
            }


        }
        enableDisableTempUpDown()


    }

    /**
     * A null bound leaves that button's enabled state as it was. For example, with minTemp 60 and
     * "61°" shown, Down stays enabled; after the step the text reads "60°" and 60 > 60 is false,
     * so Down is disabled.
     */
    private fun enableDisableTempUpDown() {
        val currentTemp =
            binding.txtTemperature?.text.toString().substringBefore(DEGREE_CHAR).toInt()
        val minTemp = mCurrentThermostat.minTemp
        val maxTemp = mCurrentThermostat.maxTemp
        maxTemp?.let {
            val maxTempInt = maxTemp.toInt()
            binding.imgTemperatureUp.isEnabled = (currentTemp < maxTempInt)
        }
        minTemp?.let {
            val minTempInt = minTemp.toInt()
            binding.imgTemperatureDown.isEnabled = currentTemp > (minTempInt)
        }
    }

    /**
     * Returns 0 when the text cannot be parsed, so a step from unreadable text gives 1 or -1.
     */
    private fun getCurrentTemperature(): Int {
        var temp = 0
        try {
            temp = binding.txtTemperature?.text.toString().substringBefore(DEGREE_CHAR).toInt()

        } catch (e: java.lang.Exception) {
        }

        return temp
    }


    /**
     * The checkbox description is the label text as it is when this is called, so it must run
     * after setThermostatName.
     */
    private fun setCheckBoxAccessibility() {
        DevicesAccessibilityHelper.setAccessibilityForCheckBox(
            binding.checkBoxThermostat.checkBox!!,
            binding.checkBoxThermostat?.txtLabel?.text.toString()
        )
    }


}
