/*
 * A LinearLayout card for one binary water sensor that shows its name, a wet or dry icon and
 * status text, and opens a details screen on tap. The layout is inflated and dark-theme colours
 * are applied at construction. The card stays blank until setDeviceCard stores the device, view
 * model and amenity context and draws them through setCard. The click handler later reads that
 * stored state, so setDeviceCard has to run before the card is tapped.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class NewBinarySensorCardComponent @kotlin.jvm.JvmOverloads constructor(
    var cContext: Context, cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : LinearLayout(cContext, cAttributeSet, cDefStyleAttr) {

    private var mViewModel: DeviceListViewModel? = null
    /**
     * This is lateinit and only set by setDeviceCard. navigateToDetailedView reads it, so a tap
     * before binding throws UninitializedPropertyAccessException.
     */
    private lateinit var mDeviceInfo: BinarySensors
    private var isFromSmartAmenity: Boolean = false
    private var amenityId: String = ""
    /**
     * The layout is attached straight under this LinearLayout. It is declared above init because
     * property initializers run in order, and init already uses the binding.
     */
    private val binding = ComponentNewDeviceCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        binding.clRootLayout?.setOnClickListener {
            navigateToDetailedView()
        }
        // This runs once per card. The state methods called later set the icon's colours again on
        // every bind.
        checkAndUpdateViewForDarkTheme()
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
        // setDeviceCard takes a non-null view model, so this guard only skips drawing if setCard
        // were reached without binding.
        if (mViewModel != null){
            val deviceName = mDeviceInfo.device_name
            // The name must be set first, because both state methods read txtDeviceName back to
            // build the spoken sensor status.
            setDeviceName(deviceName, mDeviceInfo.device_nickname)
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                "",
                resources.getString(R.string.navigate_to_details_screen)
            )
            // A true level takes the water-detected path with a "triggered" announcement. A false
            // level takes the normal path.
            val isDeviceTriggered = mDeviceInfo.device_state.level
            if (isDeviceTriggered) {
                triggerWaterSensor()
            } else {
                disableWaterSensor()
            }
        }
    }

    /**
     * This shows the alert state: a water-drop icon and status text in the thermostat heat colour
     * on a transparent background.
     */
    private fun triggerWaterSensor() {
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_water_drop)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.thermostatHeatStatus))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus?.setTextColor(ContextCompat.getColor(context, R.color.thermostatHeatStatus))
        binding.txtDeviceStatus?.text = EntratamationUtils.capitalizeName(context.getString(R.string.water_detected))
        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.imgDeviceIcon!!,
            String.format(context.getString(R.string.sensorStatus), binding.txtDeviceName.text.toString(), context.getString(R.string.triggered))
        )
    }

    /**
     * The status text colour is not set here. It keeps the colour applied at init, or the one left
     * by an earlier triggerWaterSensor call on the same view.
     */
    private fun disableWaterSensor() {
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_water_drop_off)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)

        binding.txtDeviceStatus?.text = EntratamationUtils.capitalizeName(context.getString(R.string.no_water_detected))
        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.imgDeviceIcon!!,
            String.format(context.getString(R.string.sensorStatus), binding.txtDeviceName.text.toString(), context.getString(R.string.normal))
        )
    }

    /**
     * The value returned by setDeviceNickName for the nickname and raw name is capitalised before
     * it is shown.
     */
    private fun setDeviceName(deviceName : String, preferredName : String) {
        binding.txtDeviceName?.text = EntratamationUtils.capitalizeName(setDeviceNickName(preferredName, deviceName))
    }

    private fun navigateToDetailedView() {
        binding.clRootLayout?.let { it.setHapticFeedback() }
        // The stored device and amenity context go to the details fragment. The next line casts
        // the view's context, so the card must live in a BaseActivity that hosts flMainDashboard,
        // or the cast throws ClassCastException.
        val deviceDetailsFragment = DeviceDetailsFragment.newInstance(5, mDeviceInfo,isFromSmartAmenity,amenityId)
        (context as BaseActivity).replaceFragment(R.id.flMainDashboard, deviceDetailsFragment, true)
    }


    /**
     * This only changes anything when dark theme is on. Light theme keeps the colours defined in
     * the inflated layout.
     */
    private fun checkAndUpdateViewForDarkTheme() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
            binding.txtDeviceName?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtDeviceStatus?.setTextColor(if (ThemeHelper.isDarkThemeEnabled()) {
                context.getThemeColor(R.attr.textColorBlackPrimary)
            } else {
                ContextCompat.getColor(context, R.color.colorBlueGeneric)
            })
        }
    }
}
