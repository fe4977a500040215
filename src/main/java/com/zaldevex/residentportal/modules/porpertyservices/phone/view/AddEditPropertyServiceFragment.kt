/*
 * Lets a resident add a new property service schedule or edit an existing one. It reads a
 * ServiceModel and an edit flag from its arguments and derives the allowed days and weeks, block
 * dates, lease range and schedule type through PropertyServicesViewModel. It then shows a schedule
 * picker field plus one of three views: weekly, week of the month, or a one-time calendar. Picks
 * are kept in fields and reveal a confirmation bar. Its button builds a request from those fields
 * and calls the add or update API, then redirects to the dashboard on success or shows an error
 * banner that hides itself after two seconds.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.toCalendar
import com.zaldevex.residentportal.common.components.AddOrUpdateServiceConfirmationBarComponent
import com.zaldevex.residentportal.common.components.propertyserviceview.adapter.WeeklyPropertyServiceItemCallback
import com.zaldevex.residentportal.common.components.propertyserviceview.model.WeeklyDayModel
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditPropertyServiceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.AddOrUpdatePropertyServicesRequestResponseModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.SchedulingDetailsModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceModel
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.JvmStatic

import org.threeten.bp.LocalDate

/**
 * Holds the state of one add or edit screen. The binding is inflated once and kept, so init runs
 * only on the first onCreateView that finds an attached activity, and picks made earlier stay in
 * the fields.
 */
class AddEditPropertyServiceFragment : BaseFragment() {
    /**
     * Read from the arguments in onCreate; it is the source of every scheduling value, both
     * request ids and the service option details shown on the confirmation bar.
     */
    private var mServiceModel: ServiceModel? = null
    /**
     * Switches the button text, whether the request carries the existing id, and whether the saved
     * schedule is preloaded into the views.
     */
    private var mIsEditPropertyService: Boolean = false
    /**
     * Stays non-null after the first inflate, so later onCreateView calls return the same root.
     */
    private var mBinding: FragmentAddEditPropertyServiceBinding? = null
    /**
     * Scoped to this fragment through ViewModelProviders.of(this); it must be set before init,
     * because every derived value comes from it.
     */
    var mViewModel: PropertyServicesViewModel? = null
    /**
     * Filled only in edit mode from the saved schedule date; in add mode it stays null, so the
     * calendar opens with no date selected.
     */
    private var mSelectedCalendarInstance: Calendar? = null
    /**
     * Formats a short weekday, short month, day and four-digit year in the preference locale; the
     * calendar callbacks and the edit preload use it for the text shown on the confirmation bar.
     */
    private val mSdfSelectedDateFormat =
        SimpleDateFormat("E, MMM d, yyyy", CommonUtilityHelper.getPreferenceLocale())

    // Lease range limiting the one-time service date selection
    private var mLeaseStartDate: LocalDate? = null
    private var mLeaseEndDate: LocalDate? = null

    private var mDateTimeFormatHelper: DateTimeFormatHelper? = null
    /**
     * Taken straight from schedulingDetails.allowedDays and passed unchanged to the schedule
     * field, the calendar and the day-list builder.
     */
    private var mAllowedDayList: List<String>? = null
    /**
     * Used for the week-of-the-month header and copied as a whole into the request's
     * scheduledWeeks.
     */
    private var mAllowedWeekList: List<String>? = null
    /**
     * Compared against the three PROPERTY_SERVICE_SCHEDULE_TYPE values; the view and the request
     * fields are chosen by that match.
     */
    private var mScheduleType: String? = null

