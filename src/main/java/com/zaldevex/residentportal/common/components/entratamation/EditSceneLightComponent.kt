/*
 * Renders one light in a scene editor and keeps the shared SceneViewModel in step with it. The
 * checkbox adds or removes the light in deviceStateList, the bulb button toggles it on and off,
 * and the seek bar sets a dimmer level. setDeviceListViewModel and setCurrentLight must both run
 * before the user touches anything, because the click, checkbox and stop-tracking handlers read
 * those lateinit fields. Each change is written to mCurrentLight and to the list entry found
 * through indexOf. When a spoken-feedback screen reader is on, a text watcher on the status label
 * reapplies the on or off state from the percentage it parses.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.CompoundButton
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.AddEditSceneLightItemLayBinding
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.setAnnounceForAccessibilityDescription
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class EditSceneLightComponent @JvmOverloads constructor(
    private val cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * ConstraintLayout.
     */
    private val binding = AddEditSceneLightItemLayBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Set through setDeviceListViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: SceneViewModel

    lateinit var mCurrentLight: SceneViewModel.SceneState
    /**
     * Holds the last value from onProgressChanged and is used only in the accessibility
     * announcements.
     */
    private var mCurrentBrightness = 0

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.checkBoxLight?.getTxtLabel()?.maxLines = 1
        binding.checkBoxLight?.getTxtLabel()?.ellipsize = TextUtils.TruncateAt.END
        // The label is kept out of accessibility focus; setCheckBoxAccessibility gives its text to
        // the checkbox instead.
        binding.checkBoxLight?.getTxtLabel()?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        setupView(cAttributeSet)
    }

    private fun setupView(attrs: AttributeSet?) {
        binding.imgLight.setOnClickListener {
            // This flips isOn on the shared state object before either branch reads it.
            mCurrentLight.isOn = !mCurrentLight.isOn
            if (mCurrentLight.isOn) {
                setOnState()

                if(mCurrentLight.isDimmer){
                    // Dimmer lights jump to 100 when turned on and to 0 when turned off. Setting
                    // progress also fires onProgressChanged, so the status text and
                    // mCurrentBrightness follow.
                    binding.seekbar.progress=100
                    // The light must already be in deviceStateList (the checkbox adds it), because
                    // indexOf locates the entry by equals.
                    mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentLight)].lightLevel =100
                }
            } else {
                setOffState()
                if(mCurrentLight.isDimmer){
                    binding.seekbar.progress=0
                    mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentLight)].lightLevel =0
                }
            }
            // isOn is copied to the list entry after the branch, so both the on path and the off
            // path store it.
            mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentLight)].isOn=mCurrentLight.isOn
        }

        // The listener is attached during init, so a later programmatic isChecked change in
        // setCurrentLight also runs it if the value differs.
        binding.checkBoxLight.getChkID()?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                showLightBulb()
                mViewModel.deviceStateList.add(mCurrentLight)
            } else {
                hideLightBulb()
                mViewModel.deviceStateList.remove(mCurrentLight)
            }
            // The view model is notified only after the list has been updated.
            mViewModel.setCBChangeListenerCall(isChecked)
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mCurrentBrightness=progress
                // The status text is the formatted resource followed by "%". currentProgress
                // parses this text back, so the two must stay in agreement.
                binding.txtSeekbarStatus.text="${resources.getString(R.string.dimmerPercentage ).format(progress)}%"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // On release, a progress of 0 means off. Any other value turns the light on and
                // stores that value as its level.
                if (seekBar.progress==0){
                    setOffState()
                    mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentLight)].isOn=false
                    mCurrentLight.lightLevel = 0
                } else{
                    setOnState()
                    mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentLight)].isOn=true
                    mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentLight)].lightLevel=seekBar.progress
                    // mCurrentBrightness already holds the released value, because
                    // onProgressChanged ran first.
                    binding.seekbar.setAnnounceForAccessibilityDescription(context.getString(R.string.dimmerFanUpdateStatus).format(
                        binding.checkBoxLight?.getTxtLabel()?.text.toString(), mCurrentBrightness.toString()))
                }
            }
        })
        binding.checkBoxLight.getTextViewLabel()?.setTextColor(ContextCompat.getColor(context,R.color.colorBlueGeneric))

        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.checkBoxLight?.getTxtLabel()
                ?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        }
        if (isScreenReaderOn(context)) {
            // The watcher runs on every status text change, both from user drags and from progress
            // set in code. Exceptions are swallowed, so a failure partway through can leave state
            // only partly written.
            binding.txtSeekbarStatus!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                   try {
                    // currentProgress falls back to 0 when parsing fails, and that fallback is
                    // handled as off.
                    if (currentProgress==0){
                         setOffState()
                        mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentLight)].isOn=false
                        mCurrentLight.lightLevel = 0
                    } else{
                         setOnState()
                       setDimmerOnButtonAnnouncement()
                       mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentLight)].isOn=true
                       mViewModel.deviceStateList[mViewModel.deviceStateList.indexOf(mCurrentLight)].lightLevel=currentProgress
                       binding.seekbar.setAnnounceForAccessibilityDescription(context.getString(R.string.dimmerFanUpdateStatus).format(
                           binding.checkBoxLight?.getTxtLabel()?.text.toString(), "${currentProgress}${context.getString(R.string.percentageSign)}"))
                     }
                    }catch (e:java.lang.Exception){}
                }
            })
        }
    }

    /**
     * A null name leaves the label text as it is.
     */
    private fun setLightName(deviceName: String?) {
        if (deviceName != null) {
            binding.checkBoxLight.getTxtLabel()
                ?.apply { text = setDeviceNickName(mCurrentLight.nickName,deviceName) }
        }
    }

    private fun setOnState() {
        binding.imgLight.setIcon(R.drawable.vector_lightbulb)
        binding.imgLight.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        // The background is the same in both states; only the icon and the seek bar drawables
        // differ.
        binding.imgLight.setViewBackgroundColor(R.color.disabledBackground)
        binding.seekbar.progressDrawable = ContextCompat.getDrawable(cContext,R.drawable.seekbar_style_enabled)
        binding.seekbar.thumb = ContextCompat.getDrawable(cContext,R.drawable.ic_seekbar_enabled_circle)
        setDimmerOnButtonAnnouncement()
    }

    private fun setOffState() {
        binding.imgLight.setIcon(R.drawable.ic_lightbulb_off)
        binding.imgLight.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgLight.setViewBackgroundColor(R.color.disabledBackground)
        binding.seekbar.progressDrawable = ContextCompat.getDrawable(cContext,R.drawable.seekbar_style_disabled)
        binding.seekbar.thumb = ContextCompat.getDrawable(cContext,R.drawable.ic_seekbar_disabled_circle)
        // In the off state, the label text plus the button word is announced, with the turn-on
        // action.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.imgLight,"${binding.checkBoxLight?.getTxtLabel()?.text}${context.getString(R.string.button)}",context.getString(R.string.txtTurnOn))
    }

    private fun showLightBulb() {
        binding.imgLight.visibility = View.VISIBLE
        // Only lights with isDimmer show the seek bar and status text.
        if (mCurrentLight.isDimmer)
            showDimmer()
        else
            hideDimmer()
    }

    private fun hideLightBulb() {
        binding.imgLight.visibility = View.GONE
        hideDimmer()
    }

    private fun showDimmer() {
        binding.txtSeekbarStatus.visibility = View.VISIBLE
        binding.seekbar.visibility = View.VISIBLE
        // Loads the stored level into the seek bar, which fires onProgressChanged and refreshes
        // the status text.
        binding.seekbar.progress = mCurrentLight.lightLevel
    }

    private fun hideDimmer() {
        binding.txtSeekbarStatus.visibility = View.GONE
        binding.seekbar.visibility = View.GONE
    }

    fun setDeviceListViewModel(viewModel: SceneViewModel) {
        mViewModel = viewModel
    }

    fun setCurrentLight(light: SceneViewModel.SceneState) {
        mCurrentLight = light
        // The name is set before setCheckBoxAccessibility because that method reads the label
        // text.
        setLightName(light.deviceName)
        setCheckBoxAccessibility()
        if (light.isOn)
            setOnState()
        else
            setOffState()

        // If isSelected is true, this fires the checkbox listener, which adds the light to
        // deviceStateList.
        binding.checkBoxLight.getChkID()?.isChecked = mCurrentLight.isSelected
        if (mCurrentLight.isSelected)
            showLightBulb()
        else
            hideLightBulb()
    }


    private fun setDimmerOnButtonAnnouncement(){
        if (mCurrentLight.isDimmer){
            // The announcement gives the label, the on word and the brightness, for example 40
            // followed by the percent sign, with turn off as the double-tap action.
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.imgLight!!,context.getString(R.string.dimmerFanOnStatus).format(
                binding.checkBoxLight?.getTxtLabel()?.text.toString(),context.getString(R.string.txtOn), "${mCurrentBrightness}${context.getString(R.string.percentageSign)}"),context.getString(R.string.txtTurnOff)) }

        else
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.imgLight!!,"${binding.checkBoxLight?.getTxtLabel()?.text}${context.getString(R.string.button)}",context.getString(R.string.txtTurnOff))
    }

    // Reads the percentage back from the status text, e.g. "... - 40%" -> 40
    private val currentProgress: Int
        get(){
            // Returns 0 if the text has no parsable number.
            var currentProgress = 0
            try {
                currentProgress = binding.txtSeekbarStatus.text.toString().substringAfter("- ").substringBefore("%").toInt()
            }catch (e:java.lang.Exception){}
            printLoge(this,currentProgress.toString())
            return currentProgress
        }

    private fun isScreenReaderOn(context: Context): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Counts as true only when accessibility is enabled and at least one service gives spoken
        // feedback.
        return am.isEnabled && !am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty()
    }

    private fun setCheckBoxAccessibility(){
        // The checkbox's spoken name comes from the label text, so setLightName must run first.
        DevicesAccessibilityHelper.setAccessibilityForCheckBox(binding.checkBoxLight.getCheckBox()!!, binding.checkBoxLight?.getTxtLabel()?.text.toString())
    }
}
