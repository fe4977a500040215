/*
 * Shows all events in a RecyclerView and keeps them in step with the server.
 * getEventsListWithSettingsAPI fetches an EventsModel through the fragment-scoped
 * CommunityEventViewModel and stores it in the LiveDataHolder singleton. initUi then reads it
 * back, derives mAllEventsList and pushes it to the EventsListAdapter and the custom text views.
 * Adapter and dialog callbacks lead to the details screen, the payment screen, the attendee list
 * or an attending-preference save. Nearly every path that changes data ends by calling
 * getEventsListWithSettingsAPI again to reload.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setItemDecorationByDeviceTypeWithoutBottomDivider
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEventsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.community.phone.view.CommunityEventDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.events.phone.adapter.EventItemCallback
import com.zaldevex.residentportal.modules.events.phone.adapter.EventsListAdapter
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveSuccessModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * Tags for loading dialogs. onDismissLoadingDialog compares against literals equal to the
 * SaveEvent and DeleteEvent values, and both of those trigger a reload.
 */
const val PROGRESS_TAG_GET_EVENTS = "GetEvents"
const val PROGRESS_TAG_SAVE_EVENT = "SaveEvent"
const val PROGRESS_TAG_DELETE_EVENT = "DeleteEvent"

/**
 * Listens for loading dialogs closing, so a save or delete tag leads to a fresh fetch of the list.
 */
class AllEventsFragment : BaseFragment(), OnDismissLoadingDialogListener {
    private lateinit var binding: FragmentEventsBinding
    /**
     * Obtained with this fragment as scope, so it lives as long as the fragment and is not shared
     * with sibling screens.
     */
    private var mViewModel: CommunityEventViewModel? = null
    private var mView: View? = null
    private var mAdapter: EventsListAdapter? = null
    /**
     * List derived from the last successful fetch. It is null until the first fetch and is read as
     * empty by setDataAccordingToTabs.
     */
    private var mAllEventsList: List<EventModel>? = null
    private var mEventSaveSuccess: EventSaveSuccessModel? = null

    /**
     * on createView called by framework to create the fragment view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built once and cached. Later calls return the same view, so the binding, the
        // ViewModel lookup and init run only on the first creation.
        if (mView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false)
            mView = binding.root
            mViewModel = ViewModelProviders.of(this).get(CommunityEventViewModel::class.java)
            init()
        }
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Starts a server reload on every resume while the fragment is shown. It then redraws from
        // the cached list at once, so the previous data stays visible until the fetch returns.
        if (mView != null && isVisible) {
            getEventsListWithSettingsAPI()
            setDataAccordingToTabs()
            hideErrorBanner()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the tab becomes visible, the list is redrawn from the cached data with no server
        // call and any old error banner is cleared.
        if (mView != null && isVisibleToUser) {
            setDataAccordingToTabs()
            hideErrorBanner()
        }
    }

    private fun setDataAccordingToTabs() {
        // Copies into a new ArrayList so the adapter receives its own list. A null cache gives an
        // empty list, which shows the no-events text.
        updateListItems(ArrayList(mAllEventsList.orEmpty()))
    }

    /**
     * initialization
     */
    private fun init() {
        initCustomText()
        setUpRecyclerView()
    }

    /**
     * opens event details if coming from push notification
     */
    private fun openEventDetailsFromPushNotification() {
        // Opens the event whose id matches the pending push value. The value is then cleared so
        // later list updates do not open it again. If no event matches, the null result makes
        // navigateToEventDetails return without doing anything.
        navigateToEventDetails(mAdapter?.getEventById(AppConstants.PUSH_NOTIFICATION_VALUE))
        AppConstants.PUSH_NOTIFICATION_VALUE = ""
    }

