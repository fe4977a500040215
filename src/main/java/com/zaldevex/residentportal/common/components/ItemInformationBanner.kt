/*
 * A banner view that inflates a data-bound layout holding one information text and fills that text
 * from a string resource. Both constructors store the context and run init, which adds the layout
 * at full width.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemInfoBannerBinding

class ItemInformationBanner : RelativeLayout {

    private var mBinding: ItemInfoBannerBinding? = null
    /**
     * Stored so that initInformationTextView can resolve string resources.
     */
    private var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        this.mContext = cContext
        init(cAttrs)
    }

    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        // obtain layout binding
        val layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_info_banner,
            null,
            false
        )

        addView(mBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun initInformationTextView(stringId: Int){
        // Looks up the resource id through the stored context. Nothing is assigned when the
        // binding is null.
        mBinding?.txtInformation?.text = mContext?.getString(stringId)
    }
}
