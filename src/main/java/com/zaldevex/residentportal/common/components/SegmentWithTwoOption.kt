/*
 * A two-option segmented control built as a LinearLayout that inflates a data-bound layout, reads
 * option labels and a width flag from XML attributes, and adds the inflated root as its only
 * child. When taps are enabled, a tap on either option switches the visual selected state (fonts,
 * colours, backgrounds), records the selected label and notifies the listener registered through
 * setValues. Only the two state methods change the selection flags, and each sets one true and the
 * other false, so at most one is true; both start false. Accessibility is refreshed after every
 * label or selection change and whenever an accessibility event is populated.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.databinding.LayoutSegmentWithTwoOptionsBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class SegmentWithTwoOption : LinearLayout {
    private lateinit var mBinder: LayoutSegmentWithTwoOptionsBinding
    private var mIsFirstOptionSelected = false
    private var mIsSecondOptionSelected = false
    private var mOnClickCommonListener: OnClickCommonListener? = null
    private var mContext: Context? = null
    /**
     * Label text of the last selected option, captured as a String when a state method runs. Taps
     * compare against it to detect a real change, and it stays null until the first selection.
     */
    private var mSelectedButton: Any? = null
    private var strTag: String? = null
    /**
     * Gates both click handlers: when false, taps do nothing at all. This is separate from
     * setBtnClickDisable, which changes the views' clickability instead.
     */
    private var mIsSegmentOnClick = true
    /**
     * Updated only by taps, never by setOptionOneSelected or setOptionTwoSelected, so getText
     * stays empty until the first tap.
     */
    private var mStrSelectedText = ""

    constructor(cContext: Context) : super(cContext) {
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int?) {
        // Inflated without a parent so getAttribute can add the root itself with its own
        // LayoutParams; listeners are attached before that view is added.
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_segment_with_two_options, null, false)
        addOnClickListener()
        getAttribute(attrs)
    }

    private fun addOnClickListener() {
        mBinder.txtSegmentOption1.setOnClickListener {
            if (mIsSegmentOnClick) {
                // Because the comparison uses the label captured at selection time, tapping the
                // already-selected option skips both the restyle and onClick. If that option's
                // label is renamed afterwards, the next tap on it counts as a change.
                if (mSelectedButton != mBinder.txtSegmentOption1.text.toString()) {
                    setSegmentedOptionOneSelectedState()
                    mOnClickCommonListener?.onClick(mSelectedButton.toString(), strTag)
                }
                // Fires on every enabled tap, repeats included, with the fixed tag and the current
                // selected label.
                mOnClickCommonListener?.onClickWithTag("splitPercentage", mSelectedButton)
                mStrSelectedText = mBinder.txtSegmentOption1.text.toString()
            }
        }

        mBinder.txtSegmentOption2.setOnClickListener {
            if (mIsSegmentOnClick) {
                if (mSelectedButton != mBinder.txtSegmentOption2.text.toString()) {
                    setSegmentedOptionTwoSelectedState()
                    mOnClickCommonListener?.onClick(mSelectedButton.toString(), strTag)
                }
                // Same as the first option, but with its own fixed tag.
                mOnClickCommonListener?.onClickWithTag("splitSpecific", mSelectedButton)
                mStrSelectedText = mBinder.txtSegmentOption2.text.toString()
            }
        }
    }

    /**
     * The selected option gets the semibold face and the theme colour, and the other gets the
     * regular face and grey. Backgrounds swap between the left and right selected and normal
     * shapes, so the mirror method must stay symmetric.
     */
    fun setSegmentedOptionTwoSelectedState() {
        mIsFirstOptionSelected = false
        mIsSecondOptionSelected = true
        mSelectedButton = mBinder.txtSegmentOption2.text.toString()
        mBinder.txtSegmentOption2.typeface = FontUtils.getInterSemiBoldTypeFace(context)
        mBinder.txtSegmentOption1.typeface = FontUtils.getInterRegularTypeFace(context)
        mBinder.txtSegmentOption1.setTextColor(ContextCompat.getColor(context,
                R.color.darkGreyColorForSegments))
        val selectedTextColor = getSelectedTextColor()
        mBinder.txtSegmentOption2.setTextColor(selectedTextColor)
        mBinder.txtSegmentOption1.background = ResourcesCompat.getDrawable(resources,
                R.drawable.shape_segment_left_option_normal, null)
        mBinder.txtSegmentOption2.background = ResourcesCompat.getDrawable(resources,
                R.drawable.shape_segment_right_option_selected, null)
        setAccessibility()
    }

    fun setSegmentedOptionOneSelectedState() {
        mIsFirstOptionSelected = true
        mIsSecondOptionSelected = false
        mSelectedButton = mBinder.txtSegmentOption1.text.toString()
        mBinder.txtSegmentOption1.typeface = FontUtils.getInterSemiBoldTypeFace(context)
        mBinder.txtSegmentOption2.typeface = FontUtils.getInterRegularTypeFace(context)
        val selectedTextColor = getSelectedTextColor()
        mBinder.txtSegmentOption1.setTextColor(selectedTextColor)
        mBinder.txtSegmentOption2.setTextColor(ContextCompat.getColor(context,
                R.color.darkGreyColorForSegments))
        mBinder.txtSegmentOption1.background = ResourcesCompat.getDrawable(resources,
                R.drawable.shape_segment_left_option_selected, null)
        mBinder.txtSegmentOption2.background = ResourcesCompat.getDrawable(resources,
                R.drawable.shape_segment_right_option_normal, null)
        setAccessibility()
    }

    /**
     * Empty or missing label attributes leave the layout's own text unchanged. Any non-empty
     * segment_width, whatever its value, gives MATCH_PARENT width.
     */
    private fun getAttribute(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.segmentWithTwoOptions)
        val strFirstText: String? = typedArray.getString(R.styleable.segmentWithTwoOptions_firstSegmentText)
        val strSecondText: String? = typedArray.getString(R.styleable.segmentWithTwoOptions_secondSegmentText)
        val strSegmentWidth: String? = typedArray.getString(R.styleable.segmentWithTwoOptions_segment_width)
        strFirstText?.apply { if (!TextUtils.isEmpty(this)) setTextToFirstSegmentText(this) }
        strSecondText?.apply { if (!TextUtils.isEmpty(this)) setTextToSecondSegmentText(this) }

        val params: LayoutParams

        // Any segment_width value stretches the segment to the parent's width
        if (TextUtils.isEmpty(strSegmentWidth)) {
            params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        } else {
            params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        // Recycled after every read and before addView; the typed array must not be touched after
        // this.
        typedArray.recycle()

        addView(mBinder.root, params)
    }

    fun setTextToFirstSegmentText(strFirstText: String?) {
        mBinder.txtSegmentOption1.text = strFirstText
        setAccessibility()
    }

    fun setTextToSecondSegmentText(strSecondText: String?) {
        mBinder.txtSegmentOption2.text = strSecondText
        setAccessibility()
    }

    /**
     * The listener and tag are kept for the click handlers, and strTag is passed back as onClick's
     * second argument. Until this is called, taps still restyle the control but notify no one.
     */
    fun setValues(mContext: Context, onClickCommonListener: OnClickCommonListener, strTag: String? = null) {
        mOnClickCommonListener = onClickCommonListener
        this.mContext = mContext
        this.strTag = strTag
    }

    /**
     * The JVM name differs from the function so that Java callers see two distinct methods instead
     * of a clashing isFirstOptionSelected signature.
     */
    @get:JvmName("isFirstOptionSelectedValue") val isFirstOptionSelected get() = isFirstOptionSelected()
    fun isFirstOptionSelected(): Boolean {
        return mIsFirstOptionSelected
    }

    @get:JvmName("isSecondOptionSelectedValue") val isSecondOptionSelected get() = isSecondOptionSelected()
    fun isSecondOptionSelected(): Boolean {
        return mIsSecondOptionSelected
    }

    fun isSegmentOnClick(isSegmentOnClick: Boolean) {
        this.mIsSegmentOnClick = isSegmentOnClick
    }

    fun setOptionOneSelected() {
        setSegmentedOptionOneSelectedState()
    }

    fun setOptionTwoSelected() {
        setSegmentedOptionTwoSelectedState()
    }

    /**
     * Only changes clickability, and mIsSegmentOnClick is left as it is; setBtnClickEnable
     * reverses this.
     */
    fun setBtnClickDisable() {
        mBinder.txtSegmentOption1.isClickable = false
        mBinder.txtSegmentOption2.isClickable = false
    }

    fun setBtnClickEnable(){
        mBinder.txtSegmentOption1.isClickable = true
        mBinder.txtSegmentOption2.isClickable = true
    }

    fun getFirstOptionView(): TextView {
        return mBinder.txtSegmentOption1
    }

    fun getSecondOptionView(): TextView {
        return mBinder.txtSegmentOption2
    }

    @get:JvmName("firstOptionView") val firstOptionView: TextView get() = getFirstOptionView()
    @get:JvmName("secondOptionView") val secondOptionView: TextView get() = getSecondOptionView()

    /**
     * Returns the label of the last tapped option, not of a programmatic selection.
     */
    fun getText(): String {
        return mStrSelectedText
    }

    fun setTextSize() {
        getFirstOptionView().textSize = 14f
        getSecondOptionView().textSize = 14f
    }

    /**
     * Refreshes the helper's accessibility setup, then returns false without calling super, so
     * this method adds no child text to the event itself.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        setAccessibility()
        return false
    }

    private fun setAccessibility() {
        CommonAccessibilityHelper.setAccessibilityForSegmentWithTwoOptions(context, mBinder, isFirstOptionSelected(), isSecondOptionSelected())
    }

    /**
     * Checked on each selection, so a theme change only shows after the next selection.
     */
    private fun getSelectedTextColor(): Int {
        return if (ThemeHelper.isDarkThemeEnabled()) {
            ContextCompat.getColor(context, R.color.colorWhite87)
        } else {
            ContextCompat.getColor(context, R.color.colorBlueGeneric)
        }
    }
}
