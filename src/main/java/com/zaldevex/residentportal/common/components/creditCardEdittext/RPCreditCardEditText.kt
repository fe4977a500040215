/*
 * Credit card input field built on RPBaseEditText: it forces numeric input, shows or hides a card
 * image, and validates the number when focus leaves. Validation marks the field valid or invalid
 * through the base class and shows or hides its error message.
 */
package com.zaldevex.residentportal.common.components.creditCardEdittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.utilities.creditcardhelper.CardValidatorUtil
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class RPCreditCardEditText : RPBaseEditText {


    constructor(context: Context) : super(context, null, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Every constructor runs this after its super call. TYPE_CLASS_NUMBER limits the keyboard to
     * digits.
     */
    private fun init() {
        getBaseViewBinding().edtBase.inputType = InputType.TYPE_CLASS_NUMBER
        getBaseViewBinding().imgCreditCard.removeColorFilter()
    }

    fun showCreditCardImage(cardImageResource: Any) {
        getBaseViewBinding().imgCreditCard.visibility = VISIBLE
        // An Int is used as a drawable resource id and a Drawable is set directly. Any other type
        // keeps the old image but still makes the view visible.
        when (cardImageResource) {
            is Int -> {
                getBaseViewBinding().imgCreditCard.setImageResource(cardImageResource)
            }
            is Drawable -> {
                getBaseViewBinding().imgCreditCard.setImageDrawable(cardImageResource)
            }
        }
    }

    fun removeCardImage() {
        // The drawable is cleared before hiding, so a later showCreditCardImage call with an
        // unsupported type shows no image.
        getBaseViewBinding().imgCreditCard.setImageDrawable(null)
        hideCreditCardImage()
    }

    fun hideCreditCardImage() {
        getBaseViewBinding().imgCreditCard.visibility = GONE
    }

    fun getEditText(): AppCompatEditText {
        return getBaseViewBinding().edtBase
    }


    fun setValue(valueToSet: String) {
        getEditText().setText(valueToSet)
    }

    fun getValue(isTrimmed: Boolean = true): String {
        return getTextFromBaseEditText(isTrimmed)
    }

    /**
     * Render error against the edit text
     */
    fun showCreditCardError(errorMessage: String? = resources.getString(R.string.baseEditTextError)) {
        // A null or empty message falls back to the same default error string that the parameter
        // uses.
        if (!TextUtils.isEmpty(errorMessage)) {
            showErrorMessage(errorMessage)
        } else {
            showErrorMessage(
                context.resources.getString(R.string.baseEditTextError)
            )
        }
    }

    fun getImageCard(): BaseImageView {
        return getBaseViewBinding().imgCreditCard
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Validation runs only when focus is lost, not while typing.
        if (!hasFocus) {
            validateFieldForCreditCardValue()
        }
    }

    private fun validateFieldForCreditCardValue() {
        val isFieldRequired = getIsFieldRequired()
        // When the field is required and empty, show the default error and mark the field invalid.
        if (isFieldRequired && ValidationHelper.isInputTextFieldEmpty(
                getTextFromBaseEditText()
            )
        ) {
            showErrorMessage(resources.getString(R.string.baseEditTextError))
            setIsEnteredFieldValid(false)
        } else if (getIsFieldRequired() && CardValidatorUtil(getEdtBase()?.text.toString()).isValidCardNumber()
        ) {
            hideErrorMessage()
            setIsEnteredFieldValid(true)
            updateEditBoxBackgroundForEmptyAndNotEmptyState()
        }
    }


}
