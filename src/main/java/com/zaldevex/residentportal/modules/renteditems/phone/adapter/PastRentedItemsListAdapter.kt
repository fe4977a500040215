/*
 * Lists past rentals in an inflated row layout. Each row shows the item name, the rent amount, a
 * date or a count from the rentable-items model, and an image loaded through Glide. The list
 * starts empty and is filled through updateList, which redraws every row. Tapping a row's inner
 * container passes its item to the callback given at construction.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.modules.renteditems.phone.model.PastRentedItemsModel
import com.zaldevex.residentportal.modules.renteditems.phone.viewmodel.RentableItemsModel
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.RentableItemAccessibilityHelper

class PastRentedItemsListAdapter(
    val mContext: Context,
    var mViewModel: RentableItemsModel?,
    listOfPastRentedItem: ArrayList<PastRentedItemsModel>,
    private val adapterCallback: ((PastRentedItemsModel) -> Unit)
) : RecyclerView.Adapter<PastRentedItemsListAdapter.ViewHolder>() {

    /**
     * This list starts empty, and updateList replaces it with a fresh copy each time it is called.
     */
    var mListOfPastRentedItem: ArrayList<PastRentedItemsModel> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(listOfPastRentedItem: ArrayList<PastRentedItemsModel>) {
        // The old list is emptied before the swap. The adapter then keeps a copy of the
        // caller's list, not the list itself.
        this.mListOfPastRentedItem.clear()
        this.mListOfPastRentedItem = ArrayList(listOfPastRentedItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(
            R.layout.layout_past_rented_item, parent, false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mListOfPastRentedItem.size
    }

    /**
     * Ids come from the item's hash code, so equal items share an id. RecyclerView uses them only
     * when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return mListOfPastRentedItem[position].hashCode().toLong()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val pastRentedItem = mListOfPastRentedItem[position]
        holder.bind(pastRentedItem)
    }

    /**
     * Every position gets its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when the layout has no view with that id, so every use below
         * goes through a safe call.
         */
        private val txt1: TextView? = itemView.findViewById(R.id.txt1)
        private val txt2: TextView? = itemView.findViewById(R.id.txt2)
        private val txt3: TextView? = itemView.findViewById(R.id.txt3)
        private val txt4: TextView? = itemView.findViewById(R.id.txt4)
        val imgRentableItem: ImageView? = itemView.findViewById(R.id.imgRentableItem)

        private val clInnerContainer: ConstraintLayout? = itemView.findViewById(R.id.clInnerContainer)

        fun bind(pastRentedItem: PastRentedItemsModel) {
            txt1?.text = pastRentedItem.rentableItemModel?.getNameStringValue()
            // When mViewModel is null, the text is set to null and the TextView shows it as empty.
            txt2?.text = mViewModel?.getRentAmountForPastRentedModule(pastRentedItem.rentedItemModel)
            txt3?.text = mViewModel?.getEitherDateOrPastRentalItemCount(pastRentedItem)
            // The name in txt1 is read from the rentable item model, while txt4 is read from the
            // rented item model.
            txt4?.text = pastRentedItem.rentedItemModel?.rentableItemNameStringValue
            if (mContext != null && this@PastRentedItemsListAdapter.mContext != null) {
                imgRentableItem?.setVisibility(true)
                // The load is started again on every bind. The result arrives later through the
                // callbacks below, which write to this holder's image view.
                GlideImageLoader().loadAndFetchBitmapImage(
                    this@PastRentedItemsListAdapter.mContext,
                    pastRentedItem.rentableItemModel?.getImageUrlStringValue(),
                    object : GlideImageCallbacks {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Calling toString on a nullable value gives the text "null" when the
                            // model or its name is missing, so that text becomes the accessibility
                            // label.
                            RentableItemAccessibilityHelper.setAccessibilityToRentableItem(
                                imgRentableItem,
                                true,
                                pastRentedItem.rentableItemModel?.getNameStringValue().toString()
                            )
                            // Accessibility is set for a loaded image before the bitmap is placed
                            // in the view.
                            imgRentableItem?.setImageBitmap(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // On failure only the accessibility state is updated, with false. The
                            // image view's content is not changed here.
                            RentableItemAccessibilityHelper.setAccessibilityToRentableItem(
                                imgRentableItem,
                                false,
                                pastRentedItem.rentableItemModel?.getNameStringValue().toString()
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    },
                    R.drawable.ic_placeholder
                )
            }
            // The listener is set again on each bind and captures this row's item, so a tap
            // reports the item that was last bound to the row.
            clInnerContainer?.setOnClickListener { adapterCallback?.invoke(pastRentedItem) }
        }
    }
}
