/*
 * Shows a time entry screen for a delayed start, turns the chosen clock time into a delay from
 * now, and reports the result back. newInstance packs the title, flags, device id and any earlier
 * time into arguments, while the callback and tag go into companion fields shared by every
 * instance. onViewCreated builds the view model before initView, which reads the arguments,
 * prefills the field, wires both buttons and starts observing. On save, the delay is either sent
 * through the view model, whose next emission then reports and closes the screen, or reported
 * straight to the callback.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import kotlinx.android.synthetic.main.time_selection_fragment_lay.*
import java.util.Calendar
import kotlin.math.abs

/**
 * Bundle keys for the device id and the earlier delay start text; the other arguments use the
 * shared AppConstants keys.
 */
private const val ARG_PARAM_DEVICE_ID = "deviceId"
private const val ARG_PARAM_SELECTED_DELAY_START_TIME = "delayStartTime"

class TimeSelectionFragment : BaseFragment() {

    var strTitle: String = ""
    var mIsShowSaveButton = false
    var mSelectedText = ""

    /**
     * Stores the currently selected delay start time
     */
    var mSelectedTime = ""

    private var mDeviceId = ""
    lateinit var mViewModel: SamsungDeviceViewModel
    /**
     * Handed to the view model on save; refreshed in onStart and disposed in onStop, so request
     * work is tied to the started period of this fragment.
     */
    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()

    companion object {
        // Static, so a later newInstance replaces the listener seen by every instance; once
        // onDestroy sets it to null, the safe calls below skip reporting.
        var fragmentListOptionCallBack: OnBaseListFragmentClickListener? = null
        // Returned as the first callback argument so the listener can tell which screen answered.
        var mStrTag = ""

        fun newInstance(
            strTitle: String, callBackListener: OnBaseListFragmentClickListener,
            strTag: String, isShowSaveButton: Boolean = true, selectedText: String = "",
            deviceId: String,delayStartTime: String? = null
        ): TimeSelectionFragment {
            var fragment = TimeSelectionFragment()
            val args = Bundle()
            args.putString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, strTitle)
            args.putBoolean(AppConstants.IS_SHOW_SAVE_BUTTON, isShowSaveButton)
            args.putString(AppConstants.SELECTED_TEXT_FROM_LIST, selectedText)
            args.putString(ARG_PARAM_DEVICE_ID, deviceId)
            // A null delayStartTime stores a null value, and getString with a default then yields
            // the empty string in initView.
            args.putString(ARG_PARAM_SELECTED_DELAY_START_TIME, delayStartTime)
            fragmentListOptionCallBack = callBackListener
            mStrTag = strTag
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater!!.inflate(R.layout.time_selection_fragment_lay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initView because setObserver, reached from initView, reads mViewModel.
        this.mViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(activity!!.applicationContext))
            .get(SamsungDeviceViewModel::class.java)
        initView()
    }

