/*
 * Shows one event in the reskinned detail screen and lets the user RSVP, leave, buy a pass, edit
 * or delete it. onViewCreated reads the EventModel from the arguments, then initUi fills the card
 * and picks the bottom buttons from the event's price, ownership, attendance and capacity. Taps
 * either call the view model's save or delete API behind a loading fragment, or open the edit or
 * payment screen through DashBoardActivity. Each path records an EventAction first. When the
 * loading dialog is dismissed, the fragment navigates back and handleEventAction reports that
 * action to the listener given to setOnEventActionListener.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.BaseNewButtonType
import com.zaldevex.residentportal.common.components.DetailScreeViewType
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter.AttendeesAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnEventActionClickListener
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.events.phone.callback.OnEventUpdateListener
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveSuccessModel
import com.zaldevex.residentportal.modules.events.phone.view.AddEditEventsFragment
import com.zaldevex.residentportal.modules.events.phone.view.MakePaymentEventFragment
import com.zaldevex.residentportal.modules.events.phone.viewmodel.EventsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.GridSpacingItemDecoration
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class RPEventDetailFragment() : RPReSkinDetailFragment(), OnDismissLoadingDialogListener {

    /**
     * Set from outside through setOnEventActionListener; while it is null, handleEventAction
     * silently reports nothing.
     */
    private var onEventActionClickListener: OnEventActionClickListener? = null
    /**
     * Null when the arguments lack a serialized EventModel; every use below goes through safe
     * calls. It is updated in place after a successful RSVP and replaced after an edit.
     */
    private var eventModel: EventModel? = null
    private val eventsViewModel: EventsViewModel by viewModels()
    /**
     * Must be assigned before the loading dialog is dismissed, because onDismissLoadingDialog
     * reads it to decide which listener callback to fire; NONE makes a dismissal report nothing.
     */
    private var eventAction: EventAction = EventAction.NONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The safe cast yields null instead of throwing when the stored value is missing or of
            // another type.
            eventModel = it.getSerializable(EXTRA_EVENT) as? EventModel
        }
        initUi()
    }

    fun initUi() {
        initEventActionView()
        initEventData()
        // The same global events setting also gates the capacity text in setEventCapacity, so
        // attendee count and spots left appear or hide together.
        if (LiveDataHolder.instance.eventsModel?.settings?.isShowTotalAttendingEventValue() == true) {
            initEventMembers()
        }
    }

    private fun initEventActionView() {
        with(binding.commonActionViewDetails) {
            setDataOnActionBarView(this, getString(R.string.events))
            imgActionBack.setOnClickListener {
                onBackPress()
            }
        }
    }

    private fun initEventData() {
        with(binding.commonCardLayout) {
            setTitle(eventModel?.nameValue)
            setDateTime(eventModel?.dateTimeString)
            val location = eventsViewModel.getLocationOrI18nAddress(eventModel)
            // The creator's name is appended after the localized label and a colon.
            val detailCreatedBy = getString(R.string.createdBy) + ":" + eventModel?.createdByNameValue()
            setDetailCreatedBy(detailCreatedBy)
            setLocation(location)
            attendeesPresentView
            setDescription(eventModel?.descriptionValue)
            // All three image callbacks are empty, so the outcome of the image load does not
            // change the rest of the screen.
            setCommonDetailImage(eventModel?.imageUrlValue, object : OnGlideImageCallback {
                override fun onResourceReady() {
                }

                override fun onLoadCleared() {
                }

                override fun onLoadFailed() {
                }
            })
        }
        // Capacity text is set before the buttons because both read the same eventModel, and
        // neither depends on the other.
        setEventCapacity()
        hideEditDetailsIfRequired()
    }

    private fun hideEditDetailsIfRequired() {
        with(binding.commonDetailBottomComponent) {
            // A missing rate object or amount counts as 0.0, which sends the event down the
            // free-event branches.
            val totalAmount: Double = eventModel?.rateDetailsObject?.totalAmountDoubleValue ?: 0.0
            // Branches are checked in order: paid, created by this user, already attending, full,
            // then RSVP. For example, a paid event the user created still gets Leave or Buy Pass,
            // not edit and delete.
            if (totalAmount > 0) {
                if (eventModel !=null && eventModel!!.isAttendingValue) {
                    getButtonWithConfig(getString(R.string.lblLeave), BaseNewButtonType.ButtonSecondary) {
                        eventModel?.let { event -> saveEventPreferenceAPI(event.idValue, false) }
                    }
                } else {
                    getButtonWithConfig(getString(R.string.lblBuyPass), BaseNewButtonType.ButtonPrimary, onClick = {
                        eventModel?.let { _ -> navigateToPaymentScreen() }
                    })
                }
            } else if (eventModel != null && eventModel?.createdByUserValue() == true) {
                // Owner view: the edit and delete buttons are centered, with the edit button in
                // the branding-border style.
                editButtonView?.setButtonType(BaseNewButtonType.ButtonBrandingBorder)
                showBaseOnViewType(DetailScreeViewType.EditDeleteButtonCenter.value)
                fun View.onClickEditButton() {
                    onEditDetailsClick()
                    // All bottom buttons are disabled once the edit screen opens, so a second tap
                    // cannot open it twice.
                    binding.commonDetailBottomComponent.disableAllButton()
                }
                // The local extension functions are passed as View references because the setters
                // expect a View receiver.
                setOnClickEditButton(View::onClickEditButton)
                fun View.onClickDeleteButton() {
                    eventModel?.let {
                        deleteEventPreferenceAPI(it.idValue)
                    }
                }
                setOnClickDeleteButton(View::onClickDeleteButton)
            } else if (eventModel?.isAttendingValue == true) {
                showBaseOnViewType(DetailScreeViewType.CenterButton.value)
                setCenterButtonText(getString(R.string.lblLeave))
                fun View.onClickCenterButton() {
                    eventModel?.let {
                        saveEventPreferenceAPI(it.idValue, false)
                    }
                }
                setOnClickBaseButtonDetailCenter(View::onClickCenterButton)
            } else {
                // The view model decides whether capacity is exhausted; if so, a no-op button
                // reading event full replaces RSVP.
                if (eventsViewModel.shouldHideAttendingNotAttendingAccordingToEventCapacity(eventModel)) {
                    showBaseOnViewType(DetailScreeViewType.CenterButton.value)
                    setCenterButtonText(getString(R.string.eventFull))
                    // The event is full, so the button does nothing
                    fun View.onClickCenterButton() {
                    }
                    setOnClickBaseButtonDetailCenter(View::onClickCenterButton)
                } else {
                    showBaseOnViewType(DetailScreeViewType.CenterButton.value)
                    setCenterButtonText(getString(R.string.lblRSVP))
                    fun View.onClickCenterButton() {
                        eventModel?.let {
                            // This branch is reached only when isAttendingValue is not true, so
                            // inside the let the toggle always sends attending = true.
                            saveEventPreferenceAPI(it.idValue, !it.isAttendingValue)
                        }
                    }
                    setOnClickBaseButtonDetailCenter(View::onClickCenterButton)
                }
            }
        }
    }

    /**
     * Returns nothing; it configures the payment-with-text layout with the given label, button
     * style, per-person price and click action.
     */
    private fun getButtonWithConfig(
        buttonName: String,
        baseNewButtonType: BaseNewButtonType,
        onClick: () -> Unit
    ) {
        with(binding.commonDetailBottomComponent) {
            setCommonRightButtonText(buttonName)
            showBaseOnViewType(DetailScreeViewType.PaymentWithText.value)
            baseButtonDetailCommonView?.setButtonType(baseNewButtonType)
            val totalAmount: Double = eventModel?.rateDetailsObject?.totalAmountDoubleValue ?: 0.0
            // The price is shown with Double.toString, so 25.0 appears as "25.0" with no currency
            // formatting.
            setAmount(totalAmount.toString())
            setAmountBottomViewLabelText(getString(R.string.lblPerPerson))
            fun View.onclickButton() {
                onClick.invoke()
            }
            setOnClickCommonButton(View::onclickButton)
        }
    }

    private fun setEventCapacity() {
        try {
            // A null spot count is treated as 0, which the check below turns into the event-full
            // text.
            val spaceLeft = eventsViewModel.getNumberOfSpotsLeft(eventModel) ?: 0
            // spaceLeft serves both as the plural quantity selector and as the format argument.
            var value = resources.getQuantityString(R.plurals.numberOfSpaceLeft, spaceLeft, spaceLeft)
            // Zero or a negative count replaces the plural text with the event-full string.
            if (spaceLeft <= 0) {
                value = resources.getString(R.string.eventFull)
            }
            if (LiveDataHolder.instance.eventsModel?.settings?.isShowTotalAttendingEventValue() == true &&
                value.isNotEmpty()) {
                binding.commonCardLayout.setAttendeesDetailView(value)
            }
        } catch (ex:Exception){
            FirebaseHelper.throwNonFatalException(ex)
        }
    }

    private fun initEventMembers() {
        eventModel?.let { event ->
            val spacingInPixel: Int = resources.getDimensionPixelSize(R.dimen.dp8)
            // The spacing decoration uses 4 columns to match the 4-span GridLayoutManager below.
            // It is added on every call, so calling this again stacks another decoration.
            binding.commonCardLayout.recyclerView?.addItemDecoration(GridSpacingItemDecoration(4, spacingInPixel, false))
            event.eventAttendeesObject?.let { attendees ->
                attendees.listOfEventMemberDetails?.let {
                    // The attending count comes from the size of the member list, not from the
                    // capacity figures.
                    val attendingString = it.size.toString() + " " + getString(R.string.attending)
                    binding.commonCardLayout.attendeesTitleView?.text = attendingString
                    // The unchecked cast satisfies the generic adapter type that setAdapter
                    // expects.
                    binding.commonCardLayout.setAdapter(AttendeesAdapter(it) as RecyclerView.Adapter<RecyclerView.ViewHolder?>, GridLayoutManager(requireContext(), 4))
                }
            }
        }
    }

    /**
     * Opens the add/edit screen for the current event. Its update callback replaces the stored
     * model, sets EDIT, goes back and reports right away, without waiting for a loading-dialog
     * dismissal.
     */
    private fun onEditDetailsClick() {
        val addEditEventsFragment =
            AddEditEventsFragment.newInstance(eventModel, true).apply {
                setOnClickEventUpdateListener(object : OnEventUpdateListener {
                    override fun onEventUpdated(eventModel: EventModel?) {
                        this@RPEventDetailFragment.eventModel = eventModel
                        eventAction = EventAction.EDIT
                        onBackPress()
                        handleEventAction()
                    }

                    override fun onEventCancelled(eventModel: EventModel?) {
                    }

                    override fun onEventFailed(eventModel: EventModel?) {
                    }
                })
            }
        (activity as DashBoardActivity).redirectToParticularFragment(addEditEventsFragment)
    }

    private fun navigateToPaymentScreen() {
        eventModel?.let {
            // The payment completion block sets PAYMENT and calls onDismissLoadingDialog directly,
            // which navigates back and reports through onAttendEvent.
            val fragment = MakePaymentEventFragment.getInstance(it) {
                eventAction = EventAction.PAYMENT
                onDismissLoadingDialog("")
            }
            (activity as DashBoardActivity).redirectToParticularFragment(fragment)
        }
    }

    private fun deleteEventPreferenceAPI(eventId: Int) {
        // Returns early when the fragment is detached, because requireActivity below would throw.
        activity ?: return
        printLoge(this, "### deleting from details")
        // Compared with true, so a null connectivity result counts as offline and shows the
        // banner.
        if (ConnectivityManager.isNetworkAvailable(requireActivity()) == true) {
            binding.commonDetailBottomComponent.disableAllButton()
            // Show the loading fragment/dialog
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.deletingEvent),
                binding.flCommonDetailReSKin.id,
                this,
                childFragmentManager.beginTransaction(),
                "DeleteEvent"
            )
            // Observed with this fragment as lifecycle owner. The emitted value is either a
            // NetworkErrorModel or an Int status code.
            eventsViewModel.deleteEventAttendingAPI(eventId)?.observe(this) {
                if (it is NetworkErrorModel) {
                    // Code 709 gets the fixed unable-to-connect text. Otherwise the first
                    // non-empty of the field message, the message and the other-error message is
                    // shown, and if all three are empty no banner appears.
                    if (it.intErrorCode == 709) {
                        showErrorBanner(getString(R.string.unableToConnectToServer))
                    } else if (TextUtils.isEmpty(it.strFieldMessage)
                            .not()
                    ) {
                        showErrorBanner(it.strFieldMessage)
                    } else if (TextUtils.isEmpty(it.strMessage)
                            .not()
                    ) {
                        showErrorBanner(it.strMessage)
                    } else if (TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)
                            .not()
                    ) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    }

                    (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()

                } else if (it is Int) {
                    // Only status 200 records DELETE and dismisses the loading fragment with the
                    // success text. This fragment was passed to the loading fragment as its
                    // dismiss listener.
                    if (it == 200) {
                        //call back we successfully deleted events
                        eventAction = EventAction.DELETE
                        (requireActivity() as BaseActivity).dismissLoadingFragment(getString(R.string.eventSuccessfullyDeleted))
                        printLoge(this, "deleted and dismissed....")
                    }
                }
            }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun saveEventPreferenceAPI(eventId: Int, attending: Boolean) {
        activity ?: return
        // Cancel error banner if already show it
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireContext()) == true) {
            // Show the loading fragment/dialog
            printLoge(this, "### updating from details")
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.updatingEvent),
                binding.flCommonDetailReSKin.id,
                this,
                childFragmentManager.beginTransaction(),
                "SaveEvent"
            )
            // The emitted value is either a NetworkErrorModel, handled like the delete path, or an
            // EventSaveSuccessModel.
            eventsViewModel.saveEventAttendingAPI(eventId, attending)?.observe(this) {
                if (it is NetworkErrorModel) {
                    if (it.intErrorCode == 709) {
                        showErrorBanner(getString(R.string.unableToConnectToServer))
                    } else if (TextUtils.isEmpty(it.strFieldMessage)
                            .not()
                    ) {
                        showErrorBanner(it.strFieldMessage)
                    } else if (TextUtils.isEmpty(it.strMessage)
                            .not()
                    ) {
                        showErrorBanner(it.strMessage)
                    } else if (TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)
                            .not()
                    ) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    }
                    (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()

                } else if (it is EventSaveSuccessModel) {
                    // The local attending flag changes only when the response refers to the event
                    // shown here, matched by id.
                    if (eventModel != null && it.idValue == eventModel!!.idValue) {
                        eventModel?.let { event ->
                            event.isAttending = it.isAttendingValue
                        }
                    }
                    //call back we successfully updated the attendance
                    eventAction = EventAction.RSVP
                    (requireActivity() as BaseActivity).dismissLoadingFragment(
                        getString(
                            R.string.eventAttendanceUpdated
                        )
                    )
                    printLoge(this, "### updated & dismissed")
                }
            }
        } else {
            (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }

    }

    /**
     * Used after a loading-dialog dismissal, so the return to the previous screen runs without a
     * transition.
     */
    private fun onBackPressWithoutAnimation() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }


    companion object {
        /**
         * Bundle key shared by newInstance and onViewCreated.
         */
        private const val EXTRA_EVENT = "extra_event"

        fun newInstance(eventModel: EventModel?): RPEventDetailFragment {
            val fragment = RPEventDetailFragment()
            val args = Bundle().apply {
                // A null model is stored as is, and onViewCreated then leaves eventModel null.
                putSerializable(EXTRA_EVENT, eventModel)  // Pass the Serializable EventModel
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * strTag and transaction are ignored, so every dismissal, whether delete, save or payment,
     * navigates back and reports the recorded action.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        onBackPressWithoutAnimation()
        handleEventAction()
    }


    /**
     * RSVP and PAYMENT both map to onAttendEvent, since buying a pass also signs the user up.
     */
    private fun handleEventAction() {
        when (eventAction) {
            EventAction.EDIT -> {
                onEventActionClickListener?.onEditEvent()
            }

            EventAction.DELETE -> {
                onEventActionClickListener?.onDeleteEvent()
            }

            EventAction.RSVP -> {
                onEventActionClickListener?.onAttendEvent()
            }

            EventAction.PAYMENT -> {
                onEventActionClickListener?.onAttendEvent()
            }

            EventAction.NONE -> {
            }
        }
    }

    fun setOnEventActionListener(onEventActionClickListener: OnEventActionClickListener) {
        this.onEventActionClickListener = onEventActionClickListener
    }

    /**
     * Records the last completed user action so it can be reported after the loading dialog
     * closes; NONE is the initial state.
     */
    enum class EventAction {
        EDIT, DELETE, RSVP, PAYMENT, NONE
    }


}
