package com.zaldevex.residentportal.modules.signup.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.modules.signup.model.ComplianceNotification

class MarketingPreferenceAdapter(
    var mComplianceNotificationsList: List<ComplianceNotification>?,
    var cEnableButton: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Create a new ViewHolder for the RecyclerView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create the CheckBoxWithTextview view
        val view = CheckBoxWithTextview(parent.context)
        return ViewHolder(view)  // Return a new ViewHolder
    }

    // Return the total number of items in the list
    override fun getItemCount(): Int {
        // A null list shows no rows.
        return mComplianceNotificationsList?.size ?: 0
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Get the notification for the current position
        val complianceNotification = mComplianceNotificationsList?.get(position)
        // A null item or null label is shown as an empty label.
        val labelString = complianceNotification?.getLabelString() ?: ""

        // Bind data to the ViewHolder's CheckBoxWithTextview view
        (holder as ViewHolder).mItem.setData(labelString, complianceNotification?.isChecked == true)

        // Set a click listener on the CheckBox to handle user interaction
        holder.mItem.checkBoxView.setOnClickListener {
            // Update the checked state of the current notification
            mComplianceNotificationsList?.get(position)?.isChecked = holder.mItem.isChecked

            // Check if any notification in the list is checked
            var isAnyChecked = mComplianceNotificationsList?.any { it.isChecked == true } ?: false

            // Call the cEnableButton function with the result
            cEnableButton(isAnyChecked)
        }
        // Only the row container is left out for accessibility services; its child views are still
        // reported.
        holder.mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Returns the same list objects whose isChecked the clicks have set, or an empty list, never
     * null.
     */
    val updatedList: List<ComplianceNotification>
        get() = mComplianceNotificationsList ?: emptyList() // Return the list or an empty list

    // ViewHolder class that holds the CheckBoxWithTextview view
    class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        // The cast holds because onCreateViewHolder always creates a CheckBoxWithTextview.
        var mItem: CheckBoxWithTextview = mView as CheckBoxWithTextview
    }
}
