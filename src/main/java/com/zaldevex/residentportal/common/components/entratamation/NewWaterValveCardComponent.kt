/*
 * Shows one water valve as a tappable card in a list. setDeviceCard stores the valve, view model
 * and amenity context, then renders the name, an open or closed icon with status text, and a
 * matching accessibility announcement. Tapping the root layout opens DeviceDetailsFragment for the
 * stored valve in the dashboard container. setDeviceCard must run before any tap, because
 * navigateToDetailedView reads the lateinit mDeviceInfo. Dark theme colors are applied once, at
 * construction.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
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
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WaterValve
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class NewWaterValveCardComponent @JvmOverloads constructor(
    var cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0,
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * Inflating with attachToParent true makes the card layout a child of this view, so
     * binding.root is not added again.
     */
    private val binding: ComponentNewDeviceCardBinding =
        ComponentNewDeviceCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reading this before setDeviceCard, for example through a tap, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDeviceInfo: WaterValve
    private lateinit var mViewModel: DeviceListViewModel
    /**
     * These two are only forwarded to DeviceDetailsFragment. amenityId stays empty unless the
     * caller supplies one.
     */
    private var isFromSmartAmenity : Boolean = false
    private var amenityId : String = ""

    init {
        init()
    }

    private fun init() {
        // The card sets its own params: full parent width, height wrapped to content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The children are made non-focusable so that screen readers stop on the container and
        // read the combined announcement built in setAccessibility.
        binding.txtDeviceStatus?.isFocusable = false
        binding.txtDeviceName?.isFocusable = false
        binding.imgDeviceIcon?.isFocusable = false
        binding.clRootLayout?.setOnClickListener {
            navigateToDetailedView()
        }
        checkAndUpdateViewForDarkTheme()
    }

    private fun navigateToDetailedView() {
        // The haptic feedback comes from relDeviceDetails even though the click listener is on
        // clRootLayout.
        binding.relDeviceDetails?.setHapticFeedback()
        val fragment = DeviceDetailsFragment.newInstance(10,mDeviceInfo,isFromSmartAmenity,amenityId)
        (context as BaseActivity).replaceFragment(R.id.flMainDashboard, fragment, true)
    }

    fun setDeviceCard(
        mDeviceInfo: WaterValve,
        mViewModel: DeviceListViewModel,
        isFromSmartAmenity: Boolean,
        amenityId: String = ""
    ) {
        // Fields are assigned before rendering, because setOnState and setOffState write into
        // mDeviceInfo.device_state.
        this.mDeviceInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        setCurrentLight(mDeviceInfo)
        setDeviceName(mDeviceInfo.device_name)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.relDeviceDetails,
            "",
            resources.getString(R.string.navigate_to_details_screen)
        )
    }

    private fun setDeviceName(deviceName: String) {
        // The label comes from the nickname via setDeviceNickName, with device_name passed as its
        // argument.
        binding.txtDeviceName?.text = mDeviceInfo.device_nickname.setDeviceNickName(mDeviceInfo.device_name)
    }

    private fun setOnState() {
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_water_valve_on)
        binding.imgDeviceIcon?.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.purple
            )
        )
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus?.text =
            EntratamationUtils.capitalizeName(context.getString(R.string.open))
        // This writes the state back into the WaterValve object the caller passed in, so every
        // other holder of that object sees the change.
        mDeviceInfo.device_state.on = true
        setAccessibility(true)

    }

    private fun setOffState() {
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_water_valve_off)
        binding.imgDeviceIcon?.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.purple
            )
        )
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)

        binding.txtDeviceStatus?.text =
            EntratamationUtils.capitalizeName(context.getString(R.string.closed))
        mDeviceInfo.device_state.on = false
        setAccessibility(false)

    }

    private fun setCurrentLight(light: WaterValve) {
        mDeviceInfo = light
        // The name is set before the state branch, so setAccessibility reads the new name from
        // txtDeviceName.
        setDeviceName(light.device_name)
        if (light.device_state.on) {
            setOnState()
        } else {
            setOffState()
        }
    }

    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        this.mViewModel = viewModel

    }

    private fun doAPIForSetLightLevel(lightOn : Boolean, lightLevel: Int? = null, deviceId : Int = mDeviceInfo.device_id) {
        mViewModel.setWaterValveStatus(deviceId,lightOn)
        mViewModel.deviceListResponseLiveData.observe(cContext as LifecycleOwner) {
            when (it) {
                is DeviceListViewModel.GetDeviceListOperation.SetWaterValveSuccess -> {
                    it.lightLevel?.let { successResponse ->
                        val respDeviceId = successResponse.deviceId
                        val currentDeviceId = mDeviceInfo.device_id
                        if (respDeviceId != null) {
                            if (respDeviceId.toInt() != currentDeviceId) {
                            }
                        }
                    }
                }

                is DeviceListViewModel.GetDeviceListOperation.GetServerError ->{
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                }
                else -> {}
            }
        }

    }
    /**
     * Trims the input, splits it on single spaces and capitalizes each word; " water valve "
     * becomes "Water Valve". Consecutive spaces leave empty words, which are kept as extra spaces.
     */
    fun capitalizeName(name: String): String =
        name.trim().split(" ").joinToString(separator = " ") { it.capitalize() }

    /**
     * The announcement is the name, the localized word for button and then open or closed, for
     * example "Kitchen button open". With no argument, the default false announces the closed
     * state.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.clRootLayout,
                "${binding.txtDeviceName.text} ${context.getString(R.string.button)} ${context.getString(R.string.open)}",
                resources.getString(R.string.navigate_to_details_screen)
            )
        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.clRootLayout,
                "${binding.txtDeviceName.text} ${context.getString(R.string.button)} ${context.getString(R.string.closed)}",
                resources.getString(R.string.navigate_to_details_screen)

            )
        }
    }

    private fun checkAndUpdateViewForDarkTheme() {
        // In a light theme nothing changes and the layout's default colors stay. The icon colors
        // set here are replaced when setOnState or setOffState runs, but the text colors remain.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgDeviceIcon.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            binding.imgDeviceIcon.setViewIconColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
            binding.txtDeviceName.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtDeviceStatus.setTextColor(
                context.getThemeColor(
                    R.attr.textColorBlackSecondary
                )
            )
        }
    }
}
