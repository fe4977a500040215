/*
 * Shows a microwave timer card that runs a 30-second pre-start countdown, then a cook countdown
 * that drives a progress wheel and an hours:minutes:seconds label, and also displays status values
 * pushed in from outside. start30SecondCountDown runs the pre-start timer; letting it finish calls
 * onFinishFirstCountDown(true), which shows the start-error layout, while cancelPreStartTimer or
 * resumeTimerMicrowave call it with false, which shows the running layouts. The pre-start timer
 * and the cook timer share the single mTimerObj slot, and mTimerState is read by the tick
 * callbacks and by the wheel coroutine to decide whether to keep going. User taps and timer events
 * are reported only through the OnFinishClick listener set by setOnFinishClick.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.textview.BaseTextView
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.splitCamelCase
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.invisibleView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SamsungDevice
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Inflates its layout during construction and acts as the click listener for the cancel, okay,
 * press-start and add-time views, so every findViewById call below resolves inside the inflated
 * layout.
 */
class NewSamsungMicrowaveTimerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Set to MICROWAVE_BEFORE_START_TIMER when the pre-start countdown begins, and passed to
     * onProgress when the countdown text is tapped.
     */
    private var mTimerType = TimerType.MICROWAVE_STOPPED
    /**
     * True from the first pre-start tick until that timer finishes or cancelPreStartTimer runs;
     * start30SecondCountDown cancels the previous timer only while this is true.
     */
    private var isPreTimerRunning = false
    /**
     * The wheel coroutine exits as soon as it sees STOPPED or PAUSED, and cook ticks update the
     * label only while this is RUNNING.
     */
    private var mTimerState = TIMER_STATE.STOPPED
    private var mDeviceInfo: SamsungDevice? = null
    private var mDeviceStatus: DeviceStatus? = null
    /**
     * Copied into the mode label by startCookTimer.
     */
    private var mMicrowaveMode = "Convection Mode"
    /**
     * Copied into the temperature label by startCookTimer.
     */
    private var mTemperature = "100%"
    /**
     * Every call on it is null-safe, so no events are reported until setOnFinishClick has run.
     */
    private var mOnFinishClick: OnFinishClick? = null
    /**
     * Total cook duration in milliseconds. It is the length of the cook CountDownTimer and the
     * divisor of every cook progress percentage, and setCookTime assigns it only while it is not
     * positive.
     */
    private var mCookTime: Long = 0L
    /**
     * Raw remaining milliseconds from the latest running cook tick, not reduced by mTimeElapsed.
     */
    private var mCookTimeRemaining: Long = 0L
    /**
     * Subtracted from the starting remaining time and from the displayed time when the cook timer
     * is restarted.
     */
    private var mTimeElapsed: Long = 0L
    private var mViewModel: SamsungDeviceViewModel? = null
    private var mDeviceStatusList = mutableListOf<DeviceStatus>()
    /**
     * Bound to the main dispatcher because every coroutine launched here touches views.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the inner wheel-animation job, so cancelling it stops the loop.
     */
    private var mJob: Job? = null
    /**
     * Holds the pre-start timer or the cook timer, whichever was started last, and every cancel()
     * acts on that one.
     */
    private var mTimerObj: CountDownTimer? = null
    /**
     * setTimerTime treats this exact string as "no time left" and hides the remaining-time views.
     */
    private var SSE_OVER_TIME = "00:00:00"

    companion object {
        /**
         * Minutes:seconds, used by the pre-start countdown label.
         */
        private val TIME_FORMAT1 = "%02d:%02d"
        /**
         * Hours:minutes:seconds, used by the cook countdown label.
         */
        private val TIME_FORMAT2 = "%02d:%02d:%02d"
        /**
         * Length of the pre-start countdown. It also serves as the divisor of its progress
         * percentage.
         */
        private const val COUNT_DOWN_TIME_MILLISEC = 30_000L
    }

    init {
        init()
    }

    fun setDeviceCard(
        mDeviceInfo: SamsungDevice,
        mDeviceStatusList: MutableList<DeviceStatus>,
        mViewModel: SamsungDeviceViewModel
    ) {
        this.mDeviceInfo = mDeviceInfo
        this.mDeviceStatusList = mDeviceStatusList
        this.mViewModel = mViewModel
        // Gives the details row a custom double-tap announcement for accessibility services, with
        // an empty first text argument.
        var relDeviceDetails = findViewById<RelativeLayout>(R.id.relDeviceDetails)
        val customInfoActionAnnouncement = resources.getString(R.string.navigate_to_details_screen)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            relDeviceDetails,
            "",
            customInfoActionAnnouncement
        )
        // No status matching the device id leaves mDeviceStatus null. An empty list
        // leaves mDeviceStatus unchanged.
        if (mDeviceStatusList.isNotEmpty()) {
            this.mDeviceStatus =
                mDeviceStatusList.firstOrNull { deviceStatus ->
                    deviceStatus.deviceId == mDeviceInfo.device.id
                }
        }
    }

    private fun init() {
        // Passing this as the root attaches the layout to this view, and that must happen before
        // any findViewById call.
        inflate(context, R.layout.layout_samsung_microwave_timer, this)
        findViewById<BaseButtonView>(R.id.btnCancel).setOnClickListener(this)
        findViewById<BaseButtonView>(R.id.btnOkayMicrowave).setOnClickListener(this)
        findViewById<BaseTextView>(R.id.txtPressStart).setOnClickListener(this)
        findViewById<BaseButtonView>(R.id.btnAddTime).setOnClickListener(this)
        // Sets the initial wheel colour, with the fallback handling of setColorOfProgressWheel.
        setColorOfProgressWheel(R.color.fanDimmerSelectedCellColor)
    }

    /**
     * Replaces any running pre-start timer with a fresh 30-second timer that ticks every second,
     * updating the mm:ss label and the wheel, and reports each tick to the listener.
     */
    fun start30SecondCountDown() {
        try {
            // A cook timer held in mTimerObj is not cancelled here, because isPreTimerRunning is
            // false for it; the reference is simply overwritten below.
            if (mTimerObj != null && isPreTimerRunning) {
                mTimerObj?.cancel()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        mTimerType = TimerType.MICROWAVE_BEFORE_START_TIMER
        // The lambda reads mTimerType when the tap happens, not when the listener is set.
        findViewById<BaseTextView>(R.id.txtCountDownTimer).setOnClickListener {
            mOnFinishClick?.onProgress(mTimerType)
        }


        mTimerObj = object : CountDownTimer(COUNT_DOWN_TIME_MILLISEC, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows only the minute and second remainders. For 25_400 ms left: 0 minutes minus
                // 0 gives 0, and 25 seconds minus 0 gives 25, so the label reads "00:25".
                findViewById<BaseTextView>(R.id.txtCountDownTimer).text = String.format(
                    TIME_FORMAT1,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                ).toString()
                // Elapsed share of 30 s as 0–100. For 25_400 ms left: (30_000 − 25_400) × 100 /
                // 30_000 = 15.
                val currentProgress: Long =
                    (COUNT_DOWN_TIME_MILLISEC - millisUntilFinished) * 100 / COUNT_DOWN_TIME_MILLISEC
                // Percentages 0 and 1 are both shown as 1.
                if (currentProgress < 2) {
                    findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(
                        1
                    )
                } else {
                    findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(
                        currentProgress.toInt()
                    )
                }
                // Set and reported on every tick, so the listener hears true once per second.
                isPreTimerRunning = true
                mOnFinishClick?.on30SecondTimerRunning(true)
            }

            // Runs only when the timer runs out, not on cancel(), and then switches the card to
            // the start-error layout.
            override fun onFinish() {
                isPreTimerRunning = false
                mOnFinishClick?.on30SecondTimerRunning(false)
                onFinishFirstCountDown(true)
            }
        }.start()
    }


    /**
     * Synchronized on this view, but the lock covers only the setup, because launch returns
     * immediately. The method computes the starting remaining time, then runs a loop that redraws
     * the wheel once a second from mCookTime.
     */
    @Synchronized
    private fun startAnimatingProgressWheel(
        startTimeMillisec: Long,
        isARestart: Boolean,
        isFromResume: Boolean = false
    ) {
        var millisUntilFinished = startTimeMillisec
        //NOTE: CODE FOR STARTING PROGRESS WHEEL ANIMATION FROM LAST POSITION
        if (isARestart) {
            if (!isFromResume) {
                printLogd(this, "New Cook Time: $mCookTime")
                val currentProgress = mTimeElapsed * 100 / mCookTime!!
                printLogd(this, "New Progress: $currentProgress")

                if (currentProgress < 2) {
                    findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(
                        1
                    )
                }
                findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(
                    currentProgress.toInt()
                )
                millisUntilFinished -= mTimeElapsed
                printLogd(
                    this,
                    "New Cook Time: $mCookTime | MillisUntilFinished: $millisUntilFinished"
                )
            }
        }

        // The inner launch is a child of the outer coroutine and is stored in mJob, so
        // mJob?.cancel() ends the loop.
        coroutineScope.launch {
            mJob = launch {
                // startCookTimer sets RUNNING before calling here; any other state makes the loop
                // exit before its first step.
                if (mTimerState == TIMER_STATE.STOPPED || mTimerState == TIMER_STATE.PAUSED) {
                    return@launch
                }
                // The first redraw comes one second later, matching the CountDownTimer interval.
                delay(1000)

                while (true) {
                    // For mCookTime 60_000 and 45_000 ms left, this gives (60_000 − 45_000) × 100
                    // / 60_000 = 25.
                    val currentProgress = (mCookTime!! - millisUntilFinished) * 100 / mCookTime!!
                    printLogd(this, "MillisUntilFinished (PB): $millisUntilFinished")
                    if (currentProgress < 2) {
                        findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(
                            1
                        )
                    } else {
                        findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(
                            currentProgress.toInt()
                        )
                    }
                    // Counts down in fixed one-second steps, independent of the CountDownTimer's
                    // own ticks.
                    millisUntilFinished -= 1000
                    // At 1 s or less remaining, the loop runs onFinish of the stored timer
                    // directly, fills the wheel and ends its own job.
                    if (millisUntilFinished <= 1000) {
                        mTimerObj?.onFinish()
                        findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(
                            100
                        )
                        mJob?.cancel()
                        return@launch
                    }
                    // Checked after each step, so a pause or stop ends the loop within one second.
                    if (mTimerState == TIMER_STATE.STOPPED || mTimerState == TIMER_STATE.PAUSED) {
                        return@launch
                    }
                    delay(1000)
                }
            }
        }
    }

    fun pauseTimerMicrowave() {
        pauseTimer()
    }

    /**
     * Tells the listener the pre-start countdown is not running before the running layouts are
     * shown.
     */
    fun resumeTimerMicrowave() {
        mOnFinishClick?.on30SecondTimerRunning(false)
        resumeTimer()
    }

    fun getCurrentRunningStatus(): TIMER_STATE {
        return mTimerState
    }

    /**
     * Fills the mode and temperature labels, marks the timer RUNNING, starts the wheel loop, and
     * then replaces mTimerObj with a cook timer over the full mCookTime.
     */
    private fun startCookTimer(isARestart: Boolean = false, isFromResume: Boolean = false) {


        //CODE FOR SETTING VALUES TO SHOW ON COOK TIME
        findViewById<BaseTextView>(R.id.txtTemperature).text = mTemperature
        findViewById<BaseTextView>(R.id.txtMicrowaveMode).text = mMicrowaveMode

        // Must come before startAnimatingProgressWheel, otherwise the loop's first state check
        // ends it at once.
        mTimerState = TIMER_STATE.RUNNING

        startAnimatingProgressWheel(
            startTimeMillisec = mCookTime,
            isARestart = isARestart,
            isFromResume = isFromResume
        )
        val cookTime : Long
         cookTime= mCookTime
        // The timer always runs the full mCookTime; on a restart, mTimeElapsed is subtracted only
        // from the displayed value.
        mTimerObj = object : CountDownTimer(cookTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks that arrive while the state is PAUSED or STOPPED change nothing.
                if (mTimerState == TIMER_STATE.RUNNING) {
                    val millisUntilFinishedForAnimation =
                        millisUntilFinished - mTimeElapsed
                    mCookTimeRemaining = millisUntilFinished

                    if (isARestart) {
                        // On a restart the label is updated only while more than 1 s of adjusted
                        // time is left, so the last second keeps the previous text.
                        if (millisUntilFinishedForAnimation > 1000) {
                            printLogd(
                                this,
                                "MillisUntilFinished (Timer): $millisUntilFinishedForAnimation"
                            )
                            // For 3_725_000 ms: 1 hour, 62 − 60 = 2 minutes, and 3_725 − 3_720 = 5
                            // seconds, giving "01:02:05".
                            findViewById<BaseTextView>(R.id.txtMicrowaveTimer).text =
                                String.format(
                                    TIME_FORMAT2,
                                    TimeUnit.MILLISECONDS.toHours(
                                        millisUntilFinishedForAnimation
                                    ),
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        millisUntilFinishedForAnimation
                                    ) - TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(
                                            millisUntilFinishedForAnimation
                                        )
                                    ),
                                    TimeUnit.MILLISECONDS.toSeconds(
                                        millisUntilFinishedForAnimation
                                    ) - TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(
                                            millisUntilFinishedForAnimation
                                        )
                                    )
                                ).toString()
                        }
                    }

                    if (!isARestart) {
                        findViewById<BaseTextView>(R.id.txtMicrowaveTimer).text = String.format(
                            TIME_FORMAT2,
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            )
                        ).toString()
                    }
                }
            }

            // Runs only on natural expiry, not after cancel().
            override fun onFinish() {
                onFinishTimer()
            }
        }.start()
    }

    /**
     * Stops the timer state, then switches the card to its done state: timer, mode, add-time and
     * cancel views are hidden, and the done text is shown inside the start-error layout.
     */
    fun onFinishTimer() {
        // Posted to the main dispatcher, so this runs after the current call returns; the
        // assignment below sets STOPPED right away.
        coroutineScope.launch {
            mTimerState = TIMER_STATE.STOPPED
            printLogd(this, "Timer is Stopped")
            mJob?.cancel()
        }
        printLoge(
            this,
            "EventOrder setProgress 100 Line =${Thread.currentThread().stackTrace[2].lineNumber}"
        )
        // Updates the wheel only if the timer label is non-blank and not "00:00:00", but always
        // notifies onProgressCompleteListener.
        setProgress("100")
        mTimerState = TIMER_STATE.STOPPED
        findViewById<View>(R.id.layoutTimer).visibility = View.GONE
        findViewById<BaseTextView>(R.id.txtMicrowaveMode).text = ""
        findViewById<View>(R.id.layoutMirowaveMode).visibility = View.GONE
        findViewById<BaseTextView>(R.id.txtStartError).visibility = View.INVISIBLE
        // onClick checks this visibility to decide between a finish and a failed start when the
        // okay button is tapped.
        findViewById<BaseTextView>(R.id.txtDone).visibility = View.VISIBLE
        findViewById<View>(R.id.layoutStartError).visibility = View.VISIBLE
        findViewById<BaseButtonView>(R.id.btnAddTime).visibility = View.GONE
        findViewById<BaseButtonView>(R.id.btnCancel).visibility = View.GONE
    }

    private fun addSecondsAndRestartTimer() {
    }


    fun startTimerMircowaveRunning() {
    }

    /**
     * Marks the timer RUNNING and switches to the running layouts through
     * onFinishFirstCountDown(false), which cancels whatever mTimerObj holds.
     */
    private fun resumeTimer() {
        mTimerState = TIMER_STATE.RUNNING
        coroutineScope.launch {
        }
        onFinishFirstCountDown(false)
    }

    /**
     * The wheel loop sees PAUSED at its next check and exits; mCookTimeRemaining keeps the last
     * running tick's value.
     */
    private fun pauseTimer() {
        mTimerObj?.cancel()
        mTimerState = TIMER_STATE.PAUSED
    }

    /**
     * If resolving the colour throws, the default wheel colour is applied instead.
     */
    private fun setColorOfProgressWheel(color: Int) {
        try {
            findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setProgressColor(
                ContextCompat.getColor(context, color)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setProgressColor(
                ContextCompat.getColor(
                    context,
                    R.color.fanDimmerSelectedCellColor
                )
            )
        }
    }

    /**
     * Cancel the preTimerRunning.
     */
    private fun onFinishFirstCountDown(isError: Boolean) {
        // Always cancels the current timer and hides the pre-start layout. With true it stops the
        // state and the wheel job, shows the error layout and fills the wheel; with false it shows
        // the cancel button, timer and mode layouts.
        mTimerObj?.cancel()
        findViewById<View>(R.id.layoutMainCountDown).visibility = View.GONE
        if (isError) {
            // Posted to the main dispatcher, so the state and job changes happen after this method
            // returns.
            coroutineScope.launch {
                mTimerObj?.cancel()
                mTimerState = TIMER_STATE.STOPPED
                mJob?.cancel()
            }
            findViewById<View>(R.id.layoutStartError).visibility = View.VISIBLE
            findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(
                100
            )
        } else {
            findViewById<View>(R.id.layoutStartError).visibility = View.GONE
            findViewById<BaseButtonView>(R.id.btnCancel).visibility = View.VISIBLE
            findViewById<View>(R.id.layoutTimer).visibility = View.VISIBLE
            findViewById<View>(R.id.layoutMirowaveMode).visibility = View.VISIBLE
        }
    }


    /**
     * Gives haptic feedback first, then routes add-time, okay and cancel taps to the listener.
     * txtPressStart is registered but has no branch, so tapping it only gives haptic feedback.
     */
    override fun onClick(v: View?) {
        v!!.setHapticFeedback()
        when (v.id) {
            R.id.btnAddTime -> {
                mOnFinishClick?.add30SecondClick()
            }
            R.id.btnOkayMicrowave -> {
                // The done text becomes visible only in onFinishTimer, so before that the okay
                // button reports a failed start.
                if (findViewById<BaseTextView>(R.id.txtDone).visibility == View.VISIBLE)
                    mOnFinishClick?.onFinishClickListener()
                else
                    mOnFinishClick?.onFailedToStart()
            }
            R.id.btnCancel -> {
                mOnFinishClick?.onCancelClickListener()
            }
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun shouldVisible30SecondButton(visiblity: Int) {
        findViewById<BaseButtonView>(R.id.btnAddTime).visibility = visiblity
    }

    fun setOnFinishClick(mOnFinishClick: OnFinishClick) {
        this.mOnFinishClick = mOnFinishClick
    }

    enum class TIMER_STATE {
        RUNNING,
        PAUSED,
        STOPPED
    }

    /**
     * Only MICROWAVE_BEFORE_START_TIMER is assigned after construction; MICROWAVE_STOPPED is the
     * initial value.
     */
    enum class TimerType() {
        MICROWAVE_BEFORE_START_TIMER,
        MICROWAVE_AFTER_START_TIMER,
        MICROWAVE_STOPPED,
    }

    /**
     * Stops the pre-start countdown from outside. Exceptions from cancelling or from the listener
     * are printed, and the switch to the running layouts still runs.
     */
    fun cancelPreStartTimer() {
        try {
            // Cancelling stops the current timer object without running its finish path.
            // The following call with false then hides the error layout and shows the timer views.
            mTimerObj?.cancel()
            isPreTimerRunning = false
            mOnFinishClick?.on30SecondTimerRunning(false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        onFinishFirstCountDown(false)
    }

    /**
     * Makes the status label visible before setting its text.
     */
    fun setMachineState(machineState: String) {
        (findViewById<BaseTextView>(R.id.txtMicrowaveStatus)).showView()
        findViewById<BaseTextView>(R.id.txtMicrowaveStatus).text = machineState
    }

    fun setTempOrPowerLevel(powerLevel: String) {
        findViewById<BaseTextView>(R.id.txtTemperature).text = powerLevel
    }

    /**
     * Shows the mode label instead of the recipe label. A non-null mode is split with
     * splitCamelCase; a null mode is assigned as null.
     */
    fun setCookMode(currentCookMode: String?) {
        findViewById<BaseTextView>(R.id.txtDefineRecipe).visibility = View.GONE
        findViewById<BaseTextView>(R.id.txtMicrowaveMode).visibility = View.VISIBLE
        val mCookMode = if (currentCookMode != null) {
            currentCookMode.splitCamelCase()
        } else {
            null
        }
        findViewById<BaseTextView>(R.id.txtMicrowaveMode).text = mCookMode
    }

    /**
     * Changes only the mode label text, leaving visibility as it is.
     */
    fun setDefinedRecipe(mDefinedRecipe: String) {
        findViewById<BaseTextView>(R.id.txtMicrowaveMode).text = mDefinedRecipe
    }

    /**
     * Hides the temperature label and puts the recipe text in its place.
     */
    fun setRecipeType(currentCookMode: String) {
        findViewById<BaseTextView>(R.id.txtTemperature).visibility = View.GONE
        findViewById<BaseTextView>(R.id.txtDefineRecipe).visibility = View.VISIBLE
        findViewById<BaseTextView>(R.id.txtDefineRecipe).text = currentCookMode
    }

    /**
     * Keeps only the first positive cook time. The "HH:mm:ss" value is parsed as a UTC time on the
     * epoch day, so the Date's milliseconds equal the duration: "00:01:30" gives 90_000.
     * SimpleDateFormat is lenient by default, so "00:90:00" rolls over to 5_400_000, and a parse
     * failure keeps the 30_000 fallback.
     */
    fun setCookTime(cookTime: String) {
        if (mCookTime > 0) {
            return
        } else {
            var timerValue: Long = 30_000 //Fallback cookTime if cannot convert timerValue
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                sdf.parse("1970-01-01 $cookTime")?.let { timerValue = it.time }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            mCookTime = timerValue
            return
        }
    }

    /**
     * A numeric string sets the wheel only while the timer label shows a non-zero time; an empty
     * string resets the wheel to 0; exactly "100" notifies onProgressCompleteListener; any other
     * text changes nothing.
     */
    fun setProgress(progress: String) {
        progress.toIntOrNull()?.let { p ->
            if (!findViewById<BaseTextView>(R.id.txtMicrowaveTimer).text.isBlank() && findViewById<BaseTextView>(R.id.txtMicrowaveTimer).text != "00:00:00") {
                findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(
                    p
                )
            }
        }
        if (progress.isEmpty()) {
            findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(0)
        }
        if (progress.isNotEmpty() && progress.equals("100")) {
            mOnFinishClick?.onProgressCompleteListener()
        }
    }

    /**
     * Shows the given timestamp. A blank value or SSE_OVER_TIME hides both labels instead, keeping
     * their space, and resets the wheel to 0.
     */
    fun setTimerTime(mHourMinuteTimeStamp: String) {
        if (mHourMinuteTimeStamp != SSE_OVER_TIME && !mHourMinuteTimeStamp.isBlank()) {
            (findViewById<BaseTextView>(R.id.txtMicrowaveTimer)).showView()
            (findViewById<BaseTextView>(R.id.txtRemaining)).showView()
            findViewById<BaseTextView>(R.id.txtMicrowaveTimer).text = mHourMinuteTimeStamp
        } else {
            (findViewById<BaseTextView>(R.id.txtMicrowaveTimer)).invisibleView()
            (findViewById<BaseTextView>(R.id.txtRemaining)).invisibleView()
            findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(0)
        }
    }

    /**
     * Puts a fixed placeholder into the timer label and empties the wheel.
     */
    fun clearTime() {
        findViewById<BaseTextView>(R.id.txtMicrowaveTimer).text = "operationTime"
        findViewById<NewCountdownProgressWheel>(R.id.microwaveProgressWheel)?.setPercentage(0)
    }

    /**
     * Returns the card to its pre-start layout: the main countdown is shown and the error, timer,
     * mode, add-time and cancel views are hidden.
     */
    fun resetView() {
        (findViewById<View>(R.id.layoutMainCountDown)).showView()
        (findViewById<View>(R.id.layoutStartError)).hideView()
        (findViewById<View>(R.id.layoutTimer)).hideView()
        (findViewById<View>(R.id.layoutMirowaveMode)).hideView()
        (findViewById<BaseButtonView>(R.id.btnAddTime)).hideView()
        (findViewById<BaseButtonView>(R.id.btnCancel)).hideView()
    }

    /**
     * Hides the time and "remaining" labels while keeping their layout space.
     */
    fun remainingTimeHide() {
        (findViewById<BaseTextView>(R.id.txtMicrowaveTimer)).invisibleView()
        (findViewById<BaseTextView>(R.id.txtRemaining)).invisibleView()
    }

    fun hideTempAndPowerLevel() {
        (findViewById<BaseTextView>(R.id.txtTemperature)).hideView()
    }

    fun showTempAndPowerLevel() {
        (findViewById<BaseTextView>(R.id.txtTemperature)).showView()
    }
}
