/*
 * Shows clubs in a RecyclerView with a search by club name, using one ItemAllClubView per row and
 * forwarding row clicks to cOnClicks together with the club. Two lists are kept: mListOfClubs is
 * the unfiltered source that the filter reads, and mTempOfClubs is what getItemCount and
 * onBindViewHolder display. setListOfClubs fills both lists. getFilter narrows only the displayed
 * list. After each filter pass, the fragment is told whether any rows remain.
 */
package com.zaldevex.residentportal.modules.clubs.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.ItemAllClubView
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.phone.view.AllClubsChildFragment
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel

class AllClubAdapter(
    var cContext: Context,
    var cFragment: AllClubsChildFragment,
    var cViewModel: ClubsViewModel?,
    var cOnClicks: ((isDeleteClublicked: Int, clickedClub: Club?) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Replaced as a whole reference in setListOfClubs rather than changed in place, and marked
     * volatile because Filter.performFiltering reads it on a worker thread.
     */
    @Volatile
    private var mListOfClubs: ArrayList<Club> = arrayListOf()
    /**
     * Rows currently shown: either a copy of the full list or the last filter result. It is
     * refilled in place by setListOfClubs and publishResults.
     */
    private var mTempOfClubs: ArrayList<Club> = arrayListOf()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem: ItemAllClubView = view as ItemAllClubView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemAllClubView(cContext))
    }

    override fun getItemCount(): Int {
        return mTempOfClubs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // The row reports a click as a nullable Int together with the club. A null value is
        // dropped, and only a non-null one reaches cOnClicks.
        viewHolder.mItem.setClubData(mTempOfClubs.get(position), cViewModel) { view, club -> view?.let { cOnClicks(it, club) } }
    }

    override fun getFilter(): Filter {


        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val filterResults = FilterResults()
                val filteredList = arrayListOf<Club>()

                // Reads the reference once, so the loop works on one list even if setListOfClubs
                // swaps it meanwhile.
                val allClubs = mListOfClubs

                // A null or empty query restores every club.
                if (constraint == null || constraint == "") {
                    filterResults.count = allClubs.size
                    filterResults.values = allClubs
                } else {
                    // Example: the query "  Chess " becomes "chess" and matches a club named
                    // "Chess Club", because contains also ignores case. Clubs whose name fails
                    // isValidString are never matched.
                    val filterPattern = constraint.toString().lowercase().trim()

                    for (item in allClubs) {
                        if (isValidString(item.nameValue) &&
                            item.nameValue.orEmpty().contains(filterPattern, true)
                        ) {
                            filteredList.add(item)
                        }
                    }

                    filterResults.count = filteredList.size
                    filterResults.values = filteredList
                }


                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                if (results?.values != null) {

                    // The results are copied rather than kept as returned, since for an empty
                    // query the returned list is mListOfClubs itself.
                    mTempOfClubs.clear()
                    mTempOfClubs.addAll(results?.values as List<Club>)


                    // Passes true when rows remain and false when the filter left none.
                    if (mTempOfClubs != null && mTempOfClubs.isNotEmpty()) {
                        cFragment?.hideOrShowRecyclerviewAndTextView(true)
                        notifyDataSetChanged()
                    } else {

                        cFragment?.hideOrShowRecyclerviewAndTextView(false)
                    }
                }

            }

        }

    }

    fun setListOfClubs(listOfClubs: List<Club>) {

        // Stores a fresh copy, so later changes to the caller's list do not affect filtering. It
        // also resets the display to the full list, which drops any active filter.
        mListOfClubs = ArrayList(listOfClubs)

        mTempOfClubs.clear()
        mTempOfClubs.addAll(listOfClubs)

        notifyDataSetChanged()

    }

}
