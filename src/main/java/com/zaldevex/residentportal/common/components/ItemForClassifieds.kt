/*
 * A list-row view that shows one classified ad. Each constructor inflates the layout into this
 * view. setClassifiedData then fills the title, description, price, image-count overlay and
 * favorite toggle from a Classified. Price text and favorite API calls go through the
 * ClassifiedViewModel. Callers add the view-more and contact-seller click listeners, can reach the
 * image view through getClassifiedImage, and pass an image-load result to
 * setAccessibilityToClassifiedItem.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setTextWithLimit
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ItemForClassifiedBinding
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper

class ItemForClassifieds : RelativeLayout {

    /**
     * Every constructor assigns this through init, but members still reach the views through safe
     * calls.
     */
    private var binding: ItemForClassifiedBinding? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int)
            : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // attachToRoot is true, so the inflated root becomes a child of this RelativeLayout
        // without a separate addView.
        binding = ItemForClassifiedBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    fun getClassifiedImage(): AppCompatImageView? {
        return binding?.imgClassified
    }

    fun setClassifiedData(classified: Classified?, viewModel: ClassifiedViewModel?) {
        // A null classified returns at once and leaves whatever the views showed before unchanged.
        if (classified == null) return
        setClassifiedTitle(classified.titleOrEmpty)
        setClassifiedDescription(classified.descriptionOrEmpty)
        setClassifiedAmount(classified, viewModel)
        setOverlayImageText(classified)
        setToggleFavorite(classified, viewModel)
    }

    private fun setToggleFavorite(classified: Classified?, viewModel: ClassifiedViewModel?) {
        if (classified == null) return
        // The toggle starts from the ad's current favorite flag. Both callbacks capture this
        // classified and view model, so with a null view model a tap calls no API.
        binding?.toggleFavorite?.setToggleFavorite(classified.isFavoriteOrFalse, true,
            object : FavoriteToggleButtonCallback {
                override fun onAddFavourite() {
                    viewModel?.callAddFavoriteApi(classified, true)
                }
                override fun onRemoveFavourite() {
                    viewModel?.callRemoveFavoriteApi(classified, true)
                }
            })
    }

    private fun setOverlayImageText(classified: Classified?) {
        val attachments = classified?.classifiedAttachmentsOrEmpty
        attachments?.let{
            // For example, 3 attachments show "3 " followed by the images string, while 0 or 1
            // hides the overlay. A null list leaves the overlay unchanged.
            if(it.size > 1) {
                binding?.txtOverlay?.text = "${it.size} ${context.getString(R.string.images)}"
                binding?.txtOverlay?.setVisibility(true)
            } else {
                binding?.txtOverlay?.setVisibility(false)
            }
        }
    }

    private fun setClassifiedTitle(input: String?) {
        input?.let{
            binding?.txtClassifiedTitle?.text = it.trim()
        }
    }

    private fun setClassifiedDescription(input: String?) {
        input?.let{
            // The text is trimmed before it goes to setTextWithLimit with 150, so surrounding
            // whitespace never reaches that call.
            binding?.txtClassifiedDescription?.setTextWithLimit(it.trim(), 150)
        }
    }

    private fun setClassifiedAmount(classified: Classified?, viewModel: ClassifiedViewModel?) {
        // A null view model, or a null result from it, clears the price to an empty string.
        binding?.txtClassifiedAmount?.text = viewModel?.getClassifiedPriceAmount(classified) ?: ""
    }

    fun setOnClickOfViewMore(callback: OnClickListener?) {
        // Passing null replaces any listener set earlier.
        binding?.txtViewMore?.setOnClickListener(callback)
    }

    fun setOnClickOfContactSeller(callback: OnClickListener?) {
        binding?.btnContactSeller?.setOnClickListener(callback)
    }

    fun setAccessibilityToClassifiedItem(imageLoadSuccess: Boolean?, eventName: String?) {
        // The image's label depends on whether it loaded, while both buttons get fixed
        // string-resource labels.
        ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
            binding?.imgClassified, imageLoadSuccess, eventName)
        ClassifiedsAccessibilityHelper.setAccessibilityToButton(
            binding?.btnContactSeller, context.getString(R.string.contactSeller))
        ClassifiedsAccessibilityHelper.setAccessibilityToButton(
            binding?.txtViewMore, context.getString(R.string.viewMore))
    }

}
