/*
 * Runs the cook-job setup screen for a Samsung microwave: the user picks a cook mode and an option
 * and enters a time or weight. The start button validates the entry and sends either one
 * cookDefinedRecipe command or a mode, time, setting and start sequence through
 * SamsungDeviceViewModel. The observer follows status results and server-sent events from
 * samsungDeviceLiveData to keep the smart-control banner current and to note when the device
 * starts running or pauses. Selections from the bottom lists come back through mOnSelectCookMode
 * and mOnSelectedTempOrPowerLevel. onStart refreshes the subscription manager, subscribes to
 * events and, unless the isSSEFlagDiasable argument is set, attaches the observer; onStop disposes
 * and detaches.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.sse.event.device.DeviceEventData
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungErrorBannerView
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungInfoBannerView
import com.zaldevex.residentportal.common.components.entratamation.SamsungTimerSetupViewComponent
import com.zaldevex.residentportal.common.components.entratamation.TextGetListner
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.databinding.LayoutSamsungCookModeDetailFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.BackPressHandler
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.SamsungMicrowaveState
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.SamsungSSEEvent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.sseutil.SSEUtil
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SamsungDevice
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.util.Locale

/**
 * Bundle keys; newInstance, onCreate and onViewCreated spell out the same literal strings.
 */
private const val ARG_PARAM_IS_OBSERVER_FLAG_ = "isSSEFlagDiasable"
private const val ARG_PARAM_DEVICE_DETAIL = "deviceDetail"

