/*
 * Lists the actions of a smart trigger, one device-state card per action. Each card is filled only
 * through setData with the action at its position.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.entratamation.AutomationDeviceStateCardComponent
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel

class AutomationDoorListDetailsAdapterNew(
    cDeviceState: List<GetAllSmartTriggersModel.Response.Result.SmartTrigger.Action>
) : RecyclerView.Adapter<AutomationDoorListDetailsAdapterNew.ViewHolder>() {

    /**
     * Held as given; no code in this class replaces it, so the item count follows this list.
     */
    private var cDeviceState: List<GetAllSmartTriggersModel.Response.Result.SmartTrigger.Action> =
        cDeviceState

    override fun getItemCount(): Int {
        return cDeviceState.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context: Context = parent.context
        val v = AutomationDeviceStateCardComponent(context)
        return ViewHolder(v)
    }

    /**
     * Cards are reused, so setData must overwrite everything an earlier action showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mView = holder.mView
        mView.setData(cDeviceState[position])

    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        var mView: AutomationDeviceStateCardComponent = view as AutomationDeviceStateCardComponent
    }
}
