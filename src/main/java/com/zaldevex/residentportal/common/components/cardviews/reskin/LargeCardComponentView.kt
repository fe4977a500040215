/*
 * Wraps the item_large_card_component layout in a RelativeLayout and exposes typed getters and
 * guarded setters for its views. The only state is the nullable binding, created once during
 * construction. Every accessor goes through it with safe calls, so nothing happens if inflation
 * did not occur. Setters write only when the input passes `isValidString` (non-empty for Spanned),
 * so they never clear earlier content. The date-time, location, price and action setters also make
 * their view visible. Subclasses such as the event card build on these setters.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.model.GlideUrl
import com.google.android.material.card.MaterialCardView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setImage
import com.zaldevex.residentportal.common.setImageUsingGlideURL
import com.zaldevex.residentportal.common.showHideViewBaseOnFlag
import com.zaldevex.residentportal.databinding.ItemLargeCardComponentBinding
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

open class LargeCardComponentView(context: Context) :RelativeLayout(context){

    /**
     * Stays null until `init` inflates the layout; all getters return null before then.
     */
    private var mItemLargeCardComponentBinding: ItemLargeCardComponentBinding? = null


    init {
        // Runs in the constructor, so the binding exists before any subclass initializer or setter
        // call.
        init();
    }

    fun init() {
        context?.let {
            // Inflated without a parent, so the root is then added by hand with MATCH_PARENT width
            // and WRAP_CONTENT height.
            mItemLargeCardComponentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(it), R.layout.item_large_card_component, null, false
            );
        }
        mItemLargeCardComponentBinding?.root?.apply {
            addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        }
    }
    fun getImagePinIcon(): AppCompatImageView? {
        return mItemLargeCardComponentBinding?.imgPinIcon
    }
    fun setOnImagePinIconClickListener(mOnClickListener: OnClickListener) {
        mItemLargeCardComponentBinding?.imgPinIcon?.setOnClickListener(mOnClickListener)
    }

    /**
     * A null URL, or one failing `isValidString`, leaves the current banner image unchanged.
     */
    fun setImageLargeCardComponent(url: String?, mOnGlideImageCallback: OnGlideImageCallback? = null) {
        url?.let {
            if (it.isValidString())
                getImageViewBanner()?.setImage(url, mOnGlideImageCallback = mOnGlideImageCallback)
        }

    }
    /**
     * `url` only decides whether to load; the image itself comes from `glideUrl`, which can carry
     * request headers.
     */
    fun setImageLargeCardComponent(url: String?, glideUrl: GlideUrl, mOnGlideImageCallback: OnGlideImageCallback? = null) {
        url?.let {
            if (it.isValidString())
                getImageViewBanner()?.setImageUsingGlideURL(glideUrl, mOnGlideImageCallback = mOnGlideImageCallback)

        }

    }

    fun getImageViewBanner() :AppCompatImageView?{
        return mItemLargeCardComponentBinding?.imgViewItemLargeCardComponent
    }
    /**
     * The explicit JVM name is needed because the default getter name would clash with the
     * `getImageViewBanner()` function.
     */
    @get:JvmName("imageViewBanner") val imageViewBanner get() = getImageViewBanner()

    fun getTextViewTitle() : ReSkinGenericTextView? {
        return mItemLargeCardComponentBinding?.txtTitleLargeCardComponent
    }
    fun setTextViewTitle(title:String?) {
        if(title.isValidString()){
            mItemLargeCardComponentBinding?.txtTitleLargeCardComponent?.text=title
        }
    }

    fun getTextViewDescription() : ReSkinGenericTextView? {
        return mItemLargeCardComponentBinding?.txtDescriptionItemLargeCardComponent
    }

    fun setTextViewDescription(description:String?) {
        if(description.isValidString()){
            mItemLargeCardComponentBinding?.txtDescriptionItemLargeCardComponent?.text=description
        }
    }
    /**
     * Takes a Spanned so text built from HTML keeps its spans; it uses `isNullOrEmpty` because
     * Spanned is a CharSequence.
     */
    fun setTextViewDescriptionHtml(description:Spanned?) {
        if(!description.isNullOrEmpty()){
            mItemLargeCardComponentBinding?.txtDescriptionItemLargeCardComponent?.text=description
        }
    }
    fun getTextViewDateTime() : ReSkinGenericTextView? {
        return mItemLargeCardComponentBinding?.txtReservationDateTime
    }

    /**
     * Only shows the view when the input is valid; invalid input never hides a view that is
     * already visible.
     */
    fun setTextViewDateTime(strDateTime:String?) {
        if(strDateTime.isValidString()){
            mItemLargeCardComponentBinding?.txtReservationDateTime?.apply {
                showView()
                text=strDateTime
            }
        }

    }

    fun getTextViewLocation() : ReSkinGenericTextView? {
        return mItemLargeCardComponentBinding?.txtDateReservedLocation
    }

    fun setTextViewLocation(string:String?) {
        if(string.isValidString()){
            mItemLargeCardComponentBinding?.txtDateReservedLocation?.showHideViewBaseOnFlag(true){
                it.text=string
            }
        }
    }

    fun getTextViewPrice() : ReSkinGenericTextView? {
        return mItemLargeCardComponentBinding?.txtViewPrice
    }

    fun setTextViewPrice(string:String?) {
        if(string.isValidString()){
            getTextViewPrice()?.showHideViewBaseOnFlag(true) {
                it.text = string
            }
        }
    }

    fun getTextViewAction() : ReSkinGenericTextView? {
        return mItemLargeCardComponentBinding?.txtViewAction
    }

    fun setTextViewActionText(string:String?) {
        if(string.isValidString()){
            mItemLargeCardComponentBinding?.txtViewAction?.showHideViewBaseOnFlag(true){
                it.text=string
            }
        }
    }


    /**
     * The string goes through `CommonUtilityHelper` with this view's context. The event card
     * passes `Double.toString`, e.g. 25.0 becomes "25.0". A blank formatted result leaves the
     * price untouched.
     */
    fun setTextViewPriceAmountBasedOnCurrency(string:String?) {
        if(string.isValidString()){
             val priceAmount=CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(string, context)
            if(priceAmount.isNotBlank())
                setTextViewPrice(priceAmount)
        }
    }

    /**
     * GONE, not INVISIBLE, so a hidden pin takes up no layout space.
     */
    fun hideAndShowPin(isVisible:Boolean){
        getImagePinIcon()?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @get:JvmName("rootLayout") val rootLayout get() = getRootLayout()
    fun getRootLayout():View?{
        return mItemLargeCardComponentBinding?.root
    }

    fun getParentCardView():MaterialCardView?{
        return mItemLargeCardComponentBinding?.cvItemLargeCardComponent
    }

    /**
     * `percent` is the fraction of the width, e.g. 0.4 puts the guideline at 40%. It needs the
     * binding, because the cast throws if `layoutParams` is null. Setting the params again makes
     * the change take effect.
     */
    fun changeGuidelinePercentage(percent:Float){
        val guideline = mItemLargeCardComponentBinding?.guidelineVerticalLargeCardComponent
        val param= guideline?.layoutParams as ConstraintLayout.LayoutParams
        param.guidePercent=percent
        guideline.layoutParams=param
    }
}
