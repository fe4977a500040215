package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSamsungCookjobAndDeviceDetailBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.pojo.Value
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.util.replaceSpace
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SamsungDevice
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.sse.event.device.DeviceEventData
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SamsungMicrowaveCookModeAndDetailsFragment : BindingFragment<FragmentSamsungCookjobAndDeviceDetailBinding>() {

    private var isJobRunning = false
    private var isJobFinish = false
    private var mCookMode = ""
    private var mPowerLevel = ""
    private var recipeType = ""
    private var remainingTime = ""
    private var mIsFragmentVisible: Boolean = true

    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()
    private var samsungDevice: SamsungDevice? = null
    override fun getLayoutResource() = R.layout.fragment_samsung_cookjob_and_device_detail

    private var listOfCommands = mutableListOf<Command>()

    private lateinit var mViewModel: SamsungDeviceViewModel

    private fun setCookModeWithRecipe(mDeviceEventData: DeviceEventData?) {
        if ("definedRecipe" == mDeviceEventData?.attribute) {
            val strCookMode = mDeviceEventData.value.toString()
            val mUpdatedEventDataObject = Gson().fromJson(strCookMode, Value::class.java)

            // Events for cavity "0" are ignored.
            if (mUpdatedEventDataObject.cavityId != "0") {
                val strRecipeType: String = SamsungDefinedRecipeType.getRecipeType(
                    mUpdatedEventDataObject.recipeType ?: ""
                )
                if (strRecipeType.isNotBlank()) {
                    binding.newMicrowaveTimerView.setDefinedRecipe(strRecipeType)
                }
                recipeType = strRecipeType
                // The category key is the recipe type followed by the category id, so type "Bake"
                // with id 2 looks up "Bake2".
                val strCategory: String = SamsungDefinedRecipeType.getRecipeCategory("$strRecipeType${mUpdatedEventDataObject.categoryId}")
                if (strCategory.isNotBlank()) {
                    val itemId = mUpdatedEventDataObject.itemId
                    val strItem: String = SamsungDefinedRecipeType.getRecipeItem("$strCategory$itemId")

                    // An item whose name already starts with the category (ignoring case) is shown
                    // alone. For example, "Pizza slice" under "Pizza" shows as is, while "Frozen"
                    // shows as "Pizza Frozen".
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

    private fun stopMicrowaveOperation() {
        val deviceId = samsungDevice?.run { device?.id.orEmpty() } ?: ""
        mViewModel.executeCommands(
            deviceId,
            MicrowaveCommandGeneratorUtil.getStopCommand(),
            disposableManager,
            schedulerManager
        )

        // The stop command is sent even without a view, but UI changes only run while the view
        // exists.
        view?.run {
            // Observers are dropped so device events arriving during the stop cannot redraw the
            // timer. They are added back after the delay below.
            mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
            binding.newMicrowaveTimerView.clearTime()
            remainingTime = "operationTime"
            binding.nsvLayout.showView()
            mViewModel.setSamsungCookMode(SamsungOvenCookMode.MICROWAVE)

            // Posted so the scroll runs after the newly shown layout is measured.
            binding.nestedScrollViewCookJob.post {
                binding.nestedScrollViewCookJob.scrollTo(0, 0)
            }
            isJobFinish = false
        }

        removeTimerScreenAnimation()

        // The view is checked again because the fragment may have lost it within the 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.run {
                initDeviceStatusObserverForCookJob()
            }
        }, 2000)
    }

    // Replaces the operation-time command with one built from the remaining time, at the same position.
    private fun getCommandFromCommandListExisting(): MutableList<Command> {
        // An empty list tells `add30SecondMicroWaveOperation` to build a fresh sequence instead.
        if (listOfCommands.isEmpty()) return mutableListOf()
        var mResidenceAt = 0
        val iterator = listOfCommands.iterator()
        while (iterator.hasNext()) {
            val command = iterator.next()
            if (command.command == "setOperationTime") {
                // The index is read before removal, so it still points at the slot being removed.
                // If several entries match, the last one's index wins. With no match it stays 0.
                mResidenceAt = listOfCommands.indexOf(command)
                // With no remaining time known, the replacement time command uses one minute.
                if (remainingTime.isEmpty()) remainingTime = "00:01:00"
                iterator.remove()
            }
        }
        val timeCommand = MicrowaveCommandGeneratorUtil.generateCommand2(remainingTime, true)
        listOfCommands.forEach {
            val strCommandTimeChange: String = Gson().toJson(it, Command::class.java)
            printLoge(this@SamsungMicrowaveCookModeAndDetailsFragment, "CommandTimeChange $strCommandTimeChange")

        }
        // Inserting at the saved index keeps the time command where the removed one was, ahead of
        // later commands such as start. This changes the `listOfCommands` field itself, and the
        // same list is returned.
        listOfCommands.add(mResidenceAt, timeCommand)

        return listOfCommands
    }

    private fun createNewCommandFromSSEEvent(): MutableList<Command> {
        val listOfCommands = mutableListOf<Command>()
        val cook: Command = MicrowaveCommandGeneratorUtil.generateCommand1(mCookMode)

        val timer = MicrowaveCommandGeneratorUtil.generateCommand2(remainingTime, true)

        val powerLevelCommand = generateCommand3()

        val startCommand = MicrowaveCommandGeneratorUtil.generateStartCommand4()

        // Order sent is cook mode, time, an optional power level, then start. Start stays last so
        // it runs after the settings.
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

    private fun generateCommand3(): Command? {
        return when (mCookMode) {
            replaceSpace(SamsungOvenCookMode.CONVECTION_BAKE.cookMode),
            replaceSpace(SamsungOvenCookMode.CONVECTION_ROAST.cookMode),
            replaceSpace(SamsungOvenCookMode.KEEP_WARM.cookMode),
            replaceSpace(SamsungOvenCookMode.GRILL.cookMode),
            replaceSpace(SamsungOvenCookMode.COOKIE.cookMode) -> {
                // Keeps only the digits, so "350°F" becomes "350". With no digits, 175 is used.
                var powerLevel = mPowerLevel.filter { it.isDigit() }
                if (powerLevel.isEmpty()) powerLevel = "175"
                MicrowaveCommandGeneratorUtil.generateCommand3(powerLevel)
            }
            else -> {
                // Modes not listed get no power command.
                null
            }
        }
    }

    companion object {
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

    private fun add30SecondMicroWaveOperation() {
        var commandList: MutableList<Command> = getCommandFromCommandListExisting()

        // Builds a new sequence from the latest event values when no saved command list exists.
        if (commandList.isEmpty()) {
            commandList = createNewCommandFromSSEEvent().toArrayList()
        }

        // Falls back to an empty id when the device or its id is missing.
        val deviceId = samsungDevice?.run { device?.id.orEmpty() } ?: ""

        mViewModel.executeOvenCommands(deviceId, commandList, disposableManager, schedulerManager)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Read by `hideLoading` to decide whether to dismiss the loading screen.
        mIsFragmentVisible = isVisibleToUser
    }

    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            loadingType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            title = resources.getString(R.string.loading),
            fragmentContainer = R.id.flFragmentContainerSamsung
        )
    }

    private fun hideLoading() {
        lifecycleScope.launch {
            // Waits 2000 ms and dismisses only while visible. The coroutine is cancelled with the
            // fragment's lifecycle.
            delay(2000)
            if (mIsFragmentVisible)
                (activity as BaseActivity).onDismissLoadingDialog()
        }
    }

    private fun removeTimerScreenAnimation() {
        val exitToRight = AnimationUtils.loadAnimation(context, R.anim.anim_exit_to_right)

        exitToRight.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Hidden only once the exit animation ends, so it is not removed mid-slide.
                binding.nsvLayout1.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.nsvLayout1.startAnimation(exitToRight)
    }

}
