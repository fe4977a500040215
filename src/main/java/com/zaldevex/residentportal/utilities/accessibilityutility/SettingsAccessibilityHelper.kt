/*
 * Sets how a screen reader announces settings rows that show either a checkbox or a checkmark, as
 * well as standalone checkboxes and language choices. Checked state is spoken by placing the
 * checked or unchecked resource string directly before the row text. When a row shows its
 * checkbox, the text is read on its own; otherwise the parent row carries the combined label.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutCheckmarkWithTextviewWithCheckboxBinding

/**
 * Provides utility functions for improving accessibility of the settings screens
 */

object SettingsAccessibilityHelper{

    fun setAccessibilityForSettingsCheckUncheckButton(binder: LayoutCheckmarkWithTextviewWithCheckboxBinding) {
        val context = binder.llCheckmarkAndCheckbox.context
        if (context == null)  return
        // With the checkbox visible, the text remains readable by itself and the parent row is
        // taken out of accessibility so the row is not announced twice.
        if (binder.chkIDCheckmarkWithCheckbox.visibility == View.VISIBLE) {
            // checkbox enabled
            binder.txtCheckmarkAndCheckbox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // disable parent
            binder.llCheckmarkAndCheckbox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        } else {
            // checkmark enabled
            val textMessage = binder.txtCheckmarkAndCheckbox.text.toString()
            // Visibility of the checkmark image stands for the checked state. The state word is
            // joined to the text with no separator, so any spacing comes from the resource, e.g.
            // "Checked, " and "Email" give "Checked, Email".
            val contentDesc = if (binder.imgCheckmark.visibility == View.VISIBLE) {
                context.getString(R.string.checked) + textMessage
            } else {
                context.getString(R.string.unChecked) + textMessage
            }
            // disable TextView
            binder.txtCheckmarkAndCheckbox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO //2
            // enable parent
            setContentDescriptionOnly(binder.llCheckmarkAndCheckbox, contentDesc)
        }
    }

    fun setAccessibilityForSettingsCheckUncheckOptionButton(
        context: Context,
        checkBox: CheckBox,
        strMessage: String
    ){
        setContentDescriptionToView(checkBox, strMessage + context.getString(R.string.checkbox))
    }

    fun setAccessibilityForLanguageScreen(view: View, strMessage: String, selected: Boolean){
        val context = view.context
        if (context == null)  return
        if(selected){
            setContentDescriptionToView(view, context.getString(R.string.checked) + strMessage)
        }else{
            setContentDescriptionToView(view, context.getString(R.string.unChecked) + strMessage)
        }
    }
}
