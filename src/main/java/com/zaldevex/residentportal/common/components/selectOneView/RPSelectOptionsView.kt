/*
 * Draws a framed "select one" field with a title, the chosen option's text, a right-hand icon and
 * a single message line beneath, which is shared by error text and convenience-fee text.
 * Construction inflates the binding, applies the styleable attributes and adds the root as the
 * only child. Every setter that changes the selection or the icon re-derives the frame background
 * and text colour from whether the option text is empty or one of the two placeholder strings, and
 * getData returns "" for those same placeholders. The right icon switches between a plain arrow
 * and a payment-method card image, and only the card path records a payment method id.
 */
package com.zaldevex.residentportal.common.components.selectOneView

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.databinding.LayoutRpSelectOneViewBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper

class RPSelectOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var viewBinding: LayoutRpSelectOneViewBinding? = null

    /**
     * Starts as required and changes only through setIsFieldOptional, and the view itself never
     * checks it.
     */
    private var isFieldRequired: Boolean = true
    /**
     * Read only by setSelectedOptionText, so it must be set before that call, and text already on
     * screen is not re-cased.
     */
    var mIsCapitalizedSentence = false
    /**
     * -1 means that no payment-method icon is currently shown.
     */
    private var paymentMethodTypeId: Int = -1

    init {
        initializeComponent(attrs, defStyleAttr)
    }

    private fun initializeComponent(attrs: AttributeSet?, defStyleAttr: Int) {
        // The binding is inflated without a parent and attached by the addView call below, after
        // the attributes have been applied to it.
        viewBinding = LayoutRpSelectOneViewBinding.inflate(LayoutInflater.from(context))
        val attributeProperty = context.obtainStyledAttributes(attrs, R.styleable.textFieldWithRightIconAttribute,
            defStyleAttr, 0)
        configureUIElementsFromAttributes(attributeProperty)
        // The TypedArray is released straight after its values are copied, so nothing may read it
        // later.
        attributeProperty.recycle()

        try {
            viewBinding?.imgArrowIcon?.colorFilter = null
        } catch (e: Exception) {
        }

        addView(viewBinding?.root)
    }

    private fun configureUIElementsFromAttributes(attributeProperties: TypedArray? = null) {
        attributeProperties?.let {
            // The default text goes through setSelectedOptionText, so it also hides the error line
            // and sets the colours. It is never capitalised because mIsCapitalizedSentence is
            // still false during init.
            it.getString(R.styleable.textFieldWithRightIconAttribute_defaultOptionText)?.let { selectedOption ->
                setSelectedOptionText(selectedOption)
            }
            it.getString(R.styleable.textFieldWithRightIconAttribute_titleText)?.let { title ->
                getViewBinding().txtTitle.text = title
            }
            // Without the attribute the size is 16, always applied in sp.
            it.getFloat(R.styleable.textFieldWithRightIconAttribute_optionsTextSize, 16f).let { textSize ->
                getViewBinding().txtSelectedOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
        }
    }

    /**
     * viewBinding is assigned at the start of initializeComponent, before any attribute is
     * applied, so calls made during or after init get the attached binding.
     */
    fun getViewBinding(): LayoutRpSelectOneViewBinding = viewBinding ?: LayoutRpSelectOneViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Invalid input is ignored and keeps the current text, message line and colours.
     */
    fun setSelectedOptionText(selectedOption: String?) {
        if(selectedOption.isValidString()) {
            hideErrorMessage()
            getViewBinding().txtSelectedOption.text = if (mIsCapitalizedSentence) selectedOption?.capitalize() else selectedOption
            changeTheTextAndBorderColorAccordingToTheContent()
        }
    }

    /**
     * Passing null explicitly does nothing, because only an omitted argument picks the default
     * string. The message overwrites any fee text, since both use txtError.
     */
    fun showErrorMessage(errorMessage: String? = resources.getString(R.string.baseEditTextError)) {
        errorMessage?.let { message ->
            getViewBinding().apply {
                frameContainer.background = ContextCompat.getDrawable(context,(R.drawable.reskin_base_edit_box_state_error))
                txtError.apply {
                    text = message
                    visibility = View.VISIBLE
                    setTextColor(getThemeColor(txtError.context, R.attr.colorBorderRed))
                    typeface = FontUtils.getInterItalicTypeFace(txtError.context)
                }
            }
        }
    }

    /**
     * This always sets the empty-state background, whatever the content, so callers such as
     * setSelectedOptionText re-derive the background afterwards. txtError's text is left in place.
     */
    fun hideErrorMessage() {
        getViewBinding().apply {
            frameContainer.background = ContextCompat.getDrawable(context,(R.drawable.reskin_base_edit_box_state_empty))
        }
        viewBinding?.txtError?.visibility = View.GONE
    }

    fun setIsFieldOptional(isOptional: Boolean) {
        isFieldRequired = !isOptional
        if(isOptional){
            CommonUtilityHelper.addOptionalTagInTheTextView(context, getViewBinding().txtTitle)
        } else{
            CommonUtilityHelper.removeOptionalTagFromTextView(context, getViewBinding().txtTitle)
        }
    }

    fun getIsFieldRequired(): Boolean {
        return isFieldRequired
    }

    /**
     * Unlike the other setters, this one writes through the nullable binding, and invalid titles
     * are ignored.
     */
    fun setTitleText(title: String?) {
        if(title.isValidString()) viewBinding?.txtTitle?.text = title
    }

    /**
     * The JvmName lets this property's getter live next to the explicit getData() without a JVM
     * signature clash, so Java sees it as data().
     */
    @get:JvmName("data") val data get() = getData()
    fun getData(): String {
        val optionText = viewBinding?.txtSelectedOption?.text.toString().trim()
        // The text is trimmed before the comparison, so a placeholder such as lblSelectOne with
        // surrounding spaces still yields "".
        return if (optionText == context.getString(R.string.lblSelectOneOption) || optionText == context.getString(R.string.lblSelectOne)) {
            ""
        } else {
            optionText
        }
    }

    /**
     * Restores the plain arrow at 25x25 dp with a 15 dp end margin and no background, undoing the
     * card layout from setRightIconForPaymentMethod. Through setRightIcon it also resets the
     * payment method id to -1.
     */
    fun resetView(strLable: String? = null) {
        if(strLable.isValidString()) {
            getViewBinding().txtSelectedOption.text = strLable
        } else {
            getViewBinding().txtSelectedOption.text = ""
        }
        hideErrorMessage()
        hideConvenienceFeeView()
        val params = LayoutParams(LayoutParamsHelper.getDimensionDisplayMatrix(context, 25f), LayoutParamsHelper.getDimensionDisplayMatrix(context, 25f))
        params.setMargins(0, 0, LayoutParamsHelper.getDimensionDisplayMatrix(context, 15f), 0)
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        getViewBinding().imgArrowIcon.layoutParams = params
        getViewBinding().imgArrowIcon.setBackgroundResource(0)
        getViewBinding().imgArrowIcon.setPadding(getPadding())
        setRightIcon(R.drawable.arrow_right_day_nigh)
        changeTheTextAndBorderColorAccordingToTheContent()
    }

    private fun changeTheTextAndBorderColorAccordingToTheContent(){
        getViewBinding().txtSelectedOption.apply {
            // Unlike getData, this compares the text untrimmed, so a placeholder padded with
            // spaces gets the not-empty styling.
            if ((this.text.toString() == context.getString(R.string.lblSelectOneOption) || this.text.toString() == context.getString(R.string.lblSelectOne)) ||
                this.text.toString().isStringNullOrEmpty()) {
                getViewBinding().frameContainer.background =
                    ContextCompat.getDrawable(context,(R.drawable.reskin_base_edit_box_state_empty))
                setTextColor(getThemeColor(context, R.attr.colorBorderGreyNotEmpty))
            } else {
                getViewBinding().frameContainer.background =
                    ContextCompat.getDrawable(context,(R.drawable.reskin_base_edit_box_state_not_empty))
                setTextColor(getThemeColor(context, R.attr.colorTextPureBlack))
            }
        }
    }

    /**
     * Any icon change forgets the payment method, which is why setRightIconForPaymentMethod stores
     * its id only after calling this.
     */
    fun setRightIcon(resourceId: Int) {
        paymentMethodTypeId = -1
        getViewBinding().imgArrowIcon.setImageResource(resourceId)
    }

    fun clearImageColor() {
        // Multiplying by white keeps every pixel's colour, so the icon shows in its own colours
        // while a filter is still set.
        getViewBinding().imgArrowIcon.setColorFilter(
          Color.WHITE,
          PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * The card image uses a 50x35 dp box with a 12 dp end margin and the empty-box frame as
     * background, and the border colours are re-derived afterwards.
     */
    fun setRightIconForPaymentMethod(paymentMethodId: Int, cardTypeId: Int? = null) {
        val imageId = CommonUtilityHelper.getCardImageByPaymentMethodId(paymentMethodId, cardTypeId)
        val params = LayoutParams(LayoutParamsHelper.getDimensionDisplayMatrix(context, 50f), LayoutParamsHelper.getDimensionDisplayMatrix(context, 35f))
        params.setMargins(0, 0, LayoutParamsHelper.getDimensionDisplayMatrix(context, 12f), 0)
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        getViewBinding().imgArrowIcon.layoutParams = params
        getViewBinding().imgArrowIcon.setBackgroundResource(R.drawable.reskin_base_edit_box_state_empty)
        getViewBinding().imgArrowIcon.setPadding(getPadding())
        setRightIcon(imageId)
        paymentMethodTypeId = paymentMethodId
        changeTheTextAndBorderColorAccordingToTheContent()
    }

    private fun getPadding(): Int {
        // This is 6 dp converted to pixels with +0.6 rounding, for example density 2.0 gives 12.6,
        // which becomes 12, and density 2.625 gives 16.35, which becomes 16.
        return (resources.displayMetrics.density * 6f + 0.6f).toInt()
    }

    @get:JvmName("paymentMethodId") val paymentMethodId get() = getPaymentMethodId()
    fun getPaymentMethodId(): Int {
        return paymentMethodTypeId
    }

    /**
     * This method is use to set the data regarding convenience fee
     * @param strConvenienceFee String, strConvenienceFee which is going to display
     * @param shouldShowConvenienceFeeLabel Boolean, It will decide to show its title as "Convenience Fee" or as "Estimated Convenience Fee"
     * @param isCashAppPay Boolean, It will decide to show its title as "Service Fee"
     */
    fun setConvenienceFeeData(
        strConvenienceFee: String?,
        shouldShowConvenienceFeeLabel: Boolean = false,
        isCashAppPay: Boolean = false
    ) {
        // Any old message is cleared first, so an invalid fee leaves the line hidden and empty.
        hideConvenienceFeeView()
        if (strConvenienceFee.isValidString()) {
            hideErrorMessage()
            val stringId: Int
            val text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(getViewBinding().txtError.context,
                when {
                    isCashAppPay -> {
                        stringId = R.string.lblServiceFee
                        context.getString(stringId)
                    }

                    shouldShowConvenienceFeeLabel -> {
                        stringId = R.string.convenienceFee
                        context.getString(stringId)
                    }

                    else -> {
                        stringId = R.string.estimatedConvenienceFee
                        context.getString(stringId)
                    }

                })

            getViewBinding().txtError.apply {
                changeTextviewColor(R.color.paymentLedgerItemDate)
                // Only the Cash App Pay label gets " - " between it and the amount that is
                // formatted for the currency.
                this.text = "${if (isCashAppPay) "$text - " else text}${CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strConvenienceFee, context)}"
                visibility = View.VISIBLE
            }
        } else {
            getViewBinding().txtError.visibility = View.GONE
        }
    }

    /**
     * Shows the given text verbatim without clearing earlier content, and invalid input leaves the
     * line as it was.
     */
    fun setConvenienceFeeDataWithText(strConvenienceFee: String?) {
        if(strConvenienceFee.isValidString()) {
            hideErrorMessage()
            getViewBinding().txtError.apply {
                changeTextviewColor(R.color.paymentLedgerItemDate)
                this.text = strConvenienceFee
                visibility = View.VISIBLE
            }
        }
    }

    fun hideConvenienceFeeView() {
        getViewBinding().txtError.apply {
            // The text is cleared as well, so a later check or display of txtError never finds
            // stale fee or error text.
            visibility = View.GONE
            text = ""
        }
    }

    /**
     * The option text, title, arrow and root are each dimmed or disabled separately, with the
     * title at alpha 0.5 and the arrow at 0.3, and the outer view is disabled too.
     */
    fun disableField() {
        val lightGray = getThemeColor(context, R.attr.colorOptionalTextLightGray)
        val textColor = getThemeColor(context, R.attr.colorBorderGreyEmpty)

        getViewBinding().run {
            frameContainer.background = ContextCompat.getDrawable(context, R.drawable.reskin_base_edit_box_state_disabled)
            txtSelectedOption.apply {
                setTextColor(textColor)
                isEnabled = false
            }
            txtTitle.apply {
                setTextColor(lightGray)
                alpha = 0.5F
            }
            imgArrowIcon.alpha = 0.3F
            root.isEnabled = false
            root.isClickable = false
            this@RPSelectOptionsView.isEnabled = false
        }
    }
}