class SamsungMicrowaveNewCookJobFragment :
    BindingFragment<LayoutSamsungCookModeDetailFragmentBinding>() {
    override fun getLayoutResource(): Int {
        return R.layout.layout_samsung_cook_mode_detail_fragment
    }

    /**
     * Guard for navigateToDetailFragment, cleared on every resume.
     */
    private var isNavigateToDetailFragment = false
    /**
     * Taken from the isSSEFlagDiasable argument. True keeps onStart from attaching the observer,
     * although the event subscription still happens.
     */
    private var isObserverFlag = false
    private lateinit var mViewModel: SamsungDeviceViewModel
    private var samsungDevice: SamsungDevice? = null
    private var samsungOvenCookMode: SamsungOvenCookMode = SamsungOvenCookMode.MICROWAVE
    private var mSelectedPowerLevel: String = ""
    private var isSmartControlEnabled: Boolean = false

    /**
     * Guard that lets exitWithAnimation navigate only once.
     */
    var isBackButtonClicked: Boolean = false
    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()

    /**
     * Status results refresh smart control from the main component's remoteControlEnabled, false
     * when missing. Device events go through setMicrowaveStates first and are then handled by
     * attribute: smart control updates the banner, and a "running" or "paused" machine state calls
     * navigateToDetailFragment. Errors are only logged.
     */
    private var observer = Observer<SamsungDeviceViewModel.SamsungDeviceOperation?> {
        printLoge("observer -> ${it?.javaClass?.name} ")
        when (it) {
            is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess -> {
                val map = it.result.componentStatusMap
                isSmartControlEnabled =
                    map["main"]?.get("remoteControlStatus")?.get(
                        "remoteControlEnabled")?.value?.asBoolean ?: false
                setInfoBanner(isSmartControlEnabled)
            }

            is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess -> {
                val deviceEvent = it.deviceEventSuccess
                if (deviceEvent != null) {
                    deviceEvent.printLoge("DeviceEventSuccess-> ${deviceEvent.data}")
                    setMicrowaveStates(deviceEvent.data)
                    when (deviceEvent.data.attribute) {
                        SamsungMicrowaveAttributes.remoteControlEnabled.name -> {

                            try {
                                // toBoolean is true only for "true" ignoring case.
                                isSmartControlEnabled = deviceEvent.data.valueAsString.toBoolean()
                                setInfoBanner(isSmartControlEnabled)
                            } catch (e: Exception) {
                                e.localizedMessage
                            }
                        }

                        SamsungMicrowaveAttributes.machineState.name -> {
                            when (deviceEvent.data.valueAsString.lowercase(Locale.ROOT)) {
                                "running",
                                "paused",
                                -> {
                                    navigateToDetailFragment()
                                }

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }
            }

            is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusError -> {
                printLoge(it.samsungDeviceStatusError.toString())
            }

            is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess -> {
                printLoge("Success")
            }

            is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError -> {
            }

            is SamsungDeviceViewModel.SamsungDeviceOperation.GetSamsungError -> {
                printLoge(it.message.toString())
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // clear() runs each time this fragment is created, before onStart attaches the observer.
        mViewModel = ViewModelProviders.of(requireActivity(),
            DeviceListViewModelFactory(requireActivity().applicationContext)
        ).get(SamsungDeviceViewModel::class.java)
        mViewModel.clear()
        arguments?.let {
            // The !! requires the deviceDetail argument, so the fragment must be built through
            // newInstance.
            samsungDevice = arguments?.getParcelable("deviceDetail")!!
            isObserverFlag = requireArguments().getBoolean("isSSEFlagDiasable")
        }
    }

    override fun onStart() {
        super.onStart()
        disposableManager.refresh()
        subscribeForSseEvents()
        // The observer is attached only when isSSEFlagDiasable was false.
        if (!isObserverFlag) {
            initDeviceStatusObserver()
        }
    }

    override fun onResume() {
        super.onResume()
        isNavigateToDetailFragment = false
        // This service call is used to get the smart controlled data.
        getSamsungDeviceStatus()
    }

    private fun getSamsungDeviceStatus() {
        samsungDevice?.run {
            mViewModel.getDeviceStatus(device?.id ?: "", disposableManager, schedulerManager)
        }
    }

    /**
     * The view setup seeds the view model with MICROWAVE and its default, so the option field and
     * the commands use that mode until the user picks another.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // Reads the device again from the same argument that onCreate already required.
            samsungDevice = arguments?.getParcelable("deviceDetail")!!
        }

        binding.txtTitle.text =
            EntratamationUtils.capitalizeName(samsungDevice?.device?.label.setDeviceNickName(samsungDevice?.device?.name ?: ""))

        binding.textFieldCookMode.setData(
            SamsungOvenCookModeConstant.hashMapSamsungOfCookMode.keys.firstOrNull()?.cookMode ?: "")
        binding.textFieldCookMode.run {
            setTitle(getString(R.string.txtCookMode))
            setFont(R.font.inter_medium)
            setDetailFontSize(16f)
            setOnClickListener {
                binding.incErrorBannerEvent.hideBanner()
                showCookModeDialog()
                it.setHapticFeedback()
            }
        }
        binding.textFieldCookSupportedOption.setDetailFontSize(16f)
        binding.textFieldCookSupportedOption.setFont(R.font.inter_medium)
        binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode?.tempOrPowerLevel.orEmpty())

        binding.textFieldCookSupportedOption.setTitleTextColor(R.color.colorBlueGeneric)
        binding.textFieldCookMode.setTitleTextColor(R.color.colorBlueGeneric)
        binding.textFieldChildLock.setTitleTextColor(R.color.colorBlueGeneric)

        disableChildLock()

        // When the current mode has at least one option, the option field shows the first one.
        val modesOfCook =
            SamsungOvenCookModeConstant.hashMapSamsungOfCookMode[samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE]

        if (modesOfCook != null && modesOfCook.size >= 1) {
            binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode?.tempOrPowerLevel.orEmpty())
            binding.textFieldCookSupportedOption.setData(modesOfCook[0])
            binding.textFieldCookSupportedOption.setDetailFontSize(16f)
        }

        showTimeAndLbsView(samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE)

        binding.textFieldCookSupportedOption.setOnClickListener {
            showPowerLevelDialog()
            it.setHapticFeedback()
        }

        binding.textFieldChildLock.setData(getString(R.string.unlocked))
        binding.textFieldChildLock.setTitle(getString(R.string.textChildLock))
        binding.textFieldChildLock.setFont(R.font.inter_medium)
        binding.textFieldChildLock.setDetailFontSize(16f)
        binding.textFieldChildLock.setRightIcon(R.drawable.ic_door_unlock)

        // Typed digits get a decimal point after the first digit: "2" shows "0.2" and "25" shows
        // "2.5". DEFROST_BREAD above 2 shows the bread message, and any other weight above 6 shows
        // the meat message. The banner is hidden first on every change.
        binding.lbsLayout.num.setOnTextChangeListner(object : TextGetListner {
            override fun onTextChange(text: String, digits_remaining: Int) {
                binding.incErrorBannerEvent.hideBanner()
                if (!text.isNullOrEmpty() && text.isNotEmpty()) {
                    val weightText: String
                    // if entered 1st num
                    if (text.length == 1) {
                        // add 0 before first number
                        weightText = "0." + text
                    }
                    // if entered more than one then show first number with decimal and remaining numbers.
                    else {
                        val onesPlace = text.substring(0, 1)
                        val tensPlace = text.substring(1)
                        weightText = "$onesPlace.$tensPlace"
                    }
                    binding.lbsLayout.txtViewLbs.text = weightText
                    val weightValue = weightText.toFloat()
                    // validate weight value as per cook mode defrost bread and defrost meat
                    if (samsungOvenCookMode == SamsungOvenCookMode.DEFROST_BREAD && weightValue > 2) {
                        binding.incErrorBannerEvent.showInfoBanner(
                            getString(R.string.over_weight_error_bread))
                    } else if (weightValue > 6) {
                        binding.incErrorBannerEvent.showInfoBanner(
                            getString(R.string.over_weight_error_meat))
                    }
                } else {
                    binding.lbsLayout.txtViewLbs.text = "0.0"
                }
            }
        })
        binding.timerSetup.setOnTextChangeListner(object :
            SamsungTimerSetupViewComponent.TextGetListener{
            override fun onTextChange() {
                binding.incErrorBannerEvent.hideBanner()
            }


        })
        // setInfoBanner may replace this button text once smart control is known.
        setButtonText(samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE)

        mViewModel.setSamsungCookMode(samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE)

        mViewModel.setSamsungTempOrPowerLevel(samsungOvenCookMode?.default)

        // Each cook-mode selection goes through onSelectCookModeChanged.
        mViewModel.mOnSelectCookMode.observe(viewLifecycleOwner) {
            onSelectCookModeChanged(it)
        }

        // Null and empty values are ignored; any other value is shown and used by the start
        // commands.
        mViewModel.mOnSelectedTempOrPowerLevel.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it.isNotEmpty()) {
                binding.textFieldCookSupportedOption.setData(it)
                binding.textFieldCookSupportedOption.setDetailFontSize(16f)
                mSelectedPowerLevel = it
            }
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        if (isSmartControlEnabled) { // enabled is true
            setInfoBanner(true)
        }
        // Defrost modes validate the weight and others the time, and nothing is sent while the
        // error banner is visible. Predefined modes send the index of the selected option, or "1"
        // when the selection is not among the mode's options; other modes send the custom command
        // sequence.
        binding.btnTimerStart.setOnClickListener {
            val modesOfCook =
                SamsungOvenCookModeConstant.hashMapSamsungOfCookMode[samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE]
            when (samsungOvenCookMode) {
                SamsungOvenCookMode.DEFROST_BREAD,
                SamsungOvenCookMode.DEFROST_MEAT,
                SamsungOvenCookMode.DEFROST_POULTRY,
                SamsungOvenCookMode.DEFROST_FISH,
                -> {
                    validateWeight()
                }

                else -> {
                    validateTime(samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE)
                }
            }
            val emSamsungErrorBannerView = view.findViewById<EMSamsungErrorBannerView>(
                R.id.incErrorBannerEvent)
            if (emSamsungErrorBannerView.visibility != View.VISIBLE) {
                it.setHapticFeedback()
                if (modesOfCook?.contains(mSelectedPowerLevel) == true) {
                    if (samsungOvenCookMode?.predefined == true) {
                        sendCookModeCommand(samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE,
                            modesOfCook.indexOf(mSelectedPowerLevel).toString())
                    } else {
                        sendCustomCookModeCommand()
                    }
                } else {
                    if (samsungOvenCookMode?.predefined == true) {
                        sendCookModeCommand(samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE, "1")
                    } else {
                        sendCustomCookModeCommand()
                    }
                }
            }
        }
    }

    /**
     * Applies a selected mode. Null falls back to MICROWAVE with no view change. STEAM_CLEAN
     * presets the timer to 00:06:30, since showTimeAndLbsView here has no steam-clean case.
     * setInfoBanner runs after setButtonText, so its text is the one that stays. A mode absent
     * from the map or with no options hides the option field and stops there.
     */
    private fun onSelectCookModeChanged(it: SamsungOvenCookMode?) {
        if (it == null) {
            samsungOvenCookMode = SamsungOvenCookMode.MICROWAVE
            return
        }
        if (it == SamsungOvenCookMode.STEAM_CLEAN) {
            binding.timerSetup.mTimeView!!.text = "00:06:30"
        }
        samsungOvenCookMode = it
        showTimeAndLbsView(it)
        setButtonText(samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE)
        mSelectedPowerLevel = samsungOvenCookMode?.default ?: ""
        setInfoBanner(isSmartControlEnabled)

        binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode?.tempOrPowerLevel.orEmpty())

        if (!SamsungOvenCookModeConstant.hashMapSamsungOfCookMode.containsKey(it)
            || SamsungOvenCookModeConstant.hashMapSamsungOfCookMode[it]!!.isEmpty()
        ) {
            binding.textFieldCookSupportedOption.isVisible = false
            return
        }
        val modesOfCook = SamsungOvenCookModeConstant.hashMapSamsungOfCookMode[it]
        // With several options, the default goes into the option field. A single empty option
        // hides the field, and a single non-empty option is merged into the mode text as "<mode> -
        // <option>".
        if (modesOfCook != null && modesOfCook.size > 1) {
            binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode?.tempOrPowerLevel.orEmpty())
            binding.textFieldCookSupportedOption.setData(samsungOvenCookMode?.default.orEmpty())
            binding.textFieldCookMode.setData(it.cookMode)
            binding.textFieldCookMode.setDetailFontSize(16f)
            binding.textFieldCookSupportedOption.setDetailFontSize(16f)
            binding.textFieldCookSupportedOption.isVisible = true
        } else if (modesOfCook?.size == 1 && modesOfCook[0] == "") {
            binding.textFieldCookMode.setData(it.cookMode)
            binding.textFieldCookMode.setDetailFontSize(16f)
            binding.textFieldCookSupportedOption.isVisible = false
        } else if (modesOfCook?.size == 1) {
            binding.textFieldCookMode.setData(if (modesOfCook[0].isEmpty()) it.cookMode else it.cookMode + " - " + modesOfCook[0])
            binding.textFieldCookMode.setDetailFontSize(16f)
            binding.textFieldCookSupportedOption.isVisible = false
        } else {
            binding.textFieldCookMode.setData(it.cookMode)
            mViewModel.setSamsungTempOrPowerLevel(modesOfCook!![0])
            binding.textFieldCookMode.setDetailFontSize(16f)
            binding.textFieldCookSupportedOption.isVisible = true
        }
    }

    fun disableChildLock() {
        binding.textFieldChildLock.setDisabledState()
    }

    /**
     * Set button text as per cook mode suppose grill, cookie set text as start otherwise set text as
     * "Send to Microwave"
     */
    private fun setButtonText(samsungOvenCookMode: SamsungOvenCookMode) {
        when (samsungOvenCookMode) {
            SamsungOvenCookMode.GRILL,
            SamsungOvenCookMode.COOKIE,
            SamsungOvenCookMode.CONVECTION_BAKE,
            SamsungOvenCookMode.CONVECTION_ROAST,
            SamsungOvenCookMode.KEEP_WARM,
            -> {
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart)
                    .setText(getString(R.string.txtStart))
            }

            else -> {
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart)
                    .setText(getString(R.string.lblSend_to_Microwave))
            }
        }
    }

    private fun initDeviceStatusObserver() {
        // Attaches the observer to the view lifecycle; onStop removes every observer of that
        // owner.
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * Set info banner is visible or not.
     * This function checked whether cook mode is varies to remote control
     * or not then check this mode is grill, cookie,convection bake, convection roast, keep warm
     */
    private fun setInfoBanner(enabled: Boolean) {
        if (samsungOvenCookMode == SamsungOvenCookMode.GRILL ||
            samsungOvenCookMode == SamsungOvenCookMode.COOKIE ||
            samsungOvenCookMode == SamsungOvenCookMode.CONVECTION_BAKE ||
            samsungOvenCookMode == SamsungOvenCookMode.CONVECTION_ROAST ||
            samsungOvenCookMode == SamsungOvenCookMode.KEEP_WARM
        ) {
            if (enabled) { // enabled is true
                binding.infoBannerView.visibility = View.GONE
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(
                    getString(R.string.txtStart))
            } else {
                showSamsungInfoBanner()
                requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(
                    getString(R.string.lblSend_to_Microwave))
            }
        } else {
            binding.infoBannerView.visibility = View.GONE
            requireView().findViewById<BaseButtonView>(R.id.btnTimerStart).setText(
                getString(R.string.lblSend_to_Microwave))
        }
    }

    /**
     * Bolds the first strSmartControl text inside smart_control_message. The message must contain
     * it, because indexOf returns -1 otherwise and setSpan rejects a negative start.
     */
    private fun showSamsungInfoBanner() {
        val message = getString(R.string.smart_control_message)
        var formattedText = ""
        formattedText = String.format(message)
        val bannerText: CharSequence
        val boldText =
            requireContext().getString(R.string.strSmartControl)
        val startIndex = formattedText.indexOf(boldText)
        val endIndex = startIndex + boldText.length
        val processedText = SpannableString(formattedText)
        processedText.setSpan(
            StyleSpan(Typeface.BOLD), startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bannerText = processedText
        binding.infoBannerView
            .findViewById<TextViewWhitePrimary>(R.id.txtInfoLabel)?.setText(
                bannerText, TextView.BufferType.SPANNABLE)
        requireView().findViewById<EMSamsungInfoBannerView>(R.id.infoBannerView)?.isVisible = true
    }

    /**
     * Parses only OBJECT events containing the state key. A move into RUN or PAUSE updates
     * mMicrowaveMachineState and calls navigateToDetailFragment, once per transition.
     */
    private fun setMicrowaveStates(mDeviceEventData: DeviceEventData?) {
        when (mDeviceEventData?.valueType) {
            DeviceEventData.ValueType.OBJECT -> {
                val obj = mDeviceEventData.value.toString()
                if (obj.contains("x.com.samsung.da.state")) {
                    val samsungSSEEvent = Gson().fromJson(mDeviceEventData.value,
                        SamsungSSEEvent::class.java)
                    val result = samsungSSEEvent.payload?._state?.uppercase()
                    if (result == SamsungMicrowaveState.RUN.name) {
                        if (mMicrowaveMachineState != SamsungMicrowaveBaseFragment.MicrowaveMachineState.RUNNING) {
                            mMicrowaveMachineState =
                                SamsungMicrowaveBaseFragment.MicrowaveMachineState.RUNNING
                            navigateToDetailFragment()
                        }
                    } else if (result == SamsungMicrowaveState.PAUSE.name) {
                        if (mMicrowaveMachineState != SamsungMicrowaveBaseFragment.MicrowaveMachineState.PAUSE) {
                            mMicrowaveMachineState =
                                SamsungMicrowaveBaseFragment.MicrowaveMachineState.PAUSE
                            navigateToDetailFragment()
                        }
                    }
                }
            }

            else -> {}
        }
    }

    private fun showCookModeDialog() {
        (activity as BaseActivity).showDeviceListSamsungFragment(
            R.id.flFragmentContainerSamsung,
            resources.getString(R.string.txtCookMode)
        )
    }

    /**
     * Opens the option list in flFragmentContainerSamsung with the current mode and the current
     * selection.
     */
    private fun showPowerLevelDialog() {
        (activity as BaseActivity).showSamsungCookModePowerLevelListSamsungFragment(
            R.id.flFragmentContainerSamsung,
            resources.getString(R.string.txtCookMode),
            false, samsungOvenCookMode,
            mSelectedPowerLevel
        )
    }

    /**
     * A fragment in flFragmentContainerSamsung gets the back press first, with exitWithAnimation
     * as its callback; otherwise the screen exits directly.
     */
    fun onBackPressed() {
        val fragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.flFragmentContainerSamsung)
        if (fragment != null) {
            BackPressHandler.instance.onBackPress(fragment) {
                exitWithAnimation()
            }
        } else {
            exitWithAnimation()
        }
    }

    private fun exitWithAnimation() {
        if (!isBackButtonClicked) {
            isBackButtonClicked = !isBackButtonClicked
            (activity as BaseActivity).navigateViewWithAnimation(requireContext(),
                requireView().findViewById<RelativeLayout>(R.id.sceneRootLayout))
        }
    }

    companion object {
        /**
         * Builds the fragment with a device and the isSSEFlagDiasable flag, which defaults to
         * false.
         */
        fun newInstance(
            samsungDevice: SamsungDevice,
            isSSeFlagDisabled: Boolean = false,
        ): SamsungMicrowaveNewCookJobFragment {
            val fragment =
                SamsungMicrowaveNewCookJobFragment()
            val bundle = Bundle()
            bundle.putParcelable("deviceDetail", samsungDevice)
            bundle.putBoolean("isSSEFlagDiasable", isSSeFlagDisabled)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Show lbs view on condition basis
     */
    private fun showTimeAndLbsView(samsungOvenCookMode: SamsungOvenCookMode) {
        // "Power Level", "Temperature" and "Time" show the timer, and any other option type shows
        // the weight panel; "Weight" hides both.
        if (samsungOvenCookMode.tempOrPowerLevel == "Power Level"
            || samsungOvenCookMode.tempOrPowerLevel == "Temperature"
            || samsungOvenCookMode.tempOrPowerLevel == "Time"
        ) {
            binding.timerSetup.visibility = View.VISIBLE
            binding.lbsLayout.root.visibility = View.INVISIBLE
        } else {
            binding.timerSetup.visibility = View.INVISIBLE
            binding.lbsLayout.root.visibility = View.VISIBLE
            binding.lbsLayout.txtViewPound.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.sirocco))
        }
        if (samsungOvenCookMode.tempOrPowerLevel == "Weight") {
            binding.timerSetup.visibility = View.GONE
            binding.lbsLayout.root.visibility = View.GONE
        }

        // skip the weight checks when no weight is entered
        val weight = binding.lbsLayout.txtViewLbs.text.toString()
        // weight validation as per cook mode and info banner showing
        if (weight.isNotEmpty()) {
            val weightValue = weight.toFloat()
            // Weight in tenths: the limit 20 matches the 2.0 bread limit and 60 the 6.0 limit of
            // the other defrost modes. Example: "2.5" gives 25 and shows the bread banner.
            val tempWeight = (weightValue * 10).toInt()
            when (samsungOvenCookMode) {
                SamsungOvenCookMode.DEFROST_BREAD -> {
                    binding.lbsLayout.txtInfo.text = getString(R.string.info_weight_bread)
                    if (tempWeight > 20) {
                        binding.incErrorBannerEvent.showInfoBanner(
                            getString(R.string.over_weight_error_bread))
                    }
                }

                SamsungOvenCookMode.DEFROST_MEAT,
                SamsungOvenCookMode.DEFROST_POULTRY,
                SamsungOvenCookMode.DEFROST_FISH,
                -> {
                    binding.lbsLayout.txtInfo.text = getString(R.string.info_weight_poultry_fish)
                    if (tempWeight > 60) {
                        binding.incErrorBannerEvent.showInfoBanner(
                            getString(R.string.over_weight_error_meat))
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Sets the guard on the first call after a resume; later calls return at once.
     */
    private fun navigateToDetailFragment() {
        if (isNavigateToDetailFragment) {
            return
        }
        isNavigateToDetailFragment = true
    }

    private fun validateWeight() {
        // skip the check when no weight is entered
        val weight = binding.lbsLayout.txtViewLbs.text.toString()
        // a zero weight shows the error banner
        if (weight.isNotEmpty()) {
            val weightValue = weight.toFloat()
            val tempWeight = (weightValue * 10).toInt()
            // Example: "0.0" gives 0 tenths and shows the banner, while "0.1" gives 1 and passes.
            if (tempWeight == 0) {
                binding.incErrorBannerEvent.showInfoBanner("Please enter weight before proceeding")
            }
        }
    }

    /**
     * Weight in tenths, for example "1.5" gives 15; null when the text is empty.
     */
    private fun getServingSizeForDefrost(): Int? {
        val selectedLbs = binding.lbsLayout.txtViewLbs.text.toString()
        return if (selectedLbs.isNotEmpty()) {
            val lbs = selectedLbs.toFloat()
            (lbs * 10).toInt()
        } else {
            null
        }
    }

    /**
     * Sends one cookDefinedRecipe command, and only when the weight text is non-empty, even for
     * POPCORN, whose last argument is timeOrServingSize as an Int. Defrost modes send the weight
     * in tenths last; other modes send an empty argument list.
     */
    private fun sendCookModeCommand(samsungOvenCookMode: SamsungOvenCookMode, timeOrServingSize: String) {
        getServingSizeForDefrost()?.let { servingSize ->
            val commands = listOf(
                Command("main",
                    "samsungce.definedRecipe",
                    "cookDefinedRecipe",
                    when (samsungOvenCookMode) {
                        SamsungOvenCookMode.DEFROST_BREAD -> listOf<JsonElement>(JsonPrimitive("4"), JsonPrimitive(1), JsonPrimitive(4), JsonPrimitive(servingSize))
                        SamsungOvenCookMode.DEFROST_MEAT -> listOf<JsonElement>(JsonPrimitive("4"), JsonPrimitive(1), JsonPrimitive(1), JsonPrimitive(servingSize))
                        SamsungOvenCookMode.DEFROST_POULTRY -> listOf<JsonElement>(JsonPrimitive("4"), JsonPrimitive(1), JsonPrimitive(2), JsonPrimitive(servingSize))
                        SamsungOvenCookMode.DEFROST_FISH -> listOf<JsonElement>(JsonPrimitive("4"), JsonPrimitive(1), JsonPrimitive(3), JsonPrimitive(servingSize))

                        SamsungOvenCookMode.POPCORN -> listOf<JsonElement>(JsonPrimitive("3"), JsonPrimitive(1), JsonPrimitive(1), JsonPrimitive(timeOrServingSize.toInt()))
                        else -> listOf()
                    })
            )
            sendOvenCookModeCommands(commands)
            navigateToDetailView(commands.toArrayList())
        }
    }

    /**
     * Mode strings sent to the device; any other mode sends an empty string.
     */
    private fun generateCommand1(samsungOvenCookMode: SamsungOvenCookMode): Command {
        val mode = when (samsungOvenCookMode) {
            SamsungOvenCookMode.MICROWAVE -> "MicroWave"
            SamsungOvenCookMode.CONVECTION_BAKE -> "ConvectionBake"
            SamsungOvenCookMode.GRILL -> "Grill"
            SamsungOvenCookMode.CONVECTION_ROAST -> "ConvectionRoast"
            SamsungOvenCookMode.SPEED_BAKE -> "SpeedBake"
            SamsungOvenCookMode.COOKIE -> "Cookie"
            SamsungOvenCookMode.KEEP_WARM -> "KeepWarm"
            SamsungOvenCookMode.SPEED_ROAST -> "SpeedRoast"
            SamsungOvenCookMode.STEAM_CLEAN -> "SteamClean"
            else -> ""
        }
        return Command(
            "main",
            "samsungce.ovenMode",
            "setOvenMode",
            listOf(JsonPrimitive(mode)))
    }


    /**
     * Declared nullable, but MicrowaveCommandGeneratorUtil.generateCommand2 returns a non-null
     * Command, so sendCustomCookModeCommand always builds its list.
     */
    private fun generateCommand2(): Command? {
        val tempTimeFormat = binding.timerSetup.mTimeView!!.text.toString().trim()
        printLoge("timeFormat :${SSEUtil.getCookTime(tempTimeFormat)}")
        return MicrowaveCommandGeneratorUtil.generateCommand2(tempTimeFormat)
    }

    /**
     * The first two limits return early. The zero-time check follows only when both pass, and
     * POPCORN accepts a zero time.
     */
    private fun validateTime(samsungOvenCookMode: SamsungOvenCookMode) {
        val tempTimeFormat = binding.timerSetup.mTimeView!!.text.toString().trim()
        val timeInMilliSeconds = CommonUtilityHelper.extractTimeFromString(tempTimeFormat)
        // validate time format and if enable error banner.
        if (timeInMilliSeconds > 6000000L) {
            binding.incErrorBannerEvent.showInfoBanner(
                getString(R.string.microwave_time_error_general))
            return
        } else if (samsungOvenCookMode == SamsungOvenCookMode.STEAM_CLEAN &&
            timeInMilliSeconds > 390000L
        ) {
            binding.incErrorBannerEvent.showInfoBanner(
                getString(R.string.microwave_time_error_steam_clean))
            return
        }
        if (tempTimeFormat == "00:00:00" && samsungOvenCookMode != SamsungOvenCookMode.POPCORN) {
            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.microwave_time_error))
        }
    }


    private fun generateCommand3(samsungOvenCookMode: SamsungOvenCookMode): Command? {
        when (samsungOvenCookMode) {
            SamsungOvenCookMode.CONVECTION_BAKE,
            SamsungOvenCookMode.CONVECTION_ROAST,
            SamsungOvenCookMode.KEEP_WARM,
            SamsungOvenCookMode.COOKIE,
            -> {
                val convectedPowerLevel =
                    if (mSelectedPowerLevel.contains("\u00ba")) mSelectedPowerLevel.split("\u00ba")[0] else mSelectedPowerLevel
                val powerLevel =
                    if (samsungOvenCookMode == SamsungOvenCookMode.KEEP_WARM) "175" else convectedPowerLevel
                return MicrowaveCommandGeneratorUtil.generateCommand3(powerLevel)
            }

            SamsungOvenCookMode.MICROWAVE,
            SamsungOvenCookMode.SPEED_ROAST,
            SamsungOvenCookMode.SPEED_BAKE,
            -> {

                return Command(
                    "main",
                    "samsungce.microwavePower",
                    "setPowerLevel",
                    listOf(JsonPrimitive(mSelectedPowerLevel)))
            }

            else -> return null
        }
    }


    /**
     * Builds the list in the order mode, time, temperature or power if there is one, then start
     * for the five oven-style modes, and then sends and logs it.
     */
    private fun sendCustomCookModeCommand() {
        val commands = arrayListOf<Command>()
        generateCommand2()?.let {
            commands.add(generateCommand1(samsungOvenCookMode ?: SamsungOvenCookMode.MICROWAVE))
            commands.add(it)
            generateCommand3(samsungOvenCookMode
                ?: SamsungOvenCookMode.MICROWAVE)?.let { command -> commands.add(command) }
            // Added fourth commands if cook mode as below.
            when (samsungOvenCookMode) {
                SamsungOvenCookMode.CONVECTION_BAKE,
                SamsungOvenCookMode.CONVECTION_ROAST,
                SamsungOvenCookMode.KEEP_WARM,
                SamsungOvenCookMode.GRILL,
                SamsungOvenCookMode.COOKIE,
                -> {
                    val startCommand = MicrowaveCommandGeneratorUtil.generateStartCommand4()
                    commands.add(startCommand)
                }

                else -> {}
            }
            sendOvenCookModeCommands(commands)
            for (command in commands) {
                printLoge("SamsungMicrowaveNewCook CommandTimeChange ${Gson().toJson(command, Command::class.java)}")
            }
            navigateToDetailView(commands)
        }
    }

    private fun navigateToDetailView(commands: ArrayList<Command>) {
    }

    /**
     * Sends only once the view model exists; an absent device sends an empty id.
     */
    private fun sendOvenCookModeCommands(microwaveCommands: List<Command>) {
        if (this::mViewModel.isInitialized) {
            mViewModel.executeOvenCommands(samsungDevice?.device?.id ?: "", microwaveCommands,
                disposableManager, schedulerManager)
        }
    }

    private fun childLock(lock: Boolean) {
        if (this::mViewModel.isInitialized) {
            // Builds kidsLock lock or unlock for the main component from the flag.
            val command = Command(
                "main",
                "samsungce.kidsLock",
                if (lock) "lock" else "unlock",
                emptyList<JsonElement>())
            mViewModel.executeCommands(samsungDevice?.device?.id ?: "", command,
                disposableManager, schedulerManager)
        }
    }

    private fun subscribeForSseEvents() {
        mViewModel.subscribeForSSEEvents(samsungDevice?.device?.id ?: "", disposableManager, schedulerManager)
    }

    /**
     * Disposes the subscriptions and removes every observer of the view lifecycle.
     */
    override fun onStop() {
        super.onStop()
        disposableManager.dispose()
        mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
    }
}
