/*
 * Binds each maintenance request to one row. The view model turns an item and the adapter's
 * display flags into the location, request id, issue, scheduled and date texts. The adapter itself
 * shows or hides the schedule line, the technician block and the notes icon, and passes row and
 * icon taps to onItemClick.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestItemBinding
import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.maintenance.phone.model.Priority
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.MaintenanceDashboardViewModel

/**
 * Rows of the open or past maintenance requests. onItemClick gets the request and whether the
 * notes icon was tapped (the detail screen then scrolls to the property's notes).
 */
class OpenAndPastMaintenanceAdapter(
    private val cContext: Context,
    private val itemList: List<Items?>,
    private val hideMaintenanceLocation: Boolean,
    private val allowAttachments: Boolean,
    private val hideMaintenancePriority: Boolean,
    private val showScheduledDate: Boolean,
    private val priorities: List<Priority>,
    private val isOpenRequest: Boolean,
    private val viewModel: MaintenanceDashboardViewModel?,
    private val showAssignedTechnician: Boolean = false,
    private val onItemClick: (Items, Boolean) -> Unit
) : RecyclerView.Adapter<OpenAndPastMaintenanceAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutMaintenanceRequestItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with cContext rather than the parent's context. It passes the parent for layout
     * params but does not attach the row, which RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutMaintenanceRequestItemBinding.inflate(LayoutInflater.from(cContext), parent, false))

    /**
     * Null entries count too; they take a row that onBindViewHolder leaves unbound.
     */
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position] ?: return
        holder.binding.apply {
            // With a null viewModel these three texts become null, which empties the views.
            tvTitle.text = viewModel?.getLocation(hideMaintenanceLocation, item)
            tvRequestInfo.text = viewModel?.getRequestId(allowAttachments, item)
            tvIssueInfo.text = viewModel?.getIssue(hideMaintenancePriority, item, priorities)
            // The schedule line is hidden when the setting is off or the view model gives no date.
            // For example, showScheduledDate true with an empty date still gives GONE.
            val scheduled = if (showScheduledDate) viewModel?.getScheduled(item).orEmpty() else ""
            tvScheduleInfo.text = scheduled
            tvScheduleInfo.visibility = if (scheduled.isEmpty()) View.GONE else View.VISIBLE
            // Open requests show the submitted date and past requests the completed date.
            tvSubmittedInfo.text = if (isOpenRequest) viewModel?.getSubmitted(item) else viewModel?.getCompleted(item)
            txtViewRoundedCornerText.text = item.requestStatus
            val technician = item.assignedEmployee.orEmpty()
            // The technician block appears only when the adapter flag is set and the assigned name
            // is not blank. A name of spaces keeps it hidden.
            val showTechnician = showAssignedTechnician && technician.isNotBlank()
            constraintLayoutProfile.visibility = if (showTechnician) View.VISIBLE else View.GONE
            tvTechnicianName.text = technician
            // Comparing with true treats a null viewModel as having no notes.
            val hasNotes = viewModel?.returnTrueIfNeedToShowPropertyNotes(item) == true
            baseImageViewEyeIcon.visibility = if (hasNotes) View.VISIBLE else View.GONE
            // Listeners are set again on every bind, so a recycled row reports its current item.
            // The icon passes true and the row passes false.
            baseImageViewEyeIcon.setOnClickListener { onItemClick(item, true) }
            root.setOnClickListener { onItemClick(item, false) }
        }
    }
}
