/*
 * Shows a label whose text gets a red star string appended when the field is required. updateText
 * picks between setting the text as given and building a fresh spannable with the capitalized text
 * plus the colored star. Any exception during the build is caught and logged, so the label then
 * keeps whatever text it had before the call.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.common.printLoge

@SuppressLint("SetTextI18n")
class AsteriskTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextViewBlackPrimary(context, attrs, defStyleAttr) {

    /**
     * Read lazily from the string resource on the first required update, so labels that are never
     * marked required never look it up.
     */
    private val mColoredStar: String by lazy { context.getString(R.string.starSymbol) }
    private var mSpannableBuilder: SpannableStringBuilder = SpannableStringBuilder()

    fun updateText(charSequence: CharSequence?, fieldRequired: Boolean?) {
        try {
            // A null flag counts as not required, and the text is then shown unchanged, without
            // capitalizing it.
            if (fieldRequired == null || fieldRequired == false) {
                this.text = charSequence
                return
            }

            // A new builder on each call keeps text and spans from an earlier call from building
            // up.
            mSpannableBuilder = SpannableStringBuilder()
            mSpannableBuilder.append(charSequence?.toString()?.capitalize().orEmpty())
            // Color only the appended star: for the text "name", the capitalized "Name" gives
            // startIndex 4, and lastIndex is 4 plus the length of the star string.
            val startIndex = mSpannableBuilder.length
            mSpannableBuilder.append(mColoredStar)
            val lastIndex = mSpannableBuilder.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the star from
            // taking the red color.
            mSpannableBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                startIndex,
                lastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = mSpannableBuilder
        } catch (e: Exception) {
            printLoge(e.localizedMessage.toString())
        }
    }
}
