/*
 * Renders one outlet as a tappable card that shows its name, an on or off icon and status text,
 * and matching accessibility announcements. A host calls setCard with a BinarySwitch and a
 * DeviceListViewModel; setCard fills the name, draws the current state and subscribes to the view
 * model's deviceListResponseLiveData. Tapping the main area hands the outlet to the view model,
 * redraws the card in the opposite state and flips the outlet's local on flag. Tapping the details
 * area opens DeviceDetailsFragment through the hosting BaseActivity.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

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
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel.GetDeviceListOperation
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * The host Context must be a LifecycleOwner for observing, and must be a BaseActivity for
 * navigation and a DashBoardActivity for server errors; each is cast directly, without a check.
 */
class NewOutletCardComponent :
    LinearLayout {
    /**
     * Holds the same Context that was passed to the superclass constructor; the methods below read
     * the inherited context instead.
     */
    lateinit var cContext: Context
    private lateinit var binding: ComponentNewDeviceCardBinding
    private lateinit var mOutlet: BinarySwitch
    private var mViewModel: DeviceListViewModel? = null
    private var isFromSmartAmenity = false
    private var amenityId: String = ""
    private var mDeviceNameToBeShown = true
    /**
     * Together with observedViewModel, this records the live observer and the view model it was
     * added to, so a later subscription removes it from that view model even if mViewModel has
     * changed since.
     */
    private var binarySwitchObserver: Observer<Any?>? = null
    private var observedViewModel: DeviceListViewModel? = null

    constructor(cContext: Context) : super(cContext) {
        this.cContext = cContext
        init()
    }

    constructor(cContext: Context, cAttributeSet: AttributeSet?) : super(cContext, cAttributeSet) {
        this.cContext = cContext
        init()
    }

    constructor(
        cContext: Context,
        cAttributeSet: AttributeSet?,
        cDefStyle: Int
    ) : super(cContext, cAttributeSet, cDefStyle) {
        this.cContext = cContext
        init()
    }

    private fun init() {
        binding =
            ComponentNewDeviceCardBinding.inflate(LayoutInflater.from(context), this, true)

        // Fills the parent's width and wraps the content's height, so cards stack in a vertical
        // list.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        binding.relDevice.setOnClickListener { view ->
            view?.setHapticFeedback()
            // If no view model has been set yet, the tap gives haptic feedback and does nothing
            // else; if one is set but setCard has not supplied an outlet, reading mOutlet throws.
            mViewModel?.apply {
                // The view model receives the outlet before the local flag is flipped, so it sees
                // the state from before this tap.
                setSwitchBinaryState(mOutlet)

                // The card is redrawn from the old state without waiting for a reply. For example,
                // with on true, switchOff draws the off icon and status, and the flag then becomes
                // false, so the next tap calls switchOn.
                if (mOutlet.device_state.on) {
                    switchOff()
                } else {
                    switchOn()
                }

                // Update the data here as well.
                mOutlet.device_state.on = !mOutlet.device_state.on
            }
        }

        binding.relDeviceDetails?.setOnClickListener {
            navigateToDetailedView()
        }

        /* Need to update the view, icon etc according to the dark theming colour. */
        checkAndUpdateViewForDarkTheme()
    }

    private fun navigateToDetailedView() {
        binding.relDeviceDetails?.setHapticFeedback()
        /* Open details fragment with the details of the device. */
        val deviceDetailsFragment = DeviceDetailsFragment.newInstance(
            3,
            mOutlet, isFromSmartAmenity, amenityId
        )
        (context as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            deviceDetailsFragment, true
        )
    }

    private fun switchOff() {

        binding.imgDeviceIcon?.setIcon(R.drawable.vector_outlet_off)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBlueGeneric else R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)

        binding.txtDeviceStatus?.text = EntratamationUtils.capitalizeName(context.getString(R.string.txtOff))
        // The accessibility text reads the name view, so it reflects whatever name was set before
        // this call.
        setAccessibility(false)
    }

    private fun switchOn() {
        binding.txtDeviceStatus?.text = EntratamationUtils.capitalizeName(context.getString(R.string.txtOn))
        binding.imgDeviceIcon?.setIcon(R.drawable.vector_outlet)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBlueGeneric else R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        setAccessibility(true)
    }


    private fun setDeviceName(name: String) {
        if (mDeviceNameToBeShown) {
            binding.txtDeviceName.visibility = View.VISIBLE
            // The name comes from the outlet's nickname and device name through setDeviceNickName;
            // the name argument is not read.
            binding.txtDeviceName.text = setDeviceNickName(mOutlet.device_nickname, mOutlet.device_name)
        } else {
            binding.txtDeviceName.visibility = View.GONE
        }
    }

    fun setCard(
        outlet: BinarySwitch,
        viewModel: DeviceListViewModel,
        isFromSmartAmenity: Boolean,
        amenityId: String
    ) {
        mOutlet = outlet

        // The name must be set before the state is drawn, because setAccessibility builds its
        // announcements from the name view's current text.
        setDeviceName(outlet.device_name)
        setTheStateOfOutlet()

        mViewModel = viewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        // The view model must be assigned above before this call, because
        // setupBinarySwitchObserver dereferences it with a non-null assertion.
        setupBinarySwitchObserver()

        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.relDeviceDetails, "",
            resources.getString(R.string.navigate_to_details_screen)
        )
    }

    /**
     * This only has an effect when it is called before setCard, because the flag is read only
     * inside setDeviceName.
     */
    fun isDeviceNameToBeShown(flag: Boolean) {
        mDeviceNameToBeShown = flag
    }

    /**
     * Each call replaces the observer added by the previous call.
     */
    fun setViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
        setupBinarySwitchObserver()
    }

    private fun setupBinarySwitchObserver() {
        // The previous observer is removed from the view model it was attached to, so repeated
        // calls leave one observer per card.
        binarySwitchObserver?.let { observedViewModel?.deviceListResponseLiveData?.removeObserver(it) }
        val observer = Observer<Any?> { operation ->
            when (operation) {
                is GetDeviceListOperation.GetOutletStateSuccess -> {
                    val response = operation.outletState

                    if (response != null) {
                        if (this::mOutlet.isInitialized && response.deviceId == mOutlet.device_id) {
                        }
                    }
                }

                is GetDeviceListOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(operation.volleyError)
                }

                else -> {}
            }
        }
        binarySwitchObserver = observer
        observedViewModel = mViewModel
        // The observer is tied to the host lifecycle, so LiveData stops delivering updates to it
        // once that lifecycle is destroyed.
        mViewModel!!.deviceListResponseLiveData.observe(context as LifecycleOwner, observer)

    }

    private fun setTheStateOfOutlet() {
        if (mOutlet.device_state.on) {
            switchOn()
        } else {
            switchOff()
        }
    }

    /**
     * The announcement is the name view's text, the button string and the on or off string, joined
     * with single spaces. The double-tap hint names the opposite action: turn off when the outlet
     * is on, and turn on when it is off.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon!!,
                binding.txtDeviceName.text.toString() + " " + context.resources.getString(R.string.button) + " " + context.getString(
                    R.string.txtOn
                ),
                context.getString(R.string.txtTurnOff)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                binding.txtDeviceName.text.toString() + " " + context.resources.getString(R.string.button) + " " + context.getString(
                    R.string.txtOn
                )
            )
        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon!!,
                binding.txtDeviceName.text.toString() + " " + context.resources.getString(R.string.button) + " " + context.getString(
                    R.string.txtOff
                ),
                context.getString(R.string.txtTurnOn)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                binding.txtDeviceName.text.toString() + " " + context.resources.getString(R.string.button) + " " + context.getString(
                    R.string.txtOff
                )
            )
        }
    }

    private fun checkAndUpdateViewForDarkTheme() {
        // Dark-theme colours are applied only when the dark theme is on; otherwise the layout's
        // own colours remain.
        if (ThemeHelper.isDarkThemeEnabled()) {
            /* Change icon bg colour. */
            binding.imgDeviceIcon.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)

            /* Change the icon colour. */
            binding.imgDeviceIcon.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))

            /* Change device name text color. */
            binding.txtDeviceName.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))

            /* Change device status text color. */
            binding.txtDeviceStatus.setTextColor(context.getThemeColor(R.attr.textColorBlackSecondary))
        }
    }
}
