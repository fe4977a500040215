/*
 * A tappable form row that shows a small title, a detail line, optional left and right icons, a
 * right-side label and a line under the row for a fee or an error. The hint and the entered value
 * share the same detail view: setHint shows the placeholder in blue with the title hidden, while
 * setData restores the default state and then shows the title and the value in the primary text
 * color. The fee line also holds the error message, so setErrorState, setConvenienceFeeData and
 * setDefaultState each overwrite whatever the other left there. The paymentMethodTypeId,
 * mIsFieldRequired and mIsErrorShown fields record state for callers and for the accessibility
 * helper.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary
import com.zaldevex.residentportal.databinding.LayoutTextfieldWithLeftRightIconBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * add support for normal title of text field with right arrow and right side display another  text
 */
class TextFieldWithLeftRightIcon : RelativeLayout {

    /**
     * Inflated once in init and never reassigned; every public method reads or writes child views
     * through this binding.
     */
    private lateinit var mLayoutTextfieldWithRightIconBinding: LayoutTextfieldWithLeftRightIconBinding
    /**
     * Hint read from the XML attribute; resetView, clearData and setData fall back to it, using an
     * empty string when the attribute was absent.
     */
    private var mStrHint: String? = ""
    /**
     * -1 means no payment method is set; setRightIcon resets it, and only
     * setRightIconForPaymentMethod stores a real id.
     */
    private var paymentMethodTypeId = -1
    var mIsCapitalizedSentence = false
    var mFromRoommatePreferences = false
    /**
     * Passed to the accessibility helper; showOptionalText clears it and hideOptionalText sets it
     * again.
     */
    var mIsFieldRequired = true
    private var mIsErrorShown = false
    var mCanShowError: Boolean? = false

    constructor(cContext: Context) : super(cContext) {
        init(null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * The layout is inflated with no parent and then added with MATCH_PARENT width and
     * WRAP_CONTENT height, so these params, not any in the layout root, size the row.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int? = null) {
        mLayoutTextfieldWithRightIconBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_textfield_with_left_right_icon, null, false
        )
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mLayoutTextfieldWithRightIconBinding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        // Attributes are read before the view is added, so the hint and font size are in place
        // before it first appears.
        getAttribute(attrs)
        addView(mLayoutTextfieldWithRightIconBinding.root, params)
        AccessibilityHelper.setAccessibilityForTriggeredAutomation(mLayoutTextfieldWithRightIconBinding, mIsFieldRequired, mIsErrorShown)
        applyArrowColorForDarkModeTheme()
    }

