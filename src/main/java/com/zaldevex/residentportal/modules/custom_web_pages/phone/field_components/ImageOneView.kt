/*
 * Shows a fixed image for a form field, sized from the field's width and height and loaded from a
 * URL built with the media library path. setField sets the tag, sizes the image view from the
 * field's dimensions and the screen width, then starts the load with Glide. A placeholder drawable
 * is used both while loading and on failure.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.databinding.FieldLayoutImageOneViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import kotlin.math.roundToInt

/**
 * Image One View
 */
class ImageOneView : ConstraintLayout {

    private var binding: FieldLayoutImageOneViewBinding? = null

    private var mField: FormField? = null

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(
        cContext, cAttrs, cDefStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        binding = FieldLayoutImageOneViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setField(field: FormField?, mediaLibraryPath: String?) {
        if (field == null) {
            return
        }

        mField = field
        tag = field.parseTag()
        setDimensions(field.parseWidthInt(), field.parseHeightInt())
        setLinkImage(
            field.getCompleteImageUrl(mediaLibraryPath),
            field.parseWidthInt(),
            field.parseHeightInt()
        )
    }

    private fun setDimensions(width: Int?, height: Int?) {
        val displayMetrics = resources.displayMetrics
        val deviceHeight = displayMetrics.heightPixels
        val deviceDensity = displayMetrics.density
        var deviceWidth = displayMetrics.widthPixels
        // Width and height are scaled by scaledDensity, and a missing value falls back to 300
        // pixels unscaled; for example, width 200 at scaledDensity 2 gives 400.
        var imageWidth = (width?.times(displayMetrics.scaledDensity))?.toInt() ?: 300
        var imageHeight = (height?.times(displayMetrics.scaledDensity))?.toInt() ?: 300

        val aspectRatio = imageHeight.toFloat() / imageWidth
        // For a 200 x 100 field at scaledDensity 2, imageWidth 400 and imageHeight 200 give a
        // ratio of 0.5 and a display height of 400 * 0.5 / 2 = 100.
        var imageDispHeight = (imageWidth * aspectRatio / displayMetrics.scaledDensity).roundToInt()

        binding?.ivImage?.let {
            //if device width is smaller than img width
            if (imageWidth > deviceWidth) {
                it.layoutParams?.width = (ViewGroup.LayoutParams.MATCH_PARENT)
                it.layoutParams?.height = imageDispHeight
            } else {
                it.layoutParams?.width = imageWidth
                it.layoutParams?.height = imageHeight
            }
        }
    }
    private fun setLinkImage(linkImageUrl: String?, width: Int?, height: Int?) {
        // With a null or empty URL nothing is loaded, and the view keeps the visibility it already
        // had.
        if (linkImageUrl != null && !linkImageUrl.isStringNullOrEmpty()) {
            binding?.ivImage?.visibility = VISIBLE
            binding?.ivImage?.let {
                // The same placeholder drawable shows while loading and when the load fails.
                GlideApp.with(it.context)
                    .load(linkImageUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(it)
            }
        }
    }
}
