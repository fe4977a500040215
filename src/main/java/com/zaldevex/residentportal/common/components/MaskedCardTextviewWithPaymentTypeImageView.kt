/*
 * Composite view that shows a masked card or account number next to an icon for its payment type.
 * Each of the two constructors inflates the bound layout and adds its root with full width and
 * wrapped height. setData sends the raw number and paymentMethodId to CommonUtilityHelper to get
 * the masked text. It also sends paymentMethodId with the optional cardTypeId to get the icon
 * resource. How masking and icon choice depend on those ids is decided in that helper.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.textview.GenericTextView
import com.zaldevex.residentportal.databinding.ItemMaskedCardTextviewWithPaymentTypeImageviewBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * it contains masked text with payment type icon
 */

class MaskedCardTextviewWithPaymentTypeImageView : RelativeLayout {

    /**
     * Nullable and read through safe calls; init assigns it during construction, so it is set by
     * the time setData can run.
     */
    private var mBinding: ItemMaskedCardTextviewWithPaymentTypeImageviewBinding? = null
    private var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs = cAttrs)
    }


    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        // Inflated with a null parent, so the root's own XML layout params are not applied;
        // addView below supplies them.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_masked_card_textview_with_payment_type_imageview, null, false
        )
        addView(
            mBinding?.root, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * These private accessors return null only if the binding is unset.
     */
    private fun getMaskedTextview(): GenericTextView? {
        return mBinding?.txtMaskedCardTextview
    }

    private fun getMaskedImageview(): AppCompatImageView? {
        return mBinding?.imgMaskedCardPaymentTypeImageview
    }

    /**
     * Both views are updated on every call; when cardTypeId is omitted, null is passed to the icon
     * lookup.
     */
    fun setData(cardNumber: String?, paymentMethodId: Int?, cardTypeId: Int? = null) {
        getMaskedTextview()?.setText(
            CommonUtilityHelper.getMaskedTextAccordingToPaymentMethodId(
                cardNumber,
                paymentMethodId
            )
        )
        getMaskedImageview()?.setImageResource(
            CommonUtilityHelper.getCardImageByPaymentMethodId(
                paymentMethodId,
                cardTypeId
            )
        )
    }

}
