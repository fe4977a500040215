package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R

/**
 * The TalkBack settings shared by every screen: what a view is announced as, whether it is read
 * at all, and headings.
 */
class CommonAccessibilityHelper {
    companion object {

        /** importance is one of View.IMPORTANT_FOR_ACCESSIBILITY_*; a null view is skipped. */
        fun setImportanceForAccessibilityToView(view: View?, importance: Int, contentDescription: String? = null) {
            view ?: return
            view.importantForAccessibility = importance
            if (contentDescription != null) view.contentDescription = contentDescription
        }

        fun setImportanceForAccessibilityNo(view: View?) =
            setImportanceForAccessibilityToView(view, View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        fun setIsAccessibilityHeading(coreView: View?, isAccessibilityHeading: Boolean) {
            coreView?.let { ViewCompat.setAccessibilityHeading(it, isAccessibilityHeading) }
        }

        /** The view is read as description and announced as a button. */
        fun setAccessibilityForTextviewButton(view: View?, description: String?) {
            view ?: return
            view.contentDescription = description
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            })
        }

        fun setAccessibilityForTabView(tab: TabLayout.Tab?, description: String?) {
            tab?.contentDescription = description
        }

        fun setAccessibilityForEdit(context: Context, view: View?) {
            view?.contentDescription = context.getString(R.string.edit)
        }

        fun setAccessibilityForDelete(context: Context, view: View?) {
            view?.contentDescription = context.getString(R.string.delete)
        }

        /** The loader's text is announced as soon as it shows. */
        fun setAnnouncemenetVerbiageForLoader(context: Context, textView: TextView?) {
            textView ?: return
            textView.contentDescription = textView.text
            textView.announceForAccessibility(textView.text)
        }

        /** The banner is read once, as the logo image; its inner layout is skipped. */
        fun setAccessibilityForRPLogo(context: Context, banner: View?, logoLayout: View?) {
            banner?.contentDescription = context.getString(R.string.logoImage)
            setImportanceForAccessibilityToView(logoLayout, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        }

        /** The expand icon is read as the item's title with its state, expanded or collapsed. */
        fun setAccessibilityForExpandableItem(view: View?, title: String?, isExpanded: Boolean) {
            view ?: return
            view.contentDescription = title
            view.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.addAction(if (isExpanded) AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE
                    else AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
                }
            }
        }
    }
}
