/*
 * Shows a community events screen with a horizontal list of the user's own events and a vertical
 * list of upcoming events, each replaced by its empty label when it has nothing to show. Both
 * adapters are created in onViewCreated, before the first onResume, so they exist when data
 * arrives. Each resume while visible shows a loading fragment and observes the view model's events
 * LiveData. Each EventsModel emitted dismisses the loader, is cached in LiveDataHolder, is stored
 * in mCommunityEventModel and then refills both lists. Both lists share one click listener that
 * opens the event detail screen.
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
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.NewReskinFragmentCommunityEventsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.NewCommunityMyEventAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.NewCommunityUpcomingEventAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.decorator.MarginItemDecoration
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import kotlinx.coroutines.launch

class NewReSkinCommunityEventsFragment : BaseBindingFragment<NewReskinFragmentCommunityEventsBinding>(),
    OnDismissLoadingDialogListener {

    /**
     * Scoped to this fragment, so the same view model instance serves every resume.
     */
    private val mViewModel: CommunityEventViewModel by viewModels()
    /**
     * Stays null until init runs, and setDataOnList updates it only through a safe call.
     */
    private var mMyEventAdapter: NewCommunityMyEventAdapter? = null
    private var mUpcomingEventAdapter: NewCommunityUpcomingEventAdapter? = null
    /**
     * Holds the last events payload received. It stays null until the first emission and is read
     * by setDataOnList.
     */
    private var mCommunityEventModel: EventsModel? = null

    override fun getLayoutResource(): Int {
        return R.layout.new_reskin_fragment_community_events
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden or its view is detached, so no reload
        // happens in that state.
        if (isVisible) {
            // Clears whatever the previous load left in the container before a new loading
            // fragment is placed there.
            binding.flReskinCommunityEvent.removeAllViews()
            callEventListWithSettingsAPI()
        }
    }

    private fun init() {
        setUpHorizontalRecyclerView()
        setUpVerticalRecyclerView()
    }

    /**
     * Function to set up the horizontal list of my events
     */
    /** A tapped event (or its RSVP / buy-pass button) opens the event's detail screen. */
    private val mOnEventClick = object : ItemOnClickListener<EventModel, Int> {
        // The params value is ignored; the upcoming list's extra callbacks always pass 0. If the
        // host is not a BaseActivity, the safe cast makes the click do nothing.
        override fun onItemClicked(item: EventModel, params: Int) {
            (activity as? BaseActivity)?.replaceFragment(R.id.flMainDashboard, RPEventDetailFragment.newInstance(item), true)
        }
    }

    private fun setUpHorizontalRecyclerView() {
        binding.rvCommunityMyEvents.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Kept in a field rather than only as the RecyclerView's adapter, so setDataOnList can
            // push new items into it.
            mMyEventAdapter = NewCommunityMyEventAdapter(mOnEventClick)

            //adding margins between items
            addItemDecoration(MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.dp16)))
            adapter = mMyEventAdapter
        }
    }

    /**
     * Function to set up the vertical list of upcoming events
     */
    private fun setUpVerticalRecyclerView() {
        binding.rvCommunityUpcomingEvents.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The two extra lambdas, the RSVP and buy-pass actions, go to the same detail-screen
            // listener as a plain item tap.
            mUpcomingEventAdapter = NewCommunityUpcomingEventAdapter(mOnEventClick, { event, _ -> mOnEventClick.onItemClicked(event, 0) }, { event, _ -> mOnEventClick.onItemClicked(event, 0) })
            adapter = mUpcomingEventAdapter
        }
    }

    /**
     * hides the my events list and shows its empty label
     */
    private fun hideHorizontalListAndLabel() {
        binding.rvCommunityMyEvents.visibility = View.GONE
        binding.reSkinEmptyListMyEvents.visibility = View.VISIBLE
    }

    /**
     * hides the upcoming events list and shows its empty label
     */
    private fun hideVerticalListAndLabel() {
        binding.rvCommunityUpcomingEvents.visibility = View.GONE
        binding.reSkinEmptyListUpcomingEvents.visibility = View.VISIBLE
    }

    /**
     * function to set data on available list
     */
    private fun setDataOnList() {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // When the payload fails this check, both lists fall back to their empty labels.
            if (mViewModel.checkEventDataIsNotNull(mCommunityEventModel)) {
                val myEventList = mViewModel.getAllMyEvents(mCommunityEventModel)
                val upcomingEventList = mViewModel.getAllUpcomingEvents(mCommunityEventModel)
                // Each list is decided on its own. For example, two own events and zero upcoming
                // ones show the horizontal list and the upcoming empty label.
                if (myEventList.isNotEmpty()) {
                    mMyEventAdapter?.updateEventItem(myEventList)
                    binding.rvCommunityMyEvents.visibility = View.VISIBLE
                    binding.reSkinEmptyListMyEvents.visibility = View.GONE
                } else hideHorizontalListAndLabel()
                if (upcomingEventList.isNotEmpty()) {
                    mUpcomingEventAdapter?.updateEventItem(upcomingEventList)
                    binding.rvCommunityUpcomingEvents.visibility = View.VISIBLE
                    binding.reSkinEmptyListUpcomingEvents.visibility = View.GONE
                } else hideVerticalListAndLabel()
            } else {
                hideHorizontalListAndLabel()
                hideVerticalListAndLabel()
            }
        }
    }

    /**
     * function to call events api
     */
    private fun callEventListWithSettingsAPI(layoutLoadTopProgress: ConstraintLayout? = null) {
        // When offline, only an alert appears: no loader, no observer, and the lists keep their
        // previous state.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // onResume always passes null, which gives the full loading fragment in
            // flReskinCommunityEvent. A non-null layout is instead hidden when data arrives.
            if (layoutLoadTopProgress==null) {
                (activity as BaseActivity).dismissLoadingFragment()
                (activity as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.lookingUpEvents), R.id.flReskinCommunityEvent,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction())
            }
            // The fragment itself is the lifecycle owner, so this observer stays registered until
            // the fragment is destroyed, not the view.
            mViewModel.eventsListWithSettingsAPI.observe(this) {
                try {
                    if (layoutLoadTopProgress!=null)
                        layoutLoadTopProgress.setVisibility(false)
                    else
                        (activity as BaseActivity).dismissLoadingFragment()

                    // Any emitted value that is not an EventsModel only dismisses the loader and
                    // leaves the lists unchanged.
                    if (it is EventsModel) {
                        renderViewAccordingToAPIData(it)
                    }
                } catch (e: Exception) {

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
     * Save data to live holder, fill the lists and show
     * the add event button if required
     */
    private fun renderViewAccordingToAPIData(eventModel: EventsModel) {
        // The field must be assigned before setDataOnList, because that method reads
        // mCommunityEventModel rather than its argument.
        saveDataInLiveMemory(eventModel)
        mCommunityEventModel = eventModel
        setDataOnList()
        //if or if not add event button required
        (mViewModel.returnTrueIfAddEventButtonRequired()).apply {
            // The add button's visibility comes only from the view model, not from the eventModel
            // passed in.
            binding.btnAddNewEvent.visibility = if (this) View.VISIBLE else View.GONE
        }
    }

    private fun saveDataInLiveMemory(eventsModel: EventsModel?) {
        // A null payload leaves the previously cached model in the holder untouched.
        if (eventsModel == null) return
        LiveDataHolder.instance.eventsModel = eventsModel
    }


    /**
     * Dismissal callbacks from the loading fragment need no action here.
     */
    override fun onDismissLoadingDialog(strTag: String, ft: FragmentTransaction?) {

    }
}
