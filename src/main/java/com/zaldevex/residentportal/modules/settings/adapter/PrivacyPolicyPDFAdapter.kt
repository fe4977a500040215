/*
 * Shows one privacy-policy page image per PrivacyPolicyPdfModel in a RecyclerView, using a single
 * BitmapImagesHolder type. The list size sets the item count, and each bind copies the model's
 * bitmap into the page ImageView.
 */
package com.zaldevex.residentportal.modules.settings.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.databinding.ItemPrivacyPolicyPdfImagesBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.settings.model.PrivacyPolicyPdfModel

class PrivacyPolicyPDFAdapter(
    private val privacyPolicyPdfModelList: List<PrivacyPolicyPdfModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // ================= ViewHolders =============
    class BitmapImagesHolder(view: View) : BindingViewHolder<ItemPrivacyPolicyPdfImagesBinding>(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BitmapImagesHolder {
        val binding: ItemPrivacyPolicyPdfImagesBinding = ItemPrivacyPolicyPdfImagesBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return BitmapImagesHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A page whose bitmap is null leaves the ImageView untouched. Turning recycling off keeps
        // a reused holder from still showing another position's page.
        holder.setIsRecyclable(false)
        when (holder) {
            is BitmapImagesHolder -> {
                val holder = holder
                // Holds the page bitmap, not a view group; when it is null, nothing is set.
                val viewGroup = privacyPolicyPdfModelList[position].bitmapImage
                if (viewGroup != null)
                    holder.binding.ivPrivacyPolicyPage.setImageBitmap(viewGroup)
            }
        }
    }

    override fun getItemCount(): Int {
        return privacyPolicyPdfModelList.size
    }
}
