/*
 * Lets a resident pick one day or a date range for an amenity on a vertical calendar, shows the
 * amenity's availability hours, and then moves on to an agreement document, a payment screen or a
 * finalize screen. The amenity comes from the arguments, and initializeViews builds the action
 * bar, the calendar and the Next button from it in that order. Calendar callbacks fill the shared
 * selection fields: first date, second date, day count and amount. A second date click asks the
 * view model for a range amount and keeps Next disabled until it arrives. Next reads those fields
 * through prepareRequestModel and checkAmenityReservationPaidOrFree to choose where to go.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.common.inflateView
import com.zaldevex.residentportal.common.getSplitTextByIndex
import com.zaldevex.residentportal.common.isSameMonth
import com.zaldevex.residentportal.common.isSameYear
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.common.commonlistener.viewproviders.LoadingViewProvider
import com.zaldevex.residentportal.common.components.calendarview.calendar.callback.OnCalendarClickListener
import com.zaldevex.residentportal.common.components.calendarview.calendar.util.CalendarUtil
import com.zaldevex.residentportal.common.components.calendarview.calendar.view.VerticalCalendarView
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.common.components.textview.GenericTextView
import com.zaldevex.residentportal.databinding.FragmentNewAddEditAmenityServiceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityAmountRequestModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityRequestModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenitySummaryModel
import com.zaldevex.residentportal.modules.reservableamenties.model.MultiDayAmenity
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.modules.reservableamenties.model.ReservationType
import com.zaldevex.residentportal.modules.reservableamenties.view.MakePaymentAmenityReservationPaymentFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.AmenityAccessibilityHelper
import com.zaldevex.residentportal.utilities.amenityhelper.calendarWeekDayString
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.R
import java.nio.charset.Charset
import java.util.Calendar
import timber.log.Timber

/**
 * Implements the agree listener so the document fragment opened from Next can call back into
 * onAgreeClicked and resume the same flow.
 */
