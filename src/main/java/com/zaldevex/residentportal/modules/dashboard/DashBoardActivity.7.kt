package com.zaldevex.residentportal.modules.dashboard

import android.view.Menu
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.BottomNavigationTabsID
import com.zaldevex.residentportal.constants.AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.myapartment.view.MyApartmentListFragment
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDashboardFragment
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class DashBoardActivity : BaseActivity() {

  var mBinder: ActivityDashBoardBinding? = null
  private var mIsDocumentLandingScreen = false
  private var mIsNavigatedFromMoveInCompleted = false
  private var mNavigateToInboxFragment = false
  /**
   * The product permission singleton is read once, when the activity is constructed.
   */
  private val mProductPermissionSetting = ProductPermissionSetting.getInstance()

  /**
   * Unselct Bottom Navigation Menu
   */
  fun unCheckAllBottomNavigationItem() {
    mBinder?.bottomNavigationView?.uncheckAllItems()
  }

  /**
   * Redirect screen to particular module as per landing screen set in product permission
   */
  private fun navigateToLandingPageAsPerProductPermissionMainMenuOption(itemId: Int) {
    /*
     * If Move In Move Out Checklist is enabled or Move Out Checklist is enabled then moveInMoveOutCheckListFragment
     * would be initially landing screen.
     * */
    if (!mIsNavigatedFromMoveInCompleted && (mProductPermissionSetting.isMoveOutChecklist() || mProductPermissionSetting.isMoveInChecklist())) {
      val moveInMoveOutCheckListFragment = MoveInMoveOutCheckListFragment()
      redirectToParticularFragmentWhenClickedOnHamburgerMenu(moveInMoveOutCheckListFragment)
    } else if ("common" == AppConstants.IS_GREY_STAR_BUILD && (EntratamationUtils.isGrayStarAndSmartRentEnabled()
            || EntratamationUtils.isGrayStarAndStratisEnabled())
    ) {
      bottomNavigationForGreystarAppStratisAndSmartRent()
    } else if (itemId == BottomNavigationTabsID.MENU_ENTRATAMATION.value || itemId == BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value) {
      /* In case of HomeAutomation & Access control
       * we need to select only dashboard bottom navigation menu item
       */
      setBottomNavigationSelected(itemId)
    } else {
      navigateToLandingPageWhenHomeAutomationIsDisable(itemId)
    }
  }

  private fun bottomNavigationForGreystarAppStratisAndSmartRent() {
    var smartHomeIndex = 0
    /* In case of HomeAutomation & Access control
     * we need to select only dashboard bottom navigation menu item
     */
    val bottomNavigationViewMenuItemCount: Int = mBinder?.bottomNavigationView?.menu?.size() ?: 0
    // Despite the loop, every pass reads item 0, so the selected id is always the first menu
    // item's id, or 0 when the binding or menu is missing.
    for (i in 0..bottomNavigationViewMenuItemCount) {
      // Always reads the first menu item
      val bottomNavigationViewMenuItemID = mBinder?.bottomNavigationView?.menu?.getItem(0)?.itemId ?: 0
      smartHomeIndex = bottomNavigationViewMenuItemID
      if (smartHomeIndex != BottomNavigationTabsID.MENU_ENTRATAMATION.value
          && smartHomeIndex != BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value
      ) {
        break
      }
    }
    setBottomNavigationSelected(smartHomeIndex)
  }

  private fun navigateToLandingPageWhenHomeAutomationIsDisable(itemId: Int) {
    // Clears the tab selection first; branches that land on a tab select one again afterwards.
    unCheckAllBottomNavigationItem()
    if (mProductPermissionSetting != null) {
      val landingPermissionScreenId = mProductPermissionSetting.landingPage
      if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.AMENITIES.value) {
        // amenities

        val isNavigatedFromGroupOrChild = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.AMENITIES.value)
        setAmenitiesAsLandingScreen(itemId, isNavigatedFromGroupOrChild)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value) {

        // community
        setCommunityAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_PROPERTY.value) {

        // contact property
        setContactPropertyAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.MAINTENANCE.value) {

        // maintenance
        val isTrue = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.MAINTENANCE.value)
        setMaintenanceAsLandingScreen(itemId, isTrue)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.MESSAGES_AND_ALERTS.value) {

        // messages
        setMessageInboxAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value) {

        // my apartment
        setMyApartmentAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.PAYMENTS.value) {

        // payments
        setPaymentsAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENTABLE_ITEMS.value) {

        // rentables
        val isRentables = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENTABLE_ITEMS.value)
        setRentableAsLandingScreen(itemId, isRentables)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value) {

        setCommunityFeedAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS.value) {

        // events
        val isEvent = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS.value)
        setEventAsLandingScreen(itemId, isEvent)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value) {

        // documents
        mIsDocumentLandingScreen = true
        setDocumentsAsLandingScreen(itemId, returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value))
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.EMERGENCY_CONTACTS.value) {

        // Emergency Contacts
        val isEmergencyContacts = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.EMERGENCY_CONTACTS.value)
        setEmergencyContactsAsLandingScreen(itemId, isEmergencyContacts)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_SERVICES.value) {

        // Property Services
        val isPropertyServicesGroupOpen = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_SERVICES.value)
        setPropertyServiceAsLandingScreen(itemId, isPropertyServicesGroupOpen)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.VEHICLES.value) {

        // Vehicles
        val hideBackButton = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.VEHICLES.value)

        setVehiclesAsLandingScreen(itemId, hideBackButton)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.OFFICE_INFORMATION.value) {

        // Office Information
        val hideBackButton = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.OFFICE_INFORMATION.value)

        setOfficeInformationAsLandingScreen(itemId, hideBackButton)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_TRANSFER.value) {
        // Transfer request always hides the back button, whatever the secondary menu holds;
        // request renewal and insurance do the same.
        setTransferRequestAsLandingScreen(itemId, hideBackButton = true)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS.value) {
        // Clubs
        val hideBackButton = returnTrueIfModuleIsOutsideItsParent(PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS.value)
        setClubsAsLandingScreen(itemId, hideBackButton)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.LEASE_OPTIONS.value) {
        // Lease Options
        setLeaseOptionsAsLandingScreen(itemId)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_RENEWAL.value) {
        //Request Renewal
        setRequestRenewalAsLandingScreen(itemId, hideBackButton = true)
      } else if (landingPermissionScreenId == PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSURANCE.value) {
        //Insurance
        setInsuranceAsLandingScreen(itemId, hideBackButton = true)
      } else {
        // An unknown landing page id falls back to selecting the tab for the given item id.
        setBottomNavigationSelected(itemId)
      }
    } else {
      setBottomNavigationSelected(itemId)
    }
  }

  /**
   * It returns true if the module with the given id is present in the secondary menu list, else it returns false.
   * @param mailModuleId id value of the module.
   */
  private fun returnTrueIfModuleIsOutsideItsParent(mailModuleId: String): Boolean {
    // True when any secondary menu entry's id equals the given module id; an empty secondary menu
    // gives false.
    val secondaryMenuList = mProductPermissionSetting.mSecondaryMenuList
    val secondaryMenus =
            secondaryMenuList.find { secondaryMenuItem -> secondaryMenuItem.idValue == mailModuleId }
    return secondaryMenus != null
  }

  /** * Set "Amenities" as landing screen which is present in left hamburger menu.
   * @param itemId hamburger menu id.
   * @param hideBackButton true if back arrow need to hide on toolbar else need to visible the back arrow.
   */
  private fun setAmenitiesAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
    if (mProductPermissionSetting.isAmenities) {
      // A module listed in the secondary menu opens as GROUP with the back arrow hidden; otherwise
      // it opens as CHILD, with the fragment passed third.
      val isNavigatedFromGroupOrChild = if (hideBackButton) {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
      } else {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
      }
      navigateToModule(getAmenityFragmentInstance(), isNavigatedFromGroupOrChild, CommunityFragment())
    } else {
      // The configured landing module is not enabled for this user, so another module is chosen
      // from the item id.
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Community" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setCommunityAsLandingScreen(itemId: Int) {
    // The tab is selected only when it exists in the bottom navigation and community is enabled.
    // Without the tab, the community module opens only when the user also has community children.
    if (returnTrueIfItemPresentInBottomNavigation(BottomNavigationTabsID.MENU_COMMUNITY.value) && mProductPermissionSetting.isCommunity) {
      // community present in Bottom Navigation.
      setBottomNavigationSelected(BottomNavigationTabsID.MENU_COMMUNITY.value)
    } else if (mProductPermissionSetting.isCommunity && mProductPermissionSetting.hasCommunityChildren) {
      // if community is enabled and particular user have community features to access
      // in this scenario we are redirecting to the community module
      navigateToCommunityModule()
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Contact Property" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setContactPropertyAsLandingScreen(itemId: Int) {
    // Contact property always opens as GROUP, whether or not it is in the secondary menu.
    if (mProductPermissionSetting.isPropertyContact) {
      navigateToModule(
              MessagePropertyFragment(),
              AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
      )
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Maintenance" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setMaintenanceAsLandingScreen(itemId: Int, isHideBackArrow: Boolean = false) {
    // Opening a tab needs both the tab and the maintenance permission; without the tab the module
    // opens directly.
    if (returnTrueIfItemPresentInBottomNavigation(BottomNavigationTabsID.MENU_MAINTENANCE.value)
            && mProductPermissionSetting.canWeShowMaintenanceScreen()
    ) {
      // maintenance present in Bottom Navigation.
      setBottomNavigationSelected(BottomNavigationTabsID.MENU_MAINTENANCE.value)
    } else if (mProductPermissionSetting.canWeShowMaintenanceScreen()) {
      // maintenance option is not present in Bottom Navigation.
      navigateToMaintenanceRequestModule(isHideBackArrow) { }
      // Maintenance opened outside the bottom navigation must leave no tab checked.
      unCheckAllBottomNavigationItem()
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Message Inbox" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setMessageInboxAsLandingScreen(itemId: Int) {
    val messages = mProductPermissionSetting.isMessages
    // Message in bottom navigation.
    if (returnTrueIfItemPresentInBottomNavigation(BottomNavigationTabsID.MENU_MESSAGES.value) && messages) {
      // The inbox flag is set before the tab is selected or the module is opened, so it is already
      // true when that navigation runs.
      mNavigateToInboxFragment = true
      setBottomNavigationSelected(BottomNavigationTabsID.MENU_MESSAGES.value)
    } else if (messages) {
      // Message Present in Hamburger
      mNavigateToInboxFragment = true
      navigateToMessageModule(AppConstants.FromWhereItNavigate.BOTTOM_NAVIGATION_MENU)
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "My Apartment" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setMyApartmentAsLandingScreen(itemId: Int) {
    if (mProductPermissionSetting.isMyApartment) {
      val fragment = MyApartmentListFragment()
      redirectToParticularFragmentWhenClickedOnHamburgerMenu(fragment)
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Payment" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setPaymentsAsLandingScreen(itemId: Int) {
    // Same rule as maintenance: use the tab when present and allowed, otherwise open the payment
    // module directly.
    if (returnTrueIfItemPresentInBottomNavigation(BottomNavigationTabsID.MENU_PAYMENTS.value) && mProductPermissionSetting.canWeShowPaymentScreen()) {
      // Payment present in Bottom Navigation.
      setBottomNavigationSelected(BottomNavigationTabsID.MENU_PAYMENTS.value)
    } else if (mProductPermissionSetting.canWeShowPaymentScreen()) {
      navigateToPaymentModule { }
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * Set "Rentable Items" as landing screen as per changes.
   * @param itemId hamburger menu id.
   */
  private fun setRentableAsLandingScreen(itemId: Int, isHideBackArrow: Boolean = false) {
    if (mProductPermissionSetting.isRentableItems) {
      // true maps to GROUP and false to CHILD. The fragment passed third is the apartment list,
      // unlike amenities and clubs, which pass the community fragment.
      val isNavigatedFromGroupOrChild = if (isHideBackArrow) {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
      } else {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
      }
      navigateToModule(RentableItemsDashboardFragment(), isNavigatedFromGroupOrChild, MyApartmentListFragment())
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }


  private fun setClubsAsLandingScreen(itemId: Int, hideBackButton: Boolean) {
    if (mProductPermissionSetting.isClubs) {
      // Same mapping as amenities: true gives GROUP and false gives CHILD.
      val isNavigatedFromGroupOrChild = if (hideBackButton) {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value
      } else {
        AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value
      }
      navigateToModule(FeatureFlagHelper.getClubDashboardFragment(), isNavigatedFromGroupOrChild, CommunityFragment())
    } else {
      redirectToModuleWhenLandingScreenIsNotFormed(itemId)
    }
  }

  /**
   * it return true if particular item present in bottom navigation
   * @param itemId integer value of bottom navigation item as set in ui or backend.
   */
  fun returnTrueIfItemPresentInBottomNavigation(itemId: Int): Boolean {
    // The `!!` throws if the binding or the bottom navigation view is null, so this may only be
    // called after the binding is set.
    val menu: Menu = mBinder?.bottomNavigationView?.menu!!
    // A linear scan over the menu; an empty menu returns false.
    for (i in 0 until menu.size()) {
      if (itemId == menu.getItem(i).itemId) {
        return true
      }
    }
    return false
  }

}
