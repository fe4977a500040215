/*
 * A RelativeLayout that inflates a label and an OnOffSwitch into itself and keeps spoken text for
 * both. enableOrDisableSwitch sets the switch state and writes an "on" or "off" phrase onto
 * whichever toggle view matches that new state.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutTextviewWithSwitchBinding

class TextWithSwitch : RelativeLayout {

    private val binding: LayoutTextviewWithSwitchBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot true, so the layout's root becomes a child of this view.
        binding =
            LayoutTextviewWithSwitchBinding.inflate(inflater, this, true)
    }

    fun setLabel(label: String) {
        binding.txtLabelTextWithSwitch.text = label
        // Screen readers hear the label followed by the "heading" string.
        binding.txtLabelTextWithSwitch.contentDescription = label + " " + getContext().getString(R.string.heading)
    }

    fun enableOrDisableSwitch(isEnable: Boolean, label: String) {
        getSwitchView()?.enableOrDisableSwitch(isEnable)
        // The prefix depends on isEnable: the "on" string for true, the "off" string for false,
        // then the label.
        val accessibilityString = if (isEnable) getContext().getString(R.string.onLblCapital)+" "+label else getContext().getString(R.string.txtOffCamelCase) +" "+label
        if (isEnable) {
            getSwitchView()?.getToggleOnView()?.contentDescription = accessibilityString
        } else {
            getSwitchView()?.getToggleOffView()?.contentDescription = accessibilityString
        }

    }

    fun getSwitchView(): OnOffSwitch {
        return binding.switchTextWithSwitch
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the
     * isOnSwitchViewVisible() function of the same signature.
     */
    @get:JvmName("isOnSwitchViewVisibleValue") val isOnSwitchViewVisible get() = isOnSwitchViewVisible()
    /**
     * Returns true only when the on-toggle view exists and is VISIBLE. A null, INVISIBLE or GONE
     * view gives false.
     */
    fun isOnSwitchViewVisible(): Boolean {
        return if(binding.switchTextWithSwitch.getToggleOnView() != null) {
            binding.switchTextWithSwitch.getToggleOnView()!!.visibility ==  View.VISIBLE
        } else {
            false
        }
    }
}
