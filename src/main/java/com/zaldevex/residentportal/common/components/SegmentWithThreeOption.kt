/*
 * A three-option segmented control: it inflates a data-bound layout holding three text segments,
 * adds it as its only child at full width, and keeps one segment highlighted at a time. Each of
 * the three select-state methods is the single place that records the selected segment's text and
 * restyles all three segments, so click handlers and the public selection methods end in the same
 * visual state. When a tap changes the selection, the listener given to setValues receives the new
 * text. Segment labels come from XML attributes or from the text setters.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.databinding.LayoutSegmentWithThreeOptionsBinding

class SegmentWithThreeOption : LinearLayout {
    private lateinit var mBinder: LayoutSegmentWithThreeOptionsBinding
    private var mOnClickCommonListener: OnClickCommonListener? = null
    /**
     * Holds the text of the selected segment, not a view reference; it stays null until a segment
     * is selected, so the first tap on any segment always counts as a change.
     */
    private var mSelectedButton: Any? = null
    private var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * The binding must be inflated before getAttribute runs, because that step writes label text
     * into the bound views. The layout is inflated with no parent and attachToRoot false, then
     * added with MATCH_PARENT width and WRAP_CONTENT height.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        mBinder = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_segment_with_three_options,
            null,
            false
        )
        getAttribute(attrs)
        addOnClickListener()
        val params =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(mBinder.root, params)
    }

    private fun addOnClickListener() {
        mBinder.txtSegmentOption1.setOnClickListener {
            // The comparison uses equals on the displayed text. A tap on the segment that is
            // already selected does nothing and does not call the listener. If two segments show
            // the same text, tapping one while the other is selected is also ignored.
            if (mSelectedButton != mBinder.txtSegmentOption1.text) {
                setSegmentedOptionOneSelectedState()
                // The listener receives the text just stored by the select-state method, for
                // example the label of segment one. Nothing is called if setValues has not been
                // invoked yet.
                mOnClickCommonListener?.onClick(mSelectedButton)
            }

        }

        mBinder.txtSegmentOption2.setOnClickListener {
            if (mSelectedButton != mBinder.txtSegmentOption2.text) {
                setSegmentedOptionTwoSelectedState()
                mOnClickCommonListener?.onClick(mSelectedButton)
            }

        }

        mBinder.txtSegmentOption3.setOnClickListener {
            if (mSelectedButton != mBinder.txtSegmentOption3.text) {
                setSegmentedOptionThreeSelectedState()
                mOnClickCommonListener?.onClick(mSelectedButton)
            }

        }

    }

    /**
     * Each select-state method sets all three segments, not just the selected one, so calling them
     * in any order leaves exactly one segment blue. The left, middle and right segments use
     * separate drawables, so each edge keeps its own shape whether it is selected or not.
     */
    fun setSegmentedOptionThreeSelectedState() {
        mSelectedButton = mBinder.txtSegmentOption3.text
        mBinder.txtSegmentOption1.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayLight
            )
        )
        mBinder.txtSegmentOption2.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayLight
            )
        )
        mBinder.txtSegmentOption3.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )

        mBinder.txtSegmentOption1.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_left_option_normal, null)
        mBinder.txtSegmentOption2.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_middle_option_normal, null)
        mBinder.txtSegmentOption3.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_right_option_selected, null)
    }

    fun setSegmentedOptionTwoSelectedState() {
        mSelectedButton = mBinder.txtSegmentOption2.text
        mBinder.txtSegmentOption1.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayLight
            )
        )
        mBinder.txtSegmentOption2.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        mBinder.txtSegmentOption3.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayLight
            )
        )

        mBinder.txtSegmentOption1.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_left_option_normal, null)
        mBinder.txtSegmentOption2.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_middle_option_selected, null)
        mBinder.txtSegmentOption3.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_right_option_normal, null)
    }

    fun setSegmentedOptionOneSelectedState() {
        mSelectedButton = mBinder.txtSegmentOption1.text
        mBinder.txtSegmentOption1.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        mBinder.txtSegmentOption2.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayLight
            )
        )
        mBinder.txtSegmentOption3.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayLight
            )
        )

        mBinder.txtSegmentOption1.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_left_option_selected, null)
        mBinder.txtSegmentOption2.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_middle_option_normal, null)
        mBinder.txtSegmentOption3.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_segment_right_option_normal, null)
    }

    /**
     * Only the first and second labels are read from the segmentWithTwoOptions styleable, so the
     * third label keeps its layout text unless setTextToThirdSegmentText is called. With null
     * attrs, as from the one-argument constructor, both reads return null and no labels change.
     */
    private fun getAttribute(attrs: AttributeSet?) {
        val layoutAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.segmentWithTwoOptions)
        val strFirstText =
            layoutAttributes.getString(R.styleable.segmentWithTwoOptions_firstSegmentText)
        val strSecondText =
            layoutAttributes.getString(R.styleable.segmentWithTwoOptions_secondSegmentText)


        // Empty or missing attribute values leave the text from the layout in place instead of
        // blanking it.
        if (!TextUtils.isEmpty(strFirstText)) setTextToFirstSegmentText(strFirstText)
        if (!TextUtils.isEmpty(strSecondText)) setTextToSecondSegmentText(strSecondText)
        // The TypedArray is recycled after both values are read, so the strings must be taken out
        // of it before this line.
        layoutAttributes.recycle()
    }

    fun setTextToFirstSegmentText(strFirstText: String?) {
        mBinder.txtSegmentOption1.text = strFirstText
    }

    fun setTextToSecondSegmentText(strSecondText: String?) {
        mBinder.txtSegmentOption2.text = strSecondText
    }


    fun setTextToThirdSegmentText(strSecondText: String?) {
        mBinder.txtSegmentOption3.text = strSecondText
    }


    /**
     * Stores the listener that the click handlers call. A later call replaces the earlier
     * listener.
     */
    fun setValues(mContext: Context, onClickCommonListener: OnClickCommonListener) {
        mOnClickCommonListener = onClickCommonListener

        this.mContext = mContext

    }

    /**
     * The named selection methods change only the visual state and mSelectedButton. Unlike a tap,
     * they never call the listener.
     */
    fun setBiMonthlySelected() {
        setSegmentedOptionTwoSelectedState()
    }

    fun setSplitSelected() {
        setSegmentedOptionThreeSelectedState()
    }

    fun setMonthlySelected() {
        setSegmentedOptionOneSelectedState()
    }

    fun hideTitle() {

    }

    fun showTitle() {

    }

    fun setDetail(strDetail: String) {

    }

    fun setHint(strHint: String) {

    }

    fun setTitle(strTitle: String) {

    }

    fun setRightIcon(resId: Int) {

    }

}
