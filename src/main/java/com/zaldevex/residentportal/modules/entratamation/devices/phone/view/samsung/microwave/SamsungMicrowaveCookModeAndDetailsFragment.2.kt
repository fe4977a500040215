package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.SamsungTimerSetupViewComponent
import com.zaldevex.residentportal.common.components.entratamation.TextGetListner
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentSamsungCookjobAndDeviceDetailBinding
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SamsungDevice
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.rx.disposable.DisposableManager

class SamsungMicrowaveCookModeAndDetailsFragment : BindingFragment<FragmentSamsungCookjobAndDeviceDetailBinding>() {

    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()

    private lateinit var mViewModel: SamsungDeviceViewModel

    private var is30SecondTimerRunning = false
    private var isBackButtonClicked = false
    private var isFromOnPause = false
    private var isJobFinish = false
    private var isJobRunning = false
    private var isNavigateToDetailFragment = false
    private var mProgress = 0

    private var samsungDevice: SamsungDevice? = null
    private var mDeviceType = 0
    private var samsungOvenCookMode = SamsungOvenCookMode.MICROWAVE
    private var mSelectedPowerLevel = ""
    private var listOfCommands: List<Command> = ArrayList()

    private var mCookMode = ""

    private var deviceName = ""
    private var mPowerLevel = ""
    private var mIsFragmentVisible = true
    private var mDoorState = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the bottom sheets share this instance. clear() drops cook
        // mode and level picks left by an earlier screen.
        mViewModel = ViewModelProviders.of(requireActivity(), DeviceListViewModelFactory(requireActivity().applicationContext)).get(SamsungDeviceViewModel::class.java)
        mViewModel.clear()
        arguments?.let { bundle ->
            samsungDevice = bundle.getParcelable("deviceDetail")
            // Missing keys fall back to false and 0. Without "deviceDetail", samsungDevice stays
            // null and no status request is sent.
            isJobRunning = bundle.getBoolean("isJobRunning", false)
            mDeviceType = bundle.getInt("deviceType")
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshed before the new subscriptions so ones disposed on a previous stop don't block
        // this start.
        disposableManager.refresh()
        initCookAndDetailStatus()
        subscribeForSseEvents()
    }

    override fun onResume() {
        super.onResume()
        isNavigateToDetailFragment = false
        getSamsungDeviceStatus()
        binding.txtDeviceName.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onPause() {
        // Set before super so the next onStart treats this as a resume. initCookAndDetailStatus
        // clears it.
        isFromOnPause = true
        super.onPause()
    }

    private var isSmartControlEnabled = false
    private var remainingTime = ""

    private var recipeType: String = ""

    @SuppressLint("SetTextI18n")
    private fun initCookAndDetailStatus() {
        // Order matters: a job that was running before a pause resumes its timer before the
        // finished state is checked.
        when {
            isFromOnPause && isJobRunning -> {
                initDeviceStatusObserver()
                binding.newMicrowaveTimerView.resumeTimerMicrowave()
                binding.nsvLayout1.showView()
                binding.nsvLayout.hideView()
            }
            mMicrowaveMachineState != SamsungMicrowaveBaseFragment.MicrowaveMachineState.FINISH && !isJobFinish -> {

                when {
                    is30SecondTimerRunning && isFromOnPause -> {
                        binding.nsvLayout1.showView()
                        binding.nsvLayout.hideView()
                        initDeviceStatusObserver()
                    }
                    // Only a job that is neither running nor paused gets the cook setup form.
                    // Otherwise the timer view is shown.
                    !isJobRunning && mMicrowaveMachineState != SamsungMicrowaveBaseFragment.MicrowaveMachineState.RUNNING && mMicrowaveMachineState != SamsungMicrowaveBaseFragment.MicrowaveMachineState.PAUSE -> {
                        binding.nsvLayout1.hideView()
                        binding.nsvLayout.showView()
                        initDeviceStatusObserverForCookJob()
                    }
                    else -> {
                        // Cleared before callShowHideDialog so it doesn't act on a stale remaining
                        // time.
                        remainingTime = ""
                        callShowHideDialog()
                        binding.newMicrowaveTimerView.resumeTimerMicrowave()
                        binding.nsvLayout1.showView()
                        binding.nsvLayout.hideView()
                        initDeviceStatusObserver()
                    }
                }
            }
            else -> {
                binding.nsvLayout1.showView()
                binding.nsvLayout.hideView()
                binding.newMicrowaveTimerView.onFinishTimer()
                printLoge(
                    "EventOrder setProgress 100  =" + Thread.currentThread().stackTrace[2].lineNumber
                )
                binding.newMicrowaveTimerView.setProgress(100.toString())
                binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.GONE)
                // After the job finishes, later status updates must not redraw the finished timer.
                mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
            }
        }
        // Reset so a later start that didn't follow a pause takes the normal path.
        isFromOnPause = false
    }

