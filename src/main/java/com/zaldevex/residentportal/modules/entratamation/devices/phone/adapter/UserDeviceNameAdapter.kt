/*
 * Shows a list of lights, binary sensors or binary switches as EditDeviceNickNameComponent rows in
 * a RecyclerView, each filled with the device's name and nickname. A caller registers a handler
 * with setEditClickListener. Tapping a row's edit icon gives haptic feedback and passes that row's
 * device object to the handler.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.EditDeviceNickNameComponent
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light

class UserDeviceNameAdapter (private val deviceList : List<Any>) : RecyclerView.Adapter<UserDeviceNameAdapter.DeviceNickNameViewHolder>(){

    /**
     * Read at tap time rather than at bind time, so a handler set after rows are bound still takes
     * effect. While it is null, taps on the edit icon do nothing, not even haptic feedback.
     */
    private var onEditClick : ((Any)->Unit)?=null

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: DeviceNickNameViewHolder, position: Int) {
        holder.onBind(deviceList,position)
    }

    fun setEditClickListener(clickListener: (Any) -> Unit) {
        onEditClick = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceNickNameViewHolder {
        return DeviceNickNameViewHolder(EditDeviceNickNameComponent(parent.context))
    }

    inner class DeviceNickNameViewHolder(val view: View): RecyclerView.ViewHolder(view){
        fun onBind(deviceList: List<Any>, position: Int){
            // The list holds one device type; pick the branch matching all of its items
            if(deviceList.all { it is Light }) {
                val device = deviceList[position] as Light
                (view as EditDeviceNickNameComponent).setDeviceName(device.device_name, device.device_nickname)
            }
            else if(deviceList.all { it is BinarySensors }) {
                val device = deviceList[position] as BinarySensors
                (view as EditDeviceNickNameComponent).setDeviceName(device.device_name, device.device_nickname)
            }
            else if(deviceList.all { it is BinarySwitch }) {
                val device = deviceList[position] as BinarySwitch
                (view as EditDeviceNickNameComponent).setDeviceName(device.device_name, device.device_nickname)
            }
            // A list that mixes these types, or holds another type, matches no branch above, so
            // setDeviceName is skipped and only this listener is set. It is reset on every bind so
            // a recycled holder reports the device at its new position.
            view.findViewById<ImageView>(R.id.imgEditDeviceNickName).setOnClickListener {
                if(onEditClick != null) {
                    it.setHapticFeedback(true)
                    onEditClick?.let { action -> action(deviceList[position]) }
                }
            }
        }
    }
}
