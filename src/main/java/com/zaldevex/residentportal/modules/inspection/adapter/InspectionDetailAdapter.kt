/*
 * Shows the locations of a single inspection, with one ItemForSingleInspectionDetail per
 * InspectionLocationModel. onCreateViewHolder keeps the parent's context. Binding passes that
 * context, the optional view model and the location model to the row's setData, which draws the
 * row. Image taps inside a row reach cOnImageClick with the image list, an index and a name.
 */
package com.zaldevex.residentportal.modules.inspection.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemForSingleInspectionDetail
import com.zaldevex.residentportal.modules.inspection.model.InspectionLocationModel
import com.zaldevex.residentportal.modules.inspection.viewmodel.InspectionViewModel

class InspectionDetailAdapter(
    private val cInspectionLocations: MutableList<InspectionLocationModel>,
    private val cViewModel: InspectionViewModel? = null,
    private val cOnImageClick: (MutableList<String>, Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mContext: Context? = null

    class InspectionDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var view: View = view
        var item: ItemForSingleInspectionDetail = view as ItemForSingleInspectionDetail
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        mContext = parent.context
        val item = ItemForSingleInspectionDetail(mContext!!)
        return InspectionDetailsViewHolder(item)
    }

    override fun getItemCount(): Int {
        return cInspectionLocations.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Non-recyclable, so each holder keeps the row it was first bound to.
        holder.setIsRecyclable(false)
        val viewHolder = holder as InspectionDetailsViewHolder
        // The row's image list is copied with toMutableList because cOnImageClick takes a
        // MutableList.
        viewHolder.item.setData(
            cInspectionLocations[position],
            { images, index, name -> cOnImageClick(images.toMutableList(), index, name) },
            mContext,
            cViewModel
        )
    }

}
