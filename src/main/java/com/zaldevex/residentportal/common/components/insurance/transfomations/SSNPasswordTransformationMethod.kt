/*
 * Masks a social-security-style value for display by returning a live view over the source text in
 * which fixed positions are replaced, while the stored text itself stays unchanged.
 */
package com.zaldevex.residentportal.common.components.insurance.transfomations

import android.text.method.PasswordTransformationMethod
import android.view.View

class SSNPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View?): CharSequence {
        return object : CharSequence {
            override fun get(index: Int): Char {
                // Only positions 11 and up show source characters, so for a 15-character value
                // such as "123 - 45 - 6789" the last four digits stay visible.
                return when {
                    (index in 0..2) || (index in 6..7) -> '•'
                    index == 3 || index == 5 || index == 8 || index == 10 -> ' '
                    index == 4 || index == 9 -> '-'
                    else -> source[index]
                }
            }
            override val length: Int get() = source.length
            /**
             * Built from get so that any slice the framework reads is masked as well.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
                (startIndex until endIndex).map { get(it) }.joinToString("")
        }
    }
}
