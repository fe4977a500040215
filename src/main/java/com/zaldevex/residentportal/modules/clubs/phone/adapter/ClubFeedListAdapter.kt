/*
 * Rows are ItemClubCommentFeed views built from cContext. ListAdapter diffs each submitted comment
 * list on a background thread and redraws only the changed rows. isChildList picks which of the
 * two row setters fills a row; both are given the view model and callback.
 */
package com.zaldevex.residentportal.modules.clubs.phone.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.ItemClubCommentFeed
import com.zaldevex.residentportal.common.components.ItemClubFeedCallback
import com.zaldevex.residentportal.modules.clubs.model.Comment
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel

/**
 * The club comment feed. With isChildList the rows are the replies under one comment.
 */
class ClubFeedListAdapter(
    private val cContext: Context,
    private val viewModel: ClubsViewModel?,
    private val itemClubFeedCallback: ItemClubFeedCallback?,
    private val isChildList: Boolean = false
) : ListAdapter<Comment, ClubFeedListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val item: ItemClubCommentFeed) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ItemClubCommentFeed(cContext)
        item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isChildList) holder.item.setClubFeedChildListItemData(getItem(position), viewModel, itemClubFeedCallback)
        else holder.item.setClubFeedParentListItemData(getItem(position), viewModel, itemClubFeedCallback)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Comment>() {
            // Rows are matched by commentId, so two comments with equal ids count as the same row,
            // and a changed id becomes a remove plus an insert.
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment) = oldItem.commentId == newItem.commentId
            // Content comparison relies on Comment's equals; without an override it is identity,
            // so every newly parsed comment redraws its row.
            override fun areContentsTheSame(oldItem: Comment, newItem: Comment) = oldItem == newItem
        }
    }
}