    private fun getAttribute(attrs: AttributeSet?) {
        // obtainStyledAttributes with a null set still returns an array, which covers the
        // one-argument constructor.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.textFieldWithRightIconAttribute)
        mStrHint = typedArray.getString(R.styleable.textFieldWithRightIconAttribute_textFieldHintText)

        // The attribute defaults to 16sp, but setFontSize uses it only when
        // mFromRoommatePreferences is true and otherwise applies 15sp.
        val mDetailText = typedArray.getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, 16F)
        printLogd(this, "font is --> $mDetailText")
        setFontSize(mDetailText)
        if (!mStrHint.isNullOrEmpty()) {
            setHint(mStrHint.toString())
            setTitle(mStrHint.toString())
        }
        // The title text matches the hint but stays hidden until setData calls showTitle, so the
        // hint is not shown twice.
        hideTitle()
        typedArray.recycle()
    }

    private fun setFontSize(mDetailText: Float) {
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (!mFromRoommatePreferences) 15f else mDetailText
        )
    }

    fun setTitle(strTitle: String) {
        mLayoutTextfieldWithRightIconBinding.txtTitle.text = strTitle
    }

    fun setTitleTextColor(id: Int) {
        mLayoutTextfieldWithRightIconBinding.txtTitle.setTextColor(ContextCompat.getColor(context, id))
    }

    /**
     * The hint is written into the detail view itself, so getData returns the hint text while no
     * value is set.
     */
    fun setHint(strHint: String) {
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        mLayoutTextfieldWithRightIconBinding.txtDetail.text = strHint
    }

    fun setSpannableHint(mSpannableString: SpannableString) {
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        mLayoutTextfieldWithRightIconBinding.txtDetail.text = mSpannableString
    }

    /**
     * setDefaultState clears the error flag, rewrites the hint, hides the title and the fee line
     * and resets the right icon (and with it paymentMethodTypeId to -1), after which the title and
     * the value are shown. Example: with hint "Card" and mIsCapitalizedSentence true,
     * setData("visa") shows the title "Card" above "Visa" at 14sp.
     */
    fun setData(strDetail: String) {
        setDefaultState(mStrHint ?: "")
        showTitle()
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        mLayoutTextfieldWithRightIconBinding.txtDetail.text = if (mIsCapitalizedSentence) strDetail.capitalize() else strDetail
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
    }

    fun setConvenienceFeeData(strConvenienceFee: String) {
        // Clearing first, then restoring the 12sp size and fee color, undoes any error styling
        // left by setErrorState.
        hideConvenienceFeeView()
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextColor(ContextCompat.getColor(context, R.color.paymentLedgerItemDate))
        mLayoutTextfieldWithRightIconBinding.txtCalConv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mLayoutTextfieldWithRightIconBinding.txtCalConv?.setTextColor(ContextCompat.getColor(context, R.color.paymentLedgerItemDate))
        if (!TextUtils.isEmpty(strConvenienceFee)) {
            mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.VISIBLE
            mLayoutTextfieldWithRightIconBinding.txtCalConv.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,
                context.getString(R.string.estimatedConvenienceFee)) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strConvenienceFee, context)

        } else {
            // INVISIBLE rather than GONE keeps the line's height, so the row does not jump when a
            // fee appears.
            mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.INVISIBLE
        }
    }

    fun hideTitle() {
        mLayoutTextfieldWithRightIconBinding.txtTitle.visibility = View.INVISIBLE
    }

    fun showTitle() {
        mLayoutTextfieldWithRightIconBinding.txtTitle.visibility = View.VISIBLE
    }

    fun setRightIcon(resId: Int) {
        paymentMethodTypeId = -1
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.setImageResource(resId)
    }
    fun setLeftIcon(resId: Int) {
        mLayoutTextfieldWithRightIconBinding.imgLeftArrow.setImageResource(resId)
        mLayoutTextfieldWithRightIconBinding.imgLeftArrow.setColorFilter(
            ContextCompat.getColor(context, R.color.colorBlueGeneric), android.graphics.PorterDuff.Mode.SRC_IN
        )
        mLayoutTextfieldWithRightIconBinding.imgLeftArrow.visibility = View.VISIBLE
    }

    fun hideLeftIcon() {
        mLayoutTextfieldWithRightIconBinding.imgLeftArrow.visibility = View.GONE
    }
    /**
     * setRightIcon resets the id to -1, so the id has to be stored after it. Calling setData,
     * resetView or setNormalState afterwards sets it back to -1.
     */
    fun setRightIconForPaymentMethod(resId: Int, cardTypeId: Int? = null) {
        setRightIcon(CommonUtilityHelper.getCardImageByPaymentMethodId(resId, cardTypeId))
        paymentMethodTypeId = resId
    }

    /**
     * JvmName gives the property getter a different JVM name from the explicit getData() function,
     * so both can exist.
     */
    @get:JvmName("data") val data get() = getData()
    fun getData(): String = mLayoutTextfieldWithRightIconBinding.txtDetail.text.toString()

    /**
     * Shows the hint, the default arrow and no fee line, but leaves the background and error flag
     * as they are.
     */
    fun setNormalState(strLable: String) {
        setHint(strLable)
        hideTitle()
        setRightIcon(R.drawable.vector_arrow_right)
        mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.INVISIBLE
    }

    /**
     * Only the inner layout stops being clickable; the row keeps its own click state and the arrow
     * stays visible, unlike disableField.
     */
    fun setDisabledState() {
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.isClickable = false
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.background = ContextCompat.getDrawable(context, R.drawable.shape_all_cornor_border_color_normal)
    }

    fun setConvenienceFeeDataWithText(strConvenienceFee: String) {
        mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.VISIBLE
        mLayoutTextfieldWithRightIconBinding.txtCalConv.text = strConvenienceFee
    }

    fun hideConvenienceFeeView() {
        mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.INVISIBLE
        mLayoutTextfieldWithRightIconBinding.txtCalConv.text = ""
    }

    /**
     * Unlike setDefaultState, this leaves the background and mIsErrorShown unchanged.
     */
    fun resetView() {
        hideTitle()
        hideConvenienceFeeView()
        setHint(mStrHint ?: "")
        setRightIcon(R.drawable.vector_arrow_right)
    }

    fun showOptionalText(strLabel: String) {
        mLayoutTextfieldWithRightIconBinding.txtOptional.visibility = View.VISIBLE
        mLayoutTextfieldWithRightIconBinding.txtOptional.text = strLabel
        mIsFieldRequired = false
    }

    fun hideOptionalText() {
        mLayoutTextfieldWithRightIconBinding.txtOptional.visibility = View.GONE
        mIsFieldRequired = true
    }

    /**
     * Returns the same view as getTextViewDetail.
     */
    fun getDetailsEditText(): TextViewBlackSecondary {
        return mLayoutTextfieldWithRightIconBinding.txtDetail
    }

    /**
     * The parameter shadows the field, so mStrHint is not updated; resetView and clearData still
     * restore the hint from XML.
     */
    fun setHintAndTitle(mStrHint: String) {
        if (!TextUtils.isEmpty(mStrHint)) {
            setHint(mStrHint)
            setTitle(mStrHint)
        }
    }

    fun clearData() {
        hideTitle()
        setHint(mStrHint ?: "")
    }

    /**
     * The error message reuses the fee line, replacing any fee text; setDefaultState or setData
     * hides it again.
     */
    fun setErrorState() {
        mIsErrorShown = true
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        setConvenienceFeeDataWithText(resources.getString(R.string.baseEditTextError))
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))

    }

    fun setDefaultState(strLabel: String) {
        mIsErrorShown = false
        setNormalState(strLabel)
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
    }

    /**
     * Multiplying by white keeps each pixel's color, which replaces an earlier tint, such as the
     * dark-theme one from init, with one that leaves the image as drawn.
     */
    fun clearImageColor() {
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.setColorFilter(
            Color.WHITE,
            android.graphics.PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Showing the right label hides the arrow so the two don't share the end of the row;
     * showRightArrow does not hide the label.
     */
    fun showRightText(strLabel: String) {
        mLayoutTextfieldWithRightIconBinding.txtRight.visibility = View.VISIBLE
        mLayoutTextfieldWithRightIconBinding.txtRight.text = strLabel
        hideRightArrow()
    }

    fun hideRightArrow() {
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.visibility = View.GONE
    }

    fun getRightTextView(): View {
        return mLayoutTextfieldWithRightIconBinding.txtRight
    }

    fun setSingleLineDetail() {
        mLayoutTextfieldWithRightIconBinding.txtDetail.setSingleLine()
        mLayoutTextfieldWithRightIconBinding.txtDetail.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * The accessibility labels are rebuilt on every event so they follow the latest required and
     * error flags. The method does not call super and always returns false.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForTriggeredAutomation(
            mLayoutTextfieldWithRightIconBinding,
            mIsFieldRequired,
            mIsErrorShown
        )
        return false
    }

    /**
     * Allows two lines before the end is cut off with an ellipsis, while setSingleLineDetail keeps
     * the text to one line.
     */
    fun truncateEndOfTextDetails() {
        mLayoutTextfieldWithRightIconBinding.txtDetail.maxLines = 2
        mLayoutTextfieldWithRightIconBinding.txtDetail.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * to apply arrow  right color as white for dark mode
     */
    private fun applyArrowColorForDarkModeTheme() {
        // The tint is applied only once, in init; setImageResource does not clear the color
        // filter, so later icons keep it.
        if (ThemeHelper.isDarkThemeEnabled()) {
            mLayoutTextfieldWithRightIconBinding.imgRightArrow.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite87))
        }
    }

    /**
     * Unlike setDisabledState, this changes the clickable state of the whole row and hides the
     * arrow; enableField reverses all three steps.
     */
    fun disableField() {
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.setBackgroundResource(R.drawable.shape_background_disabled)
        hideRightArrow()
        isClickable = false
    }

    fun enableField() {
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.setBackgroundResource(R.drawable.shape_base_edittext_state_normal)
        showRightArrow()
        isClickable = true
    }

    @get:JvmName("rightFieldDate") val rightFieldDate get() = getRightFieldDate()
    /**
     * Returns the right label's text, which is empty until showRightText is called.
     */
    fun getRightFieldDate(): String = mLayoutTextfieldWithRightIconBinding.txtRight.text.toString()

    fun showRightArrow() {
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.visibility = View.VISIBLE
    }

    @get:JvmName("paymentMethodId") val paymentMethodId get() = getPaymentMethodId()
    /**
     * Returns -1 unless setRightIconForPaymentMethod was the last call that set the right icon.
     */
    fun getPaymentMethodId() = paymentMethodTypeId

    fun truncateEndOfTextTitle() {
        mLayoutTextfieldWithRightIconBinding.txtTitle.maxLines = 1
        mLayoutTextfieldWithRightIconBinding.txtTitle.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Colors the detail text as a value even while it still holds the hint, and in dark theme
     * tints the arrow blue.
     */
    fun overrideHintColor() {
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        updateIconColor()
    }

    fun updateIconColor() {
        // In light theme the arrow keeps whatever filter it already has.
        if (ThemeHelper.isDarkThemeEnabled()) {
            mLayoutTextfieldWithRightIconBinding.imgRightArrow.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
        }
    }

    fun setDetailFontSize(size: Float) {
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setFont(id: Int) {
        // If getFont returns null, the detail text falls back to the default typeface.
        val typeface: Typeface? = ResourcesCompat.getFont(context, id)
        mLayoutTextfieldWithRightIconBinding.txtDetail.typeface = typeface
    }

    @get:JvmName("imageViewRightArrow") val imageViewRightArrow get() = getImageViewRightArrow()
    fun getImageViewRightArrow(): BaseImageView {
        return mLayoutTextfieldWithRightIconBinding.imgRightArrow
    }

    fun getTextViewDetail(): TextViewBlackSecondary {
        return mLayoutTextfieldWithRightIconBinding.txtDetail
    }
}
