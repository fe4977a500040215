/*
 * RecyclerView adapter that shows one rendered PDF page bitmap per row, in list order. Each holder
 * inflates the item binding, and each bind puts that position's page into the row's image view.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.databinding.ItemTransfermateFileImagesBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class TransferMatePDFViewPhotoAdapter(private val listOfPages: List<Bitmap>) :
    RecyclerView.Adapter<TransferMatePDFViewPhotoAdapter.TransferMateBitmapImagesHolder>() {

    inner class TransferMateBitmapImagesHolder(view: View) :
        BindingViewHolder<ItemTransfermateFileImagesBinding>(view) {
        val context: Context = view.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferMateBitmapImagesHolder {
        return TransferMateBitmapImagesHolder(
            ItemTransfermateFileImagesBinding
                .inflate(parent.context.getLayoutInflater(), parent, false)
                .root
        )
    }

    override fun onBindViewHolder(holder: TransferMateBitmapImagesHolder, position: Int) {
        // Rows are marked non-recyclable before and after binding, so a holder keeps its page
        // bitmap and is not reused for another position.
        holder.setIsRecyclable(false)
        val bitmap = listOfPages[position]
        with(holder) {
            with(binding) {
                ivTransferMateFileImage.setImageBitmap(bitmap)
            }
        }
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        // Row count equals page count. An empty list gives an empty view, but the preview fragment
        // checks for that and shows an error first.
        return listOfPages.size
    }
}
