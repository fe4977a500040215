/*
 * Shows a list of SecondaryMenu entries as rows with a title, an optional subtitle and an optional
 * icon, and passes row taps to an ItemClickHandler. A null list gives zero rows, and every per-row
 * lookup goes through safe calls for the same reason. Row ids come from a hash of each title, and
 * each position gets its own view type. Subtitles are turned from resource ids into text, with the
 * sub-inspections id formatted through a plural resource.
 */
package com.zaldevex.residentportal.modules.myapartment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemAppSettingsBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class MyApartmentListAdapter(
    private val context: Context,
    private val myApartmentList: List<SecondaryMenu>?,
    private val itemClickHandler: ItemClickHandler
) : RecyclerView.Adapter<MyApartmentListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : BindingViewHolder<ItemAppSettingsBinding>(itemView)

    /**
     * Stable ids come from getItemId, which hashes the title, so entries with equal titles share
     * an id, and so do entries whose title is null (both 0L).
     */
    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAppSettingsBinding.inflate(parent.context.getLayoutInflater(), parent, false).root
        )
    }

    override fun getItemCount(): Int {
        return myApartmentList?.size ?: 0
    }

    /**
     * A missing entry or a null title gives 0L, for example a title of null at position 2.
     */
    override fun getItemId(position: Int): Long {
        val myApartmentTitle = myApartmentList?.get(position)
        return myApartmentTitle?.title?.hashCode()?.toLong() ?: 0L
    }

    /**
     * Every position becomes its own view type, so a recycled holder is only rebound at the
     * position it was created for, and visibility changes made in onBindViewHolder stay with that
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtSettingTitle.setText(myApartmentList?.get(position)?.getTitleValue(context))
        myApartmentList?.get(position)?.description?.let {
            holder.binding.txtSettingSubtitle.setText(getDynamicUnitTextForSubTitle(myApartmentList[position].description))
        } ?: run {
            // INVISIBLE hides the subtitle but keeps its space, so rows without a description keep
            // the same height.
            holder.binding.txtSettingSubtitle.visibility = View.INVISIBLE
        }

        myApartmentList?.get(position)?.imageId?.let {
            holder.binding.imgvSettingIcon.setImageResource(it)
        } ?: run {
            holder.binding.imgvSettingIcon.visibility = View.INVISIBLE
        }
        // The listener captures the position at bind time and passes that entry to the handler.
        holder.binding.clItemAppSetting.setOnClickListener {
            itemClickHandler.onItemSelected(myApartmentList?.get(position))
        }
        holder.binding.imgvSettingIcon.isFocusable = false
    }

    /**
     * A null id gives an empty string. The sub-inspections id is passed to CommonUtilityHelper
     * together with the plural resource, and any other id is loaded with getString.
     */
    private fun getDynamicUnitTextForSubTitle(descriptionResourceId: Int?): String {
        if (descriptionResourceId == null) {
            return ""
        }
        return if (descriptionResourceId == R.string.subInspections) {
            CommonUtilityHelper.getDynamicUnitText(
                context,
                R.plurals.formatSubInspectionsDynamic,
                descriptionResourceId
            )
        } else
            context.getString(descriptionResourceId)
    }

    /**
     * Implemented by the owning screen, which gets the tapped entry (nullable) back.
     */
    interface ItemClickHandler {
        fun onItemSelected(secondaryMenuBase: SecondaryMenu?)
    }
}
