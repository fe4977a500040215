/*
 * RecyclerView adapter that shows each SmartAmenity in a SmartAmenityListingComponent built in
 * code. One holder wraps one component, and the optional view model is handed to each component
 * when it is created.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.entratamation.SmartAmenityListingComponent
import com.zaldevex.residentportal.modules.entratamation.community.phone.model.SmartAmenity
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel

class SmartAmenityListAdapter constructor(
    private val context: Context,
    private var mPlanList: List<SmartAmenity>,
    private val mViewModel: CommunityAccessViewModel? = null
) : androidx.recyclerview.widget.RecyclerView.Adapter<SmartAmenityListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateViewHolder only ever creates SmartAmenityListingComponent
         * views.
         */
        var mView: SmartAmenityListingComponent = view as SmartAmenityListingComponent
    }

    override fun getItemCount(): Int {
        return mPlanList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = SmartAmenityListingComponent(parent.context)
        // The view model is attached once per created view, so recycled holders keep it. A null
        // view model is simply skipped.
        mViewModel?.let { view.setViewModel(it) }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rebinding replaces the component's plan with the item at this position.
        holder.mView.setPlan(mPlanList[position])

    }

}
