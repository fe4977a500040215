/*
 * Binds RentableItem entries into item_rented_items rows showing a name, rent and deposit text,
 * availability text, an image and a See details button that passes the item to cOnClickSeeDetails.
 * The texts and the button's enabled state come from an activity-scoped RentableItemsModel, which
 * onCreateViewHolder looks up. Every holder is created before it is bound, so the view model is in
 * place when bind runs. Images load through Glide with rounded corners and a splash thumbnail, and
 * the image view is hidden when the URL is blank or the load fails.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ItemRentedItemsBinding
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItem
import com.zaldevex.residentportal.modules.renteditems.phone.viewmodel.RentableItemsModel
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp

class RentableItemListAdapter(
    val mContext: Context,
    val cOnClickSeeDetails: (rentedItems: RentableItem) -> Unit
) :
    RecyclerView.Adapter<RentableItemListAdapter.ViewHolder>() {

    /**
     * Stays null until the first onCreateViewHolder call; the bind helpers dereference it with !!,
     * relying on that order.
     */
    private var mViewModel: RentableItemsModel? = null

    /**
     * Owned by the adapter: setRentableItemList copies the given entries in, so later changes to
     * the caller's list do not show until it is passed again.
     */
    private val rentableItems = ArrayList<RentableItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setRentableItemList(rentableItem: List<RentableItem>) {
        rentableItems.clear()
        rentableItems.addAll(rentableItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemRentedItemsBinding = DataBindingUtil.inflate<ItemRentedItemsBinding>(
            LayoutInflater.from(mContext), R.layout.item_rented_items, parent, false
        )
        // mContext must be a FragmentActivity or this cast throws; the provider returns the same
        // instance for every holder in that activity.
        mViewModel =
            ViewModelProviders.of(mContext as FragmentActivity).get(RentableItemsModel::class.java)
        return ViewHolder(itemRentedItemsBinding)
    }

    override fun getItemCount(): Int = rentableItems.size

    /**
     * Derived from the item's hashCode, so items with equal hash codes share an id.
     */
    override fun getItemId(position: Int): Long = rentableItems[position].hashCode().toLong()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(rentableItems[position])
    }

    /**
     * Returning the position gives every row its own view type, so a holder bound at one position
     * is never reused for another.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class ViewHolder(val binding: ItemRentedItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rentedItems: RentableItem) {
            binding.btnSeeDetails.setOnClickListener {
                cOnClickSeeDetails(rentedItems)
            }
            // The view model decides per item whether the button is enabled; the listener is still
            // attached, but a disabled button does not deliver clicks.
            binding.btnSeeDetails.isEnabled =
                mViewModel!!.setSeeDetailsButtonEnabledOrDisabled(rentedItems)
            setRentedItemsTitle(rentedItems.name)
            setRentedItemsRate(rentedItems)
            setRentedItemsDescription(rentedItems)
            setRentedItemsImage(rentedItems.imageUrl)
        }

        private fun setRentedItemsDescription(rentedItems: RentableItem) {
            binding.txtRentedItemsDetails.setTextOrHide(
                mViewModel!!.getRentableItemsAvailableVerbaige(
                    rentedItems
                )
            )
        }

        private fun setRentedItemsRate(rentedItems: RentableItem) {
            val mRentAmountAndDepositVerbaige =
                mViewModel!!.getRentableRentAmountAndDepositVerbaige(rentedItems)
            // A null or blank rate string hides the currency field instead of showing empty text.
            if (!mViewModel!!.isStringNullOrBlank(mRentAmountAndDepositVerbaige)) {
                binding.txtRentedItemCurrency.setTextOrHide(mRentAmountAndDepositVerbaige)
            } else {
                binding.txtRentedItemCurrency.setVisibility(false)
            }
        }

        private fun setRentedItemsTitle(title: String?) {
            binding.txtRentedItemName.setTextOrHide(title)
        }

        private fun setRentedItemsImage(imageUrl: String?) {
            if (mViewModel!!.isStringNullOrBlank(imageUrl)) {
                binding.imgvRentedItemsImage.setVisibility(false)
            } else {
                setImageDataToView(imageUrl)
            }
        }

        private fun setImageDataToView(imageUrl: String?) {
            // Converts 8 dp to pixels for the current screen, e.g. 16 px at density 2.0, then
            // truncated to Int for RoundedCorners.
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8F, mContext.resources.displayMetrics
            )
            val requestOption: RequestOptions = RequestOptions()
                .transform(RoundedCorners(radius.toInt()))
            // The splash drawable, with the same rounded corners, is shown while the image from
            // imageUrl loads.
            val thumbnailRequest: RequestBuilder<Drawable?> =
                Glide.with(mContext)
                    .load(R.drawable.img_splash_screen)
                    .apply(requestOption)
            GlideApp.with(mContext)
                .load(imageUrl)
                .apply(requestOption)
                .thumbnail(thumbnailRequest)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imgvRentedItemsImage.setVisibility(false)
                        // Returning false lets Glide go on with its usual failure handling after
                        // the view is hidden.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Shows the view again in case an earlier failure hid it; false lets Glide
                        // still put the drawable into the view.
                        binding.imgvRentedItemsImage.setVisibility(true)
                        return false
                    }
                })
                .into(binding.imgvRentedItemsImage)
        }
    }
}
