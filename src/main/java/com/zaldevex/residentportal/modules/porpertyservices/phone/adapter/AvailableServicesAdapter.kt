/*
 * Feeds a RecyclerView with one ItemForPropertyServices view per Setting, and
 * updatePropertyServicesData replaces the whole list at once. Each bound item receives its Setting
 * plus the view model, and its see-details button reports that Setting back through the
 * constructor callback with an empty string as the second argument.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemForPropertyServices
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.Setting
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.AvailableServicesFragment
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel

class AvailableServicesAdapter(
    private val cContext: Context,
    private var cFragment: AvailableServicesFragment,
    private var cViewModel: PropertyServicesViewModel?,
    private val cPropertyServicesModel: (Setting,String) -> Unit
) :
    RecyclerView.Adapter<AvailableServicesAdapter.ViewHolder>() {

    private val mPropertyServicesList = ArrayList<Setting>()

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for a row at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Creates a new ItemForPropertyServices view in the parent's context
     * and wraps it in a ViewHolder.
     * @return a new ViewHolder holding the created item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemForPropertyServices(parent.context))
    }

    override fun getItemCount() = mPropertyServicesList.size

    /**
     * Ids come from each Setting's hashCode, so two equal Settings produce the same id.
     */
    override fun getItemId(position: Int): Long {
        return mPropertyServicesList[position].hashCode().toLong()
    }

    fun updatePropertyServicesData(propertyServiceList: List<Setting>?) {
        // A null list leaves the current rows untouched, while an empty list clears them.
        propertyServiceList ?: return
        mPropertyServicesList.clear()
        mPropertyServicesList.addAll(propertyServiceList)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mPropertyServicesList[position]
        holder.mItem.setDocumentListData(data,cViewModel)
        holder.mItem.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // The click handler is only attached when the item exposes a details button, and it
        // captures this row's Setting at bind time.
        if (holder.mItem.seeDetailsButtonView !=  null) {
            holder.mItem.seeDetailsButtonView?.setOnClickListener {
                cPropertyServicesModel(data,"")
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItem = itemView as ItemForPropertyServices
    }
}
