/*
 * Lists clubs in a RecyclerView and narrows them by a name search. setListOfClubs fills both the
 * full list and the shown list. The Filter reads the full list, and its results replace the shown
 * list that getItemCount and onBindViewHolder read. Each row is an ItemAllClubView given the club,
 * the view model and the click callback, and a visibility callback reports whether a filter left
 * any clubs.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.components.ItemAllClubView
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel

class CommunityClubsListAdapter(
    private var cViewModel: ClubsViewModel?,
    private var cOnClickCallback: ((view: Int?, data: Club) -> Unit)? = null,
    private var cVisibilityCallback: ((visibility: Boolean) -> Unit)? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full list of clubs, set only by setListOfClubs and read by performFiltering, which Filter
     * runs on a worker thread; volatile makes that thread see the latest reference.
     */
    @Volatile
    private var mListOfClubs = arrayListOf<Club>()
    /**
     * Clubs currently shown; the item count and each bound row come from this list.
     */
    private var mTempOfClubs = arrayListOf<Club>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemAllClubView(parent.context))
    }

    override fun getItemCount(): Int {
        return mTempOfClubs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull gives null for an out-of-range position, and bindData then does nothing.
        mTempOfClubs.getOrNull(position).apply {
            (holder as? ViewHolder)?.bindData(this)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val searchResults = arrayListOf<Club>()
                val allClubs = mListOfClubs
                // Example: the query " Chess " becomes "chess" and matches a club named "Chess
                // Club", because contains ignores case. A null or blank query returns the whole
                // list.
                if (!constraint.isNullOrBlank()) {
                    val cNewText = constraint.toString().lowercase().trim()
                    for (data in allClubs) {
                        // Clubs whose name fails isValidString are left out of any search result.
                        if (data.nameValue.isValidString()) {
                            if (data.nameValue.orEmpty().contains(cNewText, true)) {
                                searchResults.add(data)
                            }
                        }
                    }
                    results.count = searchResults.size
                    results.values = searchResults
                } else {
                    results.count = allClubs.size
                    results.values = allClubs
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results leave the shown list untouched. An empty match clears the shown
                // list and reports false, but skips notifyDataSetChanged.
                if (results?.values != null) {
                    mTempOfClubs.clear()
                    mTempOfClubs.addAll(results.values.parseList<Club>())
                    if (mTempOfClubs.isNotEmpty()) {
                        cVisibilityCallback?.invoke(true)
                        notifyDataSetChanged()
                    } else {
                        cVisibilityCallback?.invoke(false)
                    }
                }
            }
        }
    }

    /**
     * Copies the input into the full list and fills the shown list from it, so a later filter
     * searches this list.
     */
    fun setListOfClubs(listOfClubs: List<Club>) {
        mListOfClubs = ArrayList(listOfClubs)
        mTempOfClubs.clear()
        mTempOfClubs.addAll(listOfClubs)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val cView: ItemAllClubView) : RecyclerView.ViewHolder(cView) {

        /**
         * A null club leaves the row as it was.
         */
        fun bindData(model: Club?) {
            model?.apply {
                cView.setClubData(this, cViewModel, cOnClickCallback)
            }
        }
    }
}
