/*
 * Shows one light as a row that is either a dimmer (name, slider and percentage label) or a plain
 * on/off light (name only), with a round button that toggles it. Slider moves rewrite the
 * percentage label, and that label is what getCurrentProgress later reads back as the level.
 * Releasing the slider, tapping the button or, with a screen reader on, a user change of the label
 * sends the new state through the view model, then restyles the button and its spoken description.
 * setCurrentLight must run before any touch, and setDeviceListViewModel before any request is
 * sent. The hosting context must be a LifecycleOwner and a DashBoardActivity.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DimmerControlListItemBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.utilities.accessibilityutility.setAnnounceForAccessibilityDescription
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement

class DimmerLightWithProgress @JvmOverloads constructor(cContext: Context, cAttrs: AttributeSet? = null, cDefStyle: Int = 0) : ConstraintLayout(cContext, cAttrs, cDefStyle) {
    private val cContext : Context
    /**
     * True only between the start and end of a drag, so progress set from code gives no haptic
     * feedback.
     */
    private var shouldCallHaptic : Boolean
    private var mLightName: String
    private var binding : DimmerControlListItemBinding
    private lateinit var mCurrentLight : Light
    private lateinit var mViewModel: DeviceListViewModel
    /**
     * Holds the fromUser flag of the latest slider change; the screen-reader watcher sends a
     * request only when it is true.
     */
    private var mProgressFromUser = false
    /**
     * The response LiveData instance already observed, compared by identity so each instance gets
     * a single observer however many requests are sent.
     */
    private var mObservedLiveData: Any? = null

    init {
        // Attaching to this makes the layout's views children of the row.
        binding = DimmerControlListItemBinding.inflate(context.getLayoutInflater(), this, true)
        this.cContext = cContext
        this.mLightName = ""
        this.shouldCallHaptic = false
        setupView(cAttrs)
    }

   fun showToast(message: String){
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
   }

    private fun setupView(attrs: AttributeSet?) {
        attrs?.let {
            // The sceneTitle attribute gives the name shown until setCurrentLight replaces it with
            // the device's name.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.sceneAttributes, 0, 0)
            typedArray?.let {
                mLightName = typedArray.getString(R.styleable.sceneAttributes_sceneTitle) ?: ""
                typedArray.recycle()
            }
            binding.txtDimmerName.text = mLightName
            binding.txtLightName.text = mLightName
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val currentProgress = progress.makeNearTo5()
                mProgressFromUser = fromUser
                // The label is the stored level: progress 40 gives "40%", which getCurrentProgress
                // reads back as 40.
                binding.txtPercentage.text = "$currentProgress%"
                setDimmerOnButtonAnnouncement()
                if (shouldCallHaptic) seekBar.setHapticFeedback()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                shouldCallHaptic = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                shouldCallHaptic = false
                binding.seekbar.setAnnounceForAccessibilityDescription(String.format(context.getString(R.string.dimmerFanUpdateStatus), binding.txtDimmerName.text.toString(), binding.txtPercentage?.text.toString()))
                // Dragging to 0 sends off with no level; dragging to 60 sends on with level 60 for
                // this device.
                if (getCurrentProgress() == 0) {
                    doAPIForSetLightLevel(false)
                    makeDimmerOff()
                } else {
                    doAPIForSetLightLevel(true,getCurrentProgress())
                    makeDimmerOn()
                }
            }
        })

        binding.imgDimmer.setOnClickListener {
            this@DimmerLightWithProgress.setHapticFeedback()
            var nextState : Boolean
            // mCurrentLight is lateinit, so a tap before setCurrentLight throws.
            if(mCurrentLight.device_state.dimmer_enabled)
            {
                nextState = !mCurrentLight.device_state.on
                if(getCurrentProgress() == 0 && nextState){
                    // Turning on from 0 first moves the slider to 100; its listener rewrites the
                    // label to "100%", so the next line sends level 100.
                    binding.seekbar.progress = 100
                }
                // When turning off, the last level is still sent along with state 0.
                doAPIForSetLightLevel(nextState,getCurrentProgress())

                // The state is flipped locally before any response arrives.
                mCurrentLight.device_state.on = nextState

                if (mCurrentLight.device_state.on) makeDimmerOn()
                else makeDimmerOff()
            }
            else
            {
                // A plain light has no slider: on sends level 100, off sends no level.
                nextState = !mCurrentLight.device_state.on
                mCurrentLight.device_state.on = nextState
                if (mCurrentLight.device_state.on) setOnState()
                else setOffState()
                doAPIForSetLightLevel(mCurrentLight.device_state.on,if(mCurrentLight.device_state.on) 100 else null)
            }
        }

        // Only while a spoken-feedback service runs: every change of the label made by the user
        // announces the new level and sends it. A level of 0 is sent as off with no level.
        if (context.isScreenReaderOn()) {
            binding.txtPercentage.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Label changes made by code, such as from setSeekBarProgress, send nothing.
                    if (!mProgressFromUser) return
                    try {
                        binding.seekbar.setHapticFeedback()
                        binding.seekbar.setAnnounceForAccessibilityDescription(
                            String.format(
                                context.getString(R.string.dimmerFanUpdateStatus),
                                binding.txtDimmerName.text.toString(),
                                getCurrentProgress().toString()
                            )
                        )
                        if (getCurrentProgress() == 0) {
                            doAPIForSetLightLevel(false)
                        } else {
                            doAPIForSetLightLevel(true, getCurrentProgress())
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    // A spoken-feedback service (e.g. a screen reader) is running.
    private fun Context.isScreenReaderOn(): Boolean {
        val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // True only if accessibility is enabled and at least one spoken-feedback service is
        // running.
        return manager.isEnabled && manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
    }

    fun Int.makeNearTo5(): Int {
        return this
    }

    /**
     * The argument is only checked for null; the shown text comes from the device's nickname and
     * name.
     */
    private fun setLightName(lightTitle : String?){
        if (lightTitle !=null) {
            binding.txtDimmerName.text = setDeviceNickName(mCurrentLight.device_nickname, mCurrentLight.device_name)
            binding.txtLightName.text = setDeviceNickName(mCurrentLight.device_nickname, mCurrentLight.device_name)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space, so the row keeps its layout in both
     * modes.
     */
    private fun setDimmerOrLight(isDimmer : Boolean){
        if(isDimmer) {
            binding.txtDimmerName.visibility = View.VISIBLE
            binding.seekbar.visibility = View.VISIBLE
            binding.txtPercentage.visibility = View.VISIBLE

            binding.txtLightName.visibility = View.INVISIBLE
        }
        else {
            binding.txtDimmerName.visibility = View.INVISIBLE
            binding.seekbar.visibility = View.INVISIBLE
            binding.txtPercentage.visibility = View.INVISIBLE

            binding.txtLightName.visibility = View.VISIBLE
        }
    }

    private fun setDimmerOnButtonAnnouncement(){
        // For a dimmer the description includes the current percentage label; both branches offer
        // turn-off as the double-tap action.
        if(mCurrentLight.device_state.dimmer_enabled) binding.imgDimmer.setDoubleTapToCustomAnnouncement(String.format(context.getString(R.string.dimmerFanOnStatus), binding.txtDimmerName.text.toString(), context.getString(R.string.txtOn), binding.txtPercentage?.text.toString()), context.getString(R.string.txtTurnOff))
        else binding.imgDimmer.setDoubleTapToCustomAnnouncement("${binding.txtDimmerName.text.toString()} ${context.getString(R.string.button)} ${context.getString(R.string.txtOn)}", context.getString(R.string.txtTurnOff))
    }

    private fun setOnState(){
        binding.imgDimmer.setIcon(R.drawable.vector_lightbulb)
        binding.imgDimmer.setViewIconColor(ContextCompat.getColor(context, R.color.purpleBackgroundColor))
        binding.imgDimmer.setViewBackgroundColor(R.color.purple)

        setDimmerOnButtonAnnouncement()
    }

    private fun setOffState(){
        binding.imgDimmer.setIcon(R.drawable.ic_lightbulb_off)
        binding.imgDimmer.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDimmer.setViewBackgroundColor(R.color.purpleBackgroundColor)
        binding.imgDimmer.setDoubleTapToCustomAnnouncement("${binding.txtDimmerName.text.toString()} ${context.getString(R.string.button)} ${context.getString(R.string.txtOff)}", context.getString(R.string.txtTurnOn))
    }

    /**
     * Sets the stored state to on as well as the look, so later taps toggle from the correct
     * state.
     */
    private fun makeDimmerOn(){
        setOnState()

        mCurrentLight.device_state.on = true

        binding.seekbar.progressDrawable = ContextCompat.getDrawable(cContext, R.drawable.seekbar_style_enabled)
        binding.seekbar.thumb = ContextCompat.getDrawable(cContext, R.drawable.ic_seekbar_enabled_circle)
        binding.txtPercentage.setTextColor(ContextCompat.getColor(cContext, R.color.dimmerTextEnabledColor))
    }

    /**
     * Mirror of makeDimmerOn: stored state off, disabled slider drawables and text color.
     */
    private fun makeDimmerOff(){
        setOffState()

        mCurrentLight.device_state.on = false

        binding.seekbar.progressDrawable = ContextCompat.getDrawable(cContext, R.drawable.seekbar_style_disabled)
        binding.seekbar.thumb = ContextCompat.getDrawable(cContext, R.drawable.ic_seekbar_disabled_circle)
        binding.txtPercentage.setTextColor(ContextCompat.getColor(cContext, R.color.dimmerTextDisabledColor))
    }

    /**
     * Order matters: the name and visibility come first, then the slider level, then the on or off
     * style that reads it.
     */
    fun setCurrentLight(light: Light){
        mCurrentLight = light
        setLightName(light.device_name)
        setDimmerOrLight(light.device_state.dimmer_enabled)
        if(mCurrentLight.device_state.dimmer_enabled) {
            // The progress set here fires the slider listener with fromUser false, so only the
            // label and description change and no request goes out.
            setSeekBarProgress()
            if (mCurrentLight.device_state.on) makeDimmerOn()
            else makeDimmerOff()
        }else{
            if(mCurrentLight.device_state.on) setOnState()
            else setOffState()
        }
    }

    /**
     * Reads whatever precedes "%" in the label: "75%" gives 75, and text that does not parse gives
     * 0.
     */
    private fun getCurrentProgress(): Int {
        var percent = 0
        try{
            percent = binding.txtPercentage.text.toString().substringBefore("%").toInt()
        }catch (e: Exception){}
        return percent
    }

    private fun setSeekBarProgress() {
        val progressMain = mCurrentLight.device_state.slider_value
        var currentProgress = progressMain.makeNearTo5()
        binding.seekbar.progress = currentProgress
    }

    private fun isDimmerEnabled(): Boolean {
        return mCurrentLight.device_state.dimmer_enabled
    }

    /**
     * Must be set before any tap or drag, since every request goes through this lateinit field.
     */
    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }

    /**
     * The on flag is sent as 1 or 0; the device id defaults to the current light's.
     */
    private fun doAPIForSetLightLevel(lightOn: Boolean, lightLevel: Int? = null, deviceId:Int = mCurrentLight.device_id) {
        mViewModel.setLightLevel(if (lightOn) 1 else 0, lightLevel, deviceId)
        // Observing only when the LiveData instance changes avoids stacking one observer per
        // request.
        if (mViewModel.deviceListResponseLiveData !== mObservedLiveData) {
        mObservedLiveData = mViewModel.deviceListResponseLiveData
        // The context is cast to LifecycleOwner, so the observer stops with the hosting screen's
        // lifecycle.
        mViewModel.deviceListResponseLiveData?.observe(
            cContext as LifecycleOwner,
            Observer {
                when (it) {
                    is DeviceListViewModel.GetDeviceListOperation.SetLightLevelSuccess -> {
                        if (it.lightLevel?.deviceId?.toInt() ==
                            mCurrentLight.device_id) {
                        }
                    }
                    is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                        (context as DashBoardActivity).shouldNavigateToServerDownScreen(
                            it.volleyError
                        )
                    }
                    else -> {}
                }
            })
        }
    }
}
