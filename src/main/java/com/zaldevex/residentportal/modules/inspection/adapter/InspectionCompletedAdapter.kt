/*
 * Lists inspections that have been submitted or reviewed, with one ItemGenericForRecyclerview per
 * row. onCreateViewHolder stores the parent's context in mContext. The bind step and the private
 * helpers use mContext to load strings, so a holder must be created before any row is bound. For
 * each row, onBindViewHolder fills three headers from the helpers and hides the delete and edit
 * icons. It shows a pending-review line only when the inspection has an inspectedOn date but no
 * reviewedOn date. The row's view button sends the inspection's id and name to cOnViewClick.
 */
package com.zaldevex.residentportal.modules.inspection.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview
import com.zaldevex.residentportal.modules.inspection.model.Inspection
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class InspectionCompletedAdapter(
    private val cInspectionList: List<Inspection>,
    private val cOnViewClick: (Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder call and null until the first one runs; every !! use
     * of it below depends on that call having happened.
     */
    private var mContext: Context? = null

    class InspectionCompletedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var view: View = view

        /**
         * The cast holds because onCreateViewHolder only ever builds ItemGenericForRecyclerview
         * instances.
         */
        var item: ItemGenericForRecyclerview = view as ItemGenericForRecyclerview
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        mContext = parent.context
        val item = ItemGenericForRecyclerview(mContext!!)
        return InspectionCompletedViewHolder(item)
    }

    override fun getItemCount(): Int {
        return cInspectionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marking the holder non-recyclable stops RecyclerView from reusing it for another
        // position.
        holder.setIsRecyclable(false)
        val viewHolder = holder as InspectionCompletedViewHolder
        viewHolder.item.setHeader1(getInspectionName(position))
        viewHolder.item.setHeader2(getInspectionDate(position))
        viewHolder.item.setHeader3(getStaffInspection(cInspectionList[position].isStaffInspection))
        // Submitted but not yet reviewed: show the pending-review marker
        if ((TextUtils.isEmpty(cInspectionList[position].reviewedOn) || cInspectionList[position]
                .reviewedOn == null) && !TextUtils.isEmpty(cInspectionList[position].inspectedOn) && cInspectionList[position]
                .inspectedOn != null
        ) {
            // Example: reviewedOn null and inspectedOn set gives this red pending line; if both
            // dates are set, header 4 is hidden.
            viewHolder.item.setHeader4(mContext!!.getString(R.string.pendingPropertyReview))
            viewHolder.item.setHeader4TypeFace(Typeface.NORMAL)
            viewHolder.item.setHeader4TextColor(R.color.colorBaseEditTextError)
        } else {
            viewHolder.item.hideHeader4()
        }
        viewHolder.item.hideDeleteImage()
        viewHolder.item.hideEditImage()
        // Id and name are read when the button is pressed, from the position captured at bind
        // time; both are force-unwrapped, so a null id or name throws at click.
        viewHolder.item.setViewBtnClickListener {
            cOnViewClick(
                cInspectionList[position].id!!,
                cInspectionList[position].name!!
            )
        }
    }

    private fun getInspectionName(position: Int): String {
        val inspectionName = cInspectionList[position].name
        if (TextUtils.isEmpty(inspectionName) || inspectionName == null) {
            return ""
        }
        return inspectionName
    }

    /**
     * Prefers the review date, prefixed with completedWithColon, over the inspection date,
     * prefixed with submittedWithColon. If neither date is set it returns an empty string. If the
     * formatter returns null, only the prefix is left.
     */
    private fun getInspectionDate(position: Int): String {
        var formattedDate = ""
        val reviewedDate = cInspectionList[position].reviewedOn
        val inspectedDate = cInspectionList[position].inspectedOn
        if (!TextUtils.isEmpty(reviewedDate) && reviewedDate != null) {
            formattedDate =
                DateTimeUtil.getFormattedDateTime(reviewedDate, "MMM dd, yyyy") ?: ""
            if (formattedDate.isNullOrEmpty()) {
                formattedDate = ""
            }

            formattedDate = mContext!!.getString(R.string.completedWithColon) + formattedDate
        } else if (!TextUtils.isEmpty(inspectedDate) && inspectedDate != null) {
            formattedDate =
                DateTimeUtil.getFormattedDateTime(inspectedDate, "MMM dd, yyyy") ?: ""
            if (formattedDate.isNullOrEmpty()) {
                formattedDate = ""
            }
            formattedDate = mContext!!.getString(R.string.submittedWithColon) + formattedDate
        }
        return formattedDate
    }

    /**
     * True selects the property-responsible label and false the resident-responsible label.
     */
    private fun getStaffInspection(isStaffInspection: Boolean): String {
        return if (isStaffInspection) {
            mContext!!.getString(R.string.propertyResponsibleInspection)
        } else {
            mContext!!.getString(R.string.residentResponsibleInspection)
        }
    }

}
