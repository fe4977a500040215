/*
 * Holds one tab's events in a local list and binds each one to an ItemForCommunityEvents row built
 * in code. Binding sets the tab and the event data first, then attaches new listeners, so a
 * recycled row drops the handlers of the event it showed before. The whole row and the eye icon
 * report VIEW_MORE, the attend button reports ATTENDED_EVENT, and the member icon and capacity
 * text report EVENT_MEMBERS.
 */
package com.zaldevex.residentportal.modules.events.phone.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.ItemForCommunityEvents
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.events.phone.model.EventModel

/**
 * Events of one tab of the events dashboard (currentTab: 0 all, 1 attending, 2 mine). Row taps go
 * to cCallback; switching the attending toggle reports the new choice (first option = attending).
 */
class EventsListAdapter(
    private val cContext: Context,
    private val cViewModel: CommunityEventViewModel?,
    private val currentTab: Int,
    private val cCallback: EventItemCallback
) : RecyclerView.Adapter<EventsListAdapter.ViewHolder>() {

    /**
     * The adapter owns this list: updateEventsListItems copies the given items in and never keeps
     * the caller's list, so later changes to that list go unseen.
     */
    private val mEvents: ArrayList<EventModel> = arrayListOf()

    class ViewHolder(val item: ItemForCommunityEvents) : RecyclerView.ViewHolder(item)

    /**
     * Replaces every row; an empty list clears the view. notifyDataSetChanged rebinds all rows,
     * with no diffing.
     */
    fun updateEventsListItems(eventList: List<EventModel>) {
        mEvents.clear()
        mEvents.addAll(eventList)
        notifyDataSetChanged()
    }

    /** The event whose id is the given text, or null. */
    fun getEventById(eventId: String?): EventModel? = mEvents.firstOrNull { it.idValue.toString() == eventId }

    /**
     * Rows are created in code rather than inflated, so the layout params are set here to make
     * each row as wide as the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ItemForCommunityEvents(cContext)
        item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(item)
    }

    override fun getItemCount(): Int = mEvents.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = mEvents[position]
        val item = holder.item
        // Each rebind sets the tab and data again, so a recycled row never shows the previous
        // event.
        item.setCurrentTab(currentTab)
        item.setEventData(event, cViewModel)
        // Each getter may return null, and then that tap is simply not wired for the row.
        item.getView()?.setOnClickListener { cCallback.onViewMoreClickListener(event, AppConstants.VIEW_MORE) }
        item.getEyeViewIcon()?.setOnClickListener { cCallback.onViewMoreClickListener(event, AppConstants.VIEW_MORE) }
        item.getAttendEventButton()?.setOnClickListener { cCallback.onViewMoreClickListener(event, AppConstants.ATTENDED_EVENT) }
        item.getEventMemberIconView()?.setOnClickListener { cCallback.onEventMemberClick(event, AppConstants.EVENT_MEMBERS) }
        item.getEventMembersCapacityTextView()?.setOnClickListener { cCallback.onEventMemberClick(event, AppConstants.EVENT_MEMBERS) }
        // With no segment view the attendance toggle is skipped; the toggle is the last binding
        // step, so returning early drops nothing else.
        val segment = item.getSegmentView() ?: return
        segment.setValues(cContext, object : OnClickCommonListener {
            override fun onClick(obj: Any?, strTag: String?) {
                // Reads the segment's selection when the click fires, not at bind time, so the
                // reported choice is the toggle as it stands when tapped.
                cCallback.onEventPreferenceChangeListener(event.idValue, segment.isFirstOptionSelected(), item.getToolDotProgressView())
            }
            // Only onClick is used; the listener's other callbacks stay empty.
            override fun onItemClick(obj: Any?) {}
            override fun onSaveClick(obj: Any?) {}
            override fun onClickWithTag(strTag: String?, obj: Any?) {}
            override fun onItemSelected(obj: Any?) {}
            override fun onCancelClick(obj: Any?) {}
            override fun onDeleteClick(obj: Any?) {}
        })
    }
}
