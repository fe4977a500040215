/*
 * RecyclerView adapter for the charity list. Each row shows the charity's name and description and
 * an image loaded asynchronously through GlideImageLoader, and its select button reports the row's
 * position to mCallBack. Because holders are recycled, every bind resets the row's text and
 * placeholder image. Each ImageView is tagged with the URL it currently expects, so callbacks from
 * an earlier bind are dropped.
 */
package com.zaldevex.residentportal.modules.payments.donation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.modules.payments.donation.model.Charity
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader

class CharityListAdapter (
    private var listOfCharities : ArrayList<Charity>?,
    var context : Context?,
    private val mCallBack: (index: Int) -> Unit
) : RecyclerView.Adapter<CharityListAdapter.ViewHolder> () {

    /**
     * Child views are looked up once per holder, not on every bind.
     */
    inner class ViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
        var imgCharityImage : ImageView? = null
        var txtCharityName: TextView? = null
        var txtCharityDetails : TextView? = null
        var btnSelect: MidSmallMiniButtonView? = null

        init {
            imgCharityImage = itemView.findViewById(R.id.imgCharityImage)
            txtCharityName = itemView.findViewById(R.id.txtCharityName)
            txtCharityDetails = itemView.findViewById(R.id.txtCharityDetails)
            btnSelect = itemView.findViewById(R.id.btnSelect)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_charity_list, parent,  false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setData(listOfCharities?.get(position), holder)

        // The listener is replaced on every bind and captures the position at bind time, which the
        // callback receives as an index into listOfCharities.
        holder.btnSelect?.setOnClickListener{
            mCallBack.invoke(position)
        }
    }

    private fun setData(record: Charity?, holder: ViewHolder) {

        // A missing record or field becomes empty text, so a recycled row never keeps the previous
        // item's text.
        holder.txtCharityName?.text = record?.nameStringValue ?: ""
        holder.txtCharityDetails?.text = record?.descriptionStringValue ?: ""
        showImage(record?.imageUrlString ?: "", holder.imgCharityImage)

    }

    private fun showImage(imageUrl: String, imgCharityImage: ImageView?) {
        // The placeholder is shown first, so a recycled view does not display the previous row's
        // bitmap while the new one loads.
        imgCharityImage?.setImageDrawable(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_placeholder) }
        )
        // Records which image this view currently expects, so late results for an earlier bind are ignored.
        imgCharityImage?.setTag(R.id.imgCharityImage, imageUrl)

        if (imageUrl.isValidString() && imgCharityImage != null) {
            // Recycled holders may have been hidden for an item without an image
            imgCharityImage.setVisibility(true)
            GlideImageLoader().loadAndFetchBitmapImage(
                context,
                imageUrl,
                object : GlideImageCallbacks {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // If a view bound to URL A is rebound to URL B before A finishes loading,
                        // the tag now reads B, so A's late bitmap is discarded.
                        if (imgCharityImage.getTag(R.id.imgCharityImage) != imageUrl) return
                        imgCharityImage.setImageBitmap(resource)
                    }

                    // A failed load falls back to the placeholder, but only if the view still
                    // expects this URL.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (imgCharityImage.getTag(R.id.imgCharityImage) != imageUrl) return
                        imgCharityImage.setImageDrawable(
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.ic_placeholder
                                )
                            }
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

        } else {
            // The tag has already been updated above, so any pending load for the previous URL
            // cannot repopulate this hidden view.
            imgCharityImage?.setVisibility(false)
        }

    }

    override fun getItemCount(): Int {
        return listOfCharities?.size ?: 0
    }
}
