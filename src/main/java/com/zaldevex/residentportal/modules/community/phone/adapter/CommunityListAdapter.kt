/*
 * Shows a list of SecondaryMenu entries, passed in once and never changed here, as data-bound rows
 * with a title, an optional subtitle and an optional icon. Row taps go to the ItemClickHandler
 * with the tapped entry. Each position has its own view type, and stable ids come from the entry's
 * title hash.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemCommunityFragmentListBinding
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu

class CommunityListAdapter(
    val mContext: Context,
    private val cCommunityList: List<SecondaryMenu>?,
    private val mItemClickHandler: ItemClickHandler
) :
    RecyclerView.Adapter<CommunityListAdapter.ViewHolder>() {

    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()

    init {
        // With stable ids on, RecyclerView keys rows by getItemId, which here is derived from the
        // title.
        setHasStableIds(true)
    }

    interface ItemClickHandler {
        fun onItemSelected(secondaryMenuBase: SecondaryMenu?)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(
        private val context: Context,
        private val viewBinding: ItemCommunityFragmentListBinding,
        private val clickHandler: ItemClickHandler
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Subtitle and icon hold resource ids that are resolved through the context; a missing one
         * makes its view INVISIBLE, so it still keeps its space in the layout.
         */
        fun bind(communityItem: SecondaryMenu) {
            viewBinding.txtSettingTitle.text = communityItem.getTitleValue(context)

            if (communityItem.description != null) {
                viewBinding.txtSettingSubtitle.text = context.getString(communityItem.description!!)
            } else {
                // Nothing in bind sets these views back to VISIBLE; a holder only ever serves one
                // position because view types are unique per position.
                viewBinding.txtSettingSubtitle.visibility = View.INVISIBLE
            }

            if (communityItem.imageId != null) {
                viewBinding.imgSettingIcon.setImageResource(communityItem.imageId!!)
                viewBinding.imgSettingIcon.isFocusable = false
                viewBinding.imgSettingIcon.removeColorFilter()
            } else {
                viewBinding.imgSettingIcon.visibility = View.INVISIBLE
            }

            // Set Click handler
            viewBinding.clItemAppSetting.setOnClickListener {
                clickHandler.onItemSelected(communityItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return cCommunityList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // Kotlin's hashCode on a null receiver returns 0, so a null list or null title gives id 0.
        return cCommunityList?.get(position)?.title.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewHolder: ViewHolder
        val itemBinding: ItemCommunityFragmentListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_community_fragment_list,
                parent,
                false
            )
        // Strings and images are resolved through the adapter's mContext, not the parent's
        // context.
        viewHolder = ViewHolder(mContext, itemBinding, mItemClickHandler)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list yields no item; getItemCount returns 0 in that case anyway.
        val item: SecondaryMenu? = cCommunityList?.get(position)
        item?.let {
            holder.bind(item)
        }
    }
}
