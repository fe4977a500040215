/*
 * A card that shows one binary motion sensor's name and motion state and opens a device details
 * screen when tapped. Construction inflates the layout, wires the tap, applies dark-theme colours
 * and records the status text's starting colours. A caller then passes the sensor, view model and
 * amenity data to setDeviceCard, which stores them and redraws the name, accessibility hints, icon
 * and status from the sensor's state. setDeviceCard must run before the card is tapped, because
 * navigation reads the stored sensor.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.ComponentNewDeviceCardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class NewMotionSensorCardComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : LinearLayout(cContext, cAttributeSet, cDefStyleAttr) {


    var cContext: Context = cContext
    /**
     * This is lateinit and set only by setDeviceCard. A tap before that call throws
     * UninitializedPropertyAccessException when navigateToDetailedView reads it.
     */
    private lateinit var mDeviceInfo: BinarySensors
    private var amenityId = ""
    private var isFromSmartAmenity = false
    private var mViewModel: DeviceListViewModel? = null
    /**
     * This is captured after the dark-theme pass. In dark mode it therefore holds the theme's
     * primary text colour rather than the layout's. disableMotionSensor restores it after
     * triggerMotionSensor has repainted the status text.
     */
    private lateinit var defaultStatusTextColors: ColorStateList

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The binding must
     * stay above the init block, or init() would touch an uninitialized binding. Inflating with
     * attachToRoot true puts the layout's views inside this LinearLayout.
     */
    private val binding: ComponentNewDeviceCardBinding =
        ComponentNewDeviceCardBinding.inflate(getLayoutInflater(context), this, true)

    init {
        init()
    }

    private fun init() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.clRootLayout?.setOnClickListener { navigateToDetailedView() }
        // This runs once at construction. setCard later sets the icon colour (blue in dark mode when
        // no motion) and background again.
        checkAndUpdateViewForDarkTheme()
        // This is read after checkAndUpdateViewForDarkTheme, so it keeps any dark-theme colour
        // applied just above.
        defaultStatusTextColors = binding.txtDeviceStatus.textColors
    }

    fun setDeviceCard(
        mDeviceInfo: BinarySensors,
        mViewModel: DeviceListViewModel,
        isFromSmartAmenity: Boolean,
        amenityId: String
    ) {
        this.mDeviceInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        setCard()
    }

    private fun setCard() {
        // setDeviceCard always assigns a non-null view model before calling this method, so the
        // branch runs on every call made from there.
        if (mViewModel != null) {
            val deviceInfo: BinarySensors = mDeviceInfo
            val deviceName = deviceInfo.device_name
            val nickName = deviceInfo.device_nickname
            // The level is a Boolean: true shows the motion-detected look, false the no-motion
            // look.
            val status = deviceInfo.device_state.level


            // The name is set before the state methods run. Both of them build the icon's content
            // description from txtDeviceName's text, so moving this call later would make them
            // read an old or empty name.
            setDeviceName(deviceName, nickName)

            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                "",
                resources.getString(R.string.navigate_to_details_screen)
            )

            // Used for motion sensor Status
            if (status) {
                triggerMotionSensor()
            } else
                disableMotionSensor()
        }
    }


    private fun triggerMotionSensor() {
        binding.apply {
            imgDeviceIcon.setIcon(R.drawable.ic_motion_sensor_normal)
            imgDeviceIcon.setViewIconColor(
                ContextCompat.getColor(
                    context,
                    R.color.thermostatHeatStatus
                )
            )
            imgDeviceIcon.setViewBackgroundColor(R.color.colorTransparent)
            txtDeviceStatus.setTextColor(ContextCompat.getColor(context, R.color.thermostatHeatStatus))
            txtDeviceStatus.text = EntratamationUtils.capitalizeName(context.getString(R.string.lbl_motion_detected))
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                imgDeviceIcon,
                String.format(context.getString(R.string.sensorStatus), txtDeviceName.text.toString(), context.getString(R.string.lbl_motion_detected))
            )
        }
    }

    private fun disableMotionSensor() {
        binding.apply {
            imgDeviceIcon.setIcon(R.drawable.ic_motion_sensor_normal)
            // In dark mode this matches the blue set at construction; in light mode the no-motion
            // icon is purple.
            imgDeviceIcon.setViewIconColor(ContextCompat.getColor(context, if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBlueGeneric else R.color.purple))
            imgDeviceIcon.setViewBackgroundColor(R.color.colorTransparent)
            txtDeviceStatus.setTextColor(defaultStatusTextColors)
            txtDeviceStatus.text =
                EntratamationUtils.capitalizeName(context.getString(R.string.lbl_no_motion_detected))
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                imgDeviceIcon,
                String.format(context.getString(R.string.sensorStatus), txtDeviceName.text.toString(), context.getString(R.string.normal))
            )
        }
    }

    private fun setDeviceName(deviceName: String, preferredName: String) {
        val nickName = setDeviceNickName(preferredName, deviceName)
        val cNickName = EntratamationUtils.capitalizeName(nickName)
        // The name goes through setDeviceNickName and then EntratamationUtils.capitalizeName
        // before it is shown.
        binding.txtDeviceName.text = cNickName
    }

    private fun navigateToDetailedView() {
        binding.clRootLayout.setHapticFeedback()
        // The sensor, amenity flag and amenity id passed here are the values stored by the last
        // setDeviceCard call.
        val deviceDetailsFragment = DeviceDetailsFragment.newInstance(
            5,
            mDeviceInfo,
            isFromSmartAmenity,
            amenityId
        )
        (context as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            deviceDetailsFragment,
            true
        )
    }

    /**
     * In light theme nothing changes here, so the layout's own colours stay until setCard runs.
     */
    private fun checkAndUpdateViewForDarkTheme() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgDeviceIcon.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            binding.imgDeviceIcon.setViewIconColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
            binding.txtDeviceName.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            // Inside this branch the inner theme check is always true, so the status text gets
            // textColorBlackPrimary.
            binding.txtDeviceStatus.setTextColor(
                if (ThemeHelper.isDarkThemeEnabled()) context.getThemeColor(
                    R.attr.textColorBlackPrimary
                ) else ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
        }
    }
}
