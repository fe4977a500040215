/*
 * Renders a four-cell fan speed selector (High, Medium, Low, Off) from a Fans device's on flag and
 * dimmer level, and reports user taps. setFanObject pushes the fan's state into the cells by
 * highlighting one and clearing the rest. It also records the selected index in fanLevel and
 * rebuilds the accessibility announcements. A tap updates the same cells, passes a numeric level
 * to the click lambda and then hands the stored fan to the device-state listener. deviceName
 * should be assigned before setFanObject, because the announcement strings read it at that moment.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutFanDimmerComponentBinding
import com.zaldevex.residentportal.modules.entratamation.callback.OnDeviceStateChangeListener
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

/**
 * Description : This view will be used when dimmer fan is only available.
 */

class UpdatedHoodFanLightOptionComponent @JvmOverloads constructor(
    val cContext: Context, attributesSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(cContext, attributesSet, defStyle), View.OnClickListener {
    private val binding =
        LayoutFanDimmerComponentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Optional observer told after every handled tap; it receives mCurrentFan exactly as stored,
     * since this view never edits the fan's state.
     */
    private var mOnDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>? =
        null
    /**
     * Spoken in every accessibility string; changes take effect only on the next setFanObject or
     * setAccessibility call.
     */
    var deviceName = ""
    /**
     * Must be set through setFanObject before any tap, because onClick reads it to notify the
     * listener.
     */
    lateinit var mCurrentFan: Fans

    /**
     * Index of the highlighted speed cell: 0 is High, 1 is Medium, 2 is Low. Off leaves it at its
     * previous value.
     */
    var fanLevel = 0

    init {
        init()
    }


    /**
     * Registers this view as the click handler for all four cells so onClick can branch on the
     * view id.
     */
    private fun init() {
        binding.btnFanDimmerHigh.setOnClickListener(this)
        binding.btnFanDimmerMedium.setOnClickListener(this)
        binding.btnFanDimmerLow.setOnClickListener(this)
        binding.btnFanDimmerOff.setOnClickListener(this)
        setViewBackground()
    }

    /**
     * Replaces the fan and redraws the selection and the per-level accessibility text from it.
     */
    fun setFanObject(fan: Fans) {
        mCurrentFan = fan
        setFanState()
        setFanDimmerAccessibility()
    }

    /**
     * Receives 3 for High, 2 for Medium, 1 for Low and 0 for Off, which is a different numbering
     * from fanLevel.
     */
    private var mClickListener: ((fanLevel: Int) -> Unit)? = null

    fun setClickListener(clickListener: (fanLevel: Int) -> Unit) {
        this.mClickListener = clickListener
    }

    /**
     * A fan whose on flag is false or null shows Off; otherwise its dimmer_level picks the speed
     * cell.
     */
    private fun setFanState() {
        mCurrentFan?.let {
            if (it.device_state.on == true) {
                setFanDimmerOn(it.device_state.dimmer_level)
            } else setFanDimmerOff()
        }

    }

    /**
     * Hides or shows only the Medium cell; the stored fanLevel and the range checks stay as they
     * are.
     */
    fun shouldHideMidLevel(shouldHideView: Boolean = false) {
        binding.btnFanDimmerMedium.setVisibility(!shouldHideView)
    }


    /**
     * Positions 0 and 3, used for High and Off, get the rounded-corner drawables, while 1 and 2
     * get a flat selected colour; any other position changes only the text colour.
     */
    private fun setSelectedUIForCell(view: TextView, position: Int) {
        when (position) {
            0 -> view.background =
                resources.getDrawable(R.drawable.shape_top_round_corner_with_blue_corner)
            1 -> {
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        cContext,
                        R.color.fanDimmerSelectedCellColor
                    )
                )
            }
            2 -> {
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        cContext,
                        R.color.fanDimmerSelectedCellColor
                    )
                )
            }
            3 -> view.background = resources.getDrawable(R.drawable.shape_bottom_round_corner_with_blue_background)
        }
        view.setTextColor(ContextCompat.getColor(cContext, R.color.hoodFanLightSelectedTextColor))
    }

    /**
     * Off gets no background and the other cells get the bottom-border drawable.
     */
    private fun unSelectedUIForCell(view: TextView) {
        view.setTextColor(ContextCompat.getColor(cContext, R.color.hoodFanLightUnselectedTextColor))
        if (view.id == R.id.btnFanDimmerOff) {
            view.background = null
        } else {
            view.setBackgroundResource(R.drawable.hood_fan_light_shape_bottom_border_only)
        }
    }

    /**
     * Ranges are tested in the order Low, Medium, then High, and the first match wins. For
     * example, a level between LOW_MIN and LOW selects Low and sets fanLevel to 2. A level outside
     * all three ranges leaves the cells and fanLevel unchanged.
     */
    private fun setDimmerLevel(dimmerLevel: Int) {
        if (dimmerLevel <= FanLevelValues.LOW.value && FanLevelValues.LOW_MIN.value <= dimmerLevel) {
            unSelectedUIForCell(binding.btnFanDimmerHigh)
            unSelectedUIForCell(binding.btnFanDimmerMedium)
            setSelectedUIForCell(binding.btnFanDimmerLow, 2)
            unSelectedUIForCell(binding.btnFanDimmerOff)
            fanLevel = 2
            setAccessibility(true)
        } else if (dimmerLevel <= FanLevelValues.MED.value && FanLevelValues.MED_MIN.value <= dimmerLevel) {
            unSelectedUIForCell(binding.btnFanDimmerHigh)
            setSelectedUIForCell(binding.btnFanDimmerMedium, 1)
            unSelectedUIForCell(binding.btnFanDimmerLow)
            unSelectedUIForCell(binding.btnFanDimmerOff)
            fanLevel = 1
            setAccessibility(true)
        } else if (dimmerLevel <= FanLevelValues.HIGH.value && FanLevelValues.HIGH_MIN.value <= dimmerLevel) {
            setSelectedUIForCell(binding.btnFanDimmerHigh, 0)
            unSelectedUIForCell(binding.btnFanDimmerMedium)
            unSelectedUIForCell(binding.btnFanDimmerLow)
            unSelectedUIForCell(binding.btnFanDimmerOff)
            fanLevel = 0
            setAccessibility(true)
        }
    }

    private fun setFanDimmerOn(dimmerLevel: Int) {
        setDimmerLevel(dimmerLevel)
    }

    /**
     * Highlights Off and clears the others without touching fanLevel, so a later "on" announcement
     * reuses the last speed.
     */
    private fun setFanDimmerOff() {
        unSelectedUIForCell(binding.btnFanDimmerHigh)
        unSelectedUIForCell(binding.btnFanDimmerMedium)
        unSelectedUIForCell(binding.btnFanDimmerLow)
        setSelectedUIForCell(binding.btnFanDimmerOff, 3)
        setAccessibility(false)
    }

    /**
     * Each tap first gives haptic feedback, then redraws the cells using the top value of the
     * chosen range. After that it reports to the click lambda and finally to the device listener;
     * an id outside the four cells still reaches the device listener.
     */
    override fun onClick(view: View?) {
        setHapticFeedback()
        when (view?.id) {
            R.id.btnFanDimmerHigh -> {
                setFanDimmerOn(FanLevelValues.HIGH.value)
                mClickListener?.invoke(3)
                setAccessibility(true)
            }
            R.id.btnFanDimmerMedium -> {
                setFanDimmerOn(FanLevelValues.MED.value)
                mClickListener?.invoke(2)
                setAccessibility(true)
            }
            R.id.btnFanDimmerLow -> {
                setFanDimmerOn(FanLevelValues.LOW.value)
                mClickListener?.invoke(1)
                setAccessibility(true)
            }
            R.id.btnFanDimmerOff -> {
                setFanDimmerOff()
                mClickListener?.invoke(0)
                setAccessibility(false)

            }
        }
        mOnDeviceStateChangeListener?.onDeviceStateChanged(mCurrentFan)
    }

    /**
     * Only the Off cell's accessibility is set here. When the fan is on, it announces the name,
     * the on text and the fanLevel speed, and double tap is described as turning off. When the fan
     * is off, it gets a plain "name button off" description.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.btnFanDimmerOff, String.format(
                    context.getString(R.string.dimmerFanStatus),
                    deviceName,
                    context.getString(R.string.txtTurnOn),
                    getLightLevelInString(fanLevel)
                ), context.getString(R.string.txtTurnOff)
            )
        } else {
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.btnFanDimmerOff,
                deviceName + " " + context.getString(R.string.button) + " " + context.getString(R.string.txtOff)
            )
        }
    }

    /**
     * Gives Low, Medium and High a selection announcement that includes deviceName and a
     * double-tap hint naming the level.
     */
    private fun setFanDimmerAccessibility() {
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.btnFanDimmerLow,
            String.format(
                context.getString(R.string.selectDimmerFan), deviceName,
                context.getString(R.string.strLow)
            ), String.format(
                context.getString(R.string.setFanDimmerLevel),
                context.getString(R.string.strLow)
            )
        )
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.btnFanDimmerMedium,
            String.format(
                context.getString(R.string.selectDimmerFan), deviceName,
                context.getString(R.string.strMedium)
            ), String.format(
                context.getString(R.string.setFanDimmerLevel),
                context.getString(R.string.strMedium)
            )
        )
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.btnFanDimmerHigh,
            String.format(
                context.getString(R.string.selectDimmerFan), deviceName,
                context.getString(R.string.strHigh)
            ), String.format(
                context.getString(R.string.setFanDimmerLevel),
                context.getString(R.string.strHigh)
            )
        )
    }

    /**
     * Maps fanLevel to a label: 0 is High, 1 is Medium and 2 is Low, and any other value also
     * reads as High.
     */
    private fun getLightLevelInString(selectedTab: Int): String {
        return when (selectedTab) {
            0 -> context.getString(R.string.strHigh)
            1 -> context.getString(R.string.strMedium)
            2 -> context.getString(R.string.strLow)
            else -> context.getString(R.string.strHigh)
        }
    }

    /**
     * Keeps a single listener, so a second call replaces the first.
     */
    fun addOnDeviceStateChangeListener(mOnDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>) {
        this.mOnDeviceStateChangeListener = mOnDeviceStateChangeListener
    }

    /**
     * Applies the gray-bordered white drawable to the root container once, during init.
     */
    private fun setViewBackground() {
        binding.clParent.apply {
            setBackground(
                this,
                R.drawable.shape_all_corner_with_gray_border_white_bg_gray_stroke
            )
        }
    }


    /**
     * Loads the drawable through ContextCompat using the view's own context.
     */
    private fun setBackground(view: View, @DrawableRes idRes: Int) {
        view.background = ContextCompat.getDrawable(
            view.context, idRes
        )
    }

    private fun setBinaryFanObserver() {
    }
}
