/*
 * Shows the details of one event passed in as a serialized EventModel argument, lets the user set
 * attendance, and lets the event's creator edit or delete it. onCreateView inflates the binding
 * and gets EventsViewModel, then init reads the argument and setDataToView fills every section
 * through the set* helpers. Attendance and delete requests go through the view model while a
 * loading fragment is shown in flEventDetails; when that fragment is dismissed,
 * onDismissLoadingDialog records the change in the static ids on EventDashboardFragment.
 * onBackPress reads those ids and the companion's backpressCallback to decide whether the caller
 * must refresh before navigating back.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEventDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityEventsFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveSuccessModel
import com.zaldevex.residentportal.modules.events.phone.viewmodel.EventsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.EventAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionToView
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.fontmanager.TypefaceSpan
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.isValidString

class EventDetailsFragment : BaseFragment(), OnClickCommonListener, OnDismissLoadingDialogListener {

    /**
     * Set in setDataFromArguments and replaced by the edit callback; every view helper reads it,
     * so they may only run after a successful argument read.
     */
    private lateinit var mEventsDetails: EventModel
    /**
     * Nulled in onDestroyView; the non-null getter below throws when it is null, so async
     * callbacks check this field first and return early.
     */
    private var _binding: FragmentEventDetailsBinding? = null
    private val binding: FragmentEventDetailsBinding
        get() = _binding!!

    private var mShouldShowAttendeesList: Boolean = false
    /**
     * Holds the id of the last event deleted successfully from this screen; it stays 0 until then.
     */
    private var mDeleteEventId: Int = 0

    /**
     * Scoped to this fragment, so the LiveData observed for save and delete belongs to this
     * screen's view model.
     */
    private lateinit var mViewModel: EventsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation and setup run only while no binding exists, so a repeated onCreateView with a
        // live binding reuses the existing views.
        if (_binding == null) {
            _binding =
                DataBindingUtil.inflate(
                    inflater, R.layout.fragment_event_details, container, false)
            // Must come before init, because setDataFromArguments returns false while the view
            // model is uninitialized.
            mViewModel = ViewModelProviders.of(this)[EventsViewModel::class.java]
            init()
            // Resets the shared ids to -1 so that onBackPress only reacts to updates or deletes
            // made during this visit.
            EventDashboardFragment.eventUpdatedId = -1
            EventDashboardFragment.eventDeletedId = -1
        }
        return binding.root
    }

    /**
     * If the argument cannot be read, the screen leaves at once instead of showing empty views.
     */
    fun init() {
        val isSuccess: Boolean = setDataFromArguments()
        if (isSuccess) {
            initActionBar()
        } else {
            onBackPress()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Titles the action bar with the event name and wires its back arrow to the same exit path as
     * other back navigation.
     */
    private fun initActionBar() {
        _binding?.let {
            val actionBarView: ActionBarView = binding.abEventDetails
            setDataOnActionBarView(actionBarView, mEventsDetails.nameValue)
            binding.abEventDetails.imgActionBack.setOnClickListener { onBackPress() }
        }
    }

    /**
     * Navigation back always runs while an activity is attached; the registered callback is
     * invoked first only when an event was updated or deleted here, or the community screen asks
     * for an API refresh.
     */
    fun onBackPress() {
        activity?.let {
            if (backpressCallback != null) {
                if (EventDashboardFragment.eventUpdatedId != -1 || EventDashboardFragment.eventDeletedId != -1 || CommunityEventsFragment.isRefreshAPICall()) {
                    backpressCallback?.invoke()
                }
            }
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Returns false when there is no binding, the view model is not ready, the "event_model" key
     * is absent, or its value is null; on success the model is stored and the views are filled.
     */
    private fun setDataFromArguments(): Boolean {
        _binding?.let {
            if (!this::mViewModel.isInitialized) return false
            if (arguments != null && arguments != null && arguments?.containsKey("event_model") == false) return false

            // A null serializable hits the elvis and returns false; a non-null value is cast to
            // EventModel.
            mEventsDetails = arguments?.getSerializable("event_model") as EventModel? ?: return false
            setDataToView()
        } ?: return false

        return true
    }

    /**
     * The order matters: initAttendingNotAttendingSegment sets the edit and delete buttons first,
     * and hideEditDetailsIfRequired then hides edit for cancelled events. This runs again after an
     * edit with the new model, so each helper sets both the shown and the hidden state.
     */
    private fun setDataToView() {
        binding.txtEventDate.text = mViewModel.getEventDisplayDate(mEventsDetails)
        binding.txtEventLocation.setTextOrHide(
            dataText = mViewModel.getLocationOrI18nAddress(mEventsDetails))
        binding.txtEventTimes.text = mViewModel.getEventTimes(mEventsDetails.dateStartValue,
            mEventsDetails.dateEndValue)
        binding.txtEventDescription.text = mEventsDetails.descriptionValue
        initAttendingNotAttendingSegment()
        setEventImage()
        setEventStatus()
        hideEditDetailsIfRequired()
        setEventClickListeners()

        // Capacity text and icon are built only for events with a capacity limit.
        if (!mViewModel.isUnlimitedCapacity(mEventsDetails)) setEventCapacity()

        setDrivingDirections(mEventsDetails)

        setCreatedByName()
    }

    private fun setAccessibilityToViews() {
        EventAccessibilityHelper.setAccessibilityToEventItem(
            binding.imgEventImage, true, mEventsDetails.nameValue)
    }

    /**
     * A blank or null URL hides the image view; otherwise Glide fetches a bitmap, and the view is
     * shown only after the bitmap arrives.
     */
    private fun setEventImage() {
        _binding ?: return

        val strImageUrl = mEventsDetails.imageUrlValue
        if (!strImageUrl.isNullOrBlank()) {
            try {
                context?.let {
                    GlideImageLoader().loadAndFetchBitmapImage(it, strImageUrl, object : GlideImageCallbacks {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                // The callback can arrive after onDestroyView, so it stops when
                                // the binding is gone.
                                _binding ?: return
                                binding.imgEventImage.setVisibility(true)
                                binding.imgEventImage.setImageBitmap(resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                _binding ?: return
                                binding.imgEventImage.setVisibility(false)
                            }

                            // Nothing is done here, so the image view keeps whatever it currently
                            // shows.
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        }, placeholder = R.drawable.ic_placeholder)
                }
            } catch (e: Exception) {
                // Only exceptions thrown while starting the load are caught and logged; later
                // failures arrive through onLoadFailed.
                printLoge(e.message.toString())
            }

        } else {
            binding.imgEventImage.setVisibility(false)
        }
    }

    /**
     * The segment gets this fragment as its OnClickCommonListener, so toggling attendance ends in
     * onClick. The capacity text and the timer icon both open the attendee list.
     */
    private fun setEventClickListeners() {
        _binding ?: return

        binding.segAttendingNotAttending.setValues(
            requireContext(), this@EventDetailsFragment, getString(R.string.events))

        binding.btnEventEditDetails.setOnClickListener { onEditDetailsClick() }
        binding.btnEventDelete.setOnClickListener { showEventDeleteConfirmationDialog() }

        binding.incErrorBannerEvent.setOnExtraTextClickListener {
            showEventCancelledDetailsDialog()
        }

        binding.txtCapacity.setOnClickListener {
            showEventAttendeesList(mEventsDetails.idValue)
        }

        binding.imgTimer.setOnClickListener {
            showEventAttendeesList(mEventsDetails.idValue)
        }
    }

    /**
     * Non-creators never see edit or delete. For creators, edit is hidden once the event is
     * cancelled, and delete keeps the visibility set earlier by initAttendingNotAttendingSegment.
     */
    private fun hideEditDetailsIfRequired() {
        _binding ?: return

        if (!mEventsDetails.createdByUserValue()) {
            binding.btnEventEditDetails.setVisibility(false)
            binding.btnEventDelete.setVisibility(false)
        } else {
            if (mEventsDetails.isEventCancelled()) {
                binding.btnEventEditDetails.setVisibility(false)
            } else {
                binding.btnEventEditDetails.setVisibility(true)
            }
        }
    }

    /**
     * Cancellation takes priority over pending approval; when neither applies, the banner is
     * hidden, clearing any banner left from an earlier fill.
     */
    private fun setEventStatus() {
        if(mEventsDetails.isEventCancelled()){
            setEventCanceledStatus()
        }else{
            if(mEventsDetails.isEventPendingApproval()){
                binding.incErrorBannerEvent.showInfoBanner(getString(R.string.eventIsPendingApproval))
            }else{
                binding.incErrorBannerEvent.hideBanner()
            }
        }

    }

    /**
     * The "see details" link appears only when a rejection comment exists; tapping it opens the
     * cancellation dialog through the listener set in setEventClickListeners.
     */
    private fun setEventCanceledStatus() {
        _binding ?: return

        binding.incErrorBannerEvent.showBanner(getString(R.string.lblEventCancelled))
        if (mEventsDetails.rejectionCommentValue.isNullOrBlank().not()) {
            binding.incErrorBannerEvent.showExtraRightText(getString(R.string.seeDetails))
        } else {
            binding.incErrorBannerEvent.hideExtraRightText()
        }

        // The only caller reaches this point with a cancelled event, so the times are drawn in the
        // error colour.
        binding.txtEventTimes.setTextColor(ContextCompat.getColor(requireContext(),
            if (mEventsDetails.isEventCancelled()) R.color.colorBaseEditTextError else R.color.paymentLedgerItemDate))
    }

    /**
     * Creators cannot mark attendance, so the segment is hidden and edit and delete are shown.
     * Other users get the segment unless the view model hides it for capacity, and option one
     * means attending while option two means not attending.
     */
    private fun initAttendingNotAttendingSegment() {
        _binding ?: return

        if (mEventsDetails.createdByUserValue()) {
            binding.segAttendingNotAttending.setVisibility(false)
            binding.btnEventEditDetails.setVisibility(true)
            binding.btnEventDelete.setVisibility(true)
        } else {
            binding.btnEventEditDetails.setVisibility(false)
            binding.btnEventDelete.setVisibility(false)

            if (mViewModel.shouldHideAttendingNotAttendingAccordingToEventCapacity(
                    mEventsDetails)) {
                binding.segAttendingNotAttending.setVisibility(false)
            } else {
                binding.segAttendingNotAttending.setVisibility(true)
            }

            binding.segAttendingNotAttending.setTextSize()

            if (mEventsDetails.isAttendingValue) {
                binding.segAttendingNotAttending.setOptionOneSelected()
            } else {
                binding.segAttendingNotAttending.setOptionTwoSelected()
            }
        }
    }

    /**
     * Opens the add/edit screen in edit mode. When it reports back, the callback runs only if a
     * back callback was registered and an id was marked as changed.
     */
    private fun onEditDetailsClick() {
        (activity as DashBoardActivity).redirectToParticularFragment(
            AddEditEventsFragment.newInstance(
                eventModel = mEventsDetails, isFromEdit = true, backPressCallback = { eventChangeModel ->
                    if (backpressCallback != null) {
                        if (EventDashboardFragment.eventUpdatedId != -1 || EventDashboardFragment.eventDeletedId != -1) {
                            // The edited model replaces the shown one, is marked as updated,
                            // retitles the action bar and redraws every section. A null model
                            // leaves the screen unchanged.
                            eventChangeModel?.let { model ->
                                mEventsDetails = model
                                EventDashboardFragment.eventUpdatedId = mEventsDetails.idValue
                                binding.abEventDetails.setTitle(mEventsDetails.nameValue)
                                binding.abEventDetails.actionbarBinder.txtTitle.postInvalidate()
                                setDataToView()
                            }
                            // If the community screen wants an API refresh, this screen leaves so
                            // the caller can reload.
                            if (CommunityEventsFragment.isRefreshAPICall()) onBackPress()
                        }
                    }
                }))
    }

    /**
     * Writes the segment choice into the model before the request, so the model holds the
     * requested value even if the call fails; a success response overwrites it.
     */
    override fun onClick(obj: Any?, strTag: String?) {
        _binding ?: return
        mEventsDetails.isAttending = binding.segAttendingNotAttending.isFirstOptionSelected()
        saveEventPreferenceAPI(mEventsDetails.idValue, mEventsDetails.isAttendingValue)
    }

    /**
     * Passed as the delete action of the confirmation dialog, so confirming the dialog starts the
     * delete request.
     */
    override fun onDeleteClick(obj: Any?) {
        deleteEventPreferenceAPI(mEventsDetails.idValue)
    }

    /**
     * Clears the old banner, checks the network, shows a loading fragment tagged "SaveEvent"
     * inside flEventDetails, and observes the result with this fragment as lifecycle owner. The
     * tag is what onDismissLoadingDialog uses to pick the save branch.
     */
    private fun saveEventPreferenceAPI(eventId: Int, isAttending: Boolean) {
        activity ?: return
        _binding ?: return
        hideErrorBanner()
        val isNetworkAvailable: Boolean =
            ConnectivityManager.isNetworkAvailable(requireContext())

        if (isNetworkAvailable) {

            printLoge("### updating from details")

            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                strTitle = resources.getString(R.string.updatingEvent),
                containerId = binding.flEventDetails.id,
                dismissListener = this@EventDetailsFragment,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                strTag = "SaveEvent")

            mViewModel.saveEventAttendingAPI(eventId, isAttending)
                .observe(this) { data ->
                    when (data) {
                        is NetworkErrorModel -> {
                            // Error code 709 always shows the generic server message. Otherwise
                            // the first non-empty of field message, message and other error text
                            // is shown; when all are empty, no banner appears but the loading
                            // fragment is still dismissed.
                            if (data.intErrorCode == 709) {
                                showErrorBanner(getString(R.string.unableToConnectToServer))
                            } else if (!TextUtils.isEmpty(data.strFieldMessage)) {
                                showErrorBanner(data.strFieldMessage)
                            } else if (!TextUtils.isEmpty(data.strMessage)) {
                                showErrorBanner(data.strMessage)
                            } else if (!TextUtils.isEmpty(data.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(data.strErrorMessageOtherThanApiError)
                            }

                            (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                        }

                        is EventSaveSuccessModel -> {
                            // The attendance flag is copied only when the response is for the
                            // event on screen.
                            if (data.idValue == mEventsDetails.idValue) mEventsDetails.isAttending =
                                data.isAttendingValue

                            (requireActivity() as BaseActivity).dismissLoadingFragment(
                                getString(R.string.eventAttendanceUpdated))

                            printLoge("### updated & dismissed")
                        }
                    }
                }

        } else {
            (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
            // With no network the loading fragment is dismissed and the banner is shown; no
            // request is made.
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Same flow as the save path, using the tag "DeleteEvent" so the dismissal handler leaves the
     * screen after a delete.
     */
    private fun deleteEventPreferenceAPI(eventId: Int) {
        activity ?: return
        _binding ?: return

        printLoge("### deleting from details")

        val isDeletePerformed =
            ConnectivityManager.isNetworkAvailable(requireActivity())
        if (isDeletePerformed) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                strTitle = resources.getString(R.string.deletingEvent),
                containerId = binding.flEventDetails.id,
                dismissListener = this@EventDetailsFragment,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                strTag = "DeleteEvent")

            // Each emission is either a NetworkErrorModel or a success value; the error branch
            // uses the same message priority as the save path.
            mViewModel.deleteEventAttendingAPI(eventId).observe(this) { response ->
                when (response) {
                    is NetworkErrorModel -> {
                        if (response.intErrorCode == 709) {
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                        } else if (!TextUtils.isEmpty(response.strFieldMessage)) {
                            showErrorBanner(response.strFieldMessage)
                        } else if (!TextUtils.isEmpty(response.strMessage)) {
                            showErrorBanner(response.strMessage)
                        } else if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(response.strErrorMessageOtherThanApiError)
                        }

                        (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                    }

                    // The when subject is compared with equals, so this branch matches when the
                    // LiveData emits an Int equal to 200. Leaving the screen happens later, in
                    // onDismissLoadingDialog.
                    200 -> {
                        mDeleteEventId = eventId
                        (requireActivity() as BaseActivity).dismissLoadingFragment(
                            getString(R.string.eventSuccessfullyDeleted))

                        printLoge("### deleted & dismissed")
                    }
                }
            }
        } else {
            // With no network only the banner is shown; no loading fragment was opened on this
            // path.
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Uses the non-null binding, so it must be called while the view exists.
     */
    private fun showErrorBanner(strError: String?) {
        binding.incErrorBannerEvent.showBanner(strError)
    }

    private fun hideErrorBanner() {
        binding.incErrorBannerEvent.hideBanner()
    }

    /**
     * In this screen the attendance change goes to onClick and deletion to onDeleteClick; this and
     * the following listener callbacks take no action.
     */
    override fun onItemSelected(obj: Any?) {

    }

    override fun onItemClick(obj: Any?) {

    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }

    override fun onCancelClick(obj: Any?) {

    }

    override fun onSaveClick(obj: Any?) {

    }

    /**
     * The dialog is attached to the activity's clRootLayout and gets the cancellation date of the
     * event.
     */
    private fun showEventCancelledDetailsDialog() {
        activity ?: return

        val eventCancellationReasonDialog = EventCancellationReasonDialogFragment(
            requireActivity().findViewById(R.id.clRootLayout), mEventsDetails.cancelledOnValue)
        eventCancellationReasonDialog.showDialog(childFragmentManager)
    }

    /**
     * The confirmation dialog shows only the delete action; its edit action does nothing, and
     * delete routes to onDeleteClick.
     */
    private fun showEventDeleteConfirmationDialog() {
        activity ?: return

        val confirmationDialogFragment = EventEditDialogFragment(
            mParentLayout = requireActivity().findViewById(R.id.clRootLayout), showDeleteOnly = true)

        confirmationDialogFragment.showDialog(manager = childFragmentManager,
            event = mEventsDetails,
            onEditClick = { },
            onDeleteClick = ::onDeleteClick)
    }

    /**
     * Called when the loading fragment closes, with the tag given when it was shown. Save marks
     * the event as updated so a later back press invokes the caller's callback; delete marks it as
     * deleted and leaves at once.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        _binding ?: return
        if (strTag == "SaveEvent") {
            if (mEventsDetails.isAttendingValue) {
                binding.segAttendingNotAttending.setOptionOneSelected()
                EventDashboardFragment.eventUpdatedId = mEventsDetails.idValue
            } else {
                // A null count is treated as 0: for example, 3 spots left reselects "not
                // attending", while 0 or null hides the segment, since no spot is left to choose
                // attending again.
                val numberOfSpotsLeft = mViewModel.getNumberOfSpotsLeft(mEventsDetails)
                if ((numberOfSpotsLeft ?: 0) > 0) {
                    binding.segAttendingNotAttending.setOptionTwoSelected()
                } else {
                    binding.segAttendingNotAttending.setVisibility(View.GONE)
                }
                EventDashboardFragment.eventUpdatedId = mEventsDetails.idValue
            }
        } else if (strTag == "DeleteEvent") {
            EventDashboardFragment.eventDeletedId = mEventsDetails.idValue
            onBackPress()
        }
    }

    /**
     * The callback is static and is not stored in the Bundle, so it is shared by all instances,
     * and each call to newInstance replaces it.
     */
    companion object {
        private var backpressCallback: (() -> Unit)? = null
        fun newInstance(eventModel: EventModel?, backpressCallback: () -> Unit): EventDetailsFragment {
            this.backpressCallback = backpressCallback
            val eventDetailsFragment = EventDetailsFragment()
            val bundle = Bundle()
            // Stored under the key that setDataFromArguments reads; a null model makes that read
            // fail and the screen exits.
            bundle.putSerializable("event_model", eventModel)
            eventDetailsFragment.arguments = bundle

            return eventDetailsFragment
        }
    }

    /**
     * A null count becomes 0. Counts 1 to 5 show the plural "spots left" text with the timer icon;
     * 0 or less shows "full" with the stop sign; above 5 the attendee count is shown only when the
     * settings allow it. For example, 3 gives the plural string with quantity 3.
     */
    private fun setEventCapacity() {
        try {
            val numberOfSpotsLeft = mViewModel.getNumberOfSpotsLeft(mEventsDetails)
            val value = numberOfSpotsLeft ?: 0

            if (value in 1..5) {
                val strSpotsLeft = resources.getQuantityString(R.plurals.numberOfSpotsLeft,
                    value, value)
                showOrHideEventCapacityView(isVisible = true, strMessage = strSpotsLeft, imgResId = R.drawable.vector_timer)
            } else if (value <= 0) {
                showOrHideEventCapacityView(isVisible = true, strMessage = resources.getString(R.string.eventFull), imgResId = R.drawable.vector_stop_sign)
            } else {
                LiveDataHolder.getInstance().eventsModel?.let {
                    // A null settings object or a false flag returns from the let, so the attendee
                    // count stays hidden.
                    if (!(it.settings?.isShowTotalAttendingEventValue() == true)) return@let

                    binding.txtCapacity.setVisibility(true)

                    val strMessage =
                        getString(R.string.eventAttendeesLabel) + ": " + mEventsDetails?.numberAttendingValue.toString()
                    val blackSpannableColor =
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                            R.color.colorBlack))
                    val blueSpannableColor =
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                            R.color.colorBlueGeneric))
                    val spannableStrMessage = SpannableStringBuilder(strMessage)

                    // The semi-bold font covers only the label; the colour spans that follow split
                    // the text at the first colon.
                    spannableStrMessage.setSpan(
                        FontUtils.getInterSemiBoldTypeFace(requireContext())
                            ?.let { TypefaceSpan("", it) }, // Typeface Span,
                        0,
                        getString(R.string.eventAttendeesLabel).length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    // With a 9-character label the colon is at index 9, so black covers 0 to 10
                    // (label and colon) and blue covers 10 to the end (the space and the count).
                    spannableStrMessage.setSpan(blackSpannableColor,
                        0,
                        strMessage.indexOf(":") + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //Black span
                    spannableStrMessage.setSpan(blueSpannableColor,
                        strMessage.indexOf(":") + 1,
                        strMessage.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //Blue span

                    binding.txtCapacity.text = spannableStrMessage
                    binding.txtCapacity.setContentDescriptionToView(spannableStrMessage.toString())
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Both views share one visibility; the text is written only when visible and the icon only
     * when a resource is given, so hiding keeps the old text.
     */
    private fun showOrHideEventCapacityView(
        isVisible: Boolean, strMessage: String = "", imgResId: Int? = null
    ) {
        binding.imgTimer.setVisibility(isVisible)
        binding.txtCapacity.setVisibility(isVisible)

        if (isVisible) binding.txtCapacity.text = strMessage

        if (imgResId != null) binding.imgTimer.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), imgResId
            )
        )
    }

    /**
     * Shown only for non-blank directions, with a semi-bold label and 13sp text for both label and
     * value.
     */
    private fun setDrivingDirections(eventsDetails: EventModel) {
        val drivingDirection = mViewModel.getDrivingDirectionValue(eventsDetails)

        if (drivingDirection.isNullOrBlank() == false) {
            binding.txtWithLabelDirection.setVisibility(true)

            binding.txtWithLabelDirection.setValue(drivingDirection)
            binding.txtWithLabelDirection.setLabelTypeFace(context?.let { FontUtils.getInterSemiBoldTypeFace(it) })

            binding.txtWithLabelDirection.setLabelFontSize(13f)
            binding.txtWithLabelDirection.setValueFontSize(13f)
        } else {
            binding.txtWithLabelDirection.setVisibility(false)
        }
    }

    private fun setCreatedByName() {
        // A null creator name becomes an empty string, which isValidString then checks to decide
        // whether the line is shown.
        val createdByName = mViewModel.getEventCreatorName(eventModel = mEventsDetails) ?: ""

        if (createdByName.isValidString()) {
            binding.txtCreatedBy.setVisibility(true)
            binding.txtCreatedBy.text = createdByName
        } else {
            binding.txtCreatedBy.setVisibility(false)
        }
    }
}
