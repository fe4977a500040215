/*
 * Shows one dishwasher and lets the user run, pause or cancel it, toggle its child lock and pick a
 * delayed start. initView wires the controls and then setObserver. onStart refreshes
 * disposableManager, asks for the full status and subscribes to device events, and onStop disposes
 * them. A status snapshot fills the private state fields and picks which panel fills the timer
 * area: timerProgress, progressComplete or progressDelayStart. Each device event updates single
 * attributes through the same panel helpers. Each request sent from here is followed by
 * subscribeForSseEvents.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungErrorBannerView
import com.zaldevex.residentportal.common.components.entratamation.NewTimerWithProgressComponent
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager.DishwasherMachineState
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager.DryerState
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.PreferenceHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.google.gson.JsonElement

private const val ARG_PARAM_DEVICE_NAME = "deviceName"
private const val ARG_PARAM_DEVICE_ID = "deviceId"

/**
 * Acts as OnBaseListFragmentClickListener so that the time picker opened by
 * onClickSelectDelayedStartBtn can hand its choice back through
 * OnBaseListPositionFragmentClickListener under the tag "12".
 */
class SamsungBrateLorDishwasherDetailFragment : BaseFragment(), OnBaseListFragmentClickListener {
    lateinit var mViewModel: SamsungDeviceViewModel
    private var mDeviceId: String = ""
    private var mDeviceName: String = ""
    /**
     * Delay reported by the device as "HH:mm:ss", where "00:00:00" means none. The status snapshot
     * sets it and falls back to "00:00:00". Data events overwrite it, and showDelayStartScreen
     * turns it into a start time of day.
     */
    private var delayStartTime: String = ""
    /**
     * Companion fields belong to the class rather than to an instance, so their values carry over
     * to the next dishwasher screen. isSmartControlEnabled mirrors dishwasherSwitchOnStatus each
     * time that flag is set.
     */
    companion object {
        var isSmartControlEnabled = false
        /**
         * A delay waiting to be sent. Once control turns on, the remoteControlEnabled handler
         * sends it with setDishwasheDelayStart and then empties it, so each value goes out at most
         * once.
         */
        var updatedDelayStartTime = ""

        /**
         * Puts the id and name under the keys that onCreate reads back. Fragment arguments are
         * kept when the system re-creates the fragment, which plain constructor fields would not
         * be.
         */
        @JvmStatic
        fun newInstance(deviceId: String, deviceName: String) =
            SamsungBrateLorDishwasherDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("deviceId", deviceId)
                    putString("deviceName", deviceName)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.samsung_dishwasher_details_fragment, container, false)
    }

    /**
     * initView needs the inflated view. setObserver, called at the end of initView, needs
     * viewLifecycleOwner, which exists only from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * A missing argument leaves the id or name as an empty string. The view model is scoped to
     * this fragment and must exist before onViewCreated, because initView and setObserver use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("deviceId")?.let { deviceId ->
                mDeviceId = deviceId
            }
            it.getString("deviceName")?.let { deviceName ->
                mDeviceName = deviceName
            }
        }
        mViewModel = ViewModelProviders.of(
            this,
            DeviceListViewModelFactory(
                cContext = activity!!.applicationContext
            )
        ).get(SamsungDeviceViewModel::class.java)
    }

    private fun initView() {
        initActionBar()
        requireView().findViewById<TextView>(R.id.txtDeviceName).setText(mDeviceName)
        // The hint is set up front. resetView sets it again after clearData so that the emptied
        // field shows the label.
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setHint(getString(R.string.samsung_dishwasher_delay_start))
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).findViewById<TextView>(R.id.txtTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).findViewById<TextView>(R.id.txtTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))
        // Opens the delay time picker. The chosen time reaches the field only through
        // OnBaseListPositionFragmentClickListener.
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).onSingleClicked {
            onClickSelectDelayedStartBtn()
        }

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).onSingleClicked {
            updateChildLockStatus()
        }

        // The edit icon opens the sheet of sample device events, not a rename screen.
        requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.onSingleClicked {
            showSSEOptionsBottomView()
        }
        requireView().findViewById<BaseImageView>(R.id.imgDown).setOnClickListener {
            onBackPressed()
        }

        // Start/pause tap on the round icon. With remote control off it only shows the instruction
        // banner. Otherwise the switch as drawn decides the request: OFF or PAUSED asks for RUN,
        // and ON asks for PAUSE. The when compiles as an expression only because these cases cover
        // every SwitchState, so a new enum value needs a branch here.
        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.setOnClickListener {
            it.setHapticFeedback()
            if(!dishwasherSwitchOnStatus){
                openInstructionDialog()
            }else{
                val machineState = when (requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).getSwitchState()) {
                    NewTimerWithProgressComponent.SwitchState.PAUSED , NewTimerWithProgressComponent.SwitchState.OFF -> {
                        DishwasherMachineState.RUN
                    }
                    NewTimerWithProgressComponent.SwitchState.ON -> {
                        DishwasherMachineState.PAUSE
                    }
                }
                // The screen is switched first and the command is sent after, so the drawn state
                // runs ahead of the device until the next data event or snapshot. With no job
                // state passed, the finish check inside setMachineState cannot skip switchOn.
                setMachineState(machineState.value)
                mViewModel.setDishwasherMachineState(mDeviceId, machineState, disposableManager, schedulerManager)
                subscribeForSseEvents()
            }
        }
        // Cancel sends STOP and returns the screen to idle at once, without waiting for a reply.
        requireView().findViewById<Button>(R.id.timerCancel)?.setOnClickListener {
            mViewModel.setDishwasherMachineState(mDeviceId, DishwasherMachineState.STOP, disposableManager, schedulerManager)
            resetView()
            subscribeForSseEvents()
        }
        // Done dismisses the completion panel. setMachineState here only redraws the switch and
        // fields; this handler sends no stop command. resetView then empties the delay field and
        // repeats the idle layout.
        requireView().findViewById<Button>(R.id.timerDone)?.setOnClickListener {
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.progressComplete).visibility = View.INVISIBLE
            setMachineState(DryerState.STOP.value)
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).let {
                it.switchOff()
            }
            enableFields()
            // The cancel button is GONE while the error banner shows and INVISIBLE otherwise.
            // INVISIBLE keeps the button's layout space and GONE gives it up. Variants of this
            // rule appear in resetView, setMachineState and openInstructionDialog.
            requireView().findViewById<Button>(R.id.timerCancel)?.visibility = if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility == View.VISIBLE)
                View.GONE
            else
                View.INVISIBLE
            subscribeForSseEvents()
            resetView()
        }

        setObserver()
    }
    /**
     * Called on start and after each command. It passes the same disposableManager and
     * schedulerManager pair that the commands use.
     */
    private fun subscribeForSseEvents(){
        mViewModel.subscribeForSSEEvents(
            mDeviceId,
            disposableManager,
            schedulerManager
        )
    }

    /**
     * Builds the idle layout: completion and delay panels gone, timer visible and switched off,
     * cancel hidden by the banner rule. Both fields are enabled, except that delay start stays
     * disabled while the banner shows (see enableFields), and the delay field is emptied back to
     * its hint. setTimerView, hideDelayStartScreen, hideOpenDoorScreen and the Done and Cancel
     * buttons all start from here.
     */
    private fun resetView(){
        requireView().findViewById<View>(R.id.progressComplete).visibility = View.GONE
        requireView().findViewById<View>(R.id.progressDelayStart).visibility = View.GONE
        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility = View.VISIBLE
        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)?.switchOff()
        requireView().findViewById<Button>(R.id.timerCancel)?.visibility = if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility ==  View.VISIBLE)
            View.GONE
        else
            View.INVISIBLE
        enableFields()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).clearData()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setHint(getString(R.string.samsung_dishwasher_delay_start))
    }

    /**
     * Reads the current state from the text the field shows, not from kidsLockStatus, and sends
     * the opposite command: a field reading "Locked" in any case sends "unlock". The field flips
     * right away, and the next lockState event redraws it from the device's value. The loader
     * shown here is removed by the next live-data emission of any kind.
     */
    private fun updateChildLockStatus(){
        val state = requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).getData()
            .equals("locked",true)
        val command = Command(
            "main",
            "samsungce.kidsLock",
            if(state) "unlock" else "lock",
            listOf<JsonElement>()
        )
        executeCommand(command)
        showLoading()
        if(state) {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setData(
                EntratamationUtils.capitalizeName(getString(R.string.unlocked)))
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setRightIcon(
                R.drawable.ic_door_unlocked)
        } else {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setData(
                EntratamationUtils.capitalizeName(getString(R.string.locked)))
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setRightIcon(
                R.drawable.ic_door_locked)
        }
    }

    /**
     * Shared by both child-lock paths. It sends through executeCommands with the fragment's
     * managers and then subscribes again.
     */
    private fun executeCommand(command: Command){
        mViewModel.executeCommands(mDeviceId, command, disposableManager, schedulerManager)
        subscribeForSseEvents()
    }
    /**
     * The loader is hidden before the emission type is checked, so any emission ends a wait
     * started by showLoading, including an error or a branch that does nothing.
     */
    private fun setObserver() {
        // Observes with the view as lifecycle owner, so results are delivered only while it is
        // at least started.
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner, Observer {
            hideLoading()
            when (it) {
                is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess -> {
                    // An emission without deviceEventSuccess is ignored. The attribute picks the
                    // branch, and an attribute no branch names only reaches the log.
                    it.deviceEventSuccess?.let { event ->
                        when (event.data?.attribute) {
                            "remoteControlEnabled" -> {
                                try {
                                    // Boolean.parseBoolean gives true only for "true" in any case.
                                    // Any other text, and a missing value, gives false.
                                    dishwasherSwitchOnStatus = java.lang.Boolean.parseBoolean(event.data.valueAsString)
                                    isSmartControlEnabled = dishwasherSwitchOnStatus
                                    // When control comes on, changes made while it was off are
                                    // pushed. A child-lock text that differs from the device's
                                    // last lockState is sent as a command, and a waiting delay
                                    // start is sent once.
                                    if (dishwasherSwitchOnStatus) {
                                        event.printLoge("samsungChildLock"+ requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).getData().lowercase())
                                        // Example: the device last reported "unlocked" but the
                                        // field now reads "Locked". The two differ after
                                        // lowercasing, so "lock" is sent. While kidsLockStatus is
                                        // still "" because no snapshot has arrived, any shown text
                                        // differs too.
                                        if (kidsLockStatus.lowercase() != requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).getData().lowercase()){
                                            val command = Command(
                                                "main",
                                                "samsungce.kidsLock",
                                                if(requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).getData()
                                                    .equals("locked",true)) "lock" else "unlock",
                                                listOf<JsonElement>()
                                            )
                                            executeCommand(command)
                                        }
                                        if (updatedDelayStartTime.isNotEmpty()) {
                                            mViewModel.setDishwasheDelayStart(
                                                mDeviceId,
                                                updatedDelayStartTime,
                                                disposableManager,
                                                schedulerManager
                                            )
                                            updatedDelayStartTime = ""
                                            subscribeForSseEvents()
                                        }
                                    }
                                    // Runs for either value. With control off it shows the banner.
                                    // With control on it hides the banner and re-enables delay
                                    // start.
                                    openInstructionDialog()
                                } catch (ex: Exception) {
                                    // Any failure in this branch is swallowed, so a broken value
                                    // leaves the screen as it was.
                                    ex.localizedMessage
                                }
                            }
                            "lockState" -> {
                                // The raw value is stored so that the remoteControlEnabled handler
                                // can compare it with the field. The field is redrawn from it, and
                                // any value other than "locked" is shown as unlocked.
                                kidsLockStatus=event.data.valueAsString
                                val state = kidsLockStatus.lowercase().equals("locked",true)
                                event.printLoge("SSE lockState isLocked " + state)
                                if(state) {
                                    requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setData(
                                        EntratamationUtils.capitalizeName(getString(R.string.locked)))
                                    requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setRightIcon(
                                        R.drawable.ic_door_locked)
                                } else {
                                    requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setData(
                                        EntratamationUtils.capitalizeName(getString(R.string.unlocked)))
                                    requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setRightIcon(
                                        R.drawable.ic_door_unlocked)
                                }
                            }
                            "data" -> {
                                try {
                                    // The attribute value is a JSON string whose fields sit under
                                    // "payload". Gson leaves absent fields null even though
                                    // StatusPayload declares them non-null, which is why every
                                    // field below is read with ?.let. A parse failure lands in the
                                    // catch and skips the rest of the event.
                                    val payload = Gson().fromJson(event.data?.valueAsString, DishWasherPayload::class.java)
                                    payload?.payload?.progressPercentage?.let { percentCompleted ->
                                        event.printLoge("SSE - data - percentCompleted - " + percentCompleted)
                                        // Stored even when it is not drawn, because setTimerView
                                        // later draws from this field.
                                        progressPercentage = percentCompleted
                                        val machineState = payload.payload.machineState
                                        // Percentage is drawn only while running, active or
                                        // paused. The toIntOrNull check keeps toInt away from a
                                        // non-integer string.
                                        if(machineState.lowercase() ==  DishwasherMachineState.RUN.value
                                            || machineState.lowercase() ==  DishwasherMachineState.Active.value
                                            || machineState.lowercase() ==  DishwasherMachineState.PAUSE.value){
                                                // Example: "45" draws 45 %, while "45.5" or "" is
                                                // stored but not drawn.
                                                if (progressPercentage.toIntOrNull() != null) {
                                                    requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).setPercentage(progressPercentage.toInt())
                                                }
                                        }
                                    }
                                    // Copied into the field and drawn unless empty.
                                    payload?.payload?.remainingTime?.let { remainingTime ->
                                        event.printLoge("SSE - data - remainingTime - " + remainingTime)
                                        this@SamsungBrateLorDishwasherDetailFragment.remainingTime = remainingTime
                                        if (this@SamsungBrateLorDishwasherDetailFragment.remainingTime.isNotEmpty()) {
                                            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).setTimeRemaining(this@SamsungBrateLorDishwasherDetailFragment.remainingTime)
                                        }
                                    }
                                    payload?.payload?.jobState?.let { jobState ->
                                        dishwasherJobState = jobState
                                        event.printLoge("SSE - data - jobState - " + jobState)
                                        // An empty job state is stored but not forwarded.
                                        // setDishwasherJobState turns a finish state into the
                                        // completion panel.
                                        if (dishwasherJobState.isNotEmpty()) {
                                            setDishwasherJobState(dishwasherJobState)
                                        }
                                    }
                                    // Whenever present, the state is stored. It reaches the switch
                                    // only when the same payload carries a delay of exactly
                                    // "00:00:00". A payload with no delay, or with one pending,
                                    // leaves the switch as it was, and the delay branch below then
                                    // draws its panel.
                                    payload?.payload?.machineState?.let { machineState ->
                                        this.machineState = machineState
                                        event.printLoge("SSE - data - machineState - " + machineState)
                                        if (payload.payload.delayStartTime == "00:00:00" && this.machineState.isNotEmpty()) {
                                            setMachineState(this.machineState,payload?.payload?.jobState)
                                        }
                                    }
                                    // A value containing "doora_open" in any case shows the door
                                    // panel. Any other value hides it through hideOpenDoorScreen,
                                    // which goes through resetView after the machine-state step
                                    // above.
                                    payload?.payload?.dishwasherDoorOpen?.let {dishwasherDoorOpen->
                                        event.printLoge("SSE - data - dishwasherDoorOpen " + dishwasherDoorOpen)
                                        this@SamsungBrateLorDishwasherDetailFragment.dishwasherDoorOpen = dishwasherDoorOpen
                                        if (dishwasherDoorOpen.lowercase().contains("doora_open")) {
                                            showDoorOpenScreen()
                                        } else {
                                            hideOpenDoorScreen()
                                        }
                                    }
                                    // A non-zero delay swaps in the delay panel and shows its
                                    // start time. "00:00:00" brings the timer back and empties the
                                    // delay field without touching the timer's switch.
                                    payload?.payload?.delayStartTime?.let { delayStartTime ->
                                        this@SamsungBrateLorDishwasherDetailFragment.delayStartTime= delayStartTime
                                        event.printLoge("SSE - data - delayStartTime - " + this@SamsungBrateLorDishwasherDetailFragment.delayStartTime)
                                        if (this@SamsungBrateLorDishwasherDetailFragment.delayStartTime != "00:00:00") {
                                            showDelayStartScreen()
                                        } else {
                                            requireView().findViewById<View>(R.id.progressComplete).visibility = View.GONE
                                            requireView().findViewById<View>(R.id.progressDelayStart).visibility = View.GONE
                                            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility = View.VISIBLE
                                            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).clearData()
                                            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setHint(getString(R.string.samsung_dishwasher_delay_start))
                                        }
                                    }
                                } catch (ex: Exception) {
                                    ex.localizedMessage
                                }
                            }
                        }

                        // Every device event is appended to mSSEStringBuffer, whatever its
                        // attribute and whether or not a branch above handled it.
                        appendSseEvent(event)
                        com.zaldevex.residentportal.modules.guestmanager.printLoge("here is the sse string buffer-> ${mSSEStringBuffer}")

                    }
                }
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess -> {
                    // Handles a full snapshot. The execute/data payload feeds progress, time and
                    // door; the other attributes are read from the "main" component one at a time,
                    // each with a fallback. The panel and banner are chosen last, so those steps
                    // see every field set here.
                    try {
                        // If dishwasherData or its payload is missing, the fields read from it
                        // fall back and the remaining steps in this branch still run.
                        val result = it.result
                        val payload = result.componentStatusMap["main"]?.get("execute")?.get("data")?.value
                        // A missing value becomes the text "null" through toString, and Gson
                        // parses that to null. dishwasherData is then null and each read below
                        // takes its fallback.
                        val dishwasherData =
                            Gson().fromJson(payload.toString(), DishWasherPayload::class.java)
                        // The fallback "0" parses, so with no payload a running machine is drawn
                        // at 0 %.
                        progressPercentage = dishwasherData?.payload?.progressPercentage ?: "0"
                        val machineState = dishwasherData?.payload?.machineState
                        // Here the state is compared as received, without lowercasing.
                        if (machineState ==  DishwasherMachineState.RUN.value
                            || machineState == DishwasherMachineState.Active.value
                            || machineState == DishwasherMachineState.PAUSE.value) {
                            if (progressPercentage.toIntOrNull() != null) {
                                requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                                    .setPercentage(progressPercentage.toInt())
                            }
                        }
                        // The fallback "Unknown" is not empty, so it still reaches
                        // setTimeRemaining when the payload is missing.
                        remainingTime = dishwasherData?.payload?.remainingTime ?: "Unknown"
                        if (remainingTime.isNotEmpty()) {
                            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                                .setTimeRemaining(remainingTime)
                        }
                        // The fallback "doora_close" does not contain "doora_open", so a missing
                        // code hides the door panel.
                        dishwasherDoorOpen = dishwasherData?.payload?.dishwasherDoorOpen
                            ?: "doora_close"
                        if (dishwasherDoorOpen.lowercase().contains("doora_open")) {
                            showDoorOpenScreen()
                        } else {
                            hideOpenDoorScreen()
                        }


                        // Reads the same switch attribute as powerSwitchStatus below, but falls
                        // back to "null" instead of "off".
                        val dishwasherSwitchStatus =
                            result.componentStatusMap["main"]?.get("switch")
                                ?.get("switch")?.value?.asString
                                ?: "null"

                        // A missing lock state becomes "null", which setKidsLock shows as
                        // unlocked.
                        kidsLockStatus =
                            result.componentStatusMap["main"]?.get("samsungce.kidsLock")
                                ?.get("lockState")?.value?.asString
                                ?: "null"

                        // Becomes the text "null" when missing and is passed on through
                        // setTimerView to setMachineState.
                        this.machineState = result.componentStatusMap["main"]?.get("dishwasherOperatingState")
                            ?.get("machineState")?.value?.asString
                            ?: "null"
                        dishwasherJobState = result.componentStatusMap["main"]?.get("dishwasherOperatingState")?.get(
                            "dishwasherJobState"
                        )?.value?.asString ?: "null"

                        // The fallback "00:00:00" means no delay, so a missing attribute leads to
                        // setTimerView below.
                        delayStartTime =
                            result.componentStatusMap["main"]?.get("custom.dishwasherDelayStartTime")
                                ?.get("dishwasherDelayStartTime")?.value?.asString
                                ?: "00:00:00"
                        powerSwitchStatus =
                            result.componentStatusMap["main"]?.get("switch")
                                ?.get("switch")?.value?.asString
                                ?: "off"

                        // This flag carries whether remote control is enabled, not the power
                        // switch. A missing value counts as off and brings up the banner at the
                        // end of this branch.
                        dishwasherSwitchOnStatus =
                            result.componentStatusMap["main"]?.get("remoteControlStatus")
                                ?.get("remoteControlEnabled")?.value?.asBoolean
                                ?: false

                        // Redraws the child-lock field from the value just read.
                        setKidsLock(kidsLockStatus)
                        setSwitchStatus(dishwasherSwitchStatus)
                        isSmartControlEnabled = dishwasherSwitchOnStatus
                        printLoge("powerSwitchStatus - " + powerSwitchStatus)
                        printLoge("dishwasherSwitchOnStatus - " + dishwasherSwitchOnStatus)
                        printLoge("machineState - " + this.machineState)
                        printLoge("dishwasherJobState - " + dishwasherJobState)
                        printLoge("kidsLockStatus - " + kidsLockStatus)
                        printLoge("delayStartTime - " + delayStartTime)

                        // Chooses the timer area. A pending delay wins. Otherwise setTimerView
                        // picks the door, finished or running layout from the fields just set.
                        if (delayStartTime != "00:00:00") {
                            showDelayStartScreen()
                        } else {
                            setTimerView(payload.toString())
                        }
                        // Builds the same banner as openInstructionDialog. If the bold text is not
                        // found, indexOf returns -1, setSpan throws, and the catch leaves the
                        // banner unchanged.
                        if (!dishwasherSwitchOnStatus) {
                            try {
                                var strDeviceInstruction =
                                    String.format(getString(R.string.strSamsungDeviceInstruction), getString(
                                        R.string.strDishWasher))
                                var boldText = requireContext().getString(R.string.strSmartControl)
                                val spannableString = SpannableString(strDeviceInstruction)
                                spannableString.setSpan (StyleSpan(Typeface.BOLD), strDeviceInstruction.indexOf(boldText), strDeviceInstruction.indexOf(
                                    boldText) + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.findViewById<TextViewWhitePrimary>(R.id.txtErrorLabel)?.setText(spannableString, TextView.BufferType.SPANNABLE)

                                requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility =
                                    View.VISIBLE
                                disableDelayStart()
                                // An INVISIBLE cancel button collapses to GONE and frees its space
                                // under the banner. A VISIBLE button stays.
                                if (requireView().findViewById<Button>(R.id.timerCancel)?.visibility == View.INVISIBLE) {
                                    requireView().findViewById<Button>(R.id.timerCancel)?.visibility = View.GONE
                                }
                            } catch (ex: Exception) {
                                printLoge(ex.localizedMessage)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.localizedMessage
                    }
                }
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetSamsungError -> {

                }
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess -> {
                    // A state-change success shows a short toast. The loader was already hidden at
                    // the top of the observer.
                    showShortToast("GetDeviceStateChangeSuccess success.. ")
                    hideLoading()
                }
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError -> {
                }
                is SamsungDeviceViewModel.SamsungDeviceOperation.SetMachineStateSuccess -> {
                }
                else -> {}
            }
        })
    }
    /**
     * Applies a priority order. An open door shows the door panel. Otherwise a job state
     * containing "finish" shows the completion panel. Otherwise the idle layout is rebuilt and the
     * machine and job states are applied. The data argument is the raw execute payload text and
     * may be "null".
     */
    private fun setTimerView(data: String?){
        if(dishwasherDoorOpen.lowercase().contains("doora_open")){
            showDoorOpenScreen()
        }
        else if(dishwasherJobState.lowercase().contains("finish")){
            // Finished layout: the "clean" label, the completion panel in place of the timer, and
            // delay start disabled.
            requireView().findViewById<View>(R.id.progressComplete)?.findViewById<TextView>(R.id.txtDone)?.text = context?.getString(R.string.clean)
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.progressComplete).visibility = View.VISIBLE
            disableDelayStart()
        }else{
            // resetView runs first so that whatever an earlier layout left is cleared before
            // setMachineState draws the current state.
            resetView()
            setMachineState(machineState,dishwasherJobState)
            setDishwasherJobState(dishwasherJobState)
            // A null data argument skips drawing progress and time, and leaves the layout set
            // above.
            data?.let {
                // Parsed as StatusData. The percentage drawn below comes from the
                // progressPercentage field the caller has just set. The remaining time comes from
                // this parse and falls back to "Unknon".
                val dishwasherData = Gson().fromJson(data, StatusData::class.java)
                val percentCompleted = dishwasherData?.payload?.progressPercentage ?: "0"
                val remainingTime = dishwasherData?.payload?.remainingTime ?: "Unknon"
                printLoge("percentCompleted - " + percentCompleted)
                printLoge("remainingTime - " + remainingTime)
                if (machineState ==  DishwasherMachineState.RUN.value
                    || machineState ==  DishwasherMachineState.Active.value
                    || machineState ==  DishwasherMachineState.PAUSE.value) {
                    if (progressPercentage.toIntOrNull() != null) {
                        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                            .setPercentage(progressPercentage.toInt())
                    }
                    if (remainingTime.isNotEmpty()) {
                        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                            .setTimeRemaining(remainingTime)
                    }
                }
            }

        }


    }
    /**
     * The delay panel takes the timer's place and cancel becomes visible; cancel sends STOP. The
     * start time is then computed from delayStartTime.
     */
    private fun showDelayStartScreen(){
        requireView().findViewById<View>(R.id.progressComplete).visibility = View.INVISIBLE
        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.progressDelayStart).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.timerCancel)?.visibility = View.VISIBLE
        setDelayStartTime(delayStartTime)
    }
    private fun hideDelayStartScreen(){
        resetView()
    }
    /**
     * Reuses the delay panel and swaps its delay instructions for door instructions;
     * hideOpenDoorScreen swaps them back. Delay start is disabled while the door panel shows.
     */
    private fun showDoorOpenScreen() {
        requireView().findViewById<View>(R.id.progressComplete).visibility = View.INVISIBLE
        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.progressDelayStart).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.timerCancel)?.visibility = View.VISIBLE
        disableDelayStart()
        requireView().findViewById<RelativeLayout>(R.id.rlDelayStartInstruction).visibility =View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rlDoorInstruction).visibility =View.VISIBLE

    }
    /**
     * Restores the delay instructions so that a later delay panel shows its own text, then returns
     * to the idle layout.
     */
    private fun hideOpenDoorScreen(){
        requireView().findViewById<RelativeLayout>(R.id.rlDelayStartInstruction).visibility =View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rlDoorInstruction).visibility =View.GONE
        resetView()
    }

    /**
     * Handles only non-zero delays. "00:00:00" leaves the field as it is.
     */
    private fun setDelayStartTime(delayStartTime: String) {
        if (delayStartTime != "00:00:00") {
            try {
                // The delay is given as "HH:mm:ss"; show the resulting start time of day
                val split_string = delayStartTime.split(":")
                // Adding hours and minutes to the current time lets Calendar carry into the next
                // day. At 11:00 PM, a delay of "03:15:00" shows "02:15 AM". A value with fewer
                // than two parts, or with non-numeric parts, throws, and the catch leaves the
                // field untouched.
                val calendar = Calendar.getInstance()
                calendar.add(
                    Calendar.HOUR_OF_DAY,
                    Integer.parseInt(split_string[0])
                )
                calendar.add(
                    Calendar.MINUTE,
                    Integer.parseInt(split_string[1])
                )
                // Hours are shown 1–12 and seconds are ignored. For example, at 9:10 AM a delay
                // of "02:30:00" gives "11:40 AM".
                val MinuthoursDiff = String.format(
                    "%02d:%02d " + if (calendar.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM",
                    if (calendar.get(Calendar.HOUR) == 0) 12 else calendar.get(Calendar.HOUR),
                    calendar.get(Calendar.MINUTE)
                )

                // The computed time goes both into the field and into the delay panel's label. The
                // field is then disabled while the delay is pending.
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setTitle(getString(R.string.samsung_dishwasher_delay_start))
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setDefaultState(getString(R.string.samsung_dishwasher_delay_start))
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setData(MinuthoursDiff)
                requireView().findViewById<TextView>(R.id.txtDelayStartTime).text = MinuthoursDiff
                disableDelayStart()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


        }
    }

    private fun setSwitchStatus(dishwasherSwitchStatus: String): Boolean {
        return dishwasherSwitchStatus.equals("on",true)
    }

    /**
     * Sets the title on each call. The text and icon follow the value, and anything other than
     * "locked" in any case, including "null" and "", is shown as unlocked. The return value
     * repeats that test.
     */
    private fun setKidsLock(kidsLockStatus: String): Boolean {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setTitle(getString(R.string.textChildLock))

        val state = when (kidsLockStatus.equals(
            "locked",
            true
        )) {
            true -> {
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setData(EntratamationUtils.capitalizeName(getString(R.string.locked)))
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setRightIcon(R.drawable.ic_door_locked)
                true
            }
            false -> {
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setData(EntratamationUtils.capitalizeName(getString(R.string.unlocked)))
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setRightIcon(R.drawable.ic_door_unlocked)
                false
            }
        }
        return state
    }

    /**
     * Pops the top entry of the activity's fragment back stack.
     */
    fun onBackPressed() {
        activity!!.supportFragmentManager.popBackStack()
    }

    /**
     * A missing property name or unit number is shown as an empty string.
     */
    private fun initActionBar() {
        val buildingName = PreferenceHelper.getUnitNumber()
        val propertyName = PreferenceHelper.getPropertyName()
        var strPropertyName = ""
        propertyName?.let { strPropertyName = it }
        setDataOnActionBarView(
            requireView().findViewById<ActionBarView>(R.id.actionBarView), strPropertyName, true, buildingName ?: "", false
        )
    }

    /**
     * Tag "12" is what OnBaseListPositionFragmentClickListener matches to recognise the reply. The
     * field's current text is passed along with it.
     */
    fun onClickSelectDelayedStartBtn() {
        val title = resources.getString(R.string.samsung_dishwasher_delay_start)
        var listTimeSelectionFragment = TimeSelectionFragment.newInstance(title, this, "12",true,"",mDeviceId,requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).getData())
        (activity as BaseActivity).replaceFragment(
            R.id.flFragmentContainer,
            listTimeSelectionFragment,
            true
        )
    }
    /**
     * Handles only the picker reply tagged "12". The chosen "HH:mm:ss" text is shown as a 12-hour
     * time, so "14:30:00" becomes "02:30 PM". An unparsable choice gives null, which is shown as
     * "null". This only fills the field; no delay command is sent here.
     */
    override fun OnBaseListPositionFragmentClickListener(strTag: Any,
                                                         selectedText: Any,
                                                         strPosition: Any) {
        if (strTag == "12") {
            val timestampTime = getTimeStampFromTimeString( selectedText.toString())
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setTitle(getString(R.string.samsung_dishwasher_delay_start))
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setDefaultState(getString(R.string.samsung_dishwasher_delay_start))
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setData(timestampTime.toString())
        }
    }
    /**
     * Draws the switch and fields for a machine state, compared in lower case. RUN or Active:
     * switch on unless the job is finished, delay start disabled, cancel hidden. PAUSE: paused
     * look, child lock enabled, cancel shown. Idle, Ready or anything else: switch off and the
     * idle layout. Example: RUN with job state "Finish" skips switchOn, and setDishwasherJobState
     * brings up the completion panel.
     */
    private fun setMachineState(machineState : String, dishwasherJobState: String? = null) {
        if(machineState.lowercase() ==  DishwasherMachineState.RUN.value|| machineState.lowercase() == DishwasherMachineState.Active.value) {
            if(dishwasherJobState?.equals("finish",true) != true) {
                requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).switchOn()
            }
            // The job state is forwarded only when one is given, so the taps that pass a bare
            // state leave the job display alone.
            if (dishwasherJobState != null) {
                setDishwasherJobState(dishwasherJobState)
            }
            disableDelayStart()
            requireView().findViewById<Button>(R.id.timerCancel)?.visibility =
                if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility == View.VISIBLE)
                    View.GONE
                else
                    View.INVISIBLE

        } else if(machineState.lowercase()== DishwasherMachineState.PAUSE.value) {
            // A paused machine keeps delay start locked but frees the child lock, and shows cancel
            // so that the cycle can be stopped.
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).switchToPause()
            disableDelayStart()
            enableChildLock()
            requireView().findViewById<Button>(R.id.timerCancel)?.visibility = View.VISIBLE
        }
        else if(machineState.lowercase() == DishwasherMachineState.Idle.value
            || machineState.lowercase() == DishwasherMachineState.Ready.value){
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).switchOff()
            hideDelayStartScreen()
            requireView().findViewById<Button>(R.id.timerCancel)?.visibility =
                if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility == View.VISIBLE)
                    View.GONE
                else
                    View.INVISIBLE
        } else {
            // Any state not named above ends up here. It behaves like idle, plus an explicit
            // enableFields.
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).switchOff()
            hideDelayStartScreen()
            requireView().findViewById<Button>(R.id.timerCancel)?.visibility =
                if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility == View.VISIBLE)
                    View.GONE
                else
                    View.INVISIBLE
            enableFields()
        }
    }

    /**
     * A job containing "finish" in any case shows the completion panel. "none" and "unknown" are
     * ignored. Anything else is passed to the timer as its current job. A null job state makes the
     * !! throw, and the catch turns that into doing nothing.
     */
    private fun setDishwasherJobState(dishwasherJobState: String?) {
        try {
            if (dishwasherJobState?.lowercase()?.contains("finish", true)!!) {
                requireView().findViewById<View>(R.id.progressComplete)?.findViewById<TextView>(
                    R.id.txtDone
                )?.text =
                    context?.getString(R.string.clean)
                requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)?.visibility = View.INVISIBLE
                requireView().findViewById<View>(R.id.progressComplete)?.visibility = View.VISIBLE
                disableDelayStart()
            }
            else {
                if (!dishwasherJobState.equals("none", true)
                    && !dishwasherJobState.equals("unknown", true)
                ) {
                    printLoge("dishwasherJobState - $dishwasherJobState")
                    requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)?.setCurrentJobState(
                        dishwasherJobState
                    )
                }
            }
        }catch (ex: Exception){
            ex.localizedMessage
        }

    }

    /**
     * With remote control off, shows the banner built from the device instruction string with its
     * strSmartControl part in bold, disables delay start and collapses an INVISIBLE cancel button.
     * With control on, hides the banner, enables delay start and turns a GONE cancel button back
     * to INVISIBLE, leaving a VISIBLE one alone.
     */
    private fun openInstructionDialog() {
        if(!dishwasherSwitchOnStatus) {
            try {
                var strDeviceInstruction =
                    String.format(getString(R.string.strSamsungDeviceInstruction), getString(R.string.strDishWasher))
                var boldText = requireContext().getString(R.string.strSmartControl)
                val spannableString = SpannableString(strDeviceInstruction)
                spannableString.setSpan (StyleSpan(Typeface.BOLD), strDeviceInstruction.indexOf(boldText), strDeviceInstruction.indexOf(
                    boldText) + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.findViewById<TextViewWhitePrimary>(R.id.txtErrorLabel)?.setText(spannableString, TextView.BufferType.SPANNABLE)
                requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility =
                    View.VISIBLE
                disableDelayStart()

                if(requireView().findViewById<Button>(R.id.timerCancel)?.visibility == View.INVISIBLE){
                    requireView().findViewById<Button>(R.id.timerCancel)?.visibility = View.GONE
                }
            }catch (ex:Exception){
                printLoge(ex.localizedMessage)
            }
        }else{
            enableDelayStart()
            requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility = View.GONE
            if(requireView().findViewById<Button>(R.id.timerCancel)?.visibility != View.VISIBLE){
                requireView().findViewById<Button>(R.id.timerCancel)?.visibility = View.INVISIBLE
            }
        }
    }

    private fun dismissInstructionDialog() {
            requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility =
                View.GONE
    }

    /**
     * Draws the loader into flFragmentContainer. hideLoading at the top of the observer removes
     * it.
     */
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(
                R.string.loading
            ), R.id.flFragmentContainer
        )
    }
    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog()
    }

    /**
     * Parses a 24-hour "HH:mm:ss" text and formats it as "hh:mm a" with US symbols, so the marker
     * reads AM or PM. SimpleDateFormat is lenient by default, so "25:10:00" rolls over to "01:10
     * AM". Returns null when parsing fails.
     */
    fun getTimeStampFromTimeString(strDate: String): String? {
        try {
            val originalFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
            val targetFormat = SimpleDateFormat("hh:mm a", Locale.US)
            val date = originalFormat.parse(strDate)
            return targetFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Enables both fields, then disables delay start again if the banner is showing. The banner
     * state wins over whatever the caller wanted.
     */
    fun enableFields(){
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).enableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).enableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setEnabled(true);
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setEnabled(true);
        if(requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.visibility == View.VISIBLE){
            disableDelayStart()
        }
    }

    /**
     * Greys the child-lock field through its background and setEnabled(false) rather than
     * disableField, the same way disableChildLock does.
     */
    fun disableFields(){
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock)
            .findViewById<ConstraintLayout>(R.id.clTextFieldWithRightIcon)
            ?.setBackgroundResource(R.drawable.shape_background_disabled)
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).disableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setEnabled(false);
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setEnabled(false);
    }

    fun enableDelayStart(){
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).enableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart).setEnabled(true);
    }

    fun disableDelayStart(){
       requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart)?.disableField()
       requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDelayedStart)?.setEnabled(false);
    }

    fun enableChildLock(){
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).enableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setEnabled(true);
    }
    fun disableChildLock(){
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock)
            .findViewById<ConstraintLayout>(R.id.clTextFieldWithRightIcon)
            .setBackgroundResource(R.drawable.shape_background_disabled)
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).setEnabled(false);
    }

    /**
     * disposableManager was disposed in onStop, so it is refreshed before any new request. A full
     * status is fetched each time the screen comes back to the front, and it redraws every field
     * from the device.
     */
    override fun onStart() {
        super.onStart()
        disposableManager.refresh()
        showLoading()
        mViewModel.getDishwasherStatus(mDeviceId, disposableManager, schedulerManager)
        subscribeForSseEvents()
    }

    /**
     * Disposes disposableManager whenever the screen stops; onStart refreshes it before the next
     * requests.
     */
    override fun onStop() {
        super.onStop()
        disposableManager.dispose()
    }

    private fun showSSEOptionsBottomView() {
        // Sample SSE triggers; the first entry only closes the sheet
        var sseOptions = listOf(
            "Show SSE Logs",
            "Smart Control On",
            "Smart Control Off",
            "Run Cycle",
            "Pause Cycle",
            "Stop Cycle",
            "Cancel Cycle",
            "Finish Cycle",
            "Child Lock On",
            "Child Lock Off",
            "Delay Start by 30 Min",
            "Open Door",
            "Close Door"
        )

        var mSheetDialog = BottomSheetDialog(requireContext())
        var mSheetAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, sseOptions)

        val view = layoutInflater.inflate(R.layout.fragment_bottom_sheet_dialog, null)
        view?.findViewById<ListView>(R.id.rvSSEOptions)?.apply {
            adapter = mSheetAdapter
        }

        mSheetDialog.setContentView(view)
        mSheetDialog.show()

        view?.findViewById<ListView>(R.id.rvSSEOptions)?.setOnItemClickListener { adapterView, view, position, id ->
            mSheetDialog.dismiss()
            // Any row except the first is turned into an event by getDishwasherSSEFromType from
            // the row's text and handed to triggerSSE. Failures are swallowed, so the sheet simply
            // closes.
            if (position != 0) {
                try {
                    mViewModel.triggerSSE(SamsungBrateLorManager.getDishwasherSSEFromType(sseOptions[position]))
                } catch (ex: Exception) {
                    ex.localizedMessage
                }
            }
        }
    }

    /**
     * Stores each event as Gson JSON under a separator line. The buffer is never cleared, so it
     * grows for as long as this fragment instance lives.
     */
    private fun appendSseEvent(event: Event.Device) {
        mSSEStringBuffer?.append("*********New Event********\n")?.append("${Gson().toJson(event).toString()}\n\n")
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun onDataSent(strTag: Any, strData: Any) {
    }

    /**
     * Latest device values, shared by the status and event handlers and by the panel helpers. Each
     * is empty until the first snapshot or event sets it.
     */
    private var progressPercentage = ""
    private var machineState = ""
    private var dishwasherJobState = ""
    private var remainingTime = ""
    private var kidsLockStatus = ""
    private var powerSwitchStatus = ""
    private var dishwasherDoorOpen = ""
    private var mSSEStringBuffer = StringBuffer()
    /**
     * Holds whether remote control is enabled, not the power switch. It gates the start/pause tap
     * and the banner.
     */
    var dishwasherSwitchOnStatus = false
    var isFinishShowing = false
    /**
     * One manager per fragment instance, refreshed in onStart and disposed in onStop. Every
     * request passes it.
     */
    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()
    /**
     * Wrapper that matches the JSON shape, whose fields sit under "payload".
     */
    data class DishWasherPayload(val payload:StatusPayload)
    /**
     * Each field is read from its long namespaced key. Where alternate is given, Gson also accepts
     * the short name, such as "remainingTime". dishwasherDoorOpen is bound to the key ending in
     * ".code", and delayStartTime also accepts "dishwasherDelayStartTime".
     */
    data class StatusPayload (@SerializedName( alternate = ["progressPercentage"], value = "x.com.samsung.da.progressPercentage" ) val progressPercentage:String,
                              @SerializedName( alternate = ["remainingTime"], value = "x.com.samsung.da.remainingTime" ) val remainingTime:String,
                              @SerializedName( alternate = ["currentMachineState"], value = "x.com.samsung.da.state" ) val machineState:String,
                              @SerializedName( alternate = ["currentJobState"], value = "x.com.samsung.da.progress" ) val jobState:String,
                              @SerializedName( value = "x.com.samsung.da.selectedZone" ) val lowerRack:String,
                              @SerializedName( value = "x.com.samsung.da.zoneBooster" ) val zoneBooster:String,
                              @SerializedName( value = "x.com.samsung.da.speedBooster" ) val speedBooster:String,
                              @SerializedName( value = "x.com.samsung.da.highTemperatureDry" ) val hiTempWash:String,
                              @SerializedName( value = "x.com.samsung.da.sanitize" ) val sanitize:String,
                              @SerializedName( value = "x.com.samsung.da.code" ) val dishwasherDoorOpen:String,
                              @SerializedName( alternate = ["dishwasherDelayStartTime"],value = "x.com.samsung.da.delayStartTime" ) val delayStartTime:String)
}
