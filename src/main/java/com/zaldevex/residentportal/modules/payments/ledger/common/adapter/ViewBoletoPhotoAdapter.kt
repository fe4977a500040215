/*
 * Shows the bitmaps held in a list of ViewBoletoModel entries, one image per row, using the
 * announcement-image item layout. Each row gets its own holder that is never recycled.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.databinding.ItemAnnouncementImagesBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.payments.ledger.common.model.ViewBoletoModel

class ViewBoletoPhotoAdapter(private val boletoModelList: ArrayList<ViewBoletoModel>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemAnnouncementImagesBinding.inflate(getLayoutInflater(parent.context), parent, false)
    return BitmapImagesHolder(binding.root)
  }

  /**
   * Every position returns the same view type, equal to the current list size, and
   * onCreateViewHolder ignores it, so all rows are built alike.
   */
  override fun getItemViewType(position: Int): Int = boletoModelList.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val bitmapHolder = holder as BitmapImagesHolder
    // With recycling off, a holder never shows another entry's image, which matters because a null
    // bitmap sets nothing.
    holder.setIsRecyclable(false)
    val bitmap = boletoModelList[position].bitmapImage
    // A null bitmap leaves the image view as the layout defines it.
    if (bitmap != null) {
      bitmapHolder.binding.ivAnnouncement.setImageBitmap(bitmap)
    }
  }

  override fun getItemCount(): Int = boletoModelList.size

  class BitmapImagesHolder(view: View) :
    BindingViewHolder<ItemAnnouncementImagesBinding>(view)

}
