/*
 * Sets the spoken label of a list item's image, marking it important for accessibility and filling
 * one of two format strings with the event name.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.view.View
import android.widget.ImageView
import com.zaldevex.residentportal.R

/**
 * Helper class for setting content description for Property services screen
 */
object PropertyServicesAccessiblilityHelper{
    fun setAccessibilityToListItem(mView: ImageView?, imageLoadSuccess: Boolean?, eventName: String?){
        if(mView == null) return
        mView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Only an explicit true counts as loaded; both null and false pick the no-image wording.
        mView.contentDescription = if(imageLoadSuccess == true){
            mView.resources.getString(R.string.formatPropertyServicesImageName, eventName)
        }else{
            mView.resources.getString(R.string.formatNoPropertyServicesImageName, eventName)
        }
    }
}
