/*
 * Builds the spoken label for a round profile picture from the user's full name. One method uses
 * the wording for an uploaded picture and the other the wording for a missing picture, and each
 * picks button or plain wording. Both methods fill a format string resource with the name and pass
 * the result to setContentDescriptionToView.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.CircleImageView

/**
 * this object class used only for the setting content description
 */
object PersonalInfoAccessibilityHelper{

    fun setAccessibilityToProfileImageViewUploaded(view: CircleImageView, userFullName: String?, isButton: Boolean = true){
        if(view.context == null)return
        // A null name becomes an empty string, so the format still resolves and the label simply
        // carries no name.
        val userFullName = userFullName ?: ""
        // isButton defaults to true, so callers that leave it out get the button wording.
        val formatResId = if(isButton) R.string.formatProfileImageButtonUsername else R.string.formatProfileImageUsername
        val contentDescription = view.context.getString(formatResId, userFullName)
        setContentDescriptionToView(view, contentDescription)
    }

    fun setAccessibilityToProfileImageViewNotUploaded(view: CircleImageView, userFullName: String?, isButton: Boolean = true){
        if(view.context == null)return
        val userFullName = userFullName ?: ""
        val formatResId = if(isButton) R.string.formatNoProfileImageButtonUsername else R.string.formatNoProfileImageUsername
        val contentDescription = view.context.getString(formatResId, userFullName)
        setContentDescriptionToView(view, contentDescription)
    }
}
