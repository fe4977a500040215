/*
 * Renders a thermostat control on a ConstraintLayout, where a circular seek arc maps temperatures
 * from 50 to 90 onto progress 0 to 40, with heat, cool and off buttons and up/down step buttons
 * around it. A caller first passes a Thermostat to setThermostatStatus, and may add a
 * DeviceListViewModel and a state-change listener; mode and temperature handlers write into that
 * Thermostat, so it must be set before the user can interact. Changes leave the component through
 * doAPIForUpdateTemperature, which calls the view model, and through the listener, which receives
 * the changed Thermostat. The temperature text shown in the middle of the arc is the shared state:
 * getCurrentTemperature parses it back into the number that gets sent.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.UpdatedThemostatComponentLayBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.OnDeviceStateChangeListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel.GetDeviceListOperation
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setAnnounceForAccessibilityDescription
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import java.util.Locale

class UpdatedThermostatComponent @JvmOverloads constructor(
    private val cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyle: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyle), View.OnClickListener{
    /**
     * Inflated in the init block and attached to this layout, so every view lookup goes through
     * it.
     */
    private val binding: UpdatedThemostatComponentLayBinding
    /**
     * Set only by setThermostatStatus; reading it earlier throws
     * UninitializedPropertyAccessException, which is why the seek arc and button handlers need
     * that call first.
     */
    lateinit var mThermostat: Thermostat
    /**
     * Optional: when it is never set, user changes still update the UI and the listener, but
     * doAPIForUpdateTemperature sends nothing.
     */
    lateinit var mViewModel: DeviceListViewModel
    /**
     * Debounce window in milliseconds: the up/down buttons send a request only after this much
     * time passes with no further tap.
     */
    private val DELAY = 2000
    /**
     * The no-argument Handler is bound to the Looper of the thread that builds the view, so the
     * delayed runnable runs on that thread.
     */
    private val mHandler = Handler()
    /**
     * One shared instance, so that removeCallbacks in increaseTemp and decreaseTemp can cancel the
     * request that is still pending.
     */
    private val mRunnable = Runnable {
        handleTemperature()
    }
    /**
     * Display name resolved in setThermostatStatus; the accessibility descriptions in
     * setThermostatAccessibility also use it.
     */
    var deviceName: String = ""
    private var mOnDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>? = null
    /**
     * minTemp and maxTemp bound the arc: the progress is temperature minus minTemp, so 50 to 90
     * becomes 0 to 40.
     */
    private val minTemp = 50
    private val maxTemp = 90
    /**
     * Appended to every displayed temperature; getCurrentTemperature relies on it being exactly
     * one trailing character.
     */
    val DEGREE_CHAR = '\u00B0'
    /**
     * Empty until a make method runs; getThumb reads it to choose the thumb, and the seek arc
     * sends it as the mode.
     */
    var mCurrentMode = ""
    /**
     * Remembers which view model already has an observer attached, so repeated updates do not
     * register duplicate observers.
     */
    private var mObservedViewModel: DeviceListViewModel? = null

    init {
        binding = UpdatedThemostatComponentLayBinding.
        inflate(LayoutInflater.from(context), this, true)
        // Must run after binding is assigned, because every step in init() reads binding.
        this.init()
    }

    private fun init() {
        binding.relTempUp.setOnClickListener(this)
        binding.relTempDown.setOnClickListener(this)
        binding.rlHeatBtn.setOnClickListener(this)
        binding.rlCoolBtn.setOnClickListener(this)
        binding.rlOffBtn.setOnClickListener(this)

        // Sets up rounded arc ends, accessibility labels and seek arc handling once, at
        // construction time.
        binding.seekArc.setRoundedEdges(true)

//        Setting the accessibility content description ,talkback
        setAccessibility()

        /* main temperature setter and seekbar setter  */
        binding.seekArc.setOnSeekArcChangeListener(object : CircularSeekbarComponent.OnSeekArcChangeListener {
            override fun onStartTrackingTouch(seekArc: CircularSeekbarComponent) {
            }
            // When the drag ends, the temperature read from the text is sent with the current mode
            // and written into mThermostat before the listener is told.
            override fun onStopTrackingTouch(seekArc: CircularSeekbarComponent) {
                // Skips the request when no view model has been set, but the local state and the
                // listener are still updated.
                if (::mViewModel.isInitialized) {
                    doAPIForUpdateTemperature(getCurrentTemperature(),
                        mode = mCurrentMode
                    )
                }
                mThermostat.device_state.desired_temp = getCurrentTemperature()
                mOnDeviceStateChangeListener?.apply {
                    onDeviceStateChanged(mThermostat)
                }
            }
            // Runs on every step of the arc: the text is written first, so getCurrentTemperature
            // reads the new value. For example, progress 22 gives 50 + 22 = 72, shown as 72°, and
            // desired_temp becomes 72.
            override fun onProgressChanged(seekArc: CircularSeekbarComponent, progress: Int, fromUser: Boolean) {
                val desired_temp = minTemp + progress
                binding.txtSeekbarTemperature.text =   desired_temp.toString()  + DEGREE_CHAR
                mThermostat.device_state.desired_temp = getCurrentTemperature()

                // Compares actual and desired temperature to choose the thumb; getThumb returns
                // null in off mode, so apply skips setThumb and the thumb set by enableOffState
                // stays.
                getThumb(mCurrentMode, mThermostat.device_state.actual_temp, desired_temp)?.apply {
                    seekArc.setThumb(this)
                }
                this@UpdatedThermostatComponent.setHapticFeedback()
            }
        })

    }

    /**
     * sets the font size (in sp) of the temperature text
     *
     */
    fun setThermoStateFont(fontValInSP: Float) {
        binding.txtSeekbarTemperature.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontValInSP)
    }

    /**
     * sets the values for the thermostat like temperature
     * name and current status.
     */
    fun setThermostatStatus(thermostat: Thermostat) {
        mThermostat = thermostat
        deviceName = setDeviceNickName(mThermostat.device_nickname, mThermostat.device_name)
        setThermostatName(deviceName)
        val mState = thermostat.device_state

        try {
            // Normalises the mode to lower case so that it matches the branches below; a null mode
            // makes !! throw, the throw is swallowed, and the mode stays null.
            mState.mode = mState.mode!!.lowercase(Locale.getDefault())
        } catch (ex: Exception) {
        }

        // A mode other than off, cool or heat, or a null one, matches no branch, so no button
        // styling changes and mCurrentMode keeps its earlier value.
        when (mState.mode) {
            "off" -> {
                makeOff()
            }
            "cool" -> {
                makeCool()
            }
            "heat" -> {
                makeHeat()
            }
        }

        // With the range 50..90 the arc max is 40. For example, desired 72 gives progress 22, and
        // actual 68 gives secondary progress 18.
        val diff = maxTemp - minTemp
        val desired_temp = mThermostat.device_state.desired_temp
        val actual_temp = mThermostat.device_state.actual_temp
        binding.txtThemostatCurrentTemp.setText(resources.getString(R.string.txtThemostatCurrently) + " " + actual_temp+DEGREE_CHAR)
        binding.seekArc.max = diff
        binding.seekArc.progress = desired_temp - minTemp
        binding.seekArc.secondaryProgress = actual_temp - minTemp
    }

    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        this.mViewModel = viewModel
    }

    /**
     * Steps or switches mode depending on which view was tapped, then always notifies the listener
     * with mThermostat, even when the view is null or unmatched.
     */
    override fun onClick(view: View?) {
        view?.let {
           it.setHapticFeedback()
        }

        val id = view?.id
        if (id == R.id.relTempUp) {
            increaseTemp()
        } else if (id == R.id.relTempDown) {
            decreaseTemp()
        } else if (id == R.id.rlHeatBtn) {
            // Each mode button sends its request before restyling, using the temperature shown at
            // the moment of the tap.
            doAPIForUpdateTemperature(getCurrentTemperature(),
                mode = "heat"
            )
            makeHeat()
        } else if (id == R.id.rlCoolBtn) {
            doAPIForUpdateTemperature(getCurrentTemperature(),
                mode = "cool"
            )
            makeCool()
        } else if (id == R.id.rlOffBtn) {
            // desiredTemp is left out here, so the default argument sends the temperature
            // currently displayed.
            doAPIForUpdateTemperature(
                mode = "off"
            )
            makeOff()
        }
        mOnDeviceStateChangeListener?.apply {
            onDeviceStateChanged(mThermostat)
        }
    }

    /**
     * Does nothing at 90. Otherwise it shows one degree more and restarts the 2000 ms timer. For
     * example, three quick taps from 70 send a single request for 73 when the timer fires.
     */
    private fun increaseTemp() {
        val currentTemperature = getCurrentTemperature()
        // The bound check uses the parsed text, so a parse failure reads as 0 and passes this
        // check.
        if (currentTemperature < maxTemp) {
            val nextTemp = currentTemperature + 1
            setThermostatTemperature(nextTemp)
            binding.imgTemperatureUp.setAnnounceForAccessibilityDescription(String.format(
                    resources.getString(R.string.temparatureIncreasedTo),
                    getCurrentTemperature()))
            // Removing before posting keeps at most one pending runnable, so only the last tap
            // within the window reaches the view model.
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, DELAY.toLong())
        }
    }

    /**
     * Mirrors increaseTemp with the lower bound 50: the value decreases by one and the same
     * debounce timer restarts.
     */
    private fun decreaseTemp() {
        val currentTemperature = getCurrentTemperature()
        if (currentTemperature > minTemp) {
            val nextTemp = currentTemperature - 1
            setThermostatTemperature(nextTemp)
            binding.imgTemperatureDown.setAnnounceForAccessibilityDescription(String.format(
                    resources.getString(R.string.temparatureDecreasedTo),
                    getCurrentTemperature()))
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, DELAY.toLong())
        }
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun addOnDeviceStateChangeListener(mOnDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>) {
        this.mOnDeviceStateChangeListener = mOnDeviceStateChangeListener
    }

    /**
     * sets the text color of the thermostat status and temperature labels
     *
     * @param color
     */
    private fun setThermostatStateColorsTheme(color: Int) {
        // Sets the same color on the status, target temperature and current temperature labels, so
        // they always share one tint.
        binding.txtThemostattStatus?.setTextColor(color)
        binding.txtSeekbarTemperature?.setTextColor(color)
        binding.txtThemostatCurrentTemp?.setTextColor(color)
    }

    fun clearViewIconColor() {
    }

    private fun setThermostatName(name: String) {
    }

    /**
     * Switches the component into cool mode
     */
    private fun makeCool() {
        mCurrentMode = "cool"
        enableCoolState()
        disableOffState()
        disableHeatState()
    }

    /**
     * Switches the component into heat mode
     */
    private fun makeHeat() {
        mCurrentMode = "heat"
        enableHeatState()
        disableOffState()
        disableCoolState()
    }

    /**
     * Switches the component into off mode
     */
    private fun makeOff() {
        mCurrentMode = "off"
        enableOffState()
        disableHeatState()
        disableCoolState()
    }

    /**
     * Enables off button when selected
     */
    private fun enableOffState() {
        // Off styling shows a red thumb without a dot, gives the arc the off colors and hides the
        // step buttons; INVISIBLE keeps their layout space.
        binding.txtOff.setTextColor(ContextCompat.getColor(context, R.color.white))
        setViewBackground(binding.rlOffBtn, R.drawable.shape_background_filled_blue_right_corners)
        if (binding.txtThemostattStatus != null) binding.txtThemostattStatus.text = EntratamationUtils.capitalizeName(resources.getString(R.string.txtOff))
        changeTextFontOnly()
        binding.seekArc.progressColor = ContextCompat.getColor(getContext(), R.color.thermostat_off_arc)
        binding.seekArc.arcColor = ContextCompat.getColor(getContext(), R.color.thermostat_off_arc)
        binding.seekArc.secondaryProgressColor = ContextCompat.getColor(getContext(), R.color.thermostat_cooling_arc)
        binding.seekArc.setThumb(ContextCompat.getDrawable(getContext(), R.drawable.ic_new_seekbar_thumb_red), true)
        // In dark theme the heat and cool labels are recolored here as well; disableHeatState and
        // disableCoolState, which run next, set the same theme color again.
        if (ThemeHelper.isDarkThemeEnabled()){
            setThermostatStateColorsTheme(getThemeColor(context, R.attr.textColorBlackPrimary))
            binding.txtHeat.setTextColor(getThemeColor(context, R.attr.textColorBlackPrimary))
            binding.txtCool.setTextColor(getThemeColor(context, R.attr.textColorBlackPrimary))
        }else {
            setThermostatStateColorsTheme(ContextCompat.getColor(context, R.color.deviceDetailsOnOffTextColor))
        }
        binding.tmpContol.visibility = View.INVISIBLE
        // Writes the mode into the model so that the listener and handleTemperature see off.
        mThermostat.device_state.mode = "off"
        setThermostatAccessibility("off")
    }

    /**
     * Disables off button when another mode is selected
     */
    private fun disableOffState() {
        // Resets the off button to the unselected look and sets its spoken label to off.
        binding.txtOff.setTextColor(if (ThemeHelper.isDarkThemeEnabled()) getThemeColor(context, R.attr.textColorBlackPrimary) else ContextCompat.getColor(context, R.color.thermostat_text_color))
        setViewBackground(binding.rlOffBtn, R.drawable.shape_background_filled_white_right_corners)
        changeTextFontOnly()
        DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlOffBtn,cContext.getString(R.string.txtOff)+ " "+cContext.getString(R.string.button)+ " "+ cContext.getString(R.string.txtOff))
    }

    /**
     * Enables heat button when selected
     */
    private fun enableHeatState() {
        // Heat styling: white icon and label on a red background, heating arc colors, and the step
        // buttons shown again.
        binding.imgHeat.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        setViewBackground(binding.rlHeatBtn, R.drawable.shape_background_filled_red_left_corners)
        if (binding.txtHeat != null) binding.txtHeat.setTextColor(ContextCompat.getColor(context, R.color.white))
        if (binding.txtThemostattStatus != null) binding.txtThemostattStatus.text = EntratamationUtils.capitalizeName(resources.getString(R.string.heating))
        // Written to the model so that a later debounced request from handleTemperature sends
        // heat.
        mThermostat.device_state.mode = "heat"
        binding.seekArc.progressColor = ContextCompat.getColor(context, R.color.thermostat_heating_progress_arc)
        binding.seekArc.arcColor = ContextCompat.getColor(context, R.color.thermostat_heating_arc)
        binding.seekArc.secondaryProgressColor = ContextCompat.getColor(context, R.color.thermostat_heating_progress_arc)
        // The actual temperature is passed as the desired one, but getThumb only tests the two for
        // equality, so the order does not change the result.
        getThumb(mCurrentMode, getCurrentTemperature(), mThermostat.device_state.actual_temp)?.apply {
            binding.seekArc.setThumb(this)
        }

        setThermostatStateColorsTheme(ContextCompat.getColor(context, R.color.thermostat_heating_progress_arc))
        setThermostatAccessibility("heat")
        binding.tmpContol.visibility = View.VISIBLE
    }

    /**
     * Disables Heat button when another mode is selected
     */
    private fun disableHeatState() {
        // Resets the heat button; in dark theme the second setColorFilter replaces the first, so
        // the icon ends up white.
        setViewBackground(binding.rlHeatBtn, R.drawable.shape_background_filled_white_left_corners)
        binding.txtHeat.setTextColor(if (ThemeHelper.isDarkThemeEnabled()) getThemeColor(context, R.attr.textColorBlackPrimary) else ContextCompat.getColor(context, R.color.thermostat_text_color))
        binding.imgHeat.setColorFilter(ContextCompat.getColor(context, R.color.thermostatSelectionCellColor), PorterDuff.Mode.SRC_IN)
        if (ThemeHelper.isDarkThemeEnabled()){
            binding.imgHeat.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        }
        DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlHeatBtn,context.getString(R.string.txtHeat)+ " "+context.getString(R.string.button)+ " "+ context.getString(R.string.txtOff))
    }

    /**
     * Enables cool button when selected
     */
    private fun enableCoolState() {
        // Cool styling follows the same steps as enableHeatState, using the blue drawables and the
        // cooling arc colors.
        setViewBackground(binding.rlCoolBtn, R.drawable.shape_all_corner_filled_blue)
        if (binding.txtCool != null) binding.txtCool.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.imgCool.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        if (binding.txtThemostattStatus != null) binding.txtThemostattStatus.text = EntratamationUtils.capitalizeName(resources.getString(R.string.cooling))
        mThermostat.device_state.mode = "cool"
        binding.seekArc.progressColor = ContextCompat.getColor(context, R.color.thermostat_cooling_arc)
        binding.seekArc.arcColor = ContextCompat.getColor(context, R.color.thermostat_cooling_progress_arc)
        binding.seekArc.secondaryProgressColor = ContextCompat.getColor(context, R.color.thermostat_cooling_arc)
        getThumb(mCurrentMode, getCurrentTemperature(), mThermostat.device_state.actual_temp)?.apply {
            binding.seekArc.setThumb(this)
        }
        setThermostatStateColorsTheme(ContextCompat.getColor(context, R.color.thermostat_cooling_arc))
        setThermostatAccessibility("cool")
        binding.tmpContol.visibility = View.VISIBLE
    }

    /**
     * Disable cool button when another mode is selected
     */
    private fun disableCoolState() {
        // In dark theme the white filter replaces the selection-cell tint set on the line before
        // it.
        setViewBackground(binding.rlCoolBtn, R.drawable.shape_all_corner_with_gray_border_without_radius)
        if (binding.txtCool != null) binding.txtCool.setTextColor(if (ThemeHelper.isDarkThemeEnabled()) getThemeColor(context, R.attr.textColorBlackPrimary) else ContextCompat.getColor(context, R.color.thermostat_text_color))
        binding.imgCool.setColorFilter(ContextCompat.getColor(context, R.color.thermostatSelectionCellColor), PorterDuff.Mode.SRC_IN)
        if (ThemeHelper.isDarkThemeEnabled()){
            binding.imgCool.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        }
        DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlCoolBtn,context.getString(R.string.txtCool)+ " "+context.getString(R.string.button)+ " "+ context.getString(R.string.txtOff))

    }

    /**
     * Sets the backgrounds with given drawable resource
     *
     * @param view
     * @param drawableResource drawable resource
     */
    private fun setViewBackground(view: View?, drawableResource: Int) {
        // A null view is skipped; otherwise the drawable is loaded fresh for each call.
        view?.background = ContextCompat.getDrawable(context, drawableResource)
    }

    /**
     * sets the off text size and makes its font bold
     */
    private fun changeTextFontOnly() {
        // Both enableOffState and disableOffState call this, so the off label stays 16 sp and bold
        // in either state.
        binding.txtOff.textSize = 16f
        binding.txtOff.typeface = FontUtils.getInterBoldTypeFace(context)
    }

    /**
     * This method sets the accessibility/talkback on views
     *
     */
    private fun setAccessibility() {
        // Runs once from init; the spoken text for the step buttons set here is replaced when each
        // tap announces the new temperature.
        DevicesAccessibilityHelper.setViewAccessibility(binding.linearThermoStatus)
        DevicesAccessibilityHelper.setViewAccessibility(binding.txtThemostattStatus)
        DevicesAccessibilityHelper.setViewAccessibility(binding.txtSeekbarTemperature)
        DevicesAccessibilityHelper.setViewAccessibility(binding.txtThemostatCurrentTemp)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.imgTemperatureUp,
            context.getString(R.string.increaseTempratureBtn), context.getString(R.string.increase))
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.imgTemperatureDown,
            context.getString(R.string.decreaseTempratureBtn), context.getString(R.string.decrease))
    }

    /**
     * updates the temperature of the thermostat by calling API
     *
     * @param desiredTemp desired temperature
     * @param deviceId    device id
     * @param mode        state of thermostat heat/off/cool
     */
    private fun doAPIForUpdateTemperature(
        desiredTemp: Int = getCurrentTemperature(),
        deviceId: Int = mThermostat.device_id,
        mode: String
    ) {
        if (::mViewModel.isInitialized) {
            // The request goes out on every call; only the observer setup below is limited to once
            // per view model instance.
            mViewModel.setThermostatTemperature(desiredTemp, deviceId, mode)
            // Compares identity: a new view model set through setDeviceListViewModel receives its
            // own observer on the next call.
            if (mObservedViewModel === mViewModel) return
            mObservedViewModel = mViewModel
            // The cast requires the context passed to the constructor to be a LifecycleOwner; the
            // observer then lives as long as that owner.
            mViewModel.deviceListResponseLiveData.observe((cContext as LifecycleOwner)) { getDeviceListOperation: GetDeviceListOperation ->
                if (getDeviceListOperation is GetDeviceListOperation.SetThermostatTemperature) {
                    getDeviceListOperation.temperature?.let {
                        if (it.deviceId == mThermostat.device_id) {
                        }
                    }
                } else if (getDeviceListOperation is GetDeviceListOperation.GetServerError) {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(getDeviceListOperation.volleyError)
                } else if (getDeviceListOperation is GetDeviceListOperation.GetAPIError) {
                }
            }
        }
    }

    /**
     * sends the current temperature once the delay after the last tap has passed
     */
    private fun handleTemperature() {
        // Fired by mRunnable after the debounce delay; it sends the temperature shown at that
        // moment with the mode stored in the model.
        val currentTemperature = getCurrentTemperature()
        // A null mode sends nothing.
        mThermostat.device_state.mode?.let {
            doAPIForUpdateTemperature(currentTemperature,
                mode = it
            )
        }
    }

    /**
     * sets the temperature of the thermostat
     *
     * @param temp temperature to show
     */
    private fun setThermostatTemperature(temp: Int) {
        // Updates the text and the arc together, so getCurrentTemperature and the arc position
        // stay in step.
        binding.txtSeekbarTemperature.text =  temp.toString()+DEGREE_CHAR
        binding.seekArc.progress = temp - minTemp
    }

    /**
     * Get current temperature
     *
     * @return current temperature
     */
    private fun getCurrentTemperature(): Int {
        // Parses the text by dropping the degree sign. For example, "72°" becomes "72", which is
        // 72. Empty or non-numeric text throws, and the method returns 0.
        var temp = 0
        try {
            temp = binding.txtSeekbarTemperature.text.toString().dropLast(1).toInt()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return temp
    }

    /**
     * Set accessibility for thermostate
     *
     * @param thermoStatute it may be heat / cool / off
     */
    private fun setThermostatAccessibility(thermoStatute: String) {
        // Sets the arc description from the name, mode and actual temperature, and marks the
        // selected button as on; any other string changes nothing.
        when (thermoStatute) {
            "heat" -> {
                DevicesAccessibilityHelper.setContentDescriptionOnly(binding.seekArc, String.format(resources.getString(R.string.thermostateDescription), deviceName, resources.getString(R.string.heating), mThermostat.device_state.actual_temp.toString()))
                DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.imgHeat,context.getString(R.string.txtHeat)+ " "+context.getString(R.string.button)+ " "+ context.getString(R.string.txtOn))
            }
            "cool" -> {
                DevicesAccessibilityHelper.setContentDescriptionOnly(binding.seekArc, String.format(resources.getString(R.string.thermostateDescription), deviceName, resources.getString(R.string.cooling), mThermostat.device_state.actual_temp.toString()))
                DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlCoolBtn,context.getString(R.string.txtCool)+ " "+context.getString(R.string.button)+ " "+ context.getString(R.string.txtOn))
            }
            "off" -> {
                DevicesAccessibilityHelper.setContentDescriptionOnly(binding.seekArc, String.format(resources.getString(R.string.thermostateDescription), deviceName, resources.getString(R.string.txtOff), mThermostat.device_state.actual_temp.toString()))
                DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlOffBtn,cContext.getString(R.string.txtOff)+ " "+cContext.getString(R.string.button)+ " "+ cContext.getString(R.string.txtOn))
            }
        }
    }

    /**
     * Returns the seekbar thumb for the mode and shows the status text
     * only while the two temperatures differ.
     *
     * @param mode  it may be heat / cool / off
     * @param currentTemp
     * @param desiredTemp
     */

    private fun getThumb(mode: String?, currentTemp: Int, desiredTemp: Int): Drawable? {
        // Besides picking a drawable, this shows the status text only while the two temperatures
        // differ. For example, 72 and 72 hide it and give the thumb with a center dot.
        if (desiredTemp == currentTemp) {
            binding.txtThemostattStatus.visibility = View.INVISIBLE
        }else{
            binding.txtThemostattStatus.visibility = View.VISIBLE
        }
        // The heat branch tests the mode parameter, while the cool branch reads mCurrentMode.
        if (mode == "heat") {
            return if (desiredTemp == currentTemp)
                 ContextCompat.getDrawable(context, R.drawable.seekbar_thumb_red_with_dot_center)
            else
                    ContextCompat.getDrawable(context, R.drawable.ic_new_seekbar_thumb_red)
        } else if (mCurrentMode == "cool") {
            return if (desiredTemp == currentTemp){
                 ContextCompat.getDrawable(context, R.drawable.seekbar_thumb_blue_with_dot_center)
            }else
                    ContextCompat.getDrawable(context, R.drawable.ic_new_seekbar_thumb_blue)
        }
        // Returned for off or any unset mode; callers then keep the current thumb.
        return null
    }
}
