/*
 * Shows one smart door lock as a card with a tappable lock icon, a name, a status line and a
 * details area, and keeps the icon and screen-reader text in step with the lock's state.
 * setDeviceCard must be called after inflation to supply the Lock and DeviceListViewModel, and
 * icon taps do nothing until then. A tap on the icon sends the opposite command to the view model
 * and at once redraws the card through lockDevice or unlockDevice. Those two methods also write
 * the new state into the shared Lock object. A tap on the details area opens DeviceDetailsFragment
 * for the same Lock.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class NewDoorLockCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cContext = context
    private val binding: ComponentNewDeviceCardBinding
    private var amenityId: String = ""
    private lateinit var mDeviceInfo: Lock
    private lateinit var mViewModel: DeviceListViewModel
    private var isFromSmartAmenity:Boolean =false

    init {
        amenityId = ""
        binding = ComponentNewDeviceCardBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    private fun init() {
        // Replaces any layout params given by the parent so the card fills the parent's width and
        // wraps its content's height.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.imgDeviceIcon.setOnClickListener { v ->
            v?.let { it.setHapticFeedback() }
            // Ignore taps until setDeviceCard has supplied the view model
            if (::mViewModel.isInitialized) {
                // The state comes from the Lock that lockDevice and unlockDevice update, so taps
                // alternate: a locked lock gets an unlock command and is drawn as unlocked, and
                // the next tap then sends a lock command.
                if (mDeviceInfo.device_state.locked)
                {
                    // The card is redrawn right after the command is handed to the view model,
                    // without waiting for any result from it.
                    mViewModel.unlockDevice(mDeviceInfo)
                    unlockDevice()
                } else {
                    mViewModel.lockDevice(mDeviceInfo)
                    lockDevice()
                }
            }
        }

        binding.relDeviceDetails.setOnClickListener {
            navigateToDetailedView()
        }
        // Runs during construction, before any Lock is set. lockDevice and unlockDevice later
        // reset the icon colour and background, so only the text colours and the card background
        // set here remain after setDeviceCard.
        checkAndUpdateViewForDarkTheme()
    }


    /**
     * All four fields are stored before setCard runs, because setCard and the click handlers read
     * them. Calling this again with another Lock redraws the card for that Lock.
     */
    fun setDeviceCard(mDeviceInfo: Lock, mViewModel: DeviceListViewModel, isFromSmartAmenity:Boolean, amenityId: String) {
        this.mDeviceInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        setupLockDeviceObserver()
        setCard()
    }


    private fun setupLockDeviceObserver() {
    }

    private fun setCard() {
        if (::mViewModel.isInitialized) {
            with(mDeviceInfo) {
                // A null name or nickname becomes an empty string before setDeviceName chooses
                // what to show.
                setDeviceName(this.device_name ?: "",this.device_nickname ?: "")

                if (this.device_state.locked) {
                    lockDevice()
                } else {
                    unlockDevice()
                }

                // This runs after lockDevice or unlockDevice. It replaces the announcement that
                // setAccessibility put on the details area with one whose first argument is empty.
                DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                    binding.relDeviceDetails,"",resources.getString(R.string.navigate_to_details_screen)
                )
            }
        }
    }

    private fun lockDevice() {
        binding.imgDeviceIcon.setIcon(R.drawable.vector_lock)
        binding.imgDeviceIcon.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDeviceIcon.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus.text = EntratamationUtils.capitalizeName(context.getString(R.string.locked))

        // Writing the state back into the Lock keeps the next icon tap and the details screen in
        // step with what the card shows.
        mDeviceInfo.device_state.locked = true
        setAccessibility(true)
    }

    private fun unlockDevice() {
        binding.imgDeviceIcon.setIcon(R.drawable.ic_door_unlocked)
        binding.imgDeviceIcon.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDeviceIcon.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus.text = EntratamationUtils.capitalizeName(context.getString(R.string.unlocked))

        mDeviceInfo.device_state.locked = false
        setAccessibility(false)
    }

    /**
     * true means locked. Each label is built from the text already in txtDeviceName, so the name
     * must be set first, as setCard does. For example, for a locked "Front Door" the icon is read
     * as the name, then the button and locked strings, and it offers the txtUnlock action.
     */
    fun setAccessibility( deviceStatus:Boolean = false)
    {
        if (deviceStatus)
        {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon,
                "${binding.txtDeviceName.text}" +
                        " ${context.getString(R.string.button)}" +
                        " ${context.getString(R.string.locked)}", context.getString(R.string.txtUnlock)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                "${binding.txtDeviceName.text}" +
                        " ${context.getString(R.string.button)}" +
                        " ${context.getString(R.string.locked)}"
            )
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                "${binding.txtDeviceName.text}" +
                        " ${context.getString(R.string.button)}" +
                        " ${context.getString(R.string.locked)}",
                resources.getString(R.string.navigate_to_details_screen)
            )
        }
        else
        {
            // In the unlocked case the icon offers the txtLock action instead.
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon,
                "${binding.txtDeviceName.text}" +
                        " ${context.getString(R.string.button)}" +
                        " ${context.getString(R.string.unlocked)}", context.getString(R.string.txtLock)
            )
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                "${binding.txtDeviceName.text}" +
                        " ${context.getString(R.string.button)}" +
                        " ${context.getString(R.string.unlocked)}",
                resources.getString(R.string.navigate_to_details_screen)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                "${binding.txtDeviceName.text}" +
                        " ${context.getString(R.string.button)}" +
                        " ${context.getString(R.string.unlocked)}"
            )
        }
    }



    /**
     * The nickname is passed first. setDeviceNickName picks the text, and capitalizeName formats
     * it.
     */
    private fun setDeviceName(deviceName: String,preferredDeviceName: String) {
        binding.txtDeviceName.text = EntratamationUtils.capitalizeName(setDeviceNickName(preferredDeviceName,deviceName))
    }

    private fun navigateToDetailedView()
    {
        binding.relDeviceDetails.setHapticFeedback()
        // Requires setDeviceCard to have run, since mDeviceInfo is read here. The view's context
        // must be a BaseActivity, otherwise the cast below throws. The fragment replaces the
        // content of flMainDashboard.
        val fragment = DeviceDetailsFragment.newInstance(2, mDeviceInfo, isFromSmartAmenity, amenityId)
        (context as BaseActivity).replaceFragment(R.id.flMainDashboard, fragment, true)
    }

    private fun checkAndUpdateViewForDarkTheme() {
        // In the light theme the colours and background from the inflated layout stay as they are.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgDeviceIcon.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            binding.imgDeviceIcon.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
            binding.txtDeviceName.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtDeviceStatus.setTextColor(context.getThemeColor(R.attr.textColorBlackSecondary))
            binding.relDevice.background = ContextCompat.getDrawable(context, R.drawable.ic_new_device_card_circle_background_dark_theme)
        }
    }

}
