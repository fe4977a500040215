/*
 * Shows up to three images from a form field as tiles of equal height. setField stores the field,
 * tags the view, sizes the three image views from the screen width, then asks Glide to load each
 * URL that the field resolves against the media library path into the matching slot. setDimensions
 * must run before setLinkImage, because the size it computes is also the size passed to Glide.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.databinding.FieldLayoutImageThreeViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp

class ImageThreeView : ConstraintLayout {
    private var binding : FieldLayoutImageThreeViewBinding? = null
    /**
     * Holds the screen width in dp minus 32, then is used as a pixel height and as the Glide size.
     * It stays 0 until setDimensions runs.
     */
    private var mViewWidthDip = 0
    private var mViewHeightDip = 0

    private var mField: FormField? = null

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(
        cContext: Context,
        cAttrs: AttributeSet?,
        cDefStyleAttr: Int
    ) : super(cContext, cAttrs, cDefStyleAttr) {
        initView()
    }


    /**
     * Method to initialize the view
     */
    private fun initView() {
        binding = FieldLayoutImageThreeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setField(field: FormField?, mediaLibraryPath: String?) {
        // A null field leaves the view untouched and keeps any earlier field.
        field ?: return
        mField = field

        tag = field.parseTag()

        // Set dimensions
        setDimensions()

        // Set Image
        setLinkImage(field.get3ImageUrlList(mediaLibraryPath))
    }


    /**
     * Set View Dimensions
     */
    private fun setDimensions() {

        // Get screen height and width
        val displayMetrics = resources.displayMetrics
        val viewHeight = displayMetrics.heightPixels
        val viewWidth = displayMetrics.widthPixels

        val viewHeightDp = (viewHeight / displayMetrics.density)
        // Example: a screen 1080 px wide at density 2.75 gives 392.7 dp; minus 32 is 360.7, which
        // truncates to 360.
        mViewWidthDip = (viewWidth / displayMetrics.density - 32).toInt()

        // Set height and width according to screen resolution
        mViewHeightDip = mViewWidthDip

        // Container Image View parameters
        binding?.ivImage1?.layoutParams?.height = mViewHeightDip
        // The dp-derived number is written straight into each layout height, so all three images
        // get the same height as the shared width value.
        binding?.ivImage2?.layoutParams?.height = mViewHeightDip
        binding?.ivImage3?.layoutParams?.height = mViewHeightDip
    }


    /**
     * Set Image Icon
     */
    private fun setLinkImage(linkImageUrls: List<String?>?) {
        // A null or empty list returns early and leaves every slot as it was.
        if (linkImageUrls.isNullOrEmpty()) return

        // Indexes 0 to 2 pick a slot; extra URLs map to no view and are skipped. A blank URL
        // leaves its slot unchanged.
        linkImageUrls.onEachIndexed { index, imageUrl ->
            val linkImageView = getImageViewAtIndex(index)
            if (!isStringNullOrEmpty(imageUrl) && linkImageView != null)
                GlideApp.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .apply(RequestOptions().override(mViewWidthDip, mViewWidthDip))
                    .into(linkImageView)
        }
    }


    /**
     * Return ImageView according to passed index
     */
    private fun getImageViewAtIndex(index: Int?): ImageView? {
        // An index that is null or outside 0 to 2 yields null, so the caller skips it.
        return when (index) {
            0 -> binding?.ivImage1
            1 -> binding?.ivImage2
            2 -> binding?.ivImage3
            else -> null
        }
    }
}
