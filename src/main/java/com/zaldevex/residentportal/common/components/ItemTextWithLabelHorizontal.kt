/*
 * A RelativeLayout that shows a label and a value side by side, inflated from a data-bound layout.
 * Both constructors keep the context and call init, which stores the binding in a nullable field.
 * The private accessors read that field, so each setter does nothing when the binding is null. The
 * two setData overloads take the label either as text or as a string resource id. Each field is
 * written only when its input passes the check, so rejected input leaves the earlier text in
 * place.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.textview.GenericTextView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemTextWithLabelHorizontalityBinding

class ItemTextWithLabelHorizontal : RelativeLayout {

    private var mBinding: ItemTextWithLabelHorizontalityBinding? = null
    /**
     * Used only to resolve label resource ids in the setData overload that takes an Int.
     */
    private var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(
        cContext,
        cAttrs
    ) {
        this.mContext = cContext
        init(cAttrs)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Inflated without a parent and not attached. The explicit params passed to addView set
        // full width and content height.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_text_with_label_horizontality,
            null,
            false
        )
        addView(mBinding?.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setData(label: String?,value:String?) {
        if(label.isValidString()){
            getLabelTextview()?.text = label
        }
        if(value.isValidString()){
            getValueTextview()?.text = value
        }
    }

    /**
     * A null id leaves the label unchanged. Otherwise the id is resolved through mContext, and an
     * unknown id fails in getString.
     */
    fun setData(label: Int?,value:String?){
        if(label != null) {
            getLabelTextview()?.text = mContext?.getString(label)
        }
        if(value.isValidString()){
            getValueTextview()?.text = value
        }
    }

    /**
     * Both type changers act through the null-safe accessors, so they do nothing while the binding
     * is null.
     */
    fun changeLabelTextviewType(textViewTypeValue: AppConstants.TextViewType) {
        getLabelTextview()?.changeTextViewType(textViewTypeValue)
    }

    fun changeValueTextviewType(textViewTypeValue: AppConstants.TextViewType){
        getValueTextview()?.changeTextViewType(textViewTypeValue)
    }

    private fun getLabelTextview(): GenericTextView? {
        return mBinding?.txtItemLabelHorizontal
    }

    private fun getValueTextview(): GenericTextView? {
        return mBinding?.txtItemValueHorizontal
    }
}
