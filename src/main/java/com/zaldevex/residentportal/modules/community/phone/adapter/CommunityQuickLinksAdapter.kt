/*
 * Shows community quick links as custom row views, each bound with the shared view model. A tap on
 * a row passes that link to the click callback. The list is replaced as a whole through
 * updateCommunityQuickLinksItem, followed by a full redraw.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.ItemForCommunityQuickLinks
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.QuickLink

class CommunityQuickLinksAdapter(
    private var cViewModel: CommunityViewModel,
    private val cOnQuickLinkClick: (QuickLink) -> Unit
) :
    RecyclerView.Adapter<CommunityQuickLinksAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder always creates an ItemForCommunityQuickLinks.
         */
        val mItem: ItemForCommunityQuickLinks = itemView as ItemForCommunityQuickLinks
    }

    private val mCommunityQuickLinks: ArrayList<QuickLink> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // Unique view types per position keep a holder from being reused at another position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = ItemForCommunityQuickLinks(parent.context)
        return ViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return mCommunityQuickLinks.size
    }

    override fun getItemId(position: Int): Long {
        return mCommunityQuickLinks[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val communityQuickLinksModel = mCommunityQuickLinks[position] as QuickLink
        holder.mItem.setCommunityDashboardData(communityQuickLinksModel, cViewModel)
        // The listener covers the whole row view and captures this position's link.
        holder.mItem.setOnClickListener {
            cOnQuickLinkClick(communityQuickLinksModel)
        }
    }

    fun updateCommunityQuickLinksItem(communityQuickLinks: ArrayList<QuickLink>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not change the rows until the next update.
        mCommunityQuickLinks.clear()
        mCommunityQuickLinks.addAll(communityQuickLinks)
        notifyDataSetChanged()
    }
}
