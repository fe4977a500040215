package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentSamsungCookjobAndDeviceDetailBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState.FINISH
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState.PAUSE
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState.READY
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState.RUNNING
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.Result
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.sseutil.SSEUtil
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.util.replaceSpace

class SamsungMicrowaveCookModeAndDetailsFragment : BindingFragment<FragmentSamsungCookjobAndDeviceDetailBinding>() {
    private var mProgress = 0
    private var remainingTime = ""
    private var mCookMode = ""
    private var mPowerLevel = ""
    private var isJobRunning = false
    private var recipeType = ""
    private var mDoorState = ""
    private var is30SecondTimerRunning = false
    private var isSmartControlEnabled = false

    /**
     * Status snapshots and incremental device events both arrive here. A null emission is ignored,
     * so observing with no value yet does nothing.
     */
    private val stateObserver = Observer<SamsungDeviceViewModel.SamsungDeviceOperation?> {
        if (it == null) return@Observer
        printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "observer -> ${it.javaClass.name} ")
        if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess) {
            // Map the SDK device status onto the local Result model through a JSON round-trip
            val gson = Gson()
            val json = gson.toJson(it.result)
            val result: Result? = gson.fromJson(json, Result::class.java)
            result?.b?.main?.let {
                it.samsungce_definedRecipe?.let {
                    printLoge(
                        this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setMachineState RUN Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}"
                    )
                    // The label is set to a single space, not an empty string, whenever the status
                    // carries a defined recipe.
                    binding.newMicrowaveTimerView.setMachineState(" ")
                    var recipeType = it.definedRecipe?.value?.recipeType ?: ""
                    // This local shadows the field. The field is updated only when the mapped type
                    // is non-blank, so an unmapped type keeps the previous value.
                    recipeType = SamsungDefinedRecipeType.getRecipeType(recipeType)
                    if (recipeType.isNotBlank()) {
                        binding.newMicrowaveTimerView.setRecipeType(SamsungDefinedRecipeType.getRecipeName(recipeType))
                        this@SamsungMicrowaveCookModeAndDetailsFragment.recipeType = recipeType
                    }

                    // The lookup key is the recipe type with the category id appended. For
                    // example, type "A" and categoryId 3 give "A3". A null id is appended as the
                    // text "null" by the string template.
                    var recipeCategory = SamsungDefinedRecipeType.getRecipeCategory("$recipeType" + it.definedRecipe?.value?.categoryId)
                    if (recipeCategory.isNotBlank()) {
                        var recipeItem = SamsungDefinedRecipeType.getRecipeItem("$recipeCategory" + it.definedRecipe?.value?.itemId)
                        // If the item name already begins with the category name
                        // (case-insensitive), it is shown alone. Otherwise the category is
                        // prefixed, so category "Pizza" with item "Slice" shows "Pizza Slice".
                        if (recipeItem.isNotBlank() && recipeItem.lowercase().startsWith(recipeCategory.lowercase())) {
                            binding.newMicrowaveTimerView.setDefinedRecipe(recipeItem)
                        } else {
                            binding.newMicrowaveTimerView.setDefinedRecipe("$recipeCategory $recipeItem")
                        }
                    }
                }

                // This path can only switch smart control on. Switching it off happens only
                // through the remoteControlEnabled event below.
                var smartControl = it.remoteControlStatus?.remoteControlEnabled?.value?.lowercase() ?: ""
                if (smartControl == "true") {
                    isSmartControlEnabled = true
                    initCookModeForRemoteControlJobAdd30Second()
                }

                var progress = it.execute?.data?.value?.payload?.progressPercentage ?: ""
                printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setProgress $progress Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                if (progress.isNotBlank()) {
                    binding.newMicrowaveTimerView.setProgress(progress)
                    mProgress = progress.toInt()
                }

                if (it.execute?.data?.value != null) {
                    // The remaining time is captured only while the field is blank. Later
                    // snapshots redisplay the first captured value instead of reading a new one.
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

                // This reads the field, not the recipe-scoped local. Cook mode is shown only when
                // no defined recipe has been recorded.
                if (recipeType.isEmpty()) {
                    // The oven mode value must be present when no recipe is set, because `!!`
                    // throws otherwise.
                    var cookMode = it.samsungceOvenMode?.ovenMode?.value!!
                    mCookMode = cookMode
                    checkForSteamCleanCookMode()
                    // Grill always shows a fixed 425° F. The setpoint block below excludes
                    // "Grill", so this label is not overwritten.
                    if ("Grill".equals(cookMode, true)) {
                        binding.newMicrowaveTimerView.setTempOrPowerLevel("425° F")
                    }

                    if (cookMode.isNotBlank()) {
                        binding.newMicrowaveTimerView.setCookMode(SSEUtil.getCookMode(cookMode))
                        initCookModeForRemoteControlJobAdd30Second()
                    }
                }

                // Only "paused" and "running" change mMicrowaveMachineState. Any other value
                // leaves the previous state in place.
                var machineState = it.mSamsungceOvenOperatingState?.operatingState?.value ?: ""
                if (machineState == "paused") {
                    mMicrowaveMachineState = PAUSE
                    printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setMachineState $machineState Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                    binding.newMicrowaveTimerView.setMachineState(SSEUtil.getMachineState(mMicrowaveMachineState))
                } else if (machineState == "running") {
                    mMicrowaveMachineState = RUNNING
                    binding.newMicrowaveTimerView.setMachineState("")
                }

                val doorState = it.samsungce_doorState?.doorState?.value
                // Door changes affect the label only while not running. "closed" restores the
                // pause label only when the machine is paused.
                if (!doorState.isNullOrEmpty() && doorState.isNotBlank() && mMicrowaveMachineState != RUNNING) {
                    if (doorState == "open") {
                        binding.newMicrowaveTimerView.setMachineState(getString(R.string.door_open_microwave))
                        // This stores the localized text, because the event path compares
                        // mDoorState against the same string resource.
                        mDoorState = getString(R.string.door_open_microwave)
                    } else if (doorState == "closed" && mMicrowaveMachineState == PAUSE) {
                        mDoorState = ""
                        binding.newMicrowaveTimerView.setMachineState(SSEUtil.getMachineState(mMicrowaveMachineState))
                    }
                }

                val setPoint = it.ovenSetpoint?.ovenSetpoint?.value
                // The setpoint is shown in Fahrenheit only for these oven-style modes and only
                // when it is above zero. Enum mode names go through replaceSpace so they match the
                // form held in mCookMode.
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

                val powerLevel = it.samsungceWavePower?.powerLevel?.value ?: ""
                // A power level of "0%" is ignored. Power is shown only for microwave and speed
                // modes, and the literal "MicroWave" is accepted as well.
                if (powerLevel.isNotBlank() && powerLevel != "0%" && (mCookMode == replaceSpace(SamsungOvenCookMode.MICROWAVE.cookMode) || mCookMode == "MicroWave" || mCookMode == replaceSpace(SamsungOvenCookMode.SPEED_BAKE.cookMode) || mCookMode == replaceSpace(SamsungOvenCookMode.SPEED_ROAST.cookMode))
                ) {
                    binding.newMicrowaveTimerView.setTempOrPowerLevel(it.samsungceWavePower?.powerLevel?.value ?: "0")
                    mPowerLevel = it.samsungceWavePower?.powerLevel?.value ?: "0"
                }

                // This reads the execute payload a second time. Here progress is accepted only if
                // it is all digits, and a failed parse falls back to 0.
                val mExecute = it.execute?.data?.value?.payload
                if (mExecute != null) {
                    progress = mExecute.get_progressPercentage() ?: ""
                    if (progress.isNotBlank() && TextUtils.isDigitsOnly(progress)) {
                        if (progress.isNotBlank()) {
                            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setProgress $progress Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                            binding.newMicrowaveTimerView.setProgress(progress)
                            mProgress = progress.toIntOrNull() ?: 0
                        }
                    }
                    if (remainingTime.isBlank()) {
                        remainingTime = mExecute.get_remainingTime() ?: ""
                        printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setTimerTime $remainingTime Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        // "00:00:00" is treated like a blank time here and in the reset check
                        // below.
                        if (remainingTime.isNotBlank() && remainingTime != "00:00:00") {
                            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setTimerTime $remainingTime Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                            binding.newMicrowaveTimerView.setTimerTime(remainingTime)
                        } else {
                            binding.newMicrowaveTimerView.setTimerTime(remainingTime)
                        }
                    } else {
                        binding.newMicrowaveTimerView.setTimerTime(remainingTime)
                    }
                    val state = mExecute.get_state() ?: ""
                    if (state.isNotBlank() && state == "Pause") {
                        printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setMachineState $state Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        binding.newMicrowaveTimerView.setMachineState("Paused")
                    }
                }
                // This overwrites any progress taken from the execute payload. A missing
                // operating-state progress resets it to 0.
                mProgress = it.mSamsungceOvenOperatingState?.progress?.value ?: 0
                // Progress is displayed only when it is positive and a remaining time is known.
                if (mProgress > 0 && remainingTime.isNotBlank()) {
                    printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setProgress $mProgress Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                    binding.newMicrowaveTimerView.setProgress("$mProgress")
                }
                // With no remaining time, and neither the 30-second timer nor a job running, the
                // progress is zeroed and the timer is hidden.
                if ((remainingTime == "00:00:00" || remainingTime.isBlank()) && !is30SecondTimerRunning && !isJobRunning) {
                    printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "EventOrder setProgress 0 Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                    binding.newMicrowaveTimerView.setProgress("0")
                    mProgress = 0
                    binding.newMicrowaveTimerView.remainingTimeHide()
                }
            }
        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess) {
            it.deviceEventSuccess?.let { mDeviceEventData ->
                printLoge(mDeviceEventData, "DeviceEventSuccess-> ${mDeviceEventData.data}")
                // Recipe data is applied first. Temperature, power and cook mode from events are
                // applied only when no defined recipe is recorded.
                setCookModeWithRecipe(mDeviceEventData.data)
                if (recipeType.isEmpty()) {
                    setTemperatureOrPowerLevel(mDeviceEventData.data)
                    setMicrowaveCookMode(mDeviceEventData.data)
                }

                setDoorState(mDeviceEventData.data)
                setMicrowaveStates(mDeviceEventData.data)

                if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.machineState.name) {
                    // Returning to "ready" with no progress while a job was running switches back
                    // to the cook mode view.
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

                    // This runs after the branches above. A "running" value always clears the
                    // label, whatever they set.
                    if (mDeviceEventData.data.valueAsString.lowercase() == "running") {
                        printLoge(mDeviceEventData, "EventOrder setMachineState RUN Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        binding.newMicrowaveTimerView.setMachineState("")
                    }
                } else if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.ovenJobState.name) {
                    // Only the exact value "finished" ends the job.
                    if (mDeviceEventData.data.valueAsString == "finished") {
                        printLoge(mDeviceEventData, "EventOrder setTimerTime 100 Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        onFinishJob()
                    }
                } else if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.progress.name) {
                    // A non-integer progress value is stored as 0.
                    mProgress = if (mDeviceEventData.data.valueAsString.toIntOrNull() != null) mDeviceEventData.data.valueAsString.toInt() else 0

                    // Only the exact string "100" completes the job. A value such as "100.0" falls
                    // through to the running/paused branch.
                    if (mDeviceEventData.data.valueAsString == "100") {
                        printLoge(mDeviceEventData, "EventOrder setProgress ${mDeviceEventData.data.valueAsString} Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                        binding.newMicrowaveTimerView.setProgress(mDeviceEventData.data.valueAsString)
                        onFinishJob()
                    } else if (mMicrowaveMachineState == RUNNING || mMicrowaveMachineState == PAUSE) {
                        printLoge(mDeviceEventData, "remainingTime =$remainingTime")
                        // While running or paused, progress is shown only if a non-zero remaining
                        // time is known.
                        if (remainingTime != "00:00:00" && remainingTime.isNotBlank() && remainingTime != "") {
                            printLoge(mDeviceEventData, "EventOrder setProgress ${mDeviceEventData.data.valueAsString} Line =${java.lang.Thread.currentThread().getStackTrace()[2].lineNumber}")
                            binding.newMicrowaveTimerView.setProgress(mDeviceEventData.data.valueAsString)
                        }
                    }
                } else if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.ovenMode.name) {
                    mCookMode = mDeviceEventData.data.valueAsString
                    binding.newMicrowaveTimerView.setCookMode(SSEUtil.getCookMode(mCookMode))
                    checkForSteamCleanCookMode()
                    initCookModeForRemoteControlJobAdd30Second()
                } else if (mDeviceEventData.data.attribute == SamsungMicrowaveAttributes.remoteControlEnabled.name) {
                    // Enabling remote control re-evaluates the 30-second button. Disabling it
                    // hides the button.
                    isSmartControlEnabled = mDeviceEventData.data.valueAsString.lowercase() == "true"
                    if (isSmartControlEnabled) {
                        initCookModeForRemoteControlJobAdd30Second()
                    } else {
                        binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.GONE)
                    }
                }
            }

        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusError) {
            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, it.samsungDeviceStatusError.toString())
        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess) {
        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError) {
        } else if (it is SamsungDeviceViewModel.SamsungDeviceOperation.GetSamsungError) {
            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, it.message.toString())
        }
    }


}
