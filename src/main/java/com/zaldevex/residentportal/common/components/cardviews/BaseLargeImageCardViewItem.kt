/*
 * A reusable card that stacks an image, title, rate, description, action button and link text,
 * which subclasses fill through the public setters. The layout is inflated unattached and then
 * added with full width and wrapped height. Every private view getter reads through the nullable
 * mBinding, so each setter does nothing while the binding is null. The description ellipsis
 * handling reads whatever text the description view holds when it is called, so it has to run
 * after setDescription.
 */
package com.zaldevex.residentportal.common.components.cardviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.LinkTextView
import com.zaldevex.residentportal.common.components.textview.GenericTextView
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setTextWithLimit
import com.zaldevex.residentportal.databinding.ItemBaseLargeImageCardviewBinding
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader

abstract class BaseLargeImageCardViewItem : RelativeLayout {
    var mBinding: ItemBaseLargeImageCardviewBinding? = null
    var mContext: Context?

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    fun init() {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_base_large_image_cardview, null, false)
        addView(mBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(strTitle: String?) {
        // The title falls back to empty text, while rate and description go through setTextOrHide
        // instead.
        titleTextView?.text = if (strTitle != null && strTitle.isValidString()) strTitle else ""
    }

    fun setRate(strRate: String?) {
        rateTextView?.setTextOrHide(strRate)
    }

    fun setDescription(strDescription: String?) {
        descriptionTextView?.setTextOrHide(strDescription)
    }

    fun setImage(imageUrl: String) {
        // The try only covers starting the load; results arrive later through the callbacks below.
        try {
            GlideImageLoader().loadAndFetchBitmapImage(mContext, imageUrl, object : GlideImageCallbacks {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView?.apply {
                        visibility = VISIBLE
                        // A successful load makes the image visible again, even if an earlier load
                        // had hidden it.
                        setImageBitmap(resource)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed load hides the image, so the card collapses around it instead of
                    // showing a broken image.
                    imageView?.visibility = GONE
                }

                // Clearing the load leaves the current bitmap and visibility untouched.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            }, R.drawable.ic_placeholder)
        } catch (e: Exception) {
            // A synchronous failure while starting the load is handled the same way as
            // onLoadFailed: the image is hidden and the message is logged.
            imageView?.visibility = GONE
            printLoge("${e.message}")
        }
    }

    fun setButtonText(resourceId: Int?) {
        // A null resource id gives an empty label rather than leaving the previous text.
        buttonView?.text = if (resourceId != null) mContext?.getString(resourceId) else ""
    }

    fun setButtonTextAndPerformClick(resourceId: Int?, onClick: () -> Unit) {
        setButtonText(resourceId)
        // setOnClickListener replaces any earlier listener, so calling this again rebinds the
        // button to the new lambda.
        buttonView?.setOnClickListener {
            onClick()
        }
    }

    fun enableOrDisableButton(enable: Boolean) {
        buttonView?.isEnabled = enable
    }

    fun setButtonAlphaToDisabled() {
        // This only changes the appearance; it does not change isEnabled.
        buttonView?.alpha = 0.75f
    }

    fun setLinkTextview(strText: String?) {
        linkTextView?.text = if (strText != null && strText.isValidString()) strText else ""
    }

    fun setLinkTextview(strTextId: Int?) {
        linkTextView?.text = if (strTextId != null) mContext?.getString(strTextId) else ""
    }

    /**
     * For example, with the default limit of 200, a 201-character description shows the link and
     * is truncated, while a 200-character one hides the link and stays whole.
     */
    fun handleDescriptionEllipsizeFunctionality(
        ellipsizeLimit: Int = 200,
        linkTextViewMore: Int? = R.string.viewMore,
        linkTextViewLess: Int? = R.string.viewLess
    ) {
        // The full text is captured once here and reused by the click listener below. A later
        // setDescription is not seen by the toggle unless this method runs again.
        val txt = descriptionTextView?.text.toString()
        if (txt.length > ellipsizeLimit) {
            linkTextView?.visibility = View.VISIBLE
            descriptionTextView?.setTextWithLimit(txt, ellipsizeLimit)
            setLinkTextview(linkTextViewMore)
            linkTextView?.setOnClickListener {
                // Whether the text is expanded is kept only in the link's displayed text. The link
                // reading the "more" string means it is collapsed, so a click restores the full
                // text and switches the link to the "less" string.
                if (linkTextView?.text == linkTextViewMore?.let { mContext?.getString(linkTextViewMore) }) {
                    setDescription(txt)
                    // The invalidate call forces a redraw after the view goes back to the
                    // full-length text.
                    descriptionTextView?.invalidate()
                    setLinkTextview(linkTextViewLess)
                } else {
                    descriptionTextView?.setTextWithLimit(txt, ellipsizeLimit)
                    setLinkTextview(linkTextViewMore)
                }
            }
        } else {
            linkTextView?.visibility = View.GONE
        }
    }

    private val buttonView: BaseButtonView?
        get() = mBinding?.btnBaseLargeImageCardView

    private val titleTextView: GenericTextView?
        get() = mBinding?.txtTitleBaseLargeImageCardView

    private val rateTextView: GenericTextView?
        get() = mBinding?.txtRateBaseLargeImageCardView

    private val descriptionTextView: GenericTextView?
        get() = mBinding?.txtDescriptionBaseLargeImageCardView

    private val imageView: AppCompatImageView?
        get() = mBinding?.imgBaseLargeImageCardView

    private val linkTextView: LinkTextView?
        get() = mBinding?.linkTextViewBaseLargeImageCardView
}
