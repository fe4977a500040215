/*
 * Lists club or event attendees in a RecyclerView, showing each row's name and profile image, with
 * the name's initials as a fallback when the image fails to load. onBindViewHolder picks the row
 * setup by the item's runtime type. MemberDetail and EventMemberDetailsModel go through identical
 * steps, and items of any other type are left unbound, so a recycled row keeps its earlier
 * contents. Each setup hides the initials text first; the image callback shows it again only on
 * failure.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.setImage as loadImage
import com.zaldevex.residentportal.databinding.LayoutItemCommonDetailMemberAttendingBinding
import com.zaldevex.residentportal.modules.base.BaseBindingViewHolder
import com.zaldevex.residentportal.modules.clubs.model.MemberDetail
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.events.phone.model.EventMemberDetailsModel

/**
 * T is left open so one adapter can hold either model type. The list is kept as given and never
 * changed here.
 */
class AttendeesAdapter<T : Any> (
    private val listOfMembers: List<T>
) : RecyclerView.Adapter<AttendeesAdapter<T>.AttendeesViewHolder>() {

    inner class AttendeesViewHolder(view: View) : BaseBindingViewHolder<LayoutItemCommonDetailMemberAttendingBinding>(view) {
        /**
         * Starts an image load into imageviewAttendee. When the image is ready, the callback hides
         * the initials text; when the load fails, it fills that text with the initials of name and
         * shows it. Nothing happens if the binding or its image view is null.
         */
        fun setImage(imgUrl: String?, name: String?) {
            binding?.imageviewAttendee?.let {
                with(it) {
                    loadImage(imgUrl, 0, mOnGlideImageCallback = object :
                        OnGlideImageCallback {
                        override fun onResourceReady() {
                            binding?.txtViewRoundedCornerText?.visibility = View.GONE
                        }

                        override fun onLoadFailed() {
                            val initial = getInitials(name)

                            with(binding?.txtViewRoundedCornerText) {
                                this?.text = initial
                            }
                            binding?.txtViewRoundedCornerText?.visibility = View.VISIBLE
                        }

                        override fun onLoadCleared() { }
                    })
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfMembers.size
    }

    private fun getItem(position: Int): T {
        return listOfMembers[position]
    }

    override fun onBindViewHolder(holder: AttendeesViewHolder, position: Int) {
        val item = getItem(position)

        when (item) {
            is MemberDetail -> {
                setClubMembers(holder, item)
            }

            is EventMemberDetailsModel -> {
                setEventMember(holder, item)
            }
        }
    }

    private fun setClubMembers(holder: AttendeesViewHolder, item: MemberDetail) {
        // Hidden before the load so that a reused row does not keep showing the previous member's
        // initials over a new image.
        holder.binding?.txtViewRoundedCornerText?.visibility = View.GONE
        with(item) {
            holder.setImage(profileImageUrl, name)
            holder.binding?.txtViewReSkinDetailCreatedBy?.text = name
        }
    }

    private fun setEventMember(holder: AttendeesViewHolder, item: EventMemberDetailsModel) {
        holder.binding?.txtViewRoundedCornerText?.visibility = View.GONE
        with(item) {
            holder.setImage(profileImageUrl, name)
            holder.binding?.txtViewReSkinDetailCreatedBy?.text = name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeesViewHolder {
        val context = parent.context
        // Inflated without the parent, so the root gets no layout params from the RecyclerView at
        // inflation.
        val binding = LayoutItemCommonDetailMemberAttendingBinding.inflate(context.getLayoutInflater())
        return AttendeesViewHolder(binding.root)
    }

    /**
     * Splits on single spaces and takes the uppercased first character of the first and last
     * words, joined by a space. For example, "jane doe" gives "J D", and "jane" gives "J J"
     * because the first and last word are the same. A null or empty name gives " ", because both
     * fallbacks are empty strings and listOfNotNull keeps them.
     */
    fun getInitials(name: String?): String {
        val words = name?.split(" ")
        val firstInitial = words?.firstOrNull()?.firstOrNull()?.uppercaseChar() ?: ""
        val lastInitial = words?.lastOrNull()?.firstOrNull()?.uppercaseChar() ?: ""
        return listOfNotNull(firstInitial, lastInitial).joinToString(" ")
    }
}
