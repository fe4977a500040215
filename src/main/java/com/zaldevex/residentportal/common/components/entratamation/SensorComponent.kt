/*
 * A ConstraintLayout that shows a device name and an alert icon, both taken from XML attributes.
 * setupView runs once from init and applies the name and either the triggered or the normal icon
 * styling. setTriggered and setNormal can be called later to restyle the icon.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.CircularDoorComponentBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class SensorComponent @JvmOverloads constructor(
    cContext: Context,
    cAttrs: AttributeSet? = null,
    cDefStyle: Int = 0
) : ConstraintLayout(cContext, cAttrs, cDefStyle) {
    private val binding = CircularDoorComponentBinding.inflate(getContext().getLayoutInflater(), this, true)
    /**
     * Read from the sensorName attribute, or "" when it is missing. Assigning it later does not
     * update the displayed text.
     */
    var mDeviceName: String = ""
    /**
     * Read only during setup to choose the initial styling; setTriggered and setNormal do not
     * change it.
     */
    var mIsSensorTriggered: Boolean = false

    init {
        setupView(cAttrs)
    }

    private fun setupView(attributeSet: AttributeSet?) {
        // When the view is constructed without attributes, nothing is applied and the layout's
        // defaults remain.
        if (attributeSet != null) {
            val typeArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.SensorComponent)
            mDeviceName = typeArray.getString(R.styleable.SensorComponent_sensorName) ?: ""
            mIsSensorTriggered =
                typeArray.getBoolean(R.styleable.SensorComponent_sensorState, false)
            typeArray.recycle()
            setSensorName(mDeviceName)
            if (mIsSensorTriggered)
                setTriggered()
            else
                setNormal()
        }
    }

    private fun setSensorName(mDeviceName: String?) {
        // Given the non-null String from setupView, the text is always set, even to "".
        mDeviceName?.let {
            binding.txtDeviceName.text = it
        }
    }


    /**
     * Uses the same icon and background as setNormal; only the icon colour argument differs.
     */
    fun setTriggered() {
        binding.apply {
            imgCustomIcon.setIcon(R.drawable.vector_alert_triangle_white)
            imgCustomIcon.setViewIconColor(R.color.SensorIconColor)
            imgCustomIcon.setViewBackgroundColor(R.color.disabledBackground)
        }
    }

    fun setNormal() {
        binding.apply {
            imgCustomIcon.setIcon(R.drawable.vector_alert_triangle_white)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledBackground)
        }
    }


}
