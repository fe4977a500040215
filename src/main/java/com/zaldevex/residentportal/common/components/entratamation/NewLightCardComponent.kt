/*
 * Shows one light as a full-width card with its name, on/off icon and status text, and lets the
 * user toggle the light or open its details screen. setDeviceCard (or setCurrentLight plus
 * setDeviceListViewModel) must run before any tap, because the click handlers read the lateinit
 * mCurrentLight and mViewModel. A tap on the card sends a level request through the view model,
 * flips the local on flag and redraws at once, without waiting for a reply. Server errors arrive
 * through the view model's live data and are handed to the dashboard. Each redraw also rebuilds
 * the accessibility text from the shown name and state.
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
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.ComponentNewDeviceCardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class NewLightCardComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    private val binding: ComponentNewDeviceCardBinding


    private var isFromSmartAmenity: Boolean = false
    private var amentiyId: String = ""
    private var mDeviceInfo: Light? = null
    var mDeviceState: Boolean = false
    lateinit var mCurrentLight: Light


    /**
     * Kept apart from the view's own context so the observer in doAPIForSetLightLevel can cast it
     * to a LifecycleOwner.
     */
    var cContext: Context

    private var mText = ""
    private lateinit var mViewModel: DeviceListViewModel
    /**
     * The view model that already has an observer attached; comparing against it keeps repeated
     * taps from adding one observer per tap.
     */
    private var mObservedViewModel: DeviceListViewModel? = null

    init {
        this.cContext = cContext
        binding =
            ComponentNewDeviceCardBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }


    private fun init() {
        // Width fills the parent and height wraps the card's content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        binding.relDevice.setOnClickListener {

            (it)?.setHapticFeedback()
            // The request carries the flipped value before the flag itself is flipped. For
            // example, a light that is on sends state 0 with no level, and one that is off sends
            // state 1 with level 100.
            doAPIForSetLightLevel(!mCurrentLight.device_state.on)
            // The local state and the icon change right after the request is sent, whatever the
            // server later answers.
            mCurrentLight.device_state.on = !mCurrentLight.device_state.on



            if (mCurrentLight.device_state.on) {
                setOnState()
            } else {
                setOffState()
            }
        }
        // The details screen gets device type 1, the light and the amenity fields. The cast
        // requires the card to be hosted in a BaseActivity that has the flMainDashboard container.
        binding.relDeviceDetails.setOnClickListener {
            (binding.relDeviceDetails)?.setHapticFeedback()
            // 1 is the light device type
            val deviceDetailsFragment =
                DeviceDetailsFragment.newInstance(
                    1,
                    mCurrentLight,
                    isFromSmartAmenity,
                    amentiyId
                )
            (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                deviceDetailsFragment,
                true
            )
        }
        // Runs once at construction. In a light theme the layout's own text colours stay, while
        // the icon colour is still chosen per theme on every redraw.
        checkAndUpdateViewForDarkTheme()
    }

    /**
     * Method to set Device Data
     * @param mDeviceInfo Data of Light Device
     * @param mViewModel ViewModel of DeviceList Controller
     */
    fun setDeviceCard(
        mDeviceInfo: Light,
        mViewModel: DeviceListViewModel,
        isFromSmartAmenity: Boolean,
        amenityId: String
    ) {
        // All fields are stored before setCurrentLight draws, so a tap right after binding finds
        // the view model and amenity data in place.
        this.mDeviceInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        amentiyId = amenityId
        setCurrentLight(mDeviceInfo)

    }


    /**
     * Method to set Light Name
     */
    private fun setLightName(deviceName: String?) {
        // setDeviceNickName decides between the nickname and the device name, and it is given
        // both.
        binding.txtDeviceName.text =
            setDeviceNickName(mCurrentLight.device_nickname, mCurrentLight.device_name)
    }

    /**
     * Method to set Light On State
     */
    private fun setOnState() {
        binding.imgDeviceIcon?.setIcon(R.drawable.vector_lightbulb)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBlueGeneric else R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        // With dimming enabled the status shows the slider percentage. For example, a slider_value
        // of 40 gives the txtOn text followed by "40%", which is then capitalized word by word.
        if (mCurrentLight.device_state.dimmer_enabled) {
            val statusValue =
                "${context.getString(R.string.txtOn)} ${mCurrentLight.device_state.slider_value}%"
            binding.txtDeviceStatus?.text = EntratamationUtils.capitalizeName(statusValue)

        } else {
            binding.txtDeviceStatus?.text =
                EntratamationUtils.capitalizeName(context.getString(R.string.txtOn))

        }
        // The accessibility text reads txtDeviceName, so the name must already be set.
        // setCurrentLight sets it before calling this.
        setAccessibility(true)


    }

    /**
     * Method to set Light Off State
     */
    private fun setOffState() {
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_lightbulb_off)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBlueGeneric else R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus?.text =
            EntratamationUtils.capitalizeName(context.getString(R.string.txtOff))
        setAccessibility(false)


    }


    /**
     * Can be called on its own to rebind the card to another Light. It sets the name first and
     * then draws the on or off state from device_state.on.
     */
    fun setCurrentLight(light: Light) {
        mCurrentLight = light
        setLightName(deviceName = light.device_name)
        if (light.device_state.on) setOnState() else setOffState()
        // The details area gets an empty label and only announces its double-tap action, which is
        // navigating to details.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.relDeviceDetails,"",resources.getString(R.string.navigate_to_details_screen))

    }

    /**
     * Swapping the view model makes the next toggle attach a fresh observer, because it no longer
     * matches mObservedViewModel.
     */
    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }

    /**
     * deviceId defaults to the current light, so callers only pass the target on/off value.
     */
    private fun doAPIForSetLightLevel(
        lightOn: Boolean,
        lightLevel: Int? = null,
        deviceId: Int = mCurrentLight.device_id
    ) {

        // State 1 = on, 0 = off; turning on sets full brightness
        mViewModel.setLightLevel(
            if (lightOn) 1 else 0, if (lightOn)
                100
            else null, deviceId
        )

        // cContext must be a LifecycleOwner, or this cast throws. The observer is added once per
        // view model, tied to that owner's lifecycle.
        if (mObservedViewModel !== mViewModel) {
        // Recorded before observing, so later calls with the same view model skip this block.
        mObservedViewModel = mViewModel
        // A GetServerError is passed to the dashboard, which requires the context to be a
        // DashBoardActivity; other results are ignored here.
        mViewModel.deviceListResponseLiveData.observe(cContext as LifecycleOwner, Observer {
            when (it) {
                is DeviceListViewModel.GetDeviceListOperation.SetLightLevelSuccess -> {
                    if (it.lightLevel?.deviceId?.toInt() == mCurrentLight.device_id) {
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


    /**
     * Trims the name, splits it on single spaces and capitalizes the first letter of each part.
     * For example, "  living room " becomes "Living Room". A double space inside the name is kept,
     * because the empty part between the two spaces is joined back.
     */
    fun capitalizeName(name: String): String {
        return name.trim().split(" ").joinToString(" ") { word ->
            word.capitalize()
        }
    }

    /**
     * Both branches build the same "name button state" phrase. The icon additionally gets a
     * double-tap hint that offers the opposite action, turn off when the light is on and turn on
     * when it is off, while the root layout gets only the description.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon, "${binding.txtDeviceName.text} ${
                    context.getString(
                        R.string.button
                    )
                } ${
                    context.getString(
                        R.string.txtOn
                    )
                }", context.getString(R.string.txtTurnOff)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                "${binding.txtDeviceName.text} ${context.getString(R.string.button)} ${
                    context.getString(
                        R.string.txtOn
                    )
                }"
            )

        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon, "${binding.txtDeviceName.text} ${
                    context.getString(
                        R.string.button
                    )
                } ${
                    context.getString(
                        R.string.txtOff
                    )
                }", context.getString(R.string.txtTurnOn)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                "${binding.txtDeviceName.text} ${context.getString(R.string.button)} ${
                    context.getString(
                        R.string.txtOff
                    )
                }"
            )
        }

    }

    /**
     * Changes colours only when the dark theme is on: the icon turns generic blue, and the name
     * and status take the theme's primary and secondary text colours.
     */
    private fun checkAndUpdateViewForDarkTheme(){
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgDeviceIcon?.setViewIconColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
            binding.txtDeviceName?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtDeviceStatus?.setTextColor(context.getThemeColor(R.attr.textColorBlackSecondary))
        }
    }
}
