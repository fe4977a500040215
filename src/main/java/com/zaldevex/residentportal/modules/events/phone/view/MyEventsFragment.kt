/*
 * Shows the events list that the view model derives for "My Events", and keeps the shared
 * LiveDataHolder cache of the events response up to date. onCreateView builds the binding, view
 * model and adapter only once. onResume and becoming visible call getEventsListWithSettingsAPI,
 * whose observer caches the EventsModel. initUi then filters the cached model into mAllEventsList
 * and passes it to the adapter. An attendance toggle in a row goes through saveEventPreferenceAPI,
 * which reloads the list on success. That reload uses the row's inline progress view instead of
 * the full-screen loader.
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
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEventsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.events.phone.adapter.EventItemCallback
import com.zaldevex.residentportal.modules.events.phone.adapter.EventsListAdapter
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveSuccessModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * Also receives loading-dialog dismiss callbacks, where the dialog's tag decides whether the list
 * is reloaded.
 */
class MyEventsFragment : BaseFragment(), OnDismissLoadingDialogListener {
    private lateinit var binding: FragmentEventsBinding
    /**
     * Holds the root view so it is built only once, and serves as the "view created" guard in
     * setUserVisibleHint and getEventsListWithSettingsAPI.
     */
    private var mView: View? = null
    private var mViewModel: CommunityEventViewModel? = null
    private var mAdapter: EventsListAdapter? = null
    private var mEventSaveSuccess: EventSaveSuccessModel? = null
    /**
     * Stays null until the first successful load; setDataAccordingToTabs treats null as empty,
     * which shows the no-events text.
     */
    private var mAllEventsList: List<EventModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // When the fragment's view is recreated, the cached view is returned as it is and init is
        // not run again.
        if (mView == null) {
            // Inflate the layout for this fragment
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false)
            mViewModel = ViewModelProviders.of(this).get(CommunityEventViewModel::class.java)
            mView = binding.root
            // Runs after mViewModel is assigned, because the adapter and the custom-text lookup
            // both take the view model.
            init()
        }
        return mView
    }

    override fun onResume() {
        super.onResume()
        // The fetch starts first, and the cached list is shown right away while the request is
        // still running.
        getEventsListWithSettingsAPI()
        setDataAccordingToTabs()
        hideErrorBanner()
    }

    /**
     * Refetches only when the fragment becomes visible after its view exists; becoming hidden does
     * nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (mView != null) {
            if (isVisibleToUser) {
                getEventsListWithSettingsAPI()
                hideErrorBanner()
            }
        }
    }

    fun setDataAccordingToTabs() {
        // Copies into a new ArrayList because updateListItems takes one; a null list becomes
        // empty.
        updateListItems(ArrayList(mAllEventsList ?: listOf()))
    }

    private fun init() {
        initCustomText()
        setUpRecyclerView()
    }

    private fun initCustomText() {
        // Before the first load the cached model is null, so the custom-text views keep their
        // layout visibility.
        val eventModel = LiveDataHolder.getInstance().eventsModel
        if (eventModel != null) {
            // A null view model gives a null text, which isNullOrBlank treats as blank, so the
            // custom view is hidden.
            val customeText = mViewModel?.getCustomText(eventModel)
            // Setting custom text
            if (customeText.isNullOrBlank()) {
                // If custom text is empty - hide custom view
                hideOrShowCustomView(false)
            } else {
                binding.txtCustomTextEvent.text = customeText
                hideOrShowCustomView(true)
            }
        }
    }

    /**
     * The text and its divider are always shown or hidden together.
     */
    private fun hideOrShowCustomView(boolean: Boolean) {
        binding.txtCustomTextEvent.setVisibility(boolean)
        binding.txtDividerEvent.setVisibility(boolean)
    }

    private fun updateListItems(eventList: ArrayList<EventModel>) {
        // If matched with some data on ui
        if (eventList.isNotEmpty()) {
            mAdapter?.updateEventsListItems(eventList)
            hideOrShowRecyclerviewAndTextView(true)
        } else {
            hideOrShowRecyclerviewAndTextView(false)
        }
    }

    private fun processClickOnViewMore(eventModel: EventModel) {
        // With no activity the fragment is detached, so it returns before the BaseActivity cast.
        if (activity == null) {
            return
        }
        (activity as BaseActivity).replaceFragment(R.id.flMainDashboard,
            EventDetailsFragment.newInstance(eventModel) {
                //callback to refresh the event list data
                if (activity != null) {
                    // The details screen may invoke this callback after this fragment has
                    // detached, so the activity is checked again before reloading.
                    getEventsListWithSettingsAPI()
                }
            },
            true)
    }

    private fun setUpRecyclerView() {
        val recyclerView = binding.rvEventFragment
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setItemDecorationByDeviceType(1)
        mAdapter = EventsListAdapter(recyclerView.context,
            mViewModel,
            2,
            object : EventItemCallback {
                override fun onEventPreferenceChangeListener(
                    eventId: Int?,
                    isAttending: Boolean,
                    toolDotProgress: ConstraintLayout?,
                ) {
                    saveEventPreferenceAPI(eventId, isAttending, toolDotProgress)
                }

                override fun onViewMoreClickListener(communityEvent: EventModel, strTag: String?) {
                    processClickOnViewMore(communityEvent)
                }

                override fun onEventMemberClick(communityEvent: EventModel?, strTag: String?) {
                    // A null event or id is sent as 0.
                    showEventAttendeesList(communityEvent?.idValue ?: 0)
                }
            })
        recyclerView.adapter = mAdapter
    }

    /**
     * Exactly one of the list and the "no events found" text is visible: true shows the list.
     */
    private fun hideOrShowRecyclerviewAndTextView(boolean: Boolean) {
        val recyclerView = binding.rvEventFragment
        recyclerView.setVisibility(boolean)
        binding.txtNoEventsFound.setVisibility(!boolean)
    }

    private fun saveEventPreferenceAPI(
        eventId: Int?,
        isAttending: Boolean,
        toolDotProgress: ConstraintLayout?,
    ) {
        if (activity == null) {
            return
        }
        // A row without an id cannot be saved, so nothing happens and no progress is shown.
        if (eventId == null) {
            return
        }
        // When offline, no request is sent: the row's progress is hidden and the connection banner
        // is shown.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // show progress
            if (toolDotProgress != null) {
                toolDotProgress.setVisibility(true)
            }
            mViewModel?.let {
                // Uses the fragment as lifecycle owner, so updates stop when it is destroyed; each
                // toggle observes the LiveData returned by its own call.
                it.saveEventAttendingAPI(eventId, isAttending)?.observe(this) { data ->
                    if (data is NetworkErrorModel) {
                        // 709: unable to connect to server
                        if (data.intErrorCode == 709) {
                            // Message priority is field message, then general message, then
                            // non-API message. If all three are empty, no banner is shown, but the
                            // progress is still hidden.
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                        } else if (!TextUtils.isEmpty(data.strFieldMessage)) {
                            showErrorBanner(data.strFieldMessage)
                        } else if (!TextUtils.isEmpty(data.strMessage)) {
                            showErrorBanner(data.strMessage)
                        } else if (!TextUtils.isEmpty(data.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(data.strErrorMessageOtherThanApiError)
                        }
                        // hide progress
                        if (toolDotProgress != null) {
                            toolDotProgress.setVisibility(false)
                        }
                    } else if (data is EventSaveSuccessModel) {
                        // On success the row's progress is not hidden here; it is passed to the
                        // reload below, whose observer hides it.
                        mEventSaveSuccess = data
                        // hide progress
                        getEventsListWithSettingsAPI(toolDotProgress)
                    }
                }
            }
        } else {
            // hide progress
            if (toolDotProgress != null) {
                toolDotProgress.setVisibility(false)
            }
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun saveEventSuccess() {
        getEventsListWithSettingsAPI()
    }

    private fun deleteEventSuccess() {
        getEventsListWithSettingsAPI()
    }

    private fun showErrorBanner(strError: String?) {
        binding.incErrorBannerEvent.showBanner(strError)
    }

    private fun hideErrorBanner() {
        binding.incErrorBannerEvent.hideBanner()
    }

    /**
     * "SaveEvent" and "DeleteEvent" both reload the list; any other tag is ignored.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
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
     * A null progress view means the full-screen loader is used; a non-null one means the inline
     * row spinner is used instead.
     */
    private fun getEventsListWithSettingsAPI(toolDotProgress: ConstraintLayout? = null) {
        if (activity == null) {
            return
        }
        // onResume or a details callback can run before onCreateView has set mView, and the
        // binding would not exist yet.
        if (mView == null) {
            // view not created yet
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // show progress
            if (toolDotProgress == null) {
                (activity as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.lookingUpEvents),
                    binding.flEventsFragment.id,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction())
            }
            // Each call adds an observer to the LiveData returned for that request, scoped to this
            // fragment's lifecycle.
            mViewModel?.getEventsListWithSettingsAPI()?.observe(this) { data ->
                try {
                    if (mViewModel != null) {
                        // Dismisses whichever indicator this call showed: the row spinner if one
                        // was passed, otherwise the full-screen loader.
                        if (toolDotProgress != null) {
                            toolDotProgress.setVisibility(false)
                        } else {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                        }
                        // Any response that is not an EventsModel only dismisses progress; no
                        // banner is shown and the list is left unchanged.
                        if (data is EventsModel) {
                            // save data in live models
                            saveDataInLiveMemory(data)
                            initUi()
                            // show or hide the add event button on the dashboard
                            var eventDashboardFragment: Fragment? = null
                            activity?.supportFragmentManager?.apply {
                                // The dashboard is found in the activity's fragment manager by a
                                // tag equal to its class's simple name; if none is found, the add
                                // button is left unchanged.
                                eventDashboardFragment =
                                    findFragmentByTag(EventDashboardFragment().javaClass.simpleName)
                            }
                            eventDashboardFragment?.let { fragment ->
                                if (fragment is EventDashboardFragment) {
                                    // A null view model counts as "not required", so the button is
                                    // hidden.
                                    if (mViewModel?.returnTrueIfAddEventButtonRequired() == true) {
                                        fragment.showOrHideAddEventButton(true)
                                    } else {
                                        fragment.showOrHideAddEventButton(false)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            toolDotProgress?.setVisibility(false)
        }
    }

    private fun initUi() {
        // Does nothing until a response has been cached, so earlier list and custom-text state
        // stays as it was.
        LiveDataHolder.getInstance().eventsModel?.let { eventResponse ->
            mAllEventsList = mViewModel?.getEventListForMyEvents(eventResponse)

            // set data list based on selected tabs
            setDataAccordingToTabs()

            // refresh custom text
            initCustomText()
        }
    }

    private fun saveDataInLiveMemory(it: EventsModel) {
        // LiveDataHolder is a process-wide singleton, so this response replaces the model that
        // other screens read from it.
        LiveDataHolder.getInstance().eventsModel = it
    }
}
