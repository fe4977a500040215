/*
 * Function object returning the string with only its first character capitalized.
 */
package com.zaldevex.residentportal.common

internal object CapitalizeWords : (String) -> CharSequence {
    override fun invoke(it: String) = it.capitalize()
}
