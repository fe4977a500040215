/*
 * Shows the week labels of a calendar header, one cell per WeekModel, reusing the day-of-month
 * item layout through view binding.
 */
package com.zaldevex.residentportal.common.components.calendarview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.calendarview.model.WeekModel
import com.zaldevex.residentportal.databinding.ItemDayOfMonthBinding

class WeeksAdapter(var listOfWeeks: List<WeekModel>?) :
    RecyclerView.Adapter<WeeksAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDayOfMonthBinding) :
        RecyclerView.ViewHolder(binding.root)

    var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        return ViewHolder(
            ItemDayOfMonthBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The background is cleared on every bind, so a header cell shows no background drawable
        // whatever the shared layout defines. The accessible label comes from strAccessibilityWeek
        // rather than from the visible text.
        holder.binding.txtItemDaysOfMonth.background = null
        holder.binding.txtItemDaysOfMonth.text = listOfWeeks?.get(position)?.strWeek
        holder.binding.txtItemDaysOfMonth.contentDescription =
            listOfWeeks?.get(position)?.strAccessibilityWeek
    }

    override fun getItemCount(): Int {
        // A null list yields zero cells.
        return listOfWeeks?.size ?: 0
    }
}
