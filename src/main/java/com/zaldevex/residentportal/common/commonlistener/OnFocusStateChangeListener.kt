package com.zaldevex.residentportal.common.commonlistener

/**
 * A listener to track whether an EditText field is currently focused.
 */
interface OnFocusStateChangeListener {

    /**
     * A callback function that emits if an EditText field changes its focus.
     * @param hasFocus `true` if there is focus, `false` if there is no focus.
     */
    fun onFocusChangeListener(hasFocus: Boolean)

}
