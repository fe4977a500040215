/*
 * Adapts a list of quick links into a RecyclerView where each row is a
 * ReskinItemForCommunityQuickLinks view. Rows are bound with the shared CommunityViewModel, and
 * clicks go back through the constructor callback. The adapter keeps its own copy of the links,
 * and only updateCommunityQuickLinksItem replaces that copy.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.reskin.ReskinItemForCommunityQuickLinks
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.QuickLink

class ReskinCommunityNewQuickLinksAdapter(
        private var cViewModel: CommunityViewModel,
        private val cOnQuickLinkClick: (item: QuickLink) -> Unit,
) :

        RecyclerView.Adapter<ReskinCommunityNewQuickLinksAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItem: ReskinItemForCommunityQuickLinks
        init {
            // The cast succeeds because onCreateViewHolder only ever builds
            // ReskinItemForCommunityQuickLinks views for this holder.
            mItem = itemView as ReskinItemForCommunityQuickLinks
        }
    }

    private val mCommunityQuickLinks = ArrayList<QuickLink>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context: Context = parent.context

        val cCommunityNewQuickLinksView =
                ReskinItemForCommunityQuickLinks(context)
        return ViewHolder(cCommunityNewQuickLinksView)
    }

    override fun getItemCount(): Int {
        return mCommunityQuickLinks.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the link's hashCode widened to Long, so two links with equal hash codes get
        // the same id.
        return mCommunityQuickLinks[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lCommunityQuickLinksModel: QuickLink = mCommunityQuickLinks[position]
        holder.mItem.setCommunityDashboardData(lCommunityQuickLinksModel, cViewModel)
        // The listener captures the link bound here, so a click reports the item at this position
        // as of the last bind.
        holder.mItem.setOnClickListener { cOnQuickLinkClick(lCommunityQuickLinksModel) }
    }

    fun updateCommunityQuickLinksItem(communityQuickLinks: ArrayList<QuickLink>) {
        // Copying into the owned list means later changes to the caller's list don't reach the
        // adapter until the next call; notifyDataSetChanged then rebinds every row.
        mCommunityQuickLinks.clear()
        mCommunityQuickLinks.addAll(communityQuickLinks)
        notifyDataSetChanged()
    }
}
