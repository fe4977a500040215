/*
 * Renders one fan row in a scene editor: a checkbox with the fan's name, an on/off fan icon and a
 * three-segment speed selector, and writes the user's choices into SceneState entries held in the
 * view model's deviceStateList. A host calls setViewModel and then setupView with a SceneState.
 * Checking the row adds that state to the list and unchecking removes it, while icon taps flip
 * fanOn and segment taps set fanLevel on dimmer fans. Edits go to the list entry equal to
 * mCurrentFan, so they apply only while the fan is in the list.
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
import com.zaldevex.residentportal.databinding.LayoutEditSceneFanComponentBinding
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel.SceneState
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class EditSceneFanComponent @JvmOverloads constructor(
    private val cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0,
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    /**
     * Inflates the row layout and attaches it to this view; as a property initializer declared
     * above the init block, it runs first, so the children exist when init() wires them.
     */
    private val binding: LayoutEditSceneFanComponentBinding =
        LayoutEditSceneFanComponentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Copy of the shown fan's isDimmer, set by setupView; setFanIconOn uses it to choose the
     * announcement that includes the speed level.
     */
    private var isDimmer = false
    /**
     * The SceneState this row shows; checking the row adds it to deviceStateList, and lookups in
     * that list match entries to it by equality.
     */
    var mCurrentFan: SceneState? = null
    /**
     * Must be set through setViewModel before setupView or any user input, because
     * getCurrentFanObject reads it and reading an unset lateinit property throws.
     */
    lateinit var mViewModel: SceneViewModel

    init {
        init()
    }

    private fun init() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The label is kept to one ellipsized line and hidden from accessibility services because
        // setCheckBoxAccessibility gives its text to the checkbox instead.
        binding.checkBoxFan.txtLabel?.maxLines = 1
        binding.checkBoxFan.txtLabel?.ellipsize = TextUtils.TruncateAt.END
        binding.checkBoxFan.txtLabel?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.checkBoxFan.txtLabel?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        // In dark theme the themed primary text color replaces the blue set just above.
        if (ThemeHelper.isDarkThemeEnabled()){
            binding.checkBoxFan.txtLabel?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        }
        // setViewAsPerIsSelected runs first so that, on checking, mCurrentFan is already in the
        // list and the lookup finds the entry whose isSelected is set; on unchecking, the entry
        // has just been removed, so the lookup finds one only if an equal entry remains.
        binding.checkBoxFan.chkID?.setOnCheckedChangeListener { _, isChecked ->
            setViewAsPerIsSelected(isChecked)
            getCurrentFanObject()?.isSelected = isChecked
            mViewModel.setCBChangeListenerCall(isChecked)
        }

        binding.imgFan.setOnClickListener{
            // Taps do nothing while the fan is not in deviceStateList, for example while the row
            // is unchecked.
            val currentFan = getCurrentFanObject() ?: return@setOnClickListener
            currentFan.fanOn = !currentFan.fanOn
            // Turning the fan on jumps to the third segment and, for dimmer fans, sets fanLevel to
            // HIGH on both the list entry and mCurrentFan, which may be the same object.
            if (currentFan.fanOn) {
                setFanIconOn()
                binding.fanFrequency.setOptionThreeSelected()
                getCurrentFanObject()?.let {
                    if (it.isDimmer) {
                        it.fanLevel = FanLevelValues.HIGH.value
                    }
                }
                if (mCurrentFan != null && mCurrentFan!!.isDimmer) {
                    mCurrentFan!!.fanLevel = FanLevelValues.HIGH.value
                }
            } else {
                setFanIconOff()
            }
        }
        // Positions are one-based: 1 gives LOW, 2 MED, 3 HIGH and any other value 0. Picking a
        // speed also turns the fan on through setFanIconOn, and the level is written only for
        // dimmer fans.
        binding.fanFrequency.setClickListener { position ->
            setFanIconOn()
            getCurrentFanObject()?.let {
                if (it.isDimmer) {
                    it.fanLevel = when (position) {
                        1 -> FanLevelValues.LOW.value
                        2 -> FanLevelValues.MED.value
                        3 -> FanLevelValues.HIGH.value
                        else -> 0
                    }
                }
            }
            if (mCurrentFan != null && mCurrentFan!!.isDimmer) {
                mCurrentFan!!.fanLevel = when (position) {
                    1 -> FanLevelValues.LOW.value
                    2 -> FanLevelValues.MED.value
                    3 -> FanLevelValues.HIGH.value
                    else -> 0
                }
            }
        }
    }

    /**
     * Call before setupView; the component keeps this reference and edits its deviceStateList
     * directly.
     */
    fun setViewModel(viewModel: SceneViewModel) {
        mViewModel = viewModel
    }

    /**
     * Adds or removes mCurrentFan in the list and shows or hides the icon and selector; when
     * selected, the selector stays visible only for dimmer fans.
     */
    private fun setViewAsPerIsSelected(isSelected: Boolean) {
        if (isSelected) {
            if (mCurrentFan != null && ::mViewModel.isInitialized) {
                mViewModel.deviceStateList.add(mCurrentFan!!)
            }

            binding.imgFan.visibility = View.VISIBLE
            binding.fanFrequency.visibility = View.VISIBLE
            if (getCurrentFanObject()?.isDimmer == true) {
                showController()
            } else {
                hideController()
            }
        } else {
            if (mCurrentFan != null && ::mViewModel.isInitialized) {
                mViewModel.deviceStateList.remove(mCurrentFan!!)
            }

            binding.imgFan.visibility = View.GONE
            binding.fanFrequency.visibility = View.GONE
        }
    }

    /**
     * Binds a fan to the row. The name is set first because the checkbox and icon announcements
     * read the label text. Setting isChecked can run the checkbox listener, which adds or removes
     * the fan in deviceStateList. The selector is shown only for a fan that is both a dimmer and
     * selected, and the saved level is applied only when the fan is on; otherwise the selector
     * keeps its previous segment.
     */
    fun setupView(fan: SceneState) {
        mCurrentFan = fan
        setFanName(fan.nickName.setDeviceNickName(fan.deviceName))
        binding.checkBoxFan.chkID?.isChecked = fan.isSelected
        isDimmer = fan.isDimmer
        if (fan.fanOn) {
            setFanIconOn()
        } else {
            setFanIconOff()
        }
        if (fan.isDimmer && fan.isSelected) {
            showController()
            val fanLevel = fan.fanLevel
            if (fan.fanOn) {
                setDimmerLevel(fanLevel)
            }
        } else {
            hideController()
        }
    }

    private fun setFanName(name: String?) {
        binding.checkBoxFan.txtLabel?.text = name
        setCheckBoxAccessibility()
    }

    /**
     * Picks the segment whose range holds the level, checking LOW, then MED, then HIGH; a level
     * outside all three ranges leaves the current segment unchanged.
     */
    private fun setDimmerLevel(dimmerLevel: Int) {
        if (dimmerLevel in FanLevelValues.LOW_MIN.value..FanLevelValues.LOW.value) {
            binding.fanFrequency.setOptionOneSelected()
        } else if (dimmerLevel in FanLevelValues.MED_MIN.value..FanLevelValues.MED.value) {
            binding.fanFrequency.setOptionTwoSelected()
        } else if (dimmerLevel in FanLevelValues.HIGH_MIN.value..FanLevelValues.HIGH.value) {
            binding.fanFrequency.setOptionThreeSelected()
        }
    }

    private fun hideController() {
        binding.fanFrequency.visibility = View.GONE
    }

    /**
     * Each show refreshes the three segment announcements, since they embed the current label
     * text.
     */
    private fun showController() {
        binding.fanFrequency.visibility = View.VISIBLE
        setFanDimmerAccessibility()
    }

    /**
     * Shows the on icon, enables the selector and marks the list entry fanOn. For dimmer fans the
     * announcement names the label, the on state and the level of the selected segment; otherwise
     * it names the label, the on state and the button.
     */
    private fun setFanIconOn() {
        binding.imgFan.setIcon(R.drawable.ic_ceiling_fan_on)
        binding.imgFan.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgFan.setViewBackgroundColor(R.color.disabledBackground)
        binding.fanFrequency.setIsViewEnabled(true)
        getCurrentFanObject()?.fanOn = true
        if (isDimmer) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgFan,
                context.getString(R.string.dimmerFanStatus).format(
                    binding.checkBoxFan.txtLabel?.text.toString(),
                    context.getString(R.string.txtTurnOn),
                    getLightLevelInString(binding.fanFrequency.getSelectedTabPosition())
                ),
                context.getString(R.string.txtTurnOff),
            )
        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgFan,
                "%s %s %s".format(
                    binding.checkBoxFan.txtLabel?.text.toString(),
                    context.getString(R.string.txtTurnOn),
                    context.getString(R.string.button)
                ),
                context.getString(R.string.txtOff),
            )
        }
    }

    /**
     * Mirrors setFanIconOn: off icon, selector disabled, list entry fanOn set to false, and an
     * announcement whose action is turning on.
     */
    private fun setFanIconOff() {
        binding.imgFan.setIcon(R.drawable.ic_ceiling_fan_off)
        binding.imgFan.setViewBackgroundColor(R.color.disabledBackground)
        binding.imgFan.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.fanFrequency.setIsViewEnabled(false)
        getCurrentFanObject()?.fanOn = false
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgFan,
            binding.checkBoxFan.txtLabel?.text.toString() + context.getString(R.string.button),
            context.getString(R.string.txtTurnOn),
        )
    }

    /**
     * Returns the deviceStateList element equal to mCurrentFan, which may be a different instance,
     * or null when none is found; edits made through it change the entry the view model holds.
     */
    private fun getCurrentFanObject(): SceneState? {
        return if (mViewModel.deviceStateList.indexOf(mCurrentFan) != -1) {
            mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentFan)]
        } else {
            null
        }
    }

    /**
     * Gives each of the three segments a low, medium or high announcement built from the label
     * text; the !! reads throw if the selector lacks that text view.
     */
    private fun setFanDimmerAccessibility() {
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.fanFrequency.getTextViewSegmentOne()!!,
            context.getString(R.string.selectDimmerFan).format(
                binding.checkBoxFan.txtLabel?.text.toString(),
                context.getString(R.string.strLow)
            ),
            context.getString(R.string.setFanDimmerLevel).format(context.getString(R.string.strLow)),
        )
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.fanFrequency.getTextViewSegmentTwo()!!,
            context.getString(R.string.selectDimmerFan).format(
                binding.checkBoxFan.txtLabel?.text.toString(),
                context.getString(R.string.strMedium)
            ),
            context.getString(R.string.setFanDimmerLevel).format(context.getString(R.string.strMedium)),
        )
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.fanFrequency.getTextViewSegmentThree()!!,
            context.getString(R.string.selectDimmerFan).format(
                binding.checkBoxFan.txtLabel?.text.toString(),
                context.getString(R.string.strHigh)
            ),
            context.getString(R.string.setFanDimmerLevel).format(context.getString(R.string.strHigh)),
        )
    }
    /**
     * Maps the selector's tab position to a level word: 1 is low, 2 is medium, and every other
     * value, such as 3 or 0, is high.
     */
    private fun getLightLevelInString(selectedTab: Int): String {
        return when (selectedTab) {
            1 -> return context.getString(R.string.strLow)
            2 -> return context.getString(R.string.strMedium)
            else -> return context.getString(R.string.strHigh)
        }
    }

    /**
     * Sets the checkbox's spoken label to the name text, since the label view itself is hidden
     * from accessibility in init.
     */
    private fun setCheckBoxAccessibility() {
        DevicesAccessibilityHelper.setAccessibilityForCheckBox(
            binding.checkBoxFan.chkID!!,
            binding.checkBoxFan.txtLabel?.text.toString()
        )
    }
}
