/*
 * A scene-editing list row for one door lock, with a checkbox label and a lock icon that switches
 * between locked and unlocked. Checking the box adds the lock's SceneState to the view model's
 * deviceStateList and shows the icon. Unchecking removes the state and hides the icon. Tapping the
 * icon flips isOn, redraws the icon and copies the flag into the list. Call setViewModel and
 * setDoorlock before any user input, because both handlers read these lateinit fields.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.AddEditSceneLockItemLayBinding
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class EditSceneDoorLockComponent @JvmOverloads constructor(
    private val cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    private val binding: AddEditSceneLockItemLayBinding = AddEditSceneLockItemLayBinding
        .inflate(LayoutInflater.from(context), this, true)

    lateinit var currentDoorLock: SceneViewModel.SceneState
    private lateinit var mViewModel: SceneViewModel

    /**
     * setDoorlock compares the state's command only against this value. Any other command, null
     * included, is shown as unlocked.
     */
    private val LOCK_STATE_ON = "lockDevice"
    private val LOCK_STATE_OFF = "unlockDevice"

    init {
        // Makes the row fill the parent's width and wrap its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setupView(cAttributeSet)
    }

    private fun setupView(cAttributeSet: AttributeSet?) {
        binding.imgDoorLock.setOnClickListener {
            // The icon can only be tapped while it is visible, which happens only while the row is
            // checked.
            currentDoorLock.isOn = !currentDoorLock.isOn
            if (currentDoorLock.isOn) {
                setOnState()
            } else {
                setOffState()
            }
            // indexOf finds the entry equal to currentDoorLock, and the new flag is written there
            // so the view model's list carries the toggled state.
            mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(currentDoorLock)].isOn =
                currentDoorLock.isOn
        }
        binding.checkBoxLockItem.getChkID()?.setOnCheckedChangeListener { _, cIsChecked ->
            if (cIsChecked) {
                showLightBulb()
                mViewModel.deviceStateList.add(currentDoorLock)
            } else {
                hideLightBulb()
                mViewModel.deviceStateList.remove(currentDoorLock)
            }
            // Tells the view model about every check change, whether the box was checked or
            // unchecked.
            mViewModel.setCBChangeListenerCall(cIsChecked)
        }
        binding.checkBoxLockItem.getTxtLabel()
            ?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        binding.checkBoxLockItem.getTxtLabel()?.setMaxLines(1)
        binding.checkBoxLockItem.getTxtLabel()?.ellipsize = TextUtils.TruncateAt.END
        binding.checkBoxLockItem.getTxtLabel()?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // In dark theme this replaces the blue label colour set just above.
        if(ThemeHelper.isDarkThemeEnabled()){
            binding.checkBoxLockItem.getTxtLabel()?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        }
    }

    fun setViewModel(cViewModel: SceneViewModel) {
        mViewModel = cViewModel;
    }

    fun setDoorlock(cDoorLock: SceneViewModel.SceneState) {
        currentDoorLock = cDoorLock
        // The name must be set before the icon state, because setOnState and setOffState read the
        // label text for their announcements.
        setName(cDoorLock.deviceName)
        setCheckBoxAccessibility()
        // For example, the command "lockDevice" gives the locked icon and isOn = true.
        if (currentDoorLock.command == LOCK_STATE_ON) {
            setOnState()
            currentDoorLock.isOn = true
        } else {
            setOffState()
            currentDoorLock.isOn = false
        }
        if (currentDoorLock.isSelected) {
            showLightBulb()
        } else {
            hideLightBulb()
        }
        // If this changes the box's checked state, the listener above runs and adds the state to,
        // or removes it from, deviceStateList.
        binding.checkBoxLockItem.getChkID()?.isChecked = currentDoorLock.isSelected

    }

    private fun setName(cDeviceName: String?) {
        // A null name leaves the label text unchanged.
        cDeviceName?.let {
            binding.checkBoxLockItem.getTxtLabel()?.setSingleLine(true)
            binding.checkBoxLockItem.getTxtLabel()?.ellipsize = TextUtils.TruncateAt.END
            binding.checkBoxLockItem.getTxtLabel()?.text =
                setDeviceNickName(currentDoorLock.nickName,cDeviceName)

        }
    }

    private fun showLightBulb() {
        binding.imgDoorLock.visibility = View.VISIBLE
    }

    private fun hideLightBulb() {
        binding.imgDoorLock.visibility = View.GONE
    }

    /**
     * The locked icon is announced with the opposite action, unlock, as its double-tap hint.
     */
    private fun setOnState() {
        binding.imgDoorLock.setIcon(R.drawable.vector_lock)
        binding.imgDoorLock.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDoorLock.setViewBackgroundColor(R.color.disabledBackground)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgDoorLock,
            binding.checkBoxLockItem.getTxtLabel()?.text.toString() + context.getString(R.string.button),
            context.getString(R.string.txtUnlock)
        )
    }

    private fun setOffState() {
        binding.imgDoorLock.setIcon(R.drawable.vector_unlock)
        binding.imgDoorLock.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDoorLock.setViewBackgroundColor(R.color.disabledBackground)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgDoorLock,
            binding.checkBoxLockItem.getTxtLabel()?.text.toString() + context.getString(R.string.button),
            context.getString(R.string.txtLock)
        )
    }

    private fun setCheckBoxAccessibility() {
        DevicesAccessibilityHelper.setAccessibilityForCheckBox(
            binding.checkBoxLockItem.getCheckBox()!!,
            binding.checkBoxLockItem.getTxtLabel()?.text.toString()
        )
    }

}
