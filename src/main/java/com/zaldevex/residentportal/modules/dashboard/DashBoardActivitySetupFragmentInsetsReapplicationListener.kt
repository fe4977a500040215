package com.zaldevex.residentportal.modules.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zaldevex.residentportal.common.printLogd

/**
 * Reapplies window insets each time a child view, such as a fragment's root, is added to the main
 * content.
 */
class DashBoardActivitySetupFragmentInsetsReapplicationListener(
    private val mainContent: FrameLayout,
    private val activity: DashBoardActivity
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        // Posting defers the reapply until the new child is attached, so the insets reach it.
        mainContent.post {
            activity.reapplyWindowInsets()
            printLogd(this, "DashBoard: Fragment added, reapplying insets")
        }
    }

    /**
     * Removing a child needs no inset change.
     */
    override fun onChildViewRemoved(parent: View, child: View) {
    }


}
