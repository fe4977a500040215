/*
 * Shows a list of SecondaryMenu entries as settings-style rows, each with a title, an optional
 * subtitle and an optional icon, and passes row taps to ItemClickHandler. The adapter uses stable
 * ids built from each title's hash. Each position gets its own view type. The subtitle is built
 * from a string resource id, and one id is formatted as a plural.
 */
package com.zaldevex.residentportal.modules.leaseoptions.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.databinding.ItemAppSettingsBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class LeaseOptionsListAdapter(
    private val context: Context?,
    private val cMyApartmentList: List<SecondaryMenu?>?,
    private val cItemClickHandler: ItemClickHandler
) : RecyclerView.Adapter<LeaseOptionsListAdapter.ViewHolder>() {

    init {
        // Stable ids come from getItemId. A null entry or a null title hashes to 0, so every such
        // row gets id 0.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAppSettingsBinding.inflate(parent.context.getLayoutInflater(), parent, false).root)

    override fun getItemCount() = cMyApartmentList?.size ?: 0

    /**
     * Because the view type is the position, a holder is only reused for the same position. This
     * keeps a subtitle or icon that was hidden at one position from showing up on another row.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int) = cMyApartmentList?.get(position)?.title.hashCode().toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            txtSettingTitle.text = cMyApartmentList?.get(position)?.getTitleValue(context)
            // A null description leaves the subtitle INVISIBLE rather than GONE, so the row keeps
            // its height.
            cMyApartmentList?.get(position)?.description?.let {
                txtSettingSubtitle.text =
                    getDynamicUnitTextForSubTitle(cMyApartmentList[position]?.description)
            } ?: run {
                txtSettingSubtitle.visibility = View.INVISIBLE
            }
            cMyApartmentList?.get(position)?.imageId?.let {
                cMyApartmentList[position]?.imageId?.let { imageId -> imgvSettingIcon.setImageResource(imageId) }
            } ?: run {
                imgvSettingIcon.visibility = View.INVISIBLE
            }
            // The lambda captures the position at bind time and sends the entry at that index to
            // the handler, which may be null.
            clItemAppSetting.setOnClickListener {
                cItemClickHandler.onItemSelected(cMyApartmentList?.get(position))
            }
            imgvSettingIcon.isFocusable = false
        }
    }

    /**
     * A null id returns "". R.string.subRequestTransfer is formatted through the plurals resource
     * with the application instance. Any other id is read with getString, and the result is ""
     * when the context is null.
     */
    private fun getDynamicUnitTextForSubTitle(descriptionResourceId: Int?): String {
        var helpText = ""
        if (descriptionResourceId == null) return helpText
        when (descriptionResourceId) {
            R.string.subRequestTransfer -> {
                helpText = CommonUtilityHelper.getDynamicUnitText(
                    ApplicationClass.getInstance(), R.plurals.formatSubRequestTransferDynamic,
                    descriptionResourceId
                )
            }
            else -> {
                helpText = context?.getString(descriptionResourceId) ?: ""
            }
        }
        return helpText
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder<ItemAppSettingsBinding>(itemView)

    interface ItemClickHandler {
        fun onItemSelected(secondaryMenuBase: SecondaryMenu?)
    }
}