    //*******************************************************************************************************************************//
    //** Read the arguments, initialize listeners and set the observer **//
    //******************************************************************************************************************************//
    private fun initView() {
        /**
         * Get The Fragment Title from arguments
         */
        if (arguments != null) {
            strTitle = arguments!!.getString(AppConstants.LIST_OPTION_FRAGMENT_TITLE, "")
            mIsShowSaveButton = arguments!!.getBoolean(AppConstants.IS_SHOW_SAVE_BUTTON, false)
            mSelectedText = arguments!!.getString(AppConstants.SELECTED_TEXT_FROM_LIST, "")
            mDeviceId = arguments!!.getString(ARG_PARAM_DEVICE_ID, "")
            mSelectedTime = arguments!!.getString(ARG_PARAM_SELECTED_DELAY_START_TIME, "")
        }

        // Set The Fragment title
        setTitle(strTitle)

        // Set button text
        setButtonText(activity!!.resources.getString(R.string.btnBaseListFragmentSave))

        customAccessStartTime.setIsFieldRequired(true)

        /**
         * Click Listener on Back button
         */
        baseListFragmentTitle.backButtonView.setOnClickListener {
            navigateToBackFragment()
        }

        /**
         * Click Listener on Save button
         */
        btnBaseListSaveFragment.setOnClickListener {
            // Only a valid entry goes on to compute the delay; otherwise the field shows its error
            // state and the screen stays open.
            if (customAccessStartTime.isValid()) {
                setDelayStartTimer()
            } else {
                customAccessStartTime.setErrorState()
            }
        }

        // AM is the default meridian; the parsing below may switch it to PM.
        customAccessStartTime?.setAmMeridian()
        try {   //addded check if the mSelectedTime is not null then get the time and amPM value from it
            if (mSelectedTime != null) {
                // Expects text such as "7:30 PM". The first token fills the field unless it is
                // "Delay", and the second token picks the meridian. Text with no space, such as
                // the empty default, makes strings[1] throw, which the catch absorbs, leaving AM
                // selected.
                val strings = mSelectedTime.split(" ")
                if (strings[0] != "Delay") {
                    customAccessStartTime?.setText(strings[0])
                }
                // Compared ignoring case, so "am" and "AM" both match; any other second token
                // selects PM.
                if (strings[1].equals(getString(R.string.am), true)) {
                    customAccessStartTime?.setAmMeridian()
                } else {
                    customAccessStartTime?.setPmMeridian()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setObserver()
    }

    private fun setDelayStartTimer() {
        try {
            val userTime = getTime()
            val currentCalendar = Calendar.getInstance()
            // Created after currentCalendar, and only hour and minute are replaced below, so its
            // seconds and milliseconds are those read at this call.
            val selectedCalendar = Calendar.getInstance()

            // The field text is split on ":". The first part goes to HOUR_OF_DAY and the second to
            // MINUTE, so a blank or malformed time throws and is only logged.
            val split = userTime!!.split(":")

            selectedCalendar[Calendar.HOUR_OF_DAY] = split[0].toInt()
            selectedCalendar[Calendar.MINUTE] = split[1].toInt()
            // A time already past today rolls to tomorrow. At 22:00, choosing 07:30 gives 07:30
            // the next day, a diff of 9.5 hours, or 34,200,000 ms. Choosing the current minute
            // does not roll over, so diff is about zero.
            if (selectedCalendar.before(currentCalendar)) {
                selectedCalendar.add(Calendar.DATE, 1)
            }


            val selectedTime = selectedCalendar.timeInMillis
            val currentTime = currentCalendar.timeInMillis

            val diff = abs(selectedTime - currentTime)
            // Stored on the dishwasher screen before either branch, so that screen holds the new
            // delay whichever path reports back.
            SamsungBrateLorDishwasherDetailFragment.updatedDelayStartTime = (
                SamsungBrateLorManager.calculateTime(
                    diff
                )
            )

            // With smart control on, the delay goes to the device and the observer closes the
            // screen on the next emission. Otherwise the caller is told at once.
            if (SamsungBrateLorDishwasherDetailFragment.isSmartControlEnabled) {
                mViewModel.setDishwasheDelayStart(
                    mDeviceId, SamsungBrateLorManager.calculateTime(
                        diff
                    ), disposableManager, schedulerManager
                )
            } else {
                // Position is always 0, and the listener receives the raw field text, not the
                // computed delay.
                fragmentListOptionCallBack?.OnBaseListPositionFragmentClickListener(mStrTag, getTime()!!, 0)
                navigateToBackFragment()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun getTime(): String? {
        return customAccessStartTime.getTimeString()
    }

    private fun animateFragment() {
        AnimationManager!!.animateViewRightToLeft(context!!, clRootLayout, 300)
    }

    /**
     * Navigate to back fragment
     */
    private fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(context!!, clRootLayout)
    }

    /** Set The Fragment Title
     *
     * @param strTitle Pass String for Title
     */
    fun setTitle(strTitle: String) {
        baseListFragmentTitle.setLabel(strTitle)
    }

    /**
     * Set The Button Text
     *
     * @param strButtonText
     */
    fun setButtonText(strButtonText: String) {
        btnBaseListSaveFragment.setText(strButtonText)
    }

    private fun setObserver() {
        // Bound to this fragment's lifecycle. The when has only an else branch, so every emission,
        // whatever its value, sends the field text to the listener and leaves the screen.
        mViewModel.samsungDeviceLiveData.observe(this, Observer<SamsungDeviceViewModel.SamsungDeviceOperation?> { baseDeviceOperation ->
            when (baseDeviceOperation) {
                else -> {
                    fragmentListOptionCallBack?.OnBaseListPositionFragmentClickListener(mStrTag, getTime()!!, 0)
                    navigateToBackFragment()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, pairing with the dispose in onStop.
        disposableManager.refresh()
    }

    override fun onStop() {
        super.onStop()
        disposableManager.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared companion listener so it is not held after this fragment is destroyed.
        fragmentListOptionCallBack = null
    }
}
