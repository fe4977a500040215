package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.entratamation.NewSamsungMicrowaveTimerComponent
import com.zaldevex.residentportal.common.components.entratamation.OnFinishClick
import com.zaldevex.residentportal.databinding.FragmentSamsungCookjobAndDeviceDetailBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.SamsungSSEEvent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.sseutil.SSEUtil
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.replaceSpace
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SamsungDevice
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.rx.disposable.DisposableManager

class SamsungMicrowaveCookModeAndDetailsFragment : BindingFragment<FragmentSamsungCookjobAndDeviceDetailBinding>() {

    private var mDeviceType = 0
    private var deviceName: String = ""
    private var mProgress = 0
    private var is30SecondTimerRunning = false
    private var isSmartControlEnabled = false
    private lateinit var mViewModel: SamsungDeviceViewModel
    private var samsungDevice: SamsungDevice? = null
    private var samsungOvenCookMode = SamsungOvenCookMode.MICROWAVE
    private var mSelectedPowerLevel: String = ""
    private var mCookMode: String = ""
    private var mPowerLevel: String = ""
    private val disposableManager: DisposableManager = DisposableManager()
    private val schedulerManager: SchedulerManager = SchedulerManager()
    private var listOfCommands: MutableList<Command> = ArrayList()

    private fun generateCommand2(): Command {
        val timeFormat = binding.timerSetup.mTimeView!!.text.toString().trim()
        // Only the log uses the parsed time. The command is built from the raw text.
        printLoge(this, "timeFormat :" + SSEUtil.getCookTime(timeFormat))
        return MicrowaveCommandGeneratorUtil.generateCommand2(timeFormat)
    }

