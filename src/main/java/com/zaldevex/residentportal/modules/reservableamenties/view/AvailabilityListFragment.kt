/*
 * Lets a resident pick a date for an amenity, see the free time blocks for that date and submit a
 * reservation. initUi reads the amenity and the navigation flag from the arguments, then draws the
 * weekly availability summary, the header texts and the optional rules checkbox. The date picker
 * drives updateSelectedAmenityDate, which rebuilds availabilityList through BlockedHoursDaysHelper
 * and hands it to the availability view. Selected-slot counts come back through
 * setOnTimeSlotSelectedListener and show or hide the summary card. Every card button checks the
 * rules agreement before one of two reservation requests runs; on success a broadcast goes out and
 * a dashboard fragment chosen by shouldNavigateNewAmenityReservationScreen replaces this screen.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.calendarview.calendar.util.CalendarUtil
import com.zaldevex.residentportal.common.components.date_picker_dialog.DatePickerDialogFragment
import com.zaldevex.residentportal.common.components.textview.GenericTextView
import com.zaldevex.residentportal.common.formatAmount
import com.zaldevex.residentportal.common.inflateView
import com.zaldevex.residentportal.common.printLogw
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAvailabilityListBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.RPCommunityAmenityFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityRequestModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityResponseModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AvailabilityModel
import com.zaldevex.residentportal.modules.reservableamenties.model.CalendarModel
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.modules.reservableamenties.model.ReservedBlock
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AmenityAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.amenityhelper.AvailableBlock
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper
import com.zaldevex.residentportal.utilities.amenityhelper.toHourMinutesCount
import com.zaldevex.residentportal.utilities.amenityhelper.toLocalTime
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

private const val EXTRAS_NAVIGATE_NEW_OR_OLD = "extras_navigate_new_or_old"

/**
 * AvailabilityListFragment
 *
 * Displays available reservation time slots for a selected amenity and date,
 * allowing residents to choose their reservation times and proceed with booking.
 *
 * Responsibilities:
 * - Displays available time slots
 * - Handles slot selection
 * - Triggers reservation API calls
 *
 * Data flow:
 * - Consumes state from ReservableAmenitiesOperationsViewModel
 */
