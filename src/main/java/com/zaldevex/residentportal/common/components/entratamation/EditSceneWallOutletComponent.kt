/*
 * A ConstraintLayout row that edits one wall outlet's part in a scene. Its checkbox adds or
 * removes the outlet's SceneState in the view model's device state list and shows or hides the
 * on/off icon. Tapping the icon flips isOn and copies it into the matching list entry.
 * setCurrentOutlet derives the on/off state from lightLevel and syncs the checkbox. Both setters
 * must run before the user touches the row, because the listeners read lateinit fields that throw
 * while unset.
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

class EditSceneWallOutletComponent
@JvmOverloads constructor(
    private val cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    // The outlet being edited; it is also the object added to and removed from the view model
    // list, so later list lookups match entries against it.
    private lateinit var mCurrentWallOutlet: SceneState
    private lateinit var mViewModel: SceneViewModel
    // The only lightLevel treated as on; any other level, including 0, renders as off.
    private val OUTLET_STATE_ON = 100
    private var OUTLET_STATE_OFF = 0
    private val binding =
        AddEditSceneWallOutletItemLayBinding.inflate(getLayoutInflater(context), this, true)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setupView(cAttributeSet)
    }

    private fun setupView(attrs: AttributeSet?) {

        // Flips isOn, redraws the icon, then writes isOn into the list entry found by indexOf,
        // which relies on the list holding an entry equal to this outlet.
        binding.imgLight.setOnClickListener {
            mCurrentWallOutlet.isOn = !mCurrentWallOutlet.isOn
            if (mCurrentWallOutlet.isOn) {
                setOnState()
            } else {
                setOffState()
            }

            mViewModel.getDeviceStateList().get(
                mViewModel.getDeviceStateList().indexOf(mCurrentWallOutlet)
            ).isOn = mCurrentWallOutlet.isOn
        }

        // Checking reveals the icon and appends this outlet to the list; unchecking hides it and
        // removes it. The view model is then told the new checked state.
        binding.checkBoxWallOutet.getChkID()?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showOutlet()
                mViewModel.getDeviceStateList().add(mCurrentWallOutlet)
            } else {
                hideOutlet()
                mViewModel.getDeviceStateList().remove(mCurrentWallOutlet)
            }
            mViewModel.setCBChangeListenerCall(isChecked)
        }

        binding.checkBoxWallOutet.getTextViewLabel()
            ?.setTextColor(ContextCompat.getColor(context, R.color.purple))
        // The label stays on one ellipsized line and is hidden from accessibility, because
        // setCheckBoxAccessibility gives the checkbox the same text.
        binding.checkBoxWallOutet?.getTxtLabel()?.maxLines = 1
        binding.checkBoxWallOutet?.getTxtLabel()?.ellipsize = TextUtils.TruncateAt.END
        binding.checkBoxWallOutet?.getTxtLabel()?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // Dark theme replaces the purple label color set above.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.checkBoxWallOutet?.getTxtLabel()?.setTextColor(
                context.getThemeColor(R.attr.textColorBlackPrimary)
            )
        }
    }

    // A null deviceName leaves the label unchanged; otherwise setDeviceNickName combines the
    // stored nickName with deviceName.
    private fun setName(deviceName: String?) {
        deviceName?.let {
            binding.checkBoxWallOutet.getTxtLabel()
                ?.setText(
                    setDeviceNickName(
                        mCurrentWallOutlet.nickName,
                        deviceName
                    )
                )
        }
    }

    private fun showOutlet() {
        binding.imgLight.visibility = VISIBLE
    }

    private fun hideOutlet() {
        binding.imgLight.visibility = GONE
    }

    // The announcement is the label text plus the button string, and the action says turn off,
    // since a tap would switch it off; the label must already be set.
    private fun setOnState() {
        binding.imgLight.setIcon(R.drawable.vector_outlet)
        binding.imgLight.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgLight.setViewBackgroundColor(R.color.disabledBackground)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(

            binding.imgLight,
            binding.checkBoxWallOutet?.getTxtLabel()?.text.toString() + context.getString(R.string.button),
            context.getString(R.string.txtTurnOff)
        )
    }

    private fun setOffState() {
        binding.imgLight.setIcon(R.drawable.vector_outlet_off)
        binding.imgLight.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgLight.setViewBackgroundColor(R.color.disabledBackground)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgLight,
            binding.checkBoxWallOutet?.getTxtLabel()?.text.toString() + context.getString(R.string.button),
            context.getString(R.string.txtTurnOn)
        )
    }

    // For example, lightLevel 100 gives the on icon and isOn true, while 50 gives the off icon and
    // isOn false. Setting isChecked may run the checked-change listener, which uses mViewModel, so
    // setViewModel should be called first.
    fun setCurrentOutlet(light: SceneState) {
        mCurrentWallOutlet = light
        setName(light.deviceName)
        val lvl = light.lightLevel
        if (lvl == OUTLET_STATE_ON) {
            setOnState()
            mCurrentWallOutlet?.isOn = true
        } else {
            setOffState()
            mCurrentWallOutlet?.isOn = false
        }

        if (mCurrentWallOutlet.isSelected) {
            showOutlet()
        } else {
            hideOutlet()
        }

        binding.checkBoxWallOutet.getChkID()?.isChecked = mCurrentWallOutlet.isSelected
        setCheckBoxAccessibility()
    }

    fun setViewModel(viewModel: SceneViewModel) {
        mViewModel = viewModel
    }

    // Uses the label text set by setName as the checkbox's spoken description; the non-null
    // assertion throws if getChkID returns null.
    private fun setCheckBoxAccessibility() {
        DevicesAccessibilityHelper.setAccessibilityForCheckBox(

            binding.checkBoxWallOutet.getChkID()!!,
            binding.checkBoxWallOutet?.getTxtLabel()?.text.toString()
        )
    }
}
