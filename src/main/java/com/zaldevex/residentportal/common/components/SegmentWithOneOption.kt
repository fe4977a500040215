/*
 * A single-option segment view that inflates a bound layout holding one text option and adds it as
 * its only child, filling the width. Its label can come from the SegmentText XML attribute or from
 * setTextToSegmentText. The first tap while unselected marks it selected, restyles it, stops
 * further clicks and reports its text and tag to the listener given through setValues.
 * setSegmentedOptionNormalState restores the unselected style and lets the next tap report again.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.databinding.LayoutSegmentWithOneOptionsBinding

class SegmentWithOneOption : LinearLayout {
    private lateinit var mBinder: LayoutSegmentWithOneOptionsBinding
    private var mIsOptionSelected = false
    private var mContext: Context? = null
    private var mOnClickCommonListener: OnClickCommonListener? = null
    private var mSelectedButton: Any? = null
    private var strTag: String? = null

    constructor(cContext: Context) : super(cContext) {
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated without a parent and not attached, so the root is added by hand below with
        // explicit match-parent width and wrap-content height.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.layout_segment_with_one_options, null, false)

        // Both calls use mBinder, so they must run after the inflate above.
        getAttribute(attrs)
        addOnClickListener()

        val imagePresenterLayoutParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(mBinder.root, imagePresenterLayoutParam)
    }

    private fun addOnClickListener() {
        mBinder.txtSegmentOption.setOnClickListener {
            // Extra taps while selected do nothing, so the listener fires once per selection until
            // the normal state is restored.
            if(!mIsOptionSelected) {
                mIsOptionSelected = true
                setSegmentedOptionSelectedState()

                // Without an earlier setValues call the listener is null and the tap only changes
                // the styling.
                mOnClickCommonListener?.onClick(mSelectedButton, strTag)
            }
        }
    }

    fun setSegmentedOptionSelectedState() {
        // Keeps the label text shown at selection time, which is the value passed to the listener.
        mSelectedButton = mBinder.txtSegmentOption.text
        mBinder.txtSegmentOption.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        mBinder.txtSegmentOption.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_rounded_corner_selected, null)
        mBinder.txtSegmentOption.setClickable(false)
    }

    fun setSegmentedOptionNormalState() {
        mBinder.txtSegmentOption.setClickable(true)
        // Clearing the flag is what lets the next tap report again.
        mIsOptionSelected = false
        mSelectedButton = mBinder.txtSegmentOption.text
        mBinder.txtSegmentOption.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLight))
        mBinder.txtSegmentOption.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_rounded_corner_normal, null)
    }

    private fun getAttribute(attrs: AttributeSet?) {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.segmentWithOneOptions)
        val segmentText = array.getString(R.styleable.segmentWithOneOptions_SegmentText)
        // A null or empty attribute keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(segmentText)) {
            setTextToSegmentText(segmentText)
        }
        // Returns the styled attribute array for reuse, so it must not be read after this.
        array.recycle()
    }

    fun setTextToSegmentText(strSegmentText: String?) {
        mBinder.txtSegmentOption.text = strSegmentText
    }

    fun setValues(mContext: Context, onClickCommonListener: OnClickCommonListener, strTag: String? = null) {
        mOnClickCommonListener = onClickCommonListener
        this.mContext = mContext
        // The tag is returned unchanged in each onClick.
        this.strTag = strTag
    }

    fun setBtnClickDisable() {
        mBinder.txtSegmentOption.setClickable(false)
    }

    fun setBtnClickEnable() {
        // If the option is still selected, a tap does nothing until setSegmentedOptionNormalState
        // clears the flag.
        mBinder.txtSegmentOption.setClickable(true)
    }
}
