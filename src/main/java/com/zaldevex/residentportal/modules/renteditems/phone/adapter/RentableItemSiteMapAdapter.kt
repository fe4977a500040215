/*
 * Lists the add-on items a user has picked as text rows; tapping a row unchecks that item and
 * hands it to onAvailableItemClick. addSelectedItem appends and removeUnselectedItem drops by id,
 * each redrawing the whole list, and getAddOnItemList returns the live list.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.renteditems.phone.model.AddOnItem

class RentableItemSiteMapAdapter(
    var cAddOnItems: ArrayList<AddOnItem>,
    private val onAvailableItemClick: (addOnItem: AddOnItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTxtRentableItem : TextView = view.findViewById(R.id.txtSelectedRentableItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_site_map_available_items,parent,false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = cAddOnItems.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).mTxtRentableItem.text=cAddOnItems[position].name
        holder.mTxtRentableItem.setOnClickListener {
            // The flag is cleared before the callback, so the receiver already sees the item as
            // unselected.
            cAddOnItems[position].isChecked=false
            onAvailableItemClick(cAddOnItems[position])
        }
    }

    fun getAddOnItemList(): List<AddOnItem> {
        return cAddOnItems
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addSelectedItem(addOnItem: AddOnItem){
        if (cAddOnItems==null){
            cAddOnItems= ArrayList()
        }
        // Items are appended as given, so adding an item whose id is already present gives a
        // second row.
        cAddOnItems.add(addOnItem)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeUnselectedItem(addOnItem: AddOnItem) {
        // Every entry with a matching id goes, e.g. two rows with id 7 both disappear; an id not
        // in the list leaves it unchanged, though it is still redrawn.
        cAddOnItems.removeAll(cAddOnItems.filter { item ->
            item.id==addOnItem.id
        })
        notifyDataSetChanged()
    }
}
