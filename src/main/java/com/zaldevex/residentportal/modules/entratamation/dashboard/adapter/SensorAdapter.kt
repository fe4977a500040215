/*
 * Renders BinarySensors as circular water sensor widgets in a RecyclerView, with each cell as wide
 * as the grid cell dimension. On each bind the widget is first configured with the sensor's data.
 * It is then switched to its triggered or disabled state according to the sensor's
 * device_state.level flag.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard.adapter

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.CircularWaterSensorComponent
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors

class SensorAdapter(cList: List<BinarySensors>) : RecyclerView.Adapter<SensorAdapter.ViewHolder>() {
    private var mList: List<BinarySensors> = cList

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val circularComponent = CircularWaterSensorComponent(parent.context)

        // The width is the resource dimension in pixels, truncated to Int.
        val cellDimension = parent.context.resources.getDimension(R.dimen.grid_cell_dimension).toInt()
        circularComponent.layoutParams = ConstraintLayout.LayoutParams(cellDimension, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        return ViewHolder(circularComponent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Configuration comes first and the state is set after it. One of the two state calls runs
        // on every bind, so a recycled view never keeps the previous sensor's triggered state.
        holder.circularComponent.configureData(mList[position])

        if (mList[position].device_state.level) {
            holder.circularComponent.triggerWaterSensor()
        } else {
            holder.circularComponent.disableWaterSensor()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var circularComponent: CircularWaterSensorComponent = view as CircularWaterSensorComponent

    }

}
