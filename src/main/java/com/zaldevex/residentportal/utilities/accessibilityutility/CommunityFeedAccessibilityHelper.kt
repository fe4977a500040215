package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import java.util.WeakHashMap
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.tablayout.reskin.CustomTabLayoutWithAnimation
import com.zaldevex.residentportal.modules.login.model.productpermission.CommunityFeed_

/** TalkBack for the community feed: its tabs with their place, event images and quick links. */
object CommunityFeedAccessibilityHelper {

    /** The title each reskinned tab had before its place was added to its description. */
    private val tabTitles = WeakHashMap<View, CharSequence>()

    fun setAccessibilityForTabView(context: Context?, tabLayout: TabLayout?, communityTabList: List<CommunityFeed_>?) {
        tabLayout?.setAccessibilityForTabView()
    }

    /** The reskinned tabs are the layout's children, one for each entry of the list. */
    fun setAccessibilityForTabViewReSkin(customTabs: CustomTabLayoutWithAnimation, list: List<CommunityFeed_>) {
        val count = customTabs.childCount
        for (i in 0 until count) {
            val tab = customTabs.getChildAt(i)
            val title = tabTitles.getOrPut(tab) { tab.contentDescription ?: (tab as? TextView)?.text ?: "" }
            tab.contentDescription = customTabs.context.getString(R.string.formatTabPositionAccessibility, title, i + 1, count)
        }
    }

    fun setCommunityEventItemAccessibilityholder(view: View?, contentDescription: String?) {
        view ?: return
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        view.contentDescription = contentDescription
    }

    /** A quick link is read as a button, with its own text. */
    fun setQuickLinksItemAccessibilityholder(view: View?) =
        CommonAccessibilityHelper.setAccessibilityForTextviewButton(view, view?.contentDescription?.toString())
}
