/*
 * A reusable row that shows a label next to a value for policy details, built from a layout
 * inflated into itself. Callers set the text through setData or the two setters. Afterwards they
 * may switch both texts to a bold or semibold typeface.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class LabelWithValueComponent : RelativeLayout {
    private var mContext: Context? = null
    private lateinit var binding: ItemPolicyDetailsBinding

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        initView(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        mContext = cContext
        initView(cAttrs, cDefStyleAttr)
    }

    /**
     * All three constructors route here, so the binding exists before any setter is called.
     */
    private fun initView(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = ItemPolicyDetailsBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun setData(label: String?, value: String?) {
        setLabel(label)
        setValue(value)
    }

    /**
     * Only a string that isValidString accepts replaces the text; otherwise the previous label
     * stays, so passing null cannot clear a row. setValue follows the same rule.
     */
    fun setLabel(label: String?) {
        if (isValidString(label)) {
            binding.txtLabel.text = label
        }
    }

    fun setValue(value: String?) {
        if (isValidString(value)) {
            binding.txtValue.text = value
        }
    }

    /**
     * Both texts change together. If mContext is null, the typeface is set to null, which makes
     * the TextView fall back to its default typeface.
     */
    fun changeFontToBold() {
        binding.txtLabel.typeface = mContext?.let { FontUtils.getInterBoldTypeFace(it) }
        binding.txtValue.typeface = mContext?.let { FontUtils.getInterBoldTypeFace(it) }
    }

    fun changeFontToSemiBold() {
        binding.txtLabel.typeface = mContext?.let { FontUtils.getInterSemiBoldTypeFace(it) }
        binding.txtValue.typeface = mContext?.let { FontUtils.getInterSemiBoldTypeFace(it) }
    }
}
