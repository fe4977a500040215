/*
 * Shows a battery level as a progress bar with a percentage label. At 20 percent or below, the bar
 * switches to a red drawable. Above that, the layout's original drawable is put back.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ComponentBatteryViewsBinding

/**
 *Common battery view component
 */

class BatteryViewComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * Inflates the layout straight into this ConstraintLayout.
     */
    private val binding = ComponentBatteryViewsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept so the bar can return to its normal look after a low reading.
     */
    private val defaultProgressDrawable = binding.pbBatteryLevel.progressDrawable

    fun setBatteryPercent(batteryPercent: Int) {
        with(binding){
            pbBatteryLevel.progress = batteryPercent
            txtBatteryPercent.text = String.format(resources.getString(R.string.device_battery_percent),batteryPercent.toString())
            // The threshold includes 20, so 20 shows red and 21 shows the default drawable.
            if(batteryPercent <=20){
                pbBatteryLevel.progressDrawable = context.getDrawable(R.drawable.battery_red_progress_bar)
            } else {
                pbBatteryLevel.progressDrawable = defaultProgressDrawable
            }
        }
    }

}
