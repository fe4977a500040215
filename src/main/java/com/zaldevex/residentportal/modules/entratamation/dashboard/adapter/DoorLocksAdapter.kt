/*
 * Binds a list of Lock devices to circular door widgets in a RecyclerView, one cell per lock. Call
 * setViewModel before the first bind: onBindViewHolder reads the lateinit view model and throws if
 * it was never set. Each cell takes its width from the grid cell dimension resource and wraps its
 * height.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard.adapter

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.CircularDoorComponent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock

class DoorLocksAdapter(list: List<Lock>) : RecyclerView.Adapter<DoorLocksAdapter.ViewHolder>() {

    private var mDoorList: List<Lock> = list
    /**
     * Assigned only through setViewModel and read on every bind.
     */
    private lateinit var mViewModel: DeviceListViewModel

    class ViewHolder(
            view:
            View
    ) : RecyclerView.ViewHolder(view) {
        var circularComponent: CircularDoorComponent = view as CircularDoorComponent
    }

    fun setViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }

    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {
        // The lock and the flag true are handed to the widget the same way for every position.
        holder.circularComponent.setDeviceConfig(mDoorList[position], true)
        holder.circularComponent.setViewModel(mViewModel)
    }

    override fun getItemCount() = mDoorList.size

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {

        val circularComponent = CircularDoorComponent(parent.context)
        // getDimension returns pixels as a float, and toInt truncates it, so 96.75 becomes 96.
        val cellDimension = parent.context.resources.getDimension(R.dimen.grid_cell_dimension)
                .toInt()
        circularComponent.layoutParams = ConstraintLayout.LayoutParams(
                cellDimension,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(circularComponent)
    }
}
