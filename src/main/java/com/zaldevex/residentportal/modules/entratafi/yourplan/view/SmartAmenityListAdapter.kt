/*
 * A RecyclerView adapter that shows one SmartAmenityListingComponent row for each SmartAmenity in
 * mPlanList. Each row view is built in code, receives the optional view model once when it is
 * created, and gets its amenity on every bind.
 */
package com.zaldevex.residentportal.modules.entratafi.yourplan.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.entratamation.SmartAmenityListingComponent
import com.zaldevex.residentportal.modules.entratamation.community.phone.model.SmartAmenity
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel

class SmartAmenityListAdapter(private val context: Context,
                              private var mPlanList: List<SmartAmenity>,
                              private val mViewModel: CommunityAccessViewModel? = null) : RecyclerView.Adapter<SmartAmenityListAdapter.ViewHolder>() {

    /**
     * The count follows mPlanList, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return mPlanList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // ViewHolder casts its view to SmartAmenityListingComponent, so any other view type here
        // would throw a ClassCastException.
        return ViewHolder(SmartAmenityListingComponent(parent.context).apply {
            // With no view model passed to the adapter, setViewModel is skipped.
            mViewModel?.let {
                setViewModel(it)
            }
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mView.setPlan(mPlanList[position])
    }

    class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var mView: SmartAmenityListingComponent = view as SmartAmenityListingComponent
    }



}
