/*
 * Shows events as small cards in a RecyclerView and reports taps through the injected listener.
 * updateEventItem replaces the whole backing list and redraws every row. Each bind gives its card
 * a new click listener that passes the bound event and its position.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.cardviews.reskin.EventSmallCardComponentView
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.events.phone.model.EventModel

class NewCommunityMyEventAdapter(
    private val itemOnClickListener: ItemOnClickListener<EventModel, Int>
) : RecyclerView.Adapter<NewCommunityMyEventAdapter.EventSmallCardComponentViewViewHolder>() {

    private val eventList = ArrayList<EventModel>()

    inner class EventSmallCardComponentViewViewHolder(
        itemView: EventSmallCardComponentView
    ) :
        RecyclerView.ViewHolder(itemView) {
        val eventItemView: EventSmallCardComponentView = itemView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewCommunityMyEventAdapter.EventSmallCardComponentViewViewHolder {
        val context = parent.context
        val view = EventSmallCardComponentView(context)
        return EventSmallCardComponentViewViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onBindViewHolder(
        holder: NewCommunityMyEventAdapter.EventSmallCardComponentViewViewHolder,
        position: Int
    ) {
        val item = eventList[position]

        holder.eventItemView.setEventDataOnCard(item)
        // The listener is set again on every bind, so a recycled card reports the event it was
        // last bound to, not one it showed earlier.
        holder.eventItemView.setOnClickListener {
            itemOnClickListener.onItemClicked(item, position)
        }
    }

    fun updateEventItem(communityEventList: List<EventModel>?) {
        // A null list leaves the current events on screen, while an empty list clears them,
        // leaving zero rows.
        if (communityEventList == null) {
            return
        }
        eventList.clear()
        eventList.addAll(communityEventList)
        // The whole list is swapped, so there is no per-item diff and every visible row is
        // rebound.
        notifyDataSetChanged()
    }
}
