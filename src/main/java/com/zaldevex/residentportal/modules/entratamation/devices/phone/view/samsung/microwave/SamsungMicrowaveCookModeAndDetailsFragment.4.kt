package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentSamsungCookjobAndDeviceDetailBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.BackPressHandler
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungMicrowaveBaseFragment.MicrowaveMachineState
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.SamsungMicrowaveState
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.SamsungSSEEvent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.sse.event.device.DeviceEventData

// Fragment for the cook modes of a Samsung microwave oven and the details of a running cook job.
class SamsungMicrowaveCookModeAndDetailsFragment :
    BindingFragment<FragmentSamsungCookjobAndDeviceDetailBinding>() {
    private var isBackButtonClicked = false
    private lateinit var mViewModel: SamsungDeviceViewModel
    private var isSmartControlEnabled: Boolean = false
    private var isJobFinish = false
    private var is30SecondTimerRunning = false
    private var samsungOvenCookMode: SamsungOvenCookMode = SamsungOvenCookMode.MICROWAVE
    private var mSelectedPowerLevel: String = ""
    private var remainingTime: String = ""

    private fun setMicrowaveStatesCookJob(mDeviceEventData: DeviceEventData?) {
        mDeviceEventData?.let {
            when (it.valueType) {
                DeviceEventData.ValueType.OBJECT -> {
                    val value = it.value.toString()
                    // Only OBJECT values that carry the state key are parsed. Other value types
                    // and other states are ignored.
                    if (value.contains("x.com.samsung.da.state")) {
                        val mSamsungSSEEvent =
                            Gson().fromJson(it.value, SamsungSSEEvent::class.java)
                        val state: String? = mSamsungSSEEvent.payload?._state?.uppercase()
                        if (state == SamsungMicrowaveState.RUN.name) {
                            // The view is rebuilt only when the state actually changes, so
                            // repeated RUN or PAUSE events don't re-register observers or restart
                            // the loading dialog.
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

    private fun showCookModeDialog() {
        (activity as BaseActivity).showDeviceListSamsungFragment(
            R.id.flFragmentContainerSamsung,
            resources.getString(R.string.txtCookMode)
        )
    }

    private fun showPowerLevelDialog() {
        (activity as BaseActivity).showSamsungCookModePowerLevelListSamsungFragment(
            R.id.flFragmentContainerSamsung,
            resources.getString(R.string.txtCookMode),
            samsungOvenCookMode = samsungOvenCookMode,
            mSelectedPowerLevel = mSelectedPowerLevel
        )
    }

    fun onBackPressed() {
        // While a job is running or paused, or the 30-second timer runs, the back press skips
        // BackPressHandler and exits straight away.
        if (!(mMicrowaveMachineState == MicrowaveMachineState.RUNNING || mMicrowaveMachineState == MicrowaveMachineState.PAUSE || is30SecondTimerRunning)) {
            val currentFragment = (activity as BaseActivity).supportFragmentManager
                .findFragmentById(R.id.flFragmentContainerSamsung)
            if (currentFragment != null) {
                BackPressHandler.getInstance().onBackPress(currentFragment) {
                    exitWithAnimation()
                }
            } else {
                exitWithAnimation()
            }
        } else {
            exitWithAnimation()
        }
    }

    private fun exitWithAnimation() {
        if (!isBackButtonClicked) {
            // viewLifecycleOwner throws when there is no view, so observers are only removed while
            // the view exists.
            view?.let {
                mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
                mViewModel.clearSamsungDeviceLiveData()
            }
            // The flag only goes from false to true, so repeated back presses run the teardown and
            // exit animation once.
            isBackButtonClicked = !isBackButtonClicked
            (activity as BaseActivity).navigateViewWithAnimation(
                requireContext(), requireView().findViewById<RelativeLayout>(R.id.sceneRootLayout)
            )
        }
    }

    private fun showTimeAndLbsView(samsungOvenCookMode: SamsungOvenCookMode) {
        if (samsungOvenCookMode == SamsungOvenCookMode.STEAM_CLEAN) {
            // Steam clean shows a fixed 6:30 in both timer views and hides the time and weight
            // inputs.
            binding.timerSetup.mTimeView!!.text = "00:06:30"
            binding.layoutTimerSamsungSteamClean.visibility = View.VISIBLE
            binding.timerView.txtTimerSetup.text = "00:06:30"
            binding.timerSetup.visibility = View.GONE
            binding.lbsLayout.root.visibility = View.GONE
        } else {
            // The weight input is shown for every mode whose tempOrPowerLevel is none of these
            // three. "Weight" then hides both inputs below. INVISIBLE keeps the hidden view's
            // space in the layout.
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
            // As in validateWeight, non-numeric text here makes toFloat throw.
            val servingSize = binding.lbsLayout.txtViewLbs.text.toString()
            if (servingSize.isNotEmpty()) {
                // The serving size is kept as an Int of ten times the entered value, e.g. "1.5"
                // becomes 15. Bread warns above 20 (2.0) and meat, poultry and fish above 60
                // (6.0). Text that isn't a number makes toFloat throw.
                val mServingSize = (servingSize.toFloat() * 10).toInt()
                when (samsungOvenCookMode) {
                    SamsungOvenCookMode.DEFROST_BREAD -> {
                        binding.lbsLayout.txtInfo.text = getString(R.string.info_weight_bread)
                        if (mServingSize > 20)
                            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.over_weight_error_bread))
                    }

                    SamsungOvenCookMode.DEFROST_MEAT, SamsungOvenCookMode.DEFROST_POULTRY, SamsungOvenCookMode.DEFROST_FISH -> {
                        binding.lbsLayout.txtInfo.text = getString(R.string.info_weight_poultry_fish)
                        if (mServingSize > 60)
                            binding.incErrorBannerEvent.showInfoBanner(getString(R.string.over_weight_error_meat))
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun callShowHideDialog() {
        view?.let {
            showLoading()
            // myLooper() is null on a thread without a looper, so this must run on the main
            // thread.
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    // Hide loading dialog
                    if (view != null && context != null) {
                        // The fragment may have lost its view or context within the 2 seconds, so
                        // hiding is skipped then.
                        hideLoading()
                    }
                },
                2000
            )
        }
    }

    private fun showProgressTimerView() {
        if (view != null) {
            callShowHideDialog()
            remainingTime = "00:00:00"
            // Existing observers are cleared before initDeviceStatusObserver registers again, so
            // repeated calls don't stack observers.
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

    private fun showCookModeFragmentView() {
        view?.let {
            // Clearing observers first keeps the running-job observer from firing alongside the
            // cook-job observer.
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
            binding.newMicrowaveTimerView.clearTime()
            initDeviceStatusObserverForCookJob()
            mViewModel.setSamsungCookMode(samsungOvenCookMode = SamsungOvenCookMode.MICROWAVE)
            showView(binding.nsvLayout)
            // scrollTo is posted so it runs after the newly shown layout has been measured.
            binding.nestedScrollViewCookJob.post {
                binding.nestedScrollViewCookJob.scrollTo(0, 0)
            }
            removeTimerScreenAnimation()
            isJobFinish = false
        }
    }

    private fun validateWeight() {
        val servingSize = binding.lbsLayout.txtViewLbs.text.toString()
        if (servingSize.isNotEmpty()) {
            val mServingSize = (servingSize.toFloat() * 10).toInt()
            // A value under 0.1 rounds down to 0 and shows the weight prompt.
            if (mServingSize == 0) binding.incErrorBannerEvent.showInfoBanner(getString(R.string.microwave_weight_lbs))
        }

    }

    private fun getServingSizeForDefrost(): Int? {
        val servingSize = binding.lbsLayout.txtViewLbs.text.toString()
        return if (servingSize.isNotEmpty()) {
            (servingSize.toFloat() * 10).toInt()
        } else null
    }

    private fun sendCookModeCommand(
        samsungOvenCookMode: SamsungOvenCookMode, timeOrServingSize: String
    ) {
        // Nothing is sent when the serving-size text is empty, and this applies to POPCORN as
        // well, even though its value comes from timeOrServingSize.
        getServingSizeForDefrost()?.let { servingSize ->
            val mList: List<JsonElement> = when (samsungOvenCookMode) {
                // The defrost lists differ only in the third value. The last value is the serving
                // size times ten.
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
                    // Modes not listed here still send cookDefinedRecipe, but with an empty
                    // argument list.
                    listOf()
                }
            }
            val mCommand1 = Command(
                "main", "samsungce.definedRecipe", "cookDefinedRecipe", mList
            )
            sendOvenCookModeCommands(listOf(mCommand1))
        }
    }


    /**
     * Modes not mapped here send an empty mode name.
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

}
