/*
 * Shows community announcements in a RecyclerView and filters them by title through Filterable.
 * updateAnnouncementItem stores each new list twice. mCommunityAnnouncementList keeps the full set
 * that filtering searches, while mItemsTemp holds the rows currently shown and feeds counts and
 * binding. The filter copies the full list under its lock, matches titles case-insensitively, and
 * publishResults swaps mItemsTemp in, tells the host to show the list or the empty view, and calls
 * the callback with null and true when rows matched, or null and false when none did. Row taps
 * pass the tapped announcement with false.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.reskin.ReSkinItemForCommunityAnnouncement
import com.zaldevex.residentportal.common.setSingleClickListener
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class ReSkinCommunityAnnouncementAdapter(
    private var cFragment: AnnouncementListHost,
    private var cViewModel: CommunityViewModel,
    private val communityAnnouncement: ((Announcement?, isTrue: Boolean) -> Unit)
) : RecyclerView.Adapter<ReSkinCommunityAnnouncementAdapter.ViewHolder>(), Filterable {
    /** The announcement screen that shows or hides its list as the search filter finds rows. */
    interface AnnouncementListHost {
        fun hideRecyclerViewAndShowNoOpenRequestTextView()
        fun showRecyclerViewAndShowNoOpenRequestTextView()
    }

    /**
     * The shown rows. publishResults replaces this reference, so a list obtained earlier through
     * filteredList is no longer the one on screen.
     */
    var mItemsTemp: ArrayList<Announcement> = ArrayList()
    /**
     * Full unfiltered set, read by performFiltering off the main thread, hence the synchronized
     * blocks around the writes and the copy.
     */
    private val mCommunityAnnouncementList: ArrayList<Announcement> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ReSkinItemForCommunityAnnouncement(parent.context)
        return ViewHolder(view)
    }

    /**
     * Each position gets its own view type, so RecyclerView hands a pooled holder back only to the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return mItemsTemp.size
    }

    override fun getItemId(position: Int): Long {
        // Hash of the entry at this index in mCommunityAnnouncementList, not in mItemsTemp.
        return mCommunityAnnouncementList[position].hashCode().toLong()
    }

    fun updateAnnouncementItem(communityAnnouncementList: List<Announcement>?) {
        // A null list leaves both lists and the display unchanged.
        communityAnnouncementList ?: return
        synchronized(mCommunityAnnouncementList) {
            mCommunityAnnouncementList.clear()
            mCommunityAnnouncementList.addAll(communityAnnouncementList)
        }
        // Refilled in place with the full set, so the whole list shows again even if a search was
        // active.
        mItemsTemp.clear()
        mItemsTemp.addAll(communityAnnouncementList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val communityAnnouncementData: Announcement = mItemsTemp[position]
        holder.mItem.apply {
            this.setCommunityDashboardData(communityAnnouncementData, cViewModel)
        }

        // A new listener is set on every bind, so the click always reports the announcement now
        // bound to this row.
        holder.mItem.rootView?.setSingleClickListener {
            communityAnnouncement.invoke(communityAnnouncementData, false)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItem: ReSkinItemForCommunityAnnouncement = itemView as ReSkinItemForCommunityAnnouncement
    }

    /**
     * JvmName keeps this property's getter from clashing on the JVM with getFilteredList, which
     * would otherwise have the same signature.
     */
    @get:JvmName("filteredList") val filteredList: ArrayList<Announcement> get() = getFilteredList()
    fun getFilteredList(): ArrayList<Announcement> {
        return mItemsTemp
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val tempList: ArrayList<Announcement> = ArrayList()
                val allItems = synchronized(mCommunityAnnouncementList) { ArrayList(mCommunityAnnouncementList) }

                // A null or empty query returns the copy of the full list, never
                // mCommunityAnnouncementList itself, so publishResults does not alias the locked
                // list.
                if (charSequence.isNullOrEmpty()) {
                    filterResults.count = allItems.size
                    filterResults.values = allItems
                } else {
                    // Example: the query "Pool" becomes "pool" and matches the title "Pool Closed
                    // Friday" once it is lowercased. Titles that are null, empty or blank are
                    // skipped.
                    val searchChar = charSequence.toString().lowercase()
                    for (announcementData in allItems) {
                        if (!CommonUtilityHelper.isStringNullOrEmpty(announcementData.title)) {
                            val title = announcementData.title?.lowercase()
                            if (!title.isNullOrBlank() && title.contains(searchChar)) {
                                tempList.add(announcementData)
                            }
                        }
                    }
                    filterResults.count = tempList.size
                    filterResults.values = tempList
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                results?.apply {
                    if (this@apply.values != null) {
                        // values is always one of the ArrayLists built in performFiltering, so the
                        // cast holds.
                        mItemsTemp = values as ArrayList<Announcement>
                        if (mItemsTemp.size == 0) {
                            cFragment.hideRecyclerViewAndShowNoOpenRequestTextView()
                            communityAnnouncement.invoke(null, false)
                        } else {
                            cFragment.showRecyclerViewAndShowNoOpenRequestTextView()
                            notifyDataSetChanged()
                            communityAnnouncement.invoke(null, true)
                        }
                    }
                }
            }
        }
    }
}