class NewAmenityReservationFragment :
    BaseBindingFragment<FragmentNewAddEditAmenityServiceBinding>(),
    OnAmenityReservationAgreeClickListener {
    /**
     * Set only when the host context implements LoadingViewProvider; otherwise it stays null and
     * every loader call below is skipped through the safe call.
     */
    private var loadingViewProvider: LoadingViewProvider? = null
    /**
     * Read from the arguments in initializeViews; it stays null if the "amenity" key is missing or
     * holds another type, and most methods then do nothing.
     */
    private var mAmenity: Amenity? = null
    /**
     * Start of the selection; Next refuses to continue while this is null.
     */
    private var mFirstDaysCalendarModel: DaysCalendarModel? = null
    /**
     * Day count for the request: 1 after a first click, or the range size reported by
     * onRageDateSelection.
     */
    private var mNumberOfDays: Int = 0
    /**
     * End of a range; it is null for a single-day pick, and date conversions then fall back to the
     * first date.
     */
    private var mSecondDaysCalendarModel: DaysCalendarModel? = null
    private val reservableAmenitiesOperationsViewModel: ReservableAmenitiesOperationsViewModel by viewModels()
    /**
     * Fallback day limit used when the amenity's maxDaysValue is not positive.
     */
    private val cMaxDays = 30
    /**
     * Amount as text; stays "0.00" until a first date click copies the flat rate or an amount
     * response replaces it.
     */
    private var mStringReservationAmount = "0.00"

    companion object {
        /**
         * The keys written here must match the getSerializable keys read in initializeViews.
         */
        @JvmStatic
        fun newInstance(
            amenity: Amenity,
            reservationList: ArrayList<Reservation>
        ): NewAmenityReservationFragment {
            val fragment = NewAmenityReservationFragment()
            val bundle = Bundle()
            bundle.putSerializable("amenity", amenity)
            bundle.putSerializable("reservable_amenties_list", reservationList)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The smart cast keeps the provider only when the hosting activity implements the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is LoadingViewProvider) {
                loadingViewProvider = context
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Layout inflated by the base binding fragment.
     */
    override fun getLayoutResource() = R.layout.fragment_new_add_edit_amenity_service

    override fun onResume() {
        super.onResume()
        // Paired with showBottomNavigation in onDestroy, so the bottom bar is hidden only while
        // this screen is shown.
        hideBottomNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before calling super so the flag is already false when the base onCreateView runs.
        shouldReRenderView = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun renderView() {
        initializeViews()
    }

    /**
     * Without arguments nothing is initialized, so the calendar and the Next handler are never set
     * up.
     */
    private fun initializeViews() {
        if (arguments != null) {
            mAmenity = arguments?.getSerializable("amenity") as? Amenity
            initActionBar()
            initView()
            initPreNext()
        }
    }

    /**
     * Adds one row per formatted availability line. The container is cleared first, so calling
     * this again replaces the rows instead of appending duplicates.
     */
    private fun setReservationAvailabilityDetails(propertyAmenities: Amenity?) {
        val allDaysHoursList =
            CalendarUtil.getFinalResultForBlockList(propertyAmenities?.blockHours.orEmpty())
        binding.llAvailabilityContainer.removeAllViews()
        if (allDaysHoursList.isNotEmpty()) {
            for (day in allDaysHoursList) {
                val view =
                    requireContext().inflateView(R.layout.layout_amenity_availablity_container)
                view?.findViewById<GenericTextView>(R.id.gtvAvailableDayAndTime)?.text = day
                AmenityAccessibilityHelper.setAccessibilityForAvailabilityDescriptionItem(
                    view,
                    day
                )
                binding.llAvailabilityContainer.addView(view)
            }
        }
    }

    /**
     * For example, maxDaysValue 5 shows the limit message with "5", while 0 hides the message and
     * gives the calendar builder 0 as its max days.
     */
    private fun initView() {
        try {
            mAmenity?.let {
                val maxDays: Int =
                    if (it.maxDaysValue > 0) it.maxDaysValue
                    else cMaxDays
                if (it.maxDaysValue > 0) {
                    binding.txtAmenityReservationMessage.showView()
                    binding.txtAmenityReservationMessage.text =
                        getString(R.string.lblAmenityDateReservationMessage, maxDays.toString())
                }

                // The tabbed layout appears only for amenities with a non-empty rate when the
                // bypass payment workflow is off.
                val isAmenityCharge: Boolean =
                    it.rateValue.isNotEmpty() && !reservableAmenitiesOperationsViewModel.isAmenityBypassPaymentWorkflow()
                binding.csTabbedLayout.visibility =
                    if (isAmenityCharge) View.VISIBLE
                    else View.GONE

                setReservationAvailabilityDetails(mAmenity)
                // Null entries are removed before this list is passed to the builder below.
                val blockDaysByHours = CalendarUtil.getBlockDaysByHours(it.blockHours.orEmpty())
                // The calendar opens on the property's current month and year, and both past days
                // and today are disabled for selection.
                val mCalendarBuilder = VerticalCalendarView.CalendarBuilder
                    .createDefault()
                    .blockDayList(it.blockDaysList)
                    .blackOutDateList(it.blackoutDatesList)
                    .blackOutDayList(it.blackoutDaysList)
                    .selectedDateCalendar(DateTimeUtil.getCurrentPropertyCalendar().time)
                    .enablePastDay(false)
                    .enableCurrentDaySelection(false)
                    .availableDayList(ArrayList())
                    .setReservedBlockList(it.reservedBlocksList.toArrayList())
                    .startMonthCalendar(DateTimeUtil.getCurrentMonthProperty())
                    .startYearCalendar(DateTimeUtil.getCurrentYearProperty())
                    .setMaxDays(it.maxDaysValue)
                    .setBlockDaysByHoursCalendar(blockDaysByHours.filterNotNull())
                    .setFutureDaysAllowed(it.futureDaysAllowedValue)

                binding.verticalCalendarView.setOnCalendarClickListener(object :
                    OnCalendarClickListener<DaysCalendarModel> {
                    override fun onClickCalendarDate(date: DaysCalendarModel) {
                        hideErrorBanner()
                        Timber.tag("onClickCalendarDate").v("onClickCalendarDate=%s", date.strDay)
                    }

                    // A range of three days sets mNumberOfDays to 3 and uses the first and last
                    // entries as the endpoints. This callback does not change the amount or the
                    // Next button.
                    override fun onRageDateSelection(list: List<DaysCalendarModel>) {
                        if (list.isNotEmpty()) {
                            mNumberOfDays = list.size
                            mFirstDaysCalendarModel = list.first()
                            mSecondDaysCalendarModel = list.last()

                            for (day in list) {
                                Timber
                                    .tag("onRageDateSelection")
                                    .v("onRageDateSelection=%s", day.strDay)
                            }
                        }
                    }

                    // A new first click resets the selection to a single day, clears any end date,
                    // restores the flat rate as the amount and re-enables Next.
                    override fun onFirstDateClick(date: DaysCalendarModel) {
                        mNumberOfDays = 1
                        mFirstDaysCalendarModel = date
                        mSecondDaysCalendarModel = null
                        mAmenity?.let {
                            mStringReservationAmount = it.rateValue
                        }
                        enableDisableNextButton(true)
                    }

                    // Only the end date is stored here; the day count comes from
                    // onRageDateSelection, and the amount comes from the request started next.
                    override fun onSecondDateClick(date: DaysCalendarModel) {
                        mSecondDaysCalendarModel = date
                        callReservableAmenityAmount()
                    }
                })

                // Built after the click listener is attached, so the listener is in place when the
                // calendar is created.
                binding.verticalCalendarView.createCalendar(mCalendarBuilder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Next either opens the agreement document, which calls onAgreeClicked when accepted, or goes
     * straight to the paid-or-free decision.
     */
    private fun initPreNext() {
        binding.previousAndNextComponentNewAmenityReservation.showOnlyNextButton {
            if (mFirstDaysCalendarModel == null) {
                showErrorBanner("Please select the Reservation Date.")
                return@showOnlyNextButton
            }
            val amenity = mAmenity
            // Amenities with an agreement document show it before continuing
            if (amenity != null && !amenity.documentIdValue.isNullOrEmpty()) {
                val mAmenityReservationPDFFragment =
                    AmenityReservationPDFViewFragment.newInstance(amenity)
                mAmenityReservationPDFFragment.setOnAmenityAgreeClickListener(this)
                (activity as? BaseActivity)?.replaceFragment(
                    R.id.flMainDashboard,
                    mAmenityReservationPDFFragment,
                    true
                )
            } else {
                checkAmenityReservationPaidOrFree()
            }
        }
    }

    private fun initActionBar() {
        // Returns when the fragment is detached, because the action bar setup below needs a
        // context.
        context ?: return
        binding.abNewAmenityReservation.apply {
            setDataOnActionBarView(this, mAmenity?.amenityNameValue)
            imgActionBack.setOnClickListener { onBackPress() }
            showCancelButton(true)
            setCancelButtonListener { onBackPress() }
        }
    }

    /**
     * Builds the hours text shown on later screens. It takes the start day's hours up to "-" and
     * the end day's hours after "-". For example, a start day of "9 AM-1 PM" and an end day of "10
     * AM-6 PM" give "9 AM-6 PM". When the end lookup yields nothing, endTime is null and the start
     * day's full hours string is used instead.
     */
    private val timeSelectedDate: String
        get() {
            val startCalendar = mFirstDaysCalendarModel?.selectedCalendarInstance
            val endCalendar = mSecondDaysCalendarModel?.selectedCalendarInstance

            var timeDisplay = ""
            if (startCalendar != null) {
                val selectedStartDayOfWeek =
                    startCalendar.get(Calendar.DAY_OF_WEEK).calendarWeekDayString()

                val selectedEndDayOfWeek =
                    endCalendar?.let { it.get(Calendar.DAY_OF_WEEK).calendarWeekDayString() }.orEmpty()

                val allDaysHoursList =
                    CalendarUtil.getFinalResultForBlockHours(mAmenity?.blockHours.orEmpty())
                // Any exception during the lookup or split yields an empty string instead of
                // failing the request model.
                timeDisplay = try {
                    val startDayHours =
                        CalendarUtil.getTimeOfTheDayHours(allDaysHoursList, selectedStartDayOfWeek)
                    val startTime = startDayHours
                        ?.takeIf { it.isNotBlank() }
                        ?.let { it.getSplitTextByIndex("-", 0) }.orEmpty()
                    val endTime = CalendarUtil
                        .getTimeOfTheDayHours(allDaysHoursList, selectedEndDayOfWeek)
                        ?.takeIf { it.isNotBlank() }
                        ?.let { it.getSplitTextByIndex("-", 1) }.orEmpty()
                        .takeIf { it.isNotBlank() }

                    if (endTime != null) "$startTime-$endTime" else startDayHours
                } catch (e: java.lang.Exception) {
                    ""
                }.orEmpty()
            }
            return timeDisplay
        }

    /**
     * Returns a blank model when mAmenity is null. For a single day, the end datetime reuses the
     * first date, so start and end match.
     */
    private fun prepareRequestModel(): AmenityRequestModel {
        val mAmenityRequestModel = AmenityRequestModel()
        mAmenity?.let {
            mAmenityRequestModel.amenity_id = it.idValue
            mAmenityRequestModel.start_datetime =
                reservableAmenitiesOperationsViewModel.getDateToApiFormat(mFirstDaysCalendarModel)

            mAmenityRequestModel.end_datetime =
                reservableAmenitiesOperationsViewModel.getDateToApiFormat(
                    mSecondDaysCalendarModel ?: mFirstDaysCalendarModel
                )

            // Both checks are false when there is no second date, so a single day always uses the
            // full start format.
            val isYearEqual = mSecondDaysCalendarModel?.let {
                it.isSameYear(
                    mFirstDaysCalendarModel
                )
            } == true

            val isMonthEqual = mSecondDaysCalendarModel?.let {
                it.isSameMonth(
                    mFirstDaysCalendarModel
                )
            } == true
            // Within one month, the start is formatted with month and day and the end with day and
            // year, so the pair reads as one range without repeating the month. Across years, both
            // sides use the full "MMM dd, yyyy".
            val mStartDateUiFormat = if (isYearEqual) "MMM dd"
            else "MMM dd, yyyy"
            val mEndDateUiFormat = if (isMonthEqual) "dd, yyyy"
            else "MMM dd, yyyy"
            mAmenityRequestModel.strStarDateFormattedString =
                reservableAmenitiesOperationsViewModel.getDateToUiFormat(
                    mFirstDaysCalendarModel,
                    mStartDateUiFormat
                )

            // The end display string is set only for a range, so single-day models leave it
            // untouched.
            mSecondDaysCalendarModel?.let {
                mAmenityRequestModel.strEndDateFormattedString =
                    reservableAmenitiesOperationsViewModel.getDateToUiFormat(
                        it,
                        mEndDateUiFormat
                    )
            }

            mAmenityRequestModel.mNumberOfDays = mNumberOfDays
            // Either the flat rate from a first click or the text decoded from the amount
            // response.
            mAmenityRequestModel.amount = mStringReservationAmount
            mAmenityRequestModel.startEndTimeForUI = timeSelectedDate
        }
        return mAmenityRequestModel
    }

    /**
     * Always passes ReservationType.MULTI_DAY, even for one-day picks, and does nothing when
     * mAmenity is null.
     */
    private fun navigateToMakePaymentAmenityReservation(mAmenityRequestModel: AmenityRequestModel) {
        mAmenity?.let {
            (activity as? BaseActivity)?.replaceFragment(
                R.id.flMainDashboard,
                MakePaymentAmenityReservationPaymentFragment.newInstanceMultiDayReservation(
                    mAmenityRequestModel,
                    ReservationType.MULTI_DAY,
                    it
                ),
                true
            )
        }
    }

    /**
     * No rate leads to finalize as FREE. A rate with the bypass workflow leads to finalize as
     * INTERNATIONAL. A rate without bypass opens the payment screen with the request model only.
     */
    private fun checkAmenityReservationPaidOrFree() {
        val mAmenityRequestModel = prepareRequestModel()
        val mAmenitySummaryModel =
            AmenitySummaryModel(
                mAmenity = mAmenity,
                amenityRequestModel = mAmenityRequestModel,
                mMultiDayAmenity = MultiDayAmenity.FREE
            )

        if (reservableAmenitiesOperationsViewModel.isAmenityRate(mAmenity)) {
            if (reservableAmenitiesOperationsViewModel.isAmenityBypassPaymentWorkflow()) {
                mAmenitySummaryModel.mMultiDayAmenity = MultiDayAmenity.INTERNATIONAL
                navigateToAmenityFinalizeReservation(mAmenitySummaryModel)
            } else {
                navigateToMakePaymentAmenityReservation(mAmenityRequestModel)
            }
        } else {
            navigateToAmenityFinalizeReservation(mAmenitySummaryModel)
        }
    }

    private fun navigateToAmenityFinalizeReservation(mAmenitySummaryModel: AmenitySummaryModel?) {
        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard,
            AmenityFinalizeYourReservationFragment.newInstance(mAmenitySummaryModel),
            true
        )
    }

    /**
     * Shown when Next is pressed without a date and when the amount request fails; any calendar
     * date click hides it.
     */
    fun showErrorBanner(strError: String) {
        binding.incErrorBanner.showBanner(strError)
    }

    fun hideErrorBanner() {
        binding.incErrorBanner.hideBanner()
    }

    /**
     * Leaves through the activity's navigation without animation; both the back arrow and the
     * cancel button use it.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithOutAnimation()
    }

    override fun onDestroy() {
        // Restores the bottom bar hidden in onResume before the base teardown runs.
        showBottomNavigation()
        super.onDestroy()
    }

    override fun onAgreeClicked() {
        // Accepting the document continues exactly as Next does for amenities without one.
        checkAmenityReservationPaidOrFree()
    }

    override fun onCancelClicked() {
    }

    /**
     * Free amenities and the bypass workflow return at once, so the flat rate from the first click
     * stays as the amount. When offline, an alert is shown and the method returns before Next is
     * disabled.
     */
    fun callReservableAmenityAmount() {
        if (!reservableAmenitiesOperationsViewModel.isAmenityRate(mAmenity)) return
        if (reservableAmenitiesOperationsViewModel.isAmenityBypassPaymentWorkflow()) return

        if (!ConnectivityManager.isNetworkAvailable(requireContext())) {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
            return
        }

        // Next stays disabled while the amount is loading, so the flow cannot continue with a
        // stale amount. Only a successful response, or a new first date click, re-enables it.
        enableDisableNextButton(false)

        // The loader is shown only while the fragment manager is non-null, that is, while the
        // fragment is attached.
        if (fragmentManager != null) {
            loadingViewProvider?.showCircularLoadingView(
                binding.flLoaderContainerAvailabilityList.id,
                getString(R.string.lblFetchingAmount),
                null,
                childFragmentManager
            )
        }

        // The dates are converted the same way as in prepareRequestModel, so the quoted amount
        // covers the same range that is submitted.
        val mRequest = AmenityAmountRequestModel()
        mRequest.amenityId = mAmenity?.idValue
        mRequest.startDatetime =
            reservableAmenitiesOperationsViewModel.getDateToApiFormat(mFirstDaysCalendarModel)
        mRequest.endDatetime =
            reservableAmenitiesOperationsViewModel.getDateToApiFormat(
                mSecondDaysCalendarModel ?: mFirstDaysCalendarModel
            )

        // The loader is dismissed on any result. An error shows the first non-empty message: the
        // non-API message, then the server message, then a generic text. Next stays disabled after
        // an error.
        reservableAmenitiesOperationsViewModel.getAmenityReservationAmount(mRequest)
            .observe(viewLifecycleOwner) { model ->
                loadingViewProvider?.dismissLoadingView(childFragmentManager)
                if (model is NetworkErrorModel) {
                    when {
                        model.strErrorMessageOtherThanApiError.isNotEmpty() ->
                            showErrorBanner(model.strErrorMessageOtherThanApiError)

                        model.strMessage.isNotEmpty() -> showErrorBanner(model.strMessage)
                        else -> showErrorBanner(getString(R.string.unableToConnectToServer))
                    }
                } else if (model is ByteArray) {
                    // The body is decoded as the amount text with the platform default charset. If
                    // decoding throws, the previous amount is kept, yet Next is still enabled.
                    try {
                        mStringReservationAmount =
                            String(model, Charset.defaultCharset())
                    } catch (e: Exception) {
                    }
                    enableDisableNextButton(true)
                }
            }
    }

    private fun enableDisableNextButton(flag: Boolean) {
        // A null next button view makes this a no-op.
        binding.previousAndNextComponentNewAmenityReservation.nextButtonView?.isEnabled = flag
    }
}
