/*
 * Backs the Samsung appliance screens. It forwards status reads, state changes and command runs to
 * the repository, then turns each callback into a SamsungDeviceOperation posted on
 * samsungDeviceLiveData, which the screens observe. Dishwasher, oven and microwave results all
 * share that one LiveData, so each new result replaces the last until clearSamsungDeviceLiveData
 * or clear empties it. Device events arrive either from the repository subscription or as raw JSON
 * through the trigger methods. Microwave selections sit in private fields mirrored to their own
 * LiveData, and command chains run through executeInOrder so each command waits for the previous
 * success.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.MicrowaveCommandGeneratorUtil
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookMode
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookModeConstant
import com.zaldevex.residentportal.modules.entratamation.util.replaceSpace
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.fontmanager.TypefaceSpan
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class SamsungDeviceViewModel(private val cRepository : SamsungDevicesRepository) : ViewModel() {


    /**
     * Single outlet for every operation result; null means nothing to show. postValue from
     * repository callbacks coalesces, so if two posts land before the main thread runs, observers
     * see only the later one.
     */
    var samsungDeviceLiveData : MutableLiveData<SamsungDeviceOperation?> = MutableLiveData()
    var ovenTimer : Long = 0

    /**
     * Result envelope for samsungDeviceLiveData. Subtypes either keep their payload in their own
     * property (result, message, deviceEvent) or pass it to a base field. Observers must read
     * whichever the subtype uses; for example GetDeviceStateChangeSuccess fills
     * deviceStateChangeSuccess, while every subtype except GetTimerValue leaves timerValue as "".
     */
    sealed class SamsungDeviceOperation(
        val timerValue: String? = "",
        val samsungDevices: List<Device>? = null,
        val samsungErrorMessage : String? = null,
        val samsungSingleDevice: Device?= null,
        val samsungSingleErrorMessage : String? = null,
        val samsungDeviceStatus: DeviceStatus?= null,
        val samsungDeviceStatusError : String? = null,
        val deviceStateChangeSuccess: Boolean? = null,
        val deviceStateChangeError : String? = null,
        val deviceEventSuccess : Event.Device? = null,
    ) {
        class GetDeviceStatusSuccess(val result: DeviceStatus) : SamsungDeviceOperation()
        class GetDeviceStatusError(val message: String?) : SamsungDeviceOperation()
        class SetMachineStateSuccess(val result: Boolean) : SamsungDeviceOperation()
        class SetDelayStartSuccess(val result: Boolean) : SamsungDeviceOperation()
        class GetSamsungError(val message: String?) : SamsungDeviceOperation()
        class GetDeviceStateChangeSuccess(deviceStateChangeSuccess: Boolean?) : SamsungDeviceOperation(deviceStateChangeSuccess = deviceStateChangeSuccess)
        class GetDeviceStateChangeError(deviceStateChangeError: String?) : SamsungDeviceOperation(deviceStateChangeError = deviceStateChangeError)
        class GetTimerValue(timerValue : String?) : SamsungDeviceOperation(timerValue = timerValue)
        class DeviceEventSuccess(deviceEvent : Event.Device) : SamsungDeviceOperation(deviceEventSuccess = deviceEvent)
        class MicrowaveApplicationEvent(val deviceEvent: Event.Device) : SamsungDeviceOperation(deviceEventSuccess = deviceEvent)

    }

    /**
     * Unlike the other repository calls, this one is started inside viewModelScope, but the
     * callback still posts with postValue. If the callback supplies both a result and an error,
     * both are posted and the error, posted second, can override the success.
     */
    fun getDishwasherStatus(deviceId: String,disposableManager: DisposableManager, schedulerManager: SchedulerManager) {
        viewModelScope.launch {
            cRepository.getDishwasherStatus(deviceId, disposableManager,schedulerManager) { result, error ->
                if (result != null) {
                    samsungDeviceLiveData.postValue(
                        SamsungDeviceOperation.GetDeviceStatusSuccess(
                            result
                        )
                    )
                }
                if (error != null) samsungDeviceLiveData.postValue(SamsungDeviceOperation.GetSamsungError(error.message))
            }
        }
    }
    /**
     * Reports the machine-state outcome through SetMachineStateSuccess. Any error becomes the
     * generic GetSamsungError, not a dishwasher-specific type.
     */
    fun setDishwasherMachineState(deviceId: String,machineState : SamsungBrateLorManager.DishwasherMachineState,disposableManager: DisposableManager, schedulerManager: SchedulerManager) {
        cRepository.setDishwasherMachineState(deviceId, machineState, disposableManager,schedulerManager) { result, error ->
            if (result != null) samsungDeviceLiveData.postValue(SamsungDeviceOperation.SetMachineStateSuccess(result))
            if (error != null) samsungDeviceLiveData.postValue(SamsungDeviceOperation.GetSamsungError(error.message))
        }

    }

    /**
     * machineTime is passed to the repository unchanged. Success and error map like
     * setDishwasherMachineState, with SetDelayStartSuccess on success.
     */
    fun setDishwasheDelayStart(deviceId: String,machineTime : String,disposableManager: DisposableManager, schedulerManager: SchedulerManager) {
        cRepository.setDishwasheDelayStart(deviceId, machineTime, disposableManager,schedulerManager) { result, error ->
            if (result != null) samsungDeviceLiveData.postValue(SamsungDeviceOperation.SetDelayStartSuccess(result))
            if (error != null) samsungDeviceLiveData.postValue(SamsungDeviceOperation.GetSamsungError(error.message))
        }

    }

    /**
     * Single-command path. The oven and microwave sequences reuse the same two subtypes through
     * executeOvenCommands, so observers cannot tell the two paths apart.
     */
    fun executeCommands(deviceId: String, command: Command, disposableManager: DisposableManager, schedulerManager: SchedulerManager) {
        cRepository.executeCommands(deviceId, command, disposableManager, schedulerManager) { result, error ->
            if (result != null) samsungDeviceLiveData.postValue(
                SamsungDeviceOperation.GetDeviceStateChangeSuccess(
                    result
                )
            )
            if (error != null) samsungDeviceLiveData.postValue(
                SamsungDeviceOperation.GetDeviceStateChangeError(error.message)
            )
        }
    }

    /**
     * The microwave cook mode and its power level or temperature chosen on the cook-mode screens;
     * each choice is also published for the screens that show it.
     */
    private var samsungCookMode = SamsungOvenCookMode.MICROWAVE
    /**
     * Null means no level is chosen. Only non-null values reach mOnSelectedTempOrPowerLevel, so
     * observers keep the last level shown.
     */
    private var samsungTempOrPowerLevel: String? = null
    val mOnSelectCookMode = MutableLiveData<SamsungOvenCookMode>()
    val mOnSelectedTempOrPowerLevel = MutableLiveData<String>()

    /** The microwave bottom sheet to show: the sheet, the current selection and the device label. */
    val mSelectedScreenForSamsungBottomSheet = MutableLiveData<Triple<Enum<*>, String, String>>()

    fun setSamsungCookMode(samsungOvenCookMode: SamsungOvenCookMode) {
        samsungCookMode = samsungOvenCookMode
        mOnSelectCookMode.postValue(samsungOvenCookMode)
    }

    fun getSamsungCookMode() = samsungCookMode

    fun setSamsungTempOrPowerLevel(tempOrPowerLevel: String?) {
        samsungTempOrPowerLevel = tempOrPowerLevel
        tempOrPowerLevel?.let { mOnSelectedTempOrPowerLevel.postValue(it) }
    }

    fun getSamsungTempOrPowerLevel() = samsungTempOrPowerLevel

    /**
     * Accepts any enum as the sheet identifier and posts all three values together, so an observer
     * gets them as one consistent set.
     */
    fun setSelectedScreenForSamsungBottomSheet(screen: Enum<*>, selected: String, deviceLabel: String) =
        mSelectedScreenForSamsungBottomSheet.postValue(Triple(screen, selected, deviceLabel))

    /**
     * Assigns directly rather than posting, so it must be called on the main thread. Pending
     * postValue results can still arrive after it.
     */
    fun clearSamsungDeviceLiveData() {
        samsungDeviceLiveData.value = null
    }

    /** Forgets the last device operation and the cook-mode choice, for a fresh microwave screen. */
    fun clear() {
        clearSamsungDeviceLiveData()
        samsungCookMode = SamsungOvenCookMode.MICROWAVE
        samsungTempOrPowerLevel = null
    }

    /** Sends the commands one after another, each once the previous succeeded; callback(false) at the first failure. */
    private fun executeInOrder(deviceId: String, commands: List<Command>, disposableManager: DisposableManager,
                               schedulerManager: SchedulerManager, callback: (Boolean) -> Unit) {
        // An empty list counts as success, which also ends the recursion after the last command.
        if (commands.isEmpty()) return callback(true)
        // Only an exact true result moves on; null, false or any error stops the chain, and the
        // error text is dropped. Each next call is made from inside the previous callback, so
        // commands never overlap.
        cRepository.executeCommands(deviceId, commands.first(), disposableManager, schedulerManager) { result, _ ->
            if (result == true) executeInOrder(deviceId, commands.drop(1), disposableManager, schedulerManager, callback)
            else callback(false)
        }
    }

    /** Runs an oven or microwave command sequence and posts the outcome like executeCommands. */
    fun executeOvenCommands(deviceId: String, commands: List<Command>, disposableManager: DisposableManager, schedulerManager: SchedulerManager) =
        executeInOrder(deviceId, commands, disposableManager, schedulerManager) { success ->
            samsungDeviceLiveData.postValue(
                if (success) SamsungDeviceOperation.GetDeviceStateChangeSuccess(true)
                else SamsungDeviceOperation.GetDeviceStateChangeError(null)
            )
        }

    /**
     * Starts a microwave cook job: sets the mode, then the cook time when given, then the power
     * level or temperature when the level holds a number, then starts. callback tells whether
     * every command went through. deviceType is the screen's device type and does not change the
     * commands.
     */
    fun sendCookModeCommand(
        deviceId: String, deviceType: Int, cookMode: SamsungOvenCookMode, tempOrPowerLevel: String,
        disposableManager: DisposableManager, schedulerManager: SchedulerManager, time: String, callback: (Boolean) -> Unit
    ) {
        // The mode command always comes first; the repository gets the cook mode's text after
        // replaceSpace.
        val commands = mutableListOf(MicrowaveCommandGeneratorUtil.generateCommand1(cookMode.cookMode.replaceSpace()))
        // An empty time string skips the time command entirely rather than sending a zero time.
        if (time.isNotEmpty()) commands.add(MicrowaveCommandGeneratorUtil.generateCommand2(time))
        // Keeps only the digits, so "80%" becomes "80" and "350°F" becomes "350". A level with no
        // digits, such as "High", adds no level command.
        val level = tempOrPowerLevel.filter { it.isDigit() }
        // Power-level modes get a setPowerLevel command with a percent sign appended again, e.g.
        // "80" becomes "80%". Every other mode gets the level from generateCommand3.
        if (level.isNotEmpty()) commands.add(
            if (cookMode.tempOrPowerLevel == SamsungOvenCookModeConstant.POWER_LEVEL)
                Command("main", "samsungce.microwavePower", "setPowerLevel", listOf(JsonPrimitive("$level%")))
            else MicrowaveCommandGeneratorUtil.generateCommand3(level)
        )
        // Start is queued last, so it is sent only after the mode, time and level commands all
        // succeeded.
        commands.add(MicrowaveCommandGeneratorUtil.generateStartCommand4())
        executeInOrder(deviceId, commands, disposableManager, schedulerManager, callback)
    }

    fun getDeviceStatus(deviceId: String,disposableManager: DisposableManager, schedulerManager: SchedulerManager) {
        // Uses the GetDeviceStatusError subtype, unlike getDishwasherStatus, so observers can tell
        // oven-status failures from the generic GetSamsungError.
        cRepository.getDeviceStatus(deviceId, disposableManager, schedulerManager) { result, error ->
            if (result != null) samsungDeviceLiveData.postValue(SamsungDeviceOperation.GetDeviceStatusSuccess(result))
            if (error != null) samsungDeviceLiveData.postValue(SamsungDeviceOperation.GetDeviceStatusError(error.message))
        }
    }


    /**
     * The argument is read as milliseconds despite its name. Example: 3,725,000 gives hh=1, mm=2,
     * ss=5 and "1hr 2min 5sec". Zero parts are left out and every part after the first-present one
     * gets a leading space, so 125,000 yields " 2min 5sec" and 0 yields "".
     */
    fun convertMilliSecondsToTime(seconds: Long): String {
        var test = ""
        val hh = TimeUnit.MILLISECONDS.toHours(seconds)
        val mm = TimeUnit.MILLISECONDS.toMinutes(seconds) % 60
        val ss = TimeUnit.MILLISECONDS.toSeconds(seconds) % 60
        test += (if (hh > 0) "$hh" + "hr" else "")
        test += (if (mm > 0) " $mm" + "min" else "")
        test += (if (ss > 0) " $ss" + "sec" else "")
        return test
    }


    /**
     * Minutes are not wrapped at 60, so 3,725,000 ms gives "62:05". Values under a minute give
     * "00:ss".
     */
    fun convertMilliSecondsToTimeFormat(seconds: Long): String {
        var test = ""
        val mm = TimeUnit.MILLISECONDS.toMinutes(seconds)
        val ss = TimeUnit.MILLISECONDS.toSeconds(seconds) % 60
        test = String.format("%02d", mm) + ":" + String.format("%02d", ss)
        return test
    }


    // Builds the timer text with the numeric parts set in the bold Montserrat typeface.
    fun convertMilliSecondstForTimer(seconds: Long): SpannableString {
        var test = ""
        var spannableString = SpannableString("")
        // One bold span for the first number. A second number needs its own span instance, because
        // setting the same span object again would only move it on the Spannable.
        val span = TypefaceSpan("", FontUtils.getMontserratBoldTypeFace(ApplicationClass.instance!!.applicationContext)!!)
        val hh = TimeUnit.MILLISECONDS.toHours(seconds)
        val mm = TimeUnit.MILLISECONDS.toMinutes(seconds) % 60
        val ss = TimeUnit.MILLISECONDS.toSeconds(seconds) % 60
        // Under a minute only seconds show, e.g. 45,000 ms gives "45sec" with "45" bold. Exactly
        // zero yields an empty, unstyled string.
        if (hh ==0L && mm == 0L) {
            test += (if (ss > 0) "$ss" + "sec" else "")
            spannableString = SpannableString(test)
            if (ss.toString().isNotEmpty() && test.isNotEmpty()) {
                spannableString.setSpan(span, 0, ss.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        } else if (hh > 0) {
            test += (if (hh > 0) "$hh" + "hr " else "")
            test += (if (mm > 0) "$mm" + "min" else "")
            spannableString = SpannableString(test)
            if (hh > 0) {
                spannableString.setSpan(span, 0, hh.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            if (mm > 0) {
                // The start is found by searching back from "min" by the length of the minute
                // digits. This relies on "min" appearing only once in the text.
                spannableString.setSpan(TypefaceSpan("", FontUtils.getMontserratBoldTypeFace(ApplicationClass.instance!!.applicationContext)!!), test.indexOf("min") - mm.toString().length, test.indexOf("min"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        } else if (mm > 0) {
            test += (if (mm > 0) "$mm" + "min " else "")
            test += (if (ss > 0) "$ss" + "sec" else "")
            spannableString = SpannableString(test)
            if (mm > 0) {
                spannableString.setSpan(span, 0, mm.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            if (ss > 0) {
                spannableString.setSpan(TypefaceSpan("", FontUtils.getMontserratBoldTypeFace(ApplicationClass.instance!!.applicationContext)!!), test.indexOf("sec") - ss.toString().length,
                    test.indexOf("sec"),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * Truncates rather than rounds, e.g. 119,999 ms gives 1.
     */
    fun getMinutesFromMillis(seconds: Long): Long {
       return TimeUnit.MILLISECONDS.toMinutes(seconds)
    }


    /**
     * Errors from the event stream are ignored. Each event is set on the main thread through
     * viewModelScope instead of posted, so closely spaced events are not merged by postValue.
     */
    fun subscribeForSSEEvents(deviceId: String,disposableManager: DisposableManager, schedulerManager: SchedulerManager)  {
        cRepository.getEventsByDeviceID(deviceId,disposableManager,schedulerManager){result, error ->
            if (result !=null) {
                viewModelScope.launch {
                    samsungDeviceLiveData.value = (SamsungDeviceOperation.DeviceEventSuccess(result))
                }
            }
        }
    }

    /**
     * Delegates to SamsungOvenUtil, as do the two getters below.
     */
    fun getOvenMachineState(deviceStatus: DeviceStatus): String? {
        return SamsungOvenUtil.getOvenMachineState(deviceStatus)
    }


    fun getOvenMode(deviceStatus: DeviceStatus) : String {
       return SamsungOvenUtil.getOvenMode(deviceStatus)
    }


    fun getOvenSetPointString(deviceStatus: DeviceStatus) : String {
        return SamsungOvenUtil.getOvenSetPointString(deviceStatus)
    }


    /**
     * Parses a raw event JSON string and posts it. Any parse failure is caught and nothing is
     * posted.
     */
    fun triggerSSE(sseEventData : String) {
        try {
            val deviceEvent = Gson().fromJson(sseEventData, Event.Device::class.java)
            samsungDeviceLiveData.postValue(SamsungDeviceOperation.DeviceEventSuccess(deviceEvent))
        } catch (ex: Exception) {
            val test = ex.localizedMessage
        }
    }


    /**
     * Same parsing as triggerSSE, but a null parse result returns early. The event is set on the
     * main thread instead of posted, matching subscribeForSSEEvents.
     */
    fun triggerSSEOven(sseEventData : String) {
        try {
            val deviceEvent = Gson().fromJson(sseEventData, Event.Device::class.java) ?: return
            viewModelScope.launch {
                samsungDeviceLiveData.value = (SamsungDeviceOperation.DeviceEventSuccess(deviceEvent))

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


}
