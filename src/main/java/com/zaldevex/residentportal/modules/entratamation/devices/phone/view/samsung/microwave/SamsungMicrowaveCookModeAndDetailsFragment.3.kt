package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungErrorBannerView
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungInfoBannerView
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentSamsungCookjobAndDeviceDetailBinding
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookModeConstant.hashMapSamsungOfCookMode
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.bratelor.core.restclient.model.device.status.AttributeState

/**
 * Lets the user pick a microwave cook mode and its power or temperature option and send it to the
 * device. The start label and info banner follow the device's remote-control state.
 */
class SamsungMicrowaveCookModeAndDetailsFragment : BindingFragment<FragmentSamsungCookjobAndDeviceDetailBinding>() {

    private lateinit var mViewModel: SamsungDeviceViewModel
    private var samsungOvenCookMode: SamsungOvenCookMode = SamsungOvenCookMode.MICROWAVE
    private var mSelectedPowerLevel = ""
    private var isSmartControlEnabled = false

    private fun onCookModeClick(view: View) {
        // Clears any earlier validation error, because onStartClick treats a visible error banner
        // as a failed check.
        binding.incErrorBannerEvent.hideBanner()
        showCookModeDialog()
        view.setHapticFeedback()
    }

    private fun onPowerLevelClick(view: View) {
        showPowerLevelDialog()
        view.setHapticFeedback()
    }

