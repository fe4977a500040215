package com.zaldevex.residentportal.modules.dashboard

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.dashboard.viewmodel.DashboardViewModel
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.view.BMXSettingsFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.pdk.setting.PDKAccessControlSetting
import com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment
import com.zaldevex.residentportal.modules.guestmanager.phone.view.GuestListFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.RenterInsuranceDashboardFragment
import com.zaldevex.residentportal.modules.leasedetails.view.LeaseDetailsFragment
import com.zaldevex.residentportal.modules.leaseoptions.view.LeaseOptionsListFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.ScheduleMoveInFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment
import com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment
import com.zaldevex.residentportal.modules.myapartment.view.MyApartmentListFragment
import com.zaldevex.residentportal.modules.officeinfo.view.phone.OfficeInfoDashboardFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.PropertyServicesDashboardFragment
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDashboardFragment
import com.zaldevex.residentportal.modules.requestrenewal.phone.view.RequestRenewalFragment
import com.zaldevex.residentportal.modules.roommatepreferences.phone.view.RoommatePreferencesFragment
import com.zaldevex.residentportal.modules.settings.view.AccessibilityStatementFragment
import com.zaldevex.residentportal.modules.settings.view.DisplayPreferenceFragment
import com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment
import com.zaldevex.residentportal.modules.settings.view.MultiFactorAuthenticationFragment
import com.zaldevex.residentportal.modules.settings.view.PrivacyPoliciesDashboardFragment
import com.zaldevex.residentportal.modules.settings.view.SettingsFragment
import com.zaldevex.residentportal.modules.settings.view.TermsAndConditionFragment
import com.zaldevex.residentportal.modules.transferRequest.view.phone.TransferRequestFragment
import com.zaldevex.residentportal.modules.vehicles.view.VehicleDashboardFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class DashBoardActivity : BaseActivity() {

    /**
     * Nullable, so calls on it are made with ?. and yield null when it is absent.
     */
    private var mDashboardViewModel: DashboardViewModel? = null

    /**
     * Read once when the activity is constructed and then reused for every menu click.
     */
    private val mProductPermissionSetting: ProductPermissionSetting? = ProductPermissionSetting.getInstance()

    /**
     * Method to navigate to the specific fragment when the user clicks on
     * any tab specified in the hamburger menu
     *
     * @param secondaryMenu : selected item in the menu drawer
     * @param childOrGroup : specifies the tab is from group or child
     */
    fun navigateToParticularScreenViaHamburger(secondaryMenu: SecondaryMenu?, childOrGroup: Int) {
        // Assigned only in the partnered services branch.
        var URL: String?

        val identifier = secondaryMenu?.idValue

        // A null menu item gives a null identifier, which falls through to the empty else branch,
        // so nothing happens. Branches are checked in order and the first match wins, so if a
        // hamburger constant ever shares a value with a module enum value, the later branch is
        // never reached.
        when (identifier) {
            // This mixes hamburger-only constants from AppConstants.Companion with product
            // permission module values, so both kinds of id must stay distinct.
            AppConstants.Companion.CHANGE_PROPERTY_HAMBURGER -> /*redirect to change property flow*/
                navigateToChangePropertyOrUnitFlow()

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(CommunityFragment())

            // Both amenity ids open the same screen. The third argument of navigateToModule is the
            // module list screen the item belongs to: CommunityFragment for community items,
            // MyApartmentListFragment for apartment items, LeaseOptionsListFragment for lease
            // items and SettingsFragment for settings items.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.AMENITIES.value, AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value -> navigateToModule(
                screen = getAmenityFragmentInstance(),
                isFromGroupOrChild = childOrGroup, showComponentOfModule = CommunityFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS.value -> navigateToAnnouncementAndEnableBottomNavigationMenu()

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLASSIFIEDS.value -> navigateToModule(
                screen = FeatureFlagHelper.getClassifiedsDashboardFragment(),
                isFromGroupOrChild = childOrGroup, showComponentOfModule = CommunityFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(FeatureFlagHelper.getCommunityFeedDashboardFragment())

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS.value -> navigateToModule(
                FeatureFlagHelper.getEventDashboardFragment(), childOrGroup, CommunityFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.OFFICE_INFORMATION.value -> navigateToModule(
                screen = OfficeInfoDashboardFragment(), isFromGroupOrChild = childOrGroup,
                showComponentOfModule = CommunityFragment()
            )

            // The drawer is closed before the fragment replaces the content of flMainDashboard.
            // This branch replaces the fragment directly instead of going through the hamburger
            // redirect helper.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_PROPERTY.value -> {
                closeNavigationDrawer()
                replaceFragment(R.id.flMainDashboard, MessagePropertyFragment(), true)
            }

            // When both flags are on, a dedicated view is shown instead of switching tabs.
            // Otherwise the Entratamation tab is preferred over the community access tab, and if
            // neither is in the bottom navigation only the drawer closes.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DEVICES.value -> if (EntratamationUtils.isGrayStarAndStratisEnabled()) {
                setGreyStarStratisView()
                closeNavigationDrawer(true)
            } else {
                if (returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value)) {
                    setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value)
                } else if (returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value)) {
                    setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value)
                }
                closeNavigationDrawer()
            }

            // The drawer is closed after navigation starts, and then the messages tab highlight is
            // updated to match the screen reached from the menu.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MESSAGES_AND_ALERTS.value -> {
                navigateToMessageModule(AppConstants.FromWhereItNavigate.HAMBURGER)
                closeNavigationDrawer()
                //Setting Options as highlited or Non highlited during hamburger redirection
                setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value)
            }

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(MyApartmentListFragment())

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value -> navigateToModule(
                screen = DocumentsDashboardFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EMERGENCY_CONTACTS.value -> navigateToModule(
                screen = EmergencyContactsDashboardFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.GUEST_LIST.value -> navigateToModule(
                GuestListFragment(), childOrGroup, MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSPECTIONS.value -> navigateToModule(
                InspectionDashboardFragment(), childOrGroup, MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSURANCE.value -> navigateToModule(
                screen = RenterInsuranceDashboardFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = MyApartmentListFragment()
            )

            // The empty lambda means nothing runs when the maintenance navigation completes.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MAINTENANCE.value -> {
                navigateToMaintenanceRequestModule(false) { }
                closeNavigationDrawer()
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENTABLE_ITEMS.value -> navigateToModule(
                RentableItemsDashboardFragment(), childOrGroup, MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_TRANSFER.value -> navigateToModule(
                screen = TransferRequestFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = LeaseOptionsListFragment()
            )
            // These ids are matched but take no action. This method does not close the drawer for
            // them, which is the same behavior as the else branch.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UTILITIES.value -> {
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VEHICLES.value -> navigateToModule(
                VehicleDashboardFragment(), childOrGroup, MyApartmentListFragment()
            )
            // This follows the same order as messages: navigate, close the drawer, then update the
            // payments tab highlight.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PAYMENTS.value -> {
                navigateToPaymentModule { }
                closeNavigationDrawer()
                setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value -> navigateToRequestMaintenanceModule()
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value -> {
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value -> {
            }

            // This is the same target and module as the DOCUMENTS branch.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value -> navigateToModule(
                screen = DocumentsDashboardFragment(),
                isFromGroupOrChild = childOrGroup,
                showComponentOfModule = MyApartmentListFragment()
            )

            // This is the same target and module as the RENTABLE_ITEMS branch.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value -> navigateToModule(
                RentableItemsDashboardFragment(), childOrGroup, MyApartmentListFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFER_A_FRIEND.value -> {
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_REVIEWS.value -> {
            }

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_SERVICES.value -> navigateToModule(
                screen = PropertyServicesDashboardFragment(), isFromGroupOrChild = childOrGroup,
                showComponentOfModule = CommunityFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFERRALS.value -> {}
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.SUBMIT_REVIEW.value -> {}
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value ->{}

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_RENEWAL.value -> navigateToModule(
                screen = RequestRenewalFragment(), isFromGroupOrChild = childOrGroup,
                showComponentOfModule = LeaseOptionsListFragment()
            )

            AppConstants.Companion.PROVIDE_FEEDBACK_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                FeedbackFragment()
            )

            AppConstants.Companion.SETTING_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(SettingsFragment())
            AppConstants.Companion.LANGUAGE_SETTINGS_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                LanguageSelectionFragment()
            )

            AppConstants.Companion.NOTIFICATION_SETTINGS_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                FeatureFlagHelper.getNotificationSettingFragment()
            )

            AppConstants.Companion.MULTI_FACTOR_AUTHENTICATION_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                MultiFactorAuthenticationFragment()
            )

            // This is the only call that also passes a tablet fragment as a fourth argument.
            AppConstants.Companion.PERSONAL_INFORMATION_HAMBURGER -> navigateToModule(
                PersonalInformationFragment(false), childOrGroup, SettingsFragment(),
                PersonalInformationTabletFragment()
            )

            AppConstants.Companion.PRIVACY_POLICY_HAMBURGER -> navigateToModule(PrivacyPoliciesDashboardFragment(), childOrGroup, SettingsFragment())
            AppConstants.Companion.TERMS_AND_CONDITIONS_HAMBURGER -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                TermsAndConditionFragment()
            )

            AppConstants.Companion.UNIT_PROPERTY_ACCOUNT_HAMBURGER -> {}
            AppConstants.Companion.BUTTERFLY_MX -> {
                // For a child item the settings screen is opened first and the BMX settings screen
                // is opened after it. For a group item only the BMX settings screen is opened.
                if (childOrGroup == AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value) {
                    //Go to the settings fragment
                    redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                        SettingsFragment()
                    )
                }
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(BMXSettingsFragment())
            }

            AppConstants.Companion.LOGOUT_HAMBURGER -> onLogoutClicked()

            // Move-in and move-out both open the same checklist screen.
            AppConstants.Companion.MOVE_IN_CHECKLIST, AppConstants.Companion.MOVE_OUT_CHECKLIST -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                MoveInMoveOutCheckListFragment()
            )

            AppConstants.Companion.SCHEDULE_MOVE_IN -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                ScheduleMoveInFragment()
            )

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PARTNERED_SERVICES.value -> {
                // If the view model is null, the result is null and that null is passed on to
                // openThirdPartyPartnerServiceUrl.
                URL = mDashboardViewModel?.getThirdPartyPartneredServiceUrl(mProductPermissionSetting?.strPartneredServiceThirdPartyUrl)

                openThirdPartyPartnerServiceUrl(URL)
            }

            AppConstants.Companion.ACCESSIBILITY_STATEMENT -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                AccessibilityStatementFragment()
            )

            AppConstants.Companion.DISPLAY_PREFERENCE -> {
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                    DisplayPreferenceFragment()
                )
            }

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS.value -> {
                navigateToModule(
                    FeatureFlagHelper.getClubDashboardFragment(), childOrGroup,
                    CommunityFragment()
                )
            }

            AppConstants.Companion.ROOMMATE_PREFERENCES -> {
                redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                    RoommatePreferencesFragment()
                )
            }


            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.LEASE_OPTIONS.value -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                LeaseOptionsListFragment()
            )

            // The drawer is closed before leaving for the external URL.
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FAQ.value -> {
                closeNavigationDrawer()
                CommonUtilityHelper.redirectToURL(this)
            }

            AppConstants.Companion.LEASE_DETAILS -> navigateToModule(LeaseDetailsFragment(), childOrGroup, MyApartmentListFragment())
            AppConstants.Companion.PDK_ACCESS_CONTROL -> redirectToParticularFragmentWhenClickedOnHamburgerMenu(
                PDKAccessControlSetting()
            )

            else -> {}
        }
    }

}
