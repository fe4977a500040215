/*
 * Callback contract for a timer component's finish, cancel, progress, 30-second and start-failure
 * events.
 */
package com.zaldevex.residentportal.common.components.entratamation

interface OnFinishClick {
    fun onFinishClickListener()
    fun onCancelClickListener()
    fun onProgressCompleteListener()
    fun onProgress(timerType: NewSamsungMicrowaveTimerComponent.TimerType)
    fun add30SecondClick()
    fun on30SecondTimerRunning(is30SecondTimerRunning: Boolean)
    fun onFailedToStart()
}
