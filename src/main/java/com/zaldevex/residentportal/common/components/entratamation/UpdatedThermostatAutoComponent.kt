/*
 * Renders a thermostat control and sends its changes through DeviceListViewModel. Heat, cool and
 * off use a single set-point arc, and auto uses a two-thumb range arc; mode buttons, step buttons
 * and a fan-mode selector drive them. setThermostatStatus must run first because most handlers
 * read mThermostat, and requests are skipped until setDeviceListViewModel has run. The temperature
 * label text is the shared state: getCurrentTemperature parses it back into a single value or a
 * glued range, and it refreshes the cool and heat fields that auto requests send. Each makeX call
 * enables one mode and disables the other three, and fan changes re-run the active enableXState so
 * arc colours and the top icon follow mFanMode.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.databinding.UpdatedThemostatAutoComponentLayBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.util.toUpperCaseFirstLetter
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setAnnounceForAccessibilityDescription
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import java.util.Locale

/**
 * Inflates its layout into itself and acts as the click listener for the step and mode buttons.
 * Once requests are sent, cContext must be a LifecycleOwner and context a DashBoardActivity,
 * because the observers cast to both.
 */
class UpdatedThermostatAutoComponent @JvmOverloads constructor(
    private val cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyle: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyle), View.OnClickListener {

    /**
     * Milliseconds that step-button taps wait before the new set point is sent; each tap restarts
     * the wait.
     */
    private val DELAY = 2000
    /**
     * Runs mRunnable for the step buttons; calling removeCallbacks before each post keeps at most
     * one send pending.
     */
    private val mHandler = Handler()
    /**
     * Last single set point parsed by getCurrentTemperature; the range branch returns without
     * updating it.
     */
    private var mCurrentTemp = 0
    /**
     * Set by setThermostatStatus; its device_state mode and desired_temp are rewritten in place as
     * the user changes the controls.
     */
    lateinit var mThermostat: Thermostat
    private val mRunnable: Runnable = Runnable { handleTemperature() }
    lateinit var mViewModel: DeviceListViewModel
    var deviceName= ""

    /* controlling temp min to Max*/
    private val minTemp = 50
    /**
     * Together with minTemp, maps arc progress 0..40 to temperatures 50..90 by adding minTemp; the
     * step buttons stop at these two bounds.
     */
    private val maxTemp = 90
    /**
     * Cool and heat ends of the auto range. Only the range branch of getCurrentTemperature
     * refreshes them, and doAPIForUpdateTemperature uses them as defaults when the current mode is
     * auto.
     */
    private var mCurrentCoolTemp = 0
    private var mCurrentHeatTemp = 0
    private val binding: UpdatedThemostatAutoComponentLayBinding

    /**
     * The degree sign; every label ends with it, and getCurrentTemperature either drops it or
     * skips over it by position.
     */
    val DEGREE_CHAR = (0x00B0).toChar()

    /**
     * Lowercase mode string: off, auto, cool or heat. makeX sets it before enabling a state,
     * because getThumb and the request branch both read it.
     */
    var mCurrentThermostatMode = ""
    /**
     * The list order gives the index kept in defaultState: 0 Auto, 1 Circulate, 2 On, 3 Off.
     */
    val mFanStatesArray = arrayListOf("Auto","Circulate","On","Off")
    /**
     * Index into mFanStatesArray; it starts at -1 before any fan mode is applied, so the first tap
     * lands on Auto.
     */
    var defaultState  = -1
    var isFanModeSupported = false
    /**
     * Lowercase fan mode sent to the server; any value other than auto turns the arcs grey and
     * shows the fan icon instead of the mode icon.
     */
    var mFanMode = "auto"
    /**
     * True while a fan-mode request is pending, so an error that arrives without one does not roll
     * the fan selection back.
     */
    var isApiCalls= false
    /**
     * Each flag keeps its observer registered once per view model; setDeviceListViewModel clears
     * both.
     */
    private var isTemperatureObserverAdded = false
    private var isFanObserverAdded = false


    init {
        // attachToRoot is true, so the layout's views become children of this view; init() reads
        // binding, so it must run after this assignment.
        binding = UpdatedThemostatAutoComponentLayBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        init()

    }

    /**
     * Description: Method for initializing all the views and their click listeners
      */
    private fun init() {
        // The step-button listeners set here are later detached and reattached by
        // tempToggleControlSwitch, and auto mode detaches them.
        binding.relTempUp.setOnClickListener(this)
        binding.relTempDown.setOnClickListener(this)
        binding.rlHeatBtn.setOnClickListener(this)
        binding.rlCoolBtn.setOnClickListener(this)
        binding.rlOffBtn.setOnClickListener(this)
        binding.rlAutoBtn.setOnClickListener(this)
        binding.seekArc.setRoundedEdges(true)
        binding.tSeekArc.setRoundedEdges(true)
        setAccessibility()

        // Single set-point arc used for heat, cool and off.
        binding.seekArc.setOnSeekArcChangeListener(object :
            CircularSeekbarComponent.OnSeekArcChangeListener {

            override fun onStopTrackingTouch(seekArc: CircularSeekbarComponent) {
                // The explicit argument is evaluated before the defaulted cool and heat values are
                // read, so a range label refreshes those fields first.
                doAPIForUpdateTemperature(
                    desiredTemp = getCurrentTemperature()
                    , mode = mCurrentThermostatMode
                )
            }

            override fun onStartTrackingTouch(seekArc: CircularSeekbarComponent) {
            }

            override fun onProgressChanged(seekArc: CircularSeekbarComponent,
                                           progress: Int,
                                           fromUser: Boolean) {
                // Progress is an offset from minTemp: progress 22 gives 72.
                val currentTemp: Int = progress + minTemp
                binding.txtSeekbarTemperature.text = "$currentTemp" + DEGREE_CHAR
                // Parses the label just written, so desired_temp matches it (72 in the example
                // above).
                mThermostat.device_state.desired_temp = getCurrentTemperature()
                // Besides choosing a thumb, getThumb also hides or shows the top mode icon.
                val mThumbThermostat =
                    getThumb(mCurrentThermostatMode,
                        mThermostat.device_state.actual_temp,
                        currentTemp)
                // A null thumb, which getThumb returns for off mode, leaves the current thumb in
                // place.
                mThumbThermostat?.let { seekArc.setThumb(it) }
                setHapticFeedback()
            }
        })


        // Two-thumb range arc, shown only in auto mode.
        binding.tSeekArc.setOnSeekArcChangeListener(object :
            ThermostatSeekbarComponent.OnSeekArcChangeListener {

            override fun onStartTrackingTouch(seekArc: ThermostatSeekbarComponent) {
            }

            override fun onStopTrackingTouch(seekArc: ThermostatSeekbarComponent) {
                // Skips the request until a view model has been set; doAPIForUpdateTemperature
                // checks the same condition itself.
                if (this@UpdatedThermostatAutoComponent::mViewModel.isInitialized) {
                    // Parsing the range label also stores its cool and heat ends, which the
                    // request below then takes as defaults.
                    val currentTemp = getCurrentTemperature()
                    doAPIForUpdateTemperature(
                        desiredTemp = currentTemp
                        , mode = mCurrentThermostatMode
                    )
                }
            }

            override fun onProgressChanged(minValue: Float, maxValue: Float) {
                // Thumb values are offsets from minTemp: min 20.0 and max 25.0 give the label 70°
                // - 75°.
                val currentTempMin: Int = minValue.toInt() + minTemp
                val currentTempMax: Int = maxValue.toInt() + minTemp
                binding.txtSeekbarTemperature.text =
                    "$currentTempMin$DEGREE_CHAR - $currentTempMax$DEGREE_CHAR"
                // In auto the label holds the range, so desired_temp keeps the single set point
                // held by the seek arc rather than the glued value.
                mThermostat.device_state.desired_temp = binding.seekArc.progress + minTemp
                // The lower end of the range stands in as the desired temperature when picking the
                // thumb.
                val mThumbThermostat = getThumb(thermostatMode = mCurrentThermostatMode,
                    currentTemp = mThermostat.device_state.actual_temp,
                    desiredTemp = currentTempMin)
                mThumbThermostat?.let { binding.seekArc.setThumb(it) }
                setHapticFeedback()
            }

        })

        binding.textFieldFanMode.setTitle(context.getString(R.string.fan))
        binding.textFieldFanMode.showTitle()
        updateFanModeImage(R.drawable.ceiling_fan_new)
        // Each tap advances to the next fan state, wrapping from Off (3) back to Auto (0). It
        // applies that state, sends it, and then re-applies the current mode so the arc colours
        // and top icon follow the new fan mode.
        binding.textFieldFanMode.setOnClickListener {
            defaultState += 1
            if (defaultState >= (mFanStatesArray.size)) defaultState = 0
            binding.textFieldFanMode.showOptionalText(mFanStatesArray[defaultState])
            updateFanMode(mFanStatesArray[defaultState])
            // Sends mFanMode as updateFanMode left it; without fan support, that is the earlier
            // value.
            doAPIForFanMode(famMode = mFanMode)
            // A mode string outside these four matches no branch, and nothing is re-applied.
            when (mCurrentThermostatMode) {
                "off" -> {
                    enableOffState()
                }
                "auto" -> {
                    enableAutoState()
                }
                "cool" -> {
                    enableCoolState()
                }
                "heat" -> {
                    enableHeatState()
                }
            }
        }

    }

    /**
     * Description: Update fan mode ui according to Fan Mode States
      */
    private fun updateFanMode(mode : String) {
        // Without fan support, the fan control is hidden and nothing here changes.
        if(isFanModeSupported) {
            if (mode != "Off") {
                binding.textFieldFanMode.showOptionalText(mode)
                updateFanModeImage(R.drawable.ceiling_fan_new)
            } else {
                binding.textFieldFanMode.showOptionalText("")
               hideTopFanModeImage()
            }
            // Overwrites the label set in either branch above, so the label always ends up showing
            // the mode name.
            binding.textFieldFanMode.showOptionalText(mode)
            // Syncs mFanMode and defaultState with the shown state; a name not in mFanStatesArray
            // leaves both unchanged.
            when (mode) {
                "Auto" -> {
                    mFanMode = "auto"
                    defaultState = 0
                }
                "Circulate" -> {
                    mFanMode = "circulate"
                    defaultState = 1
                }
                "On" -> {
                    mFanMode = "on"
                    defaultState = 2
                }
                "Off" -> {
                    binding.imgMode.visibility = View.GONE
                    updateFanModeImage(R.drawable.ceiling_fan_off_new)
                    mFanMode = "off"
                    defaultState = 3
                }
            }
        }
    }

    /**
     * Applies a device snapshot in this order: store it, name it, lowercase the mode, hide
     * unsupported controls, position both arcs, apply the mode, then apply the fan mode. It must
     * run before the handlers, most of which read mThermostat.
     */
    fun setThermostatStatus(thermostat: Thermostat) {
        this.mThermostat = thermostat
        deviceName = setDeviceNickName(mThermostat.device_nickname, mThermostat.device_name)
        setThermostatName(deviceName)
        mThermostat.device_state.let {
            // A null mode becomes an empty string, which matches no branch of the mode switch
            // below.
            it.mode = it.mode?.lowercase(Locale.getDefault()).orEmpty()
            // Without fan support, updateFanMode returns without touching the label, mFanMode or
            // defaultState, and setFanIconOnTop only hides the fan icon.
            isFanModeSupported = it.is_fan_supported
            mCurrentThermostatMode = it.mode
            if (!it.is_auto_mode_supported) binding.rlAutoBtn.visibility = GONE
            if (!it.is_fan_supported) {
                binding.textFieldFanMode.visibility = GONE
                binding.llCurrentTempValues.visibility = GONE
            }
        }

        // Here 90 - 50 gives 40, the full progress span of the single arc.
        val range = maxTemp - minTemp
        val mcurrentTemp = mThermostat.device_state.actual_temp
        val mDesiredTemp = mThermostat.device_state.desired_temp
        mCurrentTemp = mcurrentTemp
        binding.txtThemostatCurrentTemp.text = resources.getString(R.string.txtThemostatCurrently) + " " + mcurrentTemp + DEGREE_CHAR
        binding.seekArc.max = range
        // A desired temperature of 72 gives progress 22; the actual temperature becomes the
        // secondary progress marker.
        binding.seekArc.progress = mDesiredTemp - minTemp
        binding.seekArc.secondaryProgress = mcurrentTemp - minTemp
        val coolTemp = mThermostat.device_state.cool_temp
        val heatTemp = mThermostat.device_state.heat_temp
        // cool_temp sets the lower thumb and heat_temp the upper one, both offset by minTemp: 70
        // and 75 give 20.0 and 25.0.
        binding.tSeekArc.setSelectedMinValue((coolTemp - minTemp).toFloat())
        binding.tSeekArc.setSelectedMaxValue((heatTemp - minTemp).toFloat())
        binding.tSeekArc.setSecondaryProgress((mcurrentTemp - minTemp).toInt())
        // This runs while mFanMode still holds its earlier value, so the arc colours reflect that
        // value until a state is re-enabled after the fan mode changes.
        when (mThermostat.device_state.mode) {
            "off" -> makeOff()
            "auto" -> makeAuto()
            "cool" -> makeCool()
            "heat" -> makeHeat()
        }
        updateFanMode(mThermostat.device_state.fan.toUpperCaseFirstLetter())
    }

    /**
     * Clearing both flags lets the next request register fresh observers on this view model.
     */
    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        this.mViewModel = viewModel
        isTemperatureObserverAdded = false
        isFanObserverAdded = false
    }


    /**
     * Mode buttons send the request first and update the UI afterwards, so
     * doAPIForUpdateTemperature branches on the mode that was active before the tap.
     */
    override fun onClick(view: View?) {
        view?.setHapticFeedback()
        when (view?.id) {
            R.id.relTempUp -> increaseTemp()
            R.id.relTempDown -> decreaseTemp()
            R.id.rlCoolBtn -> {
                doAPIForUpdateTemperature(desiredTemp = getCurrentTemperature()
                    , mode = "cool"
                )
                // The local fan mode goes back to auto without a fan-mode request; fanModeSet then
                // shows Auto when fans are supported.
                mFanMode = "auto"
                makeCool()
                fanModeSet()
            }
            R.id.rlHeatBtn -> {
                doAPIForUpdateTemperature(desiredTemp = getCurrentTemperature()
                    , mode = "heat")
                mFanMode = "auto"
                makeHeat()
                fanModeSet()
            }
            R.id.rlAutoBtn -> {
                doAPIForUpdateTemperature(desiredTemp = getCurrentTemperature(),
                    mode = "auto")
                mFanMode = "auto"
                makeAuto()
                fanModeSet()
            }
            R.id.rlOffBtn -> {
                // desiredTemp takes its default, the current label value.
                doAPIForUpdateTemperature(mode = "off")
                makeOff()
                // Disables the fan control while the thermostat is off; fanModeSet enables it
                // again when another mode is chosen.
                binding.textFieldFanMode.isEnabled = false
                updateFanMode("Off")
                binding.txtOffMode.visibility = VISIBLE
            }
        }
    }

    /**
     * Hides the off text. When a thermostat is set and supports fans, it also re-enables the fan
     * control and shows Auto.
     */
    private fun fanModeSet(){
        binding.txtOffMode.visibility = GONE
        if (::mThermostat.isInitialized) {
            if(mThermostat.device_state.is_fan_supported){
                binding.textFieldFanMode.isEnabled = true
                updateFanMode("Auto")
            }
        }
    }

    /**
     * Steps up by one only while below maxTemp, so 90 is never exceeded; for example, label 72°
     * becomes 73° and a send is scheduled.
     */
    private fun increaseTemp() {
        val desiredTemp = getCurrentTemperature()
        if (desiredTemp < maxTemp) {
            setThermostatTemperature(temp = desiredTemp + 1)
            binding.imgTemperatureUp.setAnnounceForAccessibilityDescription(String.format(resources.getString(R.string.temparatureIncreasedTo),
                getCurrentTemperature()))
            // Cancelling the pending send first means a burst of taps yields one request carrying
            // the final value, 2 s after the last tap.
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, DELAY.toLong())
        }
    }

    /**
     * Mirrors increaseTemp, with minTemp (50) as the floor.
     */
    private fun decreaseTemp() {
        val desiredTemp = getCurrentTemperature()
        if (desiredTemp > minTemp) {
            setThermostatTemperature(temp = desiredTemp - 1)
            binding.imgTemperatureDown.setAnnounceForAccessibilityDescription(String.format(resources.getString(R.string.temparatureDecreasedTo),
                getCurrentTemperature()))
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, DELAY.toLong())
        }
    }

    /**
     * Colours both the set-point label and the current-temperature line.
     */
    private fun setThermostatStateColorsTheme(color: Int) {
        if (binding.txtSeekbarTemperature != null) binding.txtSeekbarTemperature.setTextColor(color)
        if (binding.txtThemostatCurrentTemp != null) binding.txtThemostatCurrentTemp.setTextColor(color)
    }

    /**
     * Each makeX sets the mode string first, because the enable call reads it through getThumb,
     * then enables one button and disables the other three.
     */
    private fun makeCool() {
        mCurrentThermostatMode = "cool"
        enableCoolState()
        disableOffState()
        disableHeatState()
        disableAutoState()
        // Step buttons work in cool and heat, auto detaches them, and makeOff leaves them as they
        // were.
        tempToggleControlSwitch(true)
    }

    private fun makeHeat() {
        mCurrentThermostatMode = "heat"
        enableHeatState()
        disableOffState()
        disableCoolState()
        disableAutoState()
        tempToggleControlSwitch(true)
    }

    private fun makeOff() {
        mCurrentThermostatMode = "off"
        enableOffState()
        disableHeatState()
        disableCoolState()
        disableAutoState()
    }

    private fun makeAuto() {
        mCurrentThermostatMode = "auto"
        enableAutoState()
        disableOffState()
        disableHeatState()
        disableCoolState()
        tempToggleControlSwitch(false)
    }

    /**
     * Switches back to the single arc and greys it out; the label keeps showing a range if the
     * previous mode was auto.
     */
    private fun enableOffState() {
        if (binding.tSeekArc.visibility == VISIBLE) {
            binding.tSeekArc.visibility = GONE
            binding.seekArc.visibility = VISIBLE
        }
        // A glued range from auto is four digits whose first part is at least minTemp (50), so it
        // exceeds 5000. For example, 7075 is split back into 70° - 75°.
        if (getCurrentTemperature() > 5000) {
            val mChars = getCurrentTemperature().toString().toCharArray()
            binding.txtSeekbarTemperature.text =
                "${mChars[0]}${mChars[1]}$DEGREE_CHAR - ${mChars[2]}${mChars[3]}$DEGREE_CHAR"
        } else binding.txtSeekbarTemperature.text =
            "${getCurrentTemperature()}$DEGREE_CHAR"
        binding.txtOff.setTextColor(ContextCompat.getColor(context, R.color.white))
        setViewBackground(binding.rlOffBtn,
            R.drawable.shape_background_filled_blue_right_corners)
        changeTextFontOnly()

        binding.seekArc.setProgressColor(ContextCompat.getColor(context,
            R.color.thermostat_off_arc))
        binding.seekArc.setArcColor(ContextCompat.getColor(context, R.color.thermostat_off_arc))

        binding.seekArc.setSecondaryProgressColor(ContextCompat.getColor(context,
            R.color.thermostat_cooling_arc))

        binding.seekArc.setThumb(
            ContextCompat.getDrawable(context, R.drawable.ic_new_seekbar_thumb_red), true
        )

        if (ThemeHelper.isDarkThemeEnabled()) {
            setThermostatStateColorsTheme(context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtHeat.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtCool.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        } else {
            setThermostatStateColorsTheme(ContextCompat.getColor(context,
                R.color.deviceDetailsOnOffTextColor))
        }
        // INVISIBLE hides the step controls but keeps their space in the layout.
        binding.tmpContol.visibility = View.INVISIBLE
        mThermostat.device_state.mode = "off"
        setThermostatAccessibility("off")
        binding.imgMode.visibility = GONE
        binding.imgFan.visibility = GONE
    }

    /**
     * Restores the unselected look of the off button and describes it to accessibility as off.
     */
    private fun disableOffState() {
        val color: Int =
            if (ThemeHelper.isDarkThemeEnabled()) context.getThemeColor(R.attr.textColorBlackPrimary)
            else ContextCompat.getColor(context, R.color.thermostat_text_color)
        binding.txtOff.setTextColor(color)
        setViewBackground(binding.rlOffBtn,
            R.drawable.shape_background_filled_white_right_corners)
        changeTextFontOnly()
        DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlOffBtn,
            "${cContext.getString(R.string.txtOff)} " +
                    "${cContext.getString(R.string.button)} " +
                    cContext.getString(R.string.txtOff))
    }

    /**
     * Builds the range label from the thumbs (20.0 and 25.0 give 70° - 75°), then switches from
     * the single arc to the range arc.
     */
    private fun enableAutoState() {
        val currentTempMin: Int = (minTemp + binding.tSeekArc.getSelectedMinValue()).toInt()
        val currentTempMax: Int = (minTemp + binding.tSeekArc.getSelectedMaxValue()).toInt()
        binding.txtSeekbarTemperature.text =
            "$currentTempMin$DEGREE_CHAR - $currentTempMax$DEGREE_CHAR"
        setViewBackground(binding.rlAutoBtn, R.drawable.shape_all_corner_filled_blue)
        binding.txtAuto?.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.imgAuto.setColorFilter(ContextCompat.getColor(context, R.color.white),
            PorterDuff.Mode.SRC_IN)

        mThermostat.device_state.mode = "auto"
        binding.seekArc.visibility = View.GONE
        binding.tSeekArc.visibility = View.VISIBLE
        binding.tSeekArc.setProgressColor(ContextCompat.getColor(context,
            R.color.thermostat_heating_progress_arc))
        // A fan mode other than auto turns the background arc grey.
        when (mFanMode) {
            "on", "circulate", "off" ->
                binding.tSeekArc.setArcColor(ContextCompat.getColor(context,
                    R.color.thermostat_off_arc))
            else -> binding.tSeekArc.setArcColor(ContextCompat.getColor(context,
                R.color.thermostat_heating_arc))
        }
        binding.tSeekArc.setSecondaryProgressColor(ContextCompat.getColor(context,
            R.color.thermostat_heating_progress_arc))
        // getCurrentTemperature here parses the range label, storing the cool and heat ends and
        // returning the glued value; getThumb returns the auto thumb whatever the values are.
        val mThumbThermostat = getThumb(thermostatMode = mCurrentThermostatMode,
            currentTemp = getCurrentTemperature(),
            desiredTemp = mThermostat.device_state.actual_temp)
        mThumbThermostat?.let { binding.tSeekArc.setThumb(it) }
        setThermostatStateColorsTheme(ContextCompat.getColor(context,
            R.color.thermostat_heating_progress_arc))
        setThermostatAccessibility("auto")
        binding.tmpContol.visibility = VISIBLE
        binding.imgMode.visibility = GONE
        // A fan mode other than auto shows the fan icon; with fan auto, both top icons are hidden.
        if (mFanMode != "auto") {
            setFanIconOnTop()
        } else{
             binding.imgMode.visibility = GONE
             binding.imgFan.visibility = GONE
        }
    }

    /**
     * Shows the single arc in heating colours, with the set point read from its progress.
     */
    private fun enableHeatState() {
        if (binding.tSeekArc.visibility == VISIBLE) {
            binding.tSeekArc.visibility = GONE
        }
        binding.seekArc.visibility = VISIBLE
        val sTemp = binding.seekArc.progress + minTemp

        binding.txtSeekbarTemperature.text = "$sTemp$DEGREE_CHAR"
        binding.imgHeat.setColorFilter(ContextCompat.getColor(context, R.color.white),
            PorterDuff.Mode.SRC_IN)
        setViewBackground(binding.rlHeatBtn,
            R.drawable.shape_background_filled_red_left_corners)
        binding.txtHeat?.setTextColor(ContextCompat.getColor(context, R.color.white))
        mThermostat.device_state.mode = "heat"

        binding.seekArc.setProgressColor(ContextCompat.getColor(context,
            R.color.thermostat_heating_progress_arc))
        // The fan-mode switch below sets the background arc colour again, so it decides the final
        // colour.
        binding.seekArc.setArcColor(ContextCompat.getColor(context,
            R.color.thermostat_heating_arc))
        when (mFanMode) {
            "on", "circulate", "off" ->
                binding.seekArc.setArcColor(ContextCompat.getColor(context,
                    R.color.thermostat_off_arc))
            else ->
                binding.seekArc.setArcColor(ContextCompat.getColor(context,
                    R.color.thermostat_heating_arc))
        }
        binding.seekArc.setSecondaryProgressColor(ContextCompat.getColor(context,
            R.color.thermostat_heating_progress_arc))
        // getThumb only tests these two values for equality, so swapping the arguments does not
        // change the thumb.
        val mThumbThermostat = getThumb(thermostatMode = mCurrentThermostatMode,
            currentTemp = getCurrentTemperature(),
            desiredTemp = mThermostat.device_state.actual_temp)
        mThumbThermostat?.let { binding.seekArc.setThumb(it) }
        setThermostatStateColorsTheme(ContextCompat.getColor(context,
            R.color.thermostat_heating_progress_arc))
        setThermostatAccessibility("heat")
        binding.tmpContol.visibility = VISIBLE
        // With fan mode auto, the heat icon appears only while the set point differs from the
        // actual temperature; any other fan mode shows the fan icon instead.
        if (mFanMode != "auto") {
            setFanIconOnTop()
        } else if (getCurrentTemperature() != mThermostat.device_state.actual_temp) {
            setHeatIconOnTop()
        }
    }

    private fun updateFanModeImage(srcImage : Int) {
        binding.textFieldFanMode.setLeftIcon(srcImage)
    }

    private fun setHeatIconOnTop() {
        binding.imgMode.setImageResource(R.drawable.ic_heat)
        binding.imgMode.setColorFilter(ContextCompat.getColor(context,
            R.color.thermostatHeatStatus), PorterDuff.Mode.SRC_IN)
        binding.imgFan.visibility = GONE
        binding.imgMode.visibility = VISIBLE
    }

    private fun setCoolIconOnTop() {
        binding.imgFan.visibility = GONE
        binding.imgMode.setImageResource(R.drawable.ic_snowflake)
        binding.imgMode
            .setColorFilter(ContextCompat.getColor(context, R.color.colorBlueGeneric),
                PorterDuff.Mode.SRC_IN)
        binding.imgMode.visibility = VISIBLE
    }

    /**
     * With fan support, replaces the mode icon with a fan icon that matches mFanMode; without it,
     * only the fan icon is hidden.
     */
    private fun setFanIconOnTop() {
        if(isFanModeSupported){
            binding.imgMode.visibility = GONE
            if(mFanMode == "off"){
                binding.imgFan.setImageResource(R.drawable.ceiling_fan_off_new)
            }else{
                binding.imgFan.setImageResource(R.drawable.ceiling_fan_new)
            }
            binding.imgFan
                .setColorFilter(ContextCompat.getColor(context, R.color.colorBlueGeneric),
                    PorterDuff.Mode.SRC_IN)
            binding.imgFan.visibility = VISIBLE
        }else{
            hideTopFanModeImage()
        }
    }
    private fun hideTopFanModeImage() {
        binding.imgFan.visibility = GONE
    }

    /**
     * Restores the unselected look of the heat button; on a dark theme, the grey icon tint is
     * overwritten with white.
     */
    private fun disableHeatState() {
        setViewBackground(binding.rlHeatBtn,
            R.drawable.shape_background_filled_white_left_corners)
        val color: Int =
            if (ThemeHelper.isDarkThemeEnabled()) context.getThemeColor(R.attr.textColorBlackPrimary)
            else ContextCompat.getColor(context, R.color.thermostat_text_color)
        (if (binding.txtHeat != null) binding.txtHeat.setTextColor(color) else null)
        binding.imgHeat.setColorFilter(ContextCompat.getColor(context,
            R.color.thermostatSelectionCellColor),
            PorterDuff.Mode.SRC_IN)
        if (ThemeHelper.isDarkThemeEnabled()) binding.imgHeat.setColorFilter(ContextCompat.getColor(context,
            R.color.white),
            PorterDuff.Mode.SRC_IN)
        DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlHeatBtn,
            "${context.getString(R.string.txtHeat)} " +
                    "${context.getString(R.string.button)} " +
                    context.getString(R.string.txtOff))

    }

    /**
     * Follows the same flow as enableHeatState, with cooling colours, a blue button and the
     * snowflake icon.
     */
    private fun enableCoolState() {
        if (binding.tSeekArc.visibility == VISIBLE) {
            binding.tSeekArc.visibility = GONE
        }
        binding.seekArc.visibility = VISIBLE
        val sTemp = binding.seekArc.progress + minTemp
        binding.txtSeekbarTemperature.text = "$sTemp$DEGREE_CHAR"
        setViewBackground(binding.rlCoolBtn, R.drawable.shape_all_corner_filled_blue)
        binding.txtCool?.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.imgCool.setColorFilter(ContextCompat.getColor(context, R.color.white),
            PorterDuff.Mode.SRC_IN)
        mThermostat.device_state.mode = "cool"
        binding.seekArc.setProgressColor(ContextCompat.getColor(context,
            R.color.thermostat_cooling_arc))
        when (mFanMode) {
            "on", "circulate", "off" ->
                binding.seekArc.setArcColor(ContextCompat.getColor(context,
                    R.color.thermostat_off_arc))
            else ->
                binding.seekArc.setArcColor(ContextCompat.getColor(context,
                    R.color.thermostat_cooling_progress_arc))
        }
        binding.seekArc.setSecondaryProgressColor(ContextCompat.getColor(context,
            R.color.thermostat_cooling_arc))
        val mThumbThermostat = getThumb(thermostatMode = mCurrentThermostatMode,
            currentTemp = getCurrentTemperature(),
            desiredTemp = mThermostat.device_state.actual_temp)
        mThumbThermostat?.let { binding.seekArc.setThumb(it) }
        setThermostatStateColorsTheme(ContextCompat.getColor(context,
            R.color.thermostat_cooling_arc))
        setThermostatAccessibility("cool")
        binding.tmpContol.visibility = VISIBLE
        if (mFanMode != "auto") {
            setFanIconOnTop()
        } else if (getCurrentTemperature() != mThermostat.device_state.actual_temp) {
            setCoolIconOnTop()
        }
    }

    fun clearViewIconColor() {
    }

    /**
     * Restores the unselected look of the cool button; on a dark theme, the icon tint ends up
     * white.
     */
    private fun disableCoolState() {
        setViewBackground(binding.rlCoolBtn,
            R.drawable.shape_all_corner_with_gray_border_without_radius)
        (if (binding.txtCool != null) binding.txtCool.setTextColor(if (ThemeHelper.isDarkThemeEnabled()) context.getThemeColor(
            R.attr.textColorBlackPrimary)
        else ContextCompat.getColor(context,
            R.color.thermostat_text_color)) else null)
        binding.imgCool.setColorFilter(ContextCompat.getColor(context,
            R.color.thermostatSelectionCellColor),
            PorterDuff.Mode.SRC_IN)
        if (ThemeHelper.isDarkThemeEnabled()) binding.imgCool.setColorFilter(ContextCompat.getColor(context,
            R.color.white),
            PorterDuff.Mode.SRC_IN)
        DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlCoolBtn,
            "${context.getString(R.string.txtCool)} " +
                    "${context.getString(R.string.button)} " +
                    context.getString(R.string.txtOff))
    }

    /**
     * The accessibility description starts with the button's own label text, or with an empty
     * string when it has none.
     */
    private fun disableAutoState() {
        setViewBackground(binding.rlAutoBtn,
            R.drawable.shape_all_corner_with_gray_border_without_radius)
        (if (binding.txtAuto != null) binding.txtAuto.setTextColor(if (ThemeHelper.isDarkThemeEnabled()) context.getThemeColor(
            R.attr.textColorBlackPrimary)
        else ContextCompat.getColor(context,
            R.color.thermostat_text_color)) else null)
        binding.imgAuto.setColorFilter(ContextCompat.getColor(context,
            R.color.thermostatSelectionCellColor),
            PorterDuff.Mode.SRC_IN)
        if (ThemeHelper.isDarkThemeEnabled()) binding.imgAuto.setColorFilter(ContextCompat.getColor(context,
            R.color.white),
            PorterDuff.Mode.SRC_IN)
        DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlAutoBtn,
            "${binding.txtAuto?.text ?: ""} " +
                    "${context.getString(R.string.button)} " +
                    context.getString(R.string.txtOff))
    }

    private fun setViewBackground(
        view: View?,
        drawableId: Int,
    ) {
        view?.background = ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Runs both when the off state is enabled and when it is disabled, so the off label always
     * ends up at size 16 in the bold font.
     */
    private fun changeTextFontOnly() {
        binding.txtOff.textSize = 16.0f
        binding.txtOff.typeface = FontUtils.getInterBoldTypeFace(context)
    }

    private fun setAccessibility() {
        DevicesAccessibilityHelper.setViewAccessibility(binding.linearThermoStatus)
        DevicesAccessibilityHelper.setViewAccessibility(binding.txtSeekbarTemperature)
        DevicesAccessibilityHelper.setViewAccessibility(binding.txtThemostatCurrentTemp)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.imgTemperatureUp,
            context.getString(R.string.increaseTempratureBtn),
            context.getString(R.string.increase))
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.imgTemperatureDown,
            context.getString(R.string.decreaseTempratureBtn),
            context.getString(R.string.decrease))
    }


    /**
     * Sends a temperature change once a view model is set. The branch follows
     * mCurrentThermostatMode rather than mode: auto sends the cool and heat ends with no set
     * point, and every other mode sends the set point with no range. Default arguments are read at
     * call time, after any explicit argument has been evaluated.
     */
    private fun doAPIForUpdateTemperature(
        desiredTemp: Int = getCurrentTemperature(),
        deviceId: Int = mThermostat.device_id,
        mode: String,
        coolTemp: Int = mCurrentCoolTemp,
        heatTemp: Int = mCurrentHeatTemp,
    ) {
        if (::mViewModel.isInitialized) {
            if (mCurrentThermostatMode == "auto") {
                printLogd(this, "cool temp: $coolTemp heat Temp: $heatTemp")
                mViewModel.setThermostatTemperature(null, deviceId, mode, coolTemp, heatTemp)
            } else {
                mViewModel.setThermostatTemperature(desiredTemp, deviceId, mode, null, null)
            }
            // Registers a single observer per view model on the shared LiveData, bound to
            // cContext's lifecycle.
            if (!isTemperatureObserverAdded) {
            isTemperatureObserverAdded = true
            mViewModel.deviceListResponseLiveData.observe(cContext as LifecycleOwner,
             { response ->
                when (response) {
                    is DeviceListViewModel.GetDeviceListOperation.SetThermostatTemperature -> {
                        if (response.temperature?.deviceId?.toInt() == mThermostat.device_id) {
                        }
                    }
                    is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                        (context as DashBoardActivity)
                            .shouldNavigateToServerDownScreen(response.volleyError)
                    }
                    else -> {}
                }
            })
            }
        }
    }


    /**
     * Posted by the step buttons; sends the label value with device_state's mode, and sends
     * nothing when that mode is null.
     */
    private fun handleTemperature() {
        val desiredTemp: Int = getCurrentTemperature()
        mThermostat.device_state.mode?.let {
            doAPIForUpdateTemperature(desiredTemp = desiredTemp
                , mode = it
            )
        }
    }

    /**
     * Sets the label and the arc together so that later label reads match the arc: 73 gives
     * progress 23.
     */
    private fun setThermostatTemperature(temp: Int) {
        binding.txtSeekbarTemperature.text = "$temp$DEGREE_CHAR"
        binding.seekArc.progress = temp - minTemp
    }

    /**
     * Reads the set point back from the label. A single value such as 72° drops the degree sign
     * and parses to 72, and text that fails to parse yields 0. Text longer than three characters
     * is treated as a range label, and its two two-digit values are glued together.
     */
    private fun getCurrentTemperature(): Int {
        val temperature: String = binding.txtSeekbarTemperature.text.toString()
        var mCurrentTemp = 0
        when {
            temperature.length > 3 -> {
                // Range text such as "70° - 75°": both values are joined into one number
                mCurrentTemp = (temperature.substring(0, 2) + temperature.substring(6, 8)).toInt()
                mCurrentCoolTemp = temperature.substring(0, 2).toInt()
                mCurrentHeatTemp = temperature.substring(6, 8).toInt()
                return mCurrentTemp
            }else -> {
                try {
                    mCurrentTemp = temperature.dropLast(1).toInt()
                }catch (e:Exception){
                    e.printStackTrace()
                }
        }
        }
        this.mCurrentTemp = mCurrentTemp
        return this.mCurrentTemp
    }

    /**
     * Describes the arc with the device name, the activity and the actual temperature, and marks
     * the matching button as on. Auto and any other state change nothing here.
     */
    private fun setThermostatAccessibility(thermostatState: String) {
            when (thermostatState) {
                "cool" -> {
                    DevicesAccessibilityHelper.setContentDescriptionOnly(binding.seekArc,
                        resources.getString(R.string.thermostateDescription)
                        .format(deviceName,
                            resources.getString(R.string.cooling),
                            mThermostat.device_state.actual_temp.toString())
                    )
                    DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlCoolBtn,
                        "${context.getString(R.string.txtCool)} " +
                                "${context.getString(R.string.button)} " +
                                context.getString(R.string.txtOn)
                    )
                }
                "heat" -> {
                    DevicesAccessibilityHelper.setContentDescriptionOnly(binding.seekArc,
                        resources.getString(R.string.thermostateDescription)
                        .format(deviceName,
                            resources.getString(R.string.heating),
                            mThermostat.device_state.actual_temp.toString())
                    )
                    DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlHeatBtn,
                        "${context.getString(R.string.txtHeat)} " +
                                "${context.getString(R.string.button)} " +
                                context.getString(R.string.txtOn)
                    )
                }
                "off" -> {
                    DevicesAccessibilityHelper.setContentDescriptionOnly(binding.seekArc,
                        "$deviceName ${resources.getString(R.string.txtOff)}")
                    DevicesAccessibilityHelper.setAccessibilityContentDescription(binding.rlOffBtn,
                        "${cContext.getString(R.string.txtOff)} " +
                                "${cContext.getString(R.string.button)} " +
                                cContext.getString(R.string.txtOn)
                    )
                }
            }
    }

    private fun setThermostatName(thermostatName: String) {
    }

    /**
     * Attaches or detaches this view as the click listener for the two step buttons.
     */
    private fun tempToggleControlSwitch(isEnabled: Boolean) {
        if (isEnabled) {
            binding.relTempUp.setOnClickListener(this)
            binding.relTempDown.setOnClickListener(this)
        } else {
            binding.relTempUp.setOnClickListener(null)
            binding.relTempDown.setOnClickListener(null)
        }
    }


    /**
     * Picks the arc thumb and also sets the top mode icon's visibility: the icon is hidden but
     * keeps its space when the two temperatures match, and is shown when the fan is off outside
     * auto.
     */
    private fun getThumb(
        thermostatMode: String,
        currentTemp: Int,
        desiredTemp: Int,
    ): Drawable? {
        when {
            desiredTemp == currentTemp -> {
                binding.imgMode.visibility = View.INVISIBLE
            }
            mFanMode == "off" && mCurrentThermostatMode != "auto" -> {
                binding.imgMode.visibility = View.VISIBLE
            }
        }
        when {
            // Heat is tested on the argument and cool on the field. A matching set point gets the
            // thumb with a centre dot, as with heat at 72 and 72.
            thermostatMode == "heat" -> {
                return if (desiredTemp == currentTemp) ContextCompat.getDrawable(context,
                    R.drawable.seekbar_thumb_red_with_dot_center) else ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_new_seekbar_thumb_red)
            }
            mCurrentThermostatMode == "cool" -> {
                return if (desiredTemp == currentTemp) ContextCompat.getDrawable(context,
                    R.drawable.seekbar_thumb_blue_with_dot_center) else ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_new_seekbar_thumb_blue)
            }
            thermostatMode == "auto" -> return ContextCompat.getDrawable(context,
                R.drawable.ic_new_seekbar_thumb_red)
        }
        // Off and any unmatched mode get null, which every caller skips.
        return null
        }

    /**
     * Sends the fan mode and marks a request as pending. The observer, added once per view model,
     * clears the mark on success and rolls the selection back if an error arrives while the
     * request is pending.
     */
    private fun doAPIForFanMode(
        deviceId: Int = mThermostat.device_id,
        famMode: String
    ) {
     if (::mViewModel.isInitialized) {
        mViewModel.setThermostatFanMode(deviceId, famMode)
        isApiCalls = true
        if (!isFanObserverAdded) {
        isFanObserverAdded = true
        mViewModel.deviceListResponseLiveData.observe(cContext as LifecycleOwner,
            { response ->
                when (response) {
                    is DeviceListViewModel.GetDeviceListOperation.SetThermostatFanMode -> {
                        isApiCalls = false
                    }
                    is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                        // Only an error that arrives while a fan request is pending rolls the
                        // selection back; a server error still leads to the server-down screen.
                        if(isApiCalls){
                            onFailedFanMode()
                            isApiCalls = false
                        }
                        (context as DashBoardActivity)
                            .shouldNavigateToServerDownScreen(response.volleyError)
                    }
                    is DeviceListViewModel.GetDeviceListOperation.GetAPIError -> {
                      if(isApiCalls){
                          onFailedFanMode()
                          isApiCalls = false
                      }
                    }
                    else -> {}
                }
            })
        }
    }
}

    /**
     * Steps defaultState back by one and reapplies that state without sending a request. Below
     * zero it resets to Auto rather than Off, so a failure from Auto (0) stays on Auto and one
     * from Circulate (1) returns to Auto. Arc colours are not re-applied here.
     */
    private fun onFailedFanMode(){
        defaultState -= 1
        if (defaultState >= (mFanStatesArray.size) || defaultState <= -1) defaultState = 0
        val mode =  mFanStatesArray[defaultState]
        if (mode != "Off") {
            binding.textFieldFanMode.showOptionalText(mode)
            updateFanModeImage(R.drawable.ceiling_fan_new)
        } else {
            binding.textFieldFanMode.showOptionalText("")
            hideTopFanModeImage()
        }
        when (mode) {
            "Auto" -> mFanMode = "auto"
            "Circulate" -> mFanMode = "circulate"
            "On" -> mFanMode = "on"
            "Off" -> {
                binding.imgMode.visibility = GONE
                updateFanModeImage(R.drawable.ceiling_fan_off_new)
                mFanMode = "off"
            }
        }
        binding.textFieldFanMode.showOptionalText(mode)
    }
}
