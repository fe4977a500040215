/*
 * Gives each of the first three tabs of a TabLayout its own spoken label, read from string
 * resources, by handing each tab and its label to
 * CommonAccessibilityHelper.setAccessibilityForTabView.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R

object OfficeInfoHelper{
    /**
     * Method for setting content description for TabLayout items
     */
    fun setAccessibilityForTabView(context: Context?, tablayout: TabLayout?){
        // A null context or tab layout ends the call with nothing changed, since every label needs
        // the context to load.
        if(context == null) return
        if(tablayout == null) return
        // getTabAt returns null for an index past the tab count, so a two-tab layout gets its
        // first two labels and the third is skipped.
        val tab1 = tablayout.getTabAt(0)
        if(tab1 != null) {
            val tab1Desc = context.getString(R.string.lblPhoneNumberOneOfThree)
            CommonAccessibilityHelper.setAccessibilityForTabView(tab1, tab1Desc)
        }
        val tab2 = tablayout.getTabAt(1)
        if(tab2 != null) {
            val tab2Desc = context.getString(R.string.lblOfficeHoursTwoOfThree)
            CommonAccessibilityHelper.setAccessibilityForTabView(tab2, tab2Desc)
        }
        val tab3 = tablayout.getTabAt(2)
        if(tab3 != null) {
            val tab3Desc = context.getString(R.string.lblAddressThreeOfThree)
            CommonAccessibilityHelper.setAccessibilityForTabView(tab3, tab3Desc)
        }
    }
}
