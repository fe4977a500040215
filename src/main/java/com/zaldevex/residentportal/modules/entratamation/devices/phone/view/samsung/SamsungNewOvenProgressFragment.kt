/*
 * Drives the oven progress screen: a press-to-start countdown, preheating and cooking status, an
 * optional user cooking timer and a completion view, all drawn from a mutable oven snapshot held
 * in ovenData. Device state arrives through the view model's single LiveData in two ways. A status
 * fetch on resume seeds the snapshot from a DeviceStatus, and streamed device events patch one
 * attribute at a time, each followed by a re-render through setDataAsPerOvenData. The user timer
 * is a CountDownTimer that is rebuilt on every start; its state, length and remaining time are
 * saved to PreferenceHelper in onPause and read back in initTimer, and an exact alarm stands in
 * for it while the screen is paused. Lifecycle order matters: onViewCreated builds the view model
 * and observer before onStart subscribes to events, and onStop disposes those subscriptions.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonElement
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent
import com.zaldevex.residentportal.common.components.entratamation.NewCountdownProgressWheel
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils.Companion.CookingMode
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils.Companion.OvenJobState
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils.Companion.OvenState
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusError
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungOvenData
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungOvenUtil
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungOvenUtil.Companion.OvenAttributes
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import java.util.Calendar
import java.util.Locale

/**
 * Implements the list-click listener so that pickers can push a chosen cook mode or temperature
 * back into this screen.
 */
class SamsungNewOvenProgressFragment : BaseFragment(), OnBaseListFragmentClickListener {

    /**
     * Log of every device event received, each serialized to JSON by appendSseEvent and shown by
     * the "Show Captured SSE" menu action. Nothing in this class clears it, so it grows for the
     * life of the instance.
     */
    var mSSEStringBuffer = StringBuffer()

    /**
     * Set only when a device event reports the oven ready. It makes setDataAsPerOvenData hand the
     * parent back to the initial screen instead of showing the timeout view.
     */
    private var shouldShowInitialScreen = false

    /**
     * The value is stored in PreferenceHelper.timerState, so it carries across fragment instances.
     * STOPPED means no user timer is counting or suspended.
     */
    enum class TimerState {
        STOPPED, RUNNING, PAUSED;
    }

    /**
     * Countdown for the user's cooking timer. A new InitializeTimerObjectCountdown replaces it on
     * each start, because a CountDownTimer cannot resume; the old one is cancelled first so that
     * two never tick together.
     */
    @SuppressLint("SetTextI18n", "LogNotTimber")
    internal var timer: CountDownTimer? = null
    private lateinit var inProgressTimer: CountDownTimer
    /**
     * Flipped by the pause/resume button. startTimer clears it, and setOvenJobStateWithTimer sets
     * it from timerState.
     */
    private var isTimerPaused = false
    var timerState = TimerState.STOPPED
    /**
     * Holds milliseconds: onTick writes millisUntilFinished into it, and setAlarm adds it to a
     * millisecond clock. For example, 90000 means one and a half minutes left.
     */
    var secondsRemaining = 0L
    /**
     * Full timer length in the same millisecond units. It is the denominator of the paused
     * progress percentage and is restored from PreferenceHelper.previousTimerLengthSeconds.
     */
    var timerLengthSeconds = 0L
    /**
     * Set when a timer or the press-to-start countdown begins. The cooking branch of
     * setOvenJobStateWithNoTimer clears it and re-enables the timer field at the same time.
     */
    var isTimerInProgress = false
    /**
     * The 30-second press-to-start countdown, kept apart from timer so that either can be
     * cancelled alone. It is cancelled once the oven runs, when a timer is picked, and in
     * onDestroyView.
     */
    var obj: CountDownTimer? = null
    /**
     * Reset at each onStart, so a ready oven first shows the press-to-start view. It becomes true
     * once the oven has been seen running or becoming ready; after that, a ready state shows the
     * timeout view or leaves this screen.
     */
    var isInitialViewShownAlready = false
    /**
     * Gates the GetDeviceStatusSuccess branch of the observer, so status results drive the screen
     * only after getDeviceStatus has asked for them.
     */
    var isGetDeviceListCalled: Boolean = false
    lateinit var mViewModel: SamsungDeviceViewModel

    /**
     * Last known full device status, taken from the arguments or a status fetch. It feeds
     * updateOvenDataObject and is the argument passed to the parent when returning to the initial
     * screen. The cancel and turn-off buttons send nothing to the device while it is null.
     */
    private var mDeviceStatus: DeviceStatus? = null

    /**
     * Every render reads this snapshot. It is seeded from mDeviceStatus and patched field by field
     * by device events.
     */
    var ovenData: SamsungOvenData? = null

