/*
 * A RelativeLayout that inflates the relink-account banner into itself and styles it: red message
 * text, a red tint on the banner image, and a rounded button with white text. Each constructor
 * stores the context first and then calls init, because init inflates and then immediately writes
 * colors and text into the bound views. Callers can replace the message and button labels with
 * string resource ids, and can get the button's TextView to attach their own click handling.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutConfirmationRelinkBmxBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class EMConfirmAndRelink : RelativeLayout {
    /**
     * Assigned once in init; every accessor uses safe calls, so if the binding is null each setter
     * does nothing instead of throwing.
     */
    private var mBinding: LayoutConfirmationRelinkBmxBinding? = null
    private lateinit var mContext: Context

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(attrs = cAttrs)

    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        mContext = cContext
        init(attrs = cAttrs, defStyleAttr = cDefStyleAttr)
    }


    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Passing attachToParent true adds the inflated root as a child of this layout, so no
        // addView call follows.
        mBinding = DataBindingUtil.inflate<LayoutConfirmationRelinkBmxBinding>(
            LayoutInflater.from(context),
            R.layout.layout_confirmation_relink_bmx,
            this, true
        )

        // The defaults run after inflation because each one writes into a bound view. Either
        // public setter can replace these defaults afterwards.
        setTextColor(R.color.colorRed)
        setButtonWhiteWithWhiteBackground()
        setTextRelinkAccountMessage(R.string.strRelinkAccountMessage)
        setImageColor(R.color.colorRed)
    }

    /**
     * Takes a color resource id and resolves it through ContextCompat, unlike
     * setRelinkAccountTextColor, which takes a resolved color int.
     */
    private fun setTextColor(intColor: Int) {
        mBinding?.txtRelinkAccountMessage?.setTextColor(ContextCompat.getColor(mContext, intColor))
    }

    fun setTextRelinkAccountMessage(strTextInt: Int) {
        mBinding?.txtRelinkAccountMessage?.setText(mContext.getString(strTextInt))
    }

    fun setTextRelinkAccountButtonText(strTextInt: Int) {
        mBinding?.txtRelinkAccount?.setText(mContext.getString(strTextInt))
    }

    private fun setRelinkAccountBackground(drawable: Drawable) {
        mBinding?.txtRelinkAccount?.background = drawable
    }

    private fun setRelinkAccountTextColor(intColor: Int) {
        mBinding?.txtRelinkAccount?.setTextColor(intColor)
    }

    private fun setButtonWhiteWithWhiteBackground() {
        val drawable = GradientDrawable()
        // The radius is AppConstants.INT_32 run through dpToPx, so the rounding scales with screen
        // density.
        drawable.cornerRadius = CommonUtilityHelper.dpToPx(
            context,
            AppConstants.INT_32
        )
        drawable.setColor(ContextCompat.getColor(mContext, R.color.colorBaseEditTextErrorAcc))
        setRelinkAccountBackground(drawable)
        setRelinkAccountTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
    }

    private fun setImageColor(intColor: Int) {
        mBinding?.imgRelinkAccountBanner?.setColorFilter(
            ContextCompat.getColor(
                mContext,
                intColor
            )
        )
    }


    /**
     * Returns null only when the binding is null; hosts use this view to attach their relink click
     * listener.
     */
    fun getRelinkAccountTextView(): TextView? {
        return mBinding?.txtRelinkAccount
    }
}
