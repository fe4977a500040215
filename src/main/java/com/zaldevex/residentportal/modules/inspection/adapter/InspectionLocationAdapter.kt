/*
 * Shows the locations of an inspection in progress, each as an InspectionLocation view built with
 * cContext. Binding gives the row its location model, the root layout, the fragment manager, the
 * view model and two callbacks. cCallSaveAPI receives a mutable copy of the problems list the row
 * reports. cOpenImageFragment is passed through unchanged.
 */
package com.zaldevex.residentportal.modules.inspection.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.InspectionLocation
import com.zaldevex.residentportal.modules.inspection.model.InspectionLocationModel
import com.zaldevex.residentportal.modules.inspection.model.ProblemModel
import com.zaldevex.residentportal.modules.inspection.viewmodel.InspectionViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class InspectionLocationAdapter(
    var cContext: Context,
    private val inspectionLocations: MutableList<InspectionLocationModel>,
    private val cViewModel: InspectionViewModel?,
    private val cRootLayout: View,
    private val cSupportFragmentManager: FragmentManager,
    private val cCallSaveAPI: (MutableList<ProblemModel>) -> Unit,
    private val cOpenImageFragment: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem: InspectionLocation = view as InspectionLocation
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val item = InspectionLocation(cContext)
        return ViewHolder(item)
    }

    override fun getItemCount(): Int {
        return inspectionLocations.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        // The loop binds only when some index equals position, that is, when position lies inside
        // the list; otherwise the holder is left unbound.
        for (value in inspectionLocations.withIndex()) {
            if (value.index == position) {
                val viewHolder = (holder as ViewHolder)
                viewHolder.mItem.setData(
                    inspectionLocations[position],
                    cRootLayout,
                    cSupportFragmentManager, { cCallSaveAPI(it.toMutableList()) }, cOpenImageFragment, cViewModel
                )
                // Marks the row view as not important for accessibility.
                CommonAccessibilityHelper.setImportanceForAccessibilityNo(viewHolder.mItem)
                return
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so callers read and can change the same models
     * the rows were bound with.
     */
    fun getInspectionData(): MutableList<InspectionLocationModel> {
        return inspectionLocations
    }
}
