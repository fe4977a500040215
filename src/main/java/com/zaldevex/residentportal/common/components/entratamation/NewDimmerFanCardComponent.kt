/*
 * A card that shows one fan device with its name, an on or off icon and a Low, Medium or High
 * status, and lets the user toggle it or open its details screen. The host must call setDeviceCard
 * before any tap, because both click listeners read the lateinit device and view model. Tapping
 * the icon sends the inverted on state to the view model, flips the local state at once and
 * redraws through setOnState or setOffState. The first toggle also starts observing the view
 * model's response LiveData, which passes server errors to the dashboard activity.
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
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * cContext is kept as a property because doAPIForSetLightLevel casts it to LifecycleOwner when it
 * registers the response observer.
 */
class NewDimmerFanCardComponent @JvmOverloads constructor(var cContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(cContext, attrs, defStyle) {
    /**
     * attachToRoot is true, so the inflated card views become children of this ConstraintLayout.
     */
    private val binding: ComponentNewDeviceCardBinding =
        ComponentNewDeviceCardBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var mViewModel: DeviceListViewModel
    /**
     * Any tap before setDeviceCard reads this and throws UninitializedPropertyAccessException.
     */
    private lateinit var mDeviceInfo: Fans
    private var isFromSmartAmenity = false
    private var amenityId = ""
    /**
     * Stays true after the first toggle, so repeated taps do not stack more observers on the same
     * LiveData.
     */
    private var isResponseObserved = false

    init {
        init()
    }

    private fun init() {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        binding.imgDeviceIcon.setOnClickListener {
            it?.setHapticFeedback()
            // The request is built from the negated current state before the local flip below, so
            // both carry the same new value. No level is passed, so 99 is sent. device_state must
            // be non-null or the !! throws.
            doAPIForSetLightLevel(
                !mDeviceInfo.device_state!!.on
            )
            mDeviceInfo.device_state?.apply {
                on = !on

                //If user toggles the Fan on, we set the speed value to High by default
                if (on) {
                    // This is set before setOnState, which reads dimmer_level to fill the status
                    // text.
                    dimmer_level = FanLevelValues.HIGH.value
                    setOnState()
                } else {
                    setOffState()
                }
            }
        }

        binding.relDeviceDetails?.apply {
            setOnClickListener {
                // Opens the detail screen for the device last given to setDeviceCard.
                navigateToDetailedView()
            }
        }

        // This runs before any state is set. setOnState and setOffState later reset the icon
        // background and set the icon color again, keeping the dark-theme blue.
        checkAndUpdateViewForDarkTheme()
    }

    private fun navigateToDetailedView() {
        binding.relDeviceDetails?.apply {
            setHapticFeedback()
        }

        // Passes the current device and the amenity values from setDeviceCard. The replace below
        // casts context to BaseActivity, so hosting the card anywhere else throws
        // ClassCastException.
        val fragment = DeviceDetailsFragment.newInstance(
            20,
            mDeviceInfo,
            isFromSmartAmenity,
            amenityId
        )

        (context as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            fragment,
            true
        )
    }

    /**
     * Stores all four inputs first, because setCurrentLight and every later tap read them from the
     * fields.
     */
    fun setDeviceCard(
        mDeviceInfo: Fans,
        mViewModel: DeviceListViewModel,
        isFromSmartAmenity: Boolean,
        amenityId: String
    ) {
        this.mDeviceInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        setCurrentLight(mDeviceInfo)
        // The announcement is empty, so only the custom double-tap action label is set on the
        // details area.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.relDeviceDetails,
            "",
            resources.getString(R.string.navigate_to_details_screen)
        )
    }

    /**
     * The parameter is ignored; the text comes from mDeviceInfo's nickname and name through
     * setDeviceNickName.
     */
    private fun setDeviceName(deviceName: String) {
        binding.txtDeviceName?.text =
            setDeviceNickName(
                mDeviceInfo.device_nickname,
                mDeviceInfo.device_name
            )
    }

    /**
     * setOnState and setOffState both use the same icon color. They differ in the drawable, the
     * status text and the accessibility wording.
     */
    private fun setOnState() {
        binding.imgDeviceIcon?.setIcon(R.drawable.ceiling_fan)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBlueGeneric else R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        setFanDimmerStatus(mDeviceInfo.device_state?.dimmer_level)
        setAccessibility(true)
    }

    private fun setOffState() {
        binding.imgDeviceIcon?.setIcon(R.drawable.ceiling_fan_off)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBlueGeneric else R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        // The plain Off string is passed through EntratamationUtils.capitalizeName before it is
        // shown.
        binding.txtDeviceStatus?.text = EntratamationUtils.capitalizeName(context.getString(R.string.txtOff))
        setAccessibility(false)
    }

    private fun setCurrentLight(light: Fans) {
        mDeviceInfo = light
        setDeviceName(light.device_name)

        // setDeviceName has already run, so setAccessibility inside the state setters reads the
        // new name. A null device_state throws here.
        if (light.device_state!!.on)
            setOnState()
        else
            setOffState()

        // This runs only when the fan is on, so the status text that setOffState wrote stays.
        if (light.device_state?.on == true) setFanDimmerStatus(light.device_state?.dimmer_level)

    }

    private fun setFanDimmerStatus(dimmerLevel: Int?) {
        val fanLevel = getDimmerFanLevel(dimmerLevel)
        binding.txtDeviceStatus?.text = fanLevel
    }

    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }

    /**
     * The inclusive ranges are tested top to bottom and the first match wins. A null level, or one
     * outside all three ranges, falls through to the Off text. For example, a level equal to
     * FanLevelValues.MED.value gives Medium, as long as MED_MIN is not above MED.
     */
    private fun getDimmerFanLevel(dimmerLevel: Int?): String {

        return when (dimmerLevel) {
            in FanLevelValues.LOW_MIN.value..FanLevelValues.LOW.value -> {
                resources.getString(R.string.strLow)
            }

            in FanLevelValues.MED_MIN.value..FanLevelValues.MED.value -> {
                resources.getString(R.string.strMedium)
            }

            in FanLevelValues.HIGH_MIN.value..FanLevelValues.HIGH.value -> {
                resources.getString(R.string.strHigh)
            }

            else -> {
                context.resources.getString(R.string.txtOffCamelCase)
            }
        }
    }

    private fun doAPIForSetLightLevel(
        lightOn: Boolean,
        lightLevel: Int? = null,
        deviceId: Int = mDeviceInfo.device_id
    ) {
        // A null lightLevel is sent as 99.
        mViewModel.setFanLevel(deviceId, lightLevel ?: 99, lightOn)

        // The first call adds one observer, tied to cContext's lifecycle. cContext must be a
        // LifecycleOwner, or this cast throws.
        if (!isResponseObserved) {
        isResponseObserved = true
        // On success the lambda only computes a Boolean and discards it, so no view changes. On a
        // server error, context must be a DashBoardActivity or the cast throws.
        mViewModel.deviceListResponseLiveData.observe(
            cContext as LifecycleOwner,
            Observer { operation ->
                when (operation) {
                    is DeviceListViewModel.GetDeviceListOperation.SetFanStateSuccess -> {
                        operation.lightLevel?.let { it.deviceId == mDeviceInfo.device_id }
                    }

                    is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                        (context as DashBoardActivity).shouldNavigateToServerDownScreen(
                            operation.volleyError
                        )
                    }

                    else -> {}
                }
            })
        }
    }

    /**
     * Trims, splits on single spaces and capitalizes each piece. Doubled inner spaces survive as
     * empty pieces, so " fan  light " becomes "Fan  Light".
     */
    fun capitalizeName(name: String): String {
        return name.trim().split(" ").joinToString(" ") { it ->
            it.capitalize()
        }
    }


    /**
     * Builds "name, button word, on/off word" from the current txtDeviceName text. That text
     * labels both the icon and the root. The icon also gets an action label that names the
     * opposite action.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon!!,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOn
                ), context.getString(R.string.txtTurnOff)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOn
                )
            )
        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgDeviceIcon!!,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOff
                ), context.getString(R.string.txtTurnOn)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOff
                )
            )
        }
    }

    /**
     * Runs once from init, before any device is set. The state setters later make the icon
     * background transparent, so only the text colors and the blue icon color last in dark theme.
     */
    private fun checkAndUpdateViewForDarkTheme() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            binding.imgDeviceIcon?.setViewIconColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
            binding.txtDeviceName?.setTextColor(
                context.getThemeColor(R.attr.textColorBlackPrimary)
            )
            binding.txtDeviceStatus?.setTextColor(
                context.getThemeColor(R.attr.textColorBlackSecondary)
            )
        }
    }
}
