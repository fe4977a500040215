package com.zaldevex.residentportal.modules.dashboard

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.view.GravityCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.deselectAllItems
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.viewmodel.DashboardViewModel
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.guestmanager.phone.view.GuestListFragment
import com.zaldevex.residentportal.modules.inspection.view.AddEditInspectionFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceRequestDetailFragment
import com.zaldevex.residentportal.modules.myapartment.view.MyApartmentListFragment
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.notificationmanager.PushNotificationModel
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class DashBoardActivity: BaseActivity() {

    // region Variables Of DashBoardActivity
    // binder object to access view
    internal var mBinder: ActivityDashBoardBinding? = null

    // dashboard view model
    private var mDashboardViewModel: DashboardViewModel? = null

    // private variable to hold from where hamburger is opened
    // by default null, but when user open hamburger menu then
    // it set based on user click on which option hamburger opens from..
    private var mFromWhereHamburgerOpens: AppConstants.FROM_WHERE_HAMBURGER_OPENS? = null

    // product permission settings helper class to set permission setting on UI
    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()

    // private variable of livedataholder class which hold livedata object across the application
    private var mLiveDataHolder = LiveDataHolder.instance

    private lateinit var mOnBottomNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener

    // close navigation drawer and reset hamburger open source,
    // bottom navigation items are unchecked unless closed by device back press
    fun closeNavigationDrawer(isNavigatedFromDeviceBackPress: Boolean) {
        // The drawer sits at the END edge, which is the right side in left-to-right layouts.
        mBinder?.drawerLayout?.closeDrawer(GravityCompat.END)
        mFromWhereHamburgerOpens = null

        // After a device back press, the current bottom tab selection is kept.
        if (!isNavigatedFromDeviceBackPress) {
            unCheckAllBottomNavigationItem()
        }
    }

    /*
    Unselect all selected bottom navigation view
    */
    fun BottomNavigationView.uncheckAllItems() {
        // Exclusive checking keeps one item checked at all times, so it is switched off for group
        // 0 before the items are cleared.
        menu.setGroupCheckable(0, true, false)
        for (i in 0 until menu.size()) {
            menu.getItem(i).isChecked = false
        }
        // Exclusive checking is turned back on so that a later tap still checks exactly one item.
        menu.setGroupCheckable(0, true, true)
    }

    /**
     * Switch Screen according to screen size
     *
     * @param fragmentPhone   fragment for phone
     * @param fragmentTablet  fragment for tablet
     * @param addToBackStack  should add screen into stack or not
     * @param isAnimationNeeded need animation or not
     */
    fun redirectToParticularFragment(
        fragmentPhone: BaseFragment,
        fragmentTablet: BaseFragment? = null,
        addToBackStack: Boolean = true,
        isAnimationNeeded: Boolean = false
    ) {
        // If no tablet fragment is given, the phone fragment is used even on a tablet.
        if (fragmentTablet == null || CommonUtilityHelper.isDevicePhone) {
            replaceFragment(R.id.flMainDashboard, fragmentPhone, addToBackStack, isAnimationNeeded)
        } else {
            replaceFragment(
                R.id.flMainDashboard, fragmentTablet, addToBackStack, isAnimationNeeded
            )
        }
    }

    /**
     * call office info api to get contact details and its setting
     **/
    private fun callGetOfficeInfoListWithSettingsAPI() {
        // The office-info request is skipped entirely while the server is marked down.
        if (mProductPermissionSetting.isServerDown) {
            return
        }

        // first of all check for internet connection
        with (this) {
            if (ConnectivityManager.isNetworkAvailable(this)) {
                // api call to get contact info list with setting api
                mDashboardViewModel?.callAndGetOfficeInfoApi()?.observe(this) {
                    if (it is NetworkErrorModel) {
                        return@observe
                    }

                    // update response on success case
                    if (it is ContactInfoWithSettingsModel) {
                        // save contact info with settings data in live memory
                        saveOfficeInfoDataInLiveMemory(it)
                    }
                }
            } else {
                // if internet connection not available then show alert for internet is not available.
                CommonUtilityHelper.displayAlert(
                    this, resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    /**
     * method set object in livedata so by this we can share office info and its setting
     * objects.
     **/
    private fun saveOfficeInfoDataInLiveMemory(
        contactInfoWithSettingsModel: ContactInfoWithSettingsModel
    ) {
        with (LiveDataHolder.instance) {
            mContactInfoWithSettingResponseModel = contactInfoWithSettingsModel
        }
    }

    /**
     * method called when activity restarted, relaunches login activity when needed
     **/
    override fun onRestart() {
        super.onRestart()

        try {
            // check whether login activity needs to be relaunched
            if (CommonUtilityHelper.isNeedToRelaunchLoginActivity) {
                // onStop stores a background timestamp and onRestart decides between relaunching
                // login and clearing that timestamp. Exceptions here are only printed, so the
                // activity stays on screen.
                reLaunchLoginActivity()
            } else {
                // here we clear timestamp which we set when this activity go for onStop
                PreferenceHelper.clearTimeStamp()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * lifecycle method called when this activity stops, stores background time stamp
     **/
    override fun onStop() {
        super.onStop()

        try {
            with (this) {
                // mark dashboard activity as not running
                setIsDashBoardActivityRunning(false)

                // store current time stamp when application goes in background
                PreferenceHelper.setTimeStamp(DateTimeUtil.currentTimeInMilliSecond)

                // unregister broadcast receiver for oven timer expired
                if (EntratamationUtils.isSamsungOvenAvailable()) {
                    // The oven-timer receiver is unregistered only when the oven check passes.
                    unregisterBroadcastReceiverForOvenTimerExpired()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * method call to relaunch login activity
     **/
    private fun reLaunchLoginActivity() {
        // finish removes the dashboard, so pressing back from login does not return to it.
        startActivity(Intent(this, LoginActivity::class.java))

        // need to finish this activity
        finish()
    }

    /**
     * check the given bottom navigation item, or uncheck all items when not selected
     **/
    fun setBottomNavigationItemSelectedOrUnselected(itemId: Int, isSelected: Boolean = true) {
        // Nothing happens for an id that is not in the menu. Passing isSelected = false unchecks
        // every item, not only this one.
        if (mBinder?.bottomNavigationView?.menu?.findItem(itemId) != null) {
            if (!isSelected) {
                unCheckAllBottomNavigationItem()
            } else {
                mBinder?.bottomNavigationView?.menu?.findItem(itemId)?.isChecked = isSelected
            }
        }
    }

    /**
     * select default bottom navigation tab as per product permission scenario
     **/
    fun setDefaultSelectedBottomNavigationTab(isHomeAutomationTermsAccepted: Boolean = true) {
        // If the scenario matches none of the values below, nothing is opened and no tab is
        // selected.
        val defaultSelectedNavigationTabScenarios =
            mProductPermissionSetting.getDefaultSelectedNavigationTabScenarios(
                isHomeAutomationTermsAccepted
            )
        // to open entratamation landing page fragment
        if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.ENTRATAMATION_DASHBOARD.value
        ) {
            // select by default Menu Entratamation in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_ACCESS_DASHBOARD.value) {
            // select by default Menu CommunityAccess in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value) {
            // select by default Menu Payment in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DASHBOARD.value) {
            // select by default Menu Maintenance in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.MESSAGE_DASHBOARD.value) {
            // select by default Menu Messages in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value)
        } else if (
            defaultSelectedNavigationTabScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PERSONAL_INFO_DASHBOARD.value) {
            // select by default Menu Personal Info in bottom navigation view
            navigateToFragment(AppConstants.BottomNavigationTabsID.MENU_PERSONAL_INFO.value)
        }
    }

    /**
     * navigate to particular landing page fragment
     **/
    private fun navigateToFragment(itemId: Int) {
        // if live data holder's push notification model is not null then navigate as per its category
        if (mLiveDataHolder.mPushNotificationModel != null) {
            handleNavigationBasedOnPushNotificationType(itemId)
        } else if(mLiveDataHolder.isDeepLinkFlow) {
            // The flag is cleared before handling, so the deep link is consumed once, even if the
            // handling below throws.
            mLiveDataHolder.isDeepLinkFlow = false
            handleNavigationBasedOnDeeplinkAction()
        } else {
            // navigate to particular option as per product permission api main menu option value
            navigateToLandingPageAsPerProductPermissionMainMenuOption(itemId)
        }
    }

    /**
     * handle navigation according to deeplink action value
     */
    private fun handleNavigationBasedOnDeeplinkAction() {
        try {
            if (mLiveDataHolder.inspectionId?.isValidString() == true) {
                // The apartment list is placed first so that the inspection screen opens above it
                // on the back stack.
                redirectToParticularFragment(MyApartmentListFragment())

                // toInt throws NumberFormatException for a non-numeric id, and the empty catch
                // then drops the whole deep link silently.
                navigateToModule(
                    AddEditInspectionFragment.newInstance(
                        mLiveDataHolder.inspectionId!!.toInt(),
                        getString(R.string.headerInspection),
                        true
                    ), AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                    InspectionDashboardFragment()
                )
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * handle navigation when push notification contain value and accordingly navigate to particular screen
     **/
    private fun handleNavigationBasedOnPushNotificationType(itemId: Int) {
        val pushNotificationModel = mLiveDataHolder.mPushNotificationModel
        // A null model or category falls through to the default landing page.
        val category = pushNotificationModel?.category

        if (category == AppConstants.NOTIFICATION_CATEGORY.PARCELALERT.value) {
            // handle push notification payload as per its parcel alert category
            handleNavigationForParcelAlertPushNotification(itemId)
        } else if (category == AppConstants.NOTIFICATION_CATEGORY.MAINTENANCE.value) {
            // handle push notification payload as per its maintenance category
            handleNavigationForMaintenancePushNotification(pushNotificationModel)
        } else if (category == AppConstants.NOTIFICATION_CATEGORY.RENTPAYMENT.value) {
            // handle push notification payload as per its rent payment category
            handleNavigationForRentRepaymentPushNotification()
        } else {
            // navigate to particular option as per product permission api main menu option value
            navigateToLandingPageAsPerProductPermissionMainMenuOption(itemId)
        }
    }

    private fun handleNavigationForParcelAlertPushNotification(itemId: Int) {
        if (mProductPermissionSetting.isMessages) {
            // select bottom navigation item as particular fragment.
            // in case of push notification if messages option is coming in product permsission api then need to
            // select messages bottom navigation item and land on messages inbox screen
            setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value)
        } else {
            // When messages are not permitted, the tab that would have been the default is used.
            setBottomNavigationSelected(itemId)
        }
    }

    private fun handleNavigationForMaintenancePushNotification(
        pushNotificationModel: PushNotificationModel?
    ) {
        if (mProductPermissionSetting.isMaintenanceThirdPartyURLAvailable) {
            CommonUtilityHelper.redirectToURL(
                this,
                mProductPermissionSetting.strMaintenanceThirdPartyUrl
            )
        } else {
            // The detail screen does not belong to any tab, so no bottom item stays highlighted.
            mBinder?.bottomNavigationView?.deselectAllItems()
            if (mProductPermissionSetting.isMaintenance) {
                // The animation is always on here, and the tablet fragment is null, so the phone
                // fragment is used on every device.
                redirectToParticularFragment(
                    fragmentPhone = MaintenanceRequestDetailFragment.newInstance(
                        pushNotificationModel?.workOrderId
                    ), fragmentTablet = null, addToBackStack = true, isAnimationNeeded = true
                )
            } else {
                // The callback is empty because no bottom item selection change is needed here.
                navigateToMaintenanceRequestModule(
                    true, { }
                )
            }
        }
        // reset push notification model as it is handled
        setNullToPushNotificationModelInLiveDataHolder()
    }

    private fun handleNavigationForRentRepaymentPushNotification() {
        // When the third-party URL is opened, no tab is selected and the model is still cleared.
        if (mProductPermissionSetting.isPaymentThirdPartyURLAvailable) {
            // redirect to third party resident pay url
            CommonUtilityHelper.redirectToURL(
                this, mProductPermissionSetting.strResidentPayThirdPartyUrl
            )
        } else {
            setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
        }

        // reset push notification model as it is handled
        setNullToPushNotificationModelInLiveDataHolder()
    }

    /**
     * select bottom navigation item as particular fragment
     **/
    fun setBottomNavigationSelected(itemId: Int) {
        // mOnBottomNavigationItemSelectedListener is lateinit and must be assigned before this is
        // called, or an UninitializedPropertyAccessException is thrown. setChecked returns the
        // item itself, so the listener runs for the item that was just checked.
        mOnBottomNavigationItemSelectedListener.onNavigationItemSelected(
            try {
                mBinder?.bottomNavigationView?.menu?.findItem(itemId)?.setChecked(true)!!
            } catch (e: Exception) {
                // If findItem returns null for an id not in the menu, the !! throws and the first
                // menu item is checked and dispatched instead.
                mBinder?.bottomNavigationView?.menu?.getItem(0)?.setChecked(true)!!
            }
        )
    }

    /**
     * navigate to make a payment module screen
     **/
    fun navigateToMakePaymentScreen() {
        // This is the default fragment. It is replaced by the invoice screen only when the stored
        // Stripe method flag is off and the ledger settings allow the invoice workflow.
        var makeAPaymentFragment: BaseFragment = FeatureFlagHelper.makeAPaymentFragment

        // check if stored payment method flag is enable if no then based on param, navigate
        if (!FeatureFlagHelper.isStoredStripePaymentMethodEnabled) {
            try {
                // Any exception while reading the ledger settings keeps the default fragment.
                if (mLiveDataHolder.mLedgerResponseModel?.settings?.isInvoiceWorkflowAvailable == true) {
                    makeAPaymentFragment = FeatureFlagHelper.makePaymentStripeInvoiceFragment
                }
            } catch (exception: Exception) {

            }
        }

        // based on navigate to make a payment scenarios to make payment module fragment
        val navigateToMakePaymentModuleScenarios =
            mProductPermissionSetting.navigateToMakePaymentModuleScenarios

        // For any scenario value other than these two, the method does nothing.
        if (
            navigateToMakePaymentModuleScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAKE_PAYMENT.value) {
            // navigate to make a payment module as make payment option from api
            replaceFragment(
                R.id.flMainDashboard, makeAPaymentFragment, true, true
            )
        } else if (
            navigateToMakePaymentModuleScenarios ==
            AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value) {
            // navigate to payments disable module as payments are disabled from api
            val makePaymentDisableModuleBundle = Bundle()
            // This flag tells the disabled-payments screen that it was opened from the
            // make-payment button.
            makePaymentDisableModuleBundle.putBoolean(
                AppConstants.IS_NAVIGATED_FROM_MAKE_PAYMENT_BUTTON_CLICK, true
            )

            val paymentsDisableFragment = FeatureFlagHelper.paymentsDisableFragment
            paymentsDisableFragment.arguments = makePaymentDisableModuleBundle

            replaceFragment(
                R.id.flMainDashboard, paymentsDisableFragment,
                true, true
            )
        }
    }

    /**
     * navigate to guest list module.
     */
    fun navigateToGuestListModule(
        isHideBackArrow: Boolean,
        isBottomNavigationBarSelected: (Boolean) -> Unit
    ) {
        // The !! throws NullPointerException if the binding is not set. The callback always
        // receives true.
        replaceFragment(
            mBinder?.flMainDashboard?.id!!,
            GuestListFragment(), true
        )
        // set bottom navigation option selected or unselected on add fragment
        isBottomNavigationBarSelected(true)
    }

    // endregion

    /**
     * region lifecycle call back methods
     **/
    /*
    * set locale updated locale here
    * */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The stored locale is applied again after every configuration change, so the preferred
        // language is kept.
        setPrefferedLocale()
    }

    /*
    * private function to set locale changed locale as new locale
    * */
    private fun setPrefferedLocale() {
        CommonUtilityHelper.updateApplicationLocale(
            PreferenceHelper.localeISOCode, PreferenceHelper.localeCountryCode, this
        )
    }

    /**
     * method reset push notification model data class, when push notification handled in activity or fragment
     **/
    fun setNullToPushNotificationModelInLiveDataHolder() {
        with (LiveDataHolder.instance) {
            mPushNotificationModel = null
        }
    }
    // endregion
}
