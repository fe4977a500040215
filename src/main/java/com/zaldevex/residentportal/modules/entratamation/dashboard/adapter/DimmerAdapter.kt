/*
 * Feeds a RecyclerView with dimmer controls, one per Light in the list given at construction, and
 * picks the widget by the light's device type id. getItemViewType returns that id.
 * onCreateViewHolder builds a FanDimmersComponent for ids 19 and 20, and a DimmerLightWithProgress
 * for 3, 5 and any other id. onBindViewHolder then passes the light and the shared
 * DeviceListViewModel into whichever widget the holder wraps.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard.adapter

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.entratamation.DimmerLightWithProgress
import com.zaldevex.residentportal.common.components.entratamation.FanDimmersComponent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light

class DimmerAdapter(private val cLightList: List<Light>, private val cViewModel: DeviceListViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int  = cLightList.size

    // The view type is the light's device type id
    override fun getItemViewType(position: Int) = cLightList[position].device_type_id

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView sets the holder's view type from getItemViewType, so each cast here matches
        // the widget that onCreateViewHolder built for that id. Ids outside 3, 5, 19 and 20 fall
        // through and get no data bound.
        when (holder.itemViewType) {
            20, 19 -> {
                (holder as FanDimmerViewHolder).fanDimmerComponent.setData(
                        cLightList[position])
                (holder as FanDimmerViewHolder).fanDimmerComponent.setViewModel(cViewModel)
            }
            5, 3 -> {
                (holder as ViewHolder).lightComponent.setCurrentLight(
                        cLightList[position])
                (holder as ViewHolder).lightComponent.setDeviceListViewModel(cViewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            3, 5 -> {
                val dimmerLightToProgress = DimmerLightWithProgress(parent.context)
                // The widget spans the parent's full width, and its height follows its content.
                dimmerLightToProgress.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                return ViewHolder(dimmerLightToProgress)
            }
            19, 20 -> {
                val fanDimmers = FanDimmersComponent(parent.context)
                fanDimmers.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                return FanDimmerViewHolder(fanDimmers)
            }
            else -> {
                // Every other type id gets a plain DimmerLightWithProgress. Unlike the two cases
                // above, it is given no layout params here.
                return ViewHolder(DimmerLightWithProgress(parent.context))
            }
        }
    }


    /**
     * The root view must be a FanDimmersComponent, because the field initializer casts it and
     * throws ClassCastException for any other view.
     */
    class FanDimmerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var fanDimmerComponent: FanDimmersComponent = view as FanDimmersComponent

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var lightComponent: DimmerLightWithProgress = view as DimmerLightWithProgress

    }
}
