/*
 * Builds a tappable form row that shows a small title, a detail line, left and right icons, an
 * optional label, an extra right-side text, and one line under the field that holds either a fee
 * notice or an error message. The detail line does double duty: before a value is chosen it shows
 * the hint in blue with the title hidden, and setData swaps in the value in the primary text
 * colour with the title shown. mStrHint is the shared fallback that resetView, clearData and
 * setData restore. paymentMethodTypeId is cleared to -1 by every icon setter. The binding is
 * lateinit, so every method depends on a constructor having run init first.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary
import com.zaldevex.residentportal.databinding.LayoutTextfieldWithLeftIconRightTextBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * The detail text also serves as the hint, so data returns the hint text whenever no value has
 * been set.
 */
class TextFieldWithLeftIcon : RelativeLayout {

    /**
     * Set once in init. It is the only path to the child views, so any call made before init
     * throws an uninitialized-property exception.
     */
    private lateinit var mLayoutTextfieldWithLeftIconRightTextBinding: LayoutTextfieldWithLeftIconRightTextBinding
    /**
     * The hint restored by resetView, clearData and setData. It stays null when the XML attribute
     * is absent, and the callers fall back to an empty string.
     */
    private var mStrHint: String? = ""
    /**
     * Becomes false when showOptionalText runs and true again when hideOptionalText runs.
     */
    var mIsFieldRequired = true
    /**
     * Set to a real value only by setRightIconForPaymentMethod. It is -1 otherwise, because
     * setRightIcon and setLeftIcon both reset it.
     */
    private var paymentMethodTypeId: Int = -1
    /**
     * Set by setErrorState and cleared by setDefaultState.
     */
    private var mIsErrorShown = false
    var mCanShowError:Boolean? = false
    /**
     * When true, setData upper-cases only the first character of the value.
     */
    var mIsCapitalizedSentence: Boolean = false
    var mFromRoommatePreferences: Boolean = false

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
     * The layout is inflated with no parent and attachToRoot set to false, then added as the only
     * child with MATCH_PARENT params. The title colour is set before the attributes are read, and
     * the dark-mode arrow tint is applied last, after the views exist.
     */
    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        val cLayoutInflater = LayoutInflater.from(context)
        mLayoutTextfieldWithLeftIconRightTextBinding =
            DataBindingUtil.inflate(cLayoutInflater, R.layout.layout_textfield_with_left_icon_right_text, null, false)
        val cLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mLayoutTextfieldWithLeftIconRightTextBinding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        getAttribute(cAttrs)
        addView(mLayoutTextfieldWithLeftIconRightTextBinding.root, cLayoutParams)
        applyArrowColorForDarkModeTheme()
    }

    /**
     * With a null AttributeSet, as in the one-argument constructor, no hint is read and the detail
     * line starts empty.
     */
    private fun getAttribute(cAttrs: AttributeSet?) {
        val cTypedArray =
            context.obtainStyledAttributes(cAttrs, R.styleable.textFieldWithRightIconAttribute)
        mStrHint =
            cTypedArray.getString(R.styleable.textFieldWithRightIconAttribute_textFieldHintText)
        val textSize =
        cTypedArray.getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, 16.0f)
        printLogd(this, "font is --> $textSize")
        // The hint fills both the detail line and the title text. The title is then hidden, so the
        // field starts in its empty look.
        if (!mStrHint.isNullOrEmpty()) {
            setHint(mStrHint.toString())
            setTitle(mStrHint.toString())
        }
        hideTitle()
        cTypedArray.recycle()
    }

    /**
     * Applies the given size only for the roommate-preferences variant and otherwise uses a fixed
     * 15sp. For example, 18f becomes 18sp only when mFromRoommatePreferences is true.
     */
    private fun setFontSize(textSize: Float) {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            if (mFromRoommatePreferences == true) {
                textSize
            } else {
                15F
            }
        )
    }

    fun setTitle(strTitle: String) {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtTitle.text = strTitle
    }

    /**
     * Sets only the text and its blue colour. It does not reset the text size, so after setData
     * the hint keeps the 14sp that setData applied.
     */
    fun setHint(strHint: String) {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.text = strHint
    }

    fun setSpannableHint(mSpannableString: SpannableString) {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.text = mSpannableString
    }

    /**
     * Runs setDefaultState first, which clears any error background and message, hides the fee
     * line and resets the right arrow. It then shows the title and writes the value in the theme's
     * primary colour at 14sp.
     */
    fun setData(strDetail: String) {
        setDefaultState(mStrHint ?: "")
        showTitle()
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.setTextColor(
            this.context.getThemeColor(
                R.attr.textColorBlackPrimary
            )
        )
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.text = if (mIsCapitalizedSentence) strDetail.capitalize() else strDetail
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f)
    }

    /**
     * Clears the fee line before anything else, so a previous fee or error text never stays
     * behind. An empty fee makes the line INVISIBLE rather than GONE, so it keeps its space and
     * the row height does not change.
     */
    fun setConvenienceFeeData(strConvenienceFee: String) {
        hideConvenienceFeeView()
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv.setTextColor(ContextCompat.getColor(context, R.color.paymentLedgerItemDate))
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv?.setTextColor(ContextCompat.getColor(context, R.color.paymentLedgerItemDate))
        if (strConvenienceFee.isNullOrEmpty().not()) {
            mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv.visibility =
                View.VISIBLE

            // Joins the localized fee wording and the currency-formatted amount into one string.
            mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv.text =
                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, context.getString(R.string.estimatedConvenienceFee)) +
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strConvenienceFee, context)
        } else {
            mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv.visibility =
                View.INVISIBLE
        }
    }

    fun hideTitle() {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtTitle.visibility = View.INVISIBLE
    }

    fun showTitle() {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtTitle.visibility = View.VISIBLE
    }

    fun setRightIcon(resId: Int) {
        paymentMethodTypeId = -1
        mLayoutTextfieldWithLeftIconRightTextBinding.imgRightArrow.setImageResource(
            resId
        )
    }

    fun setLeftIcon(resId: Int) {
        paymentMethodTypeId = -1
        mLayoutTextfieldWithLeftIconRightTextBinding.imgLeftArrow.setImageResource(resId)
        mLayoutTextfieldWithLeftIconRightTextBinding.imgLeftArrow.visibility = View.VISIBLE
        updateIconColor()
    }

    fun hideLeftIcon() {
        mLayoutTextfieldWithLeftIconRightTextBinding.imgLeftArrow.visibility = View.GONE
    }

    /**
     * The order matters: setRightIcon resets paymentMethodTypeId to -1, so the id is stored only
     * after it. For example, resId 5 leaves paymentMethodId at 5. The drawable shown is the one
     * looked up from resId and cardTypeId, not resId itself.
     */
    fun setRightIconForPaymentMethod(
        resId: Int,
        cardTypeId: Int? = null,
    ) {
        setRightIcon(
            resId = CommonUtilityHelper.getCardImageByPaymentMethodId(
                resId,
                cardTypeId
            )
        )
        this.paymentMethodTypeId = resId
    }

    /**
     * The explicit JVM name keeps this property getter from clashing with the getData method,
     * which has the same default JVM signature.
     */
    @get:JvmName("data") val data get() = getData()
    fun getData(): String {
        return mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.text.toString()
    }

    /**
     * Puts the label back as blue hint text, restores the default right arrow, and hides the fee
     * and error line. The arrow reset also sets paymentMethodTypeId to -1.
     */
    fun setNormalState(strLable: String) {
        setHint(strLable)
        hideTitle()
        setRightIcon(R.drawable.vector_arrow_right)
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv.visibility = View.INVISIBLE
    }

    /**
     * Only makes the inner container non-clickable. Clickability of this view, which disableField
     * changes, is left as it is.
     */
    fun setDisabledState() {
        mLayoutTextfieldWithLeftIconRightTextBinding.clTextFieldWithRightIcon.isClickable = false
        mLayoutTextfieldWithLeftIconRightTextBinding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_all_cornor_border_color_normal)
    }

    /**
     * Shared by the fee and error paths. Whatever text comes in replaces what the single
     * under-field line was showing.
     */
    fun setConvenienceFeeDataWithText(strConvenienceFee: String) {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv.visibility = View.VISIBLE
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv.text = strConvenienceFee
    }

    fun hideConvenienceFeeView() {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv.visibility = View.INVISIBLE
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv.text = ""
    }

    /**
     * Unlike clearData, this also hides the fee line and restores the right arrow. That resets the
     * stored payment method id to -1.
     */
    fun resetView() {
        hideTitle()
        hideConvenienceFeeView()
        setHint(mStrHint ?: "")
        setRightIcon(R.drawable.vector_arrow_right)
    }

    /**
     * Marking the field optional also tints the left icon blue again.
     */
    fun showOptionalText(strLabel: String) {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtOptional.visibility = View.VISIBLE
        mLayoutTextfieldWithLeftIconRightTextBinding.txtOptional.text = strLabel
        mIsFieldRequired = false
        updateIconColor()
    }

    /**
     * Restores the required flag but does not change the left icon tint.
     */
    fun hideOptionalText() {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtOptional.visibility = View.GONE
        mIsFieldRequired = true
    }

    /**
     * Returns the detail view itself, so changes made by callers are not tracked by this class.
     */
    fun getDetailsEditText(): TextViewBlackSecondary {
        return mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail
    }

    /**
     * An empty argument is ignored and keeps the previous hint. A non-empty one becomes the
     * fallback that resetView, clearData and setData later restore.
     */
    fun setHintAndTitle(mStrHint: String) {
        if (!TextUtils.isEmpty(mStrHint)) {
            this.mStrHint = mStrHint
            setHint(mStrHint)
            setTitle(mStrHint)
        }
    }

    /**
     * Leaves the fee line, the right icon and the payment method id as they are.
     */
    fun clearData() {
        hideTitle()
        setHint(mStrHint ?: "")
    }

    /**
     * Uses the fee line to show the error message in red at 12sp. Any fee text on screen is
     * replaced until setDefaultState or setNormalState hides the line.
     */
    fun setErrorState() {
        mIsErrorShown = true
        mLayoutTextfieldWithLeftIconRightTextBinding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        setConvenienceFeeDataWithText(resources.getString(R.string.baseEditTextError))
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        mLayoutTextfieldWithLeftIconRightTextBinding.txtCalConv?.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))
    }

    fun setDefaultState(strLabel: String) {
        mIsErrorShown = false
        setNormalState(strLabel)
        mLayoutTextfieldWithLeftIconRightTextBinding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
    }

    /**
     * Multiplying by white leaves each pixel's colour as it was. This replaces any earlier tint,
     * such as the dark-mode one, with a filter that has no visible effect.
     */
    fun clearImageColor(){
        mLayoutTextfieldWithLeftIconRightTextBinding.imgRightArrow.setColorFilter(Color.WHITE,PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Showing the right text hides the arrow. Only showRightArrow or enableField shows the arrow
     * again.
     */
    fun showRightText(strLabel: String) {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtRight.visibility = View.VISIBLE
        mLayoutTextfieldWithLeftIconRightTextBinding.txtRight.text = strLabel
        hideRightArrow()
    }

    fun hideRightArrow() {
        mLayoutTextfieldWithLeftIconRightTextBinding.imgRightArrow.visibility = View.GONE
    }

    fun getRightTextView(): View {
        return mLayoutTextfieldWithLeftIconRightTextBinding.txtRight
    }

    fun setSingleLineDetail() {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.setSingleLine()
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.ellipsize = android.text.TextUtils.TruncateAt.END
    }

    fun truncateEndOfTextDetails() {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.maxLines = 2
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.ellipsize = android.text.TextUtils.TruncateAt.END
    }

    /**
     * Runs once from init, so the arrow is tinted only if dark mode is on when the view is built.
     */
    private fun applyArrowColorForDarkModeTheme(){
        if (ThemeHelper.isDarkThemeEnabled()) {
            mLayoutTextfieldWithLeftIconRightTextBinding.imgRightArrow.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorWhite87
                )
            );
        }
    }

    @get:JvmName("paymentMethodId") val paymentMethodId get() = getPaymentMethodId()
    fun getPaymentMethodId():Int{
        return paymentMethodTypeId
    }

    /**
     * Acts on this view's own clickability. enableField reverses each of these three steps.
     */
    fun disableField() {
        mLayoutTextfieldWithLeftIconRightTextBinding.clTextFieldWithRightIcon.setBackgroundResource(R.drawable.shape_background_disabled)
        hideRightArrow()
        this.isClickable = false
    }

    fun enableField()
    {
        mLayoutTextfieldWithLeftIconRightTextBinding.clTextFieldWithRightIcon.setBackgroundResource(R.drawable.shape_base_edittext_state_normal)
        showRightArrow()
        this.isClickable = true
    }

    /**
     * Returns the text of the right-side label, which is empty until showRightText is called.
     */
    @get:JvmName("rightFieldDate") val rightFieldDate get() = getRightFieldDate()
    fun getRightFieldDate(): String
    {
        return mLayoutTextfieldWithLeftIconRightTextBinding.txtRight.text.toString()
    }

    public fun showRightArrow() {
        mLayoutTextfieldWithLeftIconRightTextBinding.imgRightArrow.visibility = View.VISIBLE
    }

    public fun truncateEndOfTextTitle() {
        mLayoutTextfieldWithLeftIconRightTextBinding.txtTitle.maxLines = 1
        mLayoutTextfieldWithLeftIconRightTextBinding.txtTitle.ellipsize = TextUtils.TruncateAt.END
    }

    fun overrideHintColor() {
        // Override hint color according to the theme mode
        mLayoutTextfieldWithLeftIconRightTextBinding.txtDetail.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        updateIconColor()
    }

    /**
     * SRC_IN paints every visible pixel of the left icon blue. postInvalidate schedules a redraw
     * and can also be called off the UI thread.
     */
    fun updateIconColor() {
        mLayoutTextfieldWithLeftIconRightTextBinding.imgLeftArrow.setColorFilter(ContextCompat.getColor(context, R.color.colorBlueGeneric), PorterDuff.Mode.SRC_IN)
        postInvalidate()
    }
    /**
     * Returns false without populating the event, so neither this view's nor its children's text
     * is added to it here.
     */
    public override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return false
    }

}
