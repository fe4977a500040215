/*
 * Displays a tappable form field built from an inflated data-binding layout. It has a title label,
 * a detail text that holds either a blue hint or a chosen value, left and right icons, an
 * optional-marker text, a right-side text and a small line under the field. Construction inflates
 * the layout, applies the hint and font size from XML attributes, attaches the root, and tints the
 * right arrow in dark theme. Callers then move it between hint, value, error and disabled looks.
 * The small txtCalConv line is shared by the fee text and the error message, so each overwrites
 * the other.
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
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary
import com.zaldevex.residentportal.databinding.LayoutTextfieldWithExtraMarginLeftRightIconBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class TextFieldWithExtraMarginLeftRightIcon : RelativeLayout {

    /**
     * Assigned first thing in init, which every constructor calls, so each member below can rely
     * on it.
     */
    private lateinit var mLayoutTextfieldWithRightIconBinding: LayoutTextfieldWithExtraMarginLeftRightIconBinding
    /**
     * Holds -1 when the right icon is not a payment-method icon; setRightIconForPaymentMethod
     * stores its id here, and setRightIcon and setLeftIcon put it back to -1.
     */
    private var paymentMethodTypeId: Int = -1
    /**
     * Null when the XML attribute is absent; resetView, clearData and setData (through
     * setDefaultState) restore this value as the hint, and an empty string is used in its place
     * when it is null.
     */
    private var mStrHint: String? = ""
    /**
     * setErrorState sets this to true and setDefaultState sets it to false.
     */
    private var mIsErrorShown: Boolean = false
    /**
     * showOptionalText sets this to false and hideOptionalText sets it back to true.
     */
    var mIsFieldRequired = true //If optional text is shown then field is not required
    var mCanShowError: Boolean? = false
    /**
     * Read only in setFontSize, which runs inside the constructor before a caller can assign this,
     * so during construction it is false and the detail text gets 15 sp.
     */
    var mFromRoommatePreferences: Boolean = false
    /**
     * When true, setData upper-cases the first character of the value, so "monthly" is shown as
     * "Monthly".
     */
    var mIsCapitalizedSentence: Boolean = false

    //region Constructor
    constructor(cContext: Context) : super(cContext) {
        // With no attribute set, the typed array yields only defaults: the hint stays null, no
        // hint or title text is set, and the size read is 16.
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

    //endregion
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        /*
         * INITIALIZE VIEW
         * ATTACH VIEW
         * */
        mLayoutTextfieldWithRightIconBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_textfield_with_extra_margin_left_right_icon,
            null,
            false
        )
        //Specify layout params for container
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        //Set text color of title
        mLayoutTextfieldWithRightIconBinding.txtTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.textHintColorGrey
            )
        )
        // Attribute values are written into the inflated views before the root is attached with
        // full width and wrapped height.
        getAttribute(attrs)
        addView(mLayoutTextfieldWithRightIconBinding.root, params)
        // Runs last so the arrow tint applies to the drawable the layout already holds.
        applyArrowColorForDarkModeTheme()
    }

    private fun getAttribute(attrs: AttributeSet?) {
        /*
         * Get attrs value and update them into the associated view
         * Recycle the typed array
         * */
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.textFieldWithRightIconAttribute
        )
        // Becomes null when the attribute is not set, and then the block at the if below is
        // skipped.
        mStrHint =
            array.getString(R.styleable.textFieldWithRightIconAttribute_textFieldHintText)
        // Falls back to 16 when the attribute is missing, but setFontSize may replace the size
        // anyway.
        val mFontSize =
            array.getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, 16f)
        printLogd("font is --> $mFontSize")
        setFontSize(mFontSize)

        // The hint fills both the detail text, as a placeholder, and the title; the title is then
        // hidden so only the placeholder shows until setData reveals it.
        if (!mStrHint.isNullOrEmpty()) {
            setHint(mStrHint.toString())
            setTitle(mStrHint.toString())
        }
        hideTitle()
        // Recycled only after the last read from the array.
        array.recycle()
    }

    private fun setFontSize(textSize: Float) {
        /*
         * To update the text size where this custom view is used with dynamic font size requirement
         * */
        val size = if (!mFromRoommatePreferences) 15f else textSize
        // For example, an XML size of 18 gives 15 sp unless mFromRoommatePreferences is true, in
        // which case it gives 18 sp.
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            size
        )
    }

    fun setTitle(strTitle: String) {
        /*
         * To update the label text from outside
         * */
        mLayoutTextfieldWithRightIconBinding.txtTitle.text = strTitle
    }

    fun setTitleTextColor(id: Int) {
        /*
         * To update the title text color from outside
         * Param: color resource id
         * */
        mLayoutTextfieldWithRightIconBinding.txtTitle.setTextColor(
            ContextCompat.getColor(
                context,
                id
            )
        )
    }

    fun setHint(strHint: String) {
        /*
         * To update the hint text from outside
         * The hint is shown in the detail text with the hint color
         * */
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )

        // After this, getData returns the hint string itself, so the text alone does not tell a
        // hint from a chosen value.
        mLayoutTextfieldWithRightIconBinding.txtDetail.text = strHint
    }

    fun setSpannableHint(mSpannableString: SpannableString) {
        // Works like setHint but keeps the spans' styling, and also leaves the title untouched.
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        mLayoutTextfieldWithRightIconBinding.txtDetail.text = mSpannableString
    }

    /**
     * Sets data in the detail text and applies the primary theme text color to distinguish it as a value,
     * while the title keeps showing the hint label.
     */
    fun setData(strDetail: String) {
        // Resets everything to the hint look first: border, error flag, fee line, and the default
        // arrow with paymentMethodTypeId set to -1. So a payment-method icon must be set after
        // setData, not before, or it is lost.
        setDefaultState(mStrHint ?: "")
        showTitle()
        // The value is only transformed for display; getData returns it as shown.
        val value = if (mIsCapitalizedSentence) strDetail.capitalize() else strDetail
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(
            this.context.getThemeColor(
                R.attr.textColorBlackPrimary
            )
        )
        mLayoutTextfieldWithRightIconBinding.txtDetail.text = value
        // A fixed 14 sp overrides any size from setFontSize or setDetailFontSize, until one of
        // those is called again.
        mLayoutTextfieldWithRightIconBinding.txtDetail.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
    }

    fun setConvenienceFeeData(strConvenienceFee: String) {
        // Clears stale fee text before the new line is built.
        hideConvenienceFeeView()
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.paymentLedgerItemDate
            )
        )
        mLayoutTextfieldWithRightIconBinding.txtCalConv?.let {
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                12f
            )
        }
        mLayoutTextfieldWithRightIconBinding.txtCalConv?.let {
            it.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.paymentLedgerItemDate
                )
            )
        }
        // Any non-empty amount is shown as the estimated-fee verbiage followed by the amount
        // formatted by CommonUtilityHelper, in the grey ledger colour at 12 sp.
        if (strConvenienceFee.isNotEmpty()) {
            mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.VISIBLE
            mLayoutTextfieldWithRightIconBinding.txtCalConv.text =
                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                    context,
                    context.getString(R.string.estimatedConvenienceFee)
                ) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    strConvenienceFee,
                    context
                )
        } else {
            // INVISIBLE rather than GONE, so the field keeps the same height with or without a
            // fee.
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
        /*
         * To set the right icon drawable
         * Type: Drawable id (abstract)
         * */
        paymentMethodTypeId = -1
        // Leaves any colour filter from the dark-theme tint or from updateIconColor in place.
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.setImageResource(resId)
    }

    fun setLeftIcon(resId: Int) {
        /*
         * To set the left icon drawable
         * Type: Drawable id (abstract)
         * */
        paymentMethodTypeId = -1
        mLayoutTextfieldWithRightIconBinding.imgLeftArrow.setImageResource(resId)
        // SRC_IN repaints every non-transparent pixel of the drawable blue, whatever its own
        // colours.
        mLayoutTextfieldWithRightIconBinding.imgLeftArrow.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            ), PorterDuff.Mode.SRC_IN
        )
        mLayoutTextfieldWithRightIconBinding.imgLeftArrow.visibility = View.VISIBLE
    }

    fun hideLeftIcon() {
        mLayoutTextfieldWithRightIconBinding.imgLeftArrow.visibility = View.GONE
    }

    fun setRightIconForPaymentMethod(resId: Int, cardTypeId: Int? = null) {
        /*
         * To set the right icon of payment method according to resId or card type
         * */
        setRightIcon(CommonUtilityHelper.getCardImageByPaymentMethodId(resId, cardTypeId))
        // Must follow the setRightIcon call above, because that call resets the id to -1.
        paymentMethodTypeId = resId
    }

    /**
     * The JvmName keeps this property's getter from clashing with the JVM signature of getData();
     * Java sees it as data().
     */
    @get:JvmName("data") val data get() = getData()
    fun getData(): String {
        /*
         * To get the details value which is shown
         * Return type: String
         * */
        return mLayoutTextfieldWithRightIconBinding.txtDetail.text.toString()
    }

    /**
     * Leaves the border and the error flag as they were; setDefaultState adds those resets.
     */
    fun setNormalState(strLable: String) {
        /*
         * To reset the field to its hint state
         * Param: Value of hint to be set again
         * */
        setHint(strLable)
        hideTitle()
        setRightIcon(R.drawable.vector_arrow_right)
        mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.INVISIBLE
    }

    /**
     * Only the inner container becomes unclickable; the outer view keeps its own clickable flag,
     * unlike in disableField.
     */
    fun setDisabledState() {
        /*
         * To make the container unclickable and apply the normal border
         * */
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.isClickable = false
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_all_cornor_border_color_normal)
    }

    /**
     * Sets no colour or size, so the text keeps the last ones applied, e.g. red 12 sp after
     * setErrorState.
     */
    fun setConvenienceFeeDataWithText(strConvenienceFee: String) {
        mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.VISIBLE
        mLayoutTextfieldWithRightIconBinding.txtCalConv.text = strConvenienceFee
    }

    fun hideConvenienceFeeView() {
        /*
         * To hide the convenience fee view
         * */
        mLayoutTextfieldWithRightIconBinding.txtCalConv.visibility = View.INVISIBLE
        // The text is cleared as well as hidden, so a later call that only makes the line visible
        // cannot show an old fee.
        mLayoutTextfieldWithRightIconBinding.txtCalConv.text = ""
    }

    /**
     * Unlike setDefaultState, this leaves the border and mIsErrorShown unchanged.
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

    //region Getter method
    fun getDetailsEditText(): TextViewBlackSecondary {
        // Gives direct access to the detail view; later calls such as setHint or setData overwrite
        // any text or colour set through it.
        return mLayoutTextfieldWithRightIconBinding.txtDetail
    }
    //endregion

    fun setHintAndTitle(mStrHint: String) {
        if (!mStrHint.isNullOrEmpty()) {
            setHint(mStrHint)
            setTitle(mStrHint)
        }
    }

    /**
     * Only the title and detail text change; icons, the fee line and the border keep their state.
     */
    fun clearData() {
        hideTitle()
        setHint(mStrHint ?: "")
    }

    /**
     * The error message replaces any fee text in the shared line, shown red at 12 sp;
     * setDefaultState, or setData which calls it, removes it.
     */
    fun setErrorState() {
        mIsErrorShown = true
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        val string = resources.getString(R.string.baseEditTextError)
        setConvenienceFeeDataWithText(string)
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            12f
        )
        mLayoutTextfieldWithRightIconBinding.txtCalConv.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBaseEditTextError
            )
        )

    }

    /**
     * setNormalState runs first, so the border set after it is the final one.
     */
    fun setDefaultState(strLabel: String) {
        mIsErrorShown = false
        setNormalState(strLabel)
        mLayoutTextfieldWithRightIconBinding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
    }

    /**
     * Multiplying by white leaves every pixel's colour unchanged, which in effect cancels an
     * earlier tint by replacing the filter.
     */
    fun clearImageColor() {
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Showing the right text hides the arrow, so the two never appear together through this
     * method.
     */
    fun showRightText(strLabel: String) {
        mLayoutTextfieldWithRightIconBinding.txtRight.visibility = View.VISIBLE
        mLayoutTextfieldWithRightIconBinding.txtRight.text = strLabel
        hideRightArrow()
    }

    fun hideRightArrow() {
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.visibility = View.GONE
    }

    fun getRightTextView(): View = mLayoutTextfieldWithRightIconBinding.txtRight

    /**
     * setSingleLine keeps the detail to one line, while truncateEndOfTextDetails below allows up
     * to two; both add an ellipsis at the end.
     */
    fun setSingleLineDetail() {
        mLayoutTextfieldWithRightIconBinding.txtDetail.setSingleLine()
        mLayoutTextfieldWithRightIconBinding.txtDetail.ellipsize = TextUtils.TruncateAt.END
    }

    fun truncateEndOfTextDetails() {
        mLayoutTextfieldWithRightIconBinding.txtDetail.setMaxLines(2)
        mLayoutTextfieldWithRightIconBinding.txtDetail.ellipsize = TextUtils.TruncateAt.END
    }

    private fun applyArrowColorForDarkModeTheme() {
        // In light theme the arrow keeps its drawable colours.
        if (!ThemeHelper.isDarkThemeEnabled()) return
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.colorWhite87
            )
        )
    }

    /**
     * Unlike setDisabledState, the flag is set on this outer view and the arrow is hidden;
     * enableField reverses all three steps.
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

    /**
     * The JvmName has the same role as on data, and Java sees it as rightFieldDate().
     */
    @get:JvmName("rightFieldDate") val rightFieldDate get() = getRightFieldDate()
    fun getRightFieldDate(): String {
        return mLayoutTextfieldWithRightIconBinding.txtRight.text.toString()
    }

    fun showRightArrow() {
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.visibility = View.VISIBLE
    }

    /**
     * The JvmName has the same role as on data, and Java sees it as paymentMethodId().
     */
    @get:JvmName("paymentMethodId") val paymentMethodId get() = getPaymentMethodId()
    fun getPaymentMethodId(): Int {
        return this.paymentMethodTypeId
    }

    fun truncateEndOfTextTitle() {
        mLayoutTextfieldWithRightIconBinding.txtTitle.setMaxLines(1)
        mLayoutTextfieldWithRightIconBinding.txtTitle.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Keeps the current text but paints it in the value colour, so a preset hint reads as a chosen
     * value.
     */
    fun overrideHintColor() {
        this.mLayoutTextfieldWithRightIconBinding.txtDetail.setTextColor(
            this.context.getThemeColor(
                R.attr.textColorBlackPrimary
            )
        )
        updateIconColor()
    }

    fun updateIconColor() {
        // The tint applies in dark theme only: blue here, replacing the white87 tint set at
        // construction.
        if (!ThemeHelper.isDarkThemeEnabled()) return
        mLayoutTextfieldWithRightIconBinding.imgRightArrow.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
    }

    fun setDetailFontSize(textSize: Float) {
        // The plain setter takes scaled pixels, so 16f means 16 sp, the same unit used elsewhere
        // in this view.
        mLayoutTextfieldWithRightIconBinding.txtDetail.textSize = textSize
    }

    fun setFont(id: Int) {
        val font = ResourcesCompat.getFont(context, id)
        mLayoutTextfieldWithRightIconBinding.txtDetail.typeface = font
    }

    /**
     * Returns false without calling super, so neither this view nor its children add their text to
     * the event.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return false
    }
}
