/*
 * A list row that lets the user include one water valve in a scene and pick whether it should be
 * on or off. The host calls setViewModel and setCurrentValve before the user touches the row,
 * because both listeners read those late-initialised fields. Ticking the checkbox shows the valve
 * icon and adds its SceneState to the view model's deviceStateList; unticking hides the icon and
 * removes it. Tapping the icon flips isOn and redraws the icon and its spoken action, and the same
 * value is written to the list entry.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.AddEditSceneWallOutletItemLayBinding
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel.SceneState
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class EditSceneWaterValveComponent @JvmOverloads constructor(
    private val cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0,
) : ConstraintLayout(
    cContext,
    cAttributeSet,
    cDefStyleAttr
) {

    private val binding: AddEditSceneWallOutletItemLayBinding =
        AddEditSceneWallOutletItemLayBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Set by setCurrentValve; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentWaterValve: SceneState
    /**
     * Set by setViewModel; the click and check listeners fail if it is still unset.
     */
    private lateinit var mViewModel: SceneViewModel

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setupView(cAttributeSet)
    }

    private fun setupView(attrs: AttributeSet?) {
        binding.imgLight.setOnClickListener {
            // The icon is GONE while unselected, so this toggle can only be tapped for a valve
            // whose checkbox is ticked.
            mCurrentWaterValve.isOn = !mCurrentWaterValve.isOn
            if (mCurrentWaterValve.isOn) {
                setOnState()
            } else {
                setOffState()
            }

            // Keep the view model's entry for this valve in sync with the toggled state
            mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentWaterValve)].isOn =
                mCurrentWaterValve.isOn
        }

        binding.checkBoxWallOutet.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showOutlet()
                // add appends without checking for an existing equal entry, and remove drops only
                // the first match found by equals.
                mViewModel.deviceStateList.add(mCurrentWaterValve)
            } else {
                hideOutlet()
                mViewModel.deviceStateList.remove(mCurrentWaterValve)
            }
            // Passes the new checked state on to the view model after the list has changed.
            mViewModel.setCBChangeListenerCall(isChecked)
        }

        // Blue is the default label colour; the dark theme check below must run after this so that
        // its colour wins.
        binding.checkBoxWallOutet.textViewLabel?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )

        binding.checkBoxWallOutet.textViewLabel?.maxLines = 1
        binding.checkBoxWallOutet.textViewLabel?.ellipsize = TextUtils.TruncateAt.END
        // The label is kept out of accessibility focus because setCheckBoxAccessibility reads the
        // same text out on the checkbox.
        binding.checkBoxWallOutet.textViewLabel?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.checkBoxWallOutet.textViewLabel?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        }
    }

    /**
     * A null deviceName leaves the label as it was. The valve's nickname is read from
     * mCurrentWaterValve, so that field must be set first.
     */
    private fun setName(deviceName: String?) {
        if (deviceName != null) {
            binding.checkBoxWallOutet.textViewLabel?.text =
                setDeviceNickName(
                    mCurrentWaterValve.nickName,
                    deviceName,
                )
        }
    }

    private fun showOutlet() {
        binding.imgLight.visibility = View.VISIBLE
    }

    private fun hideOutlet() {
        // GONE also removes the icon's space from the layout, not just its drawing.
        binding.imgLight.visibility = View.GONE
    }

    private fun setOnState() {
        binding.imgLight.setIcon(R.drawable.ic_water_valve_on)
        binding.imgLight.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgLight.setViewBackgroundColor(R.color.disabledBackground)
        // The spoken label is the row label with the button string joined straight after it, and
        // the action says Turn off because the valve is now on.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgLight,
            "${binding.checkBoxWallOutet.textViewLabel?.text}${context.getString(R.string.button)}",
            context.getString(R.string.txtTurnOff)
        )
    }

    private fun setOffState() {
        binding.imgLight.setIcon(R.drawable.ic_water_valve_off)
        binding.imgLight.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgLight.setViewBackgroundColor(R.color.disabledBackground)
        // Mirrors setOnState: the off icon, with the action offered as Turn on.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgLight,
            "${binding.checkBoxWallOutet.textViewLabel?.text}${context.getString(R.string.button)}",
            context.getString(R.string.txtTurnOn)
        )
    }

    /**
     * The field is assigned first because setName reads its nickname. The isOn branch picks the
     * icon and spoken action, and isSelected picks icon visibility and the checkbox state.
     * Accessibility is set last, after the label text is in place.
     */
    fun setCurrentValve(light: SceneState) {
        mCurrentWaterValve = light
        setName(light.deviceName)
        if (light.isOn) {
            setOnState()
            mCurrentWaterValve.isOn = true
        } else {
            setOffState()
            mCurrentWaterValve.isOn = false
        }
        if (mCurrentWaterValve.isSelected) {
            showOutlet()
        } else {
            hideOutlet()
        }

        binding.checkBoxWallOutet.checkBoxView?.isChecked = mCurrentWaterValve.isSelected
        setCheckBoxAccessibility()
    }

    /**
     * Must be called before any tap or checkbox change, since both listeners write through
     * mViewModel.
     */
    fun setViewModel(viewModel: SceneViewModel) {
        mViewModel = viewModel
    }

    private fun setCheckBoxAccessibility() {
        DevicesAccessibilityHelper.setAccessibilityForCheckBox(
            binding.checkBoxWallOutet.checkBoxView,
            binding.checkBoxWallOutet.textView?.text.toString()
        )
    }

}
