/*
 * Shows one binary sensor as a row. setCurrentLight stores the device and derives its display
 * name. It then picks one of six private renderers by device type and by whether the state's level
 * or on flag is set. Each renderer writes the icon, its tint, the state text and an accessibility
 * description into the same inflated binding, so the last call decides what the row shows.
 * deviceName must be set before a renderer runs, since every content description embeds it.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ComponentNormalDeviceOnOffLayoutBinding
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class UpdatedBinarySensorComponent @JvmOverloads constructor(val cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyle: Int = 0) : ConstraintLayout(cContext, cAttributeSet, cDefStyle) {
    /**
     * Inflated once in init and reused by every renderer; its icon and state-text views are
     * nullable, so the text and image updates go through safe calls.
     */
    private val binding: ComponentNormalDeviceOnOffLayoutBinding
    /**
     * Set only by setCurrentLight; reading it earlier throws because it is lateinit.
     */
    lateinit var mCurrentLight: BinarySensors
    private lateinit var mViewModel: DeviceListViewModel
    /**
     * Empty until setCurrentLight runs; then it holds the name picked from the device name and
     * nickname, and every content description inserts it.
     */
    var deviceName = ""

    init {
        // attachToRoot true makes the inflated views children of this ConstraintLayout rather than
        // a separate tree.
        binding = ComponentNormalDeviceOnOffLayoutBinding.inflate(context.getLayoutInflater(), this, true)
        // Full width and content height, given as LinearLayout parameters.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    fun setCurrentLight(light: BinarySensors) {
        mCurrentLight = light

        val device_type_id: Int = mCurrentLight.device_type_id
        deviceName = EntratamationUtils.getDeviceName(mCurrentLight.device_name, mCurrentLight.device_nickname)

        // 17 is a motion sensor, 31 a Z-Wave range extender; any other type is shown as a water sensor
        if(!mCurrentLight.device_state.level && !mCurrentLight.device_state.on) {
            // Reached only when both level and on are false: type 17 gives the no-motion view and,
            // for example, type 5 gives the no-water view.
            when (device_type_id) {

                17 -> {
                    disableMotionSensor()
                }

                31 -> {
                    showRangeExtenderOff()
                }

                else -> {
                    disableWaterSensor()
                }

            }
        }
        else{
            // Either flag being true counts as active, so type 31 with on false but level true
            // still shows Online.
            when (device_type_id) {

                17 -> {
                    triggerMotionSensor()
                }

                31 -> {
                    showRangeExtenderOn()
                }

                else -> {
                    triggerWaterSensor()
                }

            }
        }
    }

    /**
     * The active state uses the heat-status colour for both the icon tint and the text, while the
     * idle renderers only tint the icon purple.
     */
    private fun triggerWaterSensor() {
        binding.run {
            imgCustomIcon?.setImageResource(R.drawable.ic_water_drop)
            imgCustomIcon?.setColorFilter(ContextCompat.getColor(context, R.color.thermostatHeatStatus), PorterDuff.Mode.SRC_IN)
            txtDeviceState?.setTextColor(ContextCompat.getColor(context, R.color.thermostatHeatStatus))
            txtDeviceState?.text = EntratamationUtils.capitalizeName(context.getString(R.string.water_detected))
            // The description is the sensorStatus template filled with the device name and the
            // triggered word.
            DevicesAccessibilityHelper.setContentDescriptionOnly(imgCustomIcon!!, String.format(context.getString(R.string.sensorStatus), deviceName, context.getString(R.string.triggered)))
        }
    }

    /**
     * Idle water state: off icon tinted purple and no-water text, with the normal word in the
     * description.
     */
    private fun disableWaterSensor() {
        binding.run {
            imgCustomIcon?.setImageResource(R.drawable.ic_water_drop_off)
            imgCustomIcon?.setColorFilter(ContextCompat.getColor(context, R.color.purple), PorterDuff.Mode.SRC_IN)
            txtDeviceState?.text = EntratamationUtils.capitalizeName(context.getString(R.string.no_water_detected))
            DevicesAccessibilityHelper.setContentDescriptionOnly(imgCustomIcon!!, String.format(context.getString(R.string.sensorStatus), deviceName, context.getString(R.string.normal)))
        }
    }

    /**
     * Motion uses one icon for both states, so only the tint (heat-status here, purple when idle)
     * and the text tell them apart.
     */
    private fun triggerMotionSensor() {
        binding.run {
            imgCustomIcon?.setImageResource(R.drawable.ic_motion_sensor_normal)
            imgCustomIcon?.setColorFilter(ContextCompat.getColor(context, R.color.thermostatHeatStatus), PorterDuff.Mode.SRC_IN)
            txtDeviceState?.setTextColor(ContextCompat.getColor(context, R.color.thermostatHeatStatus))
            txtDeviceState?.text = EntratamationUtils.capitalizeName(context.getString(R.string.lbl_motion_detected))
            DevicesAccessibilityHelper.setContentDescriptionOnly(imgCustomIcon!!, String.format(context.getString(R.string.sensorStatus), deviceName, context.getString(R.string.lbl_motion_detected)))
        }

    }

    private fun disableMotionSensor() {
        binding.run {
            imgCustomIcon?.setImageResource(R.drawable.ic_motion_sensor_normal)
            imgCustomIcon?.setColorFilter(ContextCompat.getColor(context, R.color.purple), PorterDuff.Mode.SRC_IN)
            txtDeviceState?.text = EntratamationUtils.capitalizeName(context.getString(R.string.lbl_no_motion_detected))
            DevicesAccessibilityHelper.setContentDescriptionOnly(imgCustomIcon!!, String.format(context.getString(R.string.sensorStatus), deviceName, context.getString(R.string.lbl_no_motion_detected)))

        }
    }
    /**
     * Range extender states differ by icon and by Online or Offline text, with the tint purple in
     * both; descriptions use the lbl_range_extender template instead of sensorStatus.
     */
    private fun showRangeExtenderOn() {
        binding.run {
            imgCustomIcon?.setImageResource(R.drawable.ic_zwave_extender_on)
            imgCustomIcon?.setColorFilter(ContextCompat.getColor(context, R.color.purple), PorterDuff.Mode.SRC_IN)
            txtDeviceState?.text = EntratamationUtils.capitalizeName(context.getString(R.string.txt_Online))
            DevicesAccessibilityHelper.setContentDescriptionOnly(imgCustomIcon!!, String.format(context.getString(R.string.lbl_range_extender), deviceName, context.getString(R.string.txtOn)))
        }
    }
    /**
     * Mirror of showRangeExtenderOn with the off icon, Offline text and the off word in the
     * description.
     */
    private fun showRangeExtenderOff() {
        binding.run {
            imgCustomIcon?.setImageResource(R.drawable.ic_zwave_extender_off)
            imgCustomIcon?.setColorFilter(ContextCompat.getColor(context, R.color.purple), PorterDuff.Mode.SRC_IN)
            txtDeviceState?.text = EntratamationUtils.capitalizeName(context.getString(R.string.txt_Offline))
            DevicesAccessibilityHelper.setContentDescriptionOnly(imgCustomIcon!!, String.format(context.getString(R.string.lbl_range_extender), deviceName, context.getString(R.string.txtOff)))
        }
    }

}
