/*
 * Shows Lock entries as checkbox rows and keeps each row's checked state on its Lock object, so
 * the selection lives in the data list rather than in the views. Binding fills the label and check
 * state from the item, then installs a listener that writes toggles back into that same Lock.
 * setSelectedInteriorDoorList pre-checks doors whose ids appear in a guest response.
 * getSelectedDoorList reads the checked doors back later.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseDoor

class AddGuestDoorListAdapter(list: List<Lock?>) :
    RecyclerView.Adapter<AddGuestDoorListAdapter.ViewHolder>() {
    private var doorList: List<Lock?>

    init {
        doorList = list
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var doorCheckBox: CheckBoxWithTextview

        init {
            doorCheckBox = view.findViewById(R.id.customDoorCheck)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null root drops the item root's XML layout params, so full width and
        // wrapped height are set by hand below.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.add_guest_door_list_item, null)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.doorCheckBox.setAccessibilityTextPostUpdate(setDeviceNickName(
            doorList[position]!!.device_nickname, doorList[position]?.device_name.orEmpty()
        ))
        holder.doorCheckBox.txtLabel?.text = setDeviceNickName(
            doorList[position]?.device_nickname, doorList[position]?.device_name.orEmpty()
        )
        // Detach the listener of a recycled holder so it does not write into the previous item
        holder.doorCheckBox.chkID?.setOnCheckedChangeListener(null)
        holder.doorCheckBox.chkID?.isChecked = doorList[position]!!.isChecked

        holder.doorCheckBox.txtLabel?.ellipsize = TextUtils.TruncateAt.END
        holder.doorCheckBox.txtLabel?.maxLines = 1

        // Writes each toggle straight into the Lock, which is what getSelectedDoorList later
        // reads.
        holder.doorCheckBox.chkID?.setOnCheckedChangeListener { _, isChecked ->
            doorList[position]!!.isChecked = isChecked
        }
    }

    override fun getItemCount(): Int {
        return doorList.size
    }

    /**
     * Returns the adapter's own list reference, so callers see the checked flags changed by the
     * rows.
     */
    val interiorDoorList: List<Lock?>
        get() = doorList

    /**
     * Keeps list order; yields an empty list when nothing is checked.
     */
    fun getSelectedDoorList(): List<Lock?> {
        val selectedDataList: MutableList<Lock?> = ArrayList()
        for (i in doorList.indices) {
            if (doorList[i]!!.isChecked) {
                selectedDataList.add(doorList[i])
            }
        }
        return selectedDataList
    }

    /**
     * Only ever sets flags to true, so earlier checks stay on. Ids are compared as strings: a
     * device_id of 12 matches an id of "12". Each match refreshes just that row.
     */
    fun setSelectedInteriorDoorList(doors: List<GetGuestListResponseDoor>) {
        for (i in doors.indices) {
            for (j in doorList.indices) {
                if (doors[i].id == doorList[j]!!.device_id.toString()) {
                    doorList[j]!!.isChecked = true
                    notifyItemChanged(j)
                }
            }
        }
    }
}
