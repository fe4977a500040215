/*
 * Shows one water sensor as a circular icon with a title. configureData sets the water-drop icon
 * and the title, then picks the triggered or normal styling from device_state.level. Both styling
 * methods recolour the icon and rebuild the root layout's content description from the title text
 * already shown, so the title has to be set first for the description to name the sensor.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ComponentCircularWithTitleBinding
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class CircularWaterSensorComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout as soon as the view is built.
     */
    private val binding: ComponentCircularWithTitleBinding =
        ComponentCircularWithTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Triggered look: heat-status background and enabled icon colour. The spoken description pairs
     * the current title with the triggered text through the sensorStatus format.
     */
    fun triggerWaterSensor() {
        with(binding) {
            imgCustomIcon.setIcon(
                resource = R.drawable.ic_water_drop
            )
            imgCustomIcon.setViewBackgroundColor(R.color.thermostatHeatStatus)
            imgCustomIcon.setViewIconColor(
                ContextCompat.getColor(
                    context,
                    R.color.enabledIconColor
                )
            )
        }
        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.clRootLayout,
            String.format(
                context.getString(R.string.sensorStatus),
                binding.txtTitle.text.toString(),
                context.getString(R.string.triggered)
            )
        )
    }

    /**
     * Normal look, used whenever level is false: disabled background and generic blue icon, with
     * the normal text in the description.
     */
    fun disableWaterSensor() {
        with(binding) {
            imgCustomIcon.setIcon(
                resource = R.drawable.ic_water_drop
            )
            imgCustomIcon.setViewBackgroundColor(R.color.disabledBackground)
            imgCustomIcon.setViewIconColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
        }
        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.clRootLayout,
            String.format(
                context.getString(R.string.sensorStatus),
                binding.txtTitle.text.toString(),
                context.getString(R.string.normal)
            )
        )
    }

    fun configureData(waterSensor: BinarySensors) {
        binding.apply {
            imgCustomIcon.setIcon(
                resource = R.drawable.ic_water_drop
            )
            txtTitle.text = setDeviceNickName(
                waterSensor.device_nickname,
                waterSensor.device_name
            )
        }
        // level true selects the triggered look and false the normal one, so each call restyles
        // the card from the latest state.
        if (waterSensor.device_state.level)
            triggerWaterSensor()
        else
            disableWaterSensor()
    }
}
