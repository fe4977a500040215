/*
 * Keeps three lists: mAllItems from updateClassifiedsListItems, the optional category list
 * mFilterItems, and mShownItems, the copy that rows bind from and that the search filter replaces.
 * Each row forwards its click, view-more and contact-seller taps to cCallback with its classified.
 * After a search, cCallback learns whether any row matched.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.ItemForClassifieds
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel

/**
 * The classifieds list. The search text filters the category-filtered list when one is set
 * (addFilters), else the whole list.
 */
class ClassifiedsListAdapter(
    private val cContext: Context,
    private val cViewModel: ClassifiedViewModel?,
    private val cCallback: ClassifiedItemCallback
) : RecyclerView.Adapter<ClassifiedsListAdapter.ViewHolder>(), Filterable {

    private var mAllItems: ArrayList<Classified> = arrayListOf()
    /**
     * Null means no category filter; addFilters sets it and removeFilters clears it.
     */
    private var mFilterItems: ArrayList<Classified>? = null
    /**
     * Always a separate ArrayList, so updatedItem replaces entries here as well as in the source
     * lists.
     */
    private var mShownItems: ArrayList<Classified> = arrayListOf()

    class ViewHolder(val item: ItemForClassifieds) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ItemForClassifieds(cContext)
        item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val classified = mShownItems[position]
        holder.item.setClassifiedData(classified, cViewModel)
        holder.item.setOnClickListener { cCallback.onClickItem(classified) }
        holder.item.setOnClickOfViewMore { cCallback.onClickViewMore(classified) }
        holder.item.setOnClickOfContactSeller { cCallback.onClickContactSeller(classified) }
    }

    override fun getItemCount(): Int = mShownItems.size

    fun updateClassifiedsListItems(list: ArrayList<Classified>) {
        mAllItems = list
        // A category filter stays in force over the new full list, and any search text is not
        // reapplied until the filter runs again.
        mShownItems = ArrayList(mFilterItems ?: list)
        notifyDataSetChanged()
    }

    fun addFilters(list: ArrayList<Classified>?) {
        mFilterItems = list
        // Passing null has the same effect as removeFilters.
        mShownItems = ArrayList(list ?: mAllItems)
        notifyDataSetChanged()
    }

    fun removeFilters() {
        mFilterItems = null
        mShownItems = ArrayList(mAllItems)
        notifyDataSetChanged()
    }

    /** Puts a changed classified (e.g. its favourite flag) in place of the one with its id. */
    fun updatedItem(classifieds: Classified) {
        // listOfNotNull skips mFilterItems when no category is set. Each list is searched for its
        // own index, e.g. id 7 can sit at 4 in mAllItems and at 0 in mShownItems.
        listOfNotNull(mAllItems, mFilterItems, mShownItems).forEach { list ->
            val index = list.indexOfFirst { it.id == classifieds.id }
            if (index >= 0) list[index] = classifieds
        }
        val shown = mShownItems.indexOfFirst { it.id == classifieds.id }
        // Only a visible row is redrawn; an item hidden by search or category changes without a
        // redraw.
        if (shown >= 0) notifyItemChanged(shown)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val source = mFilterItems ?: mAllItems
            // Example: "  Bike " becomes "bike" and matches the title "Mountain BIKE"; a null or
            // blank constraint copies the whole source.
            val search = constraint?.toString()?.trim()?.lowercase().orEmpty()
            val result = if (search.isEmpty()) ArrayList(source) else ArrayList(source.filter {
                it.title.orEmpty().lowercase().contains(search) || it.description.orEmpty().lowercase().contains(search)
            })
            return FilterResults().apply { values = result; count = result.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            mShownItems = (results?.values as? ArrayList<Classified>) ?: arrayListOf()
            notifyDataSetChanged()
            if (mShownItems.isEmpty()) cCallback.onShowNoFilteredDataText() else cCallback.onShowFilteredDataList()
        }
    }
}
