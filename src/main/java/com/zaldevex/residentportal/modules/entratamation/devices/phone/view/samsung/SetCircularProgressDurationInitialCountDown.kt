/*
 * Runs the opening countdown shown before oven progress, filling the progress wheel and a
 * countdown label from duration. When it ends, it re-enables the timer field and applies live oven
 * data if the oven is running.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.CountDownTimer
import android.widget.TextView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.common.components.entratamation.NewCountdownProgressWheel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungOvenUtil

class SetCircularProgressDurationInitialCountDown(private val fragment: SamsungNewOvenProgressFragment, private val duration: Long, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    // callback fun on timer tick
    override fun onTick(millisToFinish: Long) {
        // Duration must not be zero. With 5000 and 4000 left, (5000 - 4000) * 100 / 5000 = 20
        // percent.
        val progressPercentage: Long = (duration - millisToFinish) * 100 / duration

        // Adds one second before formatting, so 4000 ms left is displayed as the text for 5000 ms.
        fragment.requireView().findViewById<TextView>(R.id.ovenPressToStartTime)
            ?.text = fragment.mViewModel.convertMilliSecondsToTimeFormat(millisToFinish + 1000)
        fragment.requireView().findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)
            ?.setPercentage(progressPercentage.toInt())
        if (millisToFinish<3000) {
            // Marks the intro as shown once fewer than three seconds remain, ahead of onFinish.
            fragment.isInitialViewShownAlready =true
        }
    }

    // callback fun on timer finish
    override fun onFinish() {

        fragment.isInitialViewShownAlready = true
        // enable field
        fragment.isTimerInProgress = false
        fragment.requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.enableField()
        // Resets the wheel to zero. A null machineState is checked as an empty string, and
        // setDataAsPerOvenData runs only when SamsungOvenUtil reports the oven running.
        fragment.requireView().findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(0)

        fragment.isGetDeviceListCalled = true
        if (SamsungOvenUtil.isOvenRunning(fragment.ovenData?.machineState?: "")) {
            fragment.setDataAsPerOvenData()
        }
    }
}
