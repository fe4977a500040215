/*
 * Shows add-on items as checkbox rows, each labelled with its name and, when the view model
 * reports a rate for it, the lowercased rent and deposit text. Ticking a row writes the new state
 * straight into the matching AddOnItem. It then calls onAvailableItemClick with whether any item
 * in the list is now checked. setData swaps the whole list and redraws, and getAddOnItemList hands
 * back that same list with its current check states.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.modules.renteditems.phone.model.AddOnItem
import com.zaldevex.residentportal.modules.renteditems.phone.viewmodel.RentableItemsDetailViewModel

class RentableAvailableItemAdapter(
    var cAddOnItems: List<AddOnItem>,
    val mViewModel: RentableItemsDetailViewModel?= null,
    private val onAvailableItemClick: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem = view as CheckBoxWithTextview
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = CheckBoxWithTextview(parent.context)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = cAddOnItems.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marked non-recyclable so RecyclerView keeps this holder out of its reuse pool.
        holder.setIsRecyclable(false)
        var mRentAmountAndDepositVerbaige = ""
        // With no view model the result is null, which is not true, so the rate text stays empty.
        val isAmountIsAvailable=mViewModel?.getRateAmountIsAvailable(cAddOnItems[position])
        if (isAmountIsAvailable == true) {
            mRentAmountAndDepositVerbaige =
                mViewModel?.getRentableRentAmountAndDepositVerbaigeForPerticularRentableItem(
                    cAddOnItems[position]
                ).toString().lowercase()
        }
        (holder as ViewHolder).mItem.setData(
            cAddOnItems[position].name,
            cAddOnItems[position].isChecked,
            mRentAmountAndDepositVerbaige
        )

        holder.mItem.chkID?.setOnClickListener {
            cAddOnItems[position].isChecked = holder.mItem.chkID?.isChecked!!
            enableOrDisableAddButton()
        }
    }

    private fun enableOrDisableAddButton() {
        // For example, flags false, true, false give true, and unticking the last checked item
        // gives false.
        onAvailableItemClick(cAddOnItems.any { it.isChecked })
    }

    fun getAddOnItemList(): List<AddOnItem> {
        return cAddOnItems
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(addOnItems: ArrayList<AddOnItem>) {
        cAddOnItems = addOnItems
        notifyDataSetChanged()
    }

}
