/*
 * Builds its view once and keeps it in mView, so a later onCreateView returns the same binding,
 * adapter and view model. Each onResume reloads the events through getEventsListWithSettingsAPI,
 * which caches the result in LiveDataHolder, orders it through the view model and fills the
 * adapter. Saving an attending choice and the details screen's callback also reload it. Both
 * network calls show the error banner and stop when no network is available.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommunityEventsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.CommunityEventAdapter
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.modules.events.phone.view.AddEditEventsFragment
import com.zaldevex.residentportal.modules.events.phone.view.EventDetailsFragment
import com.zaldevex.residentportal.modules.events.phone.view.showEventAttendeesList
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * The events tab of the older community dashboard: all events (current, then upcoming, then past),
 * searched by name, the attending toggle and attendee list on each row and the create-event button.
 */
class CommunityEventsFragment : BaseFragment() {
    private lateinit var binding: FragmentCommunityEventsBinding
    private var mView: View? = null
    private var mViewModel: CommunityEventViewModel? = null
    private var mAdapter: CommunityEventAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates; binding is lateinit and set only here, so it keeps
        // pointing at the first view on later calls.
        if (mView == null) {
            binding = FragmentCommunityEventsBinding.inflate(inflater, container, false)
            mView = binding.root
            // Scoped to this fragment, so the view model lives as long as the fragment, not just
            // its view.
            mViewModel = ViewModelProviders.of(this).get(CommunityEventViewModel::class.java)
            // Row actions arrive as an event plus a tag. View-more and attended-event open the
            // details screen, event-members opens the attendee list for the event's id, and any
            // other tag is ignored.
            mAdapter = CommunityEventAdapter(this, mViewModel) { event, tag ->
                if (tag == AppConstants.VIEW_MORE || tag == AppConstants.ATTENDED_EVENT) navigateToEventDetails(event)
                else if (tag == AppConstants.EVENT_MEMBERS) showEventAttendeesList(event.idValue)
            }
            binding.rvCommunityEvents.layoutManager = LinearLayoutManager(requireContext())
            binding.rvCommunityEvents.adapter = mAdapter
            // Each text change refilters the adapter, with null text treated as an empty search.
            binding.incCommunityEventsSearchView.edtSearch.afterTextChangedListener { mAdapter?.filter?.filter(it?.toString() ?: "") }
            binding.incCommunityEventsSearchView.hideKeyboardAfterClickOnKeyboardSearchButton()
            binding.txtCommunityEventCreate.setOnClickListener {
                (activity as? DashBoardActivity)?.redirectToParticularFragment(AddEditEventsFragment.newInstance())
            }
        }
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Cleared before reloading, since this reload already covers whatever set the flag.
        refreshAPICall = false
        getEventsListWithSettingsAPI()
    }

    fun setSegmentViewOnClickListener(segmentView: SegmentWithTwoOption?, eventModel: EventModel, toolDotProgress: ConstraintLayout?) {
        segmentView?.setValues(requireContext(), object : OnClickCommonListener {
            override fun onClick(obj: Any?, strTag: String?) {
                // Only onClick acts; the other listener methods are empty. The first option
                // selected sends isAttending true, otherwise false.
                saveEventAttending(eventModel.idValue, segmentView.isFirstOptionSelected(), toolDotProgress)
            }
            override fun onItemClick(obj: Any?) {}
            override fun onSaveClick(obj: Any?) {}
            override fun onClickWithTag(strTag: String?, obj: Any?) {}
            override fun onItemSelected(obj: Any?) {}
            override fun onCancelClick(obj: Any?) {}
            override fun onDeleteClick(obj: Any?) {}
        })
    }

    /** The adapter's search filter hides the list and says so when nothing matches, and shows it again otherwise. */
    fun hideRecyclerView() = showRecyclerView(false)

    /**
     * The list and the no-items text are always shown opposite to each other; the default shows
     * the list.
     */
    fun showRecyclerView(isVisible: Boolean = true) {
        binding.rvCommunityEvents.setVisibility(isVisible)
        binding.txtItemsFound.setVisibility(!isVisible)
    }

    /**
     * The return callback reloads only while the fragment still has an activity, so a call made
     * after it is detached does nothing.
     */
    private fun navigateToEventDetails(eventModel: EventModel) {
        (activity as? BaseActivity)?.replaceFragment(R.id.flMainDashboard,
            EventDetailsFragment.newInstance(eventModel) { if (activity != null) getEventsListWithSettingsAPI() }, true)
    }

    private fun saveEventAttending(eventId: Int, isAttending: Boolean, toolDotProgress: ConstraintLayout?) {
        val context: Context = context ?: return
        if (!ConnectivityManager.isNetworkAvailable(context)) {
            binding.incCommunityEventsErrorBanner.showBanner(getString(R.string.internetConnectionNotAvailable))
            return
        }
        // The row's progress indicator shows from the request until any response, error or
        // success.
        toolDotProgress?.setVisibility(true)
        mViewModel?.saveEventAttendingAPI(eventId, isAttending)?.observe(viewLifecycleOwner) {
            toolDotProgress?.setVisibility(false)
            // On success the whole list is fetched again, so the rows are rebuilt from fresh data.
            if (it is NetworkErrorModel) binding.incCommunityEventsErrorBanner.showBanner(it.strMessage)
            else getEventsListWithSettingsAPI()
        }
    }

    private fun getEventsListWithSettingsAPI() {
        val context: Context = context ?: return
        if (!ConnectivityManager.isNetworkAvailable(context)) {
            binding.incCommunityEventsErrorBanner.showBanner(getString(R.string.internetConnectionNotAvailable))
            return
        }
        mViewModel?.getEventsListWithSettingsAPI()?.observe(viewLifecycleOwner) {
            if (it is EventsModel) {
                LiveDataHolder.getInstance().eventsModel = it
                // Events are first gathered by getEventListForAllEvents and then ordered by
                // prepareListEvents; a null view model gives an empty list.
                val events = mViewModel?.prepareListEvents(mViewModel?.getEventListForAllEvents(it.events)).orEmpty()
                mAdapter?.updateEventItem(events)
                // An empty result hides the list without showing txtItemsFound.
                binding.rvCommunityEvents.setVisibility(events.isNotEmpty())
                // The create button shows only when the view model returns true; a null view model
                // hides it.
                binding.llCreateEvent.setVisibility(mViewModel?.returnTrueIfAddEventButtonRequired() == true)
                binding.incCommunityEventsErrorBanner.hideBanner()
            } else if (it is NetworkErrorModel) {
                binding.incCommunityEventsErrorBanner.showBanner(it.strMessage)
            }
        }
    }

    /**
     * Companion members are shared by every instance; onResume clears the flag and
     * isRefreshAPICall only reads it.
     */
    companion object {
        /** Set when an event was saved elsewhere, so the events screens reload on return. */
        var refreshAPICall = false

        fun isRefreshAPICall() = refreshAPICall
    }
}
