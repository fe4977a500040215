/*
 * Renders the picker's cell list in a RecyclerView, choosing a day, weekday-header or blank layout
 * for each cell from its DatePickerItemType value. The fragment replaces dataList on each page
 * change, which redraws every cell. Enabled day cells pass their date to dateSelectionCallback
 * when tapped.
 */
package com.zaldevex.residentportal.common.components.date_picker_dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemDatePickerGridBlankDayBinding
import com.zaldevex.residentportal.databinding.ItemDatePickerGridDayBinding
import com.zaldevex.residentportal.databinding.ItemDatePickerGridHeaderBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import org.threeten.bp.LocalDate

class DatePickerGridAdapter(private val context: Context, private val dateSelectionCallback: (LocalDate) -> Unit) : RecyclerView.Adapter<DatePickerGridAdapter.ViewHolder>() {

    /**
     * Every assignment redraws the whole grid, because whole pages are swapped in rather than
     * edited in place.
     */
    var dataList: List<DatePickerAdapterModel> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding

        // Any type not matched here, including the -1 from getItemViewType, falls back to the
        // blank layout.
        if (viewType == DatePickerItemType.DAY.value) {
            binding = ItemDatePickerGridDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == DatePickerItemType.BLANK.value) {
            binding = ItemDatePickerGridBlankDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == DatePickerItemType.DAY_OF_WEEK.value) {
            binding = ItemDatePickerGridHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            binding = ItemDatePickerGridBlankDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Returns -1 for a position outside the list, which onCreateViewHolder renders as a blank
        // cell.
        return dataList.getOrNull(position)?.type?.value ?: -1
    }

    inner class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Skips binding when the current list no longer has this position.
            val model = dataList.getOrNull(position) ?: return

            when (binding) {
                is ItemDatePickerGridDayBinding -> {
                    binding.tvDay.apply {
                        text = model.text
                        // Disabled days are not clickable, use the disabled colour and get no
                        // click listener in this bind; enabled days are blue and report their date
                        // when tapped.
                        isClickable = !model.isDisabled
                        setTextColor(
                            if (model.isDisabled) {
                                ContextCompat.getColor(context, R.color.disableCalendarDay)
                            } else {
                                ContextCompat.getColor(context, R.color.colorBlueGeneric)
                            }
                        )

                        if (!model.isDisabled) {
                            setOnClickListener {
                                // A day cell without a date ignores the tap.
                                model.date?.also { date ->
                                    dateSelectionCallback(date)
                                }
                            }
                        }
                    }
                }

                is ItemDatePickerGridHeaderBinding -> {
                    binding.tvDayOfWeek.text = model.text
                }
            }

            // Runs for every layout, blank cells included, and receives the model for the cell.
            CommonAccessibilityHelper.setAccessibilityForDatePickerGridItems(
                binding = binding,
                model = model
            )
        }
    }
}
