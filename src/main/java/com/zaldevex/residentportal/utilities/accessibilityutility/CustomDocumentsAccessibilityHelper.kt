/*
 * Every public setter calls describe and differs only in which parts it passes, so all fields get
 * the same comma-joined reading.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.view.View
import com.zaldevex.residentportal.R

/**
 * TalkBack for the fields of the custom document forms: each field is read as its title, its
 * content and, when it must be filled, "required".
 */
object CustomDocumentsAccessibilityHelper {

    private fun describe(view: View, title: String?, description: String?, isRequired: Boolean?) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Blank parts and the literal text "null" are dropped, and the required label is added
        // only when isRequired is true, so null counts as not required. For example, title "Name"
        // with no description and required set gives "Name, " followed by that label.
        view.contentDescription = listOfNotNull(title, description, view.context.getString(R.string.lblRequiredField).takeIf { isRequired == true })
            .filter { it.isNotBlank() && it != "null" }.joinToString(", ")
    }

    /**
     * Extra fields and text areas are never read as required.
     */
    fun setExtraFieldsViewAccessibility(view: View, text: String?) = describe(view, text, null, false)

    fun setCheckBoxViewAccessibility(view: View, title: String?, description: String?, isRequired: Boolean?) =
        describe(view, title, description, isRequired)

    fun setRadioButtonsViewAccessibility(view: View, title: String?, isRequired: Boolean?) = describe(view, title, null, isRequired)

    fun setTextAreasViewAccessibility(view: View, title: String?) = describe(view, title, null, false)

    fun setComboBoxViewAccessibility(view: View, title: String?, description: String?, isRequired: Boolean?) =
        describe(view, title, description, isRequired)
}
