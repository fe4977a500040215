package com.zaldevex.residentportal.utilities.accessibilityutility

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R

/** Each tab is read as its title followed by its place, e.g. "Refunds, tab 2 of 2". */
fun TabLayout.setAccessibilityForTabView() {
    for (i in 0 until tabCount) {
        getTabAt(i)?.let { it.contentDescription = context.getString(R.string.formatTabPositionAccessibility, it.text ?: "", i + 1, tabCount) }
    }
}

/** The same, for tabs with custom views: tab i is read as titles[i]. */
fun TabLayout.setAccessibilityForTabViewWithCustomText(titles: List<String>) {
    for (i in 0 until tabCount) {
        getTabAt(i)?.contentDescription = context.getString(R.string.formatTabPositionAccessibility, titles.getOrElse(i) { "" }, i + 1, tabCount)
    }
}
