/*
 * Supplies a one-element InputFilter array that rejects any typed or pasted text containing a
 * non-spacing mark, a surrogate or an other-symbol character.
 */
package com.zaldevex.residentportal.modules.entratamation.common

import android.text.InputFilter

object EmojiFilter {
    // Rejects input containing combining marks, surrogates or other symbols (emoji).
    fun getFilter(): Array<InputFilter> {
        // Returning "" replaces the whole incoming range, so one rejected character drops an
        // entire paste; returning null accepts the text unchanged.
        return arrayOf(
            InputFilter { source, start, end, _, _, _ ->
                for (index in start until end) {
                    // Characters outside the basic plane arrive as surrogate pairs, so each half
                    // reports SURROGATE and is caught here.
                    val type = Character.getType(source[index])
                    if (type == Character.NON_SPACING_MARK.toInt() || type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                        return@InputFilter ""
                    }
                }
                null
            }
        )
    }
}
