package com.zaldevex.residentportal.common.commonlistener

/** a listener which will emit the current Focus of a [AppCompatEditText](EditText) that has it's
 * focus changed
 */
interface OnEditTextFocusChangeListener {
    /**
     * A callback function that emits if a specific text edit field changes it's focus, Then it invokes
     * the function with said change in focus
     *
     * @param viewId The name of the View that is having its focus changed
     * @param hasFocus a boolean specifies it the specific EditText on question has focus(true) or
     * if it does not have focus(false)
     */
    fun onFocusChangeListener(viewId: String, hasFocus: Boolean)
}
