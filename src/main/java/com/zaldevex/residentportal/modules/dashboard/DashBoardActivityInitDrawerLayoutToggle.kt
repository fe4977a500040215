package com.zaldevex.residentportal.modules.dashboard

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import kotlin.jvm.internal.Ref

/**
 * Drawer toggle built without a toolbar. It also slides the main content and records whether the
 * drawer is open on the activity.
 */
class DashBoardActivityInitDrawerLayoutToggle(
    private val activity: DashBoardActivity,
    private val lastTranslate: Ref.FloatRef,
    layout: DrawerLayout,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(activity, layout, null, openDrawerContentDescRes, closeDrawerContentDescRes) {

    /**
     * The super call keeps the toggle's own drawer-slide handling.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)
        // Shift the main content along with the sliding drawer
        val left = activity.mBinder?.leftDrawer
        // slideOffset runs from 0 (closed) to 1 (open). With a 300px drawer at offset 0.5, the
        // content moves to -150px.
        val moveFactor = left!!.getWidth() * slideOffset
        activity.rootLayout.setTranslationX(-moveFactor)
    }

    /**
     * Closing the drawer collapses the last expanded menu group, so the menu reopens collapsed.
     */
    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        activity.mIsDrawerOpen = false
        // -1 means no group is expanded, so there is nothing to collapse.
        if (activity.mPrevExpandPosition != -1)
            activity.mBinder?.incHamburgerBody?.expandableListView?.collapseGroup(activity.mPrevExpandPosition)
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        activity.mIsDrawerOpen = true
    }
}