    private fun validateTime(samsungOvenCookMode: SamsungOvenCookMode) {

        val cookTime = binding.timerSetup.mTimeView!!.text.toString().trim()
        val cookTimeInLimit = CommonUtilityHelper.extractTimeFromString(cookTime)

        // The general limit is checked first, so a time over 6000000 shows only the general error,
        // even in steam clean. This method only shows banners and returns nothing, so callers
        // cannot tell whether the time was rejected.
        if (cookTimeInLimit > 6000000) {
            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.microwave_time_error_general))
            return
        } else if (samsungOvenCookMode == SamsungOvenCookMode.STEAM_CLEAN && cookTimeInLimit > 360030) {
            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.microwave_time_error_steam_clean))
            return
        } else if (cookTime == "00:00:00" && samsungOvenCookMode != SamsungOvenCookMode.POPCORN) {
            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.microwave_time_error))
        }
    }

    private fun generateCommand3(samsungOvenCookMode: SamsungOvenCookMode): Command? {
        when (samsungOvenCookMode) {
            SamsungOvenCookMode.MICROWAVE, SamsungOvenCookMode.SPEED_ROAST, SamsungOvenCookMode.SPEED_BAKE -> return Command(
                "main",
                "samsungce.microwavePower",
                "setPowerLevel",
                listOf(JsonPrimitive(mSelectedPowerLevel))
            )

            SamsungOvenCookMode.CONVECTION_BAKE, SamsungOvenCookMode.CONVECTION_ROAST, SamsungOvenCookMode.KEEP_WARM, SamsungOvenCookMode.COOKIE -> {
                // The selected level is cut at the first U+00BA character and the part before it
                // is kept, so "350º" sends "350". Without that character, the whole string is sent
                // unchanged.
                var temperatue = mSelectedPowerLevel.split("\u00ba")[0]
                // Keep warm always sends 175, whatever level was selected.
                if (samsungOvenCookMode == SamsungOvenCookMode.KEEP_WARM) temperatue = "175"
                return MicrowaveCommandGeneratorUtil.generateCommand3(temperatue)
            }

            else -> return null
        }
    }

    private fun sendCustomCookModeCommand() {

        // The list is replaced so commands from an earlier cook are never sent again.
        listOfCommands = mutableListOf()
        val command2 = generateCommand2()
        val command3 = generateCommand3(samsungOvenCookMode)
        // Commands are queued in this order: mode, time, then power or temperature if there is
        // one, then start.
        listOfCommands.add(generateCommand1(samsungOvenCookMode))
        listOfCommands.add(command2)

        // generateCommand3 returns null for modes outside its two groups, such as grill, popcorn
        // and steam clean, so those send no power or temperature command.
        if (command3 != null) listOfCommands.add(command3)

        // An explicit start command is added only for these modes. Every other mode sends its list
        // without one.
        when (samsungOvenCookMode) {
            SamsungOvenCookMode.CONVECTION_BAKE, SamsungOvenCookMode.CONVECTION_ROAST, SamsungOvenCookMode.KEEP_WARM, SamsungOvenCookMode.GRILL, SamsungOvenCookMode.COOKIE -> {
                listOfCommands.add(MicrowaveCommandGeneratorUtil.generateStartCommand4())
            }

            else -> {}
        }
        sendOvenCookModeCommands(listOfCommands)
        for (command in listOfCommands) {
            printLoge(this, "SamsungMicrowaveNewCook CommandTimeChange ${Gson().toJson(command, Command::class.java)}")
        }

    }

    private fun sendOvenCookModeCommands(microwaveCommands: List<Command>) {
        // If mViewModel is not initialized yet, no commands are sent.
        if (::mViewModel.isInitialized) {
            mViewModel.executeOvenCommands(
                samsungDevice?.device?.id ?: "",
                microwaveCommands,
                disposableManager,
                schedulerManager
            )
        }

        // viewLifecycleOwner throws when there is no view, so the UI reset runs only while the
        // view exists.
        if (view != null) {
            // Existing observers are removed before the cook-job observer is set up again, so one
            // owner does not register twice.
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
            binding.newMicrowaveTimerView.resetView()
            printLoge(this, "EventOrder setProgress 0 Line =" + Thread.currentThread().stackTrace[2].lineNumber)

            // The timer view and mProgress are both reset to 0 so they agree before new status
            // arrives.
            binding.newMicrowaveTimerView.setProgress("0")
            mProgress = 0
            initDeviceStatusObserverForCookJob()
            getDeviceInfo()
            checkForSteamCleanCookMode()
            // With smart control on and a remotely controllable mode, the remote-control flow
            // runs. Otherwise the local 30-second countdown starts.
            if (isSmartControlEnabled && isCookModeFromRemoteControllable()) {
                callShowHideDialog()
                initCookModeForRemoteControlEnabledJob()
            } else {
                binding.newMicrowaveTimerView.start30SecondCountDown()
            }
            showView(binding.nsvLayout1)
            hideView(binding.nsvLayout)
        }
    }

    private fun childLock(isChildLock: Boolean) {
        if (::mViewModel.isInitialized) {
            // The default is unlock. Lock is sent only when isChildLock is true.
            var command = Command("main", "samsungce.kidsLock", "unlock", emptyList())
            if (isChildLock) {
                command = Command("main", "samsungce.kidsLock", "lock", emptyList())
            }
            mViewModel.executeCommands(
                samsungDevice?.device?.id ?: "",
                command,
                disposableManager,
                schedulerManager
            )
        }
    }

    private fun subscribeForSseEvents() {
        mViewModel.subscribeForSSEEvents(samsungDevice?.device?.id ?: "", disposableManager, schedulerManager)
    }

    private fun getDeviceInfo() {
        if (::mViewModel.isInitialized) {
            mViewModel.getDeviceStatus(samsungDevice?.device?.id ?: "", disposableManager, schedulerManager)
        }
    }

    override fun onStop() {
        // Requests and SSE subscriptions made through disposableManager are cancelled when the
        // fragment stops.
        disposableManager.dispose()
        if (view != null) {
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
        }
        super.onStop()
    }

    private fun initViewForDetailScreen() {
        if (mDeviceType == 420) {
            // This return leaves the whole method, so the back button and accessibility setup
            // below are also skipped when no device is set.
            if (samsungDevice == null) return
            binding.newMicrowaveTimerView.setOnFinishClick(object : OnFinishClick {
                override fun onProgressCompleteListener() {}
                override fun onFinishClickListener() {
                    // The state is set to READY before the cook-mode view is shown, and the timer
                    // is reset afterwards.
                    mMicrowaveMachineState = SamsungMicrowaveBaseFragment.MicrowaveMachineState.READY
                    showCookModeFragmentView()
                    binding.newMicrowaveTimerView.resetView()
                }

                override fun onCancelClickListener() {
                    stopMicrowaveOperation()
                }

                override fun add30SecondClick() {
                    add30SecondMicroWaveOperation()
                }

                override fun onProgress(timerType: NewSamsungMicrowaveTimerComponent.TimerType) {
                }

                override fun onFailedToStart() {
                    showCookModeFragmentView()
                }

                override fun on30SecondTimerRunning(isStarted: Boolean) {
                    is30SecondTimerRunning = isStarted
                }
            })
        }

        binding.imgDown1.setOnClickListener {
            onBackPressed()
        }
        binding.txtDeviceName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        setSettingsViewAccessibility()
    }

    private fun updateDeviceName(deviceName: String) {
        binding.txtDeviceName.text = deviceName
        DevicesAccessibilityHelper.setContentDescriptionOnly(binding.txtTitle, deviceName)
    }


    private fun setSettingsViewAccessibility() {
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgEditNickName,
            deviceName + " " + resources.getString(R.string.moreOptions),
            resources.getString(R.string.edit)
        )
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgDown1,
            resources.getString(R.string.back),
            resources.getString(R.string.go_back)
        )
    }

    fun checkAndUpdateViewForDarkTheme() {
        // The background is changed only in dark theme, but the text colors are always reapplied
        // from the theme.
        if (ThemeHelper.isDarkThemeEnabled()) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_new_devices)
            binding.sceneRootLayout.background = drawable
        }
        binding.txtTitle.setTextColor(getThemeColor(requireContext(), R.attr.textColorBlackPrimary))
        binding.txtDeviceName.setTextColor(getThemeColor(requireContext(), R.attr.textColorBlackPrimary))
    }

    private fun setDesiredTemp(mSamsungSSEEvent: SamsungSSEEvent?) {
        if (mSamsungSSEEvent == null) return
        val mampMode = mCookMode
        // mCookMode holds the space-replaced form, so each enum name is converted the same way
        // before comparing.
        if (mampMode == replaceSpace(SamsungOvenCookMode.CONVECTION_BAKE.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.CONVECTION_ROAST.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.KEEP_WARM.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.GRILL.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.COOKIE.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.POPCORN.cookMode)
        ) {
            val samsungDaItems = mSamsungSSEEvent.payload?.samsungDaItems
            // Only the first item is read, and only when its description is exactly "Temperature".
            if (samsungDaItems != null && samsungDaItems.size > 0) {
                val temperatureItem = mSamsungSSEEvent.payload?.samsungDaItems?.get(0)
                if (temperatureItem != null && "Temperature" == temperatureItem.description) {
                    // For example, a desired value of "350" shows "350° F", while mPowerLevel
                    // stores just "350". A null value stores an empty string.
                    val temp = temperatureItem.desired + "\u00b0 F"
                    binding.newMicrowaveTimerView.setTempOrPowerLevel(temp)
                    mPowerLevel = temperatureItem.desired ?: ""
                }
            }
        }
    }
}
