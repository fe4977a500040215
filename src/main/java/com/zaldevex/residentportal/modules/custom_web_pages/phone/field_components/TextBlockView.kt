/*
 * Shows a text-block field made of an HTML title, an HTML body that can contain images and
 * clickable links, and an optional picture loaded with Glide. setField stores the coroutine scope
 * first because setText passes it to the HTML-with-images parser. It then sets the title and body,
 * sizes the picture's ImageView from the field's image dimensions, and finally loads or hides the
 * picture from the complete image URL. A null field leaves the view unchanged.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.components.htmlformattextview.HtmlStringUtils
import com.zaldevex.residentportal.databinding.FieldLayoutTextBlockViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import kotlin.math.roundToInt

class TextBlockView : ConstraintLayout {

    private var binding: FieldLayoutTextBlockViewBinding? = null

    private var mField: FormField? = null

    private var mScope: LifecycleCoroutineScope? = null

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        binding = FieldLayoutTextBlockViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setField(
        scope: LifecycleCoroutineScope?,
        field: FormField?,
        mediaLibraryPath: String?,
    ) {
        if (field == null) return
        // This must be stored before setText runs, because setText reads mScope.
        this.mScope = scope
        this.mField = field

        tag = field.parseTag()

        setTitle(field.parseTitle())
        setText(field.parseText())
        // The ImageView's layout params are adjusted before the image request is made.
        setDimensions(field.parseImageWidthInt(), field.parseImageHeightInt())
        setLinkImage(
            field.getCompleteImageUrl(mediaLibraryPath),
            field.parseWidthInt(),
            field.parseHeightInt()
        )
    }

    private fun setTitle(titleText: String?) {
        // If HTML parsing throws, the raw title string is shown instead.
        try {
            binding?.txtTitle?.text = HtmlStringUtils.fromHtml(titleText)
        } catch (e: Exception) {
            binding?.txtTitle?.text = titleText
        }
    }

    private fun setText(blockText: String?) {
        // Receives the target TextView and the stored scope along with the HTML, so the result can
        // include image content.
        val blockTextWithImage = HtmlStringUtils.fromHtmlWithImage(
            context,
            blockText,
            binding?.txtTextBlock,
            mScope
        )

        binding?.txtTextBlock?.text = blockTextWithImage
        // LinkMovementMethod makes the link spans in the body respond to taps.
        binding?.txtTextBlock?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setDimensions(width: Int?, height: Int?) {
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val screenDensity = displayMetrics.density
        val screenWidth = displayMetrics.widthPixels

        // Sizes are converted with scaledDensity, and a missing size falls back to 300 pixels. For
        // example, a width of 500 at scaledDensity 3 gives 1500.
        val widthValue = width?.times(displayMetrics.scaledDensity)?.toInt() ?: 300
        val heightValue = height?.times(displayMetrics.scaledDensity)?.toInt() ?: 300

        // For width 500 and height 250 at scaledDensity 3, this is 750 / 1500 = 0.5.
        val ratio = heightValue.toFloat() / widthValue

        // ratio times widthValue equals heightValue, so this is the scaled height divided back by
        // scaledDensity. In the example that is 750 / 3 = 250.
        val imageHeight = (ratio * widthValue) / displayMetrics.scaledDensity
        binding?.ivImage?.apply {
            // Images wider than the screen stretch to the parent width
            if (widthValue > screenWidth) {
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = imageHeight.roundToInt()
            } else {
                layoutParams?.width = widthValue
                layoutParams?.height = heightValue
            }
        }
    }

    private fun setLinkImage(linkImageUrl: String?, width: Int?, height: Int?) {
        // A null or empty URL hides the ImageView, so it takes no space.
        if (linkImageUrl == null || linkImageUrl.isStringNullOrEmpty()) {
            binding?.ivImage?.visibility = View.GONE
        } else {
            // The same placeholder is shown while loading and again if the load fails.
            binding?.ivImage?.visibility = View.VISIBLE
            binding?.ivImage?.let { imageView ->
                GlideApp.with(imageView.context)
                    .load(linkImageUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(imageView)
            }
        }
    }
}
