package com.zaldevex.residentportal.common.components.reskin.paymentDetails

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.LocaleConstants
import com.zaldevex.residentportal.databinding.LayoutRpPaymentItemViewBinding
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

import java.util.Locale

/**
 * Custom component for creating new Payment Item view,  View contains a TextView for name of the payment,
 * another TextView for amount value, an optional ImageView for initiating action to show/hide further details.
 *
 * Constructor can accept following values:
 * 1. paymentName: Sets the name of the payment item
 * 2. showTextInBold: Sets the payment name & amount text to 14sp bold
 * 3. showTextInBigSizeBold: Sets the text size to 16sp bold
 * 4. isGrandTotalText: Sets the payment name & amount text size to 16sp
 */

open class RPPaymentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewBinding: LayoutRpPaymentItemViewBinding? = null
    private val currencyFormatterHelper = CurrencyFormatterHelper()
    init {
        initializeComponent(attrs, defStyleAttr)
    }

    private fun initializeComponent(attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflated without a parent, so the root has to be added to this layout explicitly further
        // down.
        viewBinding = LayoutRpPaymentItemViewBinding.inflate(LayoutInflater.from(context))
        val attributeProperties = context.obtainStyledAttributes(
            attrs,
            R.styleable.paymentItemAttribute,
            defStyleAttr,
            0
        )
        // All attributes must be read before the recycle call below, because a TypedArray cannot
        // be used after recycling.
        configureUIElementsFromAttributes(attributeProperties)
        attributeProperties.recycle()
        addView(viewBinding?.root)
        getViewBinding().imgActionButton.removeColorFilter()
    }

    private fun configureUIElementsFromAttributes(attributeProperties: TypedArray? = null) {
        attributeProperties?.let { attribute ->
            attribute.getString(R.styleable.paymentItemAttribute_paymentName)?.let { paymentName ->
                getViewBinding().txtPaymentName.text = paymentName
            }

            // The flags are applied in order and each sets the text size again, so the last one
            // that is set wins. For example, showTextInBold with isGrandTotalText gives bold text
            // at 16sp.
            if (attribute.getBoolean(R.styleable.paymentItemAttribute_showTextInBold, false)) {
                applyBoldTextStyle(14f)
            }

            if (attribute.getBoolean(R.styleable.paymentItemAttribute_showTextInBigSizeBold, false)) {
                applyBoldTextStyle(16f)
            }

            // Changes only the size and leaves the typeface as it is, so it is bold only if one of
            // the bold flags was also set.
            if (attribute.getBoolean(R.styleable.paymentItemAttribute_isGrandTotalText, false)) with(getViewBinding()) {
                txtPaymentName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                txtAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

        }
    }

    /**
     * Utility method to apply Bold text style with custom text size
     *
     * @param textSizeSP Text size to be set for applied text (in SP value)
     */
    private fun applyBoldTextStyle(textSizeSP: Float) = with(getViewBinding()) {
        txtPaymentName.setTypeface(null, Typeface.BOLD)
        txtPaymentName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSP)
        txtAmount.setTypeface(null, Typeface.BOLD)
        txtAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizeSP)

    }

    /**
     * get the view binding for this view
     *
     * @return the view binding for this view
     */
    fun getViewBinding(): LayoutRpPaymentItemViewBinding =
        viewBinding ?: LayoutRpPaymentItemViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Sets the name of the payment
     *
     * @param paymentName Name of payment to be set
     */
    fun setPaymentDetailName(paymentName: String?) {
        // A null name leaves the current text unchanged.
        paymentName?.let { getViewBinding().txtPaymentName.text = it }
    }

    /**
     * Sets the amount value of the item
     *
     * @param amount Amount value
     */
    fun setAmount(amount: String?) {
        // A null amount keeps the previous amount instead of clearing it.
        amount?.let {
            getViewBinding().txtAmount.text = it
        }
    }

    /**
     * Get the current amount value without currency symbol
     *
     * @return the amount value without currency symbol, or "0.0" if it can't be read
     */
    fun getAmountWithoutCurrencySymbol(): String {
        val amount = getViewBinding().txtAmount.text.toString()
        // Any exception while parsing returns "0.0" instead of propagating.
        return try {
            if (amount.isNotBlank()) {
                // A null result counts as empty, so the method returns "0.0".
                val integerAmount = CurrencyFormatterHelper.getCleanStringOfDigits(amount) ?: ""
                if (integerAmount.isNotEmpty()) {
                    when (currencyFormatterHelper.mLocale) {
                        // For these locales the digits are returned unchanged, with no decimal
                        // point added.
                        Locale.KOREA, LocaleConstants.INDONESIA_LOCALE, Locale.JAPAN, AppConstants.LOCALE_SPANISH_CHILE -> {
                            // For zero decimal point currencies
                            integerAmount
                        }
                        else -> {
                            // For 2 decimal point currencies
                            if (integerAmount.length > 2) {
                                // The last two digits become the fraction, so "12345" gives
                                // "123.45". Inputs of one or two digits, such as "5", return
                                // "0.0".
                                val stringBuilder = StringBuilder(integerAmount)
                                stringBuilder.insert(stringBuilder.length - 2, ".").toString()
                            } else "0.0"
                        }
                    }
                } else "0.0"
            } else "0.0"
        } catch (exception: Exception) {
            "0.0"
        }
    }

    /**
     * Get the current amount value
     *
     * @return the amount value
     */
    fun getAmountValue() = getViewBinding().txtAmount.text.toString()

    /**
     * Utility method to show DOT Progress
     */
    fun showDotProgress() = with(getViewBinding()) {
        // The progress indicator takes the amount's place; hideDotProgress restores the amount.
        progressWaitingForAPIResponse.visibility = View.VISIBLE
        txtAmount.visibility = View.GONE
    }

    /**
     * Utility method to hide DOT Progress
     */
    fun hideDotProgress() = with(getViewBinding()) {
        progressWaitingForAPIResponse.visibility = View.GONE
        txtAmount.visibility = View.VISIBLE
    }

    /**
     * Setup click listener for action button
     *
     * @param operationToPerform operation which needs to be performed, on clicking the button
     */
    fun onActionButtonClick(operationToPerform: () -> Unit) {
        // A view holds only one click listener, so this replaces any earlier one, including one
        // set by a subclass.
        getViewBinding().imgActionButton.setOnClickListener {
            operationToPerform()
        }
    }

    /**
     * Set action button image resource to expect the wanted action from the button itself
     *
     * @param imageResource resource for the visible image view in view
     */
    fun setActionButtonImage(imageResource: Int) = with(getViewBinding().imgActionButton) {
        setImageResource(imageResource)
        // The button is shown as soon as an image is set.
        this.visibility = View.VISIBLE
    }

    /**
     * Applies strike through to the view fields or removes strike through base on the passed value.
     *
     */
    fun showStrikeThrough(showStrikeThrough: Boolean) {
        getViewBinding().run {
            // The amount and the name always share the same strike-through state.
            txtAmount.showStrikeThrough(showStrikeThrough)
            txtPaymentName.showStrikeThrough(showStrikeThrough)
        }
    }

}