    private fun onCookModeSelected(list: List<String>?, selectedCookMode: SamsungOvenCookMode?) {

        // A null selection falls back to MICROWAVE and leaves the views and timer as they were.
        if (selectedCookMode == null) {
            samsungOvenCookMode = SamsungOvenCookMode.MICROWAVE
            return
        }
        binding.layoutTimerSamsungSteamClean.visibility = View.GONE
        // Changing mode clears any time entered for the previous mode.
        binding.timerSetup.mTimeView!!.setText("00:00:00")
        binding.timerSetup.reset()
        samsungOvenCookMode = selectedCookMode

        showTimeAndLbsView(selectedCookMode)
        setButtonText(samsungOvenCookMode)
        // Resets the chosen level to the new mode's default, so a level picked under the previous
        // mode is never sent with this one.
        mSelectedPowerLevel = samsungOvenCookMode.default
        // setInfoBanner reads samsungOvenCookMode, so it must run after the mode is assigned
        // above. It also overwrites the button label set by setButtonText.
        setInfoBanner(isSmartControlEnabled)

        binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode.tempOrPowerLevel)
        // The supported option field is shown only when the mode offers more than one option
        if (hashMapSamsungOfCookMode.containsKey(selectedCookMode) && hashMapSamsungOfCookMode[selectedCookMode]!!.isNotEmpty()) {
            // More than one option: the option field is shown with the mode's default preselected.
            if ((hashMapSamsungOfCookMode[selectedCookMode]?.size ?: 0) > 1) {
                binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode.tempOrPowerLevel)
                binding.textFieldCookSupportedOption.setData(samsungOvenCookMode.default)
                binding.textFieldCookMode.setData(selectedCookMode.cookMode)
                binding.textFieldCookMode.setDetailFontSize(16f)
                binding.textFieldCookSupportedOption.setDetailFontSize(16f)

                binding.textFieldCookSupportedOption.visibility = View.VISIBLE
            } else if ((hashMapSamsungOfCookMode[selectedCookMode]?.size ?: 0) == 1 && hashMapSamsungOfCookMode[selectedCookMode]?.get(0) == "") {
                binding.textFieldCookMode.setData(selectedCookMode.cookMode)
                binding.textFieldCookMode.setDetailFontSize(16f)
                binding.textFieldCookSupportedOption.visibility = View.GONE
            } else if ((hashMapSamsungOfCookMode[selectedCookMode]?.size ?: 0) == 1) {
                if (hashMapSamsungOfCookMode[selectedCookMode]?.get(0)?.length == 0) {
                    binding.textFieldCookMode.setData(selectedCookMode.cookMode)
                } else {
                    binding.textFieldCookMode.setData("${selectedCookMode.cookMode} - ${hashMapSamsungOfCookMode[selectedCookMode]?.get(0)}")
                }
                binding.textFieldCookMode.setDetailFontSize(16f)
                binding.textFieldCookSupportedOption.visibility = View.GONE
            } else {
                binding.textFieldCookMode.setData(selectedCookMode.cookMode)
                mViewModel.setSamsungTempOrPowerLevel(list!![0])
                binding.textFieldCookMode.setDetailFontSize(16f)
                binding.textFieldCookSupportedOption.visibility = View.VISIBLE
            }
        } else {
            binding.textFieldCookSupportedOption.visibility = View.GONE
        }

    }

    /**
     * A null or empty level leaves the current selection and field unchanged.
     */
    private fun onPowerLevelSelected(powerLevel: String?) {
        if (powerLevel == null) {
            return
        }
        if (powerLevel.isNotEmpty()) {
            binding.textFieldCookSupportedOption.setData(powerLevel)
            binding.textFieldCookSupportedOption.setDetailFontSize(16f)
            mSelectedPowerLevel = powerLevel
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onStartClick(view: View) {
        val array = hashMapSamsungOfCookMode[samsungOvenCookMode]
        when (samsungOvenCookMode) {
            SamsungOvenCookMode.DEFROST_BREAD, SamsungOvenCookMode.DEFROST_MEAT, SamsungOvenCookMode.DEFROST_POULTRY, SamsungOvenCookMode.DEFROST_FISH -> {
                validateWeight()
            }
            else -> {
                validateTime(samsungOvenCookMode)
            }
        }
        // The command is sent only when validation left no error banner showing
        if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.incErrorBannerEvent).visibility != View.VISIBLE) {
            view.setHapticFeedback()
            // When the chosen level is one of the mode's options, predefined modes send its
            // position as a string. For options ["A", "B", "C"] with "B" chosen, "1" is sent.
            if (!array.isNullOrEmpty() && array.contains(mSelectedPowerLevel)) {
                if (samsungOvenCookMode.predefined) {
                    sendCookModeCommand(samsungOvenCookMode, array.indexOf(mSelectedPowerLevel).toString())
                } else {
                    sendCustomCookModeCommand()
                }
            } else {
                if (samsungOvenCookMode.predefined) {
                    // Predefined modes fall back to "1" when the mode has no option list or the
                    // chosen level is not in it. Non-predefined modes always use the custom
                    // command.
                    sendCookModeCommand(samsungOvenCookMode, "1")
                } else {
                    sendCustomCookModeCommand()
                }
            }
        }
    }



    private fun initActionBar() {
        val propertyName = PreferenceHelper.propertyName
        val unitNumber = PreferenceHelper.unitNumber
        // Missing property name or unit number are shown as empty text.
        binding.actionBarView.setDataOnActionBarView(propertyName ?: "", true, unitNumber ?: "", false)
    }

    private fun disableChildLock() {
        binding.textFieldChildLock.setDisabledState()
    }

    private fun setButtonText(samsungOvenCookMode: SamsungOvenCookMode) {
        when (samsungOvenCookMode) {
            SamsungOvenCookMode.COOKIE -> {
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(getString(R.string.txtStart))
            }
            SamsungOvenCookMode.CONVECTION_BAKE -> {
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(getString(R.string.txtStart))
            }
            SamsungOvenCookMode.CONVECTION_ROAST -> {
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(getString(R.string.txtStart))
            }

            SamsungOvenCookMode.KEEP_WARM -> {
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(getString(R.string.txtStart))
            }
            SamsungOvenCookMode.GRILL -> {
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(getString(R.string.txtStart))
            }

            else -> {
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(getString(R.string.lblSend_to_Microwave))
            }
        }
    }

    private fun initDeviceStatusObserverForCookJob() {
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner) { samsungDeviceOperation ->
            samsungDeviceOperation?.let {
                printLoge(this, "observer -> " + samsungDeviceOperation.javaClass.name + " ")
                when (samsungDeviceOperation) {
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess -> {
                        val components: Map<String, Map<String, AttributeState>>? = samsungDeviceOperation.result.componentStatusMap["main"]
                        // A missing "main" component, capability or attribute counts as smart
                        // control disabled.
                        isSmartControlEnabled = components?.get("remoteControlStatus")?.get("remoteControlEnabled")?.value?.asBoolean ?: false
                        setInfoBanner(isSmartControlEnabled)
                    }
                    is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess -> {
                        samsungDeviceOperation.deviceEventSuccess?.let { deviceEvent ->
                            printLoge(deviceEvent, "DeviceEventSuccess-> ${deviceEvent.data}")
                            // Every device event updates the cook-job state before the
                            // attribute-specific handling below.
                            setMicrowaveStatesCookJob(deviceEvent.data)
                            val attribute = deviceEvent.data.attribute
                            when {
                                attribute == SamsungMicrowaveAttributes.remoteControlEnabled.name -> {
                                    try {
                                        // String.toBoolean is true only for "true" in any letter
                                        // case. Any other value turns smart control off.
                                        isSmartControlEnabled = deviceEvent.data.valueAsString.toBoolean()
                                        setInfoBanner(isSmartControlEnabled)
                                    } catch (ex: Exception) {
                                        ex.localizedMessage
                                    }
                                }
                                attribute == SamsungMicrowaveAttributes.machineState.name -> {
                                    val machineState = deviceEvent.data.valueAsString
                                    // machineState is compared without regard to case. Running,
                                    // run and paused all switch to the progress timer.
                                    if (machineState.lowercase() == "running" || machineState.lowercase() == "run" || machineState.lowercase() == "paused") {
                                        showProgressTimerView()
                                    }
                                }
                                attribute == SamsungMicrowaveAttributes.currentMachineState.name -> {
                                    val currentMachineState = deviceEvent.data.valueAsString
                                    // Unlike machineState, currentMachineState is matched
                                    // case-sensitively.
                                    if (currentMachineState == "pause" || currentMachineState == "active") {
                                        showProgressTimerView()
                                    }
                                }

                            }
                        }

                    }
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusError -> {
                        printLoge(this, samsungDeviceOperation.samsungDeviceStatusError.toString())
                    }
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess -> {
                        printLoge(this, "Success")
                    }
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError -> {}
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetSamsungError -> {
                        printLoge(this, samsungDeviceOperation.message.toString())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only grill, cookie, convection bake, convection roast and keep warm depend on smart control.
     * With it on, the banner is hidden and the button reads Start. With it off, the banner is
     * shown and the button reads the send-to-microwave label. Every other mode always hides the
     * banner and uses the send label.
     */
    private fun setInfoBanner(isSmartControlButtonActive: Boolean) {
        if (samsungOvenCookMode == SamsungOvenCookMode.GRILL || samsungOvenCookMode == SamsungOvenCookMode.COOKIE || samsungOvenCookMode == SamsungOvenCookMode.CONVECTION_BAKE || samsungOvenCookMode == SamsungOvenCookMode.CONVECTION_ROAST || samsungOvenCookMode == SamsungOvenCookMode.KEEP_WARM) {
            if (isSmartControlButtonActive) {
                binding.infoBannerView.visibility = View.GONE
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(getString(R.string.txtStart))
            } else {
                showSamsungInfoBanner()
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(getString(R.string.lblSend_to_Microwave))
            }
        } else {
            binding.infoBannerView.visibility = View.GONE
            requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(getString(R.string.lblSend_to_Microwave))
        }
    }

    private fun showSamsungInfoBanner() {
        val result = String.format(getString(R.string.smart_control_message))
        val smartControl = requireContext().getString(R.string.strSmartControl)
        val spannable: Spannable = SpannableString(result)
        // The message must contain the smart-control string. indexOf returns -1 when it is
        // missing, and setSpan rejects that range. Only the first occurrence is bolded.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            result.indexOf(smartControl),
            result.indexOf(smartControl) + smartControl.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.infoBannerView.findViewById<TextViewWhitePrimary?>(R.id.txtInfoLabel)?.setText(spannable, TextView.BufferType.SPANNABLE)
        requireView().findViewById<EMSamsungInfoBannerView?>(R.id.infoBannerView)?.visibility = View.VISIBLE
    }

}
