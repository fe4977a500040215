/*
 * Shows a list of PropertyService records as ServicesOptionsItem rows and passes taps back through
 * the cPropertyServices callback. onCreateViewHolder builds each row from cContext.
 * onBindViewHolder fills the row with the record at its position. It then starts a Glide bitmap
 * load, whose callbacks set either the image or a placeholder along with the image's accessibility
 * text. Last, it attaches the click listener. The context and list are mutable fields shared by
 * every bind, and a null list yields an empty list.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyService
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader

class ServiceOptionsAdapter(
    var cContext: Context?, var cListOfOptions: List<PropertyService>?,
    var cPropertyServices: (PropertyService) -> Unit
) : RecyclerView.Adapter<ServiceOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // If cContext is null, item is null and the non-null assertion on the next line throws
        // NullPointerException.
        val item = cContext?.let { ServicesOptionsItem(it) }
        return ViewHolder(item!!)

    }

    /**
     * A null list reports zero rows, so onBindViewHolder is never called in that case.
     */
    override fun getItemCount() = cListOfOptions?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = cListOfOptions?.get(position)
        holder.mItem.setData(record, cContext)
        // The row itself is hidden from accessibility services, and the image is described
        // separately through setAccessibilityToImage.
        holder.mItem?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        // The load starts only when the parsed URL is non-null and not blank.
        record?.parseImageUrl()?.let { serviceImageUrl ->
            if (serviceImageUrl.isNotBlank()) {
                cContext?.let { context ->
                    holder.mItem?.binding?.imgServiceOption?.let {
                        try {
                            cContext?.let { context ->
                                GlideImageLoader().loadAndFetchBitmapImage(
                                    context,
                                    record?.parseImageUrl(),
                                    object : GlideImageCallbacks {
                                        // On success the bitmap replaces the image, and the
                                        // service name is set as the image's accessibility text
                                        // with the flag true.
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            holder.mItem?.binding?.imgServiceOption?.setImageBitmap(
                                                resource
                                            )
                                            record?.parseName()?.let {
                                                holder.mItem?.setAccessibilityToImage(true, it)
                                            }
                                        }

                                        // On failure the ic_placeholder drawable is shown, and the
                                        // name is passed with the flag false.
                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            holder.mItem?.binding?.imgServiceOption?.setImageDrawable(
                                                cContext?.getDrawable(R.drawable.ic_placeholder)
                                            )
                                            record?.parseName()?.let {
                                                holder.mItem?.setAccessibilityToImage(false, it)
                                            }
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {

                                        }
                                    },
                                    R.drawable.ic_placeholder
                                )
                            }
                        } catch (exception: Exception) {
                            // Exceptions thrown while starting the load are logged, so binding
                            // goes on and the row still gets its click listener.
                            printLoge(this, exception.message.toString())
                        }
                    }
                }
            }
        }
        try {
            holder.mItem?.setOnClickListener {
                // Tapping forwards the bound record to the callback only when that record is
                // non-null.
                record?.let { service -> cPropertyServices(service) }
            }
        } catch (exception: Exception) {
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This cast relies on onCreateViewHolder always creating ServicesOptionsItem views.
         */
        val mItem: ServicesOptionsItem = itemView as ServicesOptionsItem
    }
}