    /**
     * Holds the Rx subscriptions for status fetches, commands and the event stream. It is
     * refreshed in onStart and disposed in onStop, so these subscriptions live only between the
     * two.
     */
    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_oven_progress, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Cleared so that a user returning to a ready oven sees the press-to-start view again.
        isInitialViewShownAlready = false
        // Must come before subscribing, because onStop disposed the previous set.
        disposableManager.refresh()
        // Needs mViewModel and mOvenDeviceId, which are both set in onViewCreated; that method
        // runs before onStart.
        mViewModel.subscribeForSSEEvents(mOvenDeviceId, disposableManager, schedulerManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory gets the application context, so it does not hold on to the activity.
        val viewModelFactory = DeviceListViewModelFactory(activity!!.applicationContext)
        mViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SamsungDeviceViewModel::class.java)
        // mOvenDeviceId lives in the companion object, so every instance of this fragment shares
        // it and the latest onViewCreated wins. A missing argument gives an empty id.
        mOvenDeviceId = arguments?.getString(DEVICE_ID).orEmpty()
        // The snapshot starts with only the id; setArguments fills it from the passed status.
        ovenData = SamsungOvenData(mOvenDeviceId)
        // Order matters. setArguments needs the view model and ovenData, and setObserver must be
        // registered before onStart begins delivering events.
        setArguments()
        clearAllData()
        setObserver()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // The foreground screen takes over from the background timer notification.
        context?.let { SamsungNotificationUtils.hideTimerNotification(it) }
        // The result comes back through the observer's GetDeviceStatusSuccess branch, which calls
        // setData.
        getDeviceStatus()
        // When no timer was saved as running or paused, the view model's ovenTimer, which outlives
        // the view, becomes the fresh length and remaining time.
        if (PreferenceHelper.timerState == TimerState.STOPPED) {
            timerLengthSeconds = mViewModel.ovenTimer
            secondsRemaining = mViewModel.ovenTimer
        }
    }


    private fun getDeviceStatus() {
        // Guards calls that arrive before onViewCreated has initialised the view model.
        if (this::mViewModel.isInitialized) {
            isGetDeviceListCalled = true
            mViewModel.getDeviceStatus(mOvenDeviceId, disposableManager, schedulerManager)
        }
    }

    override fun onPause() {
        super.onPause()
        // A running countdown is stopped and an exact alarm takes over. Example: nowSeconds
        // 1000000 and secondsRemaining 90000 schedule the alarm at 1090000.
        if (timerState == TimerState.RUNNING) {
            timer?.cancel()
            context?.let { setAlarm(it, nowSeconds, secondsRemaining) }
        } else if (timerState == TimerState.PAUSED) {
            context?.let {
            }
        }

        // Saved for initTimer, which reads these values back after the next status fetch,
        // including in a new instance.
        PreferenceHelper.previousTimerLengthSeconds = timerLengthSeconds
        PreferenceHelper.secondsRemaining = secondsRemaining
        PreferenceHelper.timerState = timerState

        flag = true
    }

    override fun onStop() {
        super.onStop()
        // Ends the event stream and any pending requests; onStart subscribes again.
        disposableManager.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The press-to-start countdown touches views on every tick, so it is stopped together with
        // the view.
        obj?.cancel()
        // The observer was registered on viewLifecycleOwner in setObserver.
        mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
        SamsungNotificationUtils.stopAlarmWithoutNotification()
    }

    private fun setArguments() {
        // cookingMode and cookingTemp are companion fields shared across instances. An absent
        // argument leaves them empty, and setCookMode and setCookTemperature then leave the fields
        // alone.
        cookingMode = arguments?.getString(OVEN_COOK_MODE).orEmpty()
        cookingTemp = arguments?.getString(OVEN_COOK_TEMP).orEmpty()
        // Bundle.getLong returns 0 for a missing key, which skips the timer setup below.
        val cookingTimer = arguments?.getLong(OVEN_TIMER) ?: 0L

        if (cookingMode.isNotEmpty()) {
            getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.setData(cookingMode)
        }

        if (cookingTemp.isNotEmpty()) {
            getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.setData(cookingTemp)
        }

        // A timer passed in from the previous screen becomes both the length and the remaining
        // time in milliseconds, and is shown formatted in the timer field.
        if (cookingTimer > 0) {
            mViewModel.ovenTimer = cookingTimer

            timerLengthSeconds = cookingTimer
            secondsRemaining = cookingTimer
            isTimerInProgress = true
            getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)
                ?.setData(mViewModel.convertMilliSecondsToTime(cookingTimer))
        }

        // The status travels as a Serializable. The cast expects the stored object to be a
        // DeviceStatus.
        mDeviceStatus =
            if (arguments?.getSerializable(DEVICE_STATUS) != null) {
                arguments?.getSerializable(
                    DEVICE_STATUS
                ) as DeviceStatus
            } else {
                null
            }

        // Copies the passed status into ovenData, so the first render has state before the fetch
        // returns.
        updateOvenDataObject()
    }

    private fun setClickListeners() {
        // Cancelling the timer also returns the parent to the initial oven screen and stops the
        // oven, but only when a device status is known. The local timer is reset either way.
        getView()?.findViewById<Button>(R.id.btnCancelOvenTimer)?.onSingleClicked {
            mDeviceStatus?.let {
                if (parentFragment is SamsungBrateLorOvenDetailFragment) {
                    (parentFragment as SamsungBrateLorOvenDetailFragment).setOvenInitialFragment(
                        mOvenDeviceId,
                        it
                    )
                }
                stopOvenOperation()
            }

            timerState = TimerState.STOPPED
            timerLengthSeconds = 0L
            secondsRemaining = 0L

            timer?.cancel()
        }

        // With a length already chosen, this switches to the counting layout and starts the
        // countdown; without one, it opens the timer picker.
        getView()?.findViewById<Button>(R.id.btnAddTimer)?.onSingleClicked {
            if (mViewModel.ovenTimer > 0) {
                startTimerClick()
                startTimer()
            } else {
                addTimerFragment()
            }
        }

        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.onSingleClicked {
            addTimerFragment()
        }

        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.onSingleClicked {
            if (!isTimerInProgress) {
            }
        }
        // Temperature and mode are read-only on this screen.
        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.setClickable(false)
        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.setClickable(false)
        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.disableField()
        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.disableField()

        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.onSingleClicked {
            if (!isTimerInProgress) {
            }
        }

        // After showInProgressUI the device icon carries a start-timer label; tapping it swaps in
        // the pause button and starts counting. initTimer may already start the countdown when the
        // saved state is RUNNING. The startTimer that follows then replaces that countdown,
        // because initializeTimerObject cancels the previous one.
        getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.let { oven ->
            oven.setOnClickListener {
                oven.visibility = View.GONE
                getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.visibility =
                    View.VISIBLE
                showResumeOvenTimer()
                getView()?.findViewById<TextView>(R.id.tvOvenProgressRemaining)?.visibility =
                    View.VISIBLE
                setCircularInProgress(mViewModel.ovenTimer)
                initTimer()
                startTimer()
            }
        }

        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.let { pauseIcon ->
            pauseIcon.setOnClickListener {
                // Each tap flips between paused and running. Resuming builds a new countdown from
                // secondsRemaining, which holds the value of the last tick.
                isTimerPaused = !isTimerPaused

                if (!isTimerPaused) {
                    showResumeOvenTimer()
                    timerState = TimerState.RUNNING
                    startTimer()
                } else {
                    showPauseOvenTimer()
                    pauseTimer()
                }

                // Updates the status text to the paused label or back to the job status.
                setOvenProgressStatusAndTemp()
            }
        }

        // Turn-off after completion sends the stop command before navigating. It clears the view
        // model timer so that onResume does not reload the old length. Nothing happens while the
        // device status is unknown.
        getView()?.findViewById<Button>(R.id.btnOvenTurnOff)?.setOnClickListener {
            mDeviceStatus?.let {
                stopOvenOperation()

                if (parentFragment is SamsungBrateLorOvenDetailFragment) {
                    (parentFragment as SamsungBrateLorOvenDetailFragment).setOvenInitialFragment(
                        mOvenDeviceId,
                        it
                    )
                }
                mViewModel.ovenTimer = 0
                timerState = TimerState.STOPPED
                timerLengthSeconds = 0L
                secondsRemaining = 0L
            }
        }

        getView()?.findViewById<Button>(R.id.btnAddTimerOnComplete)?.setOnClickListener {
            addTimerFragment()
        }

        // Acknowledging completion returns to the initial screen when a status is known, then
        // resets the local timer whether or not one is.
        getView()?.findViewById<Button>(R.id.btnOkComplete)?.setOnClickListener {
            mDeviceStatus?.let {
                if (parentFragment is SamsungBrateLorOvenDetailFragment) {
                    (parentFragment as SamsungBrateLorOvenDetailFragment).setOvenInitialFragment(
                        mOvenDeviceId,
                        it
                    )
                }
            }
            timerState = TimerState.STOPPED
            timerLengthSeconds = 0L
            secondsRemaining = 0L

            timer?.cancel()
        }

        // Dismisses the expired-timer layout, resets the timer and clears the pending alarm and
        // the timer notification.
        getView()?.findViewById<View>(R.id.layoutOvenTimeExpired)
            ?.findViewById<Button>(R.id.btnOkTimeExpired)
            ?.setOnClickListener {
                getView()?.findViewById<View>(R.id.layoutOvenTimeExpired)?.visibility =
                    View.GONE
                timerState = TimerState.STOPPED
                timerLengthSeconds = 0L
                secondsRemaining = 0L

                timer?.cancel()

                removeAlarm(requireContext())
                SamsungNotificationUtils.hideTimerNotification(requireContext())
                SamsungNotificationUtils.stopAlarmWithoutNotification()
            }
    }

    /**
     * Debug menu whose entries depend on the snapshot, compared case-insensitively. A cooking job
     * offers neither preheat nor start. Preheat, or the Broil and Dehydrate modes, offer start
     * cooking but not preheat. Any other state offers every entry. With ovenData null, buttons
     * stays null and no sheet is shown.
     */
    fun showBottomSheetDialog() {
        var buttons: List<String>? = null

        ovenData?.let {
            if (it.ovenJobState.equals("cooking", true)) {
                buttons = listOf(
                    "Cook Top On",
                    "Cook Top Off",
                    "Cancel Oven Job",
                    "Show Captured SSE"
                )
            } else if (it.ovenJobState.equals("preheat", true)) {
                buttons = listOf(
                    "Start Cooking",
                    "Cook Top On",
                    "Cook Top Off",
                    "Cancel Oven Job",
                    "Show Captured SSE"
                )
            } else if (it.ovenMode.equals("Broil", true) || it.ovenMode.equals(
                    "Dehydrate",
                    true
                )
            ) {
                buttons = listOf(
                    "Start Cooking",
                    "Cook Top On",
                    "Cook Top Off",
                    "Cancel Oven Job",
                    "Show Captured SSE"
                )
            } else {
                buttons = listOf(
                    "Start Preheating",
                    "Start Cooking",
                    "Cook Top On",
                    "Cook Top Off",
                    "Cancel Oven Job",
                    "Show Captured SSE"
                )
            }
        }

        // The click handler below matches entries by their label text, so the labels here and in
        // the when must stay identical.
        buttons?.let {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it)
            val dialogView =
                layoutInflater.inflate(R.layout.fragment_bottom_sheet_dialog, null)
            dialogView?.findViewById<ListView>(R.id.rvSSEOptions)?.adapter = adapter
            bottomSheetDialog.setContentView(dialogView!!)
            bottomSheetDialog.show()
            dialogView?.findViewById<ListView>(R.id.rvSSEOptions)
                ?.setOnItemClickListener { adapterView, view, position, id ->
                    bottomSheetDialog.dismiss() // Close the bottom sheet

                    // Handle item click here
                    val selectedItem = it.get(position)

                    when (selectedItem) {

                        "Cook Top On" -> {
                            // The simulation flag in PreferenceHelper is set before events are
                            // injected. Cancel Oven Job and Show Captured SSE leave it untouched.
                            PreferenceHelper.isSimulation = true
                            setCookTopOn()
                        }
                        "Cook Top Off" -> {
                            PreferenceHelper.isSimulation = true
                            setCookTopOff()
                        }
                        "Cancel Oven Job" -> {
                            // The local timer is fully reset before the cancel events are
                            // injected.
                            mViewModel.ovenTimer = 0
                            timerState = TimerState.STOPPED
                            timerLengthSeconds = 0L
                            secondsRemaining = 0L

                            timer?.cancel()
                            ovenStopCookingSimulation()
                        }
                        "Start Preheating" -> {
                            PreferenceHelper.isSimulation = true

                            ovenPreHeatingSimulation()
                        }

                        "Start Cooking" -> {
                            PreferenceHelper.isSimulation = true

                            // Starting cooking discards any chosen timer, so the cooking view then
                            // shows the add-timer label.
                            mViewModel.ovenTimer = 0L
                            timerLengthSeconds = 0L
                            secondsRemaining = 0L
                            ovenCookingSimulation()
                        }

                        "Show Captured SSE" -> {
                            val fragment = ShowCapturedSSEInfoFragment()
                            val args = Bundle()
                            // The viewer fragment receives the whole event log as one string under
                            // the "data" key.
                            args.putString("data", mSSEStringBuffer.toString())
                            fragment.arguments = args
                            (context as BaseActivity).addFragment(
                                R.id.flOptionList,
                                fragment,
                                true
                            )
                        }
                    }
                }
        }
    }

    private var flag = false

    /**
     * Anything other than "run", compared case-insensitively, shows the cook top as off; so does a
     * null snapshot.
     */
    private fun setupCookTopStatus() {
        if (ovenData?.let {
                it.cookTop.equals(
                    "run",
                    true
                )
            } == true) {
            setCookTopOn()
        } else {
            setCookTopOff()
        }
    }

    /** Feeds the oven events of a simulated action through the SSE path, as the device would send them. */
    private fun simulateOvenEvents(action: String) =
        SamsungOvenUtil.getSamsungOvenEvent(action, ovenData?.ovenMode ?: "Bake", ovenData?.ovenSetPoint ?: 350)
            .forEach { mViewModel.triggerSSEOven(it) }

    /**
     * Each simulated action falls back to mode "Bake" and set point 350 when there is no snapshot.
     */
    private fun ovenStopCookingSimulation() = simulateOvenEvents("Cancel Oven Job")

    private fun ovenPreHeatingSimulation() = simulateOvenEvents("Start Preheating")

    private fun ovenCookingSimulation() = simulateOvenEvents("Start Cooking")

    /**
     * Shows the badge with a red fill and white text; setCookTopOff uses the grey-bordered white
     * style.
     */
    private fun setCookTopOn() {

        getView()?.findViewById<TextView>(R.id.tvCookTopStatus)?.visibility = View.VISIBLE
        getView()?.findViewById<TextView>(R.id.tvCookTopStatus)?.text =
            String.format(getString(R.string.oven_cook_top), getString(R.string.oven_on))
        getView()?.findViewById<TextView>(R.id.tvCookTopStatus)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        getView()?.findViewById<TextView>(R.id.tvCookTopStatus)?.background = resources.getDrawable(
            R.drawable.shape_all_corner_with_dark_red_border_red_bg,
            null
        )
    }

    private fun setCookTopOff() {
        getView()?.findViewById<TextView>(R.id.tvCookTopStatus)?.visibility = View.VISIBLE
        getView()?.findViewById<TextView>(R.id.tvCookTopStatus)?.text =
            String.format(getString(R.string.oven_cook_top), getString(R.string.txtOffCamelCase))
        getView()?.findViewById<TextView>(R.id.tvCookTopStatus)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
        getView()?.findViewById<TextView>(R.id.tvCookTopStatus)?.background = resources.getDrawable(
            R.drawable.shape_all_corner_with_gray_border_white_bg,
            null
        )
    }

    /**
     * Updates only once a mode is already known. The API mode is mapped to a display label, and
     * when no label exists the raw API value is shown.
     */
    private fun setCookMode(ovenMode: String) {
        if (cookingMode.isNotEmpty()) {
            val modeString = SamsungOvenUtil.getOvenModeStringFromAPI(ovenMode)
            if (modeString.isNotEmpty()) {
                cookingMode = modeString
                getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)
                    ?.setData(cookingMode)
            } else {
                cookingMode = ovenMode
                getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)
                    ?.setData(cookingMode)
            }
        }
    }

    /**
     * Same guard: an empty cookingTemp stays empty; otherwise it is rebuilt from the snapshot's
     * set point.
     */
    private fun setCookTemperature() {
        ovenData?.let {
            if (cookingTemp.isNotEmpty()) {
                cookingTemp = SamsungOvenUtil.getOvenSetPointString(it)
                getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)
                    ?.setData(cookingTemp)
            }
        }
    }

    /**
     * Runs after every status fetch. Timer restoration comes first, so that timerState is current
     * before rendering; then the snapshot is refreshed from mDeviceStatus and drawn.
     */
    private fun setData() {
        initTimer()

        ovenData?.let {
            setupCookTopStatus()
            updateOvenDataObject()
            setDataAsPerOvenData()
        }
    }

    /**
     * Central render. For a ready oven, the first visit runs the press-to-start countdown, later
     * visits show the timeout view, and after a ready event the parent goes back to the initial
     * screen. For a running oven, the press-to-start countdown is stopped and the layout is chosen
     * by whether a user timer exists. Other machine states leave the views unchanged.
     */
    @SuppressLint("LogNotTimber")
    fun setDataAsPerOvenData() {

        ovenData?.let {
            setCookMode(it.ovenMode)
            setCookTemperature()

            when {
                SamsungOvenUtil.isOvenReady(it.machineState) -> {

                    if (!isInitialViewShownAlready) {
                        setOvenPressToStartStatus()
                    } else if (isInitialViewShownAlready && !shouldShowInitialScreen) {
                        setOvenPressToStartTimeout()
                    } else {
                        if (parentFragment is SamsungBrateLorOvenDetailFragment) {
                            (parentFragment as SamsungBrateLorOvenDetailFragment).setOvenInitialFragment(
                                mOvenDeviceId,
                                mDeviceStatus
                            )
                        }
                    }
                }

                SamsungOvenUtil.isOvenRunning(it.machineState) -> {
                    obj?.cancel()
                    if (timerState == TimerState.STOPPED) {
                        setOvenJobStateWithNoTimer()
                    } else if (timerState == TimerState.RUNNING || timerState == TimerState.PAUSED) {
                        // The timer field shows the full saved length, not the remaining time.
                        val previousTimerLengthSeconds = PreferenceHelper.previousTimerLengthSeconds
                        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)
                            ?.setData(
                                mViewModel.convertMilliSecondsToTime(
                                    previousTimerLengthSeconds
                                )
                            )
                        setOvenJobStateWithTimer()
                    }
                }
            }
        }
    }

    /**
     * Sends a single stop command with no arguments to the oven's main component. The subscription
     * is tied to disposableManager and so ends in onStop.
     */
    private fun stopOvenOperation() {
        val command = Command("main", "ovenOperatingState", OvenState.STOP.value, emptyList<JsonElement>())
        mViewModel.executeCommands(mOvenDeviceId, command, disposableManager, schedulerManager)
    }

    /**
     * Reads the set temperature back from the temperature field, for use when the snapshot has no
     * set point. Broil labels are looked up in ovenCookingModeBroilValues, and unknown labels give
     * 0. Other text drops its last two characters: "350°F" gives "350", which parses to 350. Text
     * shorter than two characters or unparsable gives 0. A missing field turns into the string
     * "null", which fails to parse and gives 0 as well.
     */
    private fun getTempFromString(): Long {
        return if (getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.getData() == CookingMode.Broil.value) {
            DeviceUtils.ovenCookingModeBroilValues[getView()?.findViewById<TextFieldWithRightIcon>(
                R.id.tvOvnTemp
            )?.getData()]?.toLong() ?: 0L
        } else {
            val string = getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.getData().toString()

            if (string.isNotEmpty()) {
                try {
                    // the field text ends with a two-character unit suffix
                    val temperature = string.substring(0, string.length - 2).toLong()
                    temperature
                } catch (ex: Exception) {
                    0L
                }
            } else 0
        }
    }

    /**
     * The state is set before the UI is updated, and the countdown is built from secondsRemaining
     * and started last.
     */
    private fun startTimer() {
        timerState = TimerState.RUNNING
        isTimerPaused = false
        setColorOfProgressWheel(R.color.fanDimmerSelectedCellColor)

        showResumeOvenTimer()
        getView()?.findViewById<TextView>(R.id.tvOvenProgressRemaining)?.visibility = View.VISIBLE

        initializeTimerObject()
        timer?.start()
    }

    /**
     * The countdown's percentage is measured against initialMillis, which is the remaining time at
     * this start.
     */
    private fun initializeTimerObject() {
        val initialMillis = secondsRemaining
        timer?.cancel()
        timer = InitializeTimerObjectCountdown(initialMillis, 1000, this)
    }

    /**
     * Timer for the user countdown that writes each tick back into the fragment, so that pausing
     * and onPause always see the latest remaining time.
     */
    internal class InitializeTimerObjectCountdown(
        val initialMillis: Long,
        countdownInterval: Long,
        val fragmnet: SamsungNewOvenProgressFragment
    ) : CountDownTimer(initialMillis, countdownInterval) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            fragmnet.secondsRemaining = millisUntilFinished

            try {
                // Keeping the view model in step means onResume and btnAddTimer see the live
                // remaining time.
                fragmnet.mViewModel.ovenTimer = millisUntilFinished

                // Elapsed share in percent. Example: initialMillis 60000 and a tick at 45000 give
                // (15000 * 100) / 60000 = 25.
                val timeVal = ((initialMillis - millisUntilFinished) * 100) / initialMillis

                val progress = timeVal.toInt()
                // Values below 1 are drawn as 1, so the wheel never looks empty while counting.
                fragmnet.getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)
                    ?.setPercentage(if (progress > 0) progress else 1)
                fragmnet.setProgressTime(millisUntilFinished)
            } catch (ex: Exception) {
                // Failures during a tick, for example after the view is gone, are logged and not
                // rethrown.
                printLoge(ex.localizedMessage)
            }
        }

        /**
         * Order: the timer state is reset, the cooking view is drawn, and the completion controls
         * are laid over it. The alarm and notification are then cleared, because the in-app
         * countdown itself completed.
         */
        override fun onFinish() {
            fragmnet.onTimerFinished()
            fragmnet.setOvenJobStateWithNoTimer()
            fragmnet.showCompleteOvenProgressUI()
            fragmnet.context?.let { context ->
                removeAlarm(context)
                SamsungNotificationUtils.hideTimerNotification(context)

                SamsungNotificationUtils.stopAlarmWithoutNotification()
            }
        }
    }

    /**
     * secondsRemaining keeps the last tick's value, and startTimer resumes from it.
     */
    private fun pauseTimer() {
        timerState = TimerState.PAUSED
        timer?.cancel()
    }

    /**
     * Only resets values; callers handle the views.
     */
    private fun onTimerFinished() {
        timerState = TimerState.STOPPED

        timerLengthSeconds = 0L
        secondsRemaining = 0L

    }

    /**
     * Restores a timer after the screen returns. Example: state RUNNING, secondsRemaining 0, saved
     * remaining 90000, alarmSetTime 1000000 and now 1030000 give 60000 left, and counting restarts
     * from there.
     */
    private fun initTimer() {
        timerState = PreferenceHelper.timerState
        // The view model gets the current value before the fallbacks below run.
        mViewModel.ovenTimer = secondsRemaining

        // A live or paused timer reloads its full length from preferences.
        if (timerState != TimerState.STOPPED) {
            setPreviousTimerLength()
        }

        // A zero remaining time falls back to the saved remaining time for a live or paused timer,
        // and to the length otherwise.
        secondsRemaining = if (secondsRemaining == 0L) {
            if (timerState == TimerState.RUNNING || timerState == TimerState.PAUSED) {
                PreferenceHelper.secondsRemaining
            } else {
                timerLengthSeconds
            }
        } else {
            secondsRemaining
        }

        // subtract the time that passed while the alarm was set
        var alarmSetTime = PreferenceHelper.alarmSetTime
        if (alarmSetTime > 0)
            secondsRemaining -= nowSeconds - alarmSetTime

        // An overrun finishes the timer without touching views. A running timer restarts, and a
        // paused one waits for the pause button.
        if (secondsRemaining <= 0) {
            onTimerFinished()
        } else if (timerState == TimerState.RUNNING) {
            startTimer()
        }
    }

    /**
     * Both values are in milliseconds.
     */
    private fun setPreviousTimerLength() {
        timerLengthSeconds = PreferenceHelper.previousTimerLengthSeconds
        mViewModel.ovenTimer = timerLengthSeconds
    }

    /**
     * While paused, the button shows the start-timer label in place of an icon.
     */
    private fun showPauseOvenTimer() {
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.showContent()
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.hideIcon()
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)
            ?.setTextContent(getString(R.string.oven_start_timer).uppercase(Locale.getDefault()))
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.changeTextFontOnly()
    }

    /**
     * While running, the device icon is hidden and the button shows a pause icon.
     */
    private fun showResumeOvenTimer() {
        getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.visibility = View.GONE
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.hideContent()
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.showIcon()
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)
            ?.setIcon(R.drawable.ic_pause)
    }

    /**
     * The picker callback receives the chosen length in milliseconds. Both countdowns are
     * cancelled, and the state is saved as STOPPED so that initTimer treats the new length as
     * fresh rather than resuming the old timer. It ends by showing the in-progress layout and
     * removing any pending alarm.
     */
    @SuppressLint("LogNotTimber")
    private fun addTimerFragment() {
        (context as BaseActivity).addFragment(
            R.id.flOptionList,
            SamsungTimerFragment.getInstance {
                timer?.cancel()
                obj?.cancel()
                timerState = TimerState.STOPPED

                mViewModel.ovenTimer = it
                timerLengthSeconds = it
                secondsRemaining = it

                PreferenceHelper.secondsRemaining = secondsRemaining
                PreferenceHelper.previousTimerLengthSeconds = timerLengthSeconds
                PreferenceHelper.timerState = TimerState.STOPPED

                getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.setData(
                    mViewModel.convertMilliSecondsToTime(
                        it
                    )
                )

                setOvenInProgressStatus()
                removeAlarm(requireContext())
            }, true
        )
    }

    /**
     * Starts the 30-second press-to-start window together with its layout.
     */
    private fun setOvenPressToStartStatus() {
        setCircularProgressDurationInitial(PRESS_TO_START_TIMER)
        showOvenPressToStartUI()


    }

    /**
     * Shown when the press-to-start window lapses or a ready oven is revisited: a full wheel, the
     * completion layout and no cancel button.
     */
    private fun setOvenPressToStartTimeout() {
        setColorOfProgressWheel(R.color.fanDimmerSelectedCellColor)
        getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(100)
        getView()?.findViewById<View>(R.id.layoutPressToStart)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.layoutOvenInProgress)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.layoutOvenProgressComplete)?.visibility =
            View.VISIBLE
        getView()?.findViewById<View>(R.id.layoutPreheating)?.visibility = View.GONE
        getView()?.findViewById<Button>(R.id.btnCancelOvenTimer)?.visibility =
            View.GONE
    }

    private fun showOvenPressToStartUI() {
        getView()?.findViewById<View>(R.id.layoutPressToStart)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(R.id.layoutOvenInProgress)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.layoutOvenProgressComplete)?.visibility =
            View.GONE
        getView()?.findViewById<View>(R.id.layoutPreheating)?.visibility = View.GONE
        getView()?.findViewById<Button>(R.id.btnCancelOvenTimer)?.visibility = View.GONE
    }

    /**
     * Marks a countdown in progress and disables the timer field while the window runs.
     */
    private fun setCircularProgressDurationInitial(duration: Long) {
        setColorOfProgressWheel(R.color.fanDimmerSelectedCellColor)
        isTimerInProgress = true
        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.disableField()
        obj?.cancel()
        obj = SetCircularProgressDurationInitialCountdown(duration, 1000, this)
        obj?.start()
    }

    /**
     * Runs the press-to-start window, filling the wheel with the share still remaining, so it
     * drains from 100 toward 1.
     */
    internal class SetCircularProgressDurationInitialCountdown(
        val initialMillis: Long,
        countdownInterval: Long,
        val fragmnet: SamsungNewOvenProgressFragment
    ) : CountDownTimer(initialMillis, countdownInterval) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Example: initialMillis 30000 and a tick at 15000 give 15000 * 100 / 30000 = 50.
            val timeVal = millisUntilFinished * 100 / initialMillis
            val progress = timeVal.toInt()
            fragmnet.getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(if (progress > 0) progress else 1)
        }

        /**
         * The timeout view is always drawn first. A ready oven keeps it, a cooking job switches to
         * the no-timer view, and any other state gets the timer layout.
         */
        override fun onFinish() {
            fragmnet.setOvenPressToStartTimeout()
            fragmnet.ovenData?.let {
                if (SamsungOvenUtil.isOvenReady(it.machineState)) {
                    fragmnet.setOvenPressToStartTimeout()
                } else if (it.ovenJobState == OvenJobState.Cooking.value) {
                    fragmnet.setOvenJobStateWithNoTimer()
                } else {
                    fragmnet.setOvenJobStateWithTimer()
                }
            }
        }
    }

    /**
     * Preheating layout for a job without a running user timer. The button reads start timer when
     * a length is chosen, and add timer otherwise.
     */
    private fun setOvenJobStateWithNoTimer() {
        showOvenPreheatingUI()

        getView()?.findViewById<Button>(R.id.btnAddTimer)?.setText(
            if (mViewModel.ovenTimer > 0) {
                getString(R.string.oven_start_timer)
            } else {
                getString(R.string.oven_add_timer)
            }
        )
        setColorOfProgressWheel(R.color.color_oven_temp)

        ovenData?.let {

            when {
                // Cooking: a full wheel, the set point as the temperature, the mode as status, and
                // the timer field enabled again.
                it.ovenJobState == OvenJobState.Cooking.value -> {
                    getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(100)

                    getView()?.findViewById<TextView>(R.id.tvOvenHeatTo)?.visibility = View.GONE
                    getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.text =
                        SamsungOvenUtil.getOvenSetPointString(it)
                    getView()?.findViewById<TextView>(R.id.tvOvenProgressStatus)?.text = it.ovenMode
                    getView()?.findViewById<TextView>(R.id.tvPreheatingOvenTempProgress)?.text =
                        SamsungOvenUtil.getOvenSetPointString(it)

                    getView()?.findViewById<TextView>(R.id.OvenPrehetingStatus)?.visibility =
                        View.VISIBLE
                    getView()?.findViewById<TextView>(R.id.OvenPrehetingStatus)?.text =
                        cookingMode
                    isTimerInProgress = false
                    getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.enableField()

                }
                // Preheat shows the heat-to line. Broil draws a full wheel with the set point;
                // other modes draw heating progress.
                it.ovenJobState == OvenJobState.Preheat.value -> {
                    getView()?.findViewById<TextView>(R.id.tvOvenHeatTo)?.visibility = View.VISIBLE
                    getView()?.findViewById<TextView>(R.id.tvOvenHeatTo)?.text =
                        getString(R.string.oven_heat_to, cookingTemp)
                    getView()?.findViewById<TextView>(R.id.tvOvenProgressStatus)?.text =
                        getString(R.string.oven_preheating)
                    getView()?.findViewById<TextView>(R.id.OvenPrehetingStatus)?.visibility =
                        View.VISIBLE
                    getView()?.findViewById<TextView>(R.id.OvenPrehetingStatus)?.text =
                        getString(R.string.oven_preheating)

                    if (it.ovenMode == CookingMode.Broil.value) {
                        getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(100)
                        getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.text =
                            SamsungOvenUtil.getOvenSetPointString(it)
                        getView()?.findViewById<TextView>(R.id.tvPreheatingOvenTempProgress)?.text =
                            SamsungOvenUtil.getOvenSetPointString(it)
                    } else {
                        // Integer percentage of the set point reached. Example: current 175 and
                        // set point 350 give 17500 / 350 = 50. Without a set point, the field's
                        // temperature is the divisor, with 1 replacing zero.
                        val progress = if (it.ovenSetPoint > 0) {
                            (it.ovenCurrentTemp * 100) / it.ovenSetPoint
                        } else {
                            (it.ovenCurrentTemp * 100) / if (getTempFromString().toInt() > 0) getTempFromString().toInt() else 1
                        }
                        getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(progress)
                        getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.text =
                            SamsungOvenUtil.getCurrentTemperatureString(it)
                        getView()?.findViewById<TextView>(R.id.tvPreheatingOvenTempProgress)?.text =
                            SamsungOvenUtil.getCurrentTemperatureString(it)
                    }
                }
            }
        }
    }

    /**
     * Blanks the layout's texts before any data arrives.
     */
    private fun clearAllData() {
        getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.text = ""
        getView()?.findViewById<TextView>(R.id.OvenPrehetingStatus)?.text = ""
        getView()?.findViewById<TextView>(R.id.tvPreheatingOvenTempProgress)?.text = ""
        getView()?.findViewById<TextView>(R.id.tvOvenHeatTo)?.text = ""
    }

    /**
     * Acts only on a running or paused timer: it cancels it, fills the wheel, zeroes the values
     * and clears the alarm. A stopped timer leaves the wheel alone.
     */
    private fun cancelTimer() {
        if (timerState == TimerState.RUNNING || timerState == TimerState.PAUSED) {
            timer?.cancel()
            getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(100)
            timerState = TimerState.STOPPED
            secondsRemaining = 0L
            timerLengthSeconds = 0L

            removeAlarm(requireContext())
        }
    }

    private fun hideTimerCompleteUiComponents() {
        getView()?.findViewById<TextView>(R.id.tvOvenProcessDone)?.visibility = View.GONE
        getView()?.findViewById<Button>(R.id.btnOvenTurnOff)?.visibility = View.GONE
        getView()?.findViewById<Button>(R.id.btnAddTimerOnComplete)?.visibility = View.GONE
    }

    /**
     * The view model formats the millisecond value for the countdown label.
     */
    fun setProgressTime(milliSeconds: Long) {
        getView()?.findViewById<TextView>(R.id.tvOvenProgressTime)?.text =
            mViewModel.convertMilliSecondstForTimer(milliSeconds)
    }

    /**
     * In-progress layout. When a length is chosen but not counting, the device icon becomes a
     * start button and the remaining label is hidden. A saved running or paused timer is restored
     * through initTimer.
     */
    private fun showInProgressUI() {
        hideTimerCompleteUiComponents()
        getView()?.findViewById<TextView>(R.id.tvOvenProgressTime)?.visibility = View.VISIBLE
        getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.visibility =
            View.VISIBLE
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.visibility =
            View.GONE
        getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.visibility = View.VISIBLE
        getView()?.findViewById<TextView>(R.id.tvOvenProgressStatus)?.visibility = View.VISIBLE

        printLoge("showInProgressUI-> $ovenData")
        setProgressTime(mViewModel.ovenTimer)

        setOvenProgressStatusAndTemp()

        if (mViewModel.ovenTimer > 0) {
            getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(100)

            setProgressTime(mViewModel.ovenTimer)

            getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.hideIcon()
            getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.showContent()
            getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.changeTextFontOnly()
            getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)
                ?.setTextContent(getString(R.string.oven_start_timer).uppercase(Locale.getDefault()))

            getView()?.findViewById<TextView>(R.id.tvOvenProgressRemaining)?.visibility = View.GONE
        }

        if (timerState == TimerState.RUNNING) {
            showResumeOvenTimer()
            setColorOfProgressWheel(R.color.fanDimmerSelectedCellColor)
            initTimer()
        } else if (timerState == TimerState.PAUSED) {
            setColorOfProgressWheel(R.color.fanDimmerSelectedCellColor)
            initTimer()

            showResumeOvenTimer()
        }
    }

    /**
     * Switches to the counting layout after the Add or Start Timer tap; the pause button replaces
     * the device icon.
     */
    private fun startTimerClick() {
        getView()?.findViewById<View>(R.id.layoutPressToStart)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.layoutOvenInProgress)?.visibility =
            View.VISIBLE
        getView()?.findViewById<View>(R.id.layoutOvenProgressComplete)?.visibility =
            View.GONE
        getView()?.findViewById<View>(R.id.layoutPreheating)?.visibility = View.GONE
        getView()?.findViewById<Button>(R.id.btnCancelOvenTimer)?.visibility =
            View.VISIBLE

        getView()?.findViewById<TextView>(R.id.tvOvenProcessDone)?.visibility = View.GONE
        getView()?.findViewById<Button>(R.id.btnOvenTurnOff)?.visibility = View.GONE
        getView()?.findViewById<Button>(R.id.btnAddTimerOnComplete)?.visibility = View.GONE

        getView()?.findViewById<TextView>(R.id.tvOvenProgressTime)?.visibility = View.VISIBLE
        getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.visibility = View.GONE
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.visibility =
            View.VISIBLE

        getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.visibility = View.VISIBLE
        getView()?.findViewById<TextView>(R.id.tvOvenProgressStatus)?.visibility = View.VISIBLE

        if (mViewModel.ovenTimer > 0) {
            getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setPercentage(100)

            setProgressTime(mViewModel.ovenTimer)

            showResumeOvenTimer()
            getView()?.findViewById<TextView>(R.id.tvOvenProgressRemaining)?.visibility =
                View.GONE
            setOvenProgressStatusAndTemp()
        }
    }

    /**
     * Layout for a job with a user timer. A paused timer shows the start label and a fixed
     * percentage. Example: length 120000 with 30000 left gives (90000 * 100) / 120000 = 75. A
     * running timer shows the pause icon and leaves the wheel to onTick.
     */
    private fun setOvenJobStateWithTimer() {
        getView()?.findViewById<View>(R.id.layoutPressToStart)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.layoutOvenInProgress)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(R.id.layoutOvenProgressComplete)?.visibility =
            View.GONE
        getView()?.findViewById<View>(R.id.layoutPreheating)?.visibility = View.GONE
        getView()?.findViewById<Button>(R.id.btnCancelOvenTimer)?.visibility = View.VISIBLE

        setColorOfProgressWheel(R.color.fanDimmerSelectedCellColor)
        getView()?.findViewById<TextView>(R.id.tvOvenProgressTime)?.visibility = View.VISIBLE
        getView()?.findViewById<TextView>(R.id.tvOvenProgressRemaining)?.visibility = View.VISIBLE
        getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.visibility = View.GONE
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.visibility =
            View.VISIBLE

        getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.visibility = View.VISIBLE
        getView()?.findViewById<TextView>(R.id.tvOvenProgressStatus)?.visibility = View.VISIBLE

        setOvenProgressStatusAndTemp()
        if (timerState == TimerState.PAUSED) {
            isTimerPaused = true
            hideTimerCompleteUiComponents()
            showPauseOvenTimer()

            if (ovenData != null) {

                setProgressTime(secondsRemaining)
                if (timerLengthSeconds > 0) {
                    val percentage = ((timerLengthSeconds - secondsRemaining) * 100) / timerLengthSeconds
                    getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)
                        ?.setPercentage(if (percentage.toInt() > 0) percentage.toInt() else 1)
                }
            }
        } else if (timerState == TimerState.RUNNING) {
            isTimerPaused = false
            hideTimerCompleteUiComponents()
            showResumeOvenTimer()
        }
    }

    /**
     * A paused timer always shows the paused label. Otherwise the job state decides: preheat shows
     * the current temperature, cooking shows the mode label and set point, and any other state
     * shows its raw value.
     */
    private fun setOvenProgressStatusAndTemp() {
        ovenData?.let {
            when (timerState) {
                TimerState.RUNNING, TimerState.STOPPED -> {
                    when (it.ovenJobState) {
                        OvenJobState.Preheat.value -> {
                            getView()?.findViewById<TextView>(
                                R.id.tvOvenProgressStatus
                            )?.text = getString(R.string.oven_preheating)
                            getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)
                                ?.text =
                                SamsungOvenUtil.getCurrentTemperatureString(it)
                        }
                        OvenJobState.Cooking.value -> {
                            getView()?.findViewById<TextView>(R.id.tvOvenProgressStatus)?.text =
                                SamsungOvenUtil.getOvenModeStringFromAPI(it.ovenMode)
                            getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.text =
                                SamsungOvenUtil.getOvenSetPointString(it)
                        }
                        else -> {
                            getView()?.findViewById<TextView>(R.id.tvOvenProgressStatus)?.text =
                                it.ovenJobState
                            getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.text =
                                SamsungOvenUtil.getOvenSetPointString(it)
                        }
                    }
                }
                TimerState.PAUSED -> {
                    getView()?.findViewById<TextView>(R.id.tvOvenProgressStatus)?.text =
                        getString(R.string.samsung_machine_state_paused)
                }
            }
        }
    }

    /**
     * If applying the color throws, the default wheel color is used instead.
     */
    private fun setColorOfProgressWheel(colorRes: Int) {
        try {
            getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setProgressColor(
                ContextCompat.getColor(requireContext(), colorRes)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            getView()?.findViewById<NewCountdownProgressWheel>(R.id.ovenProgressWheel)?.setProgressColor(
                ContextCompat.getColor(requireContext(), R.color.fanDimmerSelectedCellColor)
            )
        }
    }

    /**
     * Shows the remaining label and marks a countdown in progress.
     */
    private fun setCircularInProgress(duration: Long) {
        getView()?.findViewById<TextView>(R.id.tvOvenProgressRemaining)?.visibility = View.VISIBLE
        isTimerInProgress = true
        setColorOfProgressWheel(R.color.fanDimmerSelectedCellColor)
    }

    private fun setOvenInProgressStatus() {
        showOvenInProgressUI()
    }

    private fun showOvenPreheatingUI() {
        getView()?.findViewById<View>(R.id.layoutPressToStart)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.layoutOvenInProgress)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.layoutOvenProgressComplete)?.visibility =
            View.GONE
        getView()?.findViewById<View>(R.id.layoutPreheating)?.visibility = View.VISIBLE
        getView()?.findViewById<Button>(R.id.btnCancelOvenTimer)?.visibility = View.VISIBLE
    }

    private fun showOvenInProgressUI() {
        getView()?.findViewById<View>(R.id.layoutPressToStart)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.layoutOvenInProgress)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(R.id.layoutOvenProgressComplete)?.visibility =
            View.GONE
        getView()?.findViewById<View>(R.id.layoutPreheating)?.visibility = View.GONE
        getView()?.findViewById<Button>(R.id.btnCancelOvenTimer)?.visibility = View.VISIBLE

        showInProgressUI()
    }

    /**
     * Completion controls; the timer field is cleared, so the next timer needs a new pick.
     */
    fun showCompleteOvenProgressUI() {
        getView()?.findViewById<TextView>(R.id.tvOvenProcessDone)?.visibility = View.VISIBLE
        getView()?.findViewById<Button>(R.id.btnOvenTurnOff)?.visibility = View.VISIBLE
        getView()?.findViewById<Button>(R.id.btnAddTimerOnComplete)?.visibility = View.VISIBLE
        getView()?.findViewById<TextView>(R.id.tvOvenInProgressTemp)?.visibility = View.VISIBLE
        getView()?.findViewById<TextView>(R.id.tvOvenProgressStatus)?.visibility = View.VISIBLE

        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.clearData()
        getView()?.findViewById<TextView>(R.id.tvOvenProgressTime)?.visibility = View.GONE
        getView()?.findViewById<TextView>(R.id.tvOvenProgressRemaining)?.visibility = View.GONE
        getView()?.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.visibility = View.GONE
        getView()?.findViewById<BaseCircularComponent>(R.id.imgPauseResume)?.visibility = View.GONE
    }

    /**
     * Each event gets a header line and a blank line after it, so the viewer can tell events
     * apart.
     */
    private fun appendSseEvent(event: Event.Device) {
        mSSEStringBuffer.append("*********New Event********\n")
        mSSEStringBuffer.append(Gson().toJson(event).toString())
        mSSEStringBuffer.append("\n\n")
    }

    /**
     * Registered on viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    @SuppressLint("LogNotTimber")
    private fun setObserver() {
        mViewModel.samsungDeviceLiveData.observe(
            viewLifecycleOwner,
            Observer { samsungDeviceOperation ->
                printLoge("observer -> ${samsungDeviceOperation?.javaClass?.name}  $isGetDeviceListCalled")
                when (samsungDeviceOperation) {
                    is GetDeviceStatusSuccess -> {
                        if (isGetDeviceListCalled) {

                            val deviceStatus = samsungDeviceOperation.result
                            deviceStatus.let {
                                // The temperature text is replaced whole from the fetched status.
                                val sst = mViewModel.getOvenSetPointString(deviceStatus)
                                cookingTemp = sst.toString()

                                // keep the previous cooking mode when the oven reports none or "others"
                                val ovenMode = mViewModel.getOvenMode(deviceStatus)
                                if (ovenMode == null || ovenMode == "others") {
                                } else {
                                    cookingMode = ovenMode
                                }

                                // Stored so that updateOvenDataObject, called from setData, copies
                                // it into the snapshot.
                                mDeviceStatus = deviceStatus
                                // Once the oven is seen running, a later ready state shows the
                                // timeout view instead of press-to-start.
                                if (SamsungOvenUtil.isOvenRunning(
                                        SamsungOvenUtil.getOvenMachineState(
                                            deviceStatus
                                        )
                                    )
                                ) {
                                    isInitialViewShownAlready = true
                                }

                                // setData runs initTimer, which subtracts the time passed since
                                // alarmSetTime. The alarm is removed afterwards, and removal
                                // resets alarmSetTime to 0; the reverse order would lose the
                                // elapsed time.
                                setData()

                                context?.let {
                                    removeAlarm(it)
                                }
                            }
                        }
                    }
                    is DeviceEventSuccess -> {
                        // Every event is logged, but only state changes drive the UI.
                        samsungDeviceOperation.deviceEventSuccess?.let { deviceEventApp ->
                            appendSseEvent(deviceEventApp)
                            if (deviceEventApp.data.isStateChange) {
                                printLoge("DeviceEventSuccess-> ${deviceEventApp.data}")
                                if (deviceEventApp.data.attribute == OvenAttributes.machineState.name) {
                                    ovenData?.machineState = deviceEventApp.data.valueAsString

                                    // A ready oven cancels any timer. With shouldShowInitialScreen
                                    // set, setDataAsPerOvenData then returns to the initial
                                    // screen.
                                    if (SamsungOvenUtil.isOvenReady(deviceEventApp.data.valueAsString)) {
                                        isInitialViewShownAlready = true
                                        shouldShowInitialScreen = true
                                        cancelTimer()
                                    } else {
                                        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.enableField()
                                    }

                                    setDataAsPerOvenData()
                                } else if (deviceEventApp.data.attribute == OvenAttributes.ovenJobState.name) {

                                    // Preheat or cooking implies the oven is running, so
                                    // machineState is set to "running" before rendering.
                                    if (deviceEventApp.data.valueAsString == OvenJobState.Preheat.value || deviceEventApp.data.valueAsString == OvenJobState.Cooking.value) {
                                        ovenData?.machineState = "running"
                                        getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.enableField()
                                    }

                                    ovenData?.ovenJobState = deviceEventApp.data.valueAsString
                                    setDataAsPerOvenData()
                                } else if (deviceEventApp.data.attribute == OvenAttributes.ovenSetpoint.name) {
                                    try {
                                        // A non-numeric value falls back to 400.
                                        ovenData?.ovenSetPoint = deviceEventApp.data.value.asInt
                                    } catch (ex: java.lang.Exception) {
                                        ovenData?.ovenSetPoint = 400
                                    }
                                    setDataAsPerOvenData()
                                } else if (deviceEventApp.data.attribute == OvenAttributes.ovenMode.name) {
                                    ovenData?.ovenMode = deviceEventApp.data.valueAsString
                                    setDataAsPerOvenData()
                                } else if (deviceEventApp.data.attribute == OvenAttributes.temperature.name) {
                                    try {
                                        // A non-numeric value falls back to 175.
                                        ovenData?.ovenCurrentTemp = deviceEventApp.data.value.asInt
                                    } catch (ex: java.lang.Exception) {
                                        ovenData?.ovenCurrentTemp = 175
                                    }
                                    setDataAsPerOvenData()
                                } else if (deviceEventApp.data.attribute == OvenAttributes.cooktopOperatingState.name) {
                                    // A cook-top change updates only the badge, without a full
                                    // render.
                                    ovenData?.cookTop = deviceEventApp.data.valueAsString
                                    setupCookTopStatus()
                                }
                            }
                        }
                    }
                    is GetDeviceStatusError -> {
                        printLoge(samsungDeviceOperation.samsungDeviceStatusError.toString())
                    }

                    is GetDeviceStateChangeSuccess -> {
                        // The result of a state-change request is reported only as a short toast.
                        Toast.makeText(requireContext(), "Success", Toast.LENGTH_SHORT).show()
                    }
                    is GetDeviceStateChangeError -> {
                        Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            })
    }

    override fun onDataSent(strTag: Any, strData: Any) {

    }

    /**
     * Picker results arrive keyed by the argument keys and update the shared field and its view.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        selectedString: Any,
        strPosition: Any
    ) {
        when (strTag) {
            OVEN_COOK_MODE -> {
                cookingMode = selectedString.toString()
                getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)
                    ?.setData(selectedString.toString())
            }
            OVEN_COOK_TEMP -> {
                cookingTemp = selectedString.toString()
                getView()?.findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)
                    ?.setData(selectedString.toString())
            }
            "timer_completion_mode" -> {
            }
        }
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    /**
     * Overwrites all seven snapshot fields from mDeviceStatus, replacing any values patched in by
     * events. It does nothing when either the status or the snapshot is null.
     */
    @SuppressLint("LogNotTimber")
    private fun updateOvenDataObject() {
        mDeviceStatus?.let {
            ovenData?.let { ovenRealData ->

                ovenRealData.machineState = SamsungOvenUtil.getOvenMachineState(it)
                ovenRealData.ovenJobState = SamsungOvenUtil.getOvenJobState(it)
                ovenRealData.ovenMode = SamsungOvenUtil.getOvenMode(it)
                ovenRealData.ovenSetPoint = SamsungOvenUtil.getOvenSetPoint(it)
                ovenRealData.ovenCurrentTemp = SamsungOvenUtil.getOvenCurrentTemperature(it)
                ovenRealData.cookTop = SamsungOvenUtil.getOvenCookTopStatus(it)
                ovenRealData.ovenTempUnit = SamsungOvenUtil.getOvenTempUnit(it)
            }
        }
    }

    companion object {
        /**
         * Creates the screen without mode, temperature or timer, so setArguments empties
         * cookingMode and cookingTemp and skips the timer.
         */
        fun getNewInstance(
            deviceId: String,
            deviceStatus: DeviceStatus
        ): SamsungNewOvenProgressFragment {
            val addFragment = SamsungNewOvenProgressFragment()

            val bundle = Bundle()
            bundle.putSerializable(DEVICE_STATUS, deviceStatus)
            bundle.putString(DEVICE_ID, deviceId)
            addFragment.arguments = bundle

            return addFragment
        }

        /**
         * Creates the screen with mode, temperature and a timer length in milliseconds; a length
         * of 0 starts without a timer.
         */
        fun getInstance(
            deviceId: String,
            cookMode: String,
            temperature: String,
            timer: Long,
            deviceStatus: DeviceStatus
        ): SamsungNewOvenProgressFragment {
            val addFragment = SamsungNewOvenProgressFragment()

            val bundle = Bundle()
            bundle.putString(DEVICE_ID, deviceId)
            bundle.putString(OVEN_COOK_MODE, cookMode)
            bundle.putString(OVEN_COOK_TEMP, temperature)
            bundle.putLong(OVEN_TIMER, timer)
            bundle.putSerializable(DEVICE_STATUS, deviceStatus)
            addFragment.arguments = bundle

            return addFragment
        }

        /**
         * Length of the press-to-start window in milliseconds.
         */
        const val PRESS_TO_START_TIMER = 30000L

        val DEVICE_ID = "device_id"
        val DEVICE_STATUS = "device_status"

        /**
         * Shared by every instance of this fragment and assigned in onViewCreated.
         */
        private lateinit var mOvenDeviceId: String

        private const val TIMER_COMPLETION_MODE = "timer_completion_mode"

        val OVEN_COOK_MODE = "oven_cook_mode"
        val OVEN_COOK_TEMP = "oven_cook_temp"
        val OVEN_TIMER = "oven_timer"

        /**
         * Companion fields, so they keep their values across fragment instances within the
         * process.
         */
        var cookingMode: String = ""
        var cookingTemp: String = ""
        var deviceId: String = ""

        /**
         * Schedules the timer-expired broadcast and returns its wall-clock trigger time in
         * milliseconds.
         */
        fun setAlarm(context: Context, nowSeconds: Long, secondsRemaining: Long): Long {
            // the alarm fires at the current time plus the time remaining on the timer
            val wakeTimer = nowSeconds + secondsRemaining
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, TimerExpiredReceiver::class.java)
            // Request code 0 and the same intent let removeAlarm build a matching PendingIntent to
            // cancel.
            val pendingIntent =
                PendingIntent.getBroadcast(context, 0, intent, 0)
            // setAlarmClock on Lollipop and up, setExact with RTC_WAKEUP below; both take a
            // wall-clock time in milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(wakeTimer, pendingIntent),
                    pendingIntent
                )
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, wakeTimer, pendingIntent)
            }
            // initTimer subtracts the time passed since this value when the timer is restored.
            PreferenceHelper.alarmSetTime = nowSeconds
            return wakeTimer
        }

        /**
         * Cancels the pending broadcast and zeroes alarmSetTime, so initTimer stops subtracting
         * elapsed time.
         */
        fun removeAlarm(context: Context) {
            val intent = Intent(context, TimerExpiredReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .cancel(pendingIntent)
            PreferenceHelper.alarmSetTime = 0L
        }

        // current time in milliseconds
        val nowSeconds: Long
            get() {
                // A Calendar reading, the same wall-clock base that RTC alarms and alarmSetTime
                // use.
                val now = Calendar.getInstance()
                return now.timeInMillis
            }

    }

}
