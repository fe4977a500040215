package com.zaldevex.residentportal.modules.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.CallStateListener
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.interfaces.BMXCoreInterface
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.dashboard.model.HamburgerAndBottomNavigationTabModel
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.bmx.CallStateCustomListener
import com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule.ClayAppModule
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.util.requestForBluetoothConnection
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.modules.myapartment.view.MyApartmentListFragment
import com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeInfoDashboardFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.PropertyServicesDashboardFragment
import com.zaldevex.residentportal.modules.servermaintenance.view.ServerDownFragment
import com.zaldevex.residentportal.modules.transferRequest.view.phone.TransferRequestFragment
import com.zaldevex.residentportal.modules.vehicles.view.VehicleDashboardFragment
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class DashBoardActivity : BaseActivity() {
    var mBinder: ActivityDashBoardBinding? = null
    private var mSettingSecondaryMenu: SecondaryMenu? = null
    private var mCommunitySecondaryMenu: SecondaryMenu? = null

    private var mMyApartmentSecondaryMenu: SecondaryMenu? = null
    private var mLeaseOptionsSecondaryMenu: SecondaryMenu? = null
    private var mIsDocumentLandingScreen: Boolean = false
    private val mHambergurModel = HamburgerAndBottomNavigationTabModel(this)
    private val mProductPermissionSetting = ProductPermissionSetting.instance
    private var mHamburgerData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>> =
        LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>()
    /**
     * Request code used when asking the user to enable Bluetooth. It is matched in
     * onActivityResult.
     */
    private val REQUEST_ENABLE_BT = 0


    /**
     *
     *Displaying announcement details screen.
     *
     */
    private fun navigateToAnnouncementAndEnableBottomNavigationMenu() {
        // The ANNOUNCEMENT flag tells the feed fragment to open announcements. The bottom tab is
        // highlighted only when the bar actually contains it.
        val mCommunityFeedFragment = FeatureFlagHelper.communityFeedDashboardFragment
        val bundle = Bundle()
        bundle.putBoolean(AppConstants.ANNOUNCEMENT, true)
        mCommunityFeedFragment.arguments = bundle
        redirectToParticularFragmentWhenClickedOnHamburgerMenu(mCommunityFeedFragment)
        if (returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value)) {
            setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value)
        }
    }

    /**
     * Each matched top-level menu item takes its child list from the map. The value is always
     * present because the key comes from the same map's keys. Company links and the hamburger
     * image are set up only after the children are attached.
     */
    fun getHamburgerData() {
        mHamburgerData = mHambergurModel.listForMoreOptions
        val data = mHamburgerData.keys
        for (produceValues in data) {
            if (produceValues.idValue == AppConstants.SETTING_HAMBURGER) {
                mSettingSecondaryMenu = produceValues
                mSettingSecondaryMenu!!.children = mHamburgerData.getValue(produceValues)
            }

            if (produceValues.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value) {
                mCommunitySecondaryMenu = produceValues
                mCommunitySecondaryMenu!!.children = mHamburgerData.getValue(produceValues)
            }

            if (produceValues.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value) {
                mMyApartmentSecondaryMenu = produceValues
                mMyApartmentSecondaryMenu!!.children = mHamburgerData.getValue(produceValues)
            }

            if (produceValues.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.LEASE_OPTIONS.value) {
                mLeaseOptionsSecondaryMenu = produceValues
                mLeaseOptionsSecondaryMenu!!.children = mHamburgerData.getValue(produceValues)
            }
        }
        addCompanyLinks()
        initHamburgerImage()
    }

    /**
     * Each named tab is selected only if it exists in the bottom bar, otherwise nothing happens.
     * Maintenance instead opens its module directly when it has no tab. Any other id is selected
     * without that check.
     */
    private fun redirectToModuleWhenLandingScreenIsNotFormed(itemId: Int) {
        when (itemId) {
            AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                } else {
                    navigateToMaintenanceRequestModule(
                        false
                    ) { }
                }
            }
            AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            AppConstants.BottomNavigationTabsID.MENU_PERSONAL_INFO.value -> {
                if (returnTrueIfItemPresentInBottomNavigation(itemId)) {
                    setBottomNavigationSelected(itemId)
                }
            }
            else -> {
                setBottomNavigationSelected(itemId)
            }
        }
    }

    fun navigateToModule(
        redirectFragment: BaseFragment,
        type: Int,
        backFragment: BaseFragment? = null,
        fragmentTablet: BaseFragment? = null
    ) {

        // The CHILD path pushes the back fragment first so that pressing back from
        // redirectFragment returns to it. Every other case lands on a top-level screen with the
        // back button hidden.
        if (backFragment != null && type == AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value) {
            redirectToParticularFragmentWhenClickedOnHamburgerMenu(backFragment)
            redirectToParticularFragmentWhenClickedOnHamburgerMenu(redirectFragment)

        } else {
            // Existing arguments are kept and only gain the hide-back-button flag, so keys set by
            // the caller, such as NAVIGATE_TO_SECOND_TAB, survive.
            if (redirectFragment.arguments!=null){
                val bundle = redirectFragment.arguments
                bundle?.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, true)
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(redirectFragment)
            } else {
                val bundle = Bundle()
                bundle.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, true)
                redirectFragment.arguments = bundle
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(redirectFragment)
            }

        }
    }

    private fun logoutFromBMXSDK() {
        if (PreferenceHelper.isBMXEnabled == true) {
            // Logout must never abort on an SDK failure, so every Throwable is swallowed and the
            // caller's logout continues.
            try {
                try {
                    ApplicationClass.instance?.let {
                        val bmxCore: BMXCoreInterface = BMXCore.getInstance(it)
                        if (bmxCore.isAuthorized())
                            // The call-state listener is detached only while the SDK still reports
                            // an authorized session. signOut below runs either way.
                            BMXCall.getInstance(it).events.remove(CallStateCustomListener as CallStateListener)
                        bmxCore.signOut()
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (t: Throwable) {
            }
        }
    }


    private fun logoutFromSamsungSDK() {
        // Logout is attempted only when the unit is smart, the integration is enabled and stored
        // auth details exist. A fresh fragment instance is created just to perform it.
        if (PreferenceHelper.getIsUnitSmart() == true) {
            if (PreferenceHelper.isSamsungEnabled == true) {
                if (PreferenceHelper.getSamsungAuthDetailsFlag() == true) {
                    val samsungModule = HomeAutomationDashboardFragment.newInstance()
                    samsungModule?.samsungLogout()
                }
            }
        }
    }

    private fun logoutFromSaltoKS() {
        // Clearing the stored credentials and dropping the authorised flag makes a repeated logout
        // a no-op.
        if (PreferenceHelper.isCommunityAccessEnabled == true && PreferenceHelper.isSaltoKSEnabled == true && PreferenceHelper.isSaltoKSAuthorised == true) {
            ClayAppModule.sharedPrefs.clear()
            PreferenceHelper.setIsSaltoKSAuthorised(false)
        }
    }

    fun startBluetoothForCynefen() {
        // Bluetooth is requested only when both community access and the Cynefen integration are
        // enabled. Failures are ignored so the dashboard keeps working without it.
        if (PreferenceHelper.isCommunityAccessEnabled == true) {
            if (PreferenceHelper.isCynefenEnabled == true) {
                try {
                    requestForBluetoothConnection(this) { }
                } catch (t: Throwable) {
                }
            }
        }
    }

    /**
     * Requests 1000 and 1003 go to the fragment currently in flMainDashboard, but only when they
     * carry data. Without data, and for every other code, the activity's own handling runs. A
     * successful Bluetooth enable is consumed here and reaches no fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            // Bluetooth was enabled; nothing to forward
        } else if (requestCode == 1000) {
            if (data != null) {
                val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.flMainDashboard)
                fragment?.onActivityResult(requestCode, resultCode, data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else if (requestCode == 1003) {
            if (data != null) {
                val fragment: Fragment? =
                    supportFragmentManager.findFragmentById(R.id.flMainDashboard)
                fragment?.onActivityResult(requestCode, resultCode, data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * If the user lacks Documents permission, the screen falls back to the bottom tab for itemId.
     * If Documents has its own tab, that tab is selected instead of pushing a new fragment.
     */
    private fun setDocumentsAsLandingScreen(itemId: Int, isHideBackArrow: Boolean = false) {
        if (mProductPermissionSetting.isDocuments) {
            if (returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value)) {
                setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value)
            } else {
                val fragment = DocumentsDashboardFragment()
                val bundle = Bundle()
                bundle.putBoolean(
                    AppConstants.NAVIGATE_TO_SECOND_TAB,
                    mIsDocumentLandingScreen
                )
                fragment.arguments = bundle

                // hideBackArrow selects GROUP, which hides back. Otherwise the apartment list
                // becomes the back target.
                navigateToModule(
                    fragment,
                    if (isHideBackArrow) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                    MyApartmentListFragment()
                )
            }
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
        // The second-tab request applies to one navigation only. It is cleared on every path so
        // that a later entry opens the first tab.
        mIsDocumentLandingScreen = false;
    }

    private fun navigateToDocumentsDashboardModule() {
        val fragment = DocumentsDashboardFragment()
        val bundle = Bundle()
        bundle.putBoolean(AppConstants.NAVIGATE_TO_SECOND_TAB, mIsDocumentLandingScreen)
        bundle.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, true)
        fragment.arguments = bundle
        // This throws if the binding is not yet set, unlike navigateToServerDownScreen, which
        // silently skips.
        replaceFragment(mBinder?.flMainDashboard?.id!!, fragment, true)
        // Cleared after use for the same reason as in setDocumentsAsLandingScreen.
        mIsDocumentLandingScreen = false
    }

    private fun setEmergencyContactsAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        if (mProductPermissionSetting.isEmergencyContacts) {
            navigateToModule(
                EmergencyContactsDashboardFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                MyApartmentListFragment()
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    private fun setVehiclesAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        if (mProductPermissionSetting.isVehicles) {
            navigateToModule(
                VehicleDashboardFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                MyApartmentListFragment()
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    private fun setPropertyServiceAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        if (mProductPermissionSetting.isPropertyServices) {
            // Property services and office information go back to the community screen rather than
            // the apartment list.
            navigateToModule(
                PropertyServicesDashboardFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                CommunityFragment()
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    private fun setTransferRequestAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        if (mProductPermissionSetting.isRequestTransfer) {
            // No back fragment is passed, so navigateToModule takes the hide-back-button path even
            // when hideBackButton is false.
            navigateToModule(
                TransferRequestFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }

    private fun setOfficeInformationAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
        if (mProductPermissionSetting.isOfficeInformation) {
            navigateToModule(
                OfficeInfoDashboardFragment(),
                if (hideBackButton) AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value else AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                CommunityFragment()
            )
        } else {
            redirectToModuleWhenLandingScreenIsNotFormed(itemId)
        }
    }


    private fun navigateToServerDownScreen() {
        // Nothing is shown if the binding is not yet available.
        mBinder?.flMainDashboard?.let {
            replaceFragment(it.id, ServerDownFragment(), false)
        }
    }


}
