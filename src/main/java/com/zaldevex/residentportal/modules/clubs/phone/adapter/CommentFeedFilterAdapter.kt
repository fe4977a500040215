/*
 * Lists clubs as checkbox rows for a filter. Clicking a checkbox toggles that model's isSelected
 * in place and hands the whole list to cOnCheckboxClicked. getUpdatedList returns that same list,
 * so it reflects every toggle made so far.
 */
package com.zaldevex.residentportal.modules.clubs.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.modules.clubs.model.FilterClubModel

class CommentFeedFilterAdapter(
    var cContext: Context,
    var cFilterClubList: MutableList<FilterClubModel>,
    var cOnCheckboxClicked: ((filteredList: MutableList<FilterClubModel>) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem: CheckBoxWithTextview = view as CheckBoxWithTextview
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(CheckBoxWithTextview(cContext))
    }

    override fun getItemCount(): Int {
        return cFilterClubList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = cFilterClubList.get(position)
        val viewHolder = holder as ViewHolder
        viewHolder.mItem.setData(item.clubName, item.isSelected)
        // The listener is set again on every bind, so a recycled checkbox toggles the item it now
        // shows rather than an earlier one.
        viewHolder.mItem.checkBoxView.setOnClickListener {

            item.isSelected = !item.isSelected

            // The callback receives the full list, not only the changed item, so the caller can
            // read all current selections at once.
            cOnCheckboxClicked.invoke(cFilterClubList)

        }
    }

    fun getUpdatedList(): MutableList<FilterClubModel> {
        return cFilterClubList
    }

}
