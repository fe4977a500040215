package com.zaldevex.residentportal.utilities

/**
 * Listener interface for handling text changes.
 */
interface OnTextChangedListener {

    /**
     * Called when the text changes.
     * @param text The updated text.
     */
    fun onTextChanged(text: String?)

}
