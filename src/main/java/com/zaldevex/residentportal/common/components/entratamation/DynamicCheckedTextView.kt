/*
 * Checked text view that takes its text and a check icon resource from XML attributes, flips its
 * checked state on every click, shows the icon on the right while checked and clears it when
 * unchecked.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R

class DynamicCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkedTextViewStyle
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    private var iconDrawable: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DynamicCheckedTextView)
        val dynamicText = typedArray.getString(R.styleable.DynamicCheckedTextView_dynamicText)
        // Defaults to 0 when the attribute is absent, which makes every click clear the icon
        // instead of showing one.
        val iconResource =
            typedArray.getResourceId(R.styleable.DynamicCheckedTextView_checkImageDrawable, 0)
        typedArray.recycle()

        setDynamicText(dynamicText)

        // Setting another click listener later replaces this one and with it the toggling.
        setOnClickListener {
            isChecked = !isChecked
            if (isChecked) setIconDrawable(iconResource) else setIconDrawable(0)
        }

    }

    fun setDynamicText(text: String?) {
        // A null text leaves the current text in place.
        text?.let { setText(it) }
    }

    fun setIconDrawable(iconResId: Int) {
        // An id of 0 clears all four compound drawables.
        if (iconResId != 0) {
            iconDrawable = ContextCompat.getDrawable(context, iconResId)
            // Set the compound drawable for the right side within the initial bounds
            setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null)
        } else setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}
