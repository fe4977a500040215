/*
 * Shows a list of vehicle records as rows built from the shared generic row view.
 * setNewVehicleList replaces the adapter's own copy of the data. onBindViewHolder passes each
 * record to ViewHolder.bind, which fills the row's headers and connects its edit and delete
 * buttons to the two callbacks given at construction.
 */
package com.zaldevex.residentportal.modules.vehicles.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview
import com.zaldevex.residentportal.modules.vehicles.model.VehicleRequestAndResponseModel

class VehiclesListAdapter(val cContext: Context,
                          val cOnEditClick: (VehicleRequestAndResponseModel) -> Unit,
                          val cOnDeleteClick: ((VehicleRequestAndResponseModel) -> Unit)) : RecyclerView.Adapter<VehiclesListAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Header 1 shows make and model, header 2 shows color and year, and header 4 shows the
         * plate number. Each call sets all of these again, so a reused row shows only the current
         * record.
         */
        fun bind(vehicleResponseModel: VehicleRequestAndResponseModel) {
            val recyclerview = itemView as ItemGenericForRecyclerview
            var header1 = ""
            // capitalize uppercases only the first character, so "honda" becomes "Honda"; a null
            // value becomes an empty string.
            val make = vehicleResponseModel.getMakeValue()?.capitalize() ?: ""
            val model = vehicleResponseModel.getModelValue()?.capitalize() ?: ""
            // With neither make nor model, the generic vehicle label is used. Otherwise the
            // formatted result is trimmed to strip edge whitespace, such as when only one part is
            // present.
            if (make.isEmpty() && model.isEmpty()) {
                header1 = cContext.getString(R.string.vehicle)
            } else {
                header1 = cContext.getString(
                        R.string.formatContactHeader1, make, model).trim()
            }
            recyclerview.setHeader1(header1)
            val color = vehicleResponseModel.getColorValue()?.capitalize() ?: ""
            val year = vehicleResponseModel.getYearValue() ?: ""
            var header2 = ""
            // Color "red" with an empty year gives "Red" alone; if both are empty, header 2 stays
            // an empty string.
            if (color.length > 0 && year.isNotEmpty()) {
                header2 = cContext.getString(R.string.formatVehicleHeader2, color, year)
            } else if (color.isNotEmpty()) {
                header2 = color
            } else if (year.isNotEmpty()) {
                header2 = year
            }
            recyclerview.setHeader2(header2)
            recyclerview.hideViewImage()
            recyclerview.hideHeader3()
            recyclerview.setHeader4TypeFace(Typeface.NORMAL)
            recyclerview.setHeader4FontSize(16.0f)
            recyclerview.setHeader4(cContext.getString(R.string.formatPlateNumber,
                    vehicleResponseModel.getPlateNumberValue()?.uppercase()))
            recyclerview.setEditImageVisibility(vehicleResponseModel.isEditAllowed)
            recyclerview.setDeleteImageVisibility(vehicleResponseModel.isDeleteAllowed)
            recyclerview.setConfirmDeleteViewTitle(cContext.getString(R.string.lblConfirmDeleteVehicle))
            // The confirmation view is hidden again on each bind, so a reused row does not open
            // with an earlier delete prompt.
            recyclerview.setVisibilityForDeleteConfirmationView(false)
            recyclerview.setAccessibilityForVehicles()

            // The listeners are replaced on every bind and capture this record, so each callback
            // receives the row's current item.
            recyclerview.setEditBtnClickListener {
                cOnEditClick(vehicleResponseModel)
            }
            recyclerview.setDeleteBtnClickListener {
                cOnDeleteClick(vehicleResponseModel)
            }
            recyclerview.setCancelBtnClickListener {

            }
        }
    }

    private val mVehiclesList = ArrayList<VehicleRequestAndResponseModel>()

    /**
     * The given items are copied into the adapter's own list, so later changes to the caller's
     * list appear only after the next call; all rows are then redrawn.
     */
    fun setNewVehicleList(dataList: ArrayList<VehicleRequestAndResponseModel>) {
        mVehiclesList.clear()
        mVehiclesList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemGenericForRecyclerview(cContext)
        return ViewHolder(view)
    }

    override fun getItemCount() = mVehiclesList.size

    override fun getItemId(position: Int): Long {
        val id = mVehiclesList[position].id
        // The id string's hash becomes the numeric id, and a null id yields 0.
        return id?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mVehiclesList[position]
        holder.bind(item)
    }

    /**
     * Returning the position gives each row its own view type, so a view is reused only for the
     * same position.
     */
    override fun getItemViewType(position: Int) = position
}
