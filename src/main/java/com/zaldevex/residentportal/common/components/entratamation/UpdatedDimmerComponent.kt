/*
 * A custom view that shows one light's on/off switch, a seek bar and a percentage label, and
 * reports changes to a listener and a view model. setCurrentLight must run before any user
 * interaction, because the switch and seek-bar callbacks read and write the lateinit light. Drag
 * releases and switch taps go through doAPIForSetLightLevel. That method changes the light's
 * device_state, notifies the listener, calls setLightLevel and registers a LiveData observer once
 * per view model. The percentage label also holds the current level, since getCurrentProgress
 * parses the number back out of it.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.accessibility.AccessibilityManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.UpdatedDimmerComponentLayBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.OnDeviceStateChangeListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.utilities.accessibilityutility.setAnnounceForAccessibilityDescription
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement

/**
 * cContext must be a LifecycleOwner, because the level observer is registered against it.
 */
class UpdatedDimmerComponent @JvmOverloads constructor(
    private val cContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(cContext, attrs, defStyle) {

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so it marks a drag in
     * progress.
     */
    private var shouldCallHaptic = false
    /**
     * Recomputed on every progress change, so it reflects the most recent one. It is true for a
     * user change made while no drag is being tracked.
     */
    private var isNonTouchUserChange = false
    /**
     * Filled from the sceneTitle attribute, or empty when the attribute is absent.
     */
    private var mLightName = ""
    private val binding: UpdatedDimmerComponentLayBinding

    init {
         // The binding is attached to this layout, and setupView must run after it because every
         // listener there uses binding.
         binding = UpdatedDimmerComponentLayBinding.inflate(
            context.getLayoutInflater(), this, true
        )
        setupView(attrs)
    }




    private fun setupView(attrs: AttributeSet?) {

        if (attrs != null) {

            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.sceneAttributes, 0, 0)
            if (typedArray != null) {
                mLightName = typedArray.getString(R.styleable.sceneAttributes_sceneTitle) ?: ""

                // The typed array is recycled once the single string has been read.
                typedArray.recycle()
            }
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                isNonTouchUserChange = fromUser && !shouldCallHaptic
                // The label must keep the form "<number>%", because getCurrentProgress parses the
                // level back out of this text.
                binding.txtPercentage.text = "${makeNearTo5(progress)}%"

                if (shouldCallHaptic) {
                    seekBar.setHapticFeedback()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                shouldCallHaptic = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                shouldCallHaptic = false

                // On release, level 0 means off. For example, dragging to 0 calls
                // doAPIForSetLightLevel(false), which stores slider_value 0 and sends a null
                // level.
                if (getCurrentProgress() == 0) {
                    doAPIForSetLightLevel(false)
                    makeDimmerOff()
                } else {
                    doAPIForSetLightLevel(true, getCurrentProgress())
                    makeDimmerOn()
                }

            }

        })


        // The listener receives the state before the tap, so the new state is its inverse.
        binding.onOffComponent.setOnOffListener { isOn: Boolean ->

            val isNewOn = !isOn


            if (getCurrentProgress() == 0 && isNewOn) {
                // Turning on at level 0 jumps to 100. Setting progress fires onProgressChanged
                // synchronously, so the label reads 100% before getCurrentProgress is called.
                binding.seekbar.progress = 100
            }

            // This call happens before the levels are zeroed. Turning off at 40 therefore sends
            // setLightLevel(0, 40, id).
            doAPIForSetLightLevel(isNewOn, getCurrentProgress())

            mCurrentLight.device_state.on = isNewOn

            if (isNewOn) {
                binding.onOffComponent.switchOn(3)
                makeDimmerOn()
            } else {
                // Both levels are zeroed, so setSeekBarProgress moves the bar to 0 and leaves
                // dimmer_level at 0.
                mCurrentLight.device_state.dimmer_level = 0
                mCurrentLight.device_state.slider_value = 0
                setSeekBarProgress()
                binding.onOffComponent.switchOff(3)
                makeDimmerOff()
            }

        }


        // The listener is only attached when a spoken-feedback service is running. A label change
        // then sends the level only when it came from a user change made without touch tracking.
        if (context.isScreenReaderOn()) {

            // The watcher is added only if a spoken-feedback service is enabled at setup time. A
            // service switched on later does not attach it.
            binding.txtPercentage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    try {
                        //accessibility code
                        binding.seekbar.setHapticFeedback()
                        // The update message is formatted with deviceName and an empty second
                        // argument.
                        binding.seekbar.setAnnounceForAccessibilityDescription(
                            String.format(
                                context.getString(R.string.dimmerFanUpdateStatus), deviceName, ""
                            )
                        )


                        // Changes made during a drag or set from code send nothing here. Drags
                        // send their level on release instead.
                        if (!isNonTouchUserChange) {
                        } else if (getCurrentProgress() == 0) {
                            doAPIForSetLightLevel(false)
                        } else {
                            doAPIForSetLightLevel(true, getCurrentProgress())
                        }



                    } catch (e: Exception) {
                    }

                }
            })

        }

    }


    /**
     * Returns true only when accessibility is enabled and at least one service gives spoken
     * feedback.
     */
    private fun Context.isScreenReaderOn(): Boolean {
        val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return am.isEnabled && (am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty())
    }


    /**
     * Returns its input unchanged, so 37 stays 37.
     */
    fun makeNearTo5(n: Int): Int {
        return n
    }

    /**
     * Updates only the switch and its announcement. device_state is left as it is.
     */
    private fun setOnState() {
        binding.onOffComponent.switchOn(3)
        setAccessibility(true)
    }


    private fun setOffState() {
        binding.onOffComponent.switchOff(3)
        setAccessibility(false)
    }

    /**
     * Reads mCurrentLight, so it requires setCurrentLight to have run first. It marks the light on
     * and applies the enabled seek-bar drawables and label colour.
     */
    private fun makeDimmerOn() {
        setOnState()
        mCurrentLight.device_state.on = true
        binding.seekbar.progressDrawable = ContextCompat.getDrawable(cContext, R.drawable.seekbar_style_enabled)
        binding.seekbar.thumb = ContextCompat.getDrawable(cContext, R.drawable.ic_seekbar_enabled_circle)
        binding.txtPercentage.setTextColor(ContextCompat.getColor(cContext, R.color.colorBlueGeneric))
    }

    private fun makeDimmerOff() {
        setOffState()
        mCurrentLight.device_state.on = false
        binding.seekbar.progressDrawable = ContextCompat.getDrawable(cContext, R.drawable.seekbar_style_disabled)
        binding.seekbar.thumb = ContextCompat.getDrawable(cContext, R.drawable.ic_seekbar_disabled_circle)
        binding.txtPercentage.setTextColor(ContextCompat.getColor(cContext, R.color.dimmerTextDisabledColor))
    }

    /**
     * Derived in setCurrentLight from the name and nickname, and used in every accessibility
     * announcement.
     */
    var deviceName = ""
    private lateinit var mCurrentLight: Light

    /**
     * A light with dimming enabled gets its slider position and dimmer styling. Any other light
     * updates only the switch, and the seek bar is left untouched.
     */
    fun setCurrentLight(light: Light) {
        mCurrentLight = light
        deviceName = EntratamationUtils.Companion.getDeviceName(
            mCurrentLight.device_name,
            mCurrentLight.device_nickname
        )

        if (mCurrentLight.device_state.dimmer_enabled) {
            setSeekBarProgress()
            if (mCurrentLight.device_state.on) {
                makeDimmerOn()

            } else {
                makeDimmerOff()

            }
        } else {
            if(mCurrentLight.device_state.on){
                setOnState()
            }else{
                setOffState()
            }
        }
    }

    /**
     * A positive slider_value is copied into dimmer_level, so the last non-zero level is kept.
     * Slider 60 gives dimmer_level 60 and progress 60. Slider 0 leaves dimmer_level unchanged and
     * sets progress 0.
     */
    private fun setSeekBarProgress() {
        if (mCurrentLight.device_state.slider_value > 0) {
            mCurrentLight.device_state.dimmer_level = mCurrentLight.device_state.slider_value
        }
        val sliderValue = mCurrentLight.device_state.slider_value
        binding.seekbar.progress = makeNearTo5(sliderValue)
    }

    private lateinit var mViewModel: DeviceListViewModel
    private var isLevelObserverAdded = false



    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        // The flag is reset for the first or a different view model, so the observer is registered
        // on it. Passing the same instance keeps the flag, which avoids adding a second observer.
        if (!::mViewModel.isInitialized || mViewModel !== viewModel) isLevelObserverAdded = false
        this.mViewModel = viewModel
    }

    fun addOnDeviceStateChangeListener(onDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>) {
        this.mOnDeviceStateChangeListener = onDeviceStateChangeListener
    }

    private var mOnDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>? = null

    /**
     * deviceId defaults to the current light's id, read at the time of the call.
     */
    private fun doAPIForSetLightLevel(lightOn: Boolean, lightLevel: Int? = null, deviceId: Int = mCurrentLight.device_id) {
        mCurrentLight.device_state.on = lightOn
        // A null level is stored as 0.
        mCurrentLight.device_state.slider_value = lightLevel ?: 0
        if (mCurrentLight.device_state.slider_value > 0) {
            // dimmer_level is updated from the slider only when a listener is set.
            mOnDeviceStateChangeListener?.let {
                mCurrentLight.device_state.dimmer_level = mCurrentLight.device_state.slider_value
            }
        }
        mOnDeviceStateChangeListener?.onDeviceStateChanged(mCurrentLight)

        if (::mViewModel.isInitialized) {

            // The on state is sent as 1 or 0 along with the raw level, which may be null.
            mViewModel.setLightLevel(if (lightOn) 1 else 0, lightLevel, deviceId)
            if (!isLevelObserverAdded) {
            isLevelObserverAdded = true
            // Registered on the first call after a view model is set. It lives as long as
            // cContext's lifecycle.
            mViewModel.deviceListResponseLiveData.observe(cContext as LifecycleOwner, Observer { operation ->
                when (operation) {
                    is DeviceListViewModel.GetDeviceListOperation.SetLightLevelSuccess -> {
                        val light = operation.lightLevel
                        val responseId = light?.deviceId
                        val oldId = mCurrentLight.device_id
                        // The response device id is converted with toInt before it is compared
                        // with the current light's id.
                        if (responseId?.toInt() == oldId) {
                            return@Observer
                        }
                    }
                    is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                        // Server errors are handed to the hosting activity, so the context must be
                        // a DashBoardActivity when such a response arrives.
                        val thiis = context as DashBoardActivity
                        thiis.shouldNavigateToServerDownScreen(operation.volleyError)
                    }

                    else -> {}
                }
            })
            }

        }
    }

    // Function to get the current progress of the SeekBar
    private fun getCurrentProgress(): Int {
        return try {
            // Takes the text before "%", so "45%" gives 45. Any text that does not parse gives 0.
            binding.txtPercentage.text.toString().substringBefore("%").toInt()
        } catch (e: Exception) {
            0
        }
    }

    private fun isDimmerEnabled():Boolean{
        return mCurrentLight.device_state.dimmer_enabled
    }

    fun setAccessibility(deviceStatus: Boolean = false) {
        // (device name button off · double tap to turn on).

        if (deviceStatus) {
            // The on announcement includes the label text, so the label should already show the
            // new level.
            binding.onOffComponent.getImageCustomIcon().setDoubleTapToCustomAnnouncement(
                String.format(
                    context.getString(R.string.dimmerFanOnStatus), deviceName,
                    context.getString(R.string.txtOn),
                    binding.txtPercentage.text.toString()
                ), context.getString(R.string.txtTurnOff)
            )
        } else {
            // The off announcement is built from the name, the button word and the off word.
            binding.onOffComponent.getImageCustomIcon().setDoubleTapToCustomAnnouncement(
                deviceName + " " + context.getString(R.string.button) + " " + context.getString(R.string.txtOff),
                context.getString(R.string.txtTurnOn)
            )
        }
    }

}
