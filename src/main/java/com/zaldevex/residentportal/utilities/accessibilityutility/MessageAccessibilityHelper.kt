/*
 * Sets up accessibility for the message screens. The three-dots icon and tab labels are handled by
 * shared helpers, while a checkbox's description is set directly from the caller's text. No state
 * is kept between calls.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.widget.ImageView

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseCheckBox

object MessageAccessibilityHelper {

    fun setAccessibilityForThreeDots(pContext : Context, imageView : ImageView){
        AccessibilityHelper.setAccessibilityForThreeDots(pContext,imageView)
    }

    fun setAccessibilityForCheckbox(checkbox: BaseCheckBox, strDescription : String){
        checkbox.contentDescription = strDescription
    }

    /**
     * Only a null context stops the call, so the TabLayout itself must not be null. Tabs 0 and 1
     * get position labels. A missing tab is skipped because getTabAt returns null for it.
     */
    fun setAccessibilityForTabView(
        pContext: Context?,
        pTablayout: TabLayout
    ) {
        pContext ?: return

        pTablayout.let { tabView ->
            tabView.getTabAt(0)?.let {
                CommonAccessibilityHelper.setAccessibilityForTabView(
                    it,
                    pContext.getString(R.string.alertsOneOfTwo)
                )
            }
            tabView.getTabAt(1)?.let {
                CommonAccessibilityHelper.setAccessibilityForTabView(
                    it,
                    pContext.getString(R.string.inboxTwoOfTwo)
                )
            }
        }
    }
}
