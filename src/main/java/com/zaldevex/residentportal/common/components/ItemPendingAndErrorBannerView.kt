/*
 * A custom banner view that inflates its own layout at construction and shows a pending or error
 * notice. Callers then set the body text, the background tint and the alert icon tint through
 * three setters, in any order.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.databinding.ItemPendingAndErrorBannerBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class ItemPendingAndErrorBannerView : RelativeLayout {
    private var binding: ItemPendingAndErrorBannerBinding? = null
    private val mContext: Context

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // The layout is inflated without a parent and then added by hand, so the banner always
        // fills the host's width and takes only the height its content needs.
        binding = ItemPendingAndErrorBannerBinding.inflate(context.getLayoutInflater())
        addView(binding?.root,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT))
    }

    fun setBodyText(strText: String?){
        binding?.txtBodyPendingBanner?.text = strText
    }

    /**
     * The color argument is passed to ContextCompat.getColorStateList as a color resource id, not
     * as a packed ARGB value; the same applies to setAlertTintColor.
     */
    fun setBackgroundTintColor(color: Int){
        binding?.clPendingAndErrorBanner?.backgroundTintList =
            ContextCompat.getColorStateList(context, color)
    }

    fun setAlertTintColor(color: Int){
        binding?.imgWarningPendingErrorBanner?.imageTintList =
            ContextCompat.getColorStateList(context, color)
    }
}
