/*
 * Shows the details of one past rented item: price, availability text, description, one row per
 * rented date range, and an image loaded through Glide. newInstance stores the item in a companion
 * field that every instance reads, so it must be called before the fragment creates its view.
 * onCreateView inflates the binding and gets the view model once, then init fills the action bar,
 * the history label and the item views in that order. onDestroy clears the stored item, except
 * during a configuration change, and drops the binding.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutPastRentedItemDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.renteditems.phone.model.PastRentedItemsModel
import com.zaldevex.residentportal.modules.renteditems.phone.viewmodel.RentableItemsModel
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.RentableItemAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class PastRentedItemsDetailsScreen : BaseFragment() {

    private var mBinding: LayoutPastRentedItemDetailsBinding? = null
    private var mViewModel: RentableItemsModel? = null

    companion object {
        /**
         * Shared by every instance of this screen: each newInstance call overwrites it, so all
         * instances show the item passed most recently.
         */
        private var mPastRentedItem: PastRentedItemsModel? = null
        fun newInstance(pastRentedItem: PastRentedItemsModel?): PastRentedItemsDetailsScreen {
            mPastRentedItem = pastRentedItem
            return PastRentedItemsDetailsScreen()
        }
    }

    /**
     * @param inflater The layout inflater
     * @param savedInstanceState The Bundle which has saved instance.
     * @return The View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept until onDestroy, so a view recreated from the back stack reuses the
        // filled layout and init does not run again, which would otherwise add the date rows to
        // the container a second time.
        if (mBinding == null) {
            mBinding = LayoutPastRentedItemDetailsBinding.inflate(inflater, container, false)
            // Scoped to this fragment, so the view model lives as long as this fragment does.
            mViewModel = ViewModelProviders.of(this).get(RentableItemsModel::class.java)
            init()
        }
        return mBinding?.root
    }

    fun init() {
        initActionBar()
        // The label text comes from whichever string resource id the helper returns.
        mBinding?.txtRentalHistoryLabel?.text =
            this.resources.getString(ReplaceLeaseAndRentHelper.getItemHistoryStringResourceId())
        setDataOnViews()
    }

    private fun initActionBar() {
        // The title is the item's name, and the back arrow returns through onBackPress.
        mBinding?.abRentedItemDetailsScreen?.let {
            setDataOnActionBarView(
                actionBarView = it,
                title = mPastRentedItem?.rentableItemModel?.name.toString()
            )
        }
        mBinding?.abRentedItemDetailsScreen?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Requires the host activity to be a BaseActivity; any other host makes the cast throw.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Sets the data on views
     */
    private fun setDataOnViews() {
        // Any exception thrown while filling the views is caught here and ends the remaining steps
        // without any visible result.
        try {
            mPastRentedItem?.let {
                // The price is worked out from the rented-item part of the model, while the count
                // and description come from the rentable-item part.
                mBinding?.txtPrice?.text = mViewModel?.getRentAmountForPastRentedModule(rentedItemModel = it.rentedItemModel)
                mBinding?.txtCount?.text = mViewModel?.getRentableItemsAvailableVerbaige(mRentableItem = it.rentableItemModel)
                mBinding?.txtDescription?.text = it.rentableItemModel?.description.toString()
                // Each entry of the sorted list becomes one inflated date row appended to the
                // container, in the order the view model returns.
                mViewModel?.sortListByDates(it.listOfDates)?.forEach { dates ->
                    val itemView = LayoutInflater.from(requireContext()).inflate(
                        R.layout.layout_date_record,
                        null,
                        false
                    )
                    // A single-day entry whose second and third values match, for example "A" and
                    // "a", shows only "A"; otherwise the row reads "A - B".
                    if (dates.second.equals(dates.third, ignoreCase = true)) {
                        itemView?.findViewById<TextView>(R.id.txtDate)?.text = dates.second
                    } else {
                        itemView?.findViewById<TextView>(R.id.txtDate)?.text =
                            "${dates.second} - ${dates.third}"
                    }
                    mBinding?.llDatesContainer?.addView(itemView)
                }

                val url = it.rentableItemModel?.imageUrl
                // Only a URL accepted by isValidString is loaded; anything else hides the image.
                if (url.isValidString()) {
                    // No load starts if the fragment has no context at this point.
                    context?.let { context ->
                        GlideImageLoader().loadAndFetchBitmapImage(
                            context = context,
                            url = url,
                            glideImageCallbacks = object : GlideImageCallbacks {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Accessibility is set for a successful load before the image
                                    // is made visible and given the bitmap.
                                    RentableItemAccessibilityHelper.setAccessibilityToRentableItem(
                                        mView = mBinding?.imgRentableItem,
                                        imageLoadSuccess = true,
                                        itemName = mPastRentedItem?.rentableItemModel?.name.toString()
                                    )
                                    mBinding?.imgRentableItem?.setVisibility(true)
                                    mBinding?.imgRentableItem?.setImageBitmap(resource)
                                }

                                // On failure only the accessibility description changes; the
                                // view's visibility and content are left untouched.
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    RentableItemAccessibilityHelper.setAccessibilityToRentableItem(
                                        mView = mBinding?.imgRentableItem,
                                        imageLoadSuccess = false,
                                        itemName = mPastRentedItem?.rentableItemModel?.name.toString()
                                    )
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            },
                            placeholder = R.drawable.ic_placeholder
                        )
                    }

                } else {
                    // Without a usable URL the image is described as not loaded and removed from
                    // the layout.
                    RentableItemAccessibilityHelper.setAccessibilityToRentableItem(
                        mView = mBinding?.imgRentableItem,
                        imageLoadSuccess = false,
                        itemName = mPastRentedItem?.rentableItemModel?.name.toString()
                    )
                    mBinding?.imgRentableItem?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared item, so a later screen shows only what its own newInstance passed.
        // It is kept while the activity is recreated for a configuration change.
        if (activity?.isChangingConfigurations != true) {
            mPastRentedItem = null
        }
        mBinding = null
    }
}
