/*
 * Drives a Samsung microwave from two panels in one layout: a cook-job form (nsvLayout) where the
 * user picks a mode, an option and a time or weight and sends them, and a running-job panel
 * (nsvLayout1) whose timer view follows the device. Status results and server-sent events arrive
 * through SamsungDeviceViewModel.samsungDeviceLiveData. initDeviceStatusObserverForCookJob listens
 * while the form is shown and switches to the timer once the device reports running or paused,
 * while initDeviceStatusObserver with stateObserver feeds timer, progress, mode, door and
 * temperature updates. Fields such as mMicrowaveMachineState, remainingTime, recipeType, mCookMode
 * and mPowerLevel carry state between events, and showProgressTimerView, showCookModeFragmentView
 * and sendOvenCookModeCommands remove all live-data observers before registering the next set.
 * onStart chooses the panel in initCookAndDetailStatus and subscribes to events; onStop disposes
 * the subscriptions.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.status.AttributeState
import com.bratelor.core.restclient.model.sse.event.device.DeviceEventData
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungErrorBannerView
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungInfoBannerView
import com.zaldevex.residentportal.common.components.entratamation.NewSamsungMicrowaveTimerComponent
import com.zaldevex.residentportal.common.components.entratamation.OnFinishClick
import com.zaldevex.residentportal.common.components.entratamation.SamsungTimerSetupViewComponent
import com.zaldevex.residentportal.common.components.entratamation.TextGetListner
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSamsungCookjobAndDeviceDetailBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.BackPressHandler
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState.FINISH
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState.PAUSE
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState.READY
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState.RUNNING
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookModeConstant.hashMapSamsungOfCookMode
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.Result
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.SamsungMicrowaveState
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.SamsungSSEEvent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.Value
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.sseutil.SSEUtil
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.replaceSpace
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SamsungDevice
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bundle keys. newInstance and onCreate spell out the same literal strings, so a changed key must
 * be changed in both places as well.
 */
private const val ARG_PARAM_DEVICE_TYPE = "deviceType"

private const val ARG_PARAM_IS_JOB_RUNNING = "isJobRunning"

private const val ARG_PARAM_DEVICE_DETAIL = "deviceDetail"

class SamsungMicrowaveCookModeAndDetailsFragment : BindingFragment<FragmentSamsungCookjobAndDeviceDetailBinding>() {
    /**
     * Subscription and scheduling helpers passed into every view-model call; onStart refreshes
     * them and onStop disposes them.
     */
    private val disposableManager: DisposableManager = DisposableManager()
    private val schedulerManager: SchedulerManager = SchedulerManager()
    private lateinit var mViewModel: SamsungDeviceViewModel
    /**
     * Set by the timer view's on30SecondTimerRunning callback. While true, back goes straight to
     * exitWithAnimation, a plain READY event does not return to the form, and status results skip
     * the idle reset.
     */
    private var is30SecondTimerRunning = false
    /**
     * Guard that lets exitWithAnimation navigate only once per fragment instance.
     */
    private var isBackButtonClicked = false
    /**
     * Set in onPause and cleared at the end of initCookAndDetailStatus, so only the first onStart
     * after a pause sees it.
     */
    private var isFromOnPause = false
    /**
     * Set by onFinishJob and cleared when the screen returns to the form; it steers onStart to the
     * finished-timer branch.
     */
    private var isJobFinish = false
    /**
     * Starts from the isJobRunning argument. RUN and PAUSE events set it and onFinishJob clears
     * it; initCookAndDetailStatus uses it to choose between the form and the timer panel.
     */
    private var isJobRunning = false
    private var isNavigateToDetailFragment = false
    /**
     * Last known progress percentage; 0 when it is unknown or not numeric.
     */
    private var mProgress = 0
    private var samsungDevice: SamsungDevice? = null
    private var mDeviceType = 0
    private var samsungOvenCookMode: SamsungOvenCookMode = SamsungOvenCookMode.MICROWAVE
    private var mSelectedPowerLevel: String = ""
    /**
     * Commands of the last custom start, kept so that add30SecondMicroWaveOperation can resend
     * them with a new time.
     */
    private var listOfCommands: MutableList<Command> = ArrayList()
    /**
     * Oven mode string as reported by status results or events. Event handling compares it against
     * replaceSpace(cookMode) of the enum values.
     */
    private var mCookMode: String = ""
    private var deviceName: String = ""
    /**
     * Displayed temperature or power level without its unit, for example "350"; once it is
     * non-blank, setTemperatureOrPowerLevel no longer changes it.
     */
    private var mPowerLevel: String = ""
    private var mIsFragmentVisible: Boolean = true

    /**
     * Holds the door-open label while the door is open and "" once it is closed. Machine-state
     * handling shows this label in place of the paused text.
     */
    private var mDoorState: String = ""
    private var isSmartControlEnabled: Boolean = false
    /**
     * Remaining time text. "00:00:00" or blank counts as no time left, and status results adopt
     * the device's value only while this is blank.
     */
    private var remainingTime: String = ""
    /**
     * Recipe type resolved from a definedRecipe value. While it is non-empty, mode and temperature
     * updates from status results and events are skipped, and it also decides which path the start
     * button takes.
     */
    private var recipeType: String = ""

