/*
 * A numeric security code field built on the shared base edit text. Construction applies the text
 * size attribute, done action, number input and an entered-text limit of 4, then installs a
 * watcher and sets up accessibility. On every change the watcher re-validates and reports the
 * outcome through setIsEnteredFieldValid, showing either the required message, the invalid-code
 * message or no error. showErrorMessage lets callers force an error state. resetEditText slides
 * the hint back, clears the text and restores the normal look.
 */
package com.zaldevex.residentportal.common.components

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class SecureCodeEditText : BaseEditText {
    //region==================== base Constructor ===========================================================================

    constructor(cContext: Context) : super(cContext) {
        init(null, null, null)
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs, null, null)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, null)
    }
    //endregion==================== base Constructor ===========================================================================

    //region==================== base init view ===========================================================================
    private fun init(attrs: AttributeSet?, defStyleAttr: Int?, defStyleRes: Int?) {
        getAttribute(attrs)
        onTextChangeListener()
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }
    //endregion==================== base init view ===========================================================================

    //region==================== base onTextChangeListener ===========================================================================
    private fun onTextChangeListener() {
        edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The first branch catches an empty required field. An empty optional field still
                // fails in the second branch, because isSecureFieldValid treats a length of 0 as
                // invalid and shows the security-code message.
                if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText) && isFieldRequired) {
                    txtBaseError?.visibility = View.VISIBLE
                    txtBaseError?.text = resources.getString(R.string.baseEditTextError)
                    setIsEnteredFieldValid(false)
                } else if (!isSecureFieldValid()) {
                    txtBaseError?.visibility = View.VISIBLE
                    txtBaseError?.text =
                        resources.getString(R.string.errorPleaseEnterValidSecurityCode)
                    setIsEnteredFieldValid(false)
                } else {
                    txtBaseError?.visibility = View.GONE
                    setIsEnteredFieldValid(true)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }
    //endregion==================== base onTextChangeListener ===========================================================================

    //region==================== base getAttribute ===========================================================================
    private fun getAttribute(attrs: AttributeSet?) {
        // Only detailsTextSize is read from this styleable, defaulting to 16. The typed array is
        // recycled after the input settings are applied.
        val array = context.obtainStyledAttributes(attrs, R.styleable.textFieldWithRightIconAttribute)
        setFontSize(
            array.getFloat(
                R.styleable.textFieldWithRightIconAttribute_detailsTextSize, 16f
            )
        )
        edtBase?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Number input brings up a numeric keyboard, and together with the limit of 4 bounds what
        // can be typed.
        edtBase?.setInputType(InputType.TYPE_CLASS_NUMBER)
        setEnteredTextLimit(4)
        array.recycle()
    }
    //endregion==================== base getAttribute ===========================================================================

    private fun setFontSize(textSize: Float) {
        edtBase?.setTextSize(textSize)
    }

    /**
     * A null or empty argument falls back to the generic required message. The field is marked
     * invalid in both cases.
     */
    fun showErrorMessage(strError: String? = "") {
        txtBaseError?.visibility = View.VISIBLE
        if (TextUtils.isEmpty(strError)) {
            txtBaseError?.text = resources.getString(R.string.baseEditTextError)
        } else {
            txtBaseError?.text = strError
        }
        setIsEnteredFieldValid(false)
    }

    // A security code of 1 or 2 digits, or an empty one, is invalid
    @get:JvmName("isSecureFieldValidValue") val isSecureFieldValid get() = isSecureFieldValid()
    /**
     * The property above delegates here. Its JvmName keeps the generated getter from clashing with
     * this method's JVM signature.
     */
    fun isSecureFieldValid(): Boolean {
        val text = textFromBaseEditText
        // The text must not be null, because the !! throws before the null check is reached. For
        // example, "" gives false, "7" or "42" give false, and "123" or "1234" give true, so three
        // digits already pass.
        return !(IntRange(1, 2).contains(text!!.length) || text.isNullOrEmpty())
    }

    /**
     * Reapplies accessibility to the base parts on every dispatched event. Returning false reports
     * that this view did not complete the event's population.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(
            context,
            rlBaseEditText,
            txtBaseHint,
            txtBaseError,
            edtBase
        )
        return false
    }

    override fun resetEditText() {
        // The hint slides back to a translationY of a scaled 0 over 100 ms. The delayed block then
        // restores its default size and blue colour after the same 100 ms.
        ObjectAnimator.ofFloat(
            txtBaseHint,
            "translationY",
            CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
        ).apply {
            duration = 100L
        }.start()
        edtBase?.text?.clear()
        Handler().postDelayed(
            {
                setDefaultHintTextSize()
                txtBaseHint?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBlueGeneric
                    )
                )
            }, 100
        )
        // The error text is hidden after the normal state is applied, leaving the field with no
        // visible error.
        setNormalState()
        txtBaseError?.visibility = GONE
    }
}