    // Dates that cannot be selected for one-time services
    private var mBlockDateList: List<String>? = null
    /**
     * Starts empty. It is replaced by the saved days in edit mode and by each onDaysSelect
     * callback, and becomes the request's scheduledWeekdays.
     */
    private var mWeeklyOrWeekOfTheMonthDaysSelectedList: List<String>? = emptyList<String>()
    /**
     * Display text of the chosen one-time date. The schedule field, the calendar or the edit
     * preload sets it, and preparePropertyServiceRequestModel converts it for the API.
     */
    var mFormattedScheduleDate: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
            serviceModel: ServiceModel?,
            isEditPropertyService: Boolean = false
        ) = AddEditPropertyServiceFragment()
            .apply {
                // The model and edit flag go in the arguments, so a fragment the system recreates
                // keeps them. An instance created any other way starts with a null model in add mode.
                arguments = Bundle().apply {
                    putSerializable(AppConstants.SERVICE_MODEL, serviceModel)
                    putBoolean("isEditPropertyService", isEditPropertyService)
                }
            }
    }

    /**
     * Runs before onCreateView, so the model and the flag are in place when init reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast turns missing arguments or a missing key into a null model rather than
        // an exception.
        mServiceModel = arguments?.getSerializable(AppConstants.SERVICE_MODEL) as ServiceModel?
        mIsEditPropertyService = arguments?.getBoolean("isEditPropertyService") ?: false
        mDateTimeFormatHelper = context?.let { DateTimeFormatHelper(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Builds the view and runs init only once; a second call with the binding already set
        // skips both and reuses the existing root.
        if (mBinding == null && activity != null) {
            mBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_add_edit_property_service,
                    container, false
                )
            // Obtained before init because initializeValues and the view setups call the view
            // model; without it every derived field would stay null.
            mViewModel = ViewModelProviders.of(this).get(PropertyServicesViewModel::class.java)
            init()
        }
        return mBinding?.root
    }

    /**
     * The order matters: initializeValues fills the lists, the lease range and the schedule type
     * that initScheduleView and initPropertyServiceWorkFlow then read. Moving it later would hand
     * those views nulls.
     */
    fun init() {
        // Initializing variables and Action Bar
        initActionBar()
        initializeValues()
        initScheduleView()
        initPropertyServiceWorkFlow()
    }

    // Shows the weekly, week of the month or one time service view depending on the schedule type
    private fun initPropertyServiceWorkFlow() {
        // When the type matches none of the three values, no schedule view is made visible.
        if (mScheduleType == AppConstants.PROPERTY_SERVICE_SCHEDULE_TYPE.WEEKLY.value) {
            initWeeklyView()
        } else if (mScheduleType == AppConstants.PROPERTY_SERVICE_SCHEDULE_TYPE.WEEK_OF_THE_MONTH.value) {
            initWeeksOfTheMonthView()
        } else if (mScheduleType == AppConstants.PROPERTY_SERVICE_SCHEDULE_TYPE.ONE_TIME.value) {
            initOneTimeView()
        }
    }


    private fun initActionBar() {
        // getString needs an attached context, so the method returns early without one or without
        // a binding.
        if (mBinding == null || context == null) return
        mBinding?.abAddEditPorpertyService?.let {
            setDataOnActionBarView(
                actionBarView = it,
                title = getString(R.string.services)
            )
            // Back press
            it.imgActionBack?.setOnClickListener {
                // Routes the back arrow through onBackPress, which casts the host activity to
                // BaseActivity.
                onBackPress()
            }
        }
    }

    /**
     * Passes the values filled by initializeValues to the schedule field. Its callback runs when a
     * date is picked there: it formats the date, shows the confirmation bar and then rebuilds the
     * calendar around the same date.
     */
    private fun initScheduleView() {
        mBinding?.scheduleView?.let {
            it.setData(
                getString(R.string.lblSchedule),
                getString(R.string.propertyServiceMessage),
                mAllowedDayList,
                mLeaseStartDate,
                mLeaseEndDate,
                mBlockDateList,
                childFragmentManager,
                mBinding?.clParentAddEditPropertyService
            ) { selectedDateLocalDate ->
                it.printLogd("Selected date $selectedDateLocalDate")
                // Uses the getFormattedDate overload that takes only the date, while the calendar
                // callbacks pass mSdfSelectedDateFormat; either result later feeds
                // getFormattedDateToPassInApiRequest for one-time requests.
                mFormattedScheduleDate = mViewModel?.getFormattedDate(selectedDateLocalDate)
                showOrHideAddServiceConfirmationBar(true, mFormattedScheduleDate)
                // Keep the calendar view in sync with the date picked in the schedule field
                setOneTimeViewDataWhenDatePickerSelected(selectedDateLocalDate?.toCalendar())
            }
        }
        // One time services open the date picker right away
        if (mScheduleType == AppConstants.PROPERTY_SERVICE_SCHEDULE_TYPE.ONE_TIME.value) {
            // Opens in edit mode as well as add mode, whenever the type is one time.
            mBinding?.scheduleView?.showDatePicker()
        }
    }

    /**
     * In edit mode the calendar preselects the saved date; in add mode mSelectedCalendarInstance
     * is null and nothing is preselected.
     */
    private fun initOneTimeView() {
        mBinding?.oneTimeServiceCalendarView?.visibility = View.VISIBLE
        setOneTimeViewData(mSelectedCalendarInstance)
    }


    /**
     * @param selectedCalendarInstance :: Currently selected Calendar Instance
     *  Shows the calendar with the given date selected when editing a service,
     *  or with no date selected when there is none
     */
    private fun setOneTimeViewData(selectedCalendarInstance: Calendar? = null) {
        // mSelectedCalendarInstance is set only in edit mode, so a non-null date that reaches the
        // else branch always comes with the edit flag true.
        if (selectedCalendarInstance == null) {
            // Leaves out selectedDate. A tap on a date formats it with mSdfSelectedDateFormat,
            // stores it and shows the bar with that text.
            mBinding?.oneTimeServiceCalendarView?.setCalendarViewData(
                availableWeeksList = mAllowedDayList,
                leaseStartDate = mLeaseStartDate,
                leaseEndDate = mLeaseEndDate,
                blockDates = mBlockDateList,
                onSelectedDateCallBack = {
                    mFormattedScheduleDate = mViewModel?.getFormattedDate(
                        mSdfSelectedDateFormat,
                        it.selectedCalendarInstance
                    )
                    showOrHideAddServiceConfirmationBar(true, mFormattedScheduleDate)
                }
            )
        } else if (mIsEditPropertyService){
            // Same setup as the add branch but with the saved date preselected, so the user sees
            // the current booking.
            mBinding?.oneTimeServiceCalendarView?.setCalendarViewData(
                selectedDate = selectedCalendarInstance,
                availableWeeksList = mAllowedDayList,
                leaseStartDate = mLeaseStartDate,
                leaseEndDate = mLeaseEndDate,
                blockDates = mBlockDateList,
                onSelectedDateCallBack = {
                    mFormattedScheduleDate = mViewModel?.getFormattedDate(
                        mSdfSelectedDateFormat,
                        it.selectedCalendarInstance
                    )
                    showOrHideAddServiceConfirmationBar(true, mFormattedScheduleDate)
                }
            )
        }
    }

    /**
     * Rebuilds the calendar with the date picked in the schedule field. A null calendar, which a
     * null picked date yields through the safe call, leaves the calendar as it was.
     */
    fun setOneTimeViewDataWhenDatePickerSelected(calendarInstance: Calendar? = null) {
        if (calendarInstance != null) {
            // The calendar's own tap callback is attached again here, so taps after a picker
            // selection still update the date and the bar.
            mBinding?.oneTimeServiceCalendarView?.setCalendarViewData(
                selectedDate = calendarInstance,
                availableWeeksList = mAllowedDayList,
                leaseStartDate = mLeaseStartDate,
                leaseEndDate = mLeaseEndDate,
                blockDates = mBlockDateList,
                onSelectedDateCallBack = {
                    mFormattedScheduleDate = mViewModel?.getFormattedDate(
                        mSdfSelectedDateFormat,
                        it.selectedCalendarInstance
                    )
                    showOrHideAddServiceConfirmationBar(true, mFormattedScheduleDate)
                }
            )
        }
    }

    /**
     * Weekly and week-of-the-month share weeklyServiceView; only the setter and header they use
     * differ.
     */
    private fun initWeeklyView() {
        mBinding?.weeklyServiceView?.visibility = View.VISIBLE
        setWeeklyViewData()
    }

    private fun setWeeklyViewData() {
        // In edit mode the saved days become the current selection and the bar is shown at once,
        // so the user can update without touching any day. In add mode the bar stays hidden until
        // the first selection.
        if (mIsEditPropertyService) {
            mWeeklyOrWeekOfTheMonthDaysSelectedList =
                mViewModel?.getScheduleDays(mServiceModel)
            if (!mWeeklyOrWeekOfTheMonthDaysSelectedList.isNullOrEmpty()) {
                showOrHideAddServiceConfirmationBar(true)
            }
        }
        // Getting OccurrencePerWeek from serviceModel
        val occurrencePerWeek = mViewModel?.getOccurrencePerWeek(
            mServiceModel?.schedulingDetails?.occurrencesPerWeekValue

        )
        // Creating header text
        val header = mViewModel?.getWeeklyContentHeader(occurrencePerWeek)
        // Creating day list
        val itemList = mViewModel?.let {
            // The outer let only checks that the view model exists. The list is built from the
            // allowed days, the days getScheduleDays returns for the model, and the day map.
            mViewModel?.getWeeklyOrWeekOfTheMonthPropertyServiceList(
                mAllowedDayList, mViewModel?.getScheduleDays(mServiceModel),
                mViewModel?.getDayLinkedMap()
            )
        }
        // Sending object to custom view
        mBinding?.weeklyServiceView?.setWeeklyServiceData(
            header,
            occurrencePerWeek,
            itemList,
            object : WeeklyPropertyServiceItemCallback {
                override fun onDaysSelect(weekDayList: ArrayList<WeeklyDayModel>) {
                    // Replaces the whole selection with the weeklyDayValue of every item the view
                    // reports, so the field mirrors the view's current list rather than adding to
                    // it.
                    mWeeklyOrWeekOfTheMonthDaysSelectedList = weekDayList.map { it.weeklyDayValue }
                    showOrHideAddServiceConfirmationBar(true)
                }

                override fun hideAddServiceConfirmationBar() {
                    // Only hides the bar; the last selected list stays in the field.
                    showOrHideAddServiceConfirmationBar(false)
                }
            })
    }

    /**
     * Shows the same view as the weekly schedule, filled by setWeekOfTheMonthData.
     */
    private fun initWeeksOfTheMonthView() {
        mBinding?.weeklyServiceView?.visibility = View.VISIBLE
        setWeekOfTheMonthData()
    }

    /**
     * Differs from the weekly setup in two ways: the header is built from mAllowedWeekList, and no
     * occurrence-per-week value goes to the view.
     */
    private fun setWeekOfTheMonthData() {
        if (mIsEditPropertyService) {
            mWeeklyOrWeekOfTheMonthDaysSelectedList =
                mViewModel?.getScheduleDays(mServiceModel)
            if (!mWeeklyOrWeekOfTheMonthDaysSelectedList.isNullOrEmpty()) {
                showOrHideAddServiceConfirmationBar(true)
            }
        }
        // Creating header text
        val header = mViewModel?.getWeekOfTheMonthContentHeader(mAllowedWeekList)
        // Creating day list
        val itemList = mViewModel?.let {
            mViewModel?.getWeeklyOrWeekOfTheMonthPropertyServiceList(
                mAllowedDayList, mViewModel?.getScheduleDays(mServiceModel),
                mViewModel?.getDayLinkedMap()
            )
        }
        // Sending object to custom view
        mBinding?.weeklyServiceView?.setWeekOfTheMonthServiceData(
            header,
            itemList,
            object : WeeklyPropertyServiceItemCallback {
                override fun onDaysSelect(weekDayList: ArrayList<WeeklyDayModel>) {
                    // Same full replacement of the selection as in the weekly callback.
                    mWeeklyOrWeekOfTheMonthDaysSelectedList = weekDayList.map { it.weeklyDayValue }
                    showOrHideAddServiceConfirmationBar(true)
                }

                override fun hideAddServiceConfirmationBar() {
                    showOrHideAddServiceConfirmationBar(false)
                }
            })
    }

    // Fills the confirmation bar shown after a date or days are selected
    private fun setAddOrUpdateServiceConfirmationBarData(strSelectedDate: String? = null) {
        // The button reads Update Service in edit mode and Add Service otherwise; the date text is
        // null for weekly and week-of-the-month picks.
        val btnText =
            getString(if (mIsEditPropertyService) R.string.updateService else R.string.addService)
        mBinding?.addOrUpdateServiceView?.setData(
            strSelectedDate,
            btnText,
            mServiceModel?.serviceOptionDetails,
            mViewModel
        ) {
            //UpdatePropertyService API call
            if (mIsEditPropertyService) {
                // The request is built when the button is tapped, not when the bar is shown, so it
                // carries the latest selection.
                callUpdatePropertyServicesApi(preparePropertyServiceRequestModel())
            } else {
                //AddPropertyService API call
                callAddPropertyServicesApi(preparePropertyServiceRequestModel())
            }

        }
    }


    /**
     * Builds the add or update request from the current selection
     * @return request model for the add or update service api
     */

    private fun preparePropertyServiceRequestModel(): AddOrUpdatePropertyServicesRequestResponseModel {
        // Each call builds a fresh request. The id of the existing service is set only in edit
        // mode, so an add request goes without one.
        val addOrUpdatePropertyServicesRequestModel = AddOrUpdatePropertyServicesRequestResponseModel()

        if(mIsEditPropertyService){
            addOrUpdatePropertyServicesRequestModel.id = mServiceModel?.idValue
        }
        // serviceId comes from the service option details, not from the model's own id.
        addOrUpdatePropertyServicesRequestModel.serviceId = mServiceModel?.serviceOptionDetails?.idValue
        // schedulingDetails always starts as a new empty object, and only the fields for the
        // current schedule type are filled; for an unmatched type it goes out empty.
        addOrUpdatePropertyServicesRequestModel.schedulingDetails = SchedulingDetailsModel()

        if (mScheduleType == AppConstants.PROPERTY_SERVICE_SCHEDULE_TYPE.ONE_TIME.value) {
            // Converts the display text back for the API; if no date was ever picked, a null
            // string is passed to the conversion.
            val scheduleDate = mViewModel?.getFormattedDateToPassInApiRequest(mFormattedScheduleDate)
            addOrUpdatePropertyServicesRequestModel.printLogd("Schedule date selected for API format=> $scheduleDate")
            addOrUpdatePropertyServicesRequestModel.schedulingDetails?.scheduledDate = scheduleDate
        } else if (mScheduleType == AppConstants.PROPERTY_SERVICE_SCHEDULE_TYPE.WEEKLY.value){
            // A null selection is sent as an empty list.
            addOrUpdatePropertyServicesRequestModel.schedulingDetails?.scheduledWeekdays = mWeeklyOrWeekOfTheMonthDaysSelectedList ?: emptyList()
        }else if (mScheduleType == AppConstants.PROPERTY_SERVICE_SCHEDULE_TYPE.WEEK_OF_THE_MONTH.value){
            // Week of the month sends every allowed week together with the selected weekdays; a
            // null list leaves that field as SchedulingDetailsModel set it.
            val mScheduledWeeksList = mAllowedWeekList
            val mDaySelectedList = mWeeklyOrWeekOfTheMonthDaysSelectedList

            if (mScheduledWeeksList != null) {
                addOrUpdatePropertyServicesRequestModel.schedulingDetails?.scheduledWeeks = mScheduledWeeksList
            }
            if (mDaySelectedList != null) {
                addOrUpdatePropertyServicesRequestModel.schedulingDetails?.scheduledWeekdays = mDaySelectedList
            }
        }
        return addOrUpdatePropertyServicesRequestModel
    }


    /**
     * @param isVisible : Visibility of the add or update service bar
     * @param selectedDate : selected date shown on the bar
     */
    fun showOrHideAddServiceConfirmationBar(isVisible: Boolean, selectedDate: String? = null) {
        var component: AddOrUpdateServiceConfirmationBarComponent? = null
        // Showing always refills the bar, so each new pick updates the date text and the button
        // action; hiding only changes visibility.
        if (isVisible) {
            if (null != mBinding)
                component = mBinding?.addOrUpdateServiceView
            component?.visibility = View.VISIBLE
            setAddOrUpdateServiceConfirmationBarData(selectedDate)
        } else {
            if (null != mBinding) component = mBinding?.addOrUpdateServiceView
            component?.visibility = View.GONE
        }
    }

    /**
     * Leaves through the host activity's navigateViewWithOutAnimation.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * This method will call api add property service
     * @param mAddOrUpdatePropertyServicesRequestModel body of call
     * On success redirects to the property services dashboard
     */
    private fun callAddPropertyServicesApi(mAddOrUpdatePropertyServicesRequestModel: AddOrUpdatePropertyServicesRequestResponseModel) {
        // Without a context nothing happens at all. When offline, a banner is shown and no request
        // is made.
        if (context != null) {
            if (ConnectivityManager.isNetworkAvailable(context as Context)) {
                // The loader is shown before observing, and every emitted response hides it before
                // being handled.
                showLoadingView()
                mViewModel?.let {
                    // The fragment is the lifecycle owner of this observer.
                    it.addPropertyServiceAPI(mAddOrUpdatePropertyServicesRequestModel)?.observe(this,
                        { response ->
                            hideLoadingView()
                            // A response of the request model type counts as success and swaps in
                            // PropertyServicesDashboardFragment built with 1.
                            when (response) {
                                is AddOrUpdatePropertyServicesRequestResponseModel -> {
                                    (activity as DashBoardActivity).redirectToParticularFragment(
                                        PropertyServicesDashboardFragment(1)
                                    )
                                }

                                is NetworkErrorModel -> {
                                    // Banner text precedence: code 709 shows the unable-to-connect
                                    // string; otherwise the first non-empty of the field message,
                                    // the message and the non-API error message. If all three are
                                    // empty, no banner appears.
                                    if (response.intErrorCode == 709) {
                                        val strError =
                                            getString(R.string.unableToConnectToServer)
                                        showErrorBanner(strError)
                                    } else if (!TextUtils.isEmpty(response.strFieldMessage)) {
                                        showErrorBanner(
                                            response.strFieldMessage
                                        )
                                    } else if (!TextUtils.isEmpty(response.strMessage)) {
                                        showErrorBanner(response.strMessage)
                                    } else if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                                        showErrorBanner(response.strErrorMessageOtherThanApiError)
                                    }
                                }
                            }

                        })
                }
            } else {
                val strInternetConnectionNotAvailable =
                    getString(R.string.internetConnectionNotAvailable)
                showErrorBanner(strInternetConnectionNotAvailable)
            }
        }
    }

    /**
     * This method will call api update property service
     * @param mAddOrUpdatePropertyServicesRequestModel body of call
     * On success redirects to the property services dashboard
     */
    private fun callUpdatePropertyServicesApi(mAddOrUpdatePropertyServicesRequestModel: AddOrUpdatePropertyServicesRequestResponseModel) {
        // Mirrors callAddPropertyServicesApi except for the view model call; the same checks,
        // loader and error precedence apply.
        if (context != null) {
            if (ConnectivityManager.isNetworkAvailable(context as Context)) {
                showLoadingView()
                mViewModel?.let {
                    it.updatePropertyServiceAPI(mAddOrUpdatePropertyServicesRequestModel)?.observe(this,
                        { response ->
                            hideLoadingView()
                            when (response) {
                                is AddOrUpdatePropertyServicesRequestResponseModel -> {
                                    (activity as DashBoardActivity).redirectToParticularFragment(
                                        PropertyServicesDashboardFragment(1)
                                    )
                                }

                                is NetworkErrorModel -> {
                                    // Same precedence for the error text as in the add call.
                                    if (response.intErrorCode == 709) {
                                        val strError =
                                            getString(R.string.unableToConnectToServer)
                                        showErrorBanner(strError)
                                    } else if (!TextUtils.isEmpty(response.strFieldMessage)) {
                                        showErrorBanner(
                                            response.strFieldMessage
                                        )
                                    } else if (!TextUtils.isEmpty(response.strMessage)) {
                                        showErrorBanner(response.strMessage)
                                    } else if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                                        showErrorBanner(response.strErrorMessageOtherThanApiError)
                                    }
                                }
                            }
                        })
                }
            } else {
                val strInternetConnectionNotAvailable =
                    getString(R.string.internetConnectionNotAvailable)
                showErrorBanner(strInternetConnectionNotAvailable)
            }
        }
    }

    /**
     * Shows the loader inside flAddEditPropertyServices and passes two separate transactions begun
     * on childFragmentManager.
     */
    private fun showLoadingView() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.loading),
            R.id.flAddEditPropertyServices,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    /**
     * Called on every response, whether success or error, by both API observers.
     */
    private fun hideLoadingView() {
        (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
    }

    // Shows the error banner for the given message
    fun showErrorBanner(strError: String) {
        // Does nothing when the binding or the included banner is null.
        mBinding?.let { binding ->
            binding.incErrorBanner?.let {
                it.showBanner(strError)
            }
        }
        // This handler will dismiss banner after 2 Seconds
        Handler().postDelayed({
            hideErrorBanner()
        }, 2000L)
    }

    fun hideErrorBanner() {
        // Like showErrorBanner, it returns quietly when the binding or the banner is missing.
        mBinding?.let { binding ->
            binding.incErrorBanner?.let {
                it.hideBanner()
            }
        }
    }

    // Initializes the scheduling values from the service model
    private fun initializeValues() {
        // Copied as is, so a null schedulingDetails leaves both lists null.
        mAllowedDayList = mServiceModel?.schedulingDetails?.allowedDays
        mAllowedWeekList = mServiceModel?.schedulingDetails?.allowedWeeks
        // Edit mode only: the saved date string becomes a Calendar and then display text. The
        // calendar can then preselect it, and a one-time update sent without a new pick still
        // carries that date.
        if (mIsEditPropertyService) {
            val scheduleDate = mViewModel?.getScheduleDate(mServiceModel)
            mSelectedCalendarInstance = mViewModel?.getCalendarInstanceFromDateString(scheduleDate)
            mSelectedCalendarInstance?.let {
                mFormattedScheduleDate = mViewModel?.getFormattedDate(mSdfSelectedDateFormat, it)
            }
        }
        mScheduleType = mViewModel?.getScheduleType(mServiceModel)
        // Block dates go to both the schedule field and the calendar.
        mBlockDateList = mViewModel?.getBlockDatesList(mServiceModel)

        // The lease bounds are parsed to LocalDate and limit the range offered by the schedule
        // field and the calendar.
        mLeaseStartDate = mViewModel?.getLocalDateFromStringDate(
            mServiceModel?.schedulingDetails?.leaseStartDateValue
        )
        mLeaseEndDate = mViewModel?.getLocalDateFromStringDate(
            mServiceModel?.schedulingDetails?.leaseEndDateValue
        )
    }
}