    /**
     * Main observer while the timer panel is shown. A status result rebuilds the timer fields in a
     * fixed order, and later steps can overwrite earlier ones; progress, for example, may be
     * written several times. A device event updates only what its attribute names. Null emissions
     * are ignored.
     */
    private val stateObserver = Observer<SamsungDeviceViewModel.SamsungDeviceOperation?> {
        if (it == null) return@Observer
        printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "observer -> ${it.javaClass.name} ")
        if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess) {
            // Map the SDK device status onto the local Result model through a JSON round-trip;
            // Result reads the component map under "b"
            val gson = Gson()
            val json = gson.toJson(mapOf("b" to it.result.componentStatusMap))
            val result: Result? = gson.fromJson(json, Result::class.java)
            // Only the "main" component is read. Every nested field is optional, so a missing part
            // just skips its step.
            result?.b?.main?.let {
                it.samsungce_definedRecipe?.let {
                    printLoge(
                        this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setMachineState RUN Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}"
                    )
                    // A recipe job has no machine-state label, so the label is blanked with a
                    // single space.
                    binding.newMicrowaveTimerView.setMachineState(" ")
                    // This local shadows the recipeType field; the field is written only when the
                    // lookup gives a non-blank type.
                    var recipeType = it.definedRecipe?.value?.recipeType ?: ""
                    recipeType = SamsungDefinedRecipeType.getRecipeType(recipeType)
                    if (recipeType.isNotBlank()) {
                        binding.newMicrowaveTimerView.setRecipeType(SamsungDefinedRecipeType.getRecipeName(recipeType))
                        this@SamsungMicrowaveCookModeAndDetailsFragment.recipeType = recipeType
                    }

                    // Category and item are looked up by concatenated keys: the type followed by
                    // categoryId, then the category followed by itemId.
                    var recipeCategory = SamsungDefinedRecipeType.getRecipeCategory("$recipeType" + it.definedRecipe?.value?.categoryId)
                    if (recipeCategory.isNotBlank()) {
                        var recipeItem = SamsungDefinedRecipeType.getRecipeItem("$recipeCategory" + it.definedRecipe?.value?.itemId)
                        // An item whose name already starts with its category (ignoring case) is
                        // shown alone. Otherwise the category is prefixed: category "A" with item
                        // "B" shows "A B".
                        if (recipeItem.isNotBlank() && recipeItem.lowercase().startsWith(recipeCategory.lowercase())) {
                            binding.newMicrowaveTimerView.setDefinedRecipe(recipeItem)
                        } else {
                            binding.newMicrowaveTimerView.setDefinedRecipe("$recipeCategory $recipeItem")
                        }
                    }
                }

                // Only the string "true" turns smart control on here; any other value leaves the
                // flag as it was.
                var smartControl = it.remoteControlStatus?.remoteControlEnabled?.value?.lowercase() ?: ""
                if (smartControl == "true") {
                    isSmartControlEnabled = true
                    initCookModeForRemoteControlJobAdd30Second()
                }

                var progress = it.execute?.data?.value?.payload?.progressPercentage ?: ""
                printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setProgress $progress Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                // Progress is applied only when the payload has a value; mProgress is replaced
                // again further down in this block.
                if (progress.isNotBlank()) {
                    binding.newMicrowaveTimerView.setProgress(progress)
                    mProgress = progress.toInt()
                }

                // The device's remaining time is adopted only while the field is blank, which
                // initCookAndDetailStatus arranges by clearing it. Once the field is set, each
                // status result shows the stored time again instead of the payload's.
                if (it.execute?.data?.value != null) {
                    if (remainingTime.isBlank()) {
                        remainingTime = it.execute?.data?.value?.payload?.remainingTime ?: ""
                        if (remainingTime.isNotBlank()) {
                            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setTimerTime $remainingTime Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                            binding.newMicrowaveTimerView.setTimerTime(remainingTime)
                        } else {
                            binding.newMicrowaveTimerView.setTimerTime(remainingTime)
                        }
                    } else {
                        binding.newMicrowaveTimerView.setTimerTime(remainingTime)
                    }
                }

                // The mode, Grill's fixed 425° F label and the 30-second button follow ovenMode
                // only when no recipe was recognized.
                if (recipeType.isEmpty()) {
                    var cookMode = it.samsungceOvenMode?.ovenMode?.value!!
                    mCookMode = cookMode
                    checkForSteamCleanCookMode()
                    if ("Grill".equals(cookMode, true)) {
                        binding.newMicrowaveTimerView.setTempOrPowerLevel("425° F")
                    }

                    if (cookMode.isNotBlank()) {
                        binding.newMicrowaveTimerView.setCookMode(SSEUtil.getCookMode(cookMode))
                        initCookModeForRemoteControlJobAdd30Second()
                    }
                }

                // Only "paused" and "running" change mMicrowaveMachineState; any other operating
                // state keeps the previous value.
                var machineState = it.mSamsungceOvenOperatingState?.operatingState?.value ?: ""
                if (machineState == "paused") {
                    mMicrowaveMachineState = PAUSE
                    printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setMachineState $machineState Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                    binding.newMicrowaveTimerView.setMachineState(SSEUtil.getMachineState(mMicrowaveMachineState))
                } else if (machineState == "running") {
                    mMicrowaveMachineState = RUNNING
                    binding.newMicrowaveTimerView.setMachineState("")
                }

                // Door state is ignored while running. Open shows and stores the door-open label;
                // closed clears it and restores the paused label, but only while paused.
                val doorState = it.samsungce_doorState?.doorState?.value
                if (!doorState.isNullOrEmpty() && doorState.isNotBlank() && mMicrowaveMachineState != RUNNING) {
                    if (doorState == "open") {
                        binding.newMicrowaveTimerView.setMachineState(getString(R.string.door_open_microwave))
                        mDoorState = getString(R.string.door_open_microwave)
                    } else if (doorState == "closed" && mMicrowaveMachineState == PAUSE) {
                        mDoorState = ""
                        binding.newMicrowaveTimerView.setMachineState(SSEUtil.getMachineState(mMicrowaveMachineState))
                    }
                }

                // The setpoint is shown only for the listed oven-style modes, and mPowerLevel
                // keeps the bare number. Example: setpoint 350 shows "350° F".
                val setPoint = it.ovenSetpoint?.ovenSetpoint?.value
                if (setPoint != null && setPoint > 0 && "Grill" != mCookMode && (mCookMode == replaceSpace(
                        SamsungOvenCookMode.CONVECTION_BAKE.cookMode
                    ) || mCookMode == replaceSpace(SamsungOvenCookMode.CONVECTION_ROAST.cookMode) || mCookMode == replaceSpace(
                        SamsungOvenCookMode.KEEP_WARM.cookMode
                    ) || mCookMode == replaceSpace(SamsungOvenCookMode.GRILL.cookMode) || mCookMode == replaceSpace(
                        SamsungOvenCookMode.COOKIE.cookMode
                    ) || mCookMode == replaceSpace(SamsungOvenCookMode.POPCORN.cookMode))
                ) {
                    if (mCookMode == "Grill") {
                        binding.newMicrowaveTimerView.setTempOrPowerLevel("425° F")
                    } else {
                        mPowerLevel = (it.ovenSetpoint?.ovenSetpoint?.value ?: 0).toString()
                        binding.newMicrowaveTimerView.setTempOrPowerLevel("$mPowerLevel° F")
                    }
                }

                // Wave power is shown as the device reports it, for example "70%", for microwave
                // and speed modes; "0%" and blank are ignored. The literal "MicroWave" is accepted
                // alongside replaceSpace(MICROWAVE.cookMode).
                val powerLevel = it.samsungceWavePower?.powerLevel?.value ?: ""
                if (powerLevel.isNotBlank() && powerLevel != "0%" && (mCookMode == replaceSpace(SamsungOvenCookMode.MICROWAVE.cookMode) || mCookMode == "MicroWave" || mCookMode == replaceSpace(SamsungOvenCookMode.SPEED_BAKE.cookMode) || mCookMode == replaceSpace(SamsungOvenCookMode.SPEED_ROAST.cookMode))
                ) {
                    binding.newMicrowaveTimerView.setTempOrPowerLevel(it.samsungceWavePower?.powerLevel?.value ?: "0")
                    mPowerLevel = it.samsungceWavePower?.powerLevel?.value ?: "0"
                }

                // Second pass over the execute payload through its underscore fields. Progress is
                // taken only when it is all digits, and a "Pause" state sets the "Paused" label.
                val mExecute = it.execute?.data?.value?.payload
                if (mExecute != null) {
                    progress = mExecute._progressPercentage ?: ""
                    if (progress.isNotBlank() && TextUtils.isDigitsOnly(progress)) {
                        if (progress.isNotBlank()) {
                            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setProgress $progress Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                            binding.newMicrowaveTimerView.setProgress(progress)
                            mProgress = progress.toIntOrNull() ?: 0
                        }
                    }
                    if (remainingTime.isBlank()) {
                        remainingTime = mExecute._remainingTime ?: ""
                        printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setTimerTime $remainingTime Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        if (remainingTime.isNotBlank() && remainingTime != "00:00:00") {
                            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setTimerTime $remainingTime Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                            binding.newMicrowaveTimerView.setTimerTime(remainingTime)
                        } else {
                            binding.newMicrowaveTimerView.setTimerTime(remainingTime)
                        }
                    } else {
                        binding.newMicrowaveTimerView.setTimerTime(remainingTime)
                    }
                    val state = mExecute._state ?: ""
                    if (state.isNotBlank() && state == "Pause") {
                        printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setMachineState $state Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        binding.newMicrowaveTimerView.setMachineState("Paused")
                    }
                }
                // mProgress ends as the operating state's progress, 0 when missing, whatever the
                // payload gave above. It is drawn only when remaining time is known.
                mProgress = it.mSamsungceOvenOperatingState?.progress?.value ?: 0
                if (mProgress > 0 && remainingTime.isNotBlank()) {
                    printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setProgress $mProgress Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                    binding.newMicrowaveTimerView.setProgress("$mProgress")
                }
                // With no remaining time and neither a job nor the 30-second countdown active, the
                // timer resets to idle: progress goes to 0 and the remaining time is hidden.
                if ((remainingTime == "00:00:00" || remainingTime.isBlank()) && !is30SecondTimerRunning && !isJobRunning) {
                    printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setProgress 0 Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                    binding.newMicrowaveTimerView.setProgress("0")
                    mProgress = 0
                    binding.newMicrowaveTimerView.remainingTimeHide()
                }
            }
        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess) {
            // The recipe is handled first, so a recognized recipe blocks the temperature and mode
            // updates that follow; door and job-state handling always run.
            it.deviceEventSuccess?.let { mDeviceEventData ->
                printLoge(mDeviceEventData, "DeviceEventSuccess-> ${mDeviceEventData.data}")
                setCookModeWithRecipe(mDeviceEventData.data)
                if (recipeType.isEmpty()) {
                    setTemperatureOrPowerLevel(mDeviceEventData.data)
                    setMicrowaveCookMode(mDeviceEventData.data)
                }

                setDoorState(mDeviceEventData.data)
                setMicrowaveStates(mDeviceEventData.data)

                // machineState events: "ready" with no progress while a job was marked running
                // returns to the form. In any state other than RUNNING, READY or FINISH, the
                // door-open label takes priority over the state label.
                if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.machineState.name) {
                    if (mDeviceEventData.data.valueAsString == "ready" && mProgress <= 0 && isJobRunning) {
                        showCookModeFragmentView()
                    } else if (mMicrowaveMachineState != RUNNING && mMicrowaveMachineState != READY && mMicrowaveMachineState != FINISH) {
                        if (mDoorState == getString(R.string.door_open_microwave)) {
                            binding.newMicrowaveTimerView.setMachineState(mDoorState)
                        } else {
                            printLoge(mDeviceEventData, "EventOrder setMachineState ${mMicrowaveMachineState.name} Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                            binding.newMicrowaveTimerView.setMachineState(SSEUtil.getMachineState(mMicrowaveMachineState))
                        }
                    } else if ("paused" == mDeviceEventData.data.valueAsString) {
                        if (mDoorState == getString(R.string.door_open_microwave)) {
                            binding.newMicrowaveTimerView.setMachineState(mDoorState)
                        } else if (mMicrowaveMachineState == PAUSE) {
                            printLoge(mDeviceEventData, "EventOrder setMachineState ${mMicrowaveMachineState.name} Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                            binding.newMicrowaveTimerView.setMachineState(SSEUtil.getMachineState(mMicrowaveMachineState))
                        }
                    }

                    // "running", in any letter case, clears the label, whatever the branches above
                    // showed.
                    if (mDeviceEventData.data.valueAsString.lowercase() == "running") {
                        printLoge(mDeviceEventData, "EventOrder setMachineState RUN Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        binding.newMicrowaveTimerView.setMachineState("")
                    }
                } else if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.ovenJobState.name) {
                    // A "finished" job state ends the job at once through onFinishJob.
                    if (mDeviceEventData.data.valueAsString == "finished") {
                        printLoge(mDeviceEventData, "EventOrder setTimerTime 100 Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        onFinishJob()
                    }
                } else if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.progress.name) {
                    // Non-numeric progress counts as 0.
                    mProgress = if (mDeviceEventData.data.valueAsString.toIntOrNull() != null) mDeviceEventData.data.valueAsString.toInt() else 0

                    // Exactly "100" finishes the job. Lower values are drawn only while running or
                    // paused and only with remaining time known.
                    if (mDeviceEventData.data.valueAsString == "100") {
                        printLoge(mDeviceEventData, "EventOrder setProgress ${mDeviceEventData.data.valueAsString} Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        binding.newMicrowaveTimerView.setProgress(mDeviceEventData.data.valueAsString)
                        onFinishJob()
                    } else if (mMicrowaveMachineState == RUNNING || mMicrowaveMachineState == PAUSE) {
                        printLoge(mDeviceEventData, "remainingTime =$remainingTime")
                        if (remainingTime != "00:00:00" && remainingTime.isNotBlank() && remainingTime != "") {
                            printLoge(mDeviceEventData, "EventOrder setProgress ${mDeviceEventData.data.valueAsString} Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                            binding.newMicrowaveTimerView.setProgress(mDeviceEventData.data.valueAsString)
                        }
                    }
                } else if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.ovenMode.name) {
                    // A mode change updates the label, shows or hides the temperature line and
                    // recomputes the 30-second button.
                    mCookMode = mDeviceEventData.data.valueAsString
                    binding.newMicrowaveTimerView.setCookMode(SSEUtil.getCookMode(mCookMode))
                    checkForSteamCleanCookMode()
                    initCookModeForRemoteControlJobAdd30Second()
                } else if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.remoteControlEnabled.name) {
                    // Compared after lowercasing, so "True" also enables smart control; turning it
                    // off hides the 30-second button directly.
                    isSmartControlEnabled = mDeviceEventData.data.valueAsString.lowercase() == "true"
                    if (isSmartControlEnabled) {
                        initCookModeForRemoteControlJobAdd30Second()
                    } else {
                        binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.GONE)
                    }
                }
            }

        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusError) {
            // Errors are only logged, and state-change results are ignored.
            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, it.samsungDeviceStatusError.toString())
        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess) {
        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError) {
        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetSamsungError) {
            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, it.message.toString())
        }
    }

    companion object {
        /**
         * Builds the fragment with a device, a job flag and a device type. The default type 420 is
         * the only one for which initViewForDetailScreen wires the timer callbacks.
         */
        fun newInstance(
            samsungDevice: SamsungDevice,
            isJobRunning: Boolean = false,
            deviceType: Int = 420
        ): SamsungMicrowaveCookModeAndDetailsFragment {
            val fragment = SamsungMicrowaveCookModeAndDetailsFragment()
            val bundle = Bundle()
            bundle.putInt("deviceType", deviceType)
            bundle.putParcelable("deviceDetail", samsungDevice)
            bundle.putBoolean("isJobRunning", isJobRunning)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity-scoped view model built with DeviceListViewModelFactory. clear() runs each time
        // this fragment is created, before any observer is registered.
        mViewModel = ViewModelProviders.of(requireActivity(), DeviceListViewModelFactory(requireActivity().applicationContext)).get(SamsungDeviceViewModel::class.java)
        mViewModel.clear()
        arguments?.let { bundle ->
            samsungDevice = bundle.getParcelable("deviceDetail")
            isJobRunning = bundle.getBoolean("isJobRunning", false)
            mDeviceType = bundle.getInt("deviceType")
        }
    }

    override fun onStart() {
        super.onStart()
        // The manager is refreshed before initCookAndDetailStatus and the SSE subscription
        // register new work for this start cycle; onStop disposes it again.
        disposableManager.refresh()
        initCookAndDetailStatus()
        subscribeForSseEvents()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume; getSamsungDeviceStatus then fetches a fresh status for
        // whichever observer is currently registered.
        isNavigateToDetailFragment = false
        getSamsungDeviceStatus()
        // Moves accessibility focus to the device name on every resume.
        binding.txtDeviceName.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onPause() {
        // Set before the super call; initCookAndDetailStatus reads it on the next onStart.
        isFromOnPause = true
        super.onPause()
    }

    @SuppressLint("SetTextI18n")
    private fun initCookAndDetailStatus() {
        when {
            isFromOnPause && isJobRunning -> {
                initDeviceStatusObserver()
                binding.newMicrowaveTimerView.resumeTimerMicrowave()
                binding.nsvLayout1.showView()
                binding.nsvLayout.hideView()
            }
            // Not finished: the inner checks tell apart a resumed 30-second countdown, an idle
            // device (form panel) and any other running or paused job (timer panel).
            mMicrowaveMachineState != SamsungMicrowaveBaseFragment.MicrowaveMachineState.FINISH && !isJobFinish -> {

                when {
                    is30SecondTimerRunning && isFromOnPause -> {
                        binding.nsvLayout1.showView()
                        binding.nsvLayout.hideView()
                        initDeviceStatusObserver()
                    }
                    !isJobRunning && mMicrowaveMachineState != SamsungMicrowaveBaseFragment.MicrowaveMachineState.RUNNING && mMicrowaveMachineState != SamsungMicrowaveBaseFragment.MicrowaveMachineState.PAUSE -> {
                        binding.nsvLayout1.hideView()
                        binding.nsvLayout.showView()
                        initDeviceStatusObserverForCookJob()
                    }
                    else -> {
                        // Clearing remainingTime lets the next status result adopt the device's
                        // time instead of the "00:00:00" set in onViewCreated.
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
                // Finished job: the timer panel stays at 100% with no 30-second button and no
                // observer, so later device updates are not applied.
                binding.nsvLayout1.showView()
                binding.nsvLayout.hideView()
                binding.newMicrowaveTimerView.onFinishTimer()
                printLoge(
                    "EventOrder setProgress 100  =" + Thread.currentThread().stackTrace[2].lineNumber
                )
                binding.newMicrowaveTimerView.setProgress(100.toString())
                binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.GONE)
                mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
            }
        }
        // Reset last, so the flag only affects the start that directly follows a pause.
        isFromOnPause = false
    }

    private fun getSamsungDeviceStatus() {
        samsungDevice?.let {
            // A null device skips the request entirely.
            mViewModel.getDeviceStatus(it.device?.id.orEmpty(), disposableManager, schedulerManager)
        }
    }

    /**
     * Runs before onStart, so the values set here (remainingTime "00:00:00", the cook-mode
     * defaults) are what initCookAndDetailStatus and the first status result start from.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()

        initViewForDetailScreen()
        binding.newMicrowaveTimerView.clearTime()
        // Seeds remainingTime with a non-blank value, so status results keep it unless
        // initCookAndDetailStatus clears it.
        remainingTime = "00:00:00"
        checkAndUpdateViewForDarkTheme()
        deviceName = EntratamationUtils.capitalizeName(
            setDeviceNickName(
                samsungDevice?.device?.label,
                samsungDevice?.device?.name.orEmpty()
            )
        )
        // The title and the device-name view both show the capitalized nickname; updateDeviceName
        // also makes it txtTitle's content description.
        binding.txtTitle.setText(deviceName)
        updateDeviceName(deviceName)

        val cookMode = SamsungOvenCookModeConstant.hashMapSamsungOfCookMode.keys.firstOrNull {
            return@firstOrNull "".isEmpty()
        }?.cookMode.orEmpty()

        binding.textFieldCookMode.setData(cookMode)
        binding.textFieldCookMode.setTitle(getString(R.string.txtCookMode))
        binding.textFieldCookMode.setFont(R.font.inter_medium)
        binding.textFieldCookMode.setDetailFontSize(16f)
        // Opens the cook-mode bottom sheet through the view model, passing the current mode's
        // supportedOptions and the device label.
        binding.textFieldCookMode.setOnClickListener {
            mViewModel.setSelectedScreenForSamsungBottomSheet(
                SelectCookModeBottomSheet.SELECT_COOK_MODE_BOTTOM_SHEET,
                samsungOvenCookMode.supportedOptions,
                samsungDevice?.device?.label ?: ""
            )
        }

        binding.textFieldCookSupportedOption.setDetailFontSize(16f)
        binding.textFieldCookSupportedOption.setFont(R.font.inter_medium)
        binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode.tempOrPowerLevel)
        // set title text color
        binding.textFieldCookSupportedOption.setTitleTextColor(R.color.colorBlueGeneric)
        binding.textFieldCookMode.setTitleTextColor(R.color.colorBlueGeneric)
        binding.textFieldChildLock.setTitleTextColor(R.color.colorBlueGeneric)

        // The child-lock field is shown disabled; its data, title and icon are set further down.
        disableChildLock()

        // When the current mode has at least one option, the option field shows the first one.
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
        // The option field opens the temperature/power-level bottom sheet. After an "add more
        // time" recipe it clears recipeType and passes the mode's supportedOptions; otherwise it
        // passes the current temp/power level from the view model.
        binding.textFieldCookSupportedOption.setOnClickListener {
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
        binding.textFieldChildLock.setFont(R.font.inter_medium)
        binding.textFieldChildLock.setDetailFontSize(16f)
        binding.textFieldChildLock.setRightIcon(R.drawable.ic_door_unlock)

        // Weight entry shows the typed digits with a decimal point after the first digit: "2"
        // shows "0.2", "25" shows "2.5", and empty shows "0.0". Each change hides the error banner
        // first. An over-limit weight then shows it again: above 2.0 for DEFROST_BREAD with the
        // bread message, otherwise above 6.0 with the meat message.
        binding.lbsLayout.num.setOnTextChangeListner(object : TextGetListner {

            @SuppressLint("SetTextI18n")
            override fun onTextChange(text: String, digits_remaining: Int) {
                binding.incErrorBannerEvent.hideBanner()
                val weight = if (!text.isNullOrEmpty() && text.isNotEmpty()) {
                    if (text.length == 1) {
                        ("0.$text").apply {
                            binding.lbsLayout.txtViewLbs.setText(this)
                        }
                            .toFloat()
                    } else {
                        (text.substring(0, 1) + "." + text.substring(
                            1
                        )).apply {
                            binding.lbsLayout.txtViewLbs.setText(this)
                        }
                            .toFloat()
                    }
                } else {
                    binding.lbsLayout.txtViewLbs.setText("0.0")
                    0F
                }

                when {
                    samsungOvenCookMode == SamsungOvenCookMode.DEFROST_BREAD && weight > 2.0F -> binding.incErrorBannerEvent.showInfoBanner(
                        getString(R.string.over_weight_error_bread)
                    )
                    weight > 6F -> binding.incErrorBannerEvent.showInfoBanner(
                        getString(R.string.over_weight_error_meat)
                    )
                }
            }
        })

        // Any timer edit hides the error banner, so a banner from validateTime disappears as soon
        // as the time changes.
        binding.timerSetup.setOnTextChangeListner(object :
            SamsungTimerSetupViewComponent.TextGetListener {
            override fun onTextChange() {
                binding.incErrorBannerEvent.hideBanner()
            }
        })

        // The button text is set before the view model is seeded; setInfoBanner may override it
        // later.
        setButtonText(samsungOvenCookMode)

        // Seeds the view model with the current mode and its default option; the observers below
        // then follow later selections.
        mViewModel.setSamsungCookMode(samsungOvenCookMode)
        mViewModel.setSamsungTempOrPowerLevel(samsungOvenCookMode.default)

        // A new cook mode from the bottom sheet updates mCookMode, the option field (first listed
        // option), the button text and the time/weight panels.
        mViewModel.mOnSelectCookMode.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            mCookMode = it.cookMode
            binding.textFieldCookSupportedOption.setData(
                SamsungOvenCookModeConstant.hashMapSamsungOfCookMode[it]?.get(
                    0
                ) ?: ""
            )
            binding.textFieldCookSupportedOption.setTitle(it.tempOrPowerLevel)
            samsungOvenCookMode = it
            setButtonText(samsungOvenCookMode)
            showTimeAndLbsView(samsungOvenCookMode)
        })

        // The chosen temp/power level goes into mSelectedPowerLevel, which the start commands
        // read.
        mViewModel.mOnSelectedTempOrPowerLevel.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            mSelectedPowerLevel = it
            binding.textFieldCookSupportedOption.setData(it)
        })

        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // isSmartControlEnabled is still false on first creation, so this only applies when the
        // view is recreated after a status result or event has set it.
        if (isSmartControlEnabled) {
            setInfoBanner(true)
        }

        // Start button: at most one of three paths sends a cook-mode command through the view
        // model. A time entry needs a non-empty hour and minute and more than one second entry,
        // and sends "h:m:s:" built from their sizes; sizes 1, 2 and 2 give "1:2:2:". Otherwise a
        // recipe type sends with an empty time, and "add more time" is cleared first. When no path
        // applies, nothing is sent.
        binding.btnTimerStart.setOnClickListener {
            when {
                binding.timerSetup.hour.size > 0 && binding.timerSetup.minute.size > 0 && binding.timerSetup.second.size > 1 -> {
                    val time =
                        "${binding.timerSetup.hour.size}:${binding.timerSetup.minute.size}:${binding.timerSetup.second.size}:"

                    mViewModel.sendCookModeCommand(
                        samsungDevice?.device?.id ?: "", mDeviceType, mViewModel.getSamsungCookMode(), mSelectedPowerLevel, disposableManager, schedulerManager, time
                    ) { success ->
                        callStartStopTimer(success)
                    }
                }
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
            // Hides the bottom sheet whether or not a command was sent.
            mViewModel.setSelectedScreenForSamsungBottomSheet(SelectCookModeBottomSheet.HIDE, "", samsungDevice?.device?.label ?: "")
        }
    }

    /**
     * Hides the error banner, then opens the cook-mode list in flFragmentContainerSamsung.
     */
    private fun onCookModeClick(view: View) {
        binding.incErrorBannerEvent.hideBanner()
        showCookModeDialog()
        view.setHapticFeedback()
    }

    private fun onPowerLevelClick(view: View) {
        showPowerLevelDialog()
        view.setHapticFeedback()
    }

    /**
     * Applies a cook mode picked from the list. Null falls back to MICROWAVE and changes nothing
     * on screen. Otherwise the timer resets to 00:00:00 and the steam-clean timer is hidden before
     * showTimeAndLbsView, which shows it again for STEAM_CLEAN. setInfoBanner runs after
     * setButtonText, so its button text is the one that stays.
     */
    private fun onCookModeSelected(list: List<String>?, selectedCookMode: SamsungOvenCookMode?) {

        if (selectedCookMode == null) {
            samsungOvenCookMode = SamsungOvenCookMode.MICROWAVE
            return
        }
        binding.layoutTimerSamsungSteamClean.visibility = View.GONE
        binding.timerSetup.mTimeView!!.setText("00:00:00")
        binding.timerSetup.reset()
        samsungOvenCookMode = selectedCookMode

        showTimeAndLbsView(selectedCookMode)
        setButtonText(samsungOvenCookMode)
        mSelectedPowerLevel = samsungOvenCookMode.default
        setInfoBanner(isSmartControlEnabled)

        binding.textFieldCookSupportedOption.setTitle(samsungOvenCookMode.tempOrPowerLevel)
        // The supported option field is shown only when the mode offers more than one option
        if (hashMapSamsungOfCookMode.containsKey(selectedCookMode) && hashMapSamsungOfCookMode[selectedCookMode]!!.isNotEmpty()) {
            // With several options, the option field shows the mode's default rather than the
            // first listed option.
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
     * Null and empty selections are ignored, so the previous option stays.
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

    /**
     * Defrost modes validate the weight and all other modes the time. Predefined modes send the
     * index of the selected option as text: options [a, b, c] with b selected send "1", and "1" is
     * also sent when the selection is not in the list. Other modes send the custom command
     * sequence.
     */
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
            if (!array.isNullOrEmpty() && array.contains(mSelectedPowerLevel)) {
                if (samsungOvenCookMode.predefined) {
                    sendCookModeCommand(samsungOvenCookMode, array.indexOf(mSelectedPowerLevel).toString())
                } else {
                    sendCustomCookModeCommand()
                }
            } else {
                if (samsungOvenCookMode.predefined) {
                    sendCookModeCommand(samsungOvenCookMode, "1")
                } else {
                    sendCustomCookModeCommand()
                }
            }
        }
    }



    private fun initActionBar() {
        // The action bar shows the stored property name and unit number, or empty text when they
        // are absent.
        val propertyName = PreferenceHelper.propertyName
        val unitNumber = PreferenceHelper.unitNumber
        setDataOnActionBarView(binding.actionBarView, propertyName ?: "", true, unitNumber ?: "", false)
    }

    private fun disableChildLock() {
        binding.textFieldChildLock.setDisabledState()
    }

    /**
     * Oven-style modes get the Start text and all others lblSend_to_Microwave; setInfoBanner may
     * rewrite it for the same five modes.
     */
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

    /**
     * Observer for the form panel. It tracks smart control for the info banner and moves to the
     * timer panel once the device reports running or paused, through machineState,
     * currentMachineState or a state object.
     */
    private fun initDeviceStatusObserverForCookJob() {
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner) { samsungDeviceOperation ->
            samsungDeviceOperation?.let {
                printLoge(this, "observer -> " + samsungDeviceOperation.javaClass.name + " ")
                when (samsungDeviceOperation) {
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess -> {
                        // Reads smart control straight from the status map, without the Result
                        // conversion that stateObserver uses; missing entries count as off.
                        val components: Map<String, Map<String, AttributeState>>? = samsungDeviceOperation.result.componentStatusMap["main"]
                        isSmartControlEnabled = components?.get("remoteControlStatus")?.get("remoteControlEnabled")?.value?.asBoolean ?: false
                        setInfoBanner(isSmartControlEnabled)
                    }
                    is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess -> {
                        samsungDeviceOperation.deviceEventSuccess?.let { deviceEvent ->
                            printLoge(deviceEvent, "DeviceEventSuccess-> ${deviceEvent.data}")
                            setMicrowaveStatesCookJob(deviceEvent.data)
                            val attribute = deviceEvent.data.attribute
                            when {
                                attribute == SamsungMicrowaveAttributes.remoteControlEnabled.name -> {
                                    try {
                                        // toBoolean is true only for "true" ignoring case; any
                                        // other value turns smart control off.
                                        isSmartControlEnabled = deviceEvent.data.valueAsString.toBoolean()
                                        setInfoBanner(isSmartControlEnabled)
                                    } catch (ex: Exception) {
                                        ex.localizedMessage
                                    }
                                }
                                attribute == SamsungMicrowaveAttributes.machineState.name -> {
                                    val machineState = deviceEvent.data.valueAsString
                                    // machineState accepts "running", "run" and "paused" in any
                                    // case, while currentMachineState needs exactly "pause" or
                                    // "active".
                                    if (machineState.lowercase() == "running" || machineState.lowercase() == "run" || machineState.lowercase() == "paused") {
                                        showProgressTimerView()
                                    }
                                }
                                attribute == SamsungMicrowaveAttributes.currentMachineState.name -> {
                                    val currentMachineState = deviceEvent.data.valueAsString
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
     * Only GRILL, COOKIE, CONVECTION_BAKE, CONVECTION_ROAST and KEEP_WARM depend on smart control:
     * on hides the banner and shows Start, off shows the banner with the send-to-microwave text.
     * Every other mode hides the banner and uses the send-to-microwave text.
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

    /**
     * Bolds the first occurrence of strSmartControl inside smart_control_message. The message must
     * contain that text, because indexOf returns -1 otherwise and setSpan rejects a negative
     * start.
     */
    private fun showSamsungInfoBanner() {
        val result = String.format(getString(R.string.smart_control_message))
        val smartControl = requireContext().getString(R.string.strSmartControl)
        val spannable: Spannable = SpannableString(result)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            result.indexOf(smartControl),
            result.indexOf(smartControl) + smartControl.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.infoBannerView.findViewById<TextViewWhitePrimary?>(R.id.txtInfoLabel)?.setText(spannable, TextView.BufferType.SPANNABLE)
        requireView().findViewById<EMSamsungInfoBannerView?>(R.id.infoBannerView)?.visibility = View.VISIBLE
    }

    /**
     * Reads only OBJECT events whose text contains the state key "x.com.samsung.da.state". Each
     * move into RUN or PAUSE switches to the timer panel once; repeated events in the same state
     * change nothing.
     */
    private fun setMicrowaveStatesCookJob(mDeviceEventData: DeviceEventData?) {
        mDeviceEventData?.let {
            when (it.valueType) {
                DeviceEventData.ValueType.OBJECT -> {
                    val value = it.value.toString()
                    if (value.contains("x.com.samsung.da.state")) {
                        val mSamsungSSEEvent =
                            Gson().fromJson(it.value, SamsungSSEEvent::class.java)
                        val state: String? = mSamsungSSEEvent.payload?._state?.uppercase()
                        // The payload state is uppercased before it is compared with the
                        // SamsungMicrowaveState names.
                        if (state == SamsungMicrowaveState.RUN.name) {
                            if (mMicrowaveMachineState != MicrowaveMachineState.RUNNING) {
                                mMicrowaveMachineState = MicrowaveMachineState.RUNNING
                                showProgressTimerView()
                            }
                        } else if (state == SamsungMicrowaveState.PAUSE.name) {
                            if (mMicrowaveMachineState != MicrowaveMachineState.PAUSE) {
                                mMicrowaveMachineState = MicrowaveMachineState.PAUSE
                                showProgressTimerView()
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Opens the cook-mode list in flFragmentContainerSamsung; the cast requires a BaseActivity
     * host.
     */
    private fun showCookModeDialog() {
        (activity as BaseActivity).showDeviceListSamsungFragment(
            R.id.flFragmentContainerSamsung,
            resources.getString(R.string.txtCookMode)
        )
    }

    /**
     * Opens the option list for the current mode with the current selection passed along.
     */
    private fun showPowerLevelDialog() {
        (activity as BaseActivity).showSamsungCookModePowerLevelListSamsungFragment(
            R.id.flFragmentContainerSamsung,
            resources.getString(R.string.txtCookMode),
            samsungOvenCookMode = samsungOvenCookMode,
            mSelectedPowerLevel = mSelectedPowerLevel
        )
    }

    /**
     * While idle, a fragment shown in flFragmentContainerSamsung gets the back press first through
     * BackPressHandler, with exitWithAnimation as its callback. While running, paused or in the
     * 30-second countdown, the screen exits directly.
     */
    fun onBackPressed() {
        if (!(mMicrowaveMachineState == MicrowaveMachineState.RUNNING || mMicrowaveMachineState == MicrowaveMachineState.PAUSE || is30SecondTimerRunning)) {
            val currentFragment = (activity as BaseActivity).supportFragmentManager
                .findFragmentById(R.id.flFragmentContainerSamsung)
            if (currentFragment != null) {
                BackPressHandler.instance.onBackPress(currentFragment) {
                    exitWithAnimation()
                }
            } else {
                exitWithAnimation()
            }
        } else {
            exitWithAnimation()
        }
    }

    /**
     * Runs only once. It removes every observer on the view lifecycle and clears the live data
     * before the animated exit, so no late device result reaches the screen as it leaves.
     */
    private fun exitWithAnimation() {
        if (!isBackButtonClicked) {
            view?.let {
                mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
                mViewModel.clearSamsungDeviceLiveData()
            }
            isBackButtonClicked = !isBackButtonClicked
            (activity as BaseActivity).navigateViewWithAnimation(
                requireContext(), requireView().findViewById<RelativeLayout>(R.id.sceneRootLayout)
            )
        }
    }

    /**
     * STEAM_CLEAN always gets a fixed 00:06:30 in its own timer layout, with the normal timer and
     * the weight hidden. Other modes show the timer for the "Power Level", "Temperature" and
     * "Time" options and the weight panel otherwise; "Weight" hides both.
     */
    private fun showTimeAndLbsView(samsungOvenCookMode: SamsungOvenCookMode) {
        if (samsungOvenCookMode == SamsungOvenCookMode.STEAM_CLEAN) {
            binding.timerSetup.mTimeView!!.setText("00:06:30")
            binding.layoutTimerSamsungSteamClean.visibility = View.VISIBLE
            binding.timerView.txtTimerSetup.setText("00:06:30")
            binding.timerSetup.visibility = View.GONE
            binding.lbsLayout.root.visibility = View.GONE
        } else {
            if ((samsungOvenCookMode.tempOrPowerLevel != "Power Level" && samsungOvenCookMode.tempOrPowerLevel != "Temperature" && samsungOvenCookMode.tempOrPowerLevel != "Time")) {
                binding.lbsLayout.root.visibility = View.VISIBLE
                binding.lbsLayout.txtViewPound.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.sirocco
                    )
                )
                binding.timerSetup.visibility = View.INVISIBLE

            } else {
                binding.timerSetup.visibility = View.VISIBLE
                binding.lbsLayout.root.visibility = View.INVISIBLE
            }
            if (samsungOvenCookMode.tempOrPowerLevel == "Weight") {
                binding.timerSetup.visibility = View.GONE
                binding.lbsLayout.root.visibility = View.GONE
            }
            val servingSize = binding.lbsLayout.txtViewLbs.text.toString()
            if (servingSize.isNotEmpty()) {
                // The weight is checked in tenths: "1.5" becomes 15. The limit 20 matches the 2.0
                // bread limit and 60 matches the 6.0 limit of the other defrost modes.
                val mServingSize = (servingSize.toFloat() * 10).toInt()
                when (samsungOvenCookMode) {
                    SamsungOvenCookMode.DEFROST_BREAD -> {
                        binding.lbsLayout.txtInfo.setText(getString(R.string.info_weight_bread))
                        if (mServingSize > 20)
                            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.over_weight_error_bread))
                    }

                    SamsungOvenCookMode.DEFROST_MEAT, SamsungOvenCookMode.DEFROST_POULTRY, SamsungOvenCookMode.DEFROST_FISH -> {
                        binding.lbsLayout.txtInfo.setText(getString(R.string.info_weight_poultry_fish))
                        if (mServingSize > 60)
                            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.over_weight_error_meat))
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Shows the loader at once and closes it after 2000 ms if the view still exists. hideLoading
     * adds its own 2000 ms delay, so the loader closes about four seconds after it appears.
     */
    private fun callShowHideDialog() {
        view?.let {
            showLoading()
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    // Hide loading dialog
                    if (view != null && context != null) {
                        hideLoading()
                    }
                },
                2000
            )
        }
    }

    /** After a start command: the running timer when the microwave took it, else a banner. */
    private fun callStartStopTimer(success: Boolean) {
        if (success) {
            showProgressTimerView()
        } else {
            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.unableToConnectToServer))
        }
    }

    /**
     * Switches to the timer panel. remainingTime becomes non-blank, so later status results do not
     * adopt the device's remaining time. Observers are swapped for the full set, and a status
     * fetch fills the view again. Smart-control oven modes also get the 30-second button.
     */
    private fun showProgressTimerView() {
        if (view != null) {
            callShowHideDialog()
            remainingTime = "00:00:00"
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
            binding.newMicrowaveTimerView.resumeTimerMicrowave()
            initDeviceStatusObserver()
            getDeviceInfo()
            showView(binding.nsvLayout1)
            hideView(binding.nsvLayout)
            if (isSmartControlEnabled && isCookModeFromRemoteControllable()) {
                initCookModeForRemoteControlEnabledJob()
            }
        }
    }

    /**
     * Returns to the form. Observers are swapped for the cook-job set, and the view model's mode
     * goes back to MICROWAVE. The scroll to the top is posted so it runs after layout, and the
     * timer panel slides out. isJobFinish is cleared so the next onStart does not show the
     * finished timer.
     */
    private fun showCookModeFragmentView() {
        view?.let {
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
            binding.newMicrowaveTimerView.clearTime()
            initDeviceStatusObserverForCookJob()
            mViewModel.setSamsungCookMode(samsungOvenCookMode = SamsungOvenCookMode.MICROWAVE)
            showView(binding.nsvLayout)
            binding.nestedScrollViewCookJob.post {
                binding.nestedScrollViewCookJob.scrollTo(0, 0)
            }
            removeTimerScreenAnimation()
            isJobFinish = false
        }
    }

    /**
     * Only a weight of zero tenths, such as "0.0", raises the banner; an empty weight text passes.
     */
    private fun validateWeight() {
        val servingSize = binding.lbsLayout.txtViewLbs.text.toString()
        if (servingSize.isNotEmpty()) {
            val mServingSize = (servingSize.toFloat() * 10).toInt()
            if (mServingSize == 0) binding.incErrorBannerEvent.showInfoBanner(getString(R.string.microwave_weight_lbs))
        }

    }

    /**
     * Weight in tenths, for example "1.5" gives 15; null when there is no weight text.
     */
    private fun getServingSizeForDefrost(): Int? {
        val servingSize = binding.lbsLayout.txtViewLbs.text.toString()
        return if (servingSize.isNotEmpty()) {
            (servingSize.toFloat() * 10).toInt()
        } else null
    }

    /**
     * Sends a single cookDefinedRecipe command, and only when the weight text is non-empty, even
     * for POPCORN, whose last argument is timeOrServingSize as an Int. Defrost modes send the
     * weight in tenths last; other modes send an empty argument list.
     */
    private fun sendCookModeCommand(
        samsungOvenCookMode: SamsungOvenCookMode, timeOrServingSize: String
    ) {
        getServingSizeForDefrost()?.let { servingSize ->
            val mList: List<JsonElement> = when (samsungOvenCookMode) {
                SamsungOvenCookMode.DEFROST_BREAD -> listOf(
                    JsonPrimitive("4"),
                    JsonPrimitive(1),
                    JsonPrimitive(4),
                    JsonPrimitive(servingSize)
                )

                SamsungOvenCookMode.DEFROST_MEAT -> listOf(
                    JsonPrimitive("4"),
                    JsonPrimitive(1),
                    JsonPrimitive(1),
                    JsonPrimitive(servingSize)
                )

                SamsungOvenCookMode.DEFROST_POULTRY -> listOf(
                    JsonPrimitive("4"),
                    JsonPrimitive(1),
                    JsonPrimitive(2),
                    JsonPrimitive(servingSize)
                )

                SamsungOvenCookMode.DEFROST_FISH -> listOf(
                    JsonPrimitive("4"),
                    JsonPrimitive(1),
                    JsonPrimitive(3),
                    JsonPrimitive(servingSize)
                )

                SamsungOvenCookMode.POPCORN -> {
                    listOf(
                        JsonPrimitive("3"),
                        JsonPrimitive(1),
                        JsonPrimitive(1),
                        JsonPrimitive(timeOrServingSize.toInt())
                    )
                }

                else -> {
                    listOf()
                }
            }
            // The recipe command goes out alone, with no separate start command.
            val mCommand1 = Command(
                "main", "samsungce.definedRecipe", "cookDefinedRecipe", mList
            )
            sendOvenCookModeCommands(listOf(mCommand1))
        }
    }


    /**
     * Maps each supported mode to the device's mode string; any other mode sends an empty mode
     * string.
     */
    private fun generateCommand1(samsungOvenCookMode: SamsungOvenCookMode): Command {
        val commandString = when (samsungOvenCookMode) {
            SamsungOvenCookMode.CONVECTION_BAKE -> "ConvectionBake"
            SamsungOvenCookMode.CONVECTION_ROAST -> "ConvectionRoast"
            SamsungOvenCookMode.KEEP_WARM -> "KeepWarm"
            SamsungOvenCookMode.GRILL -> "Grill"
            SamsungOvenCookMode.COOKIE -> "Cookie"
            SamsungOvenCookMode.MICROWAVE -> "MicroWave"
            SamsungOvenCookMode.SPEED_BAKE -> "SpeedBake"
            SamsungOvenCookMode.SPEED_ROAST -> "SpeedRoast"
            SamsungOvenCookMode.STEAM_CLEAN -> "SteamClean"
            else -> ""
        }
        return Command(
            "main", "samsungce.ovenMode", "setOvenMode", listOf(JsonPrimitive(commandString))
        )

    }

    private fun generateCommand2(): Command {
        // Builds the operation-time command from the timer text; the log line converts the same
        // text again for logging only.
        val timeFormat = binding.timerSetup.mTimeView!!.text.toString().trim()
        printLoge(this, "timeFormat :" + SSEUtil.getCookTime(timeFormat))
        return MicrowaveCommandGeneratorUtil.generateCommand2(timeFormat)
    }

    /**
     * At most one banner results: the general limit and the steam-clean limit return early, and
     * the zero-time check runs only when both pass. POPCORN accepts a zero time.
     */
    private fun validateTime(samsungOvenCookMode: SamsungOvenCookMode) {

        val cookTime = binding.timerSetup.mTimeView!!.text.toString().trim()
        val cookTimeInLimit = CommonUtilityHelper.extractTimeFromString(cookTime)

        if (cookTimeInLimit > 6000000) {
            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.microwave_time_error_general))
            return
        } else if (samsungOvenCookMode == SamsungOvenCookMode.STEAM_CLEAN && cookTimeInLimit > 390000) {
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
                var temperatue = mSelectedPowerLevel.split("\u00ba")[0]
                if (samsungOvenCookMode == SamsungOvenCookMode.KEEP_WARM) temperatue = "175"
                return MicrowaveCommandGeneratorUtil.generateCommand3(temperatue)
            }

            else -> return null
        }
    }

    /**
     * Sends a new command list in a fixed order: mode, operation time, then temperature or power
     * level if there is one, then start for the five oven-style modes. The list stays in
     * listOfCommands for the add-30-second path.
     */
    private fun sendCustomCookModeCommand() {

        listOfCommands = mutableListOf()
        val command2 = generateCommand2()
        val command3 = generateCommand3(samsungOvenCookMode)
        listOfCommands.add(generateCommand1(samsungOvenCookMode))
        listOfCommands.add(command2)

        if (command3 != null) listOfCommands.add(command3)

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

    /**
     * Sends the commands once the view model exists. With a view present, it then resets the timer
     * to progress 0 and listens with the cook-job observer until the device reports running or
     * paused. Smart-control oven modes get the loader and the 30-second button; every other case
     * starts the timer view's 30-second countdown. In both cases the timer panel replaces the
     * form.
     */
    private fun sendOvenCookModeCommands(microwaveCommands: List<Command>) {
        if (::mViewModel.isInitialized) {
            mViewModel.executeOvenCommands(
                samsungDevice?.device?.id ?: "",
                microwaveCommands,
                disposableManager,
                schedulerManager
            )
        }

        if (view != null) {
            // All observers are removed first, so stateObserver stops receiving updates until the
            // device reports the new job.
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
            binding.newMicrowaveTimerView.resetView()
            printLoge(this, "EventOrder setProgress 0 Line =" + Thread.currentThread().stackTrace[2].lineNumber)

            binding.newMicrowaveTimerView.setProgress("0")
            mProgress = 0
            initDeviceStatusObserverForCookJob()
            getDeviceInfo()
            checkForSteamCleanCookMode()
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
            // Sends kidsLock unlock, or lock when isChildLock is true, to the main component.
            var command = Command("main", "samsungce.kidsLock", "unlock", emptyList<JsonElement>())
            if (isChildLock) {
                command = Command("main", "samsungce.kidsLock", "lock", emptyList<JsonElement>())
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
        // Subscribes to the device's server-sent events; results arrive through
        // samsungDeviceLiveData.
        mViewModel.subscribeForSSEEvents(samsungDevice?.device?.id ?: "", disposableManager, schedulerManager)
    }

    private fun getDeviceInfo() {
        if (::mViewModel.isInitialized) {
            mViewModel.getDeviceStatus(samsungDevice?.device?.id ?: "", disposableManager, schedulerManager)
        }
    }

    override fun onStop() {
        // Disposal comes first. Observers are removed only while a view exists, because
        // viewLifecycleOwner throws without one.
        disposableManager.dispose()
        if (view != null) {
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
        }
        super.onStop()
    }

    private fun initViewForDetailScreen() {
        // The timer callbacks are wired only for device type 420 with a device present. With no
        // device, the return leaves the whole method, which also skips the back arrow and the
        // accessibility setup below.
        if (mDeviceType == 420) {
            if (samsungDevice == null) return
            binding.newMicrowaveTimerView.setOnFinishClick(object : OnFinishClick {
                override fun onProgressCompleteListener() {}
                override fun onFinishClickListener() {
                    // On finish, the state is marked READY before the screen returns to the form,
                    // and the timer view is cleared after that.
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

                // A timer that fails to start also returns to the form.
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
        binding.txtDeviceName.setText(deviceName)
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
        // Dark theme swaps the root background; the title and name colors follow the theme
        // attribute in both themes.
        if (ThemeHelper.isDarkThemeEnabled()) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_new_devices)
            binding.sceneRootLayout.background = drawable
        }
        binding.txtTitle.setTextColor(getThemeColor(requireContext(), R.attr.textColorBlackPrimary))
        binding.txtDeviceName.setTextColor(getThemeColor(requireContext(), R.attr.textColorBlackPrimary))
    }

    /**
     * For oven-style modes, shows the first samsungDaItems entry when its description is
     * "Temperature": desired 350 gives "350° F". The bare value is stored in mPowerLevel.
     */
    private fun setDesiredTemp(mSamsungSSEEvent: SamsungSSEEvent?) {
        if (mSamsungSSEEvent == null) return
        val mampMode = mCookMode
        if (mampMode == replaceSpace(SamsungOvenCookMode.CONVECTION_BAKE.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.CONVECTION_ROAST.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.KEEP_WARM.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.GRILL.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.COOKIE.cookMode) ||
            mampMode == replaceSpace(SamsungOvenCookMode.POPCORN.cookMode)
        ) {
            val samsungDaItems = mSamsungSSEEvent.payload?.samsungDaItems
            if (samsungDaItems != null && samsungDaItems.size > 0) {
                val temperatureItem = mSamsungSSEEvent.payload?.samsungDaItems?.get(0)
                if (temperatureItem != null && "Temperature" == temperatureItem.description) {
                    val temp = temperatureItem.desired + "\u00b0 F"
                    binding.newMicrowaveTimerView.setTempOrPowerLevel(temp)
                    mPowerLevel = temperatureItem.desired ?: ""
                }
            }
        }
    }

    /**
     * Fills in the temperature from an ovenSetpoint event only while none is known yet; once
     * mPowerLevel is non-blank, this returns at once. Example: "350" shows "350° F".
     */
    private fun setTemperatureOrPowerLevel(mDeviceEventData: DeviceEventData?) {
        if (mDeviceEventData?.attribute?.isBlank() == true) {
            return
        } else {
            if (mPowerLevel.isNotBlank()) {
                return
            }

            when (mCookMode) {

                replaceSpace(SamsungOvenCookMode.CONVECTION_BAKE.cookMode), replaceSpace(SamsungOvenCookMode.CONVECTION_ROAST.cookMode) -> {
                    if ("ovenSetpoint" == mDeviceEventData?.attribute) {
                        val t = mDeviceEventData.valueAsString.plus("° F")
                        binding.newMicrowaveTimerView.setTempOrPowerLevel(t)
                        mPowerLevel = mDeviceEventData.valueAsString
                    }

                }
                replaceSpace(SamsungOvenCookMode.KEEP_WARM.cookMode) -> {
                    if ("ovenSetpoint" == mDeviceEventData?.attribute) {

                        val t = mDeviceEventData.valueAsString.plus("° F")
                        binding.newMicrowaveTimerView.setTempOrPowerLevel(t)
                        mPowerLevel = mDeviceEventData.valueAsString
                    }

                }
                replaceSpace(SamsungOvenCookMode.COOKIE.cookMode) -> {
                    if ("ovenSetpoint" == mDeviceEventData?.attribute) {
                        val t = mDeviceEventData.valueAsString.plus("° F")
                        binding.newMicrowaveTimerView.setTempOrPowerLevel(t)
                        mPowerLevel = mDeviceEventData.valueAsString
                    }

                }
                replaceSpace(SamsungOvenCookMode.POPCORN.cookMode) -> {
                    if ("ovenSetpoint" == mDeviceEventData?.attribute) {

                        val t = mDeviceEventData.valueAsString.plus("° F")
                        binding.newMicrowaveTimerView.setTempOrPowerLevel(t)
                        mPowerLevel = mDeviceEventData.valueAsString
                    }

                }
            }
        }

    }

    /**
     * An ovenMode event updates the timer's mode label, the temperature line and the 30-second
     * button.
     */
    private fun setMicrowaveCookMode(mDeviceEventData: DeviceEventData?) {
        if (mDeviceEventData?.attribute?.isBlank() == true) {
            return
        } else {
            if ("ovenMode" == mDeviceEventData?.attribute) {
                binding.newMicrowaveTimerView.setCookMode(
                    SSEUtil.getCookMode(
                        mDeviceEventData.valueAsString
                    )
                )
                mCookMode = mDeviceEventData.valueAsString
                checkForSteamCleanCookMode()
                initCookModeForRemoteControlJobAdd30Second()
            }
        }
    }

    /**
     * The operation time is shown as the cook time only when present. Remaining time falls back to
     * "00:00:00" when absent, which the ready and idle checks treat as no time left.
     */
    private fun updateTimerView(mSamsungSSEEvent: SamsungSSEEvent) {
        if (!mSamsungSSEEvent.payload?._operationTime.isNullOrBlank()) {
            binding.newMicrowaveTimerView.setCookTime(
                mSamsungSSEEvent.payload?._operationTime ?: "00:00:30"
            )
        }
        remainingTime =
            mSamsungSSEEvent.payload?._remainingTime ?: "00:00:00"
        if (remainingTime.isNotBlank()) {

            printLoge(
                this,
                "EventOrder setTimerTime $remainingTime" + " Line =" + Thread.currentThread().stackTrace[2].lineNumber
            )
            binding.newMicrowaveTimerView.setTimerTime(remainingTime)
        }
    }

    /**
     * Door open shows and stores the door-open label. Door closed clears it and shows the current
     * machine-state label, whatever that state is.
     */
    fun setDoorState(mDeviceEventData: DeviceEventData?) {

        if (mDeviceEventData?.attribute?.isBlank() == true) {
            return
        } else {
            if ("doorState" == mDeviceEventData?.attribute) {
                if (mDeviceEventData.valueAsString == "open") {

                    binding.newMicrowaveTimerView.setMachineState(getString(R.string.door_open_microwave))

                    mDoorState = getString(R.string.door_open_microwave)


                } else if (mDeviceEventData.valueAsString == "closed") {
                    mDoorState = ""
                    printLoge(
                        this,

                        "EventOrder setMachineState " + mMicrowaveMachineState.name + " Line =" + Thread.currentThread().stackTrace[2].lineNumber
                    )
                    binding.newMicrowaveTimerView.setMachineState(SSEUtil.getMachineState(mMicrowaveMachineState))

                }
            }
        }
    }

    /**
     * Defrost modes and steam clean hide the temperature/power line; every other mode, including
     * unrecognized strings, shows it.
     */
    private fun checkForSteamCleanCookMode() {
        when (mCookMode) {
            replaceSpace(SamsungOvenCookMode.DEFROST_MEAT.cookMode), replaceSpace(SamsungOvenCookMode.DEFROST_FISH.cookMode),
            replaceSpace(SamsungOvenCookMode.DEFROST_POULTRY.cookMode), replaceSpace(SamsungOvenCookMode.STEAM_CLEAN.cookMode),
            replaceSpace(SamsungOvenCookMode.DEFROST_BREAD.cookMode) -> {
                binding.newMicrowaveTimerView.hideTempAndPowerLevel()
            }

            else -> {
                binding.newMicrowaveTimerView.showTempAndPowerLevel()
            }
        }
    }

    /**
     * Handles job-state objects: desired temperature and remaining time first, then microwave
     * power, then the state machine. Remaining time is not updated while paused, so the frozen
     * timer keeps its value.
     */
    private fun setMicrowaveStates(mDeviceEventData: DeviceEventData?) {

        when (mDeviceEventData?.valueType) {

            /**
             *
             * ============================================= JOB state grab using this****** SSE ========================================================
             *
             *
             *
             */

            DeviceEventData.ValueType.OBJECT -> {
                if (mDeviceEventData.value.toString()
                        .contains("x.com.samsung.da.state")
                ) {

                    val mSamsungSSEEvent = Gson().fromJson(
                        mDeviceEventData.value,
                        SamsungSSEEvent::class.java
                    )

                    setDesiredTemp(mSamsungSSEEvent)

                    if (mMicrowaveMachineState != MicrowaveMachineState.PAUSE)
                        updateTimerView(mSamsungSSEEvent)


                    when (mCookMode) {
                        replaceSpace(SamsungOvenCookMode.MICROWAVE.cookMode),
                        "MicroWave",
                        replaceSpace(SamsungOvenCookMode.SPEED_BAKE.cookMode),
                        replaceSpace(SamsungOvenCookMode.SPEED_ROAST.cookMode), -> {
                            // A power level of "0" or blank is ignored; any other value is shown
                            // with a percent sign, so "70" appears as "70%".
                            if (!mSamsungSSEEvent?.payload?._powerLevel
                                    .isNullOrBlank() && mSamsungSSEEvent?.payload?._powerLevel != "0"
                            ) {
                                mPowerLevel = mSamsungSSEEvent?.payload?._powerLevel ?: ""
                                binding.newMicrowaveTimerView.setTempOrPowerLevel("$mPowerLevel%")
                            }

                        }
                    }




                    // State machine on the uppercased payload state; each transition acts only
                    // when the tracked state actually changes.
                    when (mSamsungSSEEvent?.payload?._state?.uppercase()) {
                        /**
                         *
                         * ============================================= JOB STATE READY CHECK ========================================================
                         *
                         *
                         *
                         */
                        SamsungMicrowaveState.READY.name -> {

                            // READY after PAUSE returns to the form. Otherwise READY with
                            // "00:00:00" remaining and progress "0" counts as finished, and any
                            // other READY returns to the form unless the 30-second countdown is
                            // running.
                            if (mMicrowaveMachineState == MicrowaveMachineState.PAUSE) {

                                if (mMicrowaveMachineState != MicrowaveMachineState.READY) {
                                    mMicrowaveMachineState = MicrowaveMachineState.READY
                                    showCookModeFragmentView()
                                }
                            } else if (
                                mMicrowaveMachineState != MicrowaveMachineState.READY &&
                                mSamsungSSEEvent?.payload?.remainingTime == "00:00:00" &&
                                mSamsungSSEEvent.payload?.progressPercentage == "0"
                            ) {

                                onFinishJob()

                            } else if (mMicrowaveMachineState != MicrowaveMachineState.READY && !is30SecondTimerRunning) {

                                mMicrowaveMachineState = MicrowaveMachineState.READY

                                showCookModeFragmentView()

                            }
                        }
                        /**
                         *
                         * ============================================= JOB STATE RUN  CHECK ========================================================
                         *
                         *
                         *
                         */

                        SamsungMicrowaveState.RUN.name -> {

                            // The first RUN fetches a full status, resumes the timer and marks the
                            // job running; every RUN clears the state label.
                            if (mMicrowaveMachineState != MicrowaveMachineState.RUNNING) {

                                mMicrowaveMachineState = MicrowaveMachineState.RUNNING

                                getDeviceInfo()

                                binding.newMicrowaveTimerView.resumeTimerMicrowave()

                                isJobRunning = true

                                printLoge(
                                    this,

                                    "EventOrder setMachineState RUN" + " Line =" + Thread.currentThread().stackTrace[2].lineNumber

                                )
                                binding.newMicrowaveTimerView.setMachineState("")

                            } else {

                                printLoge(
                                    this,
                                    "EventOrder setMachineState RUN" + " Line =" + Thread.currentThread().stackTrace[2].lineNumber
                                )
                                binding.newMicrowaveTimerView.setMachineState("")
                            }
                        }
                        /**
                         *
                         * ============================================= JOB STATE PAUSE  CHECK ========================================================
                         *
                         *
                         *
                         */
                        SamsungMicrowaveState.PAUSE.name -> {

                            // The first PAUSE freezes the timer and keeps the job marked running,
                            // so onStart reopens the timer panel.
                            if (mMicrowaveMachineState != MicrowaveMachineState.PAUSE) {

                                mMicrowaveMachineState = MicrowaveMachineState.PAUSE

                                binding.newMicrowaveTimerView.pauseTimerMicrowave()

                                isJobRunning = true
                            }
                        }
                        /**
                         *
                         * ============================================= JOB STATE FINISH  CHECK ========================================================
                         *
                         *
                         *
                         */
                        SamsungMicrowaveState.FINISH.name -> {
                            // FINISH ends the job only once.
                            if (mMicrowaveMachineState != MicrowaveMachineState.FINISH) {

                                printLoge(
                                    this,

                                    "EventOrder setProgress 100" + " Line =" + Thread.currentThread().stackTrace[2].lineNumber
                                )
                                onFinishJob()
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Ends the job. The flags are set so that onStart takes the finished branch, and observers are
     * removed (only with a view) so no later event changes the finished timer. Progress stays at
     * 100 and the 30-second button is hidden.
     */
    private fun onFinishJob() {
        isJobRunning = false
        isJobFinish = true

        if (view != null)
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
        mMicrowaveMachineState = MicrowaveMachineState.FINISH
        binding.newMicrowaveTimerView.onFinishTimer()
        printLoge(
            this,
            "EventOrder setProgress 100" + " Line =" + Thread.currentThread().stackTrace[2].lineNumber
        )
        binding.newMicrowaveTimerView.setProgress("100")
        binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.GONE)

    }

    /**
     * Same five oven-style modes as isCookModeFromRemoteControllable; only they show the 30-second
     * button and resume the timer.
     */
    private fun initCookModeForRemoteControlEnabledJob() {
        when (samsungOvenCookMode) {
            SamsungOvenCookMode.CONVECTION_BAKE, SamsungOvenCookMode.CONVECTION_ROAST, SamsungOvenCookMode.KEEP_WARM, SamsungOvenCookMode.GRILL, SamsungOvenCookMode.COOKIE -> {
                binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.VISIBLE)
                binding.newMicrowaveTimerView.resumeTimerMicrowave()
            }
            else -> {
                printLoge(this, "nothing")
            }
        }
    }

    private fun isCookModeFromRemoteControllable(): Boolean {
        return when (samsungOvenCookMode) {
            SamsungOvenCookMode.CONVECTION_BAKE, SamsungOvenCookMode.CONVECTION_ROAST, SamsungOvenCookMode.KEEP_WARM, SamsungOvenCookMode.GRILL, SamsungOvenCookMode.COOKIE -> {
                true
            }
            else -> {
                false
            }

        }
    }

    /**
     * Compares the device mode string, mCookMode by default, with the five oven-style modes; the
     * 30-second button shows only for those modes and only while smart control is enabled.
     */
    private fun initCookModeForRemoteControlJobAdd30Second(cookModeFromSSEEvent: String = mCookMode) {
        if (cookModeFromSSEEvent.equals(replaceSpace(SamsungOvenCookMode.CONVECTION_BAKE.cookMode)) || cookModeFromSSEEvent.equals(
                replaceSpace(SamsungOvenCookMode.CONVECTION_ROAST.cookMode)
            )
            || cookModeFromSSEEvent.equals(replaceSpace(SamsungOvenCookMode.KEEP_WARM.cookMode)) ||
            cookModeFromSSEEvent.equals(replaceSpace(SamsungOvenCookMode.GRILL.cookMode)) || cookModeFromSSEEvent.equals(
                replaceSpace(SamsungOvenCookMode.COOKIE.cookMode)
            )
        ) {
            if (isSmartControlEnabled) {
                binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.VISIBLE)
            } else {
                binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.GONE)
            }
        } else {
            binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.GONE)
        }
    }

    /**
     * Registers stateObserver and a second observer for MicrowaveApplicationEvent, which applies
     * states, mode, temperature and door in that order. Each call adds a new lambda, and
     * removeObservers(viewLifecycleOwner) drops both kinds.
     */
    private fun initDeviceStatusObserver() {
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner, stateObserver)
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is SamsungDeviceViewModel.SamsungDeviceOperation.MicrowaveApplicationEvent -> {
                    setMicrowaveStates(it.deviceEvent.data)
                    /** update cookMode when update cook mode from device side.*/
                    setMicrowaveCookMode(it.deviceEvent.data)
                    setTemperatureOrPowerLevel(it.deviceEvent.data)
                    setDoorState(it.deviceEvent.data)
                }

                else -> {
                }
            }
        }
        )
    }

    override fun getLayoutResource() = R.layout.fragment_samsung_cookjob_and_device_detail

    /**
     * Handles definedRecipe events from cavities other than "0". recipeType is overwritten even
     * with a blank lookup result, which lets later events update the mode and temperature again.
     * Category and item are shown as in the status path: the item alone when it starts with its
     * category, otherwise "category item".
     */
    private fun setCookModeWithRecipe(mDeviceEventData: DeviceEventData?) {
        if ("definedRecipe" == mDeviceEventData?.attribute) {
            val strCookMode = mDeviceEventData.value.toString()
            val mUpdatedEventDataObject = Gson().fromJson(strCookMode, Value::class.java)

            if (mUpdatedEventDataObject.cavityId != "0") {
                val strRecipeType: String = SamsungDefinedRecipeType.getRecipeType(
                    mUpdatedEventDataObject.recipeType ?: ""
                )
                if (strRecipeType.isNotBlank()) {
                    binding.newMicrowaveTimerView.setDefinedRecipe(strRecipeType)
                }
                recipeType = strRecipeType
                val strCategory: String = SamsungDefinedRecipeType.getRecipeCategory("$strRecipeType${mUpdatedEventDataObject.categoryId}")
                if (strCategory.isNotBlank()) {
                    val itemId = mUpdatedEventDataObject.itemId
                    val strItem: String = SamsungDefinedRecipeType.getRecipeItem("$strCategory$itemId")

                    if (strItem.isNotBlank() && strItem.lowercase(Locale.ROOT).startsWith(strCategory.lowercase(Locale.ROOT))) {
                        binding.newMicrowaveTimerView.setDefinedRecipe(strItem)
                    } else {
                        val strCategoryItem = "$strCategory $strItem"
                        binding.newMicrowaveTimerView.setDefinedRecipe(strCategoryItem)
                    }
                }
            }
        }
    }

    /**
     * Sends stop and resets the screen to the form, with the view model back on MICROWAVE. The
     * timer panel slides out, and after 2000 ms the cook-job observer is attached again if the
     * view still exists.
     */
    private fun stopMicrowaveOperation() {
        val deviceId = samsungDevice?.run { device?.id.orEmpty() } ?: ""
        mViewModel.executeCommands(
            deviceId,
            MicrowaveCommandGeneratorUtil.getStopCommand(),
            disposableManager,
            schedulerManager
        )

        view?.run {
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
            binding.newMicrowaveTimerView.clearTime()
            remainingTime = "operationTime"
            binding.nsvLayout.showView()
            mViewModel.setSamsungCookMode(SamsungOvenCookMode.MICROWAVE)

            binding.nestedScrollViewCookJob.post {
                binding.nestedScrollViewCookJob.scrollTo(0, 0)
            }
            isJobFinish = false
        }

        removeTimerScreenAnimation()

        // Posts on the main looper, so the delayed re-attach runs on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.run {
                initDeviceStatusObserverForCookJob()
            }
        }, 2000)
    }

    // Replaces the operation-time command with one built from the remaining time, at the same position.
    private fun getCommandFromCommandListExisting(): MutableList<Command> {
        // An empty list means this fragment started nothing itself; the caller then rebuilds the
        // commands from device state.
        if (listOfCommands.isEmpty()) return mutableListOf()
        var mResidenceAt = 0
        val iterator = listOfCommands.iterator()
        while (iterator.hasNext()) {
            val command = iterator.next()
            // Every setOperationTime entry is removed, and mResidenceAt keeps the index of the
            // last one, read before its removal. Example: [setOvenMode, setOperationTime,
            // setOvenSetpoint, start] gives index 1, and the new time command returns to index 1.
            // If none is found, it goes first.
            if (command.command == "setOperationTime") {
                mResidenceAt = listOfCommands.indexOf(command)
                // An empty remaining time falls back to "00:01:00".
                if (remainingTime.isEmpty()) remainingTime = "00:01:00"
                iterator.remove()
            }
        }
        // Passes shouldAdd1Minute = true to the time conversion.
        val timeCommand = MicrowaveCommandGeneratorUtil.generateCommand2(remainingTime, true)
        listOfCommands.forEach {
            val strCommandTimeChange: String = Gson().toJson(it, Command::class.java)
            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "CommandTimeChange $strCommandTimeChange")

        }
        listOfCommands.add(mResidenceAt, timeCommand)

        // Returns the listOfCommands field itself, already changed.
        return listOfCommands
    }

    /**
     * Rebuilds a start sequence from what the device reported: mode from mCookMode, remaining time
     * with shouldAdd1Minute, a temperature for oven modes, and always a start command.
     */
    private fun createNewCommandFromSSEEvent(): MutableList<Command> {
        val listOfCommands = mutableListOf<Command>()
        val cook: Command = MicrowaveCommandGeneratorUtil.generateCommand1(mCookMode)

        val timer = MicrowaveCommandGeneratorUtil.generateCommand2(remainingTime, true)

        val powerLevelCommand = generateCommand3()

        val startCommand = MicrowaveCommandGeneratorUtil.generateStartCommand4()

        listOfCommands.add(cook)
        listOfCommands.add(timer)
        powerLevelCommand?.also {
            listOfCommands.add(it)
        }

        listOfCommands.add(startCommand)

        listOfCommands.forEach {
            val strCommandTimeChange = Gson().toJson(it, Command::class.java)
            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "SamsungMicrowaveDeviceDetailsFragment CommandTimeChange $strCommandTimeChange")
        }

        return listOfCommands
    }

    /**
     * Keeps only the digits of mPowerLevel, so "350° F" gives "350", and falls back to 175 when
     * none remain. Modes other than the five oven-style ones get no command.
     */
    private fun generateCommand3(): Command? {
        return when (mCookMode) {
            replaceSpace(SamsungOvenCookMode.CONVECTION_BAKE.cookMode),
            replaceSpace(SamsungOvenCookMode.CONVECTION_ROAST.cookMode),
            replaceSpace(SamsungOvenCookMode.KEEP_WARM.cookMode),
            replaceSpace(SamsungOvenCookMode.GRILL.cookMode),
            replaceSpace(SamsungOvenCookMode.COOKIE.cookMode) -> {
                var powerLevel = mPowerLevel.filter { it.isDigit() }
                if (powerLevel.isEmpty()) powerLevel = "175"
                MicrowaveCommandGeneratorUtil.generateCommand3(powerLevel)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Resends the stored custom start with the remaining time. When this fragment started nothing
     * itself, builds the sequence from the device's reported state instead.
     */
    private fun add30SecondMicroWaveOperation() {
        var commandList: MutableList<Command> = getCommandFromCommandListExisting()

        if (commandList.isEmpty()) {
            commandList = createNewCommandFromSSEEvent().toArrayList()
        }

        val deviceId = samsungDevice?.run { device?.id.orEmpty() } ?: ""

        mViewModel.executeOvenCommands(deviceId, commandList, disposableManager, schedulerManager)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This visibility gates the dismissal in hideLoading.
        mIsFragmentVisible = isVisibleToUser
    }

    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strTitle = resources.getString(R.string.loading),
            containerId = R.id.flFragmentContainerSamsung
        )
    }

    private fun hideLoading() {
        // Runs in lifecycleScope, so the delayed dismissal is cancelled if the fragment is
        // destroyed first; it also waits for mIsFragmentVisible to be true.
        lifecycleScope.launch {
            delay(2000)
            if (mIsFragmentVisible)
                (activity as BaseActivity).onDismissLoadingDialog()
        }
    }

    /**
     * Slides nsvLayout1 out to the right and hides it only when the animation ends.
     */
    private fun removeTimerScreenAnimation() {
        val exitToRight = AnimationUtils.loadAnimation(context, R.anim.anim_exit_to_right)

        exitToRight.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.nsvLayout1.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.nsvLayout1.startAnimation(exitToRight)
    }
}