    /**
     * used to initialize custom text for Event module
     */
    private fun initCustomText() {
        // Returns before touching any view if no events data has been stored yet, so the custom
        // text keeps whatever visibility it had.
        val eventModel = LiveDataHolder.getInstance().eventsModel ?: return
        val customText = mViewModel?.getCustomText(eventModel)
        // Null or blank text hides both the text and its divider. Otherwise both are shown with
        // the text set.
        if (customText.isNullOrBlank()) {
            hideOrShowCustomView(false)
        } else {
            binding.txtCustomTextEvent.text = customText
            hideOrShowCustomView(true)
        }
    }

    /**
     * used to hide or show custom text, based on value
     */
    private fun hideOrShowCustomView(isVisible: Boolean) {
        binding.txtCustomTextEvent.setVisibility(isVisible)
        binding.txtDividerEvent.setVisibility(isVisible)
    }

    /**
     * to update list items in the adapter
     */
    private fun updateListItems(eventList: ArrayList<EventModel>) {
        // Only a non-empty list reaches the adapter. For an empty list the adapter keeps its old
        // items, but the RecyclerView is hidden behind the no-events text.
        if (eventList.isNotEmpty()) {
            mAdapter?.updateEventsListItems(eventList)
            // Runs after the adapter has items, so the push notification id can be matched against
            // the freshly loaded events.
            openEventDetailsFromPushNotification()
            hideOrShowRecyclerviewAndTextView(true)
        } else {
            hideOrShowRecyclerviewAndTextView(false)
        }
    }

    /**
     * used to display the reason for cancelling the event
     */
    private fun processClickOnErrorExtra(eventModel: EventModel) {
        if (activity == null) return
        EventCancellationReasonDialogFragment(
            requireActivity().findViewById(R.id.clRootLayout),
            eventModel.cancelledOnValue
        ).showDialog(childFragmentManager)
    }

