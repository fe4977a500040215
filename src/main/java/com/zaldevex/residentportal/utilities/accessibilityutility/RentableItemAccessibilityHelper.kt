/*
 * Labels the tabs and item images on a rentable items screen. The first two tab labels and both
 * image formats come from resource ids held by ReplaceLeaseAndRentHelper, while the third tab uses
 * a fixed string resource. Tab labels are applied through CommonAccessibilityHelper, and image
 * labels are set directly on the view after it is marked important for accessibility.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

/**
 * Provides support functions for setting content description for rentable item screen.
 */
object RentableItemAccessibilityHelper {
    /**
     * Method for setting content description for TabLayout items
     */
    fun setAccessibilityForTabView(context: Context?, tablayout: TabLayout){
        if(context == null) return
        // Each tab is looked up by index and skipped if absent, so a layout with only two tabs
        // keeps its two labels and never gets the third.
        val tab1 = tablayout.getTabAt(0)
        if(tab1 != null) {
            val tab1Desc = context.getString(ReplaceLeaseAndRentHelper.itemsOneOfTwoStringResourceId)
            CommonAccessibilityHelper.setAccessibilityForTabView(tab1, tab1Desc)
        }
        val tab2 = tablayout.getTabAt(1)
        if(tab2 != null) {
            val tab2Desc = context.getString(ReplaceLeaseAndRentHelper.myItemsTwoOfTwoStringResourceId)
            CommonAccessibilityHelper.setAccessibilityForTabView(tab2, tab2Desc)
        }
        val tab3 = tablayout.getTabAt(2)
        if(tab3 != null) {
            val tab3Desc = context.getString(R.string.pastRentedItemThreeOfThree)
            CommonAccessibilityHelper.setAccessibilityForTabView(tab3, tab3Desc)
        }
    }

    /**
     * Util method for setting accessibility to the
     * stored rentable item
     */
    fun setAccessibilityToRentableItem(mView: ImageView?, imageLoadSuccess: Boolean, itemName: String?){
        if(mView == null) return
        mView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // A null itemName is replaced by an empty string, so whichever format string is chosen is
        // still filled.
        mView.contentDescription = if(imageLoadSuccess){
            mView.resources.getString(ReplaceLeaseAndRentHelper.formatImageNameStringResourceId, itemName ?: "")
        }else{
            mView.resources.getString(ReplaceLeaseAndRentHelper.formatNoImageNameStringResourceId, itemName ?: "")
        }
    }
}