    private fun getSamsungDeviceStatus() {
        samsungDevice?.let {
            // A device with no id sends an empty id rather than skipping the request.
            mViewModel.getDeviceStatus(it.device?.id.orEmpty(), disposableManager, schedulerManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()

        initViewForDetailScreen()
        binding.newMicrowaveTimerView.clearTime()
        // Kept in step with the timer that clearTime just reset.
        remainingTime = "00:00:00"
        checkAndUpdateViewForDarkTheme()
        deviceName = EntratamationUtils.capitalizeName(
            setDeviceNickName(
                samsungDevice?.device?.label,
                samsungDevice?.device?.name.orEmpty()
            )
        )
        binding.txtTitle.text = deviceName
        updateDeviceName(deviceName)

        // The predicate is always true, so this takes the first key, or an empty mode if the map
        // is empty.
        val cookMode = SamsungOvenCookModeConstant.hashMapSamsungOfCookMode.keys.firstOrNull {
            return@firstOrNull "".isEmpty()
        }?.cookMode.orEmpty()

        binding.textFieldCookMode.setData(cookMode)
        binding.textFieldCookMode.setTitle(getString(R.string.txtCookMode))
        binding.textFieldCookMode.font = R.font.inter_medium
        binding.textFieldCookMode.setDetailFontSize(16f)
        binding.textFieldCookMode.setOnClickListener {
            mViewModel.setSelectedScreenForSamsungBottomSheet(
                SelectCookModeBottomSheet.SELECT_COOK_MODE_BOTTOM_SHEET,
                samsungOvenCookMode.supportedOptions,
                samsungDevice?.device?.label ?: ""
            )
        }

        binding.textFieldCookSupportedOption.setDetailFontSize(16f)
        binding.textFieldCookSupportedOption.font = R.font.inter_medium
        binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode.tempOrPowerLevel)
        // set title text color
        binding.textFieldCookSupportedOption.setTitleTextColor(R.color.colorBlueGeneric)
        binding.textFieldCookMode.setTitleTextColor(R.color.colorBlueGeneric)
        binding.textFieldChildLock.setTitleTextColor(R.color.colorBlueGeneric)

        disableChildLock()

        SamsungOvenCookModeConstant.hashMapSamsungOfCookMode[samsungOvenCookMode]
            ?.let { recipeList ->
                if (recipeList.size >= 1) {
                    //set title for cook supported option
                    binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode.tempOrPowerLevel)
                    binding.textFieldCookSupportedOption.setData(recipeList[0])
                    binding.textFieldCookSupportedOption.setDetailFontSize(16f)
                }
            }

        showTimeAndLbsView(samsungOvenCookMode)
        binding.textFieldCookSupportedOption.setOnClickListener {
            // After "add more time", the sheet reopens with all supported options once and the
            // flag is cleared. Otherwise it is seeded with the current pick.
            if (recipeType == getString(R.string.txtAddMoreTime)) {
                recipeType=""
                mViewModel.setSelectedScreenForSamsungBottomSheet(
                    SelectTempOrPowerLevel.SELECT_TEMP_POWER_LEVEL_BOTTOM_SHEET,
                    samsungOvenCookMode.supportedOptions,
                    samsungDevice?.device?.label ?: ""
                )
            } else {
                mViewModel.setSelectedScreenForSamsungBottomSheet(
                    SelectTempOrPowerLevel.SELECT_TEMP_POWER_LEVEL_BOTTOM_SHEET,
                    mViewModel.getSamsungTempOrPowerLevel().orEmpty().ifEmpty { "" },
                    samsungDevice?.device?.label ?: ""
                )
            }
        }

        binding.textFieldChildLock.setData(getString(R.string.unlocked))
        binding.textFieldChildLock.setTitle(getString(R.string.textChildLock))
        binding.textFieldChildLock.font = R.font.inter_medium
        binding.textFieldChildLock.setDetailFontSize(16f)
        binding.textFieldChildLock.setRightIcon(R.drawable.ic_door_unlock)

        binding.lbsLayout.num.setOnTextChangeListner(object : TextGetListner {

            @SuppressLint("SetTextI18n")
            override fun onTextChange(text: String?, digits_remaining: Int) {
                binding.incErrorBannerEvent.hideBanner()
                // Input is digits with an implied decimal after the first one: "5" -> 0.5, "25" ->
                // 2.5, "123" -> 1.23. Empty input counts as 0.0.
                val weight = if (!text.isNullOrEmpty() && text.isNotEmpty()) {
                    if (text.length == 1) {
                        ("0.$text").apply {
                            binding.lbsLayout.txtViewLbs.text = this
                        }
                            .toFloat()
                    } else {
                        (text.substring(0, 1) + "." + text.substring(
                            1
                        )).apply {
                            binding.lbsLayout.txtViewLbs.text = this
                        }
                            .toFloat()
                    }
                } else {
                    binding.lbsLayout.txtViewLbs.text = "0.0"
                    0F
                }

                when {
                    // The bread limit is checked first, so bread over 6 lb shows the bread
                    // message. Other modes only use the 6 lb limit.
                    samsungOvenCookMode == SamsungOvenCookMode.DEFROST_BREAD && weight > 2.0F -> binding.incErrorBannerEvent.showInfoBanner(
                        getString(R.string.over_weight_error_bread)
                    )
                    weight > 6F -> binding.incErrorBannerEvent.showInfoBanner(
                        getString(R.string.over_weight_error_meat)
                    )
                }
            }
        })

        binding.timerSetup.setOnTextChangeListner(object :
            SamsungTimerSetupViewComponent.TextGetListener {
            override fun onTextChange() {
                binding.incErrorBannerEvent.hideBanner()
            }
        })

        setButtonText(samsungOvenCookMode)

        // Seeds the defaults so a start command works even if the user never opens either sheet.
        mViewModel.setSamsungCookMode(samsungOvenCookMode)
        mViewModel.setSamsungTempOrPowerLevel(samsungOvenCookMode.default)

        mViewModel.mOnSelectCookMode.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            mCookMode = it.cookMode
            binding.textFieldCookSupportedOption.setData(
                SamsungOvenCookModeConstant.hashMapSamsungOfCookMode[it]?.get(
                    0
                ) ?: ""
            )
            binding.textFieldCookSupportedOption.setTitle(it.tempOrPowerLevel)
            // Assigned before setButtonText and showTimeAndLbsView, which read the new mode.
            samsungOvenCookMode = it
            setButtonText(samsungOvenCookMode)
            showTimeAndLbsView(samsungOvenCookMode)
        })

        mViewModel.mOnSelectedTempOrPowerLevel.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            mSelectedPowerLevel = it
            binding.textFieldCookSupportedOption.setData(it)
        })

        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        if (isSmartControlEnabled) {
            setInfoBanner(true)
        }

        binding.btnTimerStart.setOnClickListener {
            when {
                // Seconds must have more than one entry while hour and minute need at least one.
                // Sizes 1, 2 and 2 give "1:2:2:", with a trailing colon.
                binding.timerSetup.hour.size > 0 && binding.timerSetup.minute.size > 0 && binding.timerSetup.second.size > 1 -> {
                    val time =
                        "${binding.timerSetup.hour.size}:${binding.timerSetup.minute.size}:${binding.timerSetup.second.size}:"

                    mViewModel.sendCookModeCommand(
                        samsungDevice?.device?.id ?: "", mDeviceType, mViewModel.getSamsungCookMode(), mSelectedPowerLevel, disposableManager, schedulerManager, time
                    ) { success ->
                        callStartStopTimer(success)
                    }
                }
                // The "add more time" case sends no time and clears recipeType, so the next tap
                // does not repeat it.
                recipeType == getString(R.string.txtAddMoreTime) -> {
                    recipeType = ""
                    mViewModel.sendCookModeCommand(
                        samsungDevice?.device?.id ?: "", mDeviceType, mViewModel.getSamsungCookMode(),
                        mSelectedPowerLevel,
                        disposableManager, schedulerManager, ""
                    ) { success ->
                        callStartStopTimer(success)
                    }
                }
                // Other recipes also send no time, but recipeType is kept.
                recipeType.isNotEmpty() && recipeType != getString(R.string.txtAddMoreTime) -> {
                    mViewModel.sendCookModeCommand(
                        samsungDevice?.device?.id ?: "", mDeviceType, mViewModel.getSamsungCookMode(),
                        mSelectedPowerLevel,
                        disposableManager, schedulerManager, ""
                    ) { success ->
                        callStartStopTimer(success)
                    }
                }
            }
            // Runs on every tap, even when no branch above sent a command.
            mViewModel.setSelectedScreenForSamsungBottomSheet(SelectCookModeBottomSheet.HIDE, "", samsungDevice?.device?.label ?: "")
        }
    }

}
