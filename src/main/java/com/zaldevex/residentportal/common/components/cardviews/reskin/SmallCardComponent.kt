/*
 * Card that inflates a small-card layout into itself and exposes its image, title, description,
 * price and tag views through getters and guarded setters. Every setter goes through the binding,
 * so all of them do nothing if inflation returned null. Text setters ignore values that fail
 * isValidString and leave the earlier text in place. The price can only be set through currency
 * formatting.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.load.model.GlideUrl
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setImage
import com.zaldevex.residentportal.common.setImageUsingGlideURL
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.components.TagGenericView
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.databinding.ItemSmallCardComponentBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

open class SmallCardComponent : RelativeLayout {

    /**
     * Only a Context constructor exists, so this view is created from code. The field initializer
     * below runs before this body, so init's assignment is not reset to null.
     */
    constructor(context: Context) : super(context) {
        init();
    }

    var mItemSmallCardComponentBinding: ItemSmallCardComponentBinding? = null

    fun init() {
        mItemSmallCardComponentBinding = context?.let {
            DataBindingUtil.inflate(
                LayoutInflater.from(it), R.layout.item_small_card_component, null, false
            )
        }
        if (mItemSmallCardComponentBinding != null) {
            mItemSmallCardComponentBinding?.root?.let {
                // MATCH_PARENT width and WRAP_CONTENT height let the card fill its parent's width
                // and grow with its content.
                val params = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(it, params)
            }
        }
    }

    fun getSmallImageViewBanner(): AppCompatImageView? {
        return mItemSmallCardComponentBinding?.imgViewItemLargeCardComponent
    }
    /**
     * JvmName gives the getter a JVM name other than getSmallImageViewBanner, which would clash
     * with the function above.
     */
    @get:JvmName("smallImageViewBanner") val smallImageViewBanner get() = getSmallImageViewBanner()

    fun setImageSmallCardComponent(url: String?, mOnGlideImageCallback: OnGlideImageCallback? = null) {

        this.getSmallImageViewBanner()?.setImage(
            imageUrl = url, mOnGlideImageCallback = mOnGlideImageCallback
        )
    }

    fun setImageSmallCardComponent(
        url: String?, glideUrl: GlideUrl, mOnGlideImageCallback: OnGlideImageCallback? = null
    ) {
        // The url is only checked for validity; the image itself is loaded from glideUrl, so an
        // invalid url skips the load even when glideUrl is set.
        if (url.isValidString()) {
            this.getSmallImageViewBanner()?.setImageUsingGlideURL(
                glideUrl, mOnGlideImageCallback = mOnGlideImageCallback
            )
        }
    }

    fun setTextViewTitle(string: String?) {
        if (string.isValidString()) {
            getTextViewTitle()?.text = string
        }
    }

    fun getTextViewTitle(): ReSkinGenericTextView? {
        return mItemSmallCardComponentBinding?.txtTitleSmallCardComponent
    }

    fun setTextViewDescription(string: String?) {
        if (string.isValidString()) {
            getTextViewDescription()?.text = string
        }
    }

    private fun setTextViewPrice(string: String?) {
        if (string.isValidString()) {
            mItemSmallCardComponentBinding?.txtPriceItemSmallCardComponent?.text = string
        }
    }

    /**
     * The raw amount is formatted by CommonUtilityHelper, and a blank result leaves the price text
     * unchanged.
     */
    fun setTextViewAmountBasedOnCurrency(string: String?) {
        if (string.isValidString()) {
            val amount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                amount = string, context = context,
            )
            if (amount.isNotBlank()) {
                setTextViewPrice(amount)
            }
        }
    }

    fun getTextViewDescription(): ReSkinGenericTextView? {
        return mItemSmallCardComponentBinding?.txtDescriptionItemSmallCardComponent
    }

    fun getConstraintTitleAndDescriptionContainer(): ConstraintLayout? {
        return mItemSmallCardComponentBinding?.clSmallTitleContainer
    }

    fun getPriceItemSmallCardComponent(): ReSkinGenericTextView? {
        return mItemSmallCardComponentBinding?.txtPriceItemSmallCardComponent
    }

    /**
     * A null backgroundColor is passed through to TagGenericView.setData as it is.
     */
    fun setGenericTagText(descriptionText: String?, backgroundColor: Int? = null) {
        getGenericTagView()?.setData(
            descriptionText = descriptionText, backgroundColor = backgroundColor
        )
    }

    fun getGenericTagView(): TagGenericView? {
        return mItemSmallCardComponentBinding?.incGenericTagView
    }
}
