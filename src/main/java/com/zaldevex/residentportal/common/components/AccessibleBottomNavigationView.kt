/*
 * Extends the material bottom navigation bar so that each tab carries a spoken description that
 * includes its position among the tabs. After inflation, onFinishInflate keeps the bar's first
 * child, the group holding the tab views. Every draw then walks the menu and fetches the child
 * with the same index. If that child is a menu item view, the code picks a string resource by the
 * view's id and formats it with the one-based position and the menu size. The More tab also gets
 * an expand label, passed to setContentDescriptionToView with a type flag.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants.ACCESSIBILITY_TYPES_TO_SET_CONTENT_DESCRIPTION
import com.zaldevex.residentportal.constants.AppConstants.BottomNavigationTabsID
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionToView

/**
 * A extend class from BottomNavigationView to add android accessibility to each menu item
 * Overrides draw method and add accessibility to each menu item
 */
class AccessibleBottomNavigationView : BottomNavigationView {
    /**
     * Group holding the tab views, set only in onFinishInflate and null until then;
     * getMenuItemView dereferences it with !!, so drawing relies on the view having been inflated
     * first.
     */
    private var items: ViewGroup? = null

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * All bottom navigation View items are inside of ViewGroup. So we will do getChildAt to get
     * ViewGroup.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The bar's first child is taken to be the menu view; the cast on the next line throws
        // ClassCastException if that child is not a ViewGroup.
        val menuView = getChildAt(0)
        items = menuView as ViewGroup
    }


    /**
     * Runs on every draw after the superclass has painted, so descriptions are reassigned each
     * frame and follow later menu changes; with five tabs the loop passes positions 1 to 5 and
     * size 5.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val menu = this.menu
        val size = menu.size()

        for (i in 0 until size) {
            val itemView = getMenuItemView(i)
            itemView?.let {
                // i+1 turns the zero-based loop index into a one-based position, so the first tab
                // is formatted with 1, not 0.
                setContentDescription(it, size, i+1)
            }
        }

    }

    /**
     * MenuItem item comes from BottomNavigationView#getMenu method
     * MenuItemView comes from BottomNavigationView item
     * Returns null when the child at [position] is not a menu item view.
     */
    private fun getMenuItemView(position: Int): View? {
        // Relies on the group's children being in the same order as the menu's items; an index
        // past the child count gives null from getChildAt, and takeIf keeps that null.
        return this.items!!.getChildAt(position).takeIf { it is MenuView.ItemView }
    }


    /**
     * Chooses a string resource by the tab view's id and formats it with the one-based position
     * and the total menu size; an id that matches no branch leaves the view's existing content
     * description unchanged.
     */
    private fun setContentDescription(menuItemView: View, menuSize: Int, position: Int) {

        when (menuItemView.id) {

            //Payments

            BottomNavigationTabsID.MENU_PAYMENTS.value -> {
                val tabVerbiage =
                    context.getString(R.string.paymentTabForOreoAndAbove, position, menuSize)
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }
            //Community feed dashboard
            BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value -> {
                val tabVerbiage =
                    context.getString(R.string.communityFeedTabForOreoAndAbove, position, menuSize)
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }
            //Document dashboad
            BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value -> {
                val tabVerbiage =
                    context.getString(R.string.documentTabForOreoAndAbove, position, menuSize)
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }
            //server down
            BottomNavigationTabsID.MENU_SERVER_DOWN.value -> {
                val tabVerbiage =
                    context.getString(
                        R.string.homeBottomNavigationAnnouncementVerbiage,
                        position,
                        menuSize
                    )
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }
            //Messages
            BottomNavigationTabsID.MENU_MESSAGES.value -> {
                val tabVerbiage =
                    context.getString(R.string.messagesTabForOreoAndAbove, position, menuSize)
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }
            //Personal Information
            BottomNavigationTabsID.MENU_PERSONAL_INFO.value -> {
                val tabVerbiage = context.getString(
                    R.string.personalInformationTabForOreoAndAbove,
                    position,
                    menuSize
                )
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }
            //Maintenance Request
            BottomNavigationTabsID.MENU_MAINTENANCE.value -> {
                val tabVerbiage =
                    context.getString(
                        R.string.maintenanceTabForOreoAndAbove,
                        position,
                        menuSize
                    )
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }
            //settings
            BottomNavigationTabsID.MENU_SETTINGS.value -> {
                val tabVerbiage =
                    context.getString(R.string.settingsTabForOreoAndAbove, position, menuSize)
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }

            //homeAutomation
            BottomNavigationTabsID.MENU_ENTRATAMATION.value -> {
                val tabVerbiage =
                    context.getString(R.string.strHomeAutomation, position, menuSize)
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }

            BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value -> {
                // Formats the same string resource as the home automation branch above.
                val tabVerbiage = context.getString(R.string.strHomeAutomation, position, menuSize)
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }
            //community
            BottomNavigationTabsID.MENU_COMMUNITY.value -> {
                val tabVerbiage =
                    context.getString(R.string.communityTabForOreoAndAbove, position, menuSize)
                setStringToBottomNavigationMenu(menuItemView, tabVerbiage)
            }
            //Main menu
            BottomNavigationTabsID.MENU_MORE.value -> {
                // Unlike the other branches, this one passes menuSize for both format arguments,
                // so with five tabs the resource receives 5 and 5 whatever the item's index.
                val tabVerbiage =
                    context.getString(
                        R.string.mainMenuTabForOreoAndAbove,
                        menuSize,
                        menuSize
                    )
                // Assigned directly here, and then followed by a second call that adds the expand
                // label.
                menuItemView.contentDescription = tabVerbiage

                //Expand custom info
                val customLabel = context.getString(R.string.expand);
                // Hands the view, the expand label and a flag from the accessibility type
                // constants to the shared utility.
                setContentDescriptionToView(
                    menuItemView,
                    customLabel,
                    ACCESSIBILITY_TYPES_TO_SET_CONTENT_DESCRIPTION.IS_NEED_TO_CHANGE_DOUBLE_TAP_TO_ACTIVATE_VERBIAGE.value
                )
            }
        }

    }

    /**
     * Used by every branch except MENU_MORE; it only assigns contentDescription, so each redraw
     * overwrites the text with the same value.
     */
    private fun setStringToBottomNavigationMenu(menuItem: View, announceString: String) {
        menuItem.contentDescription = announceString
    }
}
