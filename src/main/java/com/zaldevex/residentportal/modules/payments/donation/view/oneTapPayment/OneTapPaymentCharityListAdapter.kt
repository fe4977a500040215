/*
 * Shows charities as selectable rows for a one-tap donation and keeps a single selected index in
 * the adapter. Each ViewHolder binds the charity's name, an optional website link and an optional
 * image loaded through GlideImageLoader. Only the row at the selected index gets the black border
 * and the tick. Tapping a row stores its position through selectCharity, which rebinds every row,
 * and then passes the position to the onCharitySelected lambda. Image callbacks compare against
 * the holder's last bound URL, so a recycled row ignores results meant for an earlier charity.
 */
package com.zaldevex.residentportal.modules.payments.donation.view.oneTapPayment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.ItemRpCharityListBinding
import com.zaldevex.residentportal.modules.payments.donation.model.Charity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader

class OneTapPaymentCharityListAdapter(
    private var context: Context?,
    private var listOfCharities: ArrayList<Charity>?,
    private val onCharitySelected: (Int) -> Unit
) :
    RecyclerView.Adapter<OneTapPaymentCharityListAdapter.ViewHolder>() {
    /**
     * Position of the selected row, or -1 when nothing is chosen; -1 never equals a bound
     * position, so every row starts unselected.
     */
    private var currentlySelectedCharityIndex: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding : ItemRpCharityListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_rp_charity_list, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listOfCharities?.get(position), position)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created or bound.
        return listOfCharities?.size ?: 0
    }

    inner class ViewHolder(val binding: ItemRpCharityListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * URL of the charity this holder was last bound to; Glide callbacks check against it
         * because a recycled holder can receive a new charity before an older load finishes.
         */
        private var boundImageUrl: Any? = null

        fun bind(charity: Charity?, position: Int) {
            // The selected index is stored before onCharitySelected runs, so the caller is
            // notified only after the adapter state has changed.
            binding.root.setOnClickListener {
                selectCharity(position)
                onCharitySelected.invoke(position)
            }
            if (isValidString(charity?.websiteUrlStringValue)) {
                binding.txtViewWebsite.apply {
                    setOnClickListener {
                        CommonUtilityHelper.openUrlInBrowser(
                            context,
                            charity?.websiteUrlStringValue
                        )
                    }
                    visibility = View.VISIBLE
                }
            } else binding.txtViewWebsite.visibility = View.GONE

            // This listener replaces the one set above, so it is the one that runs, and it checks
            // the URL again when the link is tapped.
            binding.txtViewWebsite.setOnClickListener {
                if (isValidString(charity?.websiteUrlStringValue)) {
                    CommonUtilityHelper.openUrlInBrowser(
                        context,
                        charity?.websiteUrlStringValue
                    )
                }
            }

            binding.txtCharityName.text = charity?.nameStringValue ?: ""

            // Example: with index 2 selected, row 2 gets the black border and a visible tick,
            // while rows 0 and 1 get the light gray border and no tick. Both branches set the
            // border and the tick, so a recycled row does not keep its old styling.
            if (position == currentlySelectedCharityIndex) {
                binding.constraintContainer.background = context?.let {
                    AppCompatResources.getDrawable(it,
                        R.drawable.reskin_item_selected_boarder_black
                    )
                }
                binding.imgTickMark.visibility = View.VISIBLE
                binding.imgTickMark.colorFilter = null
            } else {
                binding.constraintContainer.background = context?.let {
                    AppCompatResources.getDrawable(it,
                        R.drawable.reskin_item_selected_boarder_light_gray
                    )
                }
                binding.imgTickMark.visibility = View.GONE
            }

            val imageUrl = charity?.imageUrlString
            // This is set even when the new URL is invalid, so a pending load from an earlier
            // binding is still ignored.
            boundImageUrl = imageUrl
            if (isValidString(charity?.imageUrlString)) {
                // The card is hidden and the old bitmap cleared until the new load succeeds, so a
                // recycled row never shows another charity's picture.
                binding.crdCharityImageContainer.visibility = View.GONE
                binding.imgCharityImage.setImageDrawable(null)
                GlideImageLoader().loadAndFetchBitmapImage(context,
                    charity?.imageUrlString,
                object : GlideImageCallbacks {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Example: a holder is bound to charity A and then recycled to charity B;
                        // when A's bitmap arrives, boundImageUrl holds B's URL, so the result is
                        // dropped.
                        if (boundImageUrl != imageUrl) return
                        binding.crdCharityImageContainer.visibility = View.VISIBLE
                        binding.imgCharityImage.apply {
                            setImageBitmap(resource)
                            colorFilter = null
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (boundImageUrl != imageUrl) return
                        binding.crdCharityImageContainer.visibility = View.GONE
                    }
                })
            } else binding.crdCharityImageContainer.visibility = View.GONE
        }
    }

    private fun selectCharity(position: Int) {
        // notifyDataSetChanged rebinds every row, which is how the previously selected row loses
        // its border and tick.
        currentlySelectedCharityIndex = position
        notifyDataSetChanged()
    }
}
