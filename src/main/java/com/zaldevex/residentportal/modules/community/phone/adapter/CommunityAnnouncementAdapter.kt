/*
 * Lists community announcements in a RecyclerView and filters them by title.
 * mCommunityAnnouncementList holds the full data from updateAnnouncementItem, while mItemsTemp
 * holds what is displayed and drives the item count and binding. The Filter copies the full list
 * under a lock and matches titles case-insensitively. publishResults then swaps in mItemsTemp and
 * tells the fragment whether to show the list or its empty text. The callback receives a tapped
 * announcement with false, or null with a flag saying whether filtering left any rows.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.ItemForCommunityAnnoucement
import com.zaldevex.residentportal.common.setSingleClickListener
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.view.CommunityAnnouncementFragment
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class CommunityAnnouncementAdapter(var cFragment: CommunityAnnouncementFragment,private  var cViewModel: CommunityViewModel, private val communityAnnouncement: (Announcement?,Boolean) -> Unit) :
    RecyclerView.Adapter<CommunityAnnouncementAdapter.ViewHolder>(), Filterable {
    /**
     * This is the full, unfiltered list; access is synchronized because Filter.performFiltering
     * reads it off the main thread.
     */
    private val mCommunityAnnouncementList = arrayListOf<Announcement>()
    /**
     * The displayed rows; publishResults replaces this reference wholesale with the filter result
     * list.
     */
    var mItemsTemp: ArrayList<Announcement> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = ItemForCommunityAnnoucement(parent.context)
        return ViewHolder(view)
    }

    /**
     * Returning the position gives each row its own view type, so a row's view is only reused for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return mCommunityAnnouncementList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int =
        if(mItemsTemp == null) 0 else mItemsTemp.size

    /**
     * A null list is ignored and the current rows stay. Otherwise both lists receive the new
     * items, which drops any active filter until it runs again.
     */
    fun updateAnnouncementItem(communityAnnouncementList: List<Announcement>?) {
        if (communityAnnouncementList == null) {
            return
        }
        synchronized(mCommunityAnnouncementList) {
            mCommunityAnnouncementList.clear()
            mCommunityAnnouncementList.addAll(communityAnnouncementList)
        }
        mItemsTemp.clear()
        mItemsTemp.addAll(communityAnnouncementList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds from the displayed list, so positions refer to filtered rows.
        val model = mItemsTemp[position]

        holder.mItem.setCommunityDashboardData(model, cViewModel)

        // Add on click listener
        if (holder.mItem.view != null) {
            holder.mItem.view.apply {
                // Tapping a row passes its announcement and false to the callback.
                this?.setSingleClickListener {
                    communityAnnouncement(model,false)
                }
            }
        }
    }


    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItem: ItemForCommunityAnnoucement = itemView as ItemForCommunityAnnoucement
    }

    /**
     * Returns the displayed list itself rather than a copy, so a later filter swap is seen only by
     * reading the property again.
     */
    @get:JvmName("filteredList") val filteredList: ArrayList<Announcement> get() = getFilteredList()
    fun getFilteredList(): ArrayList<Announcement> {
        return mItemsTemp
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint?.toString()
                val filterResults = FilterResults()
                // Copies the list under the lock, so filtering iterates a snapshot while
                // updateAnnouncementItem may still change the original.
                val allItems = synchronized(mCommunityAnnouncementList) { ArrayList(mCommunityAnnouncementList) }

                // A null or empty constraint returns every item.
                if (constraint.isNullOrEmpty()) {
                    filterResults.count = allItems.size
                    filterResults.values = allItems
                } else {
                    val resultData: ArrayList<Announcement> = ArrayList()
                    val search = charString.toString().lowercase()

                    // Keeps titles that are non-null, non-blank and contain the lowercased search.
                    // For example, "POOL" becomes "pool" and matches "Pool closure" but not
                    // "Parking".
                    for (announcement in allItems) {
                        if (!CommonUtilityHelper.isStringNullOrEmpty(announcement.title) && !announcement.title.isNullOrBlank()
                            && announcement.title!!.lowercase().contains(search)
                        ) {
                            resultData.add(announcement)
                        }
                    }
                    filterResults.count = resultData.size
                    filterResults.values = resultData
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results?.values != null) {
                    // A null result leaves the current rows unchanged.
                    mItemsTemp = results.values as ArrayList<Announcement>

                    // With no matches the list is hidden, no refresh is issued here and the
                    // callback gets (null, false). With matches the list is shown, refreshed and
                    // the callback gets (null, true).
                    if(mItemsTemp.size ==0){
                        cFragment.hideRecyclerViewAndShowNoOpenRequestTextView()
                        communityAnnouncement(null,false)
                    }
                    else{
                        cFragment.showRecyclerViewAndShowNoOpenRequestTextView()
                        notifyDataSetChanged()
                        communityAnnouncement(null, true)
                    }
                }
            }
        }
    }
}
