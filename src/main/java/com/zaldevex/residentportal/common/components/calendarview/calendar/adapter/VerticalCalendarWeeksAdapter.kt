/*
 * Shows a row of week labels, one TextView for each WeekModel in listOfWeeks. Each bind clears the
 * background, sets the text from strWeek and the content description from strAccessibilityWeek,
 * then applies the tabWeekColor colour. The list is public and may be null, and a null list shows
 * no items.
 */
package com.zaldevex.residentportal.common.components.calendarview.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.calendarview.model.WeekModel
import com.zaldevex.residentportal.databinding.ItemVerticalWeeksInMonthBinding

class VerticalCalendarWeeksAdapter(
    var listOfWeeks: List<WeekModel>?
) : RecyclerView.Adapter<VerticalCalendarWeeksAdapter.ViewHolder>() {


    class ViewHolder(val binding: ItemVerticalWeeksInMonthBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemVerticalWeeksInMonthBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Cleared on every bind, so the label shows with no background whatever the recycled view
        // held before.
        holder.binding.txtItemDaysOfMonth.background = null
        holder.binding.txtItemDaysOfMonth.text = listOfWeeks?.get(position)?.strWeek
        holder.binding.txtItemDaysOfMonth.contentDescription =
            listOfWeeks?.get(position)?.strAccessibilityWeek
        holder.binding.txtItemDaysOfMonth.changeTextviewColor(R.color.tabWeekColor)


    }

    /**
     * A null list gives a count of zero, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount() = listOfWeeks?.size ?: 0
}