    /**
     * used to navigate to EventDetailsFragment
     */
    private fun processClickOnViewMore(eventModel: EventModel?) {
        // Both guards are needed because the activity is cast to BaseActivity and the event is
        // handed to the details screen.
        if (activity == null) return
        if (eventModel == null) return
        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            EventDetailsFragment.newInstance(
                eventModel
            ) {
                // The details screen calls this back to refresh the list. The refresh is skipped
                // if the fragment has lost its activity by then.
                if (activity == null) return@newInstance
                getEventsListWithSettingsAPI()
            },
            true
        )
    }

    /**
     * method to initialize the list adapter
     */
    private fun setUpRecyclerView() {
        binding.rvEventFragment.layoutManager = LinearLayoutManager(activity)
        binding.rvEventFragment.setItemDecorationByDeviceTypeWithoutBottomDivider(1)
        // Adapter callbacks route each click. The view-more tag opens details, the attended-event
        // tag opens payment, a member click opens the attendee list, and a preference change saves
        // attendance.
        mAdapter = EventsListAdapter(
            binding.rvEventFragment.context,
            mViewModel,
            0,
            object : EventItemCallback {
                /**
                 * navigates to event details or event payment screen
                 */
                override fun onViewMoreClickListener(
                    communityEvent: EventModel?,
                    strTag: String?
                ) {
                    // Any tag other than the two below is ignored.
                    when (strTag) {
                        AppConstants.VIEW_MORE -> {
                            navigateToEventDetails(communityEvent)
                        }

                        AppConstants.ATTENDED_EVENT -> {
                            navigateToEventPaymentScreen(communityEvent)
                        }
                    }
                }

                override fun onEventMemberClick(communityEvent: EventModel?, strTag: String?) {
                    // A null event falls back to id 0.
                    showEventAttendeesList(communityEvent?.idValue ?: 0)
                }

                /**
                 * saves the attending preference of the event
                 */
                override fun onEventPreferenceChangeListener(eventId: Int?, isAttending: Boolean, toolDotProgress: ConstraintLayout?) {
                    saveEventPreferenceAPI(eventId, isAttending, toolDotProgress)
                }
            }
        )
        binding.rvEventFragment.adapter = mAdapter
    }

    /**
     * Events for which createdByUserValue is true open the full details screen. Any other event
     * opens a CommunityEventDialogFragment. Nothing happens when the event or the view model is
     * null.
     */
    fun navigateToEventDetails(eventData: EventModel?) {
        eventData ?: return
        mViewModel ?: return
        if (mViewModel?.createdByUserValue(eventData) == true) {
            processClickOnViewMore(eventData)
        } else {
            // Any dialog already tagged dialog_instruction_label is removed in the same
            // transaction, so only one is shown at a time. The transaction is then added to the
            // back stack.
            val fragmentTransaction = fragmentManager?.beginTransaction()
            val previousInstance =
                fragmentManager?.findFragmentByTag(
                    "dialog_instruction_label"
                )
            if (previousInstance != null && fragmentTransaction != null) {
                fragmentTransaction.remove(previousInstance)
            }
            fragmentTransaction?.addToBackStack(null)
            // The dialog reports icon clicks: attendees opens the attendee list and price opens
            // payment. Any other value is ignored.
            val dialog = CommunityEventDialogFragment.newInstance(eventData) {
                when (it) {
                    AppConstants.EVENT_ICONS_CLICKS.ATTENDEES -> {
                        showEventAttendeesList(eventData.idValue)
                    }
                    AppConstants.EVENT_ICONS_CLICKS.PRICE -> {
                        navigateToEventPaymentScreen(eventData)
                    }
                    else -> {}
                }
            }
            // When fragmentManager is null there is no transaction, and the dialog is not shown.
            fragmentTransaction?.let {
                dialog.showDialog(fragmentTransaction, "dialog_instruction_label",
                    binding.clEventFragment, activity, ::onEditClick)
            }
        }
    }
    /**
     * The edited event itself is not used. Any edit simply reloads the whole list.
     */
    private fun onEditClick(event: EventModel) {
        //reload all data
        getEventsListWithSettingsAPI()
    }

    /**
     * used to show hide recyclerView and txtNoFoundEvent (errorView)
     */
    private fun hideOrShowRecyclerviewAndTextView(isRecyclerViewVisible: Boolean) {
        // Exactly one of the list and the no-events text is visible at a time.
        binding.rvEventFragment.setVisibility(isRecyclerViewVisible)
        binding.txtNoEventsFound.setVisibility(isRecyclerViewVisible.not())
    }

    /**
     * save event preference
     */
    private fun saveEventPreferenceAPI(eventId: Int?, isAttending: Boolean, toolDotProgress: ConstraintLayout?) {
        // Returns early when detached, because requireContext would throw, or when there is no
        // event id to send.
        if (activity == null) return
        if (eventId == null) return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // The row's own progress view covers the request instead of a full-screen loader. On
            // error it is hidden here; on success it is passed on to the reload, which hides it.
            toolDotProgress?.setVisibility(true)
            mViewModel?.saveEventAttendingAPI(
                eventId,
                isAttending
            )?.observe(
                this,
            ) {
                when (it) {
                    is NetworkErrorModel -> {
                        // The first matching case wins: error code 709 shows the unable-to-connect
                        // text, then the field message, the general message and finally the
                        // non-API message. If all are empty, no banner appears but the progress
                        // view is still hidden.
                        when {
                            it.intErrorCode == 709 ->
                                showErrorBanner(
                                    getString(
                                        R.string.unableToConnectToServer
                                    )
                                )

                            !TextUtils.isEmpty(it.strFieldMessage) ->
                                showErrorBanner(it.strFieldMessage)

                            !TextUtils.isEmpty(it.strMessage) ->
                                showErrorBanner(it.strMessage)

                            !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) ->
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }
                        toolDotProgress?.setVisibility(false)
                    }
                    is EventSaveSuccessModel -> {
                        mEventSaveSuccess = it
                        // Passing the progress view makes the reload skip the full-screen loader
                        // and hide this row's indicator when the list arrives.
                        getEventsListWithSettingsAPI(toolDotProgress)
                    }
                }
            }
        } else {
            // When offline, the progress view is hidden and the connection banner is shown without
            // any request.
            toolDotProgress?.setVisibility(false)
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun saveEventSuccess() {
        getEventsListWithSettingsAPI()
    }

    private fun deleteEventSuccess() {
        getEventsListWithSettingsAPI()
    }

    /**
     * show error banner method
     */
    private fun showErrorBanner(strError: String?) {
        binding.incErrorBannerEvent.showBanner(strError)
    }

    /**
     * hide error banner
     */
    private fun hideErrorBanner() {
        binding.incErrorBannerEvent.hideBanner()
    }

    /**
     * dismiss loading listener method
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Compares against literals equal to PROGRESS_TAG_SAVE_EVENT and
        // PROGRESS_TAG_DELETE_EVENT. Any other tag, including GetEvents, does nothing.
        if (strTag.equals("SaveEvent")) {
            saveEventSuccess()
        } else if (strTag.equals("DeleteEvent")) {
            deleteEventSuccess()
        }
    }

    /**
     * Fetches the details of events from the server and then
     * stores and updates UI for the data
     */
    private fun getEventsListWithSettingsAPI(toolDotProgress: ConstraintLayout? = null) {
        // Returns when detached, because requireContext and requireActivity below would throw.
        if (activity == null) return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // With no row progress view, a determinate full-screen loader is placed in
            // flEventsFragment through the child fragment manager. The observer below dismisses
            // it.
            if (toolDotProgress == null) {
                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.lookingUpEvents),
                    binding.flEventsFragment.id,
                    null,
                    fragmentTransaction = childFragmentManager.beginTransaction())
            }
            mViewModel?.getEventsListWithSettingsAPI()?.observe(
                this,
            ) {
                try {
                    // Whichever indicator was shown is cleared for every result. Only an
                    // EventsModel updates the list; other results leave the list and banner as
                    // they were.
                    if (mViewModel == null) return@observe
                    if (toolDotProgress != null) {
                        toolDotProgress.setVisibility(false)
                    } else {
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                    }
                    if (it is EventsModel) {
                        // Storing first is required, because initUi reads the model back from
                        // LiveDataHolder rather than from this result.
                        saveDataInLiveMemory(it)
                        initUi()
                        // Looks up the dashboard parent by its simple class name in the activity's
                        // fragment manager. If it is not there, the add-event button is left
                        // unchanged.
                        val fragment =
                            (activity?.supportFragmentManager)?.findFragmentByTag(
                                EventDashboardFragment::class.java.simpleName
                            )
                        if (fragment is EventDashboardFragment) {
                            if (mViewModel?.returnTrueIfAddEventButtonRequired() == true) {
                                fragment.showOrHideAddEventButton(true)
                            } else {
                                fragment.showOrHideAddEventButton(false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // errors while updating the UI are ignored
                }
            }
        } else {
            // When offline, only a row progress view is hidden. With none given, nothing visible
            // changes and no banner is shown.
            toolDotProgress?.setVisibility(false)
        }
    }

    private fun initUi() {
        val eventModel = LiveDataHolder.getInstance().eventsModel ?: return
        // The view model derives the all-events list from the stored model. The list and custom
        // text are then redrawn from the new data.
        mAllEventsList = mViewModel?.getEventListForAllEvents(eventModel.eventsList as ArrayList<EventModel>)
        setDataAccordingToTabs()
        initCustomText()
    }

    /**
     * save the data in live memory in a live memory holder
     */
    private fun saveDataInLiveMemory(it: EventsModel) {
        // Shared singleton, so screens that read LiveDataHolder see this latest fetch. initUi and
        // initCustomText read it back.
        LiveDataHolder.getInstance().eventsModel = it
    }


    /**
     * navigate to PaymentEventFragment
     */
    fun navigateToEventPaymentScreen(eventData: EventModel?) {
        // The payment screen is opened through the DashBoardActivity host. Its completion callback
        // reloads the list.
        val activity = (activity as DashBoardActivity)
        activity.navigateToMakePaymentEventFragment(eventData) {
            getEventsListWithSettingsAPI()
        }
    }
}
