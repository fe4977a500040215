/*
 * Lets a resident pick a move-in date and time slot, submit it, and see a confirmation screen.
 * initUi asks the view model for available times. The response is filtered, drawn as date headers
 * with radio-style slot rows, and checked for an existing booking, which sets the button label.
 * Tapping a slot updates the isSelected flags and redraws the list. showSelectedSlotInBottomView
 * stores the chosen schedule id and its display strings in fields. Submitting sends that id, and
 * on success the stored strings fill the confirmation view.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentScheduleMoveInBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.GetTimeResponseModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ScheduledMoveInDateTimes
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel.MoveInMoveOutViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.SettingsAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionOnly
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ScheduleMoveInFragment : BaseFragment() {
    /**
     * Cleared in onDestroyView, and every access uses a safe call, so work that runs after the
     * view is gone changes nothing.
     */
    private var mBinding: FragmentScheduleMoveInBinding? = null
    private val mViewModel: MoveInMoveOutViewModel by viewModels()
    /**
     * The unfiltered response, kept for the already-scheduled check that picks the loader text.
     */
    private var mGetTimeResponseModel: GetTimeResponseModel? = null
    /**
     * Written only by showSelectedSlotInBottomView, and only with a valid id. While it is empty,
     * callSaveTimeApi returns without calling the API.
     */
    private var mMoveInSchedulerId: String = ""
    /**
     * Built as the formatted date, a space, then the start part of the formatted time range.
     * addCalendarEvent reads this value and the end value, and it returns early if either is
     * invalid.
     */
    private var mStartDateAndTimeForCalendarEvent: String = ""
    private var mEndDateAndTimeForCalendarEvent: String = ""
    /**
     * Last date and time strings shown in the bottom bar. showConfirmationView copies them into
     * the confirmed date and time views.
     */
    private var mSelectedDateToDisplay: String = ""
    private var mSelectedTimeToDisplay: String = ""
    private var mDateTimeHelper: DateTimeFormatHelper? = null
    /**
     * Column positions in the cursor queried by addCalendarEvent. In that projection, index 1 is
     * ACCOUNT_NAME, 2 is CALENDAR_DISPLAY_NAME and 3 is NAME.
     */
    val PROJECTION_DISPLAY_NAME_INDEX = 2
    val PROJECTION_ACCOUNT_NAME_INDEX = 1
    val PROJECTION_OWNER_ACCOUNT_INDEX = 3
    /**
     * addCalendarEvent replaces this with the id of the last calendar row. If the query returns no
     * rows, the event is inserted with this starting value.
     */
    var calendarId: Long = 3
    var PROJECTION_ID_INDEX: Int = 0
        private set

    /**
     * The binding is inflated and initUi run only while the binding is null. After onDestroyView
     * clears it, a recreated view inflates again and fetches the times again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = FragmentScheduleMoveInBinding.inflate(inflater, container, false)
            initUi()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * The date helper must be set before the async response arrives, because slot formatting and
     * the past-date checks pass it to the view model. The cast assumes the application context is
     * ApplicationClass.
     */
    private fun initUi() {
        mDateTimeHelper = (context?.applicationContext as ApplicationClass).getDateTimeHelper()
        initActionBar(getString(R.string.scheduleMoveIn))
        addOnClickListenerToSubmitButton()
        callGetTimesApi()
    }

    /**
     * The heading is applied only when it is a valid string, but the back listener is set on every
     * call. showConfirmationView calls this again to change the heading.
     */
    private fun initActionBar(strHeading: String?) {
        if (isValidString(strHeading)) {
            mBinding?.actionBarViewScheduleMove?.let {
                setDataOnActionBarView(it, strHeading)
            }
        }
        mBinding?.actionBarViewScheduleMove?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun addOnClickListenerToSubmitButton() {
        mBinding?.btnSubmit?.setOnClickListener {
            callSaveTimeApi()
        }
    }

    /**
     * Without a network connection this returns at once: no loader, no error view and no request.
     * The response observer is tied to the fragment's lifecycle through this.
     */
    private fun callGetTimesApi() {
        context?.let {
            if (!ConnectivityManager.isNetworkAvailable(it)) {
                return
            }
            showLoadingView(getString(R.string.loading))
            mViewModel?.requestSchedulerGetTimeApi()?.let { liveDataResponse ->
                liveDataResponse.observe(this) { response ->
                    hideLoadingView()
                    // Any result that is not a GetTimeResponseModel, for example an error object,
                    // hides the slot scroll view and shows the static error text.
                    if (response is GetTimeResponseModel) {
                        processSchedulerGetTimeResponse(response)
                    } else {
                        showErrorMessage()
                    }
                }
            }
        }
    }

    /**
     * Process the get times API response.
     * @param response API response.
     */
    private fun processSchedulerGetTimeResponse(response: GetTimeResponseModel?) {
        // The raw response is also placed on the shared LiveDataHolder instance.
        mGetTimeResponseModel = response
        LiveDataHolder.getInstance().mGetTimesResponseModel = mGetTimeResponseModel

        // Only the filtered copy is drawn. The raw copy stays in mGetTimeResponseModel for the
        // already-scheduled checks here and in getLoaderMessage.
        val filteredResponseWithAlreadySelectedSlot = mViewModel?.getFilteredResponseWithAlreadySelectedSlot(mGetTimeResponseModel)

        /*Show list of filtered slots.*/
        filteredResponseWithAlreadySelectedSlot?.let {
            showAvailableSlotsList(it)
        }

        // This runs after the list is drawn because
        // showAlreadyScheduledDateAndTimeForEditOperation checks whether llContainer has any
        // children. Its bottom-bar values then overwrite any preselected slot pushed during
        // drawing.
        if (mViewModel?.returnTrueIfMoveInAlreadyScheduled(mGetTimeResponseModel) == true) {
            mBinding?.btnSubmit?.setText(getString(R.string.updateMove))
            showAlreadyScheduledDateAndTimeForEditOperation(response?.scheduledMoveInDateTimes)
        } else {
            mBinding?.btnSubmit?.setText(getString(R.string.submitMoveIn))
        }
    }

    /**
     * Show static error message.
     */
    private fun showErrorMessage() {
        // The whole scheduler scroll view is hidden, so the error text is the only content left
        // under the action bar.
        mBinding?.txtError?.visibility = View.VISIBLE
        mBinding?.svScheduleMoveIn?.visibility = View.GONE
    }

    /**
     * Make the api call to save already selected move in time.
     * It is called when the submit button is clicked.
     */
    private fun callSaveTimeApi() {
        // Nothing happens until a slot has been chosen or an existing booking has set an id.
        if (!isValidString(mMoveInSchedulerId)) {
            return
        }
        context?.let {
            if (!ConnectivityManager.isNetworkAvailable(it)) {
                return
            }
            // The loader says updating or scheduling, depending on whether the response shows a
            // move-in already booked.
            showLoadingView(getLoaderMessage())
            mViewModel?.requestSchedulerSaveTimeApi(mMoveInSchedulerId)?.let { liveDataResponse ->
                liveDataResponse.observe(this) { response ->
                    hideLoadingView()
                    // Only a String equal to AppConstants.SUCCESS, ignoring case, counts as saved.
                    // Any other result just hides the loader with no message, and the user stays
                    // on the list.
                    if (response is String && isValidString(response) && response.equals(AppConstants.SUCCESS, true)) {
                        // Sets the shared flag on MoveInMoveOutCheckListFragment before switching
                        // to the confirmation view.
                        MoveInMoveOutCheckListFragment.mShouldRefreshList = true
                        showConfirmationView()
                    }
                }
            }
        }
    }

    /**
     * If time slot for move in already scheduled, then show already selected date and time.
     * @param scheduledMoveInDateTimes Contain data already selected time slot.
     */
    private fun showAlreadyScheduledDateAndTimeForEditOperation(scheduledMoveInDateTimes: ScheduledMoveInDateTimes?) {
        // With no booked slot in the response, the intro message stays visible and the booked-slot
        // block stays hidden.
        scheduledMoveInDateTimes ?: return
        mBinding?.txtScheduleMoveInMessage?.visibility = View.GONE
        mBinding?.inAlreadyScheduledDateAndTime?.visibility = View.VISIBLE
        // The date comes from moveInDateValue. The time range comes from the booked start and end
        // strings.
        val formattedScheduledDate = mViewModel?.getFormattedDayMonthYear(scheduledMoveInDateTimes?.moveInDateValue, mDateTimeHelper)
        val formattedScheduledTime = mViewModel?.getFormattedTime(scheduledMoveInDateTimes?.dateAndStartTime, scheduledMoveInDateTimes?.dateAndEndTime)

        if (isValidString(formattedScheduledDate)) {
            mBinding?.inAlreadyScheduledDateAndTime?.findViewById<TextView>(R.id.txtScheduledDate)?.let { textView ->
                formattedScheduledDate?.let {
                    textView.text = formattedScheduledDate
                }
            }
        }

        if (isValidString(formattedScheduledTime)) {
            mBinding?.inAlreadyScheduledDateAndTime?.findViewById<TextView>(R.id.txtScheduledTime)?.let { textView ->
                formattedScheduledTime?.let {
                    textView.text = formattedScheduledTime
                }
            }
        }

        // The bottom bar is filled only when at least one header or slot row was drawn. This also
        // stores the booked schedule id, so submitting without picking a new slot resends the
        // existing booking.
        if (mBinding?.llContainer?.childCount!! > 0) {
            showSelectedSlotInBottomView(formattedScheduledDate, formattedScheduledTime, scheduledMoveInDateTimes?.moveInScheduleIdValue)
        }
        mBinding?.backButtonWithText?.setLabel(getString(R.string.currentMoveInDateAndTimeLabel))
    }

    /**
     * Show confirmation view after user successfully schedule the move in date and time slot.
     */
    private fun showConfirmationView() {
        // Changes the heading and replaces the scheduler layout with the confirmation layout in
        // the same view, without navigating.
        initActionBar(getString(R.string.moveInScheduledLabel))
        mBinding?.clScheduleMoveIn?.visibility = View.GONE
        mBinding?.nsvConfirmationView?.visibility = View.VISIBLE

        // Each text view is set only when its value is valid, so an empty selection leaves the
        // layout's default text.
        if (isValidString(mSelectedDateToDisplay)) {
            mBinding?.inConfirmedDateAndTime?.findViewById<TextView>(R.id.txtScheduledDate)?.let {
                it.text = mSelectedDateToDisplay
            }
        }

        if (isValidString(mSelectedTimeToDisplay)) {
            mBinding?.inConfirmedDateAndTime?.findViewById<TextView>(R.id.txtScheduledTime)?.let {
                it.text = mSelectedTimeToDisplay
            }
        }

        // Continue behaves like the back icon and leaves the screen.
        mBinding?.btnContinue?.setOnClickListener {
            onBackPress()
        }

        // Sets only the accessibility description of the calendar icon.
        mBinding?.imgAddCalendarEvent?.setContentDescriptionOnly(getString(R.string.addToCalendar))
        mBinding?.imgAddCalendarEvent?.setOnClickListener {
        }

        mBinding?.txtAddCalendarLabel?.setOnClickListener {
        }

        // Shows the scheduler layout again and refetches the times, which redraws the list and
        // resets the button label from the new response.
        mBinding?.btnChangeMoveIn?.setOnClickListener {
            mBinding?.clScheduleMoveIn?.visibility = View.VISIBLE
            mBinding?.nsvConfirmationView?.visibility = View.GONE
            callGetTimesApi()
        }
    }

    /**
     * Show list of available move in date and move in time slots.
     * @param responseModel Filtered API response.
     */
    private fun showAvailableSlotsList(
        responseModel: GetTimeResponseModel?
    ) {
        // Both guards return before anything is cleared, so a null model or a detached fragment
        // leaves the current list as it is.
        responseModel ?: return
        context ?: return
        CommonUtilityHelper.getPreferenceLocale()
        // Every call starts from an empty container, so the redraw after a tap replaces the old
        // rows instead of adding more.
        mBinding?.llContainer?.removeAllViews()
        // Becomes true only when a slot row passes shouldAddTimeSlotForSelection and is added.
        var isAnySlotAdded = false
        if (responseModel.listOfAvailableMoveInDateTimes?.isNotEmpty() == true) {
            for (availableMoveInDateTime in responseModel.listOfAvailableMoveInDateTimes!!) {
                // A header is inflated for each date but only added to the container if the date
                // is not past.
                val inHeader = LayoutInflater.from(requireContext()).inflate(R.layout.layout_move_in_scheduler_header, null)
                val txtDate = inHeader?.findViewById<TextView>(R.id.txtDate)
                val formattedDateToDisplay = mViewModel?.getFormattedDayMonthYear(availableMoveInDateTime.getMoveInDateValue(), mDateTimeHelper)
                txtDate?.text = formattedDateToDisplay
                // A result of null counts as past (!= false), so that date and its slots are
                // skipped. The "no times available" error stays shown only when no slot is listed.
                if (mViewModel?.returnTrueIfDateIsPast(mViewModel?.prepareAndGetDateObjectWithFirstTimeSlot(availableMoveInDateTime), mDateTimeHelper) != false) {
                    mBinding?.txtError?.visibility = View.VISIBLE
                    mBinding?.txtError?.text = getString(R.string.noMoveInTimesAvailable)
                    continue
                } else {
                    // A header can end up with no rows below it if none of its slots pass the
                    // end-time check.
                    mBinding?.llContainer?.addView(inHeader)
                }

                if (availableMoveInDateTime?.moveInTimes?.isNotEmpty() == true) {
                    for (moveInTime in availableMoveInDateTime?.moveInTimes!!) {
                        val inMoveInTimes = LayoutInflater.from(requireContext()).inflate(R.layout.layout_move_in_time, null)
                        val txtSelectionOption = inMoveInTimes.findViewById<TextView>(R.id.txtSelectionOption)
                        val imgRadioButton = inMoveInTimes.findViewById<ImageView>(R.id.imgRadioButton)
                        val llClickArea = inMoveInTimes.findViewById<LinearLayout>(R.id.llClickArea)
                        // Each slot gets full start and end strings: the date value, a space, then
                        // the slot's start or end time. These same strings drive the visibility
                        // check and the time label.
                        moveInTime?.mStartDateAndTimeObject = availableMoveInDateTime.getMoveInDateValue() + " " + moveInTime?.getstartTimeValue()
                        moveInTime?.mEndDateAndTimeObject = availableMoveInDateTime.getMoveInDateValue() + " " + moveInTime?.getendTimeValue()

                        // A slot is drawn only when the view model accepts its end date-time.
                        // Rejected slots add no row and do not set isAnySlotAdded.
                        if (mViewModel?.shouldAddTimeSlotForSelection(moveInTime?.mEndDateAndTimeObject, mDateTimeHelper) == true) {
                            val formattedTimeToDisplay = mViewModel?.getFormattedTime(moveInTime?.mStartDateAndTimeObject, moveInTime?.mEndDateAndTimeObject)
                            txtSelectionOption?.text = formattedTimeToDisplay
                            imgRadioButton?.visibility = View.VISIBLE
                            // A slot already flagged isSelected sends its date, time and id to the
                            // bottom bar while the list is being drawn.
                            if (moveInTime.isSelected) {
                                imgRadioButton?.setBackgroundResource(R.drawable.vector_radio_button_selected)
                                showSelectedSlotInBottomView(formattedDateToDisplay, formattedTimeToDisplay, moveInTime.moveInScheduleIdValue)
                                setAccessibility(llClickArea, formattedTimeToDisplay, true)
                            } else {
                                imgRadioButton?.setBackgroundResource(R.drawable.vector_radio_button_unselected)
                                setAccessibility(llClickArea, formattedTimeToDisplay, false)
                            }

                            // A tap clears isSelected on every slot under every date, then marks
                            // only the tapped slot under its own date.
                            llClickArea?.setOnClickListener {
                                responseModel.listOfAvailableMoveInDateTimes?.forEach { dateTime ->
                                    dateTime?.moveInTimes?.forEach { time -> time?.isSelected = false }
                                }
                                // The loop calls showSelectedSlotInBottomView once for each slot
                                // of this date, always with the tapped slot's values. The result
                                // is the same as a single call.
                                availableMoveInDateTime.moveInTimes!!.let {
                                    for (moveInTimeModel in it) {
                                        if (moveInTime == moveInTimeModel) {
                                            moveInTimeModel.isSelected = true
                                        } else {
                                            moveInTimeModel.isSelected = false
                                        }
                                        showSelectedSlotInBottomView(formattedDateToDisplay, formattedTimeToDisplay, moveInTime.moveInScheduleIdValue)
                                    }
                                }
                                // The whole list is redrawn so that each radio icon reflects the
                                // new isSelected flags. Flags under every date are cleared
                                // before this slot is marked.
                                showAvailableSlotsList(responseModel)
                            }
                            // A slot row is added right after its header, so the container
                            // alternates headers and their rows in response order.
                            mBinding?.llContainer?.addView(inMoveInTimes)
                            isAnySlotAdded = true
                        }
                    }
                }
            }
            // If no slot was added, txtError keeps whatever state it already had, including the
            // no-times text set for a past date.
            if (isAnySlotAdded) {
                mBinding?.txtError?.visibility = View.GONE
            }
        }
    }

    /**
     * Show loading view while waiting for api response.
     * @param strLoadingMessage Loading message supposed to display.
     */
    private fun showLoadingView(strLoadingMessage: String?) {
        // A null or invalid message returns before any fragment transaction, so no loader is
        // shown.
        strLoadingMessage ?: return
        if (!isValidString(strLoadingMessage)) return
        // Without the loader container in the binding, there is no id to host the loader, so
        // nothing is shown.
        val progressViewId = mBinding?.flLoaderMoveScheduler?.id ?: return
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, strLoadingMessage, progressViewId,
            null, childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    /**
     * Hide already visible loader.
     */
    fun hideLoadingView() {
        (activity as BaseActivity).dismissLoadingFragment()
    }

    /**
     * On back icon click navigate back from the current screen.
     */
    fun onBackPress() {
        // Navigation runs only while the fragment has both an activity and a context. The activity
        // is cast to BaseActivity.
        activity?.let {
            context?.let {
                (activity as BaseActivity).navigateViewWithOutAnimation()
            }
        }
    }

    /**
     * Return loader message either for scheduling move in or for updating scheduled move in.
     * @return Loader message.
     */
    private fun getLoaderMessage() = if (mViewModel?.returnTrueIfMoveInAlreadyScheduled(mGetTimeResponseModel) == true) {
        // Same already-scheduled test as processSchedulerGetTimeResponse, so the loader text
        // matches the button label.
        getString(R.string.updatingScheduledgMoveIn)
    } else {
        getString(R.string.schedulingMoveIn)
    }

    /**
     * Whenever user select new move in timing from available list then show that option at
     * bottom of the screen. That option will show at bottom untill user not select new time option.
     * @param formattedScheduledDate Select slot date, supposed to display.
     * @param formattedScheduledTime Select slot time, supposed to display.
     * @param moveInScheduleIdValue Move in schedule id using this id next api call been performed.
     */
    private fun showSelectedSlotInBottomView(formattedScheduledDate: String?, formattedScheduledTime: String?, moveInScheduleIdValue: String?) {
        // The bar is made visible even when every argument is invalid. Each field then changes
        // only when its own argument is valid, so invalid input keeps the previous values.
        mBinding?.clBottomView?.visibility = View.VISIBLE
        if (isValidString(moveInScheduleIdValue)) {
            mMoveInSchedulerId = moveInScheduleIdValue.toString()
        }
        if (isValidString(formattedScheduledDate)) {
            mBinding?.txtSelectedDate?.text = formattedScheduledDate
            mSelectedDateToDisplay = formattedScheduledDate!!
        }

        if (isValidString(formattedScheduledTime)) {
            mBinding?.txtSelectedTime?.text = formattedScheduledTime
            mSelectedTimeToDisplay = formattedScheduledTime!!
        }

        if (isValidString(formattedScheduledDate) && isValidString(formattedScheduledTime)) {
            // The time range is split on "-". For example, "9:00 AM - 11:00 AM" gives a start of
            // the date plus "9:00 AM" and an end of the date plus "11:00 AM".
            mStartDateAndTimeForCalendarEvent = formattedScheduledDate!! + " " + formattedScheduledTime?.split("-")?.get(0)?.trim()
            mEndDateAndTimeForCalendarEvent = formattedScheduledDate!! + " " + formattedScheduledTime?.split("-")?.get(1)?.trim()
            printLogd(this, "\nScheduler id -> $mMoveInSchedulerId\nSelected Date -> $mSelectedDateToDisplay\nSelected Time -> $mSelectedTimeToDisplay\nStartDateAndTimeForCalendarEvent-> $mStartDateAndTimeForCalendarEvent\n", "EndDateAndTimeForCalendarEvent -> $mEndDateAndTimeForCalendarEvent")
        }
    }

    /**
     * Set the accessibility for particular view.
     * @param view Supposed to set description.
     * @param strMessage Supposed to display.
     * @param selected Check whether the view is selected or not.
     */
    private fun setAccessibility(view: View?, strMessage: String?, selected: Boolean?) {
        // A null flag, a null view or a blank message leaves the view's accessibility unchanged.
        selected ?: return
        view ?: return
        if (strMessage.isNullOrBlank()) return
        // The selected flag is passed along so the row's accessibility state matches its radio
        // icon.
        SettingsAccessibilityHelper.setAccessibilityForLanguageScreen(view, strMessage, selected)
    }

    /**
     * Add calendar event.
     */
    private fun addCalendarEvent() {
        // Both calendar strings come from showSelectedSlotInBottomView. If no slot was chosen with
        // a valid date and time, no event is created.
        if (!isValidString(mStartDateAndTimeForCalendarEvent)) {
            return
        }
        if (!isValidString(mEndDateAndTimeForCalendarEvent)) {
            return
        }
        try {
            // The order here sets the positions that the PROJECTION index fields read.
            val EVENT_PROJECTION = arrayOf(
                    CalendarContract.Calendars._ID, // 0
                    CalendarContract.Calendars.ACCOUNT_NAME, // 1
                    CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, // 2
                    CalendarContract.Calendars.NAME, // 3
                    CalendarContract.Calendars.CALENDAR_COLOR // 4
            )

            val uri: Uri = CalendarContract.Calendars.CONTENT_URI
            // Queries every calendar the content resolver exposes, with no selection and no sort
            // order.
            val cursor = activity?.contentResolver?.query(uri, EVENT_PROJECTION, null, null, null)

            cursor?.use {
                // moveToLast succeeds only when rows exist, and the break ends the loop after one
                // pass, so only the last row is read.
                while (cursor.moveToLast()) {
                    val calendar_Id = cursor.getLong(PROJECTION_ID_INDEX)
                    val displayName = cursor.getString(PROJECTION_DISPLAY_NAME_INDEX)
                    val accountName = cursor.getString(PROJECTION_ACCOUNT_NAME_INDEX)
                    val ownerName = cursor.getString(PROJECTION_OWNER_ACCOUNT_INDEX)
                    printLoge(this, "Calendar id is ->" + calendar_Id + "   owner name ->"
                            + ownerName + "   accountName->" + accountName + "    displayName->"
                            + displayName)
                    /**
                     * Use the last calendar for the new event.
                     */
                    calendarId = calendar_Id
                    cursor.close()
                    break
                }
            }

            // Both strings are converted by the view model. The event is inserted only when both
            // results are non-null and positive.
            val startTime: Long? = mViewModel?.getStartOREndTimeInMilliSeconds(mStartDateAndTimeForCalendarEvent)
            val endTime: Long? = mViewModel?.getStartOREndTimeInMilliSeconds(mEndDateAndTimeForCalendarEvent)

            val timeZoneModel = PreferenceHelper.getTimeZoneModel()
            if (startTime != null && endTime != null && startTime > 0 && endTime > 0) {
                val values = ContentValues().apply {
                    put(CalendarContract.Events.DTSTART, startTime)
                    put(CalendarContract.Events.DTEND, endTime)
                    put(CalendarContract.Events.TITLE, getString(R.string.calendarEventTitle))
                    put(CalendarContract.Events.DESCRIPTION, getString(R.string.calendarEventDescription))
                    put(CalendarContract.Events.CALENDAR_ID, calendarId)
                    // The event time zone is set only when the stored time zone model has a server
                    // time zone name.
                    timeZoneModel?.serverTimezoneName?.let {
                        put(CalendarContract.Events.EVENT_TIMEZONE, timeZoneModel.serverTimezoneName)
                    }
                }
                val eventUri = activity?.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, values)
                // get the event ID that is the last element in the Uri
                val eventID = eventUri?.lastPathSegment?.toLong()
                printLoge(this, "Event ID ------>$eventID")
                // A toast confirms the event only when the id is positive. A null Uri gives a null
                // id and no message.
                if (eventID != null && eventID > 0) {
                    Toast.makeText(requireContext(), getString(R.string.calendarEventAdded), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            // Any exception in the query, the conversion or the insert is only logged, so the user
            // sees no error.
            e.message?.let { printLoge(this, it) }
        }
    }
}
