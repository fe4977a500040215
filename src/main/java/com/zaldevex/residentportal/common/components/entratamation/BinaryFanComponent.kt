/*
 * Renders one fan as a circular tile that toggles on and off. The init block sizes the view to the
 * grid cell width and calls setupView, which reads the name and starting state from XML attributes
 * and wires the click listener. Callers then hand over the Light through setCurrentLight and the
 * view model through setDeviceListViewModel; both must happen before the first tap, because the
 * click path reads mCurrentLight and mViewModel. A tap sends the new state through
 * doAPIForSetLightLevel, flips device_state.on locally, and swaps the icon, colors and
 * accessibility announcement through setOnState or setOffState.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.CircularDoorComponentBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class BinaryFanComponent @JvmOverloads constructor(
        private val cContext: Context,
        cAttrs: AttributeSet? = null,
        cDefStyle: Int = 0
) :
        ConstraintLayout(cContext, cAttrs, cDefStyle) {

    private var mText: String? = ""
    private val binding =
        CircularDoorComponentBinding.inflate(LayoutInflater.from(cContext), this, true)
    lateinit var mViewModel: DeviceListViewModel

    lateinit var mCurrentLight: Light

    /**
     * Guards doAPIForSetLightLevel so the LiveData observer is registered only once per component,
     * on the first tap.
     */
    private var mFanObserverAdded = false

    private fun setupView(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.BinaryFanComponent)
            mText = typedArray.getString(R.styleable.BinaryFanComponent_BinaryFanName)
            mDeviceState =
                typedArray.getBoolean(R.styleable.BinaryFanComponent_BinaryFanState, false)


            typedArray.recycle()
            // When setupView runs from init, mCurrentLight has not been set yet, so this branch is
            // skipped and the BinaryFanState XML attribute picks the icon below.
            if (::mCurrentLight.isInitialized) {
                mText?.let {
                    setLightName(it)
                }
            }
            if (if (::mCurrentLight.isInitialized) mCurrentLight.device_state.on else mDeviceState) {
                setOnState()
            } else {
                setOffState()
            }

        }
        // Focus settings and the click listener are applied whether or not an attribute set was
        // passed.
        binding.clRootLayout.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            setOnClickListener {
                // The API gets the negated value before the local flag flips, so both end up with
                // the same new state; for example, off sends true, then on becomes true and the on
                // icon shows.
                doAPIForSetLightLevel(!mCurrentLight.device_state.on)
                mCurrentLight.device_state.on = !mCurrentLight.device_state.on
                if (mCurrentLight.device_state.on) {
                    setOnState()
                } else {
                    setOffState()
                }
            }
        }
    }

    /**
     * The shown text comes from setDeviceNickName with the current light's nickname and name, so
     * mCurrentLight must be set before this is called.
     */
    private fun setLightName(deviceName: String) {
        binding.txtDeviceName.text =
            setDeviceNickName(mCurrentLight.device_nickname, mCurrentLight.device_name)
    }

    private fun setOnState() {
        binding.imgCustomIcon.setIcon(R.drawable.ic_ceiling_fan_on)
        binding.imgCustomIcon.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.enabledIconColor
            )
        )
        binding.imgCustomIcon.setViewBackgroundColor(com.zaldevex.residentportal.R.color.colorBlueGeneric)

        // The announcement joins the tile's current text with the button and state strings, so the
        // name has to be set first for it to be spoken.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgCustomIcon,
            binding.txtDeviceName.text.toString() + " " + context.getString(
                R.string.button
            ) + " " + context.getString(R.string.txtOn), context.getString(R.string.txtTurnOff)
        )
    }

    private fun setOffState() {
        binding.imgCustomIcon.setIcon(R.drawable.ic_ceiling_fan_off)
        binding.imgCustomIcon.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        binding.imgCustomIcon.setViewBackgroundColor(com.zaldevex.residentportal.R.color.disabledBackground)

        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgCustomIcon,
            binding.txtDeviceName.text.toString() + " " + context.getString(
                R.string.button
            ) + " " + context.getString(R.string.txtOff), context.getString(R.string.txtTurnOn)
        )
    }

    var mDeviceState = false

    /**
     * Stores the light and refreshes the name and icon from its device_state.on, which replaces
     * any state taken from XML attributes.
     */
    fun setCurrentLight(light: Light) {
        mCurrentLight = light
        setLightName(light.device_name)
        if (light.device_state.on) {
            setOnState()
        } else {
            setOffState()
        }
    }

    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }

    private fun doAPIForSetLightLevel(
        lightOn: Boolean,
        lightLevel: Int? = null,
        deviceId: Int = mCurrentLight.device_id
    ) {
        mViewModel.setFanStatus(deviceId, lightOn)
        // Later taps only send the request; the observer added on the first tap keeps handling
        // every response after that.
        if (mFanObserverAdded) return
        mFanObserverAdded = true
        // The context is cast to LifecycleOwner so the observation is tied to that owner's
        // lifecycle; handling a server error further needs the context to be a DashBoardActivity.
        mViewModel.deviceListResponseLiveData.observe(
            cContext as LifecycleOwner,
            Observer { result ->
                when (result) {
                    is DeviceListViewModel.GetDeviceListOperation.SetFanStateSuccess -> {
                        if (result.lightLevel?.deviceId?.toInt() == mCurrentLight.device_id) {
                            // The local state was already toggled on click
                        }
                    }
                    is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                        (context as DashBoardActivity).shouldNavigateToServerDownScreen(result.volleyError)
                    }
                    else -> {}
                }
            })
    }

    init {
        mText = ""
        this.layoutParams = LayoutParams(
            cContext.resources.getDimension(R.dimen.grid_cell_dimension).toInt(),
            LayoutParams.WRAP_CONTENT
        )
        setupView(cAttrs)
    }


    /**
     * Trims, splits on single spaces and capitalizes the first letter of each piece: "  ceiling
     * fan " becomes "Ceiling Fan". Runs of spaces leave empty pieces, so "a  b" comes back as "A
     * B".
     */
    fun capitalizeName(name: String): String {
        return name.trim()
                .split(" ")
                .joinToString(" ") { it.capitalize() }
    }
}
