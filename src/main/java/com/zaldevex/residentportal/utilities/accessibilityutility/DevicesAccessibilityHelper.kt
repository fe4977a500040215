package com.zaldevex.residentportal.utilities.accessibilityutility

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * TalkBack for the smart-home device cards: what each control is read as and what its double
 * tap does ("Double tap to <action>").
 */
object DevicesAccessibilityHelper {

    fun setDoubleTapToCustomAnnouncement(view: View?, description: String?, actionLabel: String?) {
        view ?: return
        view.contentDescription = description
        ViewCompat.replaceAccessibilityAction(view, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, actionLabel, null)
    }

    @JvmName("setDoubleTapToCustomAnnouncementOnView")
    fun View.setDoubleTapToCustomAnnouncement(description: String?, actionLabel: String?) =
        setDoubleTapToCustomAnnouncement(this, description, actionLabel)

    fun setContentDescriptionOnly(view: View?, description: String?) {
        view?.contentDescription = description
    }

    /** Read as the description, announced as a button. */
    fun setAccessibilityContentDescription(view: View?, description: String?) = setRole(view, description, Button::class.java.name)

    /** Read as the label, announced as a check box with its state. */
    fun setAccessibilityForCheckBox(view: View?, label: String?) = setRole(view, label, CheckBox::class.java.name)

    fun setViewAccessibility(view: View?) {
        view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        view?.isFocusable = true
    }

    fun setAccessibilityForThreeDotsWithDescription(view: View?, description: String?) = setRole(view, description, Button::class.java.name)

    private fun setRole(view: View?, description: String?, className: String) {
        view ?: return
        view.contentDescription = description
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = className
            }
        })
    }
}
