package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString

/** TalkBack for the events screens: event and member images by name, and the tabs. */
object EventAccessibilityHelper {

    /** The image is read with the event's name, or as missing when it failed to load. */
    fun setAccessibilityToEventItem(view: View?, imageLoadSuccess: Boolean, name: String?) {
        view ?: return
        if (name.isValidString().not()) return
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        view.contentDescription = if (imageLoadSuccess) view.context.getString(R.string.eventImage) + ", " + name
        else view.context.getString(R.string.formatNoEventImage) + ", " + name
    }

    fun setAccessibilityToListItem(view: View?, imageLoadSuccess: Boolean, name: String?) = setAccessibilityToEventItem(view, imageLoadSuccess, name)

    fun setAccessibilityForTabView(context: Context?, tabLayout: TabLayout) = tabLayout.setAccessibilityForTabView()
}
