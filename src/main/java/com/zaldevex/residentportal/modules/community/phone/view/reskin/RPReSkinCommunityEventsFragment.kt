/*
 * Shows the resident's own events in a horizontal list and upcoming events in a vertical list. The
 * data comes from a combined events-and-settings request that runs every time the screen resumes.
 * Data flows from callEventListWithSettingsAPI to renderViewAccordingToAPIData and then to
 * setDataOnList. Along the way the response is stored in communityEventModel, LiveDataHolder and
 * eventState before it is split between the two adapters. A tap opens a detail screen that reports
 * back through the OnEventActionClickListener callbacks, and each of those callbacks, a dismissed
 * loader or a successful attend save runs the same fetch again.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.NewReskinFragmentCommunityEventsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.NewCommunityMyEventAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.NewCommunityUpcomingEventAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnEventActionClickListener
import com.zaldevex.residentportal.modules.community.phone.view.reskin.decorator.MarginItemDecoration
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveSuccessModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.modules.events.phone.view.AddEditEventsFragment
import com.zaldevex.residentportal.modules.events.phone.view.MakePaymentEventFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Declared open, and eventState is protected, so a subclass can extend the screen and read the
 * latest response.
 */
open class RPReSkinCommunityEventsFragment : BaseBindingFragment<NewReskinFragmentCommunityEventsBinding>(),
    OnDismissLoadingDialogListener, OnEventActionClickListener {
    /**
     * Holds the last EventsModel rendered. setDataOnList and the push-notification lookup both
     * read it, so it must be assigned before setDataOnList runs.
     */
    private var communityEventModel: EventsModel? = null
    /**
     * Stays null until init builds the adapters, which is why updates go through safe calls.
     */
    private var newCommunityMyEventAdapter: NewCommunityMyEventAdapter? = null
    private var newCommunityUpcomingEventAdapter: NewCommunityUpcomingEventAdapter? = null

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation but not the
     * fragment.
     */
    private val communityEventViewModel: CommunityEventViewModel by viewModels()
    /**
     * Starts as null and receives each EventsModel only after that response has been rendered.
     */
    protected var eventState = MutableStateFlow<EventsModel?>(null)
    /**
     * Both adapters share this listener, so a tap in either list goes to handleOnClickEventItem.
     * The Int parameter is ignored.
     */
    private val itemOnClickListener: ItemOnClickListener<EventModel, Int> =
        object : ItemOnClickListener<EventModel, Int> {
            override fun onItemClicked(item: EventModel, params: Int) {
                handleOnClickEventItem(item)
            }
        }

    override fun getLayoutResource(): Int {
        return R.layout.new_reskin_fragment_community_events
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Clearing the container removes any loader left in it, so a fresh loader can be placed there.
     * Returning from the detail or payment screens therefore always refetches.
     */
    override fun onResume() {
        super.onResume()
        binding.flReskinCommunityEvent.removeAllViews()
        callEventListWithSettingsAPI()
    }

    /**
     * Adapters and decorations are attached once per view, before any data arrives, so later loads
     * only swap adapter contents.
     */
    private fun init() {
        setUpHorizontalRecyclerView()
        setUpVerticalRecyclerView()
        initCreateEventButton()

    }

    private fun setUpHorizontalRecyclerView() {
        with(binding.rvCommunityMyEvents) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            newCommunityMyEventAdapter = NewCommunityMyEventAdapter(itemOnClickListener)
            // Adds a dp16 pixel margin through MarginItemDecoration, applied once here because
            // init runs once per view.
            addItemDecoration(MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.dp16)))
            adapter = newCommunityMyEventAdapter
        }
    }

    private fun setUpVerticalRecyclerView() {
        with(binding.rvCommunityUpcomingEvents) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The second lambda handles attending by sending item.idValue to
            // saveEventPreferenceAPI. The third opens the payment screen. Both ignore the position
            // argument.
            newCommunityUpcomingEventAdapter =
                NewCommunityUpcomingEventAdapter(itemOnClickListener, { item, _ ->
                    saveEventPreferenceAPI(item.idValue)
                }, { item, _ ->
                    navigateToPaymentScreen(item)
                })
            adapter = newCommunityUpcomingEventAdapter
        }
    }

    /**
     * Despite the name, this shows the empty-state label in place of the my-events list.
     */
    private fun hideHorizontalListAndLabel() {
        binding.rvCommunityMyEvents.visibility = View.GONE
        binding.reSkinEmptyListMyEvents.visibility = View.VISIBLE
    }

    private fun hideVerticalListAndLabel() {
        binding.rvCommunityUpcomingEvents.visibility = View.GONE
        binding.reSkinEmptyListUpcomingEvents.visibility = View.VISIBLE
    }

    /**
     * Runs in the view lifecycle scope, so the work stops when the view is destroyed. Each pass
     * builds new lists and sets dateTimeString on every event before handing them over. The two
     * sections switch independently: zero own events and three upcoming events shows the empty
     * label on top and a three-row list below.
     */
    private fun setDataOnList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // When the view model reports no usable data, both sections show their empty labels
            // and the push lookup is skipped.
            if (communityEventViewModel.checkEventDataIsNotNull(communityEventModel).not()) {
                hideHorizontalListAndLabel()
                hideVerticalListAndLabel()
                return@launch
            }

            val myEventList = ArrayList<EventModel>()
            communityEventViewModel.getAllMyEvents(communityEventModel).forEach {
                it.dateTimeString = communityEventViewModel.getEventDisplayDate(it)
                myEventList.add(it)
            }
            val upcomingEventList = ArrayList<EventModel>()

            communityEventViewModel.getAllUpcomingEvents(communityEventModel).forEach {
                it.dateTimeString = communityEventViewModel.getEventDisplayDate(it)
                upcomingEventList.add(it)
            }

            if (myEventList.isNotEmpty()) {
                newCommunityMyEventAdapter?.updateEventItem(myEventList)
                binding.rvCommunityMyEvents.visibility = View.VISIBLE
                binding.reSkinEmptyListMyEvents.visibility = View.GONE
            } else {
                hideHorizontalListAndLabel()
            }

            if (upcomingEventList.isNotEmpty()) {
                newCommunityUpcomingEventAdapter?.updateEventItem(upcomingEventList)
                binding.rvCommunityUpcomingEvents.visibility = View.VISIBLE
                binding.reSkinEmptyListUpcomingEvents.visibility = View.GONE
                // The push lookup runs only when upcoming events exist, so a pending id stays set
                // while that list is empty.
                openEventDetailsFromPushNotification()
            } else {
                hideVerticalListAndLabel()
            }
        }
    }

    // Opens the event referenced by a pending push notification, then clears the pending value
    private fun openEventDetailsFromPushNotification() {
        // Looks up the pending id within communityEventModel and opens the detail screen only when
        // a match is returned.
        communityEventViewModel.getEventById(
            AppConstants.PUSH_NOTIFICATION_VALUE,
            communityEventModel
        )?.let { handleOnClickEventItem(it) }
        // Reset whether or not a match was found, so later refreshes do not reuse the same id.
        AppConstants.PUSH_NOTIFICATION_VALUE = ""
    }

    /**
     * When a ConstraintLayout indicator is passed, it is hidden on response. Otherwise the
     * full-container loader is used, which is the path taken by every caller in this file. When
     * offline, an alert is shown and no request is made.
     */
    private fun callEventListWithSettingsAPI(toolDotProgress: ConstraintLayout? = null) {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            if (toolDotProgress == null) {
                (activity as BaseActivity)?.dismissLoadingFragment()
                (activity as BaseActivity)?.showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.lookingUpEvents),
                    R.id.flReskinCommunityEvent,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
            // Any emission dismisses the loader, but only an EventsModel changes the screen. Other
            // results leave the previous lists in place. An exception thrown while rendering is
            // caught and dropped, so the loader can already be gone while the lists stay
            // unchanged.
            communityEventViewModel.getEventsListWithSettingsAPI()
                .observe(this) {
                    try {
                        if (toolDotProgress != null) {
                            toolDotProgress.setVisibility(false)
                        } else {
                            (activity as BaseActivity)?.dismissLoadingFragment()
                        }
                        if (it is EventsModel) {
                            renderViewAccordingToAPIData(it)
                            // Set after rendering, so collectors of eventState see a value only
                            // once the lists reflect it.
                            eventState.value = it
                        }
                    } catch (ignored: Exception) {
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Order matters here: communityEventModel must be assigned before setDataOnList reads it. The
     * add button's visibility comes from the view model, and its style is applied in both cases.
     */
    private fun renderViewAccordingToAPIData(eventModel: EventsModel) {
        saveDataInLiveMemory(eventModel)
        this.communityEventModel = eventModel
        setDataOnList()
        if (communityEventViewModel.returnTrueIfAddEventButtonRequired()) {
            binding.btnAddNewEvent.visibility = View.VISIBLE
        } else binding.btnAddNewEvent.visibility = View.GONE
        binding.btnAddNewEvent.setPrimaryWithBackgroundButtonBackgroundDarkMode()
    }

    private fun saveDataInLiveMemory(it: EventsModel) {
        // A null response leaves the previously stored LiveDataHolder value untouched.
        if (it.isNull()) {
            return
        }
        LiveDataHolder.getInstance().eventsModel = it
    }

    private fun saveEventPreferenceAPI(
        eventId: Int?
    ) {
        // The loader is shown before the request. On success, the loader is dismissed and the
        // whole list is fetched again, so attendance changes show up in both sections.
        if (activity == null) return;
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(context?.resources?.getString(R.string.loading))
            eventId?.let {
                communityEventViewModel.saveEventAttendingAPI(it, true)
                    .observe(viewLifecycleOwner) { response ->
                        if (response is NetworkErrorModel) {
                            // Error text is chosen by precedence: code 709 shows a fixed server
                            // message. Otherwise the first non-empty value is used, in the order
                            // field message, general message, then other message.
                            if (response.intErrorCode == 709) {
                                showErrorBanner(getString(R.string.unableToConnectToServer))
                            } else if (response.strFieldMessage.isNullOrEmpty().not()) {
                                showErrorBanner(response.strFieldMessage)
                            } else if (response.strMessage.isNullOrEmpty().not()) {
                                showErrorBanner(response.strMessage)
                            } else if (response.strErrorMessageOtherThanApiError.isNullOrEmpty().not()) {
                                showErrorBanner(response.strErrorMessageOtherThanApiError)
                            }
                            // The error dismissal runs even when none of the messages was
                            // non-empty and no banner appeared.
                            hideLoader(true)
                        } else if (response is EventSaveSuccessModel) {
                            hideLoader(isErrorOccurred = false)
                            callEventListWithSettingsAPI()
                        }
                    }
            }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    fun showErrorBanner(strError: String?) {
        // Null or invalid strings are ignored, so no empty banner is shown.
        if (strError.isValidString().not()) return
        binding.commonErrorBannerDetail.showBanner((strError.toString()))
    }

    fun hideErrorBanner() {
        binding.commonErrorBannerDetail.hideBanner()
    }

    private fun hideLoader(isErrorOccurred: Boolean, strDismissMessage: String? = null) {
        // Picks the error or normal dismissal on the host activity. A missing dismiss message
        // becomes an empty string.
        if (isErrorOccurred) (activity as BaseActivity)?.dismissLoadingFragmentWhenErrorOccured()
        else (activity as BaseActivity)?.dismissLoadingFragment(strDismissMessage ?: "")
    }

    /**
     * Any loader dismissal that reaches this listener triggers a refetch. The payment screen's
     * completion callback also routes here with an empty tag.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        callEventListWithSettingsAPI()
    }

    private fun initCreateEventButton() {
        // Opens the add-event form with no event passed in. The cast requires the host to be
        // DashBoardActivity.
        binding.btnAddNewEvent.setOnClickListener {
            (activity as DashBoardActivity).redirectToParticularFragment(

                AddEditEventsFragment.newInstance(null,false)

            )
        }
    }

    fun showLoader(
        strLabel: String?,
        listenerOnDismissLoadingDialogListener: OnDismissLoadingDialogListener? = null
    ) {
        // Returns quietly when detached. A null or invalid label falls back to the loading string.
        // This loader uses the tick-mark progress type, unlike the plain determinant loader shown
        // during fetches. Failures are printed, not rethrown.
        try {
            if (activity == null) {
                return
            }
            if (context == null) {
                return
            }
            var lblForProgressDialog = strLabel
            if ((lblForProgressDialog.isValidString()).not()) {
                lblForProgressDialog = getString(R.string.loading)
            }
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                lblForProgressDialog ?: getString(R.string.loading),
                R.id.flReskinCommunityEvent,
                listenerOnDismissLoadingDialogListener,
                childFragmentManager.beginTransaction(),
                "",
                childFragmentManager.beginTransaction()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleOnClickEventItem(eventModel: EventModel) {
        if (eventModel.isNull()) {
            return
        }

        // Registers this fragment as the detail screen's action listener, so attend, delete,
        // cancel and edit actions all come back as a reload. The detail screen replaces the main
        // dashboard container.
        RPEventDetailFragment.newInstance(eventModel).also { fragment ->
            fragment.setOnEventActionListener(this)
            (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, fragment, true)
        }
    }

    /**
     * Repeats the onResume steps: clears the loader container, then fetches again.
     */
    private fun onLoadEventData() {
        binding.flReskinCommunityEvent.removeAllViews()
        callEventListWithSettingsAPI()
    }

    /**
     * All four detail-screen callbacks reload the same way, without passing which event changed.
     */
    override fun onAttendEvent() {
        onLoadEventData()
    }

    override fun onDeleteEvent() {
        onLoadEventData()
    }

    override fun onCancelAttendance() {
        onLoadEventData()
    }

    override fun onEditEvent() {
        onLoadEventData()
    }

    private fun navigateToPaymentScreen(eventModel: EventModel?) {
        // A null event does nothing. When the payment screen finishes, onDismissLoadingDialog
        // refetches the lists.
        eventModel?.let {
            val paymentFrag = MakePaymentEventFragment.getInstance(eventModel) {
                onDismissLoadingDialog("")
            }
            (activity as DashBoardActivity).redirectToParticularFragment(
                paymentFrag
            )
        }
    }
}
