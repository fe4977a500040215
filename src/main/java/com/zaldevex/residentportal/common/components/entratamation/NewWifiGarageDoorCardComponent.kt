/*
 * Shows one Wi-Fi garage door as a card. Tapping its icon opens or closes the door, and tapping
 * its details area opens a details screen. setDeviceCard stores the door record and view model,
 * then setCard paints the name, the open or closed icon and status text, and the accessibility
 * labels from device_bool_state. An icon tap asks the view model to act and repaints at once
 * through openGarageDoor or closeGarageDoor, which also write the new state back into the shared
 * WifiGarageDoor record. setDeviceCard must run before any tap: the details tap reads
 * mWifiGarageDoorInfo, and the icon tap does nothing while mViewModel is null.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.ComponentNewDeviceCardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class NewWifiGarageDoorCardComponent @JvmOverloads constructor(
    var cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) :
    ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    /**
     * Inflated with attachToParent true, so the card layout becomes this view's child and every
     * child view is reached through binding.
     */
    private val binding =
        ComponentNewDeviceCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setDeviceCard runs. The icon tap and setCard both treat null as not bound yet and
     * skip their work.
     */
    private var mViewModel: DeviceListViewModel? = null
    /**
     * This is the caller's own object. openGarageDoor and closeGarageDoor change its
     * device_bool_state in place, so the caller sees the change too.
     */
    private lateinit var mWifiGarageDoorInfo: WifiGarageDoor
    private var isFromSmartAmenity = false
    /**
     * Passed on, together with isFromSmartAmenity, only to DeviceDetailsFragment. It stays empty
     * until setDeviceCard runs.
     */
    private var amenityId: String = ""

    init {
        init()
    }

    private fun init() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        binding.imgDeviceIcon.setOnClickListener {
            binding.imgDeviceIcon.setHapticFeedback()
            // Example: with state true, toggleGarageDoor(info, "close") runs, then closeGarageDoor
            // sets the state to false and calls setAccessibility(true). The view model call comes
            // first, so it receives the record while device_bool_state still holds the value from
            // before the tap.
            if (mViewModel !== null) {
                if (mWifiGarageDoorInfo.device_bool_state) {
                    mViewModel!!.toggleGarageDoor(mWifiGarageDoorInfo, "close")
                    closeGarageDoor()
                } else {
                    mViewModel!!.toggleGarageDoor(mWifiGarageDoorInfo, "open")
                    openGarageDoor()
                }
            }
        }
        binding.relDeviceDetails.setOnClickListener {
            navigateToDetailedView()
        }
        // Runs once at construction. The open and close calls in setCard later replace the icon
        // background, and set the icon colour again, keeping the dark-theme blue.
        checkAndUpdateViewForDarkTheme()
    }

    fun setDeviceCard(
        mDeviceInfo: WifiGarageDoor,
        mViewModel: DeviceListViewModel,
        isFromSmartAmenity: Boolean,
        amenityId: String
    ) {
        mWifiGarageDoorInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        setupGarageDoorObserver()
        setCard()
    }

    private fun setupGarageDoorObserver() {
    }

    private fun setCard() {
        if (mViewModel !== null) {
            // The name is set before open or close because setAccessibility builds its labels from
            // the txtDeviceName text. In the other order the labels would carry the previous or
            // empty name.
            setDeviceName(mWifiGarageDoorInfo.device_name, mWifiGarageDoorInfo.device_nickname)
            if (mWifiGarageDoorInfo.device_bool_state) {
                openGarageDoor()
            } else {
                closeGarageDoor()
            }
            // Runs after open or close, so it replaces the relDeviceDetails announcement that
            // setAccessibility has just set, here with an empty first argument.
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                "",
                resources.getString(R.string.navigate_to_details_screen)
            )
        }
    }

    private fun closeGarageDoor() {
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_garage_closed)
        binding.imgDeviceIcon?.setViewIconColor(
            ContextCompat.getColor(
                context,
                if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBlueGeneric else R.color.purple
            )
        )
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus?.text =
            EntratamationUtils.capitalizeName(context.getString(R.string.txtClosed))
        // Writing the state back makes the next icon tap choose the opposite action. The negated
        // value passed on is true when the door is closed.
        mWifiGarageDoorInfo.device_bool_state = false
        setAccessibility(!mWifiGarageDoorInfo.device_bool_state)
    }

    private fun openGarageDoor() {
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_garage_open)
        binding.imgDeviceIcon?.setViewIconColor(
            ContextCompat.getColor(
                context,
                if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBlueGeneric else R.color.purple
            )
        )
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus?.text =
            EntratamationUtils.capitalizeName(context.getString(R.string.open))
        // Mirrors closeGarageDoor. The state becomes true and setAccessibility receives false,
        // which selects its txtOpen labels.
        mWifiGarageDoorInfo.device_bool_state = true
        setAccessibility(!mWifiGarageDoorInfo.device_bool_state)
    }

    /**
     * Callers pass the negated door state, so true means closed. In that case each label ends with
     * the close string and the icon's double-tap announcement is txtOpen. False gives labels
     * ending with txtOpen and the announcement txtClosed. Each label is the current name text, the
     * button string and the action string joined by single spaces.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.close
                ),
                context.getString(R.string.txtOpen)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.close
                )
            )
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.close
                ),
                resources.getString(R.string.navigate_to_details_screen)
            )
        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOpen
                ),
                context.getString(R.string.txtClosed)
            )
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOpen
                ),
                resources.getString(R.string.navigate_to_details_screen)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOpen
                )
            )
        }
    }

    /**
     * The nickname goes first to setDeviceNickName, and whatever it returns is capitalised before
     * display.
     */
    private fun setDeviceName(deviceName: String, preferredName: String) {
        binding.txtDeviceName?.text =
            EntratamationUtils.capitalizeName(setDeviceNickName(preferredName, deviceName))
    }

    private fun navigateToDetailedView() {
        // The cast below requires this view's context to be a BaseActivity. Any other context
        // throws ClassCastException when the details area is tapped.
        binding.relDeviceDetails?.setHapticFeedback()
        // 22 is the device type passed for Wi-Fi garage doors
        val fragment: Fragment = DeviceDetailsFragment.newInstance(
            22,
            mWifiGarageDoorInfo,
            isFromSmartAmenity,
            amenityId
        )
        (context as BaseActivity).replaceFragment(R.id.flMainDashboard, fragment, true)
    }

    private fun checkAndUpdateViewForDarkTheme() {
        // The text colours are set only here, so in the light theme the name and status keep the
        // colours from the layout.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgDeviceIcon.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            binding.imgDeviceIcon.setViewIconColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )

            binding.txtDeviceName.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtDeviceStatus.setTextColor(context.getThemeColor(R.attr.textColorBlackSecondary))
        }
    }
}
