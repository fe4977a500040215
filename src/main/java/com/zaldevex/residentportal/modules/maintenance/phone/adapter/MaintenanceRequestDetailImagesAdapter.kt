/*
 * Shows a list of image URLs in a RecyclerView, one read-only item per URL, with the delete icon
 * hidden. setSelectedImageBitmap adds URLs and refreshes the list. onBindViewHolder connects each
 * tap to clickListener and calls setImage, which shows a placeholder and then fetches the bitmap
 * through GlideImageLoader. Each image view's tag holds the URL it was last bound to, so a bitmap
 * that arrives after the view has been reused is dropped. Each item also gets an accessibility
 * description numbered from one.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.ItemMaintenanceRequestDetailImageBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionToView

/**
 * Adapter to display the list of images
 * @param cFragment object of the fragment
 * @param cContext Activity context
 * @param clickListener click listener for image
 */
class MaintenanceRequestDetailImagesAdapter(
    private val cContext: Context,
    private val cFragment: BaseFragment,
    private val clickListener: ((List<String>?, Any?) -> Unit)? = null
) : RecyclerView.Adapter<MaintenanceRequestDetailImagesAdapter.ViewHolder>() {
    /**
     * Only ever grows: nothing in this adapter clears or removes entries.
     */
    private val mDataList: ArrayList<String> = arrayListOf()

    /**
     * Adds images to show
     * @param list image urls to display
     */
    fun setSelectedImageBitmap(list: List<String>) {
        // Appends without clearing, so calling this twice with the same list shows every image
        // twice.
        mDataList.addAll(list)
        notifyDataSetChanged()
    }


    inner class ViewHolder(val binding: ItemMaintenanceRequestDetailImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Hidden because these images can only be viewed here, not removed.
            binding.imgDelete.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayout = ItemMaintenanceRequestDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemLayout)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            // Passes the whole URL list and the tapped index, as Any?, so the receiver can open
            // the full set at that image.
            clickListener?.invoke(mDataList,position)
        }



        setImage(imgUrl = mDataList[position], imgView = holder.binding.imgvSelectedImage)
        // Numbers items from one: position 0 gets the string, two spaces, then "1".
        setContentDescriptionToView(
            holder.binding.cvImgSelectedImage,
            cContext.getString(R.string.uploadedImageOfMaintenanceIssue) + "  " + (position + 1)
        )
    }

    private fun setImage(imgUrl: String?, imgView: ImageView?) {
        try {
            // For a null or empty URL no load starts and the image view shows the placeholder.
            imgView?.tag = imgUrl
            // Resetting to the placeholder first stops a reused view from showing the previous
            // item's bitmap while the new one loads.
            imgView?.setImageResource(R.drawable.ic_placeholder)
            if (!imgUrl.isNullOrEmpty()) {
                if (imgView != null) {
                    try {
                        val pictureModelLoader =
                            GlideImageLoader()
                        pictureModelLoader.loadAndFetchBitmapImage(
                            cContext,
                            imgUrl,
                            object : GlideImageCallbacks {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // The callback can arrive after the view was bound to another
                                    // URL; the tag check drops the stale bitmap so it does not
                                    // replace the current one.
                                    if (imgView.tag == imgUrl) imgView.setImageBitmap(resource)
                                }

                                // On failure the placeholder set earlier stays visible.
                                override fun onLoadFailed(errorDrawable: Drawable?) {

                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            },
                            R.drawable.ic_placeholder
                        )

                    } catch (e: Exception) {
                        // A failure to start the load is logged, and the view keeps the
                        // placeholder.
                        printLoge(this, e.message.toString())
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

}
