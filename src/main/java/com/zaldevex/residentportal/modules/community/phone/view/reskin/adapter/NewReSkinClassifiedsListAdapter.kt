/*
 * Shows classified listings as large cards and narrows them in two layers: a preset subset passed
 * to addFilters, then a text search run through getFilter. cClassifiedsList holds the full set,
 * cClassifiedsAppliedFilterList holds the last subset passed in, and cClassifiedsFilteredList is
 * what the rows actually display. The search reads the subset while mIsFilterApplied is true and
 * the full set otherwise, publishes its matches as the displayed list, and tells the callback
 * whether anything matched. Taps on a card go to the callback along with the classified bound to
 * that row.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.setSingleClickListener
import com.zaldevex.residentportal.common.components.cardviews.reskin.ClassifiedLargeCardComponentView
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp

class NewReSkinClassifiedsListAdapter(
    val cClassifiedItemCallback: NewClassifiedItemCallback?,
) : RecyclerView.Adapter<NewReSkinClassifiedsListAdapter.ViewHolder>(), Filterable {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItem: ClassifiedLargeCardComponentView = itemView as ClassifiedLargeCardComponentView
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        // A null displayed list yields 0; otherwise the ID is the classified's hashCode widened to
        // Long, so two equal classifieds get the same ID.
        val classified: Classified = cClassifiedsFilteredList?.get(position) ?: return 0
        return classified.hashCode().toLong()
    }

    override fun getItemCount(): Int {
        cClassifiedsFilteredList?.let {
            return it.count()
        } ?: return 0
    }

    /**
     * Full set from the last updateClassifiedsListItems call; removeFilters restores it and the
     * search reads it when no subset is applied.
     */
    private var cClassifiedsList: ArrayList<Classified> = ArrayList()
    /**
     * Rows shown on screen; publishResults swaps in a new list object, so the clear/addAll calls
     * elsewhere act on whichever list was published last.
     */
    private var cClassifiedsFilteredList: ArrayList<Classified>? = ArrayList()
    /**
     * When true, text search runs over the rows given to addFilters instead of the full one.
     */
    private var mIsFilterApplied = false
    /**
     * A copy, so later changes to the caller's list do not alter what the search reads.
     */
    private var cClassifiedsAppliedFilterList: ArrayList<Classified> = ArrayList()

    fun updateClassifiedsListItems(classifieds: ArrayList<Classified>?) {
        // Null input keeps the current rows untouched.
        classifieds ?: return
        // Both lists are reset here, but mIsFilterApplied is not, so a later search still reads
        // the old subset if addFilters was called earlier.
        cClassifiedsList.clear()
        cClassifiedsList.addAll(classifieds)
        cClassifiedsFilteredList?.clear()
        cClassifiedsFilteredList?.addAll(classifieds)
        notifyDataSetChanged()
    }

    fun addFilters(classifieds: ArrayList<Classified>?) {
        classifieds ?: return
        mIsFilterApplied = true
        cClassifiedsAppliedFilterList = ArrayList(classifieds)
        cClassifiedsFilteredList?.clear()
        cClassifiedsFilteredList?.addAll(classifieds)
        notifyDataSetChanged()
    }

    /**
     * The subset is kept but no longer read, because the search now falls back to
     * cClassifiedsList.
     */
    fun removeFilters() {
        mIsFilterApplied = false
        cClassifiedsFilteredList?.clear()
        cClassifiedsFilteredList?.addAll(cClassifiedsList)
        notifyDataSetChanged()
    }


    fun updatedItem(classifiedModel: Classified?) {

        // The row is found with equals in the displayed list; a null model or null list skips the
        // refresh.
        val index = classifiedModel?.let { cClassifiedsFilteredList?.indexOf(it) }
        index?.let {
            notifyItemChanged(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = ClassifiedLargeCardComponentView(parent.context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val classified = cClassifiedsFilteredList?.get(position)

        // The card itself is left out of accessibility traversal.
        holder.mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        holder.mItem.setClassifiedDataOnCardView(classified)

        // Each listener captures the classified bound at this position; when it is null, taps do
        // nothing.
        holder.mItem.setOnClickListener {
            classified?.let {
                cClassifiedItemCallback?.onClickItem(it)
            }
        }

        holder.mItem.setSingleClickListener {
            classified?.let {
                cClassifiedItemCallback?.onClickViewMore(it)
            }
        }

        holder.mItem.setOnClickOfContactSeller {
            classified?.let {
                cClassifiedItemCallback?.onClickContactSeller(it)
            }
        }

        // Clear any previous banner image request on the recycled card
        holder.mItem.imageViewBanner ?: return
        // If there is no context, the banner request is not cleared.
        holder.mItem.context?.let {
            GlideApp.with(it).clear(holder.mItem.imageViewBanner!!)

        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val filteredList = ArrayList<Classified>()
                val suggestionList = ArrayList<Classified>()
                // The search source depends on whether addFilters was called more recently than
                // removeFilters.
                val delegateList = if (mIsFilterApplied) cClassifiedsAppliedFilterList
                    else cClassifiedsList
                // An empty query returns a copy of the whole source; for example, after addFilters
                // with 3 rows, an empty search shows those 3.
                if (constraint.isNullOrEmpty()) {
                    results.count = delegateList.size
                    results.values = ArrayList(delegateList)
                } else {
                    // Matching is a case-insensitive substring test: the query "Bike" becomes
                    // "bike" and matches the title "Red Bike for sale", while blank titles never
                    // match.
                    val filterPattern = constraint.toString().lowercase()
                    for (item in delegateList) {
                        if (!item.titleOrEmpty.isBlank() && item.titleOrEmpty.lowercase()
                                .contains(filterPattern)
                        ) {
                            filteredList.add(item)
                        }
                    }

                    results.count = filteredList.size
                    results.values = filteredList

                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null values leave the previous displayed list in place.
                if (results?.values != null) {
                    @Suppress("UNCHECKED_CAST")
                    cClassifiedsFilteredList = (results.values as ArrayList<Classified>)
                }
                // The callback switches between the list and the no-results text based on the
                // published list.
                if (!cClassifiedsFilteredList.isNullOrEmpty()) {
                    cClassifiedItemCallback?.onShowFilteredDataList()
                } else {
                    cClassifiedItemCallback?.onShowNoFilteredDataText()
                }
                notifyDataSetChanged()
            }
        }
    }
}
