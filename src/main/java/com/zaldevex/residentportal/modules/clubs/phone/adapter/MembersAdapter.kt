/*
 * Shows member avatars and names from either a club member list or an event member list, with one
 * MembersImageWithNameView per row. getItemCount decides which list is active and records the
 * choice in moduleName. onBindViewHolder then passes that value to each view, so the count has to
 * be taken before rows are bound.
 */
package com.zaldevex.residentportal.modules.clubs.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.MembersImageWithNameView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.clubs.model.MemberDetail
import com.zaldevex.residentportal.modules.events.phone.model.EventMemberDetailsModel

class MembersAdapter(
    var cContext: Context,
    var mMembersList: List<MemberDetail>?,
    var mEventMembersList: List<EventMemberDetailsModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by getItemCount, which leaves it unchanged when both lists are null or empty.
     */
    var moduleName: AppConstants.Module? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mItem: MembersImageWithNameView = view as MembersImageWithNameView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(MembersImageWithNameView(cContext))
    }

    override fun getItemCount(): Int {

        // Club members take precedence; event members are shown only when there are none.
        if (mMembersList != null && !mMembersList.isNullOrEmpty()) {
            moduleName = AppConstants.Module.CLUBS
            return mMembersList?.size ?: 0
        } else if (mEventMembersList != null && !mEventMembersList.isNullOrEmpty()) {
            moduleName = AppConstants.Module.EVENTS
            return mEventMembersList?.size ?: 0
        }

        // Both lists are null or empty, so no rows are shown.
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Uses the same precedence as getItemCount, so the position indexes the list that was
        // counted. Example: 3 club members and 5 event members give a count of 3, and each row is
        // bound from the club list with CLUBS.
        if (mMembersList != null && !mMembersList.isNullOrEmpty()) {
            val viewHolder = holder as ViewHolder
            viewHolder.mItem.setImageAndText(
                mMembersList!![position].memberProfileImageURL,
                mMembersList!![position].memberName,
                moduleName
            )
        } else if (mEventMembersList != null && !mEventMembersList.isNullOrEmpty()) {
            val viewHolder = holder as ViewHolder
            viewHolder.mItem.setImageAndText(
                mEventMembersList!![position].profileImageStringValue,
                mEventMembersList!![position].nameStringValue,
                moduleName
            )
        }
    }

}
