/*
 * A two-state toggle that shows either the on layout or the off layout from its inflated binding.
 * A tap on the root flips isOn, passes the new value to the listener, then swaps the visible
 * layout and gives haptic feedback. setOnState and setOffState change the state in code without
 * notifying the listener, and getIsScheduled reads the current value.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.zaldevex.residentportal.databinding.LayoutRpOnOffSwitchBinding
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback

class EMOnOffSwitch @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : RelativeLayout(
    cContext,
    cAttributeSet,
    cDefStyleAttr
) {

    var cContext: Context
    private var binding: LayoutRpOnOffSwitchBinding? = null
    /**
     * Starts false, but init sets neither layout's visibility, so the first visuals are whatever
     * the layout declares until a state setter runs.
     */
    private var isOn: Boolean = false
    private var mOnOffListener: ((Boolean) -> Unit)? = null
    init {
        this.cContext = cContext
        init()
    }

    private fun init() {
        // Inflated detached and then added with wrap_content params, so the switch sizes to its
        // content.
        binding = LayoutRpOnOffSwitchBinding.inflate(LayoutInflater.from(context), this, false)

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        addView(binding?.root, params)
        binding?.root?.setOnClickListener {
            isOn = !isOn
            // The listener gets the new value before the visuals change. For example, a tap while
            // off sends true, then setOnState runs.
            mOnOffListener?.invoke(isOn)
            if (isOn) setOnState() else setOffState()
            it.setHapticFeedback()
        }
    }

    /**
     * Does not invoke the listener, so hosts can restore a saved state without a callback.
     */
    fun setOnState() {
        isOn = true
        binding?.clLayoutOnToggle?.visibility = View.VISIBLE
        binding?.clLayoutOffToggle?.visibility = View.GONE
    }
    fun setOffState() {
        isOn = false
        binding?.clLayoutOnToggle?.visibility = View.GONE
        binding?.clLayoutOffToggle?.visibility = View.VISIBLE
    }
    fun setOnOffListener(onOffListener: (Boolean) -> Unit) {
        mOnOffListener = onOffListener
    }

    fun getIsScheduled(): Boolean {
        return isOn
    }

    /**
     * Both setters give both layouts the same string, so whichever setter ran last decides what
     * each state announces.
     */
    fun setOnStateAccessibility(str : String){
        binding?.clLayoutOnToggle?.contentDescription = str
        binding?.clLayoutOffToggle?.contentDescription = str
    }
    fun setOffStateAccessibility(str : String){
        binding?.clLayoutOffToggle?.contentDescription = str
        binding?.clLayoutOnToggle?.contentDescription = str
    }
}
