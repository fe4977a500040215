/*
 * Presents BinarySwitch outlets as circular outlet widgets in a RecyclerView grid, one fixed-width
 * cell each. The caller must call setViewModel before the first bind, because the view model is
 * lateinit and onBindViewHolder hands it to every widget. mOutletList is public and var, but
 * assigning a new list does not notify RecyclerView by itself.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard.adapter

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.CircularOutletComponent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch

class WallOutletAdapter(list: List<BinarySwitch>) : RecyclerView.Adapter<WallOutletAdapter.ViewHolder>() {
    var mOutletList: List<BinarySwitch> = list
    private lateinit var mViewModel: DeviceListViewModel

    override fun getItemCount(): Int {
        return mOutletList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every bind sets the name flag, the view model and the outlet again, so a recycled widget
        // carries nothing over from the outlet it showed before.
        holder.wallOutlet.isDeviceNameToBeShown(true)
        holder.wallOutlet.setViewModel(mViewModel)
        holder.wallOutlet.setOutlet(mOutletList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val wallOutlet = CircularOutletComponent(parent.context)
        // The width is the grid cell dimension in pixels, truncated to Int, and the height wraps
        // the content.
        val cellDimension = parent.context.resources.getDimension(R.dimen.grid_cell_dimension).toInt()
        wallOutlet.layoutParams = ConstraintLayout.LayoutParams(cellDimension, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        return ViewHolder(wallOutlet)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var wallOutlet: CircularOutletComponent = view as CircularOutletComponent
    }

    fun setViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }
}
