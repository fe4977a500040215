/*
 * Builds a RelativeLayout field from a data-bound layout: a title, a detail line, a right icon, an
 * optional label, a right-hand text and a small line below for fees or errors. Construction
 * inflates the binding, reads the hint and text-size attributes, attaches the root, then refreshes
 * accessibility and tints the arrow in dark theme. The detail line shows either the hint (blue) or
 * real data (theme primary color), and setData resets the field to its default state before
 * writing. Fee text and error text share txtCalConv, so each path restyles it. Accessibility is
 * rebuilt from paymentMethodTypeId, cardTypeId, mIsFieldRequired and mIsErrorShown whenever fee,
 * error or accessibility events occur.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.LayoutTextfieldWithRightIconBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class TextFieldWithRightIcon : RelativeLayout {

    /**
     * Assigned first in init; every other method dereferences it, so nothing may touch the views
     * before init runs.
     */
    private lateinit var mLayoutTextfieldWithRightIconBinding: LayoutTextfieldWithRightIconBinding
    /**
     * Hint from the textFieldHintText attribute or from setHintAndTitle; setData, resetView and
     * clearData write it back into the detail line. It can be null when the attribute is absent,
     * which orEmpty() turns into "".
     */
    private var mStrHint: String? = ""
    /**
     * Set by setErrorState and cleared by setDefaultState (and therefore by setData); passed to
     * the accessibility helper.
     */
    private var mIsErrorShown: Boolean = false
    var mIsCapitalizedSentence: Boolean = false
    /**
     * When true, setFontSize keeps the attribute text size; otherwise it uses a fixed 15sp.
     */
    var mFromRoommatePreferences: Boolean = false
    /**
     * Toggled by showOptionalText (false) and hideOptionalText (true); only consumed by the
     * accessibility helper.
     */
    var mIsFieldRequired: Boolean = true
    var mCanShowError: Boolean? = false
    /**
     * Kept together with paymentMethodTypeId: set by setRightIconForPaymentMethod and reset to
     * null by any setRightIcon call.
     */
    private var cardTypeId: Int? = null

    /**
     * Property to contain payment method type ID
     * A negative value signifies not called
     * */
    private var paymentMethodTypeId: Int = -1

    /**
     * Each constructor forwards whatever attributes it received; with no AttributeSet the hint
     * stays "" and the text size default applies.
     */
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
     * init -> Initialize the View.
     * @param cAttrs -> Parse the attributes.
     * @param cDefStyleAttr -> Parse the attributes.
     */

    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        // Inflated with no parent and attachToParent false, so the root is attached manually below
        // with explicit layout params.
        mLayoutTextfieldWithRightIconBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_textfield_with_right_icon,
                null,
                false
            )

        // Full width, height wrapping the inflated content.
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        mLayoutTextfieldWithRightIconBinding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
        // Must follow inflation because it writes into txtDetail and txtTitle.
        getAttribute(cAttrs)

        addView(mLayoutTextfieldWithRightIconBinding.root, layoutParams)

        // At this point no payment method is set, so the helper receives -1 and a null card type.
        setAccessibilityState()

        applyArrowColorForDarkModeTheme()


    }

    private fun getAttribute(cAttrs: AttributeSet?) {
        // Recycled at the end of getAttribute once the hint and size are read.
        val typedArray = context.obtainStyledAttributes(cAttrs, R.styleable.textFieldWithRightIconAttribute)
        mStrHint = typedArray.getString(R.styleable.textFieldWithRightIconAttribute_textFieldHintText)

        val defaultFontSize = 16f
        // Falls back to 16f when detailsTextSize is not set in XML.
        val textSize = typedArray.getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, defaultFontSize)
        setFontSize(textSize)

        // The hint goes into both the detail line and the title, but the title is hidden right
        // after, so only the blue hint shows until setData.
        if (!mStrHint.isNullOrEmpty()) {
            setHint(mStrHint.toString())
            setTitle(mStrHint.toString())
        }
        hideTitle()
        typedArray.recycle()
    }

    private fun setFontSize(textSize: Float) {

        // Example: attribute 18 gives 18sp when mFromRoommatePreferences is true, otherwise 15sp.
        val textSizeNew = if (mFromRoommatePreferences)
            textSize
        else
            15f
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeNew)
    }


    /**
     * #setTitle -> To Set the Title for the field
     * @param strTitle -> Title of the field
     */
    fun setTitle(strTitle: String) {
        mLayoutTextfieldWithRightIconBinding.txtTitle.text = strTitle
    }

    /**
     * #setHint -> To Set the Hint
     * @param strHint -> Hint Data of field
     */
    fun setHint(strHint: String) {
        // The hint lives in txtDetail itself, so getData returns the hint text when no data has
        // been set.
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        mLayoutTextfieldWithRightIconBinding.txtDetail.text = strHint
    }

    /**
     * #setData -> To set Data for the field
     * @param strDetail -> Input Data
     */
    fun setData(strDetail: String) {
        // Runs setNormalState underneath: rewrites the hint, hides the title, resets the icon to
        // the arrow (dropping payment IDs), hides the fee line and clears the error flag. Calling
        // setRightIconForPaymentMethod before setData therefore loses the payment icon.
        setDefaultState(mStrHint.orEmpty())
        showTitle()
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(
            context.getThemeColor(
                R.attr.textColorBlackPrimary
            )
        )
        mLayoutTextfieldWithRightIconBinding.txtDetail.text = if (mIsCapitalizedSentence) {
            // Uppercases only the first character, e.g. "monthly" becomes "Monthly".
            strDetail.capitalize()
        } else {
            strDetail
        }
        // A fixed 14sp for data, overriding the size chosen in setFontSize.
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    /**
     * Method to set data with convenience fee label and its amount directly
     * @param strConvenienceFee
     * */
    fun setConvenienceFeeData(strConvenienceFee: String, shouldShowConvenienceFeeLabel: Boolean = false, feeLabelText: String? = null) {
        // Clears text and restores gray 12sp styling, undoing the 10sp error color that
        // setErrorState applies to the same view.
        hideConvenienceFeeView()
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextColor(ContextCompat.getColor(context, R.color.paymentLedgerItemDate))
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextColor(ContextCompat.getColor(context, R.color.paymentLedgerItemDate))
        if (TextUtils.isEmpty(strConvenienceFee).not()) {
            mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.VISIBLE
            // Label choice: a true flag with a valid feeLabelText uses that text, a true flag with
            // null or invalid text uses convenienceFee, a false flag uses estimatedConvenienceFee.
            val label = if (shouldShowConvenienceFeeLabel) {
                feeLabelText?.takeIf { it.isValidString() } ?: context.getString(R.string.convenienceFee)
            } else {
                context.getString(R.string.estimatedConvenienceFee)
            }
            mLayoutTextfieldWithRightIconBinding.txtCalConv.text = (CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, label) +
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strConvenienceFee, context))
        } else
            mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.INVISIBLE
        setAccessibilityState()
    }

    fun hideTitle() {
        mLayoutTextfieldWithRightIconBinding.txtTitle.visibility = View.INVISIBLE
    }

    fun showTitle() {
        mLayoutTextfieldWithRightIconBinding.txtTitle.visibility = View.VISIBLE
    }

    /**
     * Any plain icon change resets the payment method to -1 and clears the card type.
     */
    fun setRightIcon(resId: Int) {
        this.paymentMethodTypeId = -1
        this.cardTypeId = null
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.setImageResource(resId)
    }

    /**
     * resId here is a payment method ID mapped to a drawable by the helper; the fields are stored
     * after setRightIcon, which would otherwise clear them.
     */
    fun setRightIconForPaymentMethod(resId: Int, cardTypeId: Int? = null) {
        setRightIcon(CommonUtilityHelper.getCardImageByPaymentMethodId(resId, cardTypeId))
        this.paymentMethodTypeId = resId
        this.cardTypeId = cardTypeId
    }

    @get:JvmName("data") val data get() = getData()
    fun getData(): String {
        return mLayoutTextfieldWithRightIconBinding.txtDetail.text.toString()
    }

    /**
     * Shows the label as hint and restores the arrow icon, which also clears the stored payment
     * method.
     */
    fun setNormalState(strLable: String) {
        setHint(strLable)
        hideTitle()
        setRightIcon(R.drawable.vector_arrow_right)
        mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.INVISIBLE
    }

    /**
     * Only the inner container stops being clickable; this view's own isClickable is unchanged,
     * unlike disableField.
     */
    fun setDisabledState() {
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.isClickable = false
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_all_cornor_border_color_normal
        )
    }

    /**
     * Keeps whatever size and color txtCalConv last had.
     */
    fun setConvenienceFeeDataWithText(strConvenienceFee: String) {
        mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.VISIBLE
        mLayoutTextfieldWithRightIconBinding.txtCalConv.text = strConvenienceFee
    }

    fun hideConvenienceFeeView() {
        mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.INVISIBLE
        mLayoutTextfieldWithRightIconBinding.txtCalConv.text = ""
    }

    /**
     * Unlike clearData, also hides the fee line and resets the icon.
     */
    fun resetView() {
        hideTitle()
        hideConvenienceFeeView()
        setHint(mStrHint.orEmpty())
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

    @get:JvmName("detailsEditText") val detailsEditText get() = getDetailsEditText()
    fun getDetailsEditText(): TextViewBlackSecondary {
        return mLayoutTextfieldWithRightIconBinding.txtDetail
    }

    /**
     * The parameter shadows the field; an empty value leaves hint and title unchanged.
     */
    fun setHintAndTitle(mStrHint: String) {
        if (!TextUtils.isEmpty(mStrHint)) {
            this.mStrHint = mStrHint
            setHint(mStrHint)
            setTitle(mStrHint)
        }
    }

    fun clearData() {
        hideTitle()
        setHint(mStrHint.orEmpty())
    }

    /**
     * Replaces any fee text in txtCalConv with the error message, restyled to 10sp in the error
     * color.
     */
    fun setErrorState() {
        mIsErrorShown = true
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_base_edittext_error
        )
        setConvenienceFeeDataWithText(resources.getString(R.string.baseEditTextError))
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            10f
        )
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))
        setAccessibilityState()
    }

    /**
     * Clears the error flag before restoring the normal background; setData relies on this.
     */
    fun setDefaultState(strLabel: String) {
        mIsErrorShown = false
        setNormalState(strLabel)
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_base_edittext_state_normal
        )
    }

    fun clearImageColor() {
        // Multiplying by white leaves pixel colors unchanged, so this replaces any earlier tint
        // such as the dark-theme one.
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * The right text and the arrow are not shown together; showRightArrow must be called to bring
     * the arrow back.
     */
    fun showRightText(strLabel: String) {
        mLayoutTextfieldWithRightIconBinding.txtRight.visibility = View.VISIBLE
        mLayoutTextfieldWithRightIconBinding.txtRight.text = strLabel
        hideRightArrow()
    }

    fun hideRightArrow() {
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.visibility = View.GONE
    }

    val rightTextView: View
        get() = mLayoutTextfieldWithRightIconBinding.txtRight

    fun setSingleLineDetail() {
        mLayoutTextfieldWithRightIconBinding.txtDetail.setSingleLine()
        mLayoutTextfieldWithRightIconBinding.txtDetail.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Rebuilds accessibility state on every event and returns false without calling super, so
     * children are not asked to add to the event.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        setAccessibilityState()
        return false
    }

    private fun setAccessibilityState() {
        AccessibilityHelper.setAccessibilityForMakePaymentMethodView(
            mLayoutTextfieldWithRightIconBinding,
            paymentMethodTypeId,
            mIsFieldRequired,
            mIsErrorShown,
            cardTypeId
        )
    }

    /**
     * Limits the detail line to two lines, ending in an ellipsis.
     */
    fun truncateEndOfTextDetails() {
        mLayoutTextfieldWithRightIconBinding.txtDetail.maxLines = 2
        mLayoutTextfieldWithRightIconBinding.txtDetail.ellipsize = TextUtils.TruncateAt.END
    }

    private fun applyArrowColorForDarkModeTheme() {
        // In light theme the drawable keeps its own colors.
        if (ThemeHelper.isDarkThemeEnabled()) {
            mLayoutTextfieldWithRightIconBinding.imgRightArrow.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite87))
        }
    }

    /**
     * Unlike setDisabledState, this disables clicks on the whole view and hides the arrow;
     * enableField reverses all three changes.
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
     * Returns the right-hand text, which is "" until showRightText runs.
     */
    fun getRightFieldDate(): String {
        return mLayoutTextfieldWithRightIconBinding.txtRight.text.toString()
    }

    fun showRightArrow() {
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.visibility = View.VISIBLE
    }

    /**
     * Returns payment method type ID
     * Negative value signifies that payment method type ID was not set
     * */
    @get:JvmName("paymentMethodId") val paymentMethodId get() = getPaymentMethodId()
    /**
     * Stays -1 until setRightIconForPaymentMethod runs, and returns to -1 after any setRightIcon,
     * setNormalState or resetView.
     */
    fun getPaymentMethodId(): Int {
        return paymentMethodTypeId
    }

    fun truncateEndOfTextTitle() {
        mLayoutTextfieldWithRightIconBinding.txtTitle.maxLines = 1
        mLayoutTextfieldWithRightIconBinding.txtTitle.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Dark theme only; tints blue, replacing the white tint set during init.
     */
    fun updateIconColor() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            mLayoutTextfieldWithRightIconBinding.imgRightArrow.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlueGeneric
                )
            )
        }
    }

    @get:JvmName("textViewCalConv") val textViewCalConv get() = getTextViewCalConv()
    /**
     * Exposes the fee/error line for outside styling; later fee or error calls overwrite its text
     * and style.
     */
    fun getTextViewCalConv(): TextViewBlackSecondary = mLayoutTextfieldWithRightIconBinding.txtCalConv
}
