/*
 * Renders a circular timer control with three display states. OFF shows a start label over an
 * empty progress ring. ON shows a pause icon plus remaining-time and job-status text. PAUSED shows
 * the start label again with a paused status. The switch methods set currentState, and
 * setCurrentJobState reads it so that a job update cannot overwrite the paused status; progress
 * and remaining time are pushed in separately.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.NewTimerWithProgresLayBinding
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils

class NewTimerWithProgressComponent : ConstraintLayout {
    enum class SwitchState {
        ON, OFF, PAUSED
    }

    private val cContext: Context
    private val binding: NewTimerWithProgresLayBinding
    /**
     * Starts as OFF and is changed only by switchOff, switchOn and switchToPause; getSwitchState
     * and setCurrentJobState read it.
     */
    private var currentState: SwitchState

    constructor(cContext: Context) : this(cContext, null)

    constructor(cContext: Context, cAttributeSet: AttributeSet?) : this(cContext, cAttributeSet, 0)

    constructor(cContext: Context, cAttributeSet: AttributeSet?, cDefStyle: Int) : super(
        cContext,
        cAttributeSet,
        cDefStyle
    ) {

        this.cContext = cContext
        // Inflating with attachToRoot true makes the layout's children children of this view, and
        // it must happen before init() because init and the switch methods all go through binding.
        this.binding = NewTimerWithProgresLayBinding.inflate(LayoutInflater.from(cContext), this, true)
        this.currentState = SwitchState.OFF

        init()

    }

    private fun init() {
        // Gives the view full width and content height at construction, whichever constructor was
        // used.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Puts the control into the OFF appearance from the start, including a ring reset to 0.
        switchOff()

        binding.progressWheel?.setArcColor(ContextCompat.getColor(cContext, R.color.colorProgressRing))
        binding.progressWheel?.setProgressColor(ContextCompat.getColor(cContext, R.color.thermostat_cooling_arc))
        binding.imgDeviceIcon?.changeTextFontOnly()

    }

    fun switchOff() {
        currentState = SwitchState.OFF
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(cContext, R.color.colorBlueGeneric))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparentBorder)
        binding.imgDeviceIcon?.hideIcon()
        binding.imgDeviceIcon?.showContent()
        binding.imgDeviceIcon?.setTextContent(cContext.getString(R.string.txtCircularSeekbarStart))
        binding.progressWheel?.visibility = View.VISIBLE
        binding.txtTimeRemaining?.visibility = View.INVISIBLE
        binding.txtRemaining?.visibility = View.INVISIBLE
        binding.txtWashing?.visibility = View.INVISIBLE
        // Only switchOff resets the ring; switchToPause leaves the percentage untouched, so a
        // paused job keeps its shown progress.
        binding.progressWheel?.setPercentage(0)

    }

    fun switchOn() {
        currentState = SwitchState.ON
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_pause)
        binding.imgDeviceIcon?.showIcon()
        binding.imgDeviceIcon?.hideContent()
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(cContext, R.color.colorBlueGeneric))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparentBorder)
        binding.progressWheel?.visibility = View.VISIBLE
        binding.txtTimeRemaining?.visibility = View.VISIBLE
        binding.txtRemaining?.visibility = View.VISIBLE
        binding.txtWashing?.visibility = View.VISIBLE

        // Removes the paused label left by switchToPause, so the status stays blank after resuming
        // until setCurrentJobState supplies a new one.
        if (binding.txtWashing?.text == cContext.getString(R.string.txtCircularSeekbarStatusTextPaused)) {
            binding.txtWashing?.text = ""
        }

    }

    fun switchToPause() {
        currentState = SwitchState.PAUSED
        binding.progressWheel?.visibility = View.VISIBLE
        binding.txtTimeRemaining?.visibility = View.VISIBLE
        binding.imgDeviceIcon?.hideIcon()
        binding.imgDeviceIcon?.showContent()
        binding.imgDeviceIcon?.setTextContent(cContext.getString(R.string.txtCircularSeekbarStart))
        binding.txtRemaining?.visibility = View.VISIBLE
        binding.txtWashing?.visibility = View.VISIBLE
        // This label survives while PAUSED because setCurrentJobState ignores updates in that
        // state.
        binding.txtWashing?.text = cContext.getString(R.string.txtCircularSeekbarStatusTextPaused)
    }

    fun setPercentage(percentage: Int) {
        binding.progressWheel?.setPercentage(percentage)
    }

    fun setTimeRemaining(time: String) {
        // An "Unknown" time leaves whatever text was shown before.
        if (time != "Unknown") {
            binding.txtTimeRemaining?.text = HtmlCompat.fromHtml(formatString(time), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    }

    // Turns "HH:MM..." into bold hour/minute markup; returns an empty string on malformed input
    private fun formatString(calculateTime: String):String{
        var s = ""
        try {
            val list = calculateTime.split(":")
            // For "00:45" this gives "<b>45</b>min". "01:05" takes the else branch and gives
            // "<b>1</b>hr <b>5</b>min". "00:00" also takes the else branch, showing 0hr 0min.
            // Input with no colon makes list[1] throw, which the catch turns into an empty string.
            if(list[0] == "00" && list[1] != "00")
                s = "<b>${Integer.parseInt(list[1])}</b>min"
            else
                s =  "<b>${Integer.parseInt(list[0])}</b>hr <b>${Integer.parseInt(list[1])}</b>min"
        } catch (e: Exception) {
        }
        return s
    }

    fun setCurrentJobState(dishwasherJobState: String) {
        // While PAUSED, job-state updates are dropped so the paused label stays visible.
        if (currentState != SwitchState.PAUSED)
            binding.txtWashing?.text = EntratamationUtils.capitalizeName(dishwasherJobState)

    }

    fun getSwitchState(): SwitchState {
        return currentState
    }

}
