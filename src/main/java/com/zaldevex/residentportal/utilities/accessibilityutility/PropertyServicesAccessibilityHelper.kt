/*
 * Labels the two tabs of a services screen and the images shown for services and service options.
 * Tab labels go through CommonAccessibilityHelper. The image methods set the content description
 * directly and first mark the image as important for accessibility so screen readers include it.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R

/**
 * Accessibility Helper for property services
 */
object PropertyServicesAccessibilityHelper{
    /**
     * Method for setting content description for TabLayout items
     */
    fun setAccessibilityForTabView(context: Context?, tablayout: TabLayout){
        if(context == null) return
        val tab1 = tablayout.getTabAt(0)
        if(tab1 != null) {
            val tab1Desc = context.getString(R.string.availableServicesOneOfTwo)
            CommonAccessibilityHelper.setAccessibilityForTabView(tab1, tab1Desc)
        }
        val tab2 = tablayout.getTabAt(1)
        if(tab2 != null) {
            val tab2Desc = context.getString(R.string.myServicesTwoOfTwo)
            CommonAccessibilityHelper.setAccessibilityForTabView(tab2, tab2Desc)
        }
    }

    fun setAccessibilityToPropertyServiceItem(serviceName: String?, mView: ImageView?){
        if(mView == null) return
        // A null, empty or whitespace-only name leaves the view untouched, keeping any earlier
        // label. Otherwise the label is the name, a space, then the image word from resources,
        // e.g. "Laundry" followed by that word.
        if(serviceName.isNullOrBlank()) return
        mView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mView.contentDescription = "$serviceName ${mView.resources.getString(R.string.lblImage)}"
    }

    fun setAccessibilityToImageView(mView: ImageView?, imageLoadSuccess: Boolean, optionName: String? = ""){
        if(mView == null) return
        mView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // imageLoadSuccess chooses between the image and no-image format strings. A null
        // optionName falls back to an empty string, which is also the default when the argument is
        // left out.
        mView.contentDescription = if(imageLoadSuccess){
            mView.resources.getString(R.string.formatServiceOptionsImageName, optionName ?: "")
        }else{
            mView.resources.getString(R.string.formatNoServiceOptionsImageName, optionName ?: "")
        }
    }
}
