/*
 * Shows one range extender as a tappable card. The constructor inflates the shared device-card
 * layout, makes it full width, wires the tap and applies dark-theme colors. setDeviceCard then
 * stores the device, view model and amenity context, and fills in the name, accessibility hints
 * and an online or offline icon and label. A tap opens the device details screen in the activity's
 * main dashboard container for the stored device. setDeviceCard must be called before the first
 * tap, because navigation reads the lateinit device.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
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
import com.zaldevex.residentportal.repositories.entratamation.devicelist.RangeExtender
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class NewRangeExtenderCardComponent @JvmOverloads constructor(
    var cContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(cContext, attrs, defStyleAttr) {

    /**
     * Set only by setDeviceCard; reading it earlier, for example through a tap, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDeviceInfo: RangeExtender
    private var mViewModel: DeviceListViewModel? = null
    private var isFromSmartAmenity = false
    private var amenityId = ""
    private val binding: ComponentNewDeviceCardBinding

    /**
     * The binding must exist before init() runs, because init attaches the click listener and the
     * theme colors to its views.
     */
    init {
        binding = ComponentNewDeviceCardBinding.inflate(context.getLayoutInflater(), this, true)
        init()
    }

    private fun init() {
        this.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The whole root layout is the tap target, so a tap anywhere on the card opens the details
        // screen.
        binding.clRootLayout?.setOnClickListener {
            navigateToDetailedView()
        }
        // This runs at construction, before any device is bound. setCard runs later and sets the
        // icon color to purple and the background to transparent, replacing the icon colors set
        // here.
        checkAndUpdateViewForDarkTheme()
    }


    fun setDeviceCard(
        mDeviceInfo: RangeExtender,
        mViewModel: DeviceListViewModel,
        isFromSmartAmenity: Boolean,
        amenityId: String
    ) {
        this.mDeviceInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        // Calling this again with another device redraws the same card in place, so a reused card
        // shows the new device's name and state.
        setCard()
    }

    private fun setCard() {
        mViewModel?.let {
            val deviceName = mDeviceInfo.device_name
            // The name is set first because the online and offline methods read txtDeviceName back
            // into the icon's content description.
            setDeviceName(deviceName, mDeviceInfo.device_nickname)

            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                "",
                resources.getString(R.string.navigate_to_details_screen)
            )

            // A missing state is shown as offline
            if (mDeviceInfo.device_state?.on == true) {
                showRangeExtenderOnline()
            } else {
                showRangeExtenderOffline()
            }
        }
    }

    private fun showRangeExtenderOnline() {
        binding.apply {
            imgDeviceIcon.setIcon(R.drawable.ic_zwave_extender_on)
            imgDeviceIcon.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
            // The background takes a color resource id, while the icon color takes a color already
            // resolved through ContextCompat.
            imgDeviceIcon.setViewBackgroundColor(R.color.colorTransparent)
            txtDeviceStatus.text =
                EntratamationUtils.capitalizeName(context.getString(R.string.txt_Online))
            // The sensorStatus format receives the displayed name and the word for on, so screen
            // readers announce the icon with the card's name and its state.
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                imgDeviceIcon, String.format(
                    context.getString(R.string.sensorStatus),
                    binding.txtDeviceName.text.toString(),
                    context.getString(R.string.txtOn)
                )
            )
        }
    }

    private fun showRangeExtenderOffline() {
        binding.apply {
            imgDeviceIcon.setIcon(R.drawable.ic_zwave_extender_off)
            imgDeviceIcon.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
            imgDeviceIcon.setViewBackgroundColor(R.color.colorTransparent)
            txtDeviceStatus.text =
                EntratamationUtils.capitalizeName(context.getString(R.string.txt_Offline))
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                imgDeviceIcon, String.format(
                    context.getString(R.string.sensorStatus),
                    binding.txtDeviceName.text.toString(),
                    context.getString(R.string.txtOff)
                )
            )
        }
    }

    /**
     * The displayed text is whatever setDeviceNickName picks from the nickname and the device
     * name, capitalized by EntratamationUtils.
     */
    private fun setDeviceName(deviceName: String, preferredName: String) {
        binding.txtDeviceName?.text = EntratamationUtils.capitalizeName(
            setDeviceNickName(
                preferredName,
                deviceName
            )
        )
    }

    private fun navigateToDetailedView() {
        // The card's context must be a BaseActivity; any other context makes this cast throw
        // ClassCastException when the card is tapped.
        binding.clRootLayout?.setHapticFeedback()
        (context as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            DeviceDetailsFragment.newInstance(
                31,
                mDeviceInfo,
                isFromSmartAmenity,
                amenityId
            ),
            true
        )
    }

    /**
     * In light theme this does nothing and leaves the layout's own colors in place.
     */
    private fun checkAndUpdateViewForDarkTheme() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgDeviceIcon.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            binding.imgDeviceIcon.setViewIconColor(
                ContextCompat.getColor(context, R.color.colorBlueGeneric)
            )
            binding.txtDeviceName.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtDeviceStatus.setTextColor(
                if (ThemeHelper.isDarkThemeEnabled()) {
                    context.getThemeColor(R.attr.textColorBlackPrimary)
                } else {
                    ContextCompat.getColor(context, R.color.colorBlueGeneric)
                }
            )
        }
    }


}
