package com.zaldevex.residentportal.utilities.accessibilityutility

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.zaldevex.residentportal.constants.AppConstants.ACCESSIBILITY_TYPES_TO_SET_CONTENT_DESCRIPTION

/**
 * What TalkBack reads for a view. By default (IS_NEED_TO_CHANGE_WHOLE_VERBIAGE) the description
 * replaces what the view would be read as; with IS_NEED_TO_CHANGE_DOUBLE_TAP_TO_ACTIVATE_VERBIAGE
 * it replaces only the "activate" in "double tap to activate".
 */
fun View.setContentDescriptionToView(
    description: String?,
    type: Int = ACCESSIBILITY_TYPES_TO_SET_CONTENT_DESCRIPTION.IS_NEED_TO_CHANGE_WHOLE_VERBIAGE.value,
) {
    if (type == ACCESSIBILITY_TYPES_TO_SET_CONTENT_DESCRIPTION.IS_NEED_TO_CHANGE_DOUBLE_TAP_TO_ACTIVATE_VERBIAGE.value) {
        ViewCompat.replaceAccessibilityAction(this, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, description, null)
    } else {
        contentDescription = description
    }
}

@JvmName("setContentDescriptionOfView")
fun setContentDescriptionToView(
    view: View?,
    description: String?,
    type: Int = ACCESSIBILITY_TYPES_TO_SET_CONTENT_DESCRIPTION.IS_NEED_TO_CHANGE_WHOLE_VERBIAGE.value,
) {
    view?.setContentDescriptionToView(description, type)
}

/** Sets only what TalkBack reads for the view, leaving its role and actions as they are. */
fun View.setContentDescriptionOnly(description: String?) {
    contentDescription = description
}

/** TalkBack reads the message out at once, e.g. a new dimmer level. */
fun View.setAnnounceForAccessibilityDescription(message: String?) {
    announceForAccessibility(message)
}

@JvmName("setContentDescriptionOnlyOfView")
fun setContentDescriptionOnly(view: View?, description: String?) {
    view?.setContentDescriptionOnly(description)
}
