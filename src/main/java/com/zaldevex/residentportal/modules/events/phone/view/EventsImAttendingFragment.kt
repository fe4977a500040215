/*
 * Shows the events picked out by the view model's getEventsListForAttendingEvents and keeps them
 * in step with the server. onCreateView inflates the binding once and reuses the view. onResume
 * and setUserVisibleHint call getEventsListWithSettingsAPI, whose observer caches the EventsModel
 * in LiveDataHolder; initUi then filters it into mAllEventsList and pushes it to the adapter.
 * Attendance toggles from the adapter go to saveEventPreferenceAPI, which on success refetches
 * using the row's inline progress instead of the full-screen loader. Failures are reported through
 * the included error banner.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEventsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.community.phone.view.CommunityEventDialogFragment
import com.zaldevex.residentportal.modules.events.phone.adapter.EventItemCallback
import com.zaldevex.residentportal.modules.events.phone.adapter.EventsListAdapter
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveSuccessModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class EventsImAttendingFragment : BaseFragment(), OnDismissLoadingDialogListener {
    /**
     * Caches the inflated root so repeated onCreateView calls return the same view; also serves as
     * the "already inflated" guard in setUserVisibleHint and getEventsListWithSettingsAPI.
     */
    private var mView: View? = null
    private var mViewModel: CommunityEventViewModel? = null

    /**
     * Null until the first successful fetch; setDataAccordingToTabs treats null as empty, which
     * shows the no-events text.
     */
    private var mAllEventsList: List<EventModel>? = null

    private var mAdapter: EventsListAdapter? = null

    private lateinit var binding: FragmentEventsBinding


    /**
     * Holds the last EventSaveSuccessModel received in saveEventPreferenceAPI.
     */
    private var mEventSaveSuccess: EventSaveSuccessModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Binding, view model and init run only on the first call, so binding stays the same
        // instance for the fragment's lifetime and init is not repeated.
        if (mView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_events,
                container, false
            )

            mView = binding.root
            // ViewModelProviders.of(this) scopes the view model to this fragment, so it is shared
            // by every fetch and save made here.
            mViewModel = ViewModelProviders.of(this).get(CommunityEventViewModel::class.java)
            init()
        }

        return mView
    }


    /**
     * Used to perform the operation on 'onResume'
     */
    override fun onResume() {
        super.onResume()
        // The fetch is asynchronous, so the next line redraws with the list left by the previous
        // fetch (empty on the first resume, showing the no-events text) until the observer
        // replaces it.
        getEventsListWithSettingsAPI()
        setDataAccordingToTabs()
        hideErrorBanner()
    }

    /**
     * Used to handle the fragment visibility
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before onCreateView; the mView check keeps the fetch and banner from
        // touching an uninflated binding.
        if (mView != null && isVisibleToUser) {
            getEventsListWithSettingsAPI()
            hideErrorBanner()
        }
    }

    /**
     * Used to set the tab item data according to tab type
     */
    private fun setDataAccordingToTabs() {
        // Copies into a new ArrayList because updateListItems takes ArrayList; a null list becomes
        // empty.
        updateListItems(ArrayList(mAllEventsList ?: emptyList()))
    }

    /**
     * Initialize component
     */
    private fun init() {
        initCustomText()
        setUpRecyclerView()
    }

    /**
     * Used to set custom text
     */
    private fun initCustomText() {
        val eventsModel = LiveDataHolder.getInstance().eventsModel
        // When no EventsModel is cached yet, the custom text views keep whatever visibility they
        // had.
        eventsModel?.let { model ->
            mViewModel?.getCustomText(model).let {
                if (it.isNullOrBlank()) {
                    hideOrShowCustomView(false)
                } else {
                    binding.txtCustomTextEvent.text = it
                    hideOrShowCustomView(true)
                }
            }
        }
    }

    /**
     * Used to hide or show custom view
     */
    private fun hideOrShowCustomView(isVisible: Boolean) {
        binding.run {
            txtCustomTextEvent.setVisibility(isVisible)
            txtDividerEvent.setVisibility(isVisible)
        }
    }

    /**
     * Update the adapter
     * Called from different API responses
     */
    private fun updateListItems(eventList: ArrayList<EventModel>) {
        // An empty list leaves the adapter's old items in place but hides the recycler view, so
        // only the no-events text is visible.
        if (eventList.isNotEmpty()) {
            mAdapter?.updateEventsListItems(eventList)
            hideOrShowRecyclerviewAndTextView(true)
        } else {
            hideOrShowRecyclerviewAndTextView(false)
        }
    }

    /**
     * Initialize recycler view and adapter
     */
    private fun setUpRecyclerView() {
        // With no view model no adapter is created; mAdapter stays null and updateListItems then
        // only toggles visibility.
        mViewModel?.let { data ->
            binding.rvEventFragment.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.setItemDecorationByDeviceType(LinearLayoutManager.VERTICAL)
                mAdapter = EventsListAdapter(
                    context, data,
                    1, object : EventItemCallback {
                        override fun onEventPreferenceChangeListener(
                            eventId: Int?, isAttending: Boolean,
                            toolDotProgress: ConstraintLayout?
                        ) {
                            saveEventPreferenceAPI(eventId, isAttending, toolDotProgress)
                        }


                        override fun onViewMoreClickListener(
                            communityEvent: EventModel?,
                            strTag: String?
                        ) {
                            // Tags other than VIEW_MORE and ATTENDED_EVENT are ignored.
                            if (strTag == AppConstants.VIEW_MORE) {
                                showEventDetailsDialog(communityEvent)
                            } else if (strTag == AppConstants.ATTENDED_EVENT) {
                                navigateToEventPaymentScreen(communityEvent)
                            }
                        }

                        override fun onEventMemberClick(
                            communityEvent: EventModel?,
                            strTag: String?
                        ) {
                            // A null event is passed on as id 0.
                            showEventAttendeesList(communityEvent?.idValue ?: 0)
                        }
                    }
                )
                adapter = mAdapter
            }
        }
    }

    /**
     * Used to show event details dialog to show all details
     */
    fun showEventDetailsDialog(eventData: EventModel?) {
        eventData?.let {
            val transaction = fragmentManager?.beginTransaction()

            // Any dialog already shown under the same tag is removed in the same transaction, so
            // at most one details dialog is shown; addToBackStack lets back pop it.
            val prev = fragmentManager?.findFragmentByTag("dialog_instruction_label")
            if (prev != null) {
                if (transaction != null) {
                    transaction.remove(prev)
                }
            }

            transaction?.addToBackStack(null)

            // Maps icon clicks inside the dialog to the attendees list or the payment screen;
            // other values do nothing.
            val newFragment = CommunityEventDialogFragment.newInstance(it) {
                when (it) {
                    AppConstants.EVENT_ICONS_CLICKS.ATTENDEES ->
                        showEventAttendeesList(eventData.idValue)
                    AppConstants.EVENT_ICONS_CLICKS.PRICE ->
                        navigateToEventPaymentScreen(eventData)
                }
            }
            // When fragmentManager is null (fragment detached) the transaction is null and no
            // dialog is shown.
            if (transaction != null) {
                newFragment.showDialog(
                    transaction,
                    "dialog_instruction_label",
                    binding.clEventFragment,
                    activity,
                    this::onEditClick
                )
            }
        }
    }

    fun navigateToEventPaymentScreen(eventData: EventModel?) {
    }

    /**
     * Any edit from the dialog triggers a full refetch with the full-screen loader, whichever
     * event was edited.
     */
    private fun onEditClick(event: EventModel) {
        getEventsListWithSettingsAPI()
    }

    /**
     * Used to show hide no events text view and recyclerview
     */
    private fun hideOrShowRecyclerviewAndTextView(isRecyclerViewVisible: Boolean) {
        binding.rvEventFragment.setVisibility(isRecyclerViewVisible)
        binding.txtNoEventsFound.setVisibility(!isRecyclerViewVisible)
    }

    /**
     * Used to save event preference for interest and attendance
     */
    private fun saveEventPreferenceAPI(
        eventId: Int?, isAttending: Boolean,
        toolDotProgress: ConstraintLayout?
    ) {
        // Guards a detached fragment, since requireContext below would throw.
        if (activity == null) {
            return
        }
        eventId?.let { id ->
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                toolDotProgress?.setVisibility(true)
                // observe(this) ties each observer to this fragment's lifecycle, so responses
                // arriving after destruction are not delivered.
                mViewModel?.saveEventAttendingAPI(id, isAttending)?.let { data ->
                    data.observe(this) { response ->
                        if (response is NetworkErrorModel) {
                            // Error text is chosen in order: code 709 uses the
                            // unableToConnectToServer string, then the field message, the general
                            // message, and the non-API message; if all are empty no banner is
                            // shown, but the spinner is still hidden.
                            if (response.intErrorCode == 709) {
                                showErrorBanner(getString(R.string.unableToConnectToServer))
                            } else if (!TextUtils.isEmpty(response.strFieldMessage)) {
                                showErrorBanner(response.strFieldMessage)
                            } else if (!TextUtils.isEmpty(response.strMessage)) {
                                showErrorBanner(response.strMessage)
                            } else if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(response.strErrorMessageOtherThanApiError)
                            }

                            toolDotProgress?.setVisibility(false)
                        } else if (response is EventSaveSuccessModel) {
                            mEventSaveSuccess = response
                            // On success the spinner is left visible and passed on, so the refetch
                            // skips the full-screen loader and its observer hides this spinner
                            // when the list arrives.
                            getEventsListWithSettingsAPI(toolDotProgress)
                        }
                    }
                }
            } else {
                toolDotProgress?.setVisibility(false)
                showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    /**
     * Used when event save success then show loading
     * to update the list of event
     */
    private fun saveEventSuccess() {
        getEventsListWithSettingsAPI()
    }

    /**
     * Used when event delete success then show loading
     * to update the list of event
     */
    private fun deleteEventSuccess() {
        getEventsListWithSettingsAPI()
    }

    /**
     * Used to show error banner if something going to wrong
     */
    private fun showErrorBanner(strError: String) {
        val incErrorBanner = binding.incErrorBannerEvent
        incErrorBanner.showBanner(strError)
    }

    /**
     * used to hide error layout if visible
     */
    private fun hideErrorBanner() {
        binding.incErrorBannerEvent.hideBanner()
    }

    /**
     * Overridden method callback for listener
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Both known tags end in a refetch; unrecognised tags are ignored.
        when (strTag) {
            "SaveEvent" -> {
                saveEventSuccess()
            }
            "DeleteEvent" -> {
                deleteEventSuccess()
            }
        }
    }

    /**
     * get events list with UI settings
     * show loading and update the view
     */
    private fun getEventsListWithSettingsAPI(toolDotProgress: ConstraintLayout? = null) {
        if (activity == null) {
            return
        }
        // Skips the fetch before the view exists, because the loader container and list views come
        // from binding.
        if (mView == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // The full-screen loader is shown in flEventsFragment only when no inline spinner was
            // given, and the observer dismisses whichever of the two was used.
            if (toolDotProgress == null) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.lookingUpEvents),
                    binding.flEventsFragment.id,
                    null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction()
                )
            }
            // Example: called from onResume with no spinner, the loader appears; when the response
            // arrives, dismissLoadingFragment runs, and for an EventsModel the list and custom
            // text are rebuilt.
            mViewModel?.eventsListWithSettingsAPI?.let { data ->
                data.observe(this) {
                    try {
                        if (mViewModel == null) {
                            return@observe
                        }
                        if (toolDotProgress != null) {
                            toolDotProgress.setVisibility(false)
                        } else {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                        }

                        // Responses that are not an EventsModel only clear the progress indicator;
                        // no banner is shown and the list is unchanged.
                        if (it is EventsModel) {
                            // Must run before initUi, which reads the model back from
                            // LiveDataHolder.
                            saveDataInLiveMemory(it)
                            // set data on Ui
                            initUi()

                            // Looks up the dashboard in the activity's fragment manager by simple
                            // class name; a throwaway EventDashboardFragment is constructed only
                            // to read that name.
                            var fragment: Fragment? = null
                            activity?.let { act ->
                                fragment =
                                    act.supportFragmentManager.findFragmentByTag(
                                        EventDashboardFragment()
                                            .javaClass.simpleName
                                    )
                            }
                            // The is-check also covers a null result, so the button is left alone
                            // when no dashboard is found.
                            fragment.let { eventDashboardFragment ->
                                if (eventDashboardFragment is EventDashboardFragment) {
                                    if (mViewModel?.returnTrueIfAddEventButtonRequired() == true) {
                                        eventDashboardFragment.showOrHideAddEventButton(true)
                                    } else {
                                        eventDashboardFragment.showOrHideAddEventButton(false)
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {

                    }
                }
            }
        } else {
            // Offline here only hides an inline spinner; no loader was shown and no banner is
            // raised.
            toolDotProgress?.setVisibility(false)
        }
    }

    /**
     * Update UI after data fetch
     */
    private fun initUi() {
        LiveDataHolder.getInstance().eventsModel?.let { eventModel ->
            mAllEventsList = mViewModel?.getEventsListForAttendingEvents(eventModel)
            setDataAccordingToTabs()
            // Re-evaluates the custom text against the freshly cached model.
            initCustomText()
        }
    }

    /**
     * Used to save events data in Live Data Holder
     */
    private fun saveDataInLiveMemory(it: EventsModel) {
        // Overwrites the cached EventsModel in the LiveDataHolder singleton, which initUi and
        // initCustomText read back.
        LiveDataHolder.getInstance().eventsModel = it
    }
}
