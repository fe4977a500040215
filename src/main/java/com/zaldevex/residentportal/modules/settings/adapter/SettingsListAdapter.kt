/*
 * Builds the settings menu from a nullable list of SecondaryMenu entries and passes taps back
 * through ItemClickHandler. Each row shows a title, an optional subtitle from a string resource
 * and an optional icon. Row ids come from each title's hash, and a null list shows no rows.
 */
package com.zaldevex.residentportal.modules.settings.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.databinding.ItemAppSettingsBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu

class SettingsListAdapter(
    private val mContext: Context,
    private val mSettingsList: List<SecondaryMenu>?,
    private val cItemClickHandler: ItemClickHandler
) : RecyclerView.Adapter<SettingsListAdapter.SettingViewHolder>() {

    /**
     * Receives the SecondaryMenu of the row the user tapped.
     */
    interface ItemClickHandler {
        fun onItemSelected(secondaryMenuBase: SecondaryMenu?)
    }

    class SettingViewHolder(itemView: View) : BindingViewHolder<ItemAppSettingsBinding>(itemView)

    init {
        /**
         * With stable ids, RecyclerView matches rows across data changes by getItemId. This is set
         * in init, before any observer is registered.
         */
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val binding =
            ItemAppSettingsBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return SettingViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mSettingsList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // The id is the title's hashCode widened to Long, so a title with hash 42 gives 42L. A
        // null title gives 0, and rows with equal titles get the same id.
        return mSettingsList?.get(position)?.title?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {

        // A null list or a position out of range binds nothing.
        val item = mSettingsList?.getOrNull(position) ?: return

        holder.binding.txtSettingTitle.text = item.getTitleValue(mContext)

        // The subtitle is hidden with INVISIBLE, so it still takes up its space in the row.
        if (item.description != null) {
            holder.binding.txtSettingSubtitle.text = item.description?.let { mContext.getString(it) }
        } else {
            holder.binding.txtSettingSubtitle.visibility = View.INVISIBLE
        }

        // When imageId is null, the icon stays as it was inflated.
        item.imageId?.let { holder.binding.imgvSettingIcon.setImageResource(it) }

        holder.binding.clItemAppSetting.setOnClickListener {
            cItemClickHandler.onItemSelected(item)
        }

        // The icon cannot take focus, so focus stays on the clickable row.
        holder.binding.imgvSettingIcon.isFocusable = false

    }

    /**
     * Each position gets its own view type, so holders are pooled per position. onCreateViewHolder
     * ignores viewType and inflates the same layout for every row.
     */
    override fun getItemViewType(position: Int) = position
}
