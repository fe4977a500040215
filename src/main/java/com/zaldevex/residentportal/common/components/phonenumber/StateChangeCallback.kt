package com.zaldevex.residentportal.common.components.phonenumber

import android.text.Editable
import android.view.View

/**
 * Events from a child phone row to its parent. Each child identifies itself by its tag as a
 * string. Check changes are reported only for user taps.
 */
interface StateChangeCallback {
    /**
     * This function will be triggered to provide the updated view texts and states to the original parent view.
     * This callback is triggered when a phone type is changed.
     */
    fun onChildTooltipLabelChange(tooltipView: View, childTag: String, changedLabel: String)

    /**
     * This callback will be triggered when a radio button checked state is changed inside a view.
     */
    fun onChildCheckChange(childTag: String, isChecked: Boolean)

    /**
     * This callback will be triggered when the text is changed inside a child text view.
     */
    fun onChildTextChange(childTag: String, s: Editable?)

    /**
     * This callback will be triggered when the remove button gets clicked.
     */
    fun onChildRemoveClick(childTag: String)
}
