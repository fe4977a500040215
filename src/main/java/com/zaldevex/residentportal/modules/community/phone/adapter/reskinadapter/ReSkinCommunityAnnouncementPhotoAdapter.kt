/*
 * Shows announcement images in a RecyclerView, one row per AnnouncementPdfAdapterModel entry, from
 * bitmaps the entries already hold.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemAnnouncementImagesBinding
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementPdfAdapterModel
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder

class ReSkinCommunityAnnouncementPhotoAdapter constructor(
    private val cAnnouncementData: ArrayList<AnnouncementPdfAdapterModel>,
    val context: Context,
    val cFragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_announcement_images, parent, false)
        return BitmapImagesHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView counts setIsRecyclable calls: each false must be matched by a true before
        // the holder can be recycled. With two false calls on every bind, these rows stay
        // non-recyclable.
        holder.setIsRecyclable(false)

        if (holder is BitmapImagesHolder) {
            val data = cAnnouncementData[position]
            val bitmap = data.bitmapImage
            // A null bitmap leaves the image view as inflated.
            bitmap?.let {
                holder.binding.ivAnnouncement.setImageBitmap(it)
            }
        }
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return cAnnouncementData.size
    }

    class BitmapImagesHolder(view: View) : BindingViewHolder<ItemAnnouncementImagesBinding>(view)
}
