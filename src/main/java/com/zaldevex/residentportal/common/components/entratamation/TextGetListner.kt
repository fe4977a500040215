/*
 * Callback that receives the current text and a remaining-digits count.
 */
package com.zaldevex.residentportal.common.components.entratamation

interface TextGetListner {
    fun onTextChange(text: String, digits_remaining: Int)
}
