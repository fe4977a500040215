/*
 * A ConstraintLayout that shows a countdown progress wheel, a centre icon or text, and status
 * texts. It moves between off, running and paused display states through switchOff,
 * switchOn/switchToResume and switchToPause. Each of these sets the isOn and isPaused flags, which
 * callers read back through getIsOn and getIsPaused. The wheel's countdown callback rewrites the
 * remaining-time text while the countdown runs and switches the view off when it finishes.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.TimerWithProgresLayBinding
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class TimerWithProgressComponent @JvmOverloads constructor(
  private val cContext: Context,
  cAttributeSet: AttributeSet? = null,
  cDefStyle: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyle) {

  /**
   * Inflated with attachToParent true, so the layout's views become children of this view. It is
   * declared before the init block because initializers run in declaration order, and init() uses
   * the binding.
   */
  private val binding : TimerWithProgresLayBinding =
    TimerWithProgresLayBinding.inflate(context.getLayoutInflater(), this, true)

  init {
    init()
  }

  private var mCallback : ((Boolean) -> Unit) ?= null
  private var isOn = false

  private var isPaused = false

  private fun init(){
    layoutParams = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.WRAP_CONTENT,
    )
    // Starts the view in the off state before the wheel's colours and callback are set.
    switchOff()
    binding.progressWheel.apply {
      setArcColor(ContextCompat.getColor(
        cContext,
        R.color.thermostat_off_arc
      ))
      setProgressColor(ContextCompat.getColor(cContext, R.color.thermostat_cooling_arc))
      // Receives the remaining time and a finished flag. Unfinished ticks redraw the time text,
      // and the finishing call resets the view to off.
      setCountdownCallback { timeLeft, isCountdownFinished ->
        if(!isCountdownFinished) {
          binding.txtTimeRemaining.text = HtmlCompat.fromHtml(formatString(SamsungBrateLorManager.calculateTime(timeLeft)), HtmlCompat.FROM_HTML_MODE_LEGACY)
          Html.fromHtml(formatString(SamsungBrateLorManager.calculateTime(binding.progressWheel.getTimeLeft())))
        }else{
          switchOff()
        }
      }
    }

    binding.imgDeviceIcon.changeTextFontOnly()

  }

  /**
   * In the paused state the wheel stays visible and stops counting. The remaining time stays
   * shown, and the centre shows the start text.
   */
  fun switchToPause(){
    isOn = false
    isPaused = true

    binding.apply {
      progressWheel.visibility = VISIBLE
      txtTimeRemaining.visibility = VISIBLE
      progressWheel.pauseTimer()
      imgDeviceIcon?.hideIcon()
      imgDeviceIcon?.showContent()
      imgDeviceIcon?.setTextContent(cContext.getString(R.string.txtCircularSeekbarStart))
      txtWashing.visibility= VISIBLE
      txtRemaining.visibility = VISIBLE
      txtWashing.text = cContext.getString(R.string.txtCircularSeekbarStatusTextPaused)
    }
  }

  fun switchOff(){
    isOn = false
    isPaused = false
    // INVISIBLE hides the time and status texts but keeps their layout space, so the wheel does
    // not shift.
    binding.apply {
      imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(cContext, R.color.colorBlueGeneric))
      imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparentBorder)
      imgDeviceIcon?.hideIcon()
      imgDeviceIcon?.showContent()
      imgDeviceIcon?.setTextContent(cContext.getString(R.string.txtCircularSeekbarStart))
      progressWheel.visibility = VISIBLE
      txtTimeRemaining.visibility = INVISIBLE
      txtRemaining.visibility = INVISIBLE
      txtWashing.visibility = INVISIBLE
      progressWheel.setPausePercentage(100)
    }
  }

  fun switchOn(){
    isOn = true
    isPaused = false
    binding.apply {
      imgDeviceIcon?.setIcon(R.drawable.ic_pause)
      imgDeviceIcon?.showIcon()
      imgDeviceIcon?.hideContent()
      imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(cContext, R.color.colorBlueGeneric))
      imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparentBorder)
      progressWheel.visibility = VISIBLE
      txtTimeRemaining.visibility = VISIBLE
      txtRemaining.visibility = VISIBLE
      txtWashing.visibility = VISIBLE
    }
  }

  /**
   * Sets the same flags and views as switchOn. It does not restart the wheel; setPercentage does
   * that after calling it.
   */
  fun switchToResume(){
    isOn = true
    isPaused = false
    binding.apply {
      imgDeviceIcon?.setIcon(R.drawable.ic_pause)
      imgDeviceIcon?.showIcon()
      imgDeviceIcon?.hideContent()
      imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(cContext, R.color.colorBlueGeneric))
      imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparentBorder)
      progressWheel.visibility = VISIBLE
      txtTimeRemaining.visibility = VISIBLE
      txtRemaining.visibility = VISIBLE
      txtWashing.visibility = VISIBLE
    }
  }

  fun resetTimer(){
    isOn = false
    // The view is switched off before the wheel is reset.
    switchOff()
    binding.progressWheel.reset()
  }

  fun setTimerOnOffCallback(countdownCallback : (Boolean) -> Unit){
    mCallback = countdownCallback
  }

  /**
   * The wheel is positioned first, then the view is marked running and the timer resumes from that
   * position.
   */
  fun setPercentage(percentage : Int){
    binding.progressWheel.setPercentage(percentage)
    isOn = true
    switchToResume()
    binding.progressWheel.resumeTimer(false)
  }

  /**
   * Moves the wheel and refreshes the time text without changing isOn or isPaused.
   */
  fun setPausePercentage(percentage : Int){
    binding.progressWheel.setPausePercentage(percentage)
    binding.txtTimeRemaining.text = HtmlCompat.fromHtml(formatString(SamsungBrateLorManager.calculateTime(binding.progressWheel.getTimeLeft())), HtmlCompat.FROM_HTML_MODE_LEGACY)
    Html.fromHtml(formatString(SamsungBrateLorManager.calculateTime(binding.progressWheel.getTimeLeft())))
  }

  /**
   * Turns an "HH:MM..." time string into HTML with bold numbers, leaving out the hours when they are zero.
   */
  private fun formatString(calculateTime: String): String {
    var formattedString = ""
    try {
      val hrminSplit = calculateTime.split(":")
      // Hours are dropped only when they are "00" and minutes are not. For example, "00:45" gives
      // <b>45</b>min, "01:05" gives <b>1</b>hr <b>5</b>min, and "00:00" gives <b>0</b>hr
      // <b>0</b>min. Input without a colon or with non-numeric parts throws, and the method
      // returns an empty string.
      formattedString = if(hrminSplit[0] == "00" && hrminSplit[1] != "00") {
        "<b>${hrminSplit[1].toInt()}</b>min"
      }else {
        "<b>${hrminSplit[0].toInt()}</b>hr <b>${hrminSplit[1].toInt()}</b>min"
      }
    }catch (e: Exception){

    }
    return formattedString
  }

  fun setTotalTime(totalTimeInSec : Int){
    // The wheel is paused before the new duration is applied. Seconds become milliseconds, so 90
    // becomes 90000.
    binding.progressWheel.pauseTimer()
    binding.progressWheel.setTotalTime(totalTimeInSec * 1000L)
  }

  /**
   * Set job state
   */
  fun setDishwasherCurrentJobState(dishwasherJobState: String){
    binding.txtWashing.text = dishwasherJobState
  }

  /**
   * Reports the state set by the most recent switch call or setPercentage.
   */
  fun getIsOn(): Boolean {
    return isOn
  }

  fun getIsPaused(): Boolean {
    return isPaused
  }
}
