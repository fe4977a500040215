/*
 * Drives the main oven countdown. Each tick pushes the remaining time and a progress percentage
 * into the fragment's views. Finishing resets the fragment's timer fields, the persisted
 * PreferenceHelper values and the UI, then alerts the user. The fragment owns all the shared state
 * and this timer only changes it. Both callbacks need the fragment's view to exist, since
 * requireView throws otherwise.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.CountDownTimer
import android.view.View
import android.widget.Button

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.common.components.entratamation.NewCountdownProgressWheel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper

import kotlin.jvm.internal.Ref

class InitializeTimerObjectCountDown(private val fragment: SamsungNewOvenProgressFragment, private val duration: Ref.LongRef, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    // callback fun on timer tick
    override fun onTick(millisToFinish: Long) {
        // Stores the remaining milliseconds as CountDownTimer reports them, before the length
        // check, so the value updates even when no length is set.
        fragment.secondsRemaining = millisToFinish

        // Guards the division below, so with a zero length no progress or time is drawn.
        if (fragment.timerLengthSeconds > 0) {
            // Gives the elapsed share of the total, truncated by integer division: a length of
            // 60000 with 45000 left gives 15000 * 100 / 60000 = 25.
            val progressPercentage: Long = (fragment.timerLengthSeconds - millisToFinish) * 100 / fragment.timerLengthSeconds

            // keep a minimal visible progress at the very start
            if (progressPercentage < 2) {
                fragment.requireView().findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(1)
            }else {
                fragment.requireView().findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(progressPercentage.toInt())
            }

            // Passes the same remaining value to the fragment so it can refresh its time display.
            fragment.setProgressTime(millisToFinish)
        }
    }

    // callback fun on timer finish
    override fun onFinish() {

        // Resets the in-memory state first and then the persisted copies, so a later restore from
        // PreferenceHelper finds a stopped timer with nothing remaining.
        fragment.timerState = SamsungNewOvenProgressFragment.TimerState.STOPPED
        fragment.secondsRemaining = 0
        fragment.timerLengthSeconds = 0
        PreferenceHelper.setTimerState(SamsungNewOvenProgressFragment.TimerState.STOPPED)
        PreferenceHelper.setPreviousTimerLengthSeconds(0)
        PreferenceHelper.setSecondsRemaining(0)
        fragment.showCompleteOvenProgressUI()

        // Clears the view model's ovenTimer and the input field, then re-enables the field so a
        // new timer can be entered.
        fragment.mViewModel.ovenTimer = 0
        fragment.requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.clearData()
        fragment.isTimerInProgress = false
        fragment.requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.enableField()
        fragment.requireView().findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(100)
        fragment.requireView().findViewById<Button>(R.id.btnCancelOvenTimer)?.visibility = View.GONE
        fragment.requireView().findViewById<View>(R.id.layoutOvenTimeExpired)?.visibility = View.VISIBLE
        // In the background the alert comes as a timer-expired notification, and in the foreground
        // only the alarm is started.
        if (CommonUtilityHelper.isAppIsInBackground(fragment.requireContext())){
            SamsungNotificationUtils.showTimerExpired(fragment.context!!,false)
        }
        else{
            SamsungNotificationUtils.startAlarmWithoutNotification()
        }
    }
}
