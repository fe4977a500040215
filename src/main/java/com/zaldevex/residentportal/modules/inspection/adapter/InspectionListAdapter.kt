/*
 * Lists inspections still to be done, with one ItemForInspectionRecyclerView per row.
 * ViewHolder.bind fills in the name, an optional due-date line and a responsibility label.
 * onBindViewHolder then wires the row's button to cOnStartInspectionClick with the inspection's
 * id, name and status. mContext is taken from the first parent seen and then kept, and bind reads
 * it, so holders must come from onCreateViewHolder before binding.
 */
package com.zaldevex.residentportal.modules.inspection.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.ItemForInspectionRecyclerView
import com.zaldevex.residentportal.modules.inspection.model.Inspection
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class InspectionListAdapter(
    private val cInspectionList: MutableList<Inspection>,
    private var cOnStartInspectionClick: (Int, String, String) -> Unit
) : RecyclerView.Adapter<InspectionListAdapter.ViewHolder>() {
    var mContext: Context? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mItem = itemView as ItemForInspectionRecyclerView
        fun bind(recordInspection: Inspection) {
            (itemView as ItemForInspectionRecyclerView).apply {
                setHeader1(recordInspection.name.orEmpty())
                // The due line appears only for a non-blank dueDate. If the formatter returns
                // null, the label is left with no date after it.
                if (!recordInspection.dueDate.isNullOrBlank()) {
                    val header2 =
                        "${this@InspectionListAdapter.mContext?.getString(R.string.duewithColon)}${
                            DateTimeUtil.getFormattedDateTime(
                                recordInspection.dueDate.toString(),
                                "MMM dd, yyyy"
                            ) ?: ""
                        }"
                    setHeader2(header2)
                    showOrHideHeader2(true)
                } else {
                    showOrHideHeader2(false)
                }
                // Staff inspections hide the start button, so only resident inspections can be
                // started from this list.
                if (recordInspection.isStaffInspection) {
                    showOrHideStartInspection(false)
                    setHeader3(this@InspectionListAdapter.mContext!!.getString(R.string.propertyResponsibleInspection))
                } else {
                    showOrHideStartInspection(true)
                    setHeader3(this@InspectionListAdapter.mContext!!.getString(R.string.residentResponsibleInspection))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the first parent's context is stored; later calls reuse it.
        if (mContext == null)
            mContext = parent.context
        val view = ItemForInspectionRecyclerView(mContext!!)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cInspectionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = cInspectionList[position]
        holder.bind(currentItem)

        // If getButtonId returns null, no listener is attached. A null status is sent as an empty
        // string, but a null id or name throws when clicked.
        holder.mItem.getButtonId()?.setOnClickListener {
            val status = cInspectionList[position].status ?: ""
            cOnStartInspectionClick(
                cInspectionList[position].id!!,
                cInspectionList[position].name!!,
                status
            )
        }
    }

    /**
     * Using the position as the view type gives each row its own type, so RecyclerView never
     * reuses a holder built for one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
