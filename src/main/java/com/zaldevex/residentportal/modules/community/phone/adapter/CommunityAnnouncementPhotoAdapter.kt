/*
 * Shows an announcement as a list of rows, each either a bitmap picture or a details row with a
 * date and a description. Each row's model carries a viewType: getItemViewType reduces it to 1 or
 * 2, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder it
 * gets. A details row reads the data list and the dialog view model together at bind time, because
 * the view model turns the raw date and description strings into the text shown.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.common.components.zoomImageview.PhotoView
import com.zaldevex.residentportal.databinding.ItemAnnouncementImagesBinding
import com.zaldevex.residentportal.databinding.ItemAnnouncmentPdfDetailsBinding
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementDialogViewModel
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementPdfAdapterModel
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder

/**
 * Reads the list passed in without copying it, so changes a caller makes to that ArrayList show up
 * on the next bind.
 */
class CommunityAnnouncementPhotoAdapter(
    private var cViewModel: AnnouncementDialogViewModel,
    private val cAnnouncementData: ArrayList<AnnouncementPdfAdapterModel>,
    val context: Context,
    val cFragment: Fragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View type 1 shows an image, any other type shows the announcement details.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_announcement_images,
                parent,
                false
            )
            BitmapImagesHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_announcment_pdf_details,
                parent,
                false
            )
            AnnouncementViewHolder(view)
        }
    }

    /**
     * Any viewType other than 1, such as 0 or 3, becomes 2, so onCreateViewHolder only ever sees
     * two values and every non-1 row uses the details layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (cAnnouncementData[position].viewType == 1) {
            1
        } else {
            2
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is marked not recyclable both before and after binding, so RecyclerView keeps
        // each bound row's view rather than reusing it for another position.
        holder.setIsRecyclable(false)
        if (holder is BitmapImagesHolder) {
            val bitmapImage = cAnnouncementData.get(position).bitmapImage
            // A null bitmap leaves the image view as inflated, with no picture set.
            if (bitmapImage != null) {
                holder.imageView.setImageBitmap(bitmapImage)
            }
        } else if (holder is AnnouncementViewHolder) {
            // Any exception thrown while filling the details row is caught and dropped, so the row
            // can stay partly bound instead of failing the bind.
            try {
                // The view model turns the announcement's published-on string into the date text.
                // A null announcement passes null to that call.
                if (holder.binding?.txtDate != null) {
                    val dateToShowUpdatedAt: String? = cViewModel?.getStartMonthAndDate(
                        cAnnouncementData[position].announcement?.publishedOnStringValue
                    )
                    holder.binding?.txtDate?.setText(dateToShowUpdatedAt)
                }

                val text: String? =
                    cAnnouncementData[position].announcement?.descriptionStringValue
                if (text != null) {
                    // The description is shown only when the view model turns the raw text into a
                    // non-null, non-blank value; otherwise the description view is hidden. A null
                    // raw text skips both branches and leaves the view as inflated.
                    if ((cViewModel?.getHtmlDescription(text)) != null && (!cViewModel?.getHtmlDescription(
                            text
                        ).isNullOrBlank())
                    ) {
                        holder.binding?.txtAnnouncementDescription?.setText(
                            cViewModel?.getHtmlDescription(text)
                        )
                    } else {
                        holder.txtAnnouncementDescription?.setVisibility(View.GONE)
                    }
                }
            } catch (_: Exception) {

            }

        }
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return cAnnouncementData.size
    }

    /**
     * Exposes the description view from the binding so the bind step can hide it.
     */
    class AnnouncementViewHolder(view: View) :
        BindingViewHolder<ItemAnnouncmentPdfDetailsBinding>(view) {
        val txtAnnouncementDescription: TextViewBlackPrimary =
            binding.txtAnnouncementDescription
    }

    /**
     * Exposes the image view from the binding so the bind step can set the bitmap on it.
     */
    class BitmapImagesHolder(view: View) :
        BindingViewHolder<ItemAnnouncementImagesBinding>(view) {
        val imageView: PhotoView = binding.ivAnnouncement
    }
}
