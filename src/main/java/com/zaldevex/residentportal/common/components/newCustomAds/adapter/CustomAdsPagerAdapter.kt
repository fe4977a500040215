/*
 * Builds the pages of the ad carousel from a list of column ads and picks a layout for each ad.
 * Type 1 ads get a text card with or without an image, type 2 ads get an image-only card whose
 * height follows adDimension, and other types get a bare image card. updateAdvertisementsList
 * replaces the list and the tap callback, and getItemPosition then forces every page to be
 * rebuilt. Each page view is its own key object: it is added to the container on creation and
 * removed on destruction.
 */
package com.zaldevex.residentportal.common.components.newCustomAds.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.LayoutCarouselAdItemBinding
import com.zaldevex.residentportal.databinding.LayoutCarouselAdWithoutImageItemBinding
import com.zaldevex.residentportal.databinding.LayoutCarouselImageAdItemNormalBinding
import com.zaldevex.residentportal.databinding.LayoutCarouselImageAdItemTallBinding
import com.zaldevex.residentportal.databinding.LayoutCarouselImageAdItemTallerBinding
import com.zaldevex.residentportal.modules.advertisement.model.ColumnAd
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class CustomAdsPagerAdapter(
    private val context: Context
) : PagerAdapter() {

    /**
     * Member Variables
     */

    private var adsList: List<ColumnAd> = listOf()

    /**
     * Read at tap time by every page's click listener, so pages built before the latest update
     * still report to the newest callback; it stays null until the first update, so taps before
     * then do nothing.
     */
    private var onAdSelected: ((item: ColumnAd) -> Unit)? = null

    /**
     * Overriden functions
     */

    override fun getCount(): Int {
        // An empty list gives zero pages, and the pager shows nothing.
        return adsList.size
    }

    /**
     * instantiateItem returns the page view itself as its key, so a page matches only its own
     * object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Example: adType 1 with a null image gives false for isValidAdImage and the text-only card;
     * adType 2 with adDimension "345x300" gives the tall image card.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Get selected ad data
        val selectedAd = adsList[position]

        // Container view
        var view: View

        // Layout inflater
        val viewInflater = LayoutInflater.from(context)

        // List item
        when (selectedAd.adType) {
            1 -> {

                // Use layout with or without image
                val isValidAdImage = selectedAd.image?.isValidString() == true
                // Both type 1 layouts show the title, body and link text; only the image layout
                // also loads the image.
                when {
                    !isValidAdImage -> {

                        // Setup view binding
                        val viewBinding = LayoutCarouselAdWithoutImageItemBinding.inflate(viewInflater, container, false)
                        view = viewBinding.root

                        // Set values
                        viewBinding.txtAdHeader.text = selectedAd.title
                        viewBinding.txtAdSubHeader.text = selectedAd.bodyText
                        viewBinding.txtBlueText.text = selectedAd.linkText

                        // Handle clicks
                        viewBinding.root.setOnClickListener { onAdSelected?.invoke(selectedAd) }
                    }
                    else -> {

                        // Setup view binding
                        val viewBinding = LayoutCarouselAdItemBinding.inflate(viewInflater, container, false)
                        view = viewBinding.root

                        // Set values
                        viewBinding.txtAdHeader.text = selectedAd.title
                        viewBinding.txtAdSubHeader.text = selectedAd.bodyText
                        viewBinding.txtBlueText.text = selectedAd.linkText

                        // Set image
                        CommonUtilityHelper.showImageFromUrl(selectedAd.image, viewBinding.imgAdImage)

                        // Handle clicks
                        viewBinding.root.setOnClickListener { onAdSelected?.invoke(selectedAd) }
                    }
                }
            }
            // adDimension is matched by exact string; any other value, null included, falls back
            // to the normal height card.
            2 -> {

                // Get layout binding according to image height
                when (selectedAd.adDimension) {
                    IMAGE_AD_HEIGHT_TALLER -> {

                        // Setup view binding
                        val viewBinding = LayoutCarouselImageAdItemTallerBinding.inflate(viewInflater, container, false)
                        view = viewBinding.root

                        // Set image
                        CommonUtilityHelper.showImageFromUrl(selectedAd.image, viewBinding.imgAdImage)

                        // Handle clicks
                        viewBinding.root.setOnClickListener { onAdSelected?.invoke(selectedAd) }
                    }
                    IMAGE_AD_HEIGHT_TALL -> {

                        // Setup view binding
                        val viewBinding = LayoutCarouselImageAdItemTallBinding.inflate(viewInflater, container, false)
                        view = viewBinding.root

                        // Set image
                        CommonUtilityHelper.showImageFromUrl(selectedAd.image, viewBinding.imgAdImage)

                        // Handle clicks
                        viewBinding.root.setOnClickListener { onAdSelected?.invoke(selectedAd) }
                    }
                    IMAGE_AD_HEIGHT_NORMAL -> {

                        // Setup view binding
                        val viewBinding = LayoutCarouselImageAdItemNormalBinding.inflate(viewInflater, container, false)
                        view = viewBinding.root

                        // Set image
                        CommonUtilityHelper.showImageFromUrl(selectedAd.image, viewBinding.imgAdImage)

                        // Handle clicks
                        viewBinding.root.setOnClickListener { onAdSelected?.invoke(selectedAd) }
                    }
                    else -> {

                        // Setup view binding
                        val viewBinding = LayoutCarouselImageAdItemNormalBinding.inflate(viewInflater, container, false)
                        view = viewBinding.root

                        // Set image
                        CommonUtilityHelper.showImageFromUrl(selectedAd.image, viewBinding.imgAdImage)

                        // Handle clicks
                        viewBinding.root.setOnClickListener { onAdSelected?.invoke(selectedAd) }
                    }
                }
            }
            else -> {

                // Setup view binding
                val viewBinding = LayoutCarouselImageAdItemNormalBinding.inflate(viewInflater, container, false)
                // Unknown ad types use the normal image card but load no image, so only the click
                // is wired.
                view = viewBinding.root

                // Handle clicks
                viewBinding.root.setOnClickListener { onAdSelected?.invoke(selectedAd) }
            }
        }

        // Add view to container
        container.addView(view)

        // Return object
        return view
    }

    override fun getItemPosition(obj: Any): Int {
        // Pages are rebuilt after every list update so none keeps showing an earlier ad.
        return PagerAdapter.POSITION_NONE
    }

    /**
     * obj is the view returned by instantiateItem, so the cast holds for pages built here.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Public functions
     */

    /**
     * Update advertisements list
     */

    fun updateAdvertisementsList(ads: List<ColumnAd>, onClick: (item: ColumnAd) -> Unit) {

        // Update list items
        adsList = ads
        // This makes the pager call getItemPosition, which returns POSITION_NONE, so every current
        // page is dropped and rebuilt from the new list.
        notifyDataSetChanged()

        // Update item select listener
        this.onAdSelected = onClick
    }
}

/**
 * Global Constants
 */

const val IMAGE_AD_HEIGHT_TALLER = "345x475"

/**
 * Like the other two dimension values, this is compared for exact equality with adDimension in
 * instantiateItem, so a differently formatted string falls to the normal card.
 */
const val IMAGE_AD_HEIGHT_TALL = "345x300"

/**
 * Maps to the same layout as the fallback branch, so an unmatched adDimension renders as if it
 * were this value.
 */
const val IMAGE_AD_HEIGHT_NORMAL = "345x200"
