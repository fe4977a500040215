package com.zaldevex.residentportal.utilities.accessibilityutility

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString

object ClubAccessibilityHelper {

    /**
     * Set accessibility on a List Item View with the image success/failure and the respective Headline.
     */
    fun setAccessibilityToListItem(
        mView: ImageView?,
        imageLoadSuccess: Boolean?,
        clubName: String?
    ) {
        // Nothing is changed when the view is null or the name is not valid, so a recycled view
        // keeps its earlier description.
        if (mView == null) return
        if (clubName.isValidString().not()) return
        mView.run {
            // Importance is forced to yes so the image is read even inside a container that would
            // skip it.
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            contentDescription =
                if (imageLoadSuccess == true) {
                    resources.getString(R.string.formatClubImageName, clubName)
                } else {
                    resources.getString(R.string.formatNoClubImageName, clubName)
                }
        }
    }

    /**
     * Set accessibility on a List Item View with the image success/failure and the respective Headline.
     */
    fun setAccessibilityToMemberDetailsListItem(
        mView: ImageView?,
        imageLoadSuccess: Boolean?,
        memberName: String?
    ) {
        if (mView == null) return
        // Same guard as the club item: an invalid member name leaves the view untouched.
        if (memberName.isValidString().not()) return
        mView.run {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            contentDescription =
                if (imageLoadSuccess == true) {
                    resources.getString(R.string.formatMemberImageName, memberName)
                } else {
                    resources.getString(R.string.formatNoMemberImageName, memberName)
                }
        }
    }

    /**
     * If we use any TabLayout in xml, for all the tabs content will show as empty in the accessibility
     * so add the content description to all the tab in TabLayout
     */
    fun TabLayout.setAccessibilityForEmptyTabTextView() {
        // Any exception is swallowed, so tabs already processed keep their new text and later ones
        // stay unchanged.
        try {
            context.run {
                if (this == null) return
                for (i in 0 until tabCount) {
                    val tab = getTabAt(i)
                    // Each call appends to the existing text, so it should run once per tab setup.
                    // The position is 1-based: the third of five tabs gets " 3 <of> 5" appended.
                    tab?.contentDescription =
                        "${tab?.contentDescription ?: tab?.text ?: ""} ${tab?.position?.plus(1)} ${context?.getString(R.string.of)} $tabCount"
                }
            }
        } catch (e: Exception) {
        }
    }

    /** Text views of the tabs that hold no text are skipped, so only each tab's name is read. */
    @JvmName("setAccessibilityForEmptyTabTextViewOf")
    fun setAccessibilityForEmptyTabTextView(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tabView = tabLayout.getTabAt(i)?.view ?: continue
            for (j in 0 until tabView.childCount) {
                (tabView.getChildAt(j) as? TextView)?.takeIf { it.text.isNullOrBlank() }
                    ?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }
}
