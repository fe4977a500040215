/*
 * Builds the side menu as ordered maps from a parent SecondaryMenu to its child list, and fills an
 * Android Menu with the bottom navigation tabs. Each entry depends on state read at call time: the
 * ProductPermissionSetting singleton, PreferenceHelper values, feature flags and the property
 * association held in LiveDataHolder. The maps are LinkedHashMaps, so the order of the put calls
 * is the order of the entries. When the permission setting reports the server as down, most fixed
 * entries are left out, and only change property and the server-supplied menus remain.
 * getMenuItems adds the tabs from first to fifth; each tab's item is chosen by comparing that
 * tab's scenario value with the product permission constants.
 */
package com.zaldevex.residentportal.modules.dashboard.model

import android.content.Context
import android.view.Menu
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.login.model.UserPropertyModelForPropertyAssociation
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class HamburgerAndBottomNavigationTabModel(var context: Context) {

    /**
     * Taken once per model instance; every flag and list below is read from it when a builder
     * method runs, not when the model is constructed.
     */
    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()

    /**
     * Entry order: change property (only for multi-property or multi-lease users), then each
     * server secondary menu in list order, then, if the server is up, move-out checklist, move-in
     * checklist, app feedback, schedule move-in and settings. For example, a single-property user
     * with two server menus and the server down gets a map of just those two.
     */
    fun getListForMoreOptions(): LinkedHashMap<SecondaryMenu, List<SecondaryMenu>> {
        val listData = LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>()
        getChangePropertyListData(listData)

        val menuList = mProductPermissionSetting.mSecondaryMenuList

        for (menu in menuList) {

            // The titles are assigned onto the objects held in the shared secondary menu list, so
            // the new title stays on those objects after this call.
            if (menu.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value){
                menu.title = mProductPermissionSetting.getMyApartmentTitleName(context)
            }
            if (menu.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DEVICES.value) {
                menu.title = CommonUtilityHelper.getSmartUnitAndCommunityAccessString()
            }

            val childList = menu.childrenList as List<SecondaryMenu>
            listData[menu] = childList
        }

        // Everything added in this block is left out while the server is down.
        if (!mProductPermissionSetting.isServerDown) {
            getMoveOutCheckListData(listData)
            getMoveInCheckListData(listData)
            getProvideAppFeedbackListData(listData)
            getScheduleMoveInListData(listData)
            getSettingListData(listData)
        }
        return listData
    }

    /**
     * Unlike the more-options list, settings comes first here and change property last; with the
     * server down only change property can appear, and for a single-property, single-lease user
     * the map stays empty.
     */
    fun getListForImageOptions(): LinkedHashMap<SecondaryMenu, List<SecondaryMenu>> {
        val listData = LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>()
        if (!mProductPermissionSetting.isServerDown) {
            getSettingListData(listData)
        }
        getChangePropertyListData(listData)
        return listData
    }

    /**
     * Builds the children of the Settings entry in a fixed display order; only the language,
     * multi-factor, BMX, PDK, display preference and roommate entries are conditional.
     */
    private fun addSettingItems(): ArrayList<SecondaryMenu> {
        val listSetting = ArrayList<SecondaryMenu>()
        // With generative AI translation on, the language entry is always offered; otherwise it
        // depends on how many locales the current property supports.
        if (isEntrataGenerativeAiTranslationFeatureEnabled()) {
            listSetting.add(
                getSecondaryMenuItem(
                    AppConstants.LANGUAGE_SETTINGS_HAMBURGER, context
                        .getString(R.string.languageSettings), R.drawable.vector_globe, R.string.subLanguageSelection
                )
            )
        } else {
            // The association entry for the property id stored in PreferenceHelper is looked up;
            // it stays null when there is no association response or no property matches.
            val propertyAssociationResponseModel =
                LiveDataHolder.getInstance().mPropertyAssociationResponseModel
            var userPropertiesForPropertyAssociationFiltered: UserPropertyModelForPropertyAssociation? =
                null
            propertyAssociationResponseModel?.let { association ->
                userPropertiesForPropertyAssociationFiltered =
                    association.userProperties?.find { it.propertyId == PreferenceHelper.propertyId }
            }

            try {
                val supportedLanguages = userPropertiesForPropertyAssociationFiltered?.localeCodes
                // The language entry needs more than one locale: ["en"] leaves it out, ["en",
                // "es"] adds it, and a null or non-list value leaves it out.
                if (userPropertiesForPropertyAssociationFiltered != null
                    && supportedLanguages is List<*>
                    && supportedLanguages.isNotEmpty()
                ) {
                    if (supportedLanguages.size > 1) {
                        listSetting.add(
                            getSecondaryMenuItem(
                                AppConstants.LANGUAGE_SETTINGS_HAMBURGER, context
                                    .getString(R.string.languageSettings), R.drawable.vector_globe, R.string.subLanguageSelection
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Unreadable locale codes simply leave out the language entry
            }

        }
        // Notification settings, personal information, privacy, terms and accessibility statement
        // are added on every call.
        listSetting.add(
            getSecondaryMenuItem(
                AppConstants.NOTIFICATION_SETTINGS_HAMBURGER, context
                    .getString(R.string.notificationSettings), R.drawable.vector_notification_circle, R.string.subNotificationSettings
            )
        )
        if (FeatureFlagHelper.isMultiFactorAuthEnabled) {
            listSetting.add(
                getSecondaryMenuItem(
                    AppConstants.MULTI_FACTOR_AUTHENTICATION_HAMBURGER,
                    context
                        .getString(R.string.settings_multi_factor_authentication),
                    R.drawable.mfa_key,
                    R.string.settings_multi_factor_authentication_sub_text
                )
            )
        }
        listSetting.add(
            getSecondaryMenuItem(
                AppConstants.PERSONAL_INFORMATION_HAMBURGER,context
                    .getString(R.string.personalInformation), R.drawable.vector_personal_info, R.string.subPersonalInformation
            )
        )
        listSetting.add(
            getSecondaryMenuItem(
                AppConstants.PRIVACY_POLICY_HAMBURGER, context
                    .getString(R.string.privacy), R.drawable.vector_privacy, R.string.subPrivacyInformation
            )
        )
        listSetting.add(
            getSecondaryMenuItem(
                AppConstants.TERMS_AND_CONDITIONS_HAMBURGER, context
                    .getString(R.string.termsAndConditions), R.drawable.vector_terms, R.string.subTermsAndConditions
            )
        )

        // The BMX entry needs Gray Star and Stratis off, community access, the BMX flag and agreed
        // terms; a null flag from PreferenceHelper counts as false.
        if (!EntratamationUtils.isGrayStarAndStratisEnabled()) {
            val isBMXEnableGolly = PreferenceHelper.isBMXEnabled ?: false
            val showBMXSetting = mProductPermissionSetting.hasCommunityAccess && isBMXEnableGolly
            val isHaTermsAgreedEnable = PreferenceHelper.isHaTermsAgreed ?: false
            if (showBMXSetting && isHaTermsAgreedEnable) {
                listSetting.add(
                    getSecondaryMenuItem(
                        AppConstants.BUTTERFLY_MX, context.getString(R.string.bmx_settings_title), R.drawable.vector_setting_white,
                        R.string.bmx_settings_subtitle
                    )
                )
            }
        }

        if (PreferenceHelper.isPDKEnabled) {
            listSetting.add(
                getSecondaryMenuItem(
                    AppConstants.PDK_ACCESS_CONTROL,
                    context.getString(R.string.lblAccessControl),
                    R.drawable.ic_bluetooth_new,
                    R.string.pdkAccessControlSettingDescription
                )
            )
        }

        listSetting.add(getSecondaryMenuItem(AppConstants.ACCESSIBILITY_STATEMENT,
            context.getString(R.string.accessibilityStatement), R.drawable.vector_view_blue, R.string.subAccessibilityStatement))

        // The display preference entry is offered only on non-tablet devices.
        if(!CommonUtilityHelper.isTablet)
            listSetting.add(getSecondaryMenuItem(AppConstants.DISPLAY_PREFERENCE,
                context.getString(R.string.displayPreference), R.drawable.ic_smart_phone, R.string.changeYourDisplayPreferences))

        // Roommate preferences is the last child when the property has roommate interests.
        if (mProductPermissionSetting.isRoommateInterests) {
            listSetting.add(getSecondaryMenuItem(AppConstants.ROOMMATE_PREFERENCES,
                    context.getString(R.string.lblRoommatePreferences),
                    R.drawable.vector_people, R.string.subTitleRoommatePreferences))
        }

        return listSetting
    }


    /**
     * Each item is added with order 0, so the tabs keep the sequence of these calls; the first and
     * fifth always add an item, while the second, third and fourth add nothing when their scenario
     * matches none of their cases.
     */
    fun getMenuItems(menu: Menu) {
        getFirstNavigationTabData(menu)
        getSecondNavigationTabData(menu)
        getThirdNavigationTabData(menu)
        getFourthNavigationTabData(menu)
        getFifthNavigationTabData(menu)
    }

    /**
     * Community feed, documents and server-down dashboards all show as Home under different item
     * ids; any other scenario value falls back to a Payments tab.
     */
    private fun getFirstNavigationTabData(menu: Menu) {
        val firstNavigationTabScenariosValue = mProductPermissionSetting.firstNavigationTabScenarios
        if(firstNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_FEED_DASHBOARD.value){
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value,
                0, R.string.home)
                .setIcon(R.drawable.ic_home)
        } else if(firstNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.DOCUMENTS_DASHBOARD.value){
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value,
                0, R.string.home)
                .setIcon(R.drawable.ic_home)
        }else if(firstNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.SERVER_DOWN.value ){
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_SERVER_DOWN.value, 0, R.string.home)
                .setIcon(R.drawable.ic_home)
        }else{
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value, 0, R.string.payments)
                .setIcon(R.drawable.ic_payments)
        }
    }

    /**
     * Shows either the inbox or the personal information tab.
     */
    private fun getSecondNavigationTabData(menu: Menu) {
        val secondNavigationTabScenariosValue = mProductPermissionSetting.secondNavigationTabScenarios
        if(secondNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.MESSAGE_DASHBOARD.value){
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value,
                0, R.string.inbox)
                .setIcon(R.drawable.ic_inbox)
        } else if(secondNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.PERSONAL_INFO_DASHBOARD.value) {
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_PERSONAL_INFO.value,
                0, R.string.personalInformation)
                .setIcon(R.drawable.vector_profile)
        }
    }

    /**
     * Chooses among payments, maintenance and settings.
     */
    private fun getThirdNavigationTabData(menu: Menu) {
        val thirdNavigationTabScenariosValue = mProductPermissionSetting.thirdNavigationTabScenarios
        if(thirdNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value){
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value,
                0, R.string.payments)
                .setIcon(R.drawable.ic_payments)
        } else if(thirdNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DASHBOARD.value){
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value, 0,
                R.string.maintenance)
                .setIcon(R.drawable.vector_request_maintenance_white)
        }else if(thirdNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.SETTING_DASHBOARD.value) {
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_SETTINGS.value, 0,
                R.string.settings)
                .setIcon(R.drawable.vector_setting_white)
        }
    }

    /**
     * Entratamation and community access share the Access title and icon but keep separate item
     * ids, so a selection handler can tell them apart.
     */
    private fun getFourthNavigationTabData(menu: Menu) {
        val fourthNavigationTabScenariosValue = mProductPermissionSetting.fourthNavigationTabScenarios
        if (fourthNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.ENTRATAMATION_DASHBOARD.value) {
            menu.add(
                0,
                AppConstants.BottomNavigationTabsID.MENU_ENTRATAMATION.value, 0,
                R.string.access
            )
                .setIcon(R.drawable.ic_smart_home)
        } else if (fourthNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_ACCESS_DASHBOARD.value) {
            menu.add(
                0,
                AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_ACCESS.value,
                0,
                R.string.access
            )
                .setIcon(R.drawable.ic_smart_home)
        } else if (fourthNavigationTabScenariosValue == AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_DASHBOARD.value) {
            menu.add(0, AppConstants.BottomNavigationTabsID.MENU_COMMUNITY.value, 0,
                R.string.community)
                .setIcon(R.drawable.ic_community)
        }
    }

    /**
     * The Menu tab is added with no condition.
     */
    private fun getFifthNavigationTabData(menu: Menu) {
        menu.add(0, AppConstants.BottomNavigationTabsID.MENU_MORE.value, 0, R.string.menu)
            .setIcon(R.drawable.ic_menu)
    }

    /**
     * A value of -1 for imageId or desc means leave that field as SecondaryMenu sets it; every
     * item built here is enabled.
     */
    private fun getSecondaryMenuItem(strId: String, strTitle: String,
                                     imageId: Int = -1, desc: Int = -1): SecondaryMenu {
        val menuItem = SecondaryMenu()
        menuItem.isEnable = true
        menuItem.id = strId
        menuItem.title = strTitle
        if (imageId != -1) {
            menuItem.imageId = imageId
        }
        if (desc != -1){
            menuItem.description = desc
        }
        return menuItem
    }

    private fun getLogoutListData(listData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>?) {
        val listLogout = emptyList<SecondaryMenu>()
        listData?.put(
            getSecondaryMenuItem(AppConstants.LOGOUT_HAMBURGER,
                context.getString(R.string.logout), R.drawable.vector_logout_white), listLogout)
    }

    /**
     * The child list is rebuilt by addSettingItems on every call, so it reflects the flags and
     * preferences current at that moment.
     */
    private fun getSettingListData(listData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>?) {
        listData?.put(
            getSecondaryMenuItem(AppConstants.SETTING_HAMBURGER,
                context.getString(R.string.settings), R.drawable.vector_setting_white),
            addSettingItems())
    }

    /**
     * A leaf entry: its empty child list marks an item with no submenu.
     */
    private fun getProvideAppFeedbackListData(listData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>?) {
        val listFeedback = emptyList<SecondaryMenu>()
        listData?.put(
            getSecondaryMenuItem(AppConstants.PROVIDE_FEEDBACK_HAMBURGER,
                context
                    .getString(R.string.provideAppFeedback), R.drawable.ic_thumbs_up), listFeedback)
    }

    private fun getChangePropertyListData(listData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>?) {
        // Comparing with true treats a null preference as a single-property or single-lease user,
        // so no entry is added.
        if (PreferenceHelper.getIsMultiPropertyUser() == true || PreferenceHelper.getIsMultiLeaseUser() == true) {
            val listChangeProperty = emptyList<SecondaryMenu>()
            // A null result from getDynamicUnitText gives an empty title rather than a null one.
            val changePropertyPlaral = CommonUtilityHelper.getDynamicUnitText(
                context,
                R.plurals.formatChangePropertySlashDynamicUnit,
                R.string.changePropertyUnit,
                false,
                true
            ) ?: ""
            listData?.put(
                getSecondaryMenuItem(AppConstants.CHANGE_PROPERTY_HAMBURGER,
                    changePropertyPlaral,
                    R.drawable.vector_change_property_unit_white), listChangeProperty)
        }
    }

    /**
     * Added only when the permission setting enables the move-in checklist.
     */
    private fun getMoveInCheckListData(listData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>?) {
        if (mProductPermissionSetting.isMoveInChecklist) {
            val listMoveIn = emptyList<SecondaryMenu>()
            listData?.put(
                getSecondaryMenuItem(AppConstants.MOVE_IN_CHECKLIST,
                    context.getString(R.string.moveInChecklist),
                    R.drawable.vector_provide_feedback_white), listMoveIn)
        }
    }

    /**
     * Added only when the permission setting enables the move-out checklist.
     */
    private fun getMoveOutCheckListData(listData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>?) {
        if (mProductPermissionSetting.isMoveOutChecklist) {
            val listMoveOut = emptyList<SecondaryMenu>()
            listData?.put(
                getSecondaryMenuItem(AppConstants.MOVE_OUT_CHECKLIST,
                    context.getString(R.string.moveOutChecklist),
                    R.drawable.vector_provide_feedback_white), listMoveOut)
        }
    }

    /**
     * Added only when the permission setting enables the move-in scheduler.
     */
    private fun getScheduleMoveInListData(listData: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>?) {
        if (mProductPermissionSetting.isMoveInSchedular) {
            val listScheduleMoveIn = emptyList<SecondaryMenu>()
            listData?.put(
                getSecondaryMenuItem(AppConstants.SCHEDULE_MOVE_IN,
                    context.getString(R.string.scheduleMoveIn),
                    R.drawable.vector_calendar_check), listScheduleMoveIn)
        }
    }
    /**
     * This flag decides which branch addSettingItems uses for the language entry.
     */
    fun isEntrataGenerativeAiTranslationFeatureEnabled(): Boolean {
        return ProductPermissionSetting.getInstance().isEntrataGenerativeAiEnabled
    }

}
