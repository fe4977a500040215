/*
 * Shows Light devices in a RecyclerView as either a LightComponent or a BinaryFanComponent.
 * getItemViewType maps device type id 5 to view type 5 and every other id to 19, and
 * onCreateViewHolder builds the matching widget. onBindViewHolder chooses the holder class by the
 * light's isFan flag and gives it the light and the shared view model.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.entratamation.BinaryFanComponent
import com.zaldevex.residentportal.common.components.entratamation.LightComponent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light

class LightAdapter(private val cLightList: List<Light>, private val cViewModel: DeviceListViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return cLightList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This is lateinit because the when has no else branch. Only 5 and 19 arrive here, since
        // getItemViewType returns nothing else.
        lateinit var viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            5 -> {
                viewHolder = LightViewHolder(LightComponent(parent.context))
            }
            19 -> {
               viewHolder = BinaryFanViewHolder(BinaryFanComponent(parent.context))
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class is chosen by isFan rather than by view type, so the cast holds only
        // while isFan is false exactly for lights whose device type id is 5.
        if (!cLightList[position].isFan) {
            (holder as LightViewHolder).onBind(cViewModel, position)
        } else {
            (holder as BinaryFanViewHolder).onBind(cViewModel, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, ids 3 and 20 both yield 19, so both get the binary fan widget.
        return if (cLightList[position].device_type_id == 5) {
            5
        } else {
           19
        }
    }

    /**
     * The class is inner so that onBind can read the adapter's cLightList and cViewModel directly.
     */
    inner class LightViewHolder(var lightView: View) : RecyclerView.ViewHolder(lightView) {
        fun onBind(viewModel: DeviceListViewModel, position: Int) {

            (lightView as LightComponent).setCurrentLight(cLightList[position])
            (lightView as LightComponent).setDeviceListViewModel(cViewModel)
        }

    }

    /**
     * Like LightViewHolder, this is inner so it can read the adapter's list and view model. Its
     * view is cast to BinaryFanComponent on each bind.
     */
    inner class BinaryFanViewHolder(var fanView: View) : RecyclerView.ViewHolder(fanView) {
        fun onBind(viewModel: DeviceListViewModel, position: Int) {

            (fanView as BinaryFanComponent).setCurrentLight(cLightList[position])
            (fanView as BinaryFanComponent).setDeviceListViewModel(cViewModel)

        }
    }
}
