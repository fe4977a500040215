/*
 * Shows community events in a RecyclerView from two lists: a full copy and a displayed, possibly
 * filtered, list that drives the item count and binding. updateEventItem replaces both lists with
 * the same events and redraws. getFilter narrows the displayed list by a case-insensitive event
 * name match against a snapshot of the full list, then tells the fragment to show or hide the
 * list. Each bound row sends taps on its subviews to the communityEvent callback with an action
 * constant, except the segment view, which the fragment wires up itself.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemForCommunityEvents
import com.zaldevex.residentportal.common.setSingleClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.community.phone.view.CommunityEventsFragment
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class CommunityEventAdapter(
    var cFragment: CommunityEventsFragment?,

    private var cViewModel: CommunityEventViewModel?,
    private val communityEvent: (EventModel, String) -> Unit
) :
    RecyclerView.Adapter<CommunityEventAdapter.ViewHolder>(),
    Filterable {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder always builds an ItemForCommunityEvents; any
         * other view type would throw ClassCastException here.
         */
        val mItem: ItemForCommunityEvents = itemView as ItemForCommunityEvents
    }

    /**
     * Rows currently shown; publishResults swaps in a new list object, so a reference taken
     * earlier from getFilteredList can go stale after filtering.
     */
    var mItemsTemp: ArrayList<EventModel> = ArrayList()

    // Maintains all community events
    private val mCommunityEventList: ArrayList<EventModel> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView never hands a holder bound at one
        // position to a different position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layout = ItemForCommunityEvents(parent.context)
        return ViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return mItemsTemp?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return mCommunityEventList[position].hashCode().toLong()
    }

    /**
     * A null list is ignored and keeps the current rows; any other list replaces both the full and
     * displayed lists, which drops an active filter until it runs again.
     */
    fun updateEventItem(communityEventList: List<EventModel>?) {
        if (communityEventList == null) {
            return
        }
        // The lock pairs with the snapshot in performFiltering, which reads this list off the main
        // thread.
        synchronized(mCommunityEventList) {
            mCommunityEventList.clear()
            mCommunityEventList.addAll(communityEventList)
        }
        mItemsTemp.clear()
        mItemsTemp.addAll(communityEventList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are never recycled, so listeners set below stay with the row they were made for.
        holder.setIsRecyclable(false)

        val model = mItemsTemp[position] as EventModel
        holder.mItem.setEventData(model, cViewModel)

        if (holder.mItem.view != null) {
            // NO marks only the row container as unimportant for accessibility; its child views
            // can still be reached.
            holder.mItem.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // The whole row and the eye icon both open the event with VIEW_MORE.
            holder.mItem.view?.setSingleClickListener {
                communityEvent(model, AppConstants.VIEW_MORE)
            }
        }

        if (holder.mItem.eyeViewIcon != null) {
            holder.mItem.eyeViewIcon?.setSingleClickListener {
                communityEvent(model, AppConstants.VIEW_MORE)
            }
        }

        // The fragment handles segment taps with the row's progress view; with a null fragment no
        // handler is set.
        if (holder.mItem.segmentView != null && holder.mItem.toolDotProgressView != null) {
            cFragment?.setSegmentViewOnClickListener(
                holder.mItem.segmentView,
                model,
                holder.mItem.toolDotProgressView
            )
        }

        // The members icon and capacity text both report EVENT_MEMBERS, and are wired only when
        // both views exist.
        if (holder.mItem.eventMemberIconView != null &&
            holder.mItem.eventMembersCapacityTextView != null
        ) {

            holder.mItem.eventMemberIconView?.setSingleClickListener {
                communityEvent(model, AppConstants.EVENT_MEMBERS)
            }

            holder.mItem.eventMembersCapacityTextView?.setSingleClickListener {
                communityEvent(model, AppConstants.EVENT_MEMBERS)
            }

        }

        if (holder.mItem.attendEventButton != null) {
            holder.mItem.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            holder.mItem.attendEventButton?.setSingleClickListener {
                communityEvent(model, AppConstants.ATTENDED_EVENT)
            }
        }
        holder.mItem.attendEventButton?.setSingleClickListener {
            communityEvent(model, AppConstants.ATTENDED_EVENT)
        }

        holder.mItem.price?.let {
            // Price taps count as attend only if the attend button is visible at bind time; a
            // later visibility change adds no listener until the row is bound again.
            if (holder.mItem.attendEventButton?.visibility == View.VISIBLE) {
                it.setSingleClickListener {
                    communityEvent(model, AppConstants.ATTENDED_EVENT)
                }
            }
        }
    }

    fun getFilteredList(): ArrayList<EventModel> {
        return mItemsTemp
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun getFilter(): Filter {

        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                val results = FilterResults()
                val filteredList = ArrayList<EventModel>()
                // Copying under the lock lets the loop run without updateEventItem changing the
                // list underneath it.
                val allItems = synchronized(mCommunityEventList) { ArrayList(mCommunityEventList) }

                if (charSequence.isNullOrEmpty()) {
                    // No filter implemented we return all the list
                    results.count = allItems.size
                    results.values = allItems
                } else {
                    // We perform filtering operation
                    val lowerCaseString = charSequence.toString().lowercase()

                    for (event in allItems) {
                        // Events whose name is null, empty or blank never match a non-empty query.
                        if (!CommonUtilityHelper.isStringNullOrEmpty(event.nameValue) && event?.nameValue?.isNotBlank() == true && event.nameValue.lowercase()
                                .contains(lowerCaseString)
                        ) {
                            filteredList.add(event)
                        }
                    }

                    results.count = filteredList.size
                    results.values = filteredList
                }
                return results
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // performFiltering always stores an ArrayList in values, which this cast relies
                // on.
                mItemsTemp = filterResults?.values as ArrayList<EventModel>
                // Check List size is 0;
                if (mItemsTemp.size == 0) {
                    cFragment?.hideRecyclerView()
                } else {
                    cFragment?.showRecyclerView()
                    // refresh the list with filtered data
                    notifyDataSetChanged()
                }
            }
        }
    }
}
