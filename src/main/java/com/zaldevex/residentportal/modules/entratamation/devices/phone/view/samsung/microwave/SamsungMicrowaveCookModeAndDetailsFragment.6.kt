package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.view.View
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentSamsungCookjobAndDeviceDetailBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.SamsungMicrowaveState
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.SamsungSSEEvent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.sseutil.SSEUtil
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.util.replaceSpace
import com.bratelor.core.restclient.model.sse.event.device.DeviceEventData

/**
 * Shows a running cook job for the microwave and updates it from device events that the view model
 * publishes.
 */
class SamsungMicrowaveCookModeAndDetailsFragment :
    BindingFragment<FragmentSamsungCookjobAndDeviceDetailBinding>() {

    private var isJobFinish = false
    private var isJobRunning = false
    private var isSmartControlEnabled = false
    private var is30SecondTimerRunning = false
    private var samsungOvenCookMode: SamsungOvenCookMode =
        SamsungOvenCookMode.MICROWAVE // this is defaults mode only not real mode

    private var mCookMode: String = ""
    private var remainingTime: String = ""
    /**
     * Holds the digits only, with no unit. Blank means nothing has been shown yet.
     */
    private var mPowerLevel: String = ""
    /**
     * Holds the door-open label while the door is open. Empty means closed.
     */
    private var mDoorState: String = ""
    private lateinit var mViewModel: SamsungDeviceViewModel

    private fun setTemperatureOrPowerLevel(mDeviceEventData: DeviceEventData?) {
        // A null event is not blank, so it continues here, but no branch below matches a null
        // attribute.
        if (mDeviceEventData?.attribute?.isBlank() == true) {
            return
        } else {
            // Once any value has been shown, later ovenSetpoint events are ignored. Only the
            // powerLevel path in setMicrowaveStates can replace the value after that.
            if (mPowerLevel.isNotBlank()) {
                return
            }

            when (mCookMode) {

                replaceSpace(SamsungOvenCookMode.MICROWAVE.cookMode) -> {
                    if ("ovenSetpoint" == mDeviceEventData?.attribute) {
                        // For example, "350" is shown as "350° F", while mPowerLevel keeps just
                        // "350".
                        val t = mDeviceEventData.valueAsString.plus("° F")
                        binding.newMicrowaveTimerView.setTempOrPowerLevel(t)
                        mPowerLevel = mDeviceEventData.valueAsString
                    }

                }
                "MicroWave" -> {
                    if ("ovenSetpoint" == mDeviceEventData?.attribute) {

                        val t = mDeviceEventData.valueAsString.plus("° F")
                        binding.newMicrowaveTimerView.setTempOrPowerLevel(t)
                        mPowerLevel = mDeviceEventData.valueAsString
                    }

                }
                replaceSpace(SamsungOvenCookMode.SPEED_BAKE.cookMode) -> {
                    if ("ovenSetpoint" == mDeviceEventData?.attribute) {
                        val t = mDeviceEventData.valueAsString.plus("° F")
                        binding.newMicrowaveTimerView.setTempOrPowerLevel(t)
                        mPowerLevel = mDeviceEventData.valueAsString
                    }

                }
                replaceSpace(SamsungOvenCookMode.SPEED_ROAST.cookMode) -> {
                    if ("ovenSetpoint" == mDeviceEventData?.attribute) {

                        val t = mDeviceEventData.valueAsString.plus("° F")
                        binding.newMicrowaveTimerView.setTempOrPowerLevel(t)
                        mPowerLevel = mDeviceEventData.valueAsString
                    }

                }
            }
        }

    }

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
                // The mode must be stored before the next two calls, because both read mCookMode.
                mCookMode = mDeviceEventData.valueAsString
                checkForSteamCleanCookMode()
                initCookModeForRemoteControlJobAdd30Second()
            }
        }
    }

    private fun updateTimerView(mSamsungSSEEvent: SamsungSSEEvent) {
        // The cook time is only set when operationTime is non-blank.
        if (!mSamsungSSEEvent.payload?.get_operationTime().isNullOrBlank()) {
            binding.newMicrowaveTimerView.setCookTime(
                mSamsungSSEEvent.payload?.get_operationTime() ?: "00:00:30"
            )
        }
        // A missing payload or remainingTime falls back to "00:00:00", which passes the check
        // below and zeroes the timer.
        remainingTime =
            mSamsungSSEEvent.payload?.get_remainingTime() ?: "00:00:00"
        if (remainingTime.isNotBlank()) {

            printLoge(
                this,
                "EventOrder setTimerTime $remainingTime" + " Line =" + Thread.currentThread().stackTrace[2].lineNumber
            )
            binding.newMicrowaveTimerView.setTimerTime(remainingTime)
        }
    }

    fun setDoorState(mDeviceEventData: DeviceEventData?) {

        if (mDeviceEventData?.attribute?.isBlank() == true) {
            return
        } else {
            if ("doorState" == mDeviceEventData?.attribute) {
                // Only "open" and "closed" are handled. Any other value leaves the label
                // unchanged.
                if (mDeviceEventData.valueAsString == "open") {

                    binding.newMicrowaveTimerView.setMachineState(getString(R.string.door_open_microwave))

                    mDoorState = getString(R.string.door_open_microwave)


                } else if (mDeviceEventData.valueAsString == "closed") {
                    mDoorState = ""
                    printLoge(
                        this,

                        "EventOrder setMachineState " + getMMicrowaveMachineState().name + " Line =" + Thread.currentThread().stackTrace[2].lineNumber
                    )
                    // Closing the door restores the label for the current machine state.
                    binding.newMicrowaveTimerView.setMachineState(SSEUtil.getMachineState(getMMicrowaveMachineState()))

                }
            }
        }
    }

    private fun checkForSteamCleanCookMode() {
        // These modes show neither a temperature nor a power level.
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
                // Only OBJECT values whose text contains this capability are parsed. All other
                // values are ignored here.
                if (mDeviceEventData.value.toString()
                        .contains("x.com.samsung.da.state")
                ) {

                    val mSamsungSSEEvent = Gson().fromJson(
                        mDeviceEventData.value,
                        SamsungSSEEvent::class.java
                    )

                    setDesiredTemp(mSamsungSSEEvent)

                    // While paused, the timer view is left alone so the display does not move.
                    if (getMMicrowaveMachineState() != MicrowaveMachineState.PAUSE)
                        updateTimerView(mSamsungSSEEvent)


                    when (mCookMode) {
                        replaceSpace(SamsungOvenCookMode.MICROWAVE.cookMode),
                        "MicroWave",
                        replaceSpace(SamsungOvenCookMode.SPEED_BAKE.cookMode),
                        replaceSpace(SamsungOvenCookMode.SPEED_ROAST.cookMode), -> {
                            // A blank or "0" power level keeps the previous value. For example,
                            // "70" is shown as "70%", replacing any "° F" text.
                            if (!mSamsungSSEEvent?.payload?.get_powerLevel()
                                    .isNullOrBlank() && mSamsungSSEEvent?.payload?.get_powerLevel() != "0"
                            ) {
                                mPowerLevel = mSamsungSSEEvent?.payload?.get_powerLevel() ?: ""
                                binding.newMicrowaveTimerView.setTempOrPowerLevel("$mPowerLevel%")
                            }

                        }
                    }




                    // Upper-casing makes the match against enum names independent of the case of
                    // the payload.
                    when (mSamsungSSEEvent?.payload?.get_state()?.uppercase()) {
                        /**
                         *
                         * ============================================= JOB STATE READY CHECK ========================================================
                         *
                         *
                         *
                         */
                        SamsungMicrowaveState.READY.name -> {

                            // Leaving a pause through READY returns to the cook mode view instead
                            // of finishing the job.
                            if (getMMicrowaveMachineState() == MicrowaveMachineState.PAUSE) {

                                if (getMMicrowaveMachineState() != MicrowaveMachineState.READY) {
                                    setMMicrowaveMachineState(MicrowaveMachineState.READY)
                                    showCookModeFragmentView()
                                }
                            } else if (
                                getMMicrowaveMachineState() != MicrowaveMachineState.READY &&
                                mSamsungSSEEvent?.payload?.remainingTime == "00:00:00" &&
                                mSamsungSSEEvent.payload?.progressPercentage == "0"
                            ) {

                                // READY with remaining time "00:00:00" and progress "0" after a
                                // non-ready state counts as a finished job. These are exact string
                                // matches.
                                onFinishJob()

                            } else if (getMMicrowaveMachineState() != MicrowaveMachineState.READY && !is30SecondTimerRunning) {

                                // This is skipped while the 30-second timer flag is set.
                                setMMicrowaveMachineState(MicrowaveMachineState.READY)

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

                            // The transition work runs only on the first RUN event. Repeated RUN
                            // events only clear the label.
                            if (getMMicrowaveMachineState() != MicrowaveMachineState.RUNNING) {

                                setMMicrowaveMachineState(MicrowaveMachineState.RUNNING)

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

                            if (getMMicrowaveMachineState() != MicrowaveMachineState.PAUSE) {

                                setMMicrowaveMachineState(MicrowaveMachineState.PAUSE)

                                binding.newMicrowaveTimerView.pauseTimerMicrowave()

                                // isJobRunning stays true while paused.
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
                            // FINISH is acted on once. The READY branch above can also reach
                            // onFinishJob.
                            if (getMMicrowaveMachineState() != MicrowaveMachineState.FINISH) {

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

        }
    }

    /**
     * Ends the job. After this, no further device events reach this fragment.
     */
    private fun onFinishJob() {
        isJobRunning = false
        isJobFinish = true

        // viewLifecycleOwner throws when there is no view, so observers are only removed while the
        // view exists.
        if (view != null)
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
        setMMicrowaveMachineState(MicrowaveMachineState.FINISH)
        binding.newMicrowaveTimerView.onFinishTimer()
        printLoge(
            this,
            "EventOrder setProgress 100" + " Line =" + Thread.currentThread().stackTrace[2].lineNumber
        )
        // Progress is passed as a string.
        binding.newMicrowaveTimerView.setProgress("100")
        binding.newMicrowaveTimerView.shouldVisible30SecondButton(View.GONE)

    }

    /**
     * This is keyed on samsungOvenCookMode, not on the mCookMode string taken from events.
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

    /**
     * This uses the same five modes as initCookModeForRemoteControlEnabledJob and
     * initCookModeForRemoteControlJobAdd30Second, so all three lists must change together.
     */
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
     * The 30-second button is visible only for these five modes, and only when smart control is
     * enabled. Otherwise it is hidden.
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
     * Every event passes through all four handlers, and each one filters on its own attribute.
     * States run before the cook mode update, so a state event is handled with the cook mode from
     * earlier events.
     */
    private fun initDeviceStatusObserver() {
        // The observer is bound to the view lifecycle, so it stops with the view.
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is SamsungDeviceViewModel.SamsungDeviceOperation.MicrowaveApplicationEvent -> {
                    setMicrowaveStates(it.deviceEvent.deviceEventData)
                    /** update cookMode when update cook mode from device side.*/
                    setMicrowaveCookMode(it.deviceEvent.deviceEventData)
                    setTemperatureOrPowerLevel(it.deviceEvent.deviceEventData)
                    setDoorState(it.deviceEvent.deviceEventData)
                }

                else -> {
                }
            }
        }
        )
    }

}
