/*
 * Turns the shared base edit-text layout into a numeric stepper, with a minus icon on the left, a
 * plus icon on the right and a centred number-only field between them. Callers register what each
 * icon does and read or write the field's text, because the view never changes the number itself.
 */
package com.zaldevex.residentportal.common.components.reskin.plusMinusView

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText

class RPPlusMinusEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RPBaseEditText(context,
    attrs, defStyleAttr)
{
    /**
     * Clearing each icon's colour filter lets the minus and plus drawables show in their own
     * colours. Horizontal padding is zeroed so the centred number is not pushed sideways, while
     * the vertical padding is copied from this view's own padding.
     */
    init {
        baseViewBinding.apply {
            imgLeftIcon.apply {
                setImageResource(R.drawable.ic_rp_minus)
                removeColorFilter()
                visibility = View.VISIBLE
            }

            imgRightIcon.apply {
                setImageResource(R.drawable.ic_rp_plus)
                removeColorFilter()
                visibility = View.VISIBLE
            }

            edtBase.apply {
                gravity = Gravity.CENTER
                inputType = InputType.TYPE_CLASS_NUMBER
                setPadding(0, this@RPPlusMinusEditText.paddingTop, 0, this@RPPlusMinusEditText.paddingBottom)
            }
        }
    }

    /**
     * Each call replaces the right icon's click listener, so only the last operation registered
     * runs.
     */
    fun onPlusButtonClick(operation: () -> Unit) {
        baseViewBinding.imgRightIcon.setOnClickListener {
            operation.invoke()
        }
    }

    fun onMinusButtonClick(operation: () -> Unit) {
        baseViewBinding.imgLeftIcon.setOnClickListener {
            operation.invoke()
        }
    }

    fun getEditText(): AppCompatEditText {
        return baseViewBinding.edtBase
    }

    /**
     * A null value leaves the current text untouched, while an empty string clears the field.
     */
    fun setValue(valueToSet: String?) {
        valueToSet?.let {
            getEditText().setText(it)
        }
    }

    /**
     * Passes isTrimmed through to the base class's text reader, which produces the result.
     */
    fun getValue(isTrimmed: Boolean = true): String? {
        return getTextFromBaseEditText(isTrimmed)
    }
}
