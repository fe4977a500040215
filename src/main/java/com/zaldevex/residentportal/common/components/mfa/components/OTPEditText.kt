package com.zaldevex.residentportal.common.components.mfa.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R

/**
 * The field for a one-time verification code: digits only, at most OTP_LENGTH of them. A wrong
 * code turns its underline red until the user types again or the card clears it.
 */
class OTPEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val normalTint = backgroundTintList

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
    }

    /** The code typed so far, digits only. */
    @get:JvmName("otpValue")
    val otpValue: String get() = text?.filter { it.isDigit() }?.toString().orEmpty()

    fun getOtpValue() = otpValue

    fun showError() {
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorRed))
    }

    fun clearError() {
        backgroundTintList = normalTint
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (lengthAfter > 0) clearError()
    }

    private companion object {
        const val OTP_LENGTH = 6
    }
}
