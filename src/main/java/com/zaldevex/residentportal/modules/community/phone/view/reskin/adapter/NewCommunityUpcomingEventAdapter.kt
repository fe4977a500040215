package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.cardviews.reskin.EventLargeCardComponentView
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.events.phone.model.EventModel

class NewCommunityUpcomingEventAdapter(
    private val itemOnClickListener: ItemOnClickListener<EventModel, Int>,
    private val onClickOfRSVP: (EventModel, Int) -> Unit,
    private val onClickOfBuyPass: (EventModel, Int) -> Unit
) :
    RecyclerView.Adapter<NewCommunityUpcomingEventAdapter.EventLargeCardComponentViewViewHolder>() {

    private val eventModelArrayList = ArrayList<EventModel>()

    inner class EventLargeCardComponentViewViewHolder(
        itemView: EventLargeCardComponentView
    ) :
        RecyclerView.ViewHolder(itemView) {
        val mItem: EventLargeCardComponentView = itemView

        // The click listener is attached once per holder and reads adapterPosition at click time,
        // so a recycled card reports the event it shows now.
        init {
            mItem.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION && position < eventModelArrayList.size) {
                    itemOnClickListener.onItemClicked(
                        eventModelArrayList[position],
                        position
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewCommunityUpcomingEventAdapter.EventLargeCardComponentViewViewHolder {
        val context = parent.context
        val view = EventLargeCardComponentView(context)
        return EventLargeCardComponentViewViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return eventModelArrayList.size
    }

    override fun onBindViewHolder(
        holder: NewCommunityUpcomingEventAdapter.EventLargeCardComponentViewViewHolder,
        position: Int
    ) {
        val item = eventModelArrayList[position]
        // The RSVP and buy-pass actions get the item and the position from this bind.
        holder.mItem.setEventDataOnCard(
            item,
            { onClickOfRSVP.invoke(item, position) })
        {
            onClickOfBuyPass.invoke(item, position)
        }
    }

    /**
     * Returns null for a null or empty id, or when no events are loaded. Otherwise it returns the
     * first event in list order whose id, as text, equals eventId, so "12" does not match id 123.
     */
    fun getEventById(eventId: String): EventModel? {
        if (eventId.isStringNullOrEmpty() || eventModelArrayList.isEmpty()) return null
        return eventModelArrayList.find { eventModel ->
            eventModel.idValue.toString() == eventId
        }
    }

    /**
     * Null keeps the current events. An empty list clears them, and any other list replaces them
     * and redraws all cards.
     */
    fun updateEventItem(communityEventList: List<EventModel>?) {
        if (communityEventList == null) return

        eventModelArrayList.clear()
        eventModelArrayList.addAll(communityEventList)
        notifyDataSetChanged()
    }

}
