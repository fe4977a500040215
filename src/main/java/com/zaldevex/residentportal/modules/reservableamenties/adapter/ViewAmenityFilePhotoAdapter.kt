/*
 * Shows amenity file models as images in a RecyclerView. Each row inflates the amenity image item
 * layout and wraps its root in a binding holder. On bind, the row shows the model's bitmap when
 * one is present.
 */
package com.zaldevex.residentportal.modules.reservableamenties.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.databinding.ItemAmenityImagesBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.reservableamenties.model.ViewAmenityFileModel

class ViewAmenityFilePhotoAdapter(
    private val amenityFileModelArrayList: List<ViewAmenityFileModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AmenityBitmapImagesHolder(view: View) :
        BindingViewHolder<ItemAmenityImagesBinding>(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAmenityImagesBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return AmenityBitmapImagesHolder(binding.root)

    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same value, the list size, so all rows share one view type;
        // onCreateViewHolder ignores viewType either way.
        return amenityFileModelArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AmenityBitmapImagesHolder).setIsRecyclable(false)
        val bitmapImage = amenityFileModelArrayList[position].bitmapImage
        // A null bitmap leaves the image view as inflated. The holder was just marked
        // non-recyclable, so it is not reused for another position.
        bitmapImage?.let {
            (holder.binding as ItemAmenityImagesBinding).ivAmenityFile
                .setImageBitmap(bitmapImage)
        }
    }

    override fun getItemCount(): Int {
        return amenityFileModelArrayList.size
    }
}
