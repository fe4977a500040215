/*
 * Compound view that inflates a door-lock list layout into itself and shows the given locks in a
 * vertical RecyclerView with dividers, backed by AddGuestDoorListAdapter. Callers read the
 * selection back through that adapter. setInteriorDoorAdapter has to run before any list getter,
 * because each getter casts the RecyclerView's adapter to AddGuestDoorListAdapter and throws while
 * none is set. The view also shows, hides and fills an interior door code text and reports a
 * checkbox state.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ComponentDoorLockListGuestsBinding
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.guestmanager.phone.adapter.AddGuestDoorListAdapter
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseDoor

class DoorsListForGuestsComponent@JvmOverloads constructor(
    private val cContext: Context,
    cAttrs: AttributeSet? = null,
    cDefStyle: Int = 0
) : LinearLayout(cContext, cAttrs, cDefStyle) {

    /**
     * Set once during construction, and every later access goes through safe calls on it.
     */
    private var binding: ComponentDoorLockListGuestsBinding? = null

    init {
        init()
    }

    private fun init() {
        // With attachToParent true, the inflated layout is added as a child of this LinearLayout.
        binding = ComponentDoorLockListGuestsBinding.inflate(
            LayoutInflater.from(cContext),
            this,
            true
        )
        setLayoutManager()
    }
    private fun setLayoutManager() {
        binding?.rvInteriodDoorList?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(
            binding?.rvInteriodDoorList?.context, DividerItemDecoration.VERTICAL
        )
        // The forced non-null throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.vertical_divider_grid_layout
            )!!
        )
        binding?.rvInteriodDoorList?.addItemDecoration(dividerItemDecoration)
        binding?.rvInteriodDoorList?.isFocusable = false
    }

    /**
     * Each call builds a new adapter, so any selection made in the previous adapter is discarded.
     */
    fun setInteriorDoorAdapter(list: List<Lock>) {
        val interiorDoorAdapter = AddGuestDoorListAdapter(list)
        binding?.rvInteriodDoorList?.adapter = interiorDoorAdapter
    }

    /**
     * JvmName renames the property getter so it does not clash with the function of the same name
     * on the JVM.
     */
    @get:JvmName("isTextDoorCodeToUserCheckedValue") val isTextDoorCodeToUserChecked get() = isTextDoorCodeToUserChecked()
    fun isTextDoorCodeToUserChecked(): Boolean {
        // Throws a NullPointerException if the binding or checkbox is missing.
        return binding?.chkTextDoorCodeToUser?.chkID?.isChecked!!
    }

    fun hideInteriorDoorCode() {
        binding?.txtInteriorDoorCode?.visibility = View.GONE
    }

    fun showInteriorDoorCode(code: String) {
        binding?.txtInteriorDoorCode?.visibility = View.VISIBLE
        binding?.txtInteriorDoorCode?.text = code
    }

    fun getInteriorDoorListFromAdapter(): List<Lock> {
        // filterNotNull drops null entries held by the adapter.
        return (binding?.rvInteriodDoorList?.adapter as AddGuestDoorListAdapter).interiorDoorList.filterNotNull()
    }

    @get:JvmName("selectedInteriorDoorLockList") val selectedInteriorDoorLockList get() = getSelectedInteriorDoorLockList()
    fun getSelectedInteriorDoorLockList(): List<Lock> {
        return (binding?.rvInteriodDoorList?.adapter as AddGuestDoorListAdapter).getSelectedDoorList().filterNotNull()
    }

    @get:JvmName("selectedNumberOfDoors") val selectedNumberOfDoors get() = getSelectedNumberOfDoors()
    fun getSelectedNumberOfDoors(): Int {
        // Counts the raw selected list without filtering nulls, so it can differ from the size of
        // selectedInteriorDoorLockList.
        return (binding?.rvInteriodDoorList?.adapter as AddGuestDoorListAdapter).getSelectedDoorList().size
    }

    fun getSelectedDoorString(): String {
        var selectedDoor = ""
        val selectedDoorList = getSelectedInteriorDoorLockList()
        // Joins nicknames as a readable list: three doors A, B, C give "A, B" + lblAnd + "C", two
        // give "A" + lblAnd + "B", one gives "A", and none gives an empty string.
        for (i in selectedDoorList.indices) {
            selectedDoor += setDeviceNickName(
                selectedDoorList[i].device_nickname,
                selectedDoorList[i].device_name
            )
            if (i < selectedDoorList.size - 2) selectedDoor += ", "
            if (i == selectedDoorList.size - 2) selectedDoor += resources.getString(R.string.lblAnd)
        }
        return selectedDoor
    }

    fun setDoorCode(doorCode: String) {
        // Only replaces the text. Visibility is left as set by showInteriorDoorCode or
        // hideInteriorDoorCode.
        binding?.txtInteriorDoorCode?.text =
            String.format(context.getString(R.string.lblDoorCode), doorCode)
    }

    fun setSelectedInteriorDoors(doorList: List<GetGuestListResponseDoor>?) {
        // A null list, or no adapter yet, leaves the selection unchanged.
        if (doorList != null) {
            binding?.rvInteriodDoorList?.adapter?.let {
                (it as AddGuestDoorListAdapter).setSelectedInteriorDoorList(doorList)
            }
        }
    }
}
