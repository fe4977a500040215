/*
 * Renders one fan as a tappable icon plus a three-step speed selector, and sends the user's
 * choices to DeviceListViewModel. setData binds a Light and writes its name. For a dimmer fan it
 * picks the selector tab from dimmer_level and wires an announcement for each tab; otherwise it
 * hides the selector and re-anchors the name beside the icon. Both click handlers change the bound
 * Light's device_state in place before sending, and keep prevSelectedTab matched to the selector
 * so that repeat taps on the active tab send nothing. Commands go out only after setViewModel;
 * until then, taps change only the view and the Light.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutFanDimmersBinding
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class FanDimmersComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) :
    ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * Last tab position acted on; a tapped position equal to it is skipped, and it is updated
     * whenever code moves the selection.
     */
    private var prevSelectedTab: Int = 0
    /**
     * Flipped by each icon tap and read once at construction, where its false default draws the
     * off state; setData leaves it as it is.
     */
    var isOn: Boolean = false
    /**
     * Copied from dimmer_enabled in setData; it decides whether the on announcement in
     * fanDimmerIconOn speaks a level.
     */
    private var isDimmer: Boolean = false
    /**
     * Every send checks isInitialized, so taps before setViewModel only update the view.
     */
    private lateinit var mViewModel: DeviceListViewModel
    private val binding: LayoutFanDimmersBinding =
        LayoutFanDimmersBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Bound by setData; both click handlers change its device_state in place.
     */
    var mFan: Light? = null

    private fun init() {
        setDimmerState(isOn)

        // it is the tapped tab position; the icon is drawn as on before the send check, even if
        // the fan was off.
        binding.customFanFrequency?.setClickListener {
            fanDimmerIconOn()
            binding.customFanFrequency.setHapticFeedback()
            // Reselecting the current tab sends nothing while the fan is on. prevSelectedTab starts
            // at 0, so the first pick of any tab 1–3 always sends, and so does any pick while off.
            if (prevSelectedTab != it || mFan?.device_state?.on == false) {
                if (::mViewModel.isInitialized) {
                    mFan?.let { fan ->
                        fan.device_state.on = true
                        val level = when (it) {
                            1 -> FanLevelValues.LOW.value
                            2 -> FanLevelValues.MED.value
                            3 -> FanLevelValues.HIGH.value
                            else -> FanLevelValues.HIGH.value
                        }
                        fan.device_state.dimmer_level = level
                        mViewModel.setFanLevel(
                            fan.device_id,
                            fan.device_state.dimmer_level,
                            fan.device_state.on
                        )
                    }
                }
                // Recorded even without a view model or a bound fan, so a later tap on the same
                // tab while the fan is on stays silent.
                prevSelectedTab = it
            }
        }

        binding.ivFanIcon?.setOnClickListener {
            it.setHapticFeedback()
            isOn = !isOn
            mFan?.device_state?.let { deviceState ->
                deviceState.on = !deviceState.on
                if (deviceState.on)
                    // Switching on selects the third tab; prevSelectedTab is then set to match, so
                    // tapping that tab next sends nothing.
                    binding.customFanFrequency?.setOptionThreeSelected()
                prevSelectedTab = binding.customFanFrequency.getSelectedTabPosition()

                setDimmerState(deviceState.on)
            }
            // Type 20 sends the selected tab's level together with the new on flag; every other
            // type sends only the on flag.
            if (::mViewModel.isInitialized) {
                mFan?.let { fan ->
                    if (fan.device_type_id == 20) {
                        mViewModel.setFanLevel(
                            fan.device_id,
                            getLightLevel(binding.customFanFrequency.getSelectedTabPosition()),
                            fan.device_state.on
                        )
                    } else {
                        mViewModel.setFanStatus(fan.device_id, fan.device_state.on)
                    }
                }
            }
        }
    }

    /**
     * Maps a selector position to the level that is sent: 1→30, 2→60, 3→99; any other position,
     * such as 0, also gives 99.
     */
    private fun getLightLevel(position: Int): Int {
        return when (position) {
            1 -> FanLevelValues.LOW.value
            2 -> FanLevelValues.MED.value
            3 -> FanLevelValues.HIGH.value
            else -> FanLevelValues.HIGH.value
        }
    }

    /**
     * Spoken label for the same positions, with the same fallback to the high label.
     */
    private fun getLightLevelInString(position: Int): String {
        return when (position) {
            1 -> context.getString(R.string.strLow)
            2 -> context.getString(R.string.strMedium)
            3 -> context.getString(R.string.strHigh)
            else -> context.getString(R.string.strHigh)
        }
    }

    private fun setDimmerState(isOn: Boolean) {
        if (isOn) fanDimmerIconOn()
        else fanDimmerIconOff()
    }

    private fun setFanDimmerName(deviceName: String) {
        binding.tvDimmerName?.text = deviceName
    }

    fun setViewModel(viewModel: DeviceListViewModel) {
        this.mViewModel = viewModel
    }

    /**
     * Enables the selector and sets the icon's double-tap announcement, reading the name from
     * tvDimmerName as the last setData left it.
     */
    private fun fanDimmerIconOn() {
        binding.ivFanIcon?.setIcon(R.drawable.ic_ceiling_fan_on)
        binding.ivFanIcon?.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.enabledIconColor
            )
        )
        binding.ivFanIcon?.setViewBackgroundColor(R.color.purple)
        binding.customFanFrequency?.setIsViewEnabled(true)
        if (isDimmer)
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.ivFanIcon!!,
                String.format(
                    context.getString(R.string.dimmerFanStatus),
                    binding.tvDimmerName.text.toString(),
                    context.getString(R.string.txtTurnOn),
                    getLightLevelInString(binding.customFanFrequency.getSelectedTabPosition())
                ),
                context.getString(R.string.txtTurnOff)
            )
        else
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.ivFanIcon,
                binding.tvDimmerName.text.toString() + " " + context.getString(R.string.button)
                        + " " + context.getString(R.string.txtOn),
                context.getString(R.string.txtTurnOff)
            )
    }

    /**
     * Disables the selector and offers turn on as the double-tap action.
     */
    private fun fanDimmerIconOff() {
        binding.ivFanIcon?.setIcon(R.drawable.ic_ceiling_fan_off)

        binding.ivFanIcon?.setViewBackgroundColor(R.color.disabledBackground)
        binding.ivFanIcon?.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )

        binding.customFanFrequency?.setIsViewEnabled(false)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.ivFanIcon!!,
            binding.tvDimmerName.text.toString() + " " + context.getString(R.string.button)
                    + " " + context.getString(R.string.txtOff),
            context.getString(R.string.txtTurnOn)
        )
    }

    /**
     * Runs after binding is inflated because the property initializers above run first; no fan is
     * bound yet, so the view starts in the off state.
     */
    init {
        init()
    }

    fun setData(fan: Light) {
        this.mFan = fan
        // The name is written first because the accessibility texts built afterwards read it from
        // tvDimmerName.
        setFanDimmerName(setDeviceNickName(fan.device_nickname, fan.device_name))
        // Must be set before setDimmerState below so that the on announcement picks the right
        // variant.
        this.isDimmer = fan.device_state.dimmer_enabled
        if (fan.device_state.dimmer_enabled) {
            binding.customFanFrequency?.setIsViewEnabled(fan.device_state.on)
            setFanDimmerAccessibility()
            // While the fan is off, the selector keeps whatever tab it already had.
            if (fan.device_state.on)
                setDimmerLevel(fan.device_state.dimmer_level)
        } else hideFanFrequencyController()
        setDimmerState(fan.device_state.on)
    }

    /**
     * Picks the tab whose range holds the level: 1–30 first, 31–60 second, 61–99 third. For
     * example, 45 selects the second tab. A level of 0 or above 99 matches none and leaves the
     * selection unchanged.
     */
    private fun setDimmerLevel(dimmerLevel: Int) {
        if (dimmerLevel <= FanLevelValues.LOW.value && FanLevelValues.LOW_MIN.value <= dimmerLevel)
            binding.customFanFrequency?.setOptionOneSelected()
        else if (dimmerLevel <= FanLevelValues.MED.value && FanLevelValues.MED_MIN.value <= dimmerLevel)
            binding.customFanFrequency?.setOptionTwoSelected()
        else if (dimmerLevel <= FanLevelValues.HIGH.value && FanLevelValues.HIGH_MIN.value <= dimmerLevel)
            binding.customFanFrequency?.setOptionThreeSelected()
        // Matches the currently shown tab, so tapping it does not resend the level.
        prevSelectedTab = binding.customFanFrequency.getSelectedTabPosition()
    }

    /**
     * Gives each of the three segments an announcement naming the fan and that segment's level,
     * plus a set-level action label.
     */
    private fun setFanDimmerAccessibility() {
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.customFanFrequency.getTextViewSegmentOne(),
            String.format(
                context.getString(R.string.selectDimmerFan),
                binding.tvDimmerName.text.toString(),
                context.getString(R.string.strLow)
            ),
            String.format(
                context.getString(R.string.setFanDimmerLevel),
                context.getString(R.string.strLow)
            )
        )
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.customFanFrequency.getTextViewSegmentTwo(),
            String.format(
                context.getString(R.string.selectDimmerFan),
                binding.tvDimmerName.text.toString(),
                context.getString(R.string.strMedium)
            ),
            String.format(
                context.getString(R.string.setFanDimmerLevel),
                context.getString(R.string.strMedium)
            )
        )
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.customFanFrequency.getTextViewSegmentThree(),
            String.format(
                context.getString(R.string.selectDimmerFan),
                binding.tvDimmerName.text.toString(),
                context.getString(R.string.strHigh)
            ),
            String.format(
                context.getString(R.string.setFanDimmerLevel),
                context.getString(R.string.strHigh)
            )
        )
    }

    private fun hideFanFrequencyController() {
        binding.customFanFrequency?.visibility = View.GONE
        changeConstraints()
    }

    /**
     * Clones the root's current constraints so that only the name's top and bottom change, pinning
     * the name between the icon's top and bottom edges.
     */
    private fun changeConstraints() {
        val set = ConstraintSet()
        set.clone(binding.clFanDimmerRootLayout)
        set.connect(
            R.id.tvDimmerName,
            ConstraintSet.TOP,
            R.id.ivFanIcon,
            ConstraintSet.TOP
        )
        set.connect(
            R.id.tvDimmerName,
            ConstraintSet.BOTTOM,
            R.id.ivFanIcon,
            ConstraintSet.BOTTOM
        )
        // Writes the edited set back to the layout; the clone alone changes nothing.
        set.applyTo(binding.clFanDimmerRootLayout)
    }
}
