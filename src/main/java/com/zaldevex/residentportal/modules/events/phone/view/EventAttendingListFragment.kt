/*
 * Lists the attendees of one event, sorted by name, under an action bar titled with the event's
 * name. The event id lives in the companion object, so the latest newInstance call sets it for
 * every instance. Each time the view is created, setupView reads the shared events model from
 * LiveDataHolder, finds the event by id, sets the title and fills the RecyclerView. The back arrow
 * either navigates within BaseActivity or finishes the task's activities.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentEventAttendeesListBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.clubs.phone.adapter.MembersAdapter
import com.zaldevex.residentportal.modules.events.phone.model.EventMemberDetailsModel
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.modules.events.phone.viewmodel.EventsViewModel
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class EventAttendingListFragment : BaseFragment() {

    companion object {
        /**
         * Not kept in the fragment arguments; it starts at 0 and is overwritten by each
         * newInstance call.
         */
        var eventId: Int = 0

        fun newInstance(idValue: Int): EventAttendingListFragment {
            eventId = idValue
            return EventAttendingListFragment()
        }
    }

    private var mViewModel: EventsViewModel? = null

    private var mEventModel: EventModel? = null
    private var mListOfEvents: EventsModel? = null
    private var listOfAttendees: List<EventMemberDetailsModel>? = null

    private var _binding: FragmentEventAttendeesListBinding? = null
    private val binding get() = _binding!!
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var itemDecorator: DividerItemDecoration? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuse the existing binding when the view is recreated
        if (_binding == null) {
            _binding = FragmentEventAttendeesListBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        mViewModel = ViewModelProviders.of(this).get(EventsViewModel::class.java)
        // Order matters: the events model must be read before the lookup, and the lookup must come
        // before initActionBar, whose title reads mEventModel.
        getEventAttendeesListFromLiveDataHolder()
        fetchEventByEventId()
        initActionBar()
        showEvenAttendeesList()
    }

    private fun fetchEventByEventId() {
        try {
            // If the events list is null the cast throws, and the catch leaves both fields
            // unchanged. No matching id gives a null event and a null attendee list.
            mEventModel = (mListOfEvents?.eventsList as List<EventModel>).firstOrNull { it.idValue == eventId }
            // Null names sort as the text null, and the order is case-sensitive: Ann, bob and a
            // null name end up as Ann, bob, null.
            listOfAttendees = mEventModel?.eventAttendeesObject?.listOfEventMemberDetails?.sortedBy { it.name.toString() }
        } catch (ignored: Exception) {
        }
    }

    private fun showEvenAttendeesList() {
        // Because the binding survives view recreation, this setup runs only once, so the divider
        // decoration is not added a second time.
        if (mLinearLayoutManager == null && itemDecorator == null) {
            mLinearLayoutManager = LinearLayoutManager(context)
            binding.rvEventAttendeesView.layoutManager = mLinearLayoutManager
            itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.shape_for_recyclerview_transparent_divider_for_vertical)?.let { drawable ->
                    itemDecorator?.setDrawable(drawable)
                }
            }
            itemDecorator?.let { binding.rvEventAttendeesView.addItemDecoration(it) }
        }
        // With no attendees no adapter is set, leaving whatever the RecyclerView already had.
        if(!listOfAttendees.isNullOrEmpty()){
            // MembersAdapter receives an empty list as its second argument and the sorted
            // attendees as its third.
            binding.rvEventAttendeesView.adapter = context?.let { context ->
                MembersAdapter(context, emptyList(), listOfAttendees)
            }
        }
    }

    private fun getEventAttendeesListFromLiveDataHolder() {
        mListOfEvents = LiveDataHolder.getInstance().eventsModel
    }

    private fun initActionBar() {
        setDataOnActionBarView(binding.actionEventAttendees, "${mEventModel?.nameValue} ${getString(R.string.eventAttendeesLabel)}")

        binding.actionEventAttendees.imgActionBack.setOnClickListener {
            onBackPressed()
        }
    }

    fun onBackPressed() {
        when {
            // With the back arrow shown it navigates back inside BaseActivity. Otherwise
            // finishAffinity closes this activity and those below it with the same affinity.
            binding.actionEventAttendees.isBackArrowVisible() -> {
                (activity as? BaseActivity)?.navigateViewWithOutAnimation()
            }
            else -> {
                (activity as? BaseActivity)?.finishAffinity()
            }
        }
    }
}