class AvailabilityListFragment : BaseBindingFragment<FragmentAvailabilityListBinding>(),
    OnClickCommonListener {
    /**
     * Read from the arguments in initUi; while it is null, the header, the slot list and the
     * summary card all stay hidden.
     */
    private var amenityModel: Amenity? = null
    /**
     * The last date picked in the dialog, or null until one is chosen; onResume and initUi use it
     * to restore the field and the slot list.
     */
    private var localeDate: LocalDate? = null
    /**
     * Chooses both the broadcast action and the fragment shown after a successful reservation.
     */
    private var shouldNavigateNewAmenityReservationScreen = false
    private val reservableAmenitiesOperationsViewModel: ReservableAmenitiesOperationsViewModel by viewModels()
    /**
     * One list instance that is cleared and refilled on every date change and handed to the
     * availability view by reference; nothing in this class assigns null to it.
     */
    private var availabilityList: ArrayList<AvailabilityModel>? = ArrayList()
    private var reservationsList = ArrayList<Reservation>()
    /**
     * Resolved on first use from the application singleton; the !! throws if ApplicationClass has
     * no instance at that moment.
     */
    private val dateTimeFormatHelper: DateTimeFormatHelper by lazy {
        ApplicationClass.getInstance()!!.dateTimeHelper
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_availability_list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        shouldReRenderView = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * All UI setup happens in initUi after the base class has prepared the binding.
     */
    override fun renderView() {
        super.renderView()
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation stays hidden while this screen is in front, and onDestroy shows it
        // again.
        hideBottomNavigation()
        localeDate?.let {
            binding.edtAmenityHourlyReservationDateComponent.setFormattedDate(
                it.dayOfMonth,
                it.monthValue,
                it.year,
            )
            // The slot list is rebuilt from the models the availability view already holds, not
            // recomputed from the amenity, so it reflects the view's current list.
            val amenityList = binding.viewAvailabilityList.getAvailabilityModelList()
            if (amenityList != null) {
                setAmenityAdapter(amenityList)
            }
        }
    }

    companion object {
        /**
         * Keys written here must match the ones initUi reads; the reservations list is stored as
         * the ArrayList that was passed in.
         */
        fun newInstance(
            amenity: Amenity? = null,
            reservations: ArrayList<Reservation>,
            shouldNavigateNewAmenityReservationScreen: Boolean = false,
        ): AvailabilityListFragment {
            val bundle = Bundle().apply {
                putSerializable("amenity_list", amenity)
                putSerializable("reservations_list", reservations)
                putSerializable("extras_navigate_new_or_old", shouldNavigateNewAmenityReservationScreen)
            }
            return AvailabilityListFragment().apply { arguments = bundle }
        }
    }

    private fun initUi() {
        if (arguments != null) {
            // The as? casts turn a missing or wrongly typed argument into null, or an empty list,
            // instead of throwing.
            amenityModel = requireArguments().getSerializable("amenity_list") as? Amenity
            reservationsList =
                requireArguments().getSerializable("reservations_list") as? ArrayList<Reservation>
                    ?: ArrayList()
            shouldNavigateNewAmenityReservationScreen =
                requireArguments().getBoolean("extras_navigate_new_or_old", false)
            // The reserved blocks are replaced with a fresh ArrayList copy, which is empty when
            // the amenity had none; a null amenity skips the assignment.
            val reservedBlockList = ArrayList<ReservedBlock>()
            val reservedBlocks = amenityModel?.reservedBlocks ?: emptyList()
            reservedBlockList.addAll(reservedBlocks)
            amenityModel?.reservedBlocks = reservedBlockList
        }

        // A missing amenity or name gives an empty toolbar title.
        initActionbarView(amenityModel?.amenityNameValue ?: "")

        // The availability summary and header text are only built when an amenity exists; the
        // layouts are then re-measured for the rows just added.
        amenityModel?.let {
            setReservationAvailabilityDetails(it)
            binding.llAvailabilityContainer.requestLayout()
            binding.clRootViewLayout.requestLayout()
            setAmenityHeader()
        }

        // Only the calendar icon opens the picker; clearing keyListener stops typing, so the date
        // can only come from the dialog.
        binding.edtAmenityHourlyReservationDateComponent.apply {
            setRightDrawableIcon(R.drawable.ic_calendar)
            setRightDrawableTintColor(R.color.slot_border_blue)
            setIsFieldOptional(false)
            setOnClickRightDrawable {
                showDatePickerDialog()
            }
            edtBase?.keyListener = null
        }
        // Posted to the view's queue so the display pattern is applied after the component has
        // been laid out.
        binding.edtAmenityHourlyReservationDateComponent.post { binding.edtAmenityHourlyReservationDateComponent.setDisplaySequence("MM/dd/yyyy") }

        // The slot list and its heading start hidden, and only a date with matching blocks brings
        // them back.
        binding.viewAvailabilityList.visibility = View.GONE
        binding.txtAmenityHeaderSelectTime.visibility = View.GONE

        // If a date was already picked, as when initUi runs again for a recreated view, its slots
        // are rebuilt immediately.
        localeDate?.let { updateSelectedAmenityDate(currentDate = it) }
        // Passes the navigation flag on to the availability view as well.
        binding.viewAvailabilityList.setNavigateNewAmenityReservationScreen(
            shouldNavigateNewAmenityReservationScreen,
        )
        setupRulesAndRegulationsCheckbox()
    }

    /**
     * CalendarUtil turns the amenity's block hours and half-hour flag into display lines, and one
     * inflated row is added per line. Clearing the container first keeps repeated calls from
     * duplicating rows; an empty result leaves the container empty.
     */
    private fun setReservationAvailabilityDetails(amenityModel: Amenity?) {
        val blockHours = amenityModel?.blockHours ?: emptyList()
        val resultList: List<String> =
            CalendarUtil.getFinalResultForBlockList(
                blockHours,
                amenityModel?.reserveByHalfHourValue ?: false,
            )
        binding.llAvailabilityContainer.removeAllViews()
        if (resultList.isNotEmpty()) {
            for (i in resultList.indices) {
                val view = requireContext().inflateView(R.layout.layout_amenity_availablity_container)
                val availableDayAndTime =
                    view?.findViewById<GenericTextView>(R.id.gtvAvailableDayAndTime)
                // Each row gets the BodyCopy16 text style, its line of text and an accessibility
                // description built from the same string.
                availableDayAndTime?.changeTextViewType(AppConstants.TextViewType.BodyCopy16)
                availableDayAndTime?.text = resultList[i]
                AmenityAccessibilityHelper.setAccessibilityForAvailabilityDescriptionItem(
                    view,
                    resultList[i],
                )
                binding.llAvailabilityContainer.addView(view)
            }
        }
    }

    /**
     * Configures the "I agree to Amenities rules and regulations" checkbox.
     *
     * This method applies the following logic:
     *  If terms and conditions (documentId) exist:
     *     Show the checkbox and terms note TextView.
     *     Populate the checkbox's label text.
     *     Enable a clickable, underlined hyperlink for the label text that opens
     *          [AmenityRulesAndRegulationsFragment] when clicked.
     *     Mark the checkbox as required (mandatory) for form validation.
     *  If no terms and conditions exist:
     *     Hide the checkbox and its note TextView.
     *     Disable the required flag to skip validation.
     */
    private fun setupRulesAndRegulationsCheckbox() {
        // A null or empty document id counts as having no rules, so the checkbox is hidden and not
        // required.
        val documentId = amenityModel?.documentIdValue
        if (documentId != null && documentId.isNotEmpty()) {
            binding.chkBoxRulesAndRegulations.visibility = View.VISIBLE
            binding.txtAmenityTermsAndConditionNote.visibility = View.VISIBLE
            val message = getString(R.string.i_agree_to_amenities_rules_and_regulations)
            binding.chkBoxRulesAndRegulations.setCheckBoxText(message)

            // Tapping the underlined label adds the rules fragment on flMainDashboard with
            // back-stack support; the host must be a DashBoardActivity or the cast throws.
            binding.chkBoxRulesAndRegulations.setSpannableStringWithUnderline(getString(R.string.rules_and_regulations_text)) {
                amenityModel?.let { amenityModel ->
                    val rulesAndRegulationsFragment = AmenityRulesAndRegulationsFragment.newInstance(
                        amenityModel,
                    )
                    (activity as DashBoardActivity).addFragment(
                        R.id.flMainDashboard,
                        rulesAndRegulationsFragment,
                        true,
                    )
                }
            }
            binding.chkBoxRulesAndRegulations.setIsRequired(true)
        } else {
            binding.chkBoxRulesAndRegulations.visibility = View.GONE
            binding.txtAmenityTermsAndConditionNote.visibility = View.GONE
            binding.chkBoxRulesAndRegulations.setIsRequired(false)
        }
    }

    /**
     * With no amenity nothing changes. Otherwise the list and its heading are made visible, the
     * view gets the models plus a back callback, and the button listeners are wired again through
     * initAvailableRecycleView.
     */
    private fun setAmenityAdapter(availableList: ArrayList<AvailabilityModel>) {
        if (amenityModel != null) {
            binding.viewAvailabilityList.visibility = View.VISIBLE
            binding.txtAmenityHeaderSelectTime.visibility = View.VISIBLE
            binding.viewAvailabilityList.initRecyclerView(
                amenityModel,
                availableList,
                {
                    onBackPress()
                },
            )

            initAvailableRecycleView()
        }
    }

    /**
     * Any exception in this block, such as a failed number conversion, is printed and reported as
     * non-fatal, which can leave the header only partly filled.
     */
    private fun setAmenityHeader() {
        try {
            amenityModel?.let { amenityModel ->
                // txtMaxHours
                if (amenityModel.maxHoursValue
                        .toInt() > 0 && !amenityModel.reserveByDayValue
                ) {
                    // Example: a max-hours value of 4 on an hourly amenity yields the
                    // max-reservation text, " 4 ", then the hour-blocks text. Day reservations get
                    // the select-dates prompt instead, and a value of 0 on an hourly amenity hides
                    // the line.
                    binding.txtMaxHours.text = getString(R.string.maximumReservationOf) +
                        " " +
                        amenityModel.maxHoursValue +
                        " " +
                        getString(R.string.hourBlocks)
                } else {
                    if (amenityModel.reserveByDayValue) {
                        binding.txtMaxHours.text = getString(R.string.selectDatesToReserve)
                    } else {
                        binding.txtMaxHours.visibility = View.GONE
                    }
                }

                // txtAmenityReservationLength
                val maxHours = amenityModel.maxHoursValue.toInt().takeIf { it > 0 } ?: 24
                // A max-hours value of 0 or less falls back to 24, so the length line shows 24 in
                // that case.
                binding.txtAmenityReservationLength.text =
                    getString(
                        R.string.lblReservationLength,
                        maxHours.toString(),
                    )

                // txtAmenityTermsAndConditionNote
                val strReservationNote = getString(R.string.lblAmenityReservationNote)
                // Only the first four characters are made bold, and the length check keeps setSpan
                // inside the string's bounds.
                if (strReservationNote.isNotEmpty() && strReservationNote.length >= 4) {
                    val spannable = SpannableStringBuilder(strReservationNote)
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    binding.txtAmenityTermsAndConditionNote.setText(spannable)
                } else {
                    binding.txtAmenityTermsAndConditionNote.text = strReservationNote
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions are reported as non-fatal so the screen keeps working.
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    private fun initActionbarView(toolbarTitle: String) {
        setDataOnActionBarView(binding.actionBarView, toolbarTitle)
        binding.actionBarView.setBackArrowListener {
            onBackPress()
        }
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast throws when the host is
     * not a BaseActivity.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithOutAnimation()
    }

    /* ===================================
     * Handling UI actions
     * =================================== */

    fun showDatePickerDialog() {
        // Hides any error banner, removes an existing dialog with the same tag so that two pickers
        // never stack, and puts the transaction on the back stack.
        hideErrorBanner()
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager
            .findFragmentByTag("dialog_instruction_label")
            ?.let {
                transaction.remove(it)
            }
        transaction.addToBackStack(null)

        // Blocked weekdays and already reserved dates come from the view model; a null result from
        // either becomes an empty array, which disables nothing.
        val blockDay = reservableAmenitiesOperationsViewModel.createBlockDayList(amenityModel)

        val resultDateList =
            reservableAmenitiesOperationsViewModel
                .createReservedDatesList(amenityModel)
        // The picker uses the property's time zone from the API, disallows past dates and limits
        // how far ahead a date may be chosen by futureDaysAllowed.
        val datePickerFragment = DatePickerDialogFragment.Builder()
            .setTimeZone(DateTimeUtil.getZoneIdFromApi())
            .isPastDatesDisabled(true)
            .setAllowedFutureDaysCount(amenityModel?.futureDaysAllowed)
            .setDisabledWeeks(blockDay ?: intArrayOf())
            .setDisabledDates(resultDateList ?: longArrayOf())
            .build()
        datePickerFragment.show(
            transaction,
            "dialog_instruction_label",
            binding.clRootViewLayout,
        ) { args ->
            if (context == null) return@show
            // The callback is ignored once the fragment is detached or when no date comes back.
            // Otherwise the date is stored so that onResume can restore it.
            args ?: return@show
            localeDate = args
            updateSelectedAmenityDate(currentDate = args)
        }
    }

    /**
     * When a date is selected, It displays the selected date and updates the UI with available slots.
     * @param currentDate The user-selected date.
     *
     * @see setAmenityAdapter
     * @see getAmenityFromCustomDate
     */
    private fun updateSelectedAmenityDate(currentDate: LocalDate?) {
        // The field is only updated for a non-null date, but the slot list is recomputed either
        // way; a null date yields an empty list.
        currentDate?.let {
            binding.edtAmenityHourlyReservationDateComponent
                .setFormattedDate(
                    it.dayOfMonth,
                    it.monthValue,
                    it.year,
                )
        }
        setAmenityAdapter(getAmenityFromCustomDate(selectedDate = currentDate))
    }

    /**
     * Hides the summary card and empties the shared list before anything else, so a stale
     * selection never survives a date change. It returns the same list instance whether or not new
     * entries were added.
     */
    fun getAmenityFromCustomDate(selectedDate: LocalDate?): ArrayList<AvailabilityModel> {
        disabledSaveButton()
        if (availabilityList!!.isNotEmpty()) availabilityList?.clear()

        // With no date, the list is returned empty and the list view and heading are hidden.
        if (selectedDate == null) {
            binding.viewAvailabilityList.visibility = View.GONE
            binding.txtAmenityHeaderSelectTime.visibility = View.GONE
            return this.availabilityList!!
        }

        val amenity = amenityModel
        if (amenity != null) {
            // BlockedHoursDaysHelper works out which blocks of the amenity are still free on the
            // selected date.
            val availableBlocks =
                BlockedHoursDaysHelper(amenity)
                    .getAvailableBlocksForDateInstance(selectedDate)

            if (!availableBlocks.isNullOrEmpty()) {
                // Day reservations produce one entry for the whole date; hourly amenities produce
                // one entry per free block.
                if (amenityModel?.reserveByDayValue == true) {
                    populateDayReservationBlocks(selectedDate, availableBlocks.toList())
                } else {
                    populateHourlyReservationBlocks(selectedDate, availableBlocks.toList())
                }

                // Visibility here follows the refilled list, but setAmenityAdapter later sets both
                // views visible again whenever an amenity exists.
                if (availabilityList?.isNotEmpty() == true) {
                    binding.viewAvailabilityList.visibility = View.VISIBLE
                    binding.txtAmenityHeaderSelectTime.visibility = View.VISIBLE
                } else {
                    binding.viewAvailabilityList.visibility = View.GONE
                    binding.txtAmenityHeaderSelectTime.visibility = View.GONE
                }
            } else {
                // A date with no free blocks logs a warning and hides the list.
                printLogw(this, "No available block found")
                binding.viewAvailabilityList.visibility = View.GONE
                binding.txtAmenityHeaderSelectTime.visibility = View.GONE
            }
        } else {
            binding.viewAvailabilityList.visibility = View.GONE
            binding.txtAmenityHeaderSelectTime.visibility = View.GONE
        }

        return this.availabilityList!!
    }

    /**
     * Populates the day reservation block into the availability list.
     *
     * @param currentDate The reservation date.
     * @param availableBlock List of available blocks for this date.
     */
    private fun populateDayReservationBlocks(currentDate: LocalDate, availableBlock: List<AvailableBlock>){
        // The header is the full month name, a two-digit day and a four-digit year. Only the first
        // available block is used, and the !! on amenityModel relies on the caller having checked
        // the amenity first.
        val dateStr = dateTimeFormatHelper.genericFormatter("MMMM dd, yyyy").format(currentDate)

        availabilityList?.add(
            AvailabilityModel(
                cHeader = dateStr,
                strLabel = null,
                isSelected = false,
                cType = AppConstants.INT_2,
                maxHoursReservation = amenityModel!!.correctedMaxHours(),
                isAllowedForSelection = true,
                previousSelectedPosition = AppConstants.INT_MINUS_ONE,
                isReservedByDay = amenityModel!!.reserveByDay,
                isReservedByHalfHour = amenityModel!!.reserveByHalfHour,
                availableBlock = availableBlock.first()),
        )
    }

    /**
     * Formats hourly slots and adds entries into the availability list,
     * one entry per available hour block.
     *
     * @param currentDate The reservation date selected by the user.
     * @param availableBlock List of available hourly blocks for the selected date.
     */
    private fun populateHourlyReservationBlocks(currentDate: LocalDate, availableBlock: List<AvailableBlock>){
        // Today's date uses the "today" formatter, and any other date uses the day-title
        // formatter; every entry for the date shares this header.
        val availabilityContainersLookupKey: String =
            if (currentDate.isEqual(DateTimeUtil.getCurrentPropertyLocalDate())) {
                dateTimeFormatHelper.todayDashFullMonthDayYearFormatter().format(currentDate)
            } else {
                dateTimeFormatHelper.availableGroupDayTitleFormatter().format(currentDate)
            }

        // Positions are 1-based, so the third block gets position 3; each entry also carries start
        // and end strings that the block formats for the API.
        availableBlock.forEachIndexed { index, block ->
            val slotText = block.formatForHourListItem()

            availabilityList?.add(
                AvailabilityModel(
                    cHeader = availabilityContainersLookupKey,
                    strLabel = slotText,
                    isSelected = false,
                    cType = AppConstants.INT_2,
                    maxHoursReservation = amenityModel?.correctedMaxHours() ?: 0,
                    isAllowedForSelection = true,
                    previousSelectedPosition = AppConstants.INT_MINUS_ONE,
                    isReservedByDay = amenityModel?.reserveByDayValue ?: false,
                    isReservedByHalfHour = amenityModel?.reserveByHalfHourValue ?: false,
                    availableBlock = block,
                    startDate = block.formatStartDateForApi(),
                    endDate = block.formatEndDateForApi(),
                    position = index + 1),
            )
        }
    }

    /* ===================================
    Handling API calls
    =================================== */

    /**
     * api call for reservation of amenity
     */
    private fun callReservedAPI(amenityRequestModel: AmenityRequestModel?) {
        // Offline, only a banner appears and no loader is shown. Online, the loader sits in
        // flLoaderContainerAvailabilityList until the result arrives.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.processingReservation),
                binding.flLoaderContainerAvailabilityList.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction())
            // The LiveData is observed with the fragment itself as owner. The loader is dismissed
            // for every result, errors show a banner, and an AmenityResponseModel logs the event
            // and navigates away.
            reservableAmenitiesOperationsViewModel
                .reserveAmenity(
                    amenityRequestModel ?: return,
                ).observe(
                    this,
                ) { result ->
                    // dismiss loader
                    (context as BaseActivity).dismissLoadingFragment()

                    // Handles actions when Network Call is Failed
                    if (result is NetworkErrorModel) {
                        // Message priority is the non-API error text, then the server message,
                        // then a generic string. Example: if both texts are empty, the banner
                        // shows unableToConnectToServer.
                        val strMessage =
                            if (result.strErrorMessageOtherThanApiError.isNotEmpty()) {
                                result.strErrorMessageOtherThanApiError
                            } else if (result.strMessage.isNotEmpty()) {
                                result.strMessage
                            } else {
                                getString(R.string.unableToConnectToServer)
                            }
                        showErrorBanner(strMessage)
                    } else if (result is AmenityResponseModel) {
                        logEvent()
                        navigateToUpcomingReservationScreen()
                    }
                }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * API call for international property
     */
    fun callInternationalAmenitiesReservationAPI(prepareRequestModel: AmenityRequestModel) {
        // Follows the same loader, error and success handling as callReservedAPI but submits
        // through saveInternationalAmenityReservation; it is reached from btnAcceptAndAddCharges.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.processingReservation),
                binding.flLoaderContainerAvailabilityList.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction())
            reservableAmenitiesOperationsViewModel
                .saveInternationalAmenityReservation(
                    prepareRequestModel,
                ).observe(
                    this,
                ) { result ->
                    // dismiss loader
                    (context as BaseActivity).dismissLoadingFragment()

                    // Handles actions when Network Call is Failed
                    if (result is NetworkErrorModel) {
                        val strMessage =
                            if (result.strErrorMessageOtherThanApiError.isNotEmpty()) {
                                result.strErrorMessageOtherThanApiError
                            } else if (result.strMessage.isNotEmpty()) {
                                result.strMessage
                            } else {
                                getString(R.string.unableToConnectToServer)
                            }
                        showErrorBanner(strMessage)
                    } else if (result is AmenityResponseModel) {
                        logEvent()
                        navigateToUpcomingReservationScreen()
                    }
                }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    override fun onItemSelected(obj: Any?) {
        if (obj != null) {
            if (obj is CalendarModel) {
            }
        }
    }

    /**
     * Both banner helpers act on the included error banner, which every date change and API call
     * hides before acting.
     */
    fun showErrorBanner(strError: String) {
        binding.incErrorBanner.showBanner(strError)
    }

    fun hideErrorBanner() {
        binding.incErrorBanner.hideBanner()
    }

    /**
     * log event on firebase for amenity
     */
    private fun logEvent() {
        // Failures are caught and reported, so a logging error never stops the navigation that
        // follows in the success path.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpReserveAmenity,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    /**
     * Navigate to upcoming reservation after amenity reserved.
     */
    private fun navigateToUpcomingReservationScreen() {
        // When the flag is true, "amenity_success_event_broadcast" is sent and
        // RPCommunityAmenityFragment is shown. When it is false,
        // "reservable_amenities_broadcast_receiver" is sent and
        // ReservableAmenitiesDashboardFragment is shown. Only receivers registered with
        // LocalBroadcastManager get the intent.
        LocalBroadcastManager
            .getInstance(requireContext())
            .sendBroadcast(
                Intent(
                    if (shouldNavigateNewAmenityReservationScreen) {
                        "amenity_success_event_broadcast"
                    } else {
                        "reservable_amenities_broadcast_receiver"
                    },
                ),
            )
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            binding.clRootView,
            R.id.flMainDashboard,
            if (shouldNavigateNewAmenityReservationScreen) {
                RPCommunityAmenityFragment()
            } else {
                ReservableAmenitiesDashboardFragment()
            },
            false,
        )
    }

    /**
     * Handles UI initializations and interactions for the available time slots screen.
     *
     * This method:
     * - Sets click listeners for payment and reservation buttons.
     * - Triggers the appropriate reservation API based on the selected flow.
     * - Updates the UI based on slot selection (e.g., enabling/disabling the save button).
     * - Invalidates the view to ensure UI elements are refreshed.
     */
    private fun initAvailableRecycleView() {
        // This runs on each setAmenityAdapter call; setOnClickListener replaces the earlier
        // listener instead of adding another one.
        binding.btnMakePayment.setOnClickListener {
            if (!isTermsAndConditionsAgreed()) return@setOnClickListener
            callReservedAPI(
                amenityRequestModel = binding.viewAvailabilityList.prepareRequestModel(),
            )
        }

        // Completing the reservation from inside the list takes the same route as btnMakePayment,
        // which is the standard reservation request.
        binding.viewAvailabilityList.onCompleteReservationClick {
            if (!isTermsAndConditionsAgreed()) return@onCompleteReservationClick
            callReservedAPI(
                amenityRequestModel = binding.viewAvailabilityList.prepareRequestModel(),
            )
        }

        // btnSave does not call an API here; it hands control to the availability view's own
        // payment handling.
        binding.btnSave.setOnClickListener {
            if (!isTermsAndConditionsAgreed()) return@setOnClickListener
            binding.viewAvailabilityList.onMakePaymentClick()
        }

        binding.btnAcceptAndAddCharges.setOnClickListener {
            if (!isTermsAndConditionsAgreed()) return@setOnClickListener
            callInternationalAmenitiesReservationAPI(
                prepareRequestModel =
                    binding.viewAvailabilityList
                        .prepareRequestModel(),
            )
        }

        // A positive count shows and fills the summary card; zero or less hides it.
        binding.viewAvailabilityList.setOnTimeSlotSelectedListener {
            if (it > 0) {
                enabledSaveButton(it)
            } else {
                disabledSaveButton()
            }
        }

        // Forces the availability view to redraw after the listeners are rebound.
        binding.viewAvailabilityList.invalidate()
    }

    /**
     * Validates whether the user has agreed to the amenities' rules and regulations, if applicable.
     *
     * - If the amenity has no document ID (i.e., no specific rules/regulations), the method returns true.
     * - If the terms and conditions checkbox is not checked, it scrolls the screen to the bottom
     *   and returns false to block further action until the user agrees.
     *
     */
    private fun isTermsAndConditionsAgreed(): Boolean {
        if (amenityModel?.documentIdValue.orEmpty().isEmpty()) return true
        // The checkbox runs its own validation before isChecked is read.
        binding.chkBoxRulesAndRegulations.validateComponent()
        if (!binding.chkBoxRulesAndRegulations.isChecked) {
            // The scroll is posted so it runs after layout, and it targets the height of the first
            // child, which is the bottom of the content where the checkbox sits.
            binding.nestedScrollViewHourlyTimeSelection.post {
                binding.nestedScrollViewHourlyTimeSelection
                    .scrollTo(
                        0,
                        binding.nestedScrollViewHourlyTimeSelection
                            .getChildAt(0)
                            .height,
                    )
            }
            return false
        }
        return true
    }

    private fun isAmenityPaid(): Boolean {
        // A rate that is null or not a number counts as 0.0, so the amenity is treated as free.
        return (amenityModel?.rateValue?.toDoubleOrNull() ?: 0.0) > 0.0
    }

    fun enabledSaveButton(selectedCount: Int) {
        // The UI updates run on the main thread in a new coroutine scope, so they land after the
        // current listener call returns.
        CoroutineScope(Dispatchers.Main).launch {
            binding.cardView.visibility = View.VISIBLE
            // The plain hours label is excluded from accessibility.
            CommonAccessibilityHelper.setImportanceForAccessibilityToView(
                binding.txtReservationHours,
                View.IMPORTANT_FOR_ACCESSIBILITY_NO,
            )
            // The selected slot count is turned into hours and minutes using the half-hour flag,
            // and the result drives the text choice below.
            amenityModel?.let { amenity ->
                val minutes =
                    selectedCount.toHourMinutesCount(
                            amenity.reserveByHalfHour,
                        ).toLocalTime()

                val rateValue = amenity.rate.toDoubleOrNull() ?: 0.0

                // A paid amenity needs a non-blank rate that parses above zero; a blank or
                // unparsable rate counts as free.
                val isAmenityPaid = amenity.rate.isNotBlank() && rateValue > 0.0

                // Full day means a day-reservation amenity, 24 selected hourly slots, or 48
                // selected half-hour slots, both covering 24 hours.
                val isFullDay =
                    amenity.reserveByDay ||
                        (
                            !amenity.reserveByHalfHour && selectedCount == 24
                        ) ||
                        (amenity.reserveByHalfHour && selectedCount == 48)

                val hours = minutes.hour
                val mins = minutes.minute
                // The paid branch shows clMakePayment with the formatted price; the free branch
                // below shows clCardView with the same duration wording without a price.
                if (isAmenityPaid) {
                    binding.clMakePayment.visibility = View.VISIBLE
                    binding.txtFree.text =
                        CommonUtilityHelper
                            .getFormattedAmountBasedOnCurrencyCode(
                                amenity.rate,
                                context,
                            )
                    // Example: 0 h 30 min uses the minutes-only price format, 1 h 30 min uses the
                    // hour-and-minutes format with 1 and 30, and 2 h 0 min uses the hours-only
                    // format with 2.
                    binding.txtReservationHours.text =
                        if (isFullDay) {
                            getString(R.string.fullDayReservation)
                        } else if (hours == 0 && mins == 30) {
                            getString(
                                R.string.formatPriceMinutesReservation,
                                amenity.rate.formatAmount(),
                                mins,
                            )
                        } else if (mins == 30) {
                            getString(
                                R.string.formatPriceHourMinutesReservation,
                                amenity.rate.formatAmount(),
                                hours,
                                mins,
                            )
                        } else {
                            getString(
                                R.string.formatPriceHourReservation,
                                amenity.rate.formatAmount(),
                                hours,
                            )
                        }
                    // With the bypass-payment permission, the accept-and-add-charges path is shown
                    // instead of btnSave.
                    if (ProductPermissionSetting.getInstance().isAmenityBypassPaymentWorkflow) {
                        showSkipPaymentForInternationalProperties()
                    } else {
                        // The AMENITY_FREE scenario labels the button "complete reservation";
                        // AMENITY_MAKE_PAYMENT and any other value label it "make payment".
                        binding.btnSave.text =
                            when (
                                ProductPermissionSetting.getInstance()
                                    .makePaymentAmenityModuleScenarios
                            ) {
                                AppConstants.PRODUCT_PERMISSION_SETTINGS.AMENITY_MAKE_PAYMENT.value -> {
                                    getString(R.string.paymentDashboardMakePayment)
                                }

                                AppConstants.PRODUCT_PERMISSION_SETTINGS.AMENITY_FREE.value -> {
                                    getString(R.string.completeReservation)
                                }

                                else -> {
                                    getString(R.string.paymentDashboardMakePayment)
                                }
                            }
                    }
                } else {
                    binding.clCardView.visibility = View.VISIBLE
                    binding.txtMakePaymentReservationHours.text =
                        if (isFullDay) {
                            getString(R.string.fullDayReservation)
                        } else if (hours == 0 && mins == 30) {
                            getString(R.string.formatMinutesReservation, mins)
                        } else if (mins == 30) {
                            getString(R.string.formatHourMinutesReservation, hours, mins)
                        } else {
                            getString(R.string.formatSelectedHourReservation, hours)
                        }
                }
            }
        }
    }

    /**
     * Swaps the save row for the accept-and-add-charges row, whose button sends the international
     * reservation request.
     */
    private fun showSkipPaymentForInternationalProperties() {
        binding.hsvSave.visibility = View.GONE
        binding.clMakePayment.visibility = View.VISIBLE
        binding.hsvAcceptAndAddCharges.visibility = View.VISIBLE
    }

    /**
     * Only the outer card is hidden; the paid or free inner containers keep whatever visibility
     * they last had.
     */
    fun disabledSaveButton() {
        binding.cardView.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the bottom navigation that onResume hid.
        showBottomNavigation()
    }

    /* ===================================
   Overridden from OnClickCommonListener interface
   =================================== */

    override fun onSaveClick(obj: Any?) = Unit

    override fun onDeleteClick(obj: Any?) = Unit

    override fun onClick(
        obj: Any?,
        strTag: String?,
    ) = Unit

    override fun onCancelClick(obj: Any?) = Unit

    override fun onClickWithTag(
        strTag: String?,
        obj: Any?,
    ) = Unit

    override fun onItemClick(obj: Any?) = Unit
}
