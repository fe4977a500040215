package com.zaldevex.residentportal.modules.dashboard

import android.content.Context
import android.view.View
import android.widget.ExpandableListAdapter
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.changeProperty.ChangePropertyUnitFragment
import com.zaldevex.residentportal.modules.dashboard.model.HamburgerAndBottomNavigationTabModel
import com.zaldevex.residentportal.modules.login.model.companyLinks.ChildDocumentModel
import com.zaldevex.residentportal.modules.login.model.companyLinks.LinkModel
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import java.util.ArrayList
import java.util.LinkedHashMap

class DashBoardActivity : BaseActivity() {


    var mBinder: ActivityDashBoardBinding? = null

    private lateinit var mFromWhereHamburgerOpens: AppConstants.FROM_WHERE_HAMBURGER_OPENS

    private var mDrawerToggle: ActionBarDrawerToggle? = null

    private var mAdapter: ExpandableListAdapter? = null

    private var mHamburgerData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>> = LinkedHashMap()

    private var mPrevExpandPosition = -1

    private var mHambergurModel: HamburgerAndBottomNavigationTabModel = HamburgerAndBottomNavigationTabModel(this)

    private var mSettingSecondaryMenu: SecondaryMenu? = null

    private lateinit var mContext: Context

    private fun initDrawerLayout() {
        var scale = 0f

        mBinder?.let {
            // A transparent scrim keeps the dashboard behind the open drawer from being dimmed.
            it.drawerLayout?.setScrimColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
        }

        mDrawerToggle = object : ActionBarDrawerToggle(
            this,
            mBinder?.drawerLayout!!,
            R.string.openDrawer,
            R.string.closeDrawer
        ) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // tracks the latest drawer slide offset
                scale = slideOffset
            }
        }
        mBinder?.let {
            it.drawerLayout?.addDrawerListener(mDrawerToggle!!)
        }

        //hamburger body background view
        mBinder?.let {
            BackgroundHelper.drawBackgroundWithGradient(it.leftDrawer)
        }

        mBinder?.let {

            it.incHamburgerBody?.txtCloseButtonHamburgerBody?.setOnClickListener(View.OnClickListener {
                onLogoutClicked()
            })

            it.incHamburgerBody?.imgBackButton?.setOnClickListener {
                mBinder?.drawerLayout?.closeDrawers()
            }
        }

        // On tablets the drawer takes the screen width minus 40%. For example, 1200 px gives 1200
        // - 480 = 720 px.
        if (!CommonUtilityHelper.isDevicePhone()) {
            val screen_width_percentageChooseTabToShowDialog = 40
            val newWidth_choooseTabDialog =
                resources.displayMetrics.widthPixels * (screen_width_percentageChooseTabToShowDialog.toFloat() / 100)
            val width = (resources.displayMetrics.widthPixels - newWidth_choooseTabDialog).toInt()
            val params = mBinder?.leftDrawer?.layoutParams
            // If leftDrawer has no layout params, this `!!` throws; on tablets nothing catches it.
            params!!.width = width
            mBinder?.leftDrawer?.layoutParams = params
        } else {
            // On phones the same failure is caught and ignored, so the drawer keeps its layout
            // width.
            try {
                val width = resources.displayMetrics.widthPixels //full width for phones
                val params = mBinder?.leftDrawer?.layoutParams
                params!!.width = width
                mBinder?.leftDrawer?.layoutParams = params
            } catch (e: Exception) {
            }
        }
        // Locked closed means swipes can neither open nor close the drawer.
        // setExpandableListAdapter still opens it through openDrawer.
        mBinder?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


    }


    private fun openHamburgerWhenMoreMenuClicked() {

        // The header views are filled before setExpandableListAdapter, because that call also
        // opens the drawer.
        renameImportantLinkTo()
        addExternalLinkData()
        addPropertyNameAndUnitNumber()
        setExpandableListAdapter(mHamburgerData)
        mBinder?.let {
            // Runs after the adapter is set, so it sees the new menu list.
            CommonAccessibilityHelper.setAccessibilityForHamburgerMenu(this, it)
        }

        addCompanyLinks()
        // Recorded last. mFromWhereHamburgerOpens is lateinit, so reading it before any open
        // throws.
        mFromWhereHamburgerOpens = AppConstants.FROM_WHERE_HAMBURGER_OPENS.MORE_MENU
    }

    /**
     * This  function is used to open hamburger menu when user clicks user icon in case of Setting.
     */
    fun openHamburgerWhenActionBarUserImageClicked() {

        renameImportantLinkTo()
        addExternalLinkData()
        addPropertyNameAndUnitNumber()
        val data = mHambergurModel.listForImageOptions
        // Gives the settings group its own children from the map. If no key matches,
        // mSettingSecondaryMenu keeps its earlier value.
        for (secondaryMenu in data.keys) {
            if (secondaryMenu.idValue == AppConstants.SETTING_HAMBURGER) {
                mSettingSecondaryMenu = secondaryMenu
                mSettingSecondaryMenu?.let {
                    it.children = data.getValue(it)
                }
            }
        }
        setExpandableListAdapter(data)

        // The first group starts expanded, and mPrevExpandPosition is set to match it.
        mBinder?.incHamburgerBody?.expandableListView?.expandGroup(0)
        mPrevExpandPosition = 0
        mFromWhereHamburgerOpens = AppConstants.FROM_WHERE_HAMBURGER_OPENS.AVATER
    }

    private fun setExpandableListAdapter(listData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>) {
        // A new adapter is built on every open, so the list always reflects the map passed in.
        mAdapter = CustomExpandableListAdapter(this, listData)
        mBinder?.incHamburgerBody?.expandableListView?.setAdapter(mAdapter)
        mBinder?.drawerLayout?.openDrawer(GravityCompat.END)
    }

    /**
     * Add property name and unit number to hamburger menu
     */
    private fun addPropertyNameAndUnitNumber() {
        val propertyName = PreferenceHelper.getPropertyName() ?: ""
        val unitNumber = CommonUtilityHelper.getActionBarHamburgerSubTitleText(
            drawOnToolbar = false,
            text = "",
            mContext = mContext
        ) ?: ""
        if (propertyName.isValidString()) {
            mBinder?.incHamburgerBody?.txtPropertyName?.text = propertyName
        } else {
            mBinder?.incHamburgerBody?.txtPropertyName?.visibility = View.GONE
        }
        if (unitNumber.isValidString()) {
            mBinder?.incHamburgerBody?.txtUnitNumber?.text = unitNumber
        } else {
            mBinder?.incHamburgerBody?.txtUnitNumber?.visibility = View.GONE
        }
        // The divider is hidden only when both the property name and the unit number are missing.
        if (!propertyName.isValidString() && !unitNumber.isValidString()) {
            mBinder?.incHamburgerBody?.dividerPropertyNameAndUnitNumber?.visibility = View.GONE
        }
    }

    /*
      Hide the logout header in the external links section of the Hamburger menu
     */
    private fun addExternalLinkData() {
        mBinder?.incHamburgerBody?.incExternalLinks?.incLogout?.clHeaderHamburgerMenu?.visibility =
            View.GONE
    }

    /** This function is used to add company links to menu. */
    private fun addCompanyLinks() {
        val companyLinks = LiveDataHolder.getInstance().mCompanyLinks
        if (companyLinks != null) {
            val listDataHeader = LinkedHashMap<LinkModel, List<ChildDocumentModel>>()
            val group = ArrayList<LinkModel>()

            // A link stays as a group if it has filtered children, or with an empty child list if
            // shouldAddCompanyLinkHeader allows it. Otherwise it is dropped. ArrayList and
            // LinkedHashMap keep the order of linkModels.
            companyLinks.linkModels.orEmpty().forEach {
                val children = it.getFilteredChildrenList()
                if (!children.isNullOrEmpty()) {
                    group.add(it)
                    listDataHeader[it] = children
                } else {
                    if (it.shouldAddCompanyLinkHeader()) {
                        group.add(it)
                        val emptyList: List<ChildDocumentModel> = emptyList()
                        listDataHeader[it] = emptyList
                    }
                }
            }

            // When no group survives, the section is hidden, but the adapter below is still set.
            if (group.isEmpty()) {
                mBinder?.incHamburgerBody?.incExternalLinks?.clRootLayout?.visibility =
                    View.GONE
            }

            val companyLinksAdapter = CompanyLinksAdapter(this, group, listDataHeader)
            mBinder?.incHamburgerBody?.incExternalLinks?.expandableListViewFAQ?.setAdapter(
                companyLinksAdapter
            )
        } else {
            // With no company links loaded, the whole external-links section is hidden.
            mBinder?.incHamburgerBody?.incExternalLinks?.clRootLayout?.visibility = View.GONE
        }
    }

    /*
      Group Click
     */
    fun onGroupClicked(groupData: SecondaryMenu) {
        navigateToParticularScreenViaHamburger(
            groupData,
            AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
        )
    }



    /*
     Navigate to Property or unit Change flow
     */
    private fun navigateToChangePropertyOrUnitFlow() {
        redirectToParticularFragmentWhenClickedOnHamburgerMenu(
            ChangePropertyUnitFragment()
        )
    }

    /*
     Child Click
    */
    fun onChildClicked(childData: SecondaryMenu) {
        navigateToParticularScreenViaHamburger(childData)
    }

    /**
     * Logout button
     */
    fun onLogoutClicked() {
        logout()
    }

    /**
     * Replaces the dashboard content with the selected fragment (the tablet one on tablets
     * when given) and closes the hamburger drawer when navigated from it.
     */
    fun redirectToParticularFragmentWhenClickedOnHamburgerMenu(
        fragmentPhone: BaseFragment,
        fragmentTablet: BaseFragment? = null,
        addToBackStack: Boolean = true,
        isNavigatedFromHamburger: Boolean = true
    ) {

        // With no tablet fragment, the phone fragment is shown on every device. With one, phones
        // still get the phone fragment.
        fragmentTablet?.let {
            if (CommonUtilityHelper.isDevicePhone()) {
                replaceFragment(R.id.flMainDashboard, fragmentPhone, addToBackStack)
            } else {
                replaceFragment(R.id.flMainDashboard, it, addToBackStack)
            }
        } ?: run {
            replaceFragment(R.id.flMainDashboard, fragmentPhone, addToBackStack)
        }

        // Callers passing false (not from the hamburger) leave the drawer state unchanged.
        if (isNavigatedFromHamburger) {
            closeNavigationDrawer()
        }

    }


}
