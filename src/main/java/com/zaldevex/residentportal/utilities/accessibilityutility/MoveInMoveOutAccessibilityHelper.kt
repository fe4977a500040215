/*
 * Gives a view the item text as its description, and does nothing if either the text or the view
 * is null.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.view.View

object MoveInMoveOutAccessibilityHelper {

    fun setAccessibilityForCompleteInCompleteItem(item: String?, v: View?) {
        if (item != null && v != null) {

            v.setContentDescriptionToView(item)
        }
    }
}
