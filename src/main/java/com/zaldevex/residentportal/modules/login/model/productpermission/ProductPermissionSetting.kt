/*
 * Holds one shared object with the signed-in resident's product permissions and turns those
 * permissions into navigation and menu decisions. assignValues copies each flag, third-party URL,
 * rename text and list it reads from the product permissions in LiveDataHolder, plus a few
 * PreferenceHelper values. It then filters the quick links, the community feed and the secondary
 * menu against those flags, in that order. The tab and scenario getters read only these fields and
 * return AppConstants string values for screens to act on, so anything read before assignValues
 * runs sees the false and empty defaults. clearProductPermissionSettingObject drops the shared
 * object, so the next getInstance starts again from defaults.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import java.util.Collections

/**
 * The private constructor means instances come only from the companion, which keeps a single
 * shared object.
 */
class ProductPermissionSetting private constructor() {

    /**
     * This is the fallback for every missing boolean permission in assignValues. In setModuleData
     * it is also combined with && or passed directly, which makes those menu entries always
     * disabled because the value is false.
     */
    private val mDefaultValue: Boolean = false

    //Needed for the module
    var isResidentPay = mDefaultValue
    var isOneTimePaymentAdd = mDefaultValue
    var isOneTimePaymentCancel = mDefaultValue
    var isOneTimePaymentMoneyGramOnly = mDefaultValue
    var isScheduledPaymentAdd = mDefaultValue
    var isScheduledPaymentDelete = mDefaultValue
    var isScheduledPaymentView = mDefaultValue
    var isOtherIncome = mDefaultValue
    var isShowBalance = mDefaultValue
    var isShowLedger = mDefaultValue
    var strResidentPayThirdPartyUrl: String = ""//This is used to check the Third party url for residet pay

    var isResidentPortal = mDefaultValue
    var isAllowInternationalPhoneNumbers = mDefaultValue
    var isCommunity = mDefaultValue
    var isAmenities = mDefaultValue
    var isAnnouncements = mDefaultValue
    var isClassifieds = mDefaultValue
    var isCommunityFeed = mDefaultValue
    var isEvents = mDefaultValue
    var isOfficeInformation = mDefaultValue
    var isRatingsAndReviews = mDefaultValue
    var isConciergeServices = mDefaultValue
    var isReferrals = mDefaultValue
    var isPropertyServices = mDefaultValue
    var isPartneredService = mDefaultValue
    var strPartneredServiceThirdPartyUrl: String = ""//This is used to check the Third part url for Partnered services.
    var isClubs = mDefaultValue
    var isMyApartment = mDefaultValue
    var isDocuments = mDefaultValue
    var isEmergencyContacts = mDefaultValue
    var isGuestManager = mDefaultValue
    var isInspection = mDefaultValue
    var isResidentInsurance = mDefaultValue
    var isRentableItems = mDefaultValue
    var isLeaseOptions = mDefaultValue
    var isRequestTransfer = mDefaultValue
    var isRequestRenewal = mDefaultValue
    var isResidentUtility = mDefaultValue
    var isVehicles = mDefaultValue
    var isMaintenance = mDefaultValue
    var isChatBotEnabled = mDefaultValue
    var strMaintenanceThirdPartyUrl: String = ""//This is used to check the Third part url for Maintenance.
    var isPropertyContact = mDefaultValue
    var isMessages = mDefaultValue
    var isRoommateInterests = mDefaultValue
    var isFaq = mDefaultValue
    var isLeaseDetails = mDefaultValue
    /**
     * setSecondaryMenuValue fills this with the ids of the first four secondary menu entries,
     * taken before any filtering. A position past the end of a shorter menu holds null, so after a
     * normal fill the list has four entries. getLandingPage, canWeShowCommunityFeed and the
     * first-item checks read it.
     */
    var mFirstFourModuleFromSecondryList = Collections.emptyList<String>()
    var isDevice = mDefaultValue
    /**
     * assignValues never assigns this, so it keeps the last value set on this instance. While it
     * is true, the first tab becomes SERVER_DOWN and the second and third tabs become FALSE.
     */
    var isServerDown = mDefaultValue
    var isUnitSmart = mDefaultValue
    var hasCommunityAccess = mDefaultValue
    var isStratisEnabled = mDefaultValue
    var isMoveInChecklist = mDefaultValue
    var isMoveOutChecklist = mDefaultValue
    var isMoveInSchedular = mDefaultValue
    var isHAServerDown = mDefaultValue
    var isEntrataGenerativeAiEnabled = mDefaultValue

    // Plaid
    var publicKey: String? = ""
    /**
     * Both Plaid values are declared nullable, but assignValues stores an empty string rather than
     * null when the plaid node is missing.
     */
    var environmentName: String? = ""

    // rename text of resident
    private var mChangeMyApartmentTo: String? = ""
    /**
     * assignValues fills this from parseChangeUnitTo, falling back to an empty string, and also
     * writes it to PreferenceHelper so that readers outside this object get the same rename.
     */
    private var mChangeUnitTo: String = ""
    /**
     * These two rename texts are nullable in type, but assignValues always stores a string, using
     * an empty one when the source is absent.
     */
    var mChangeResidentPortalTo: String? = ""
    var mChangeImportantLinkTo: String? = ""

    /**
     * Only setSecondaryMenuValue updates this, and only when a COMMUNITY entry survives the menu
     * filtering. fourthNavigationTabScenarios needs it, together with isCommunity, before it
     * offers COMMUNITY_DASHBOARD.
     */
    var hasCommunityChildren = mDefaultValue

    //getting Quick link list for community
    var mCommunityQuickLinkList = Collections.emptyList<QuickLink>()

    //getting SecondaryMenu list
    var mSecondaryMenuList = Collections.emptyList<SecondaryMenu>()

    //Community feed
    var mCommunityFeedList = Collections.emptyList<CommunityFeed_>()

    /**
     * The companion owns the lazily created shared instance and the two ways to reach it.
     */
    companion object {

        // The null check and the creation run under a lock on the companion, so threads racing on
        // the first call get the same object. After clearProductPermissionSettingObject, the next
        // call builds a new object that holds only defaults.
        fun getInstance(): ProductPermissionSetting {
            synchronized (this) {
                if (mProductPermissionSetting == null) {
                    mProductPermissionSetting = ProductPermissionSetting()
                }
                return mProductPermissionSetting!!
            }
        }

        // This stays null until the first getInstance call, and becomes null again after
        // clearProductPermissionSettingObject.
        private var mProductPermissionSetting: ProductPermissionSetting? = null

        // The default JVM getter for this property would be named getInstance and clash with the
        // function above. @JvmName renames it, so Java callers see instance() and both resolve to
        // the same object.
        val instance: ProductPermissionSetting
            @JvmName("instance") get() = getInstance()
    }

    /**
     * Product permission for bypassing the amenity payment workflow.
     */
    var isAmenityBypassPaymentWorkflow = false

    /**
     * HomeBody contract feature flag from the product permissions.
     */
    var isHBContractEnable = false

    /**
     * ResidentPulse feedback feature flag from the product permissions.
     */
    var isEnabledResidentPulse = false

    /**
     * Show home body update banner feature flag.
     */
    var isShowHomeBodyBanner = false

    /**
     * assignValues reads this from multiFactorAuthenticationProductPermission and uses false when
     * that node is absent.
     */
    var isMFAEnabled = false

    /**
    * We are assigning all the values here from
    * product permission service. Don't add any
    * conditions check other than assigning values as of now.
    */
    fun assignValues() {
        // Every field below is written from this one snapshot. If LiveDataHolder has no
        // permissions yet, each flag becomes false, URLs and renames become empty, lists become
        // empty and mChangeMyApartmentTo becomes null. A call with no data therefore resets the
        // object, but it leaves isServerDown and hasCommunityChildren as they were.
        val productPermissions = LiveDataHolder.instance.mProductPermissions?.productPermissions
        isResidentPay = productPermissions?.residentPay?.enabled ?: mDefaultValue
        isOneTimePaymentAdd = productPermissions?.residentPay?.leasePermissions?.oneTimePayment?.add ?: mDefaultValue
        isOneTimePaymentCancel = productPermissions?.residentPay?.leasePermissions?.oneTimePayment?.cancel ?: mDefaultValue
        isOneTimePaymentMoneyGramOnly = productPermissions?.residentPay?.leasePermissions?.oneTimePayment?.moneygramOnly ?: mDefaultValue
        isScheduledPaymentAdd = productPermissions?.residentPay?.leasePermissions?.scheduledPayment?.add ?: mDefaultValue
        isScheduledPaymentDelete = productPermissions?.residentPay?.leasePermissions?.scheduledPayment?.delete ?: mDefaultValue
        isScheduledPaymentView = productPermissions?.residentPay?.leasePermissions?.scheduledPayment?.view ?: mDefaultValue
        isOtherIncome = productPermissions?.residentPay?.leasePermissions?.otherIncome ?: mDefaultValue
        isShowBalance = productPermissions?.residentPay?.showBalance?:mDefaultValue
        isShowLedger = productPermissions?.residentPay?.showLedger?:mDefaultValue
        // When this URL is non-empty, the payment scenarios send the user to PAYMENT_URL instead
        // of the in-app dashboard.
        strResidentPayThirdPartyUrl = productPermissions?.residentPay?.thirdPartyUrl?:""

        isResidentPortal = productPermissions?.residentPortal?.enabled?:mDefaultValue
        isAllowInternationalPhoneNumbers = productPermissions?.residentPortal?.allowInternationalPhoneNumbers?:mDefaultValue
        // The community flag gates the COMMUNITY menu group and, with hasCommunityChildren, the
        // fourth tab.
        isCommunity = productPermissions?.residentPortal?.community?.enabled?:mDefaultValue
        isAmenities = productPermissions?.residentPortal?.community?.communityPermissions?.amenities?.enabled?:mDefaultValue
        isAnnouncements = productPermissions?.residentPortal?.announcements?.enabled?:mDefaultValue
        isClassifieds = productPermissions?.residentPortal?.community?.communityPermissions?.classifieds?.enabled?:mDefaultValue
        // The community feed flag comes from residentPortal.communityFeedPermission, not from the
        // community permissions node used by the neighbouring lines.
        isCommunityFeed = productPermissions?.residentPortal?.communityFeedPermission?.enabled?:mDefaultValue
        isEvents = productPermissions?.residentPortal?.community?.communityPermissions?.events?.enabled?:mDefaultValue
        isOfficeInformation = productPermissions?.residentPortal?.community?.communityPermissions?.officeInformation?.enabled?:mDefaultValue
        isRatingsAndReviews = productPermissions?.residentPortal?.community?.communityPermissions?.ratingsAndReviews?.enabled?:mDefaultValue
        isConciergeServices = productPermissions?.residentPortal?.community?.communityPermissions?.conciergeServices?.enabled?:mDefaultValue
        isReferrals = productPermissions?.residentPortal?.community?.communityPermissions?.referrals?.enabled?:mDefaultValue
        isPropertyServices = productPermissions?.residentPortal?.community?.communityPermissions?.propertyServices?.enabled?:mDefaultValue

        // Partnered Service
        isPartneredService = productPermissions?.residentPortal?.community?.communityPermissions?.conciergeServices?.enabled?:mDefaultValue
        // Both partnered-service values come from the conciergeServices node, so
        // isPartneredService always equals isConciergeServices. setModuleData shows
        // PARTNERED_SERVICES only when this URL also passes isValidString.
        strPartneredServiceThirdPartyUrl = productPermissions?.residentPortal?.community?.communityPermissions?.conciergeServices?.getThirdPartyValue()?:""

        isClubs = productPermissions?.residentPortal?.community?.communityPermissions?.clubs?.enabled?:mDefaultValue
        isMyApartment = productPermissions?.residentPortal?.myApartment?.enabled?:mDefaultValue
        // This assignment has no fallback, so it can store null. getMyApartmentTitleName treats
        // null and empty in the same way.
        mChangeMyApartmentTo = productPermissions?.residentPortal?.myApartment?.changeMyApartmentToValue

        isDocuments = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.documents?.enabled?:mDefaultValue
        isEmergencyContacts = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.emergencyContacts?.enabled?:mDefaultValue
        isGuestManager = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.guestManager?.enabled?:mDefaultValue
        isInspection = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.inspections?.enabled?:mDefaultValue
        isResidentInsurance = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.residentInsurance?.enabled?:mDefaultValue
        isRentableItems = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.rentableItems?.enabled?:mDefaultValue
        isResidentUtility = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.residentUtility?.enabled?:mDefaultValue
        isVehicles = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.vehicles?.enabled?:mDefaultValue

        // This is for maintenance and chatbot
        isMaintenance = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.maintenance?.enabled?:mDefaultValue
        // A non-empty maintenance URL makes both maintenance navigation getters return
        // MAINTENANCE_URL, whatever isMaintenance says.
        strMaintenanceThirdPartyUrl = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.maintenance?.thirdPartyUrl?:""
        // The chatbot flag lives under the maintenance permission node, so a missing maintenance
        // node turns it off.
        isChatBotEnabled = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.maintenance?.isChatbotEnabled?:mDefaultValue

        isLeaseOptions = productPermissions?.residentPortal?.leaseOptions?.enabled?:mDefaultValue
        isRequestTransfer = productPermissions?.residentPortal?.leaseOptions?.leaseOptionsPermissions?.requestTransfer?.enabled?:mDefaultValue
        isRequestRenewal = productPermissions?.residentPortal?.leaseOptions?.leaseOptionsPermissions?.requestRenewal?.enabled?:mDefaultValue
        isPropertyContact = productPermissions?.residentPortal?.propertyContact?.enabled?:mDefaultValue
        // The messages flag is read from the community permissions, so a missing community node
        // also turns messages off.
        isMessages = productPermissions?.residentPortal?.community?.communityPermissions?.messages?.enabled?:mDefaultValue
        isRoommateInterests = productPermissions?.residentPortal?.roommateInterests?.enabled?:mDefaultValue
        isFaq = productPermissions?.residentPortal?.faq?.enabled?:mDefaultValue
        isLeaseDetails = productPermissions?.residentPortal?.leaseDetails?.enabled?:mDefaultValue
        // The devices flag is read from the top level of productPermissions, not from
        // residentPortal.
        isDevice = productPermissions?.devices?.enabled?:mDefaultValue

        // These three come from stored preferences, not from the service payload. They drive the
        // home automation choice, the fourth tab and the DEVICES menu item.
        isUnitSmart = PreferenceHelper.getIsUnitSmart() ?: mDefaultValue
        hasCommunityAccess = PreferenceHelper.isCommunityAccessEnabled() ?: mDefaultValue
        isStratisEnabled = PreferenceHelper.isStratisEnabled() ?: mDefaultValue

        // The raw lists are stored here and later replaced by filtered copies in the three helpers
        // called at the end of this method.
        mCommunityQuickLinkList = productPermissions?.quickLinks ?: Collections.emptyList()
        mCommunityFeedList = productPermissions?.communityFeedList ?: Collections.emptyList()

        mSecondaryMenuList = productPermissions?.secondaryMenu ?: Collections.emptyList()

        // Plaid
        this.publicKey = productPermissions?.plaid?.publicKey ?: ""
        // Missing Plaid values become empty strings, so callers never receive null from this
        // method.
        this.environmentName = productPermissions?.plaid?.environmentName ?: ""

        // The checklist, scheduler and generative AI flags each read their own top-level node and
        // become false when it is absent.
        isMoveInChecklist = productPermissions?.moveInChecklist?.enabled ?: mDefaultValue
        isMoveOutChecklist = productPermissions?.moveOutChecklist?.enabled ?: mDefaultValue
        isMoveInSchedular = productPermissions?.moveInScheduler?.enabled ?: mDefaultValue
        isEntrataGenerativeAiEnabled = productPermissions?.entrataGenerativeAi?.enabled ?: mDefaultValue

        //setting text value while using global rename text
        mChangeUnitTo = productPermissions?.residentPortal?.parseChangeUnitTo() ?: ""
        // The rename texts come from parse helpers on residentPortal and from the documents node.
        // Each one becomes an empty string when its node is absent.
        mChangeResidentPortalTo = productPermissions?.residentPortal?.parseChangeResidentPortalTo() ?: ""
        mChangeImportantLinkTo = productPermissions?.residentPortal?.myApartment?.myApartmentPermissions?.documents?.getChangeImportantLinksToValue() ?: ""

        isAmenityBypassPaymentWorkflow = productPermissions?.amenityBypassPaymentWorkflow?.enabled?:false

        isHBContractEnable = productPermissions?.homeBodyContract?.enabled?: false

        isEnabledResidentPulse = productPermissions?.residentPulseFeedback?.enabled?: false

        isShowHomeBodyBanner = productPermissions?.homeBodyBannerProductPermission?.enabled?: false

        isMFAEnabled = productPermissions?.multiFactorAuthenticationProductPermission?.enabled ?: false

        // This runs after mChangeUnitTo is assigned, so the stored preference always matches this
        // call's value.
        PreferenceHelper.setChangeUnitToText(mChangeUnitTo)

        // All flags must be set before these calls, because each helper reads them. The feed is
        // filtered before the secondary menu because setModuleData's ANNOUNCEMENTS case looks for
        // an ANNOUNCEMENTS_COMMUNITY_FEED item in the already filtered mCommunityFeedList.
        setCommunityQuickLinksData()
        setCommunityFeedList()
        setSecondaryMenuValue()
    }

    fun clearProductPermissionSettingObject() {
        // This instance method clears the companion's reference. Objects already held by callers
        // keep their old values, while the next getInstance returns a fresh object that needs
        // assignValues again.
        mProductPermissionSetting = null
    }

    /**
     * The checks run in a fixed priority. A home automation result other than FALSE wins, then
     * payment, maintenance and messages, and otherwise personal info. For example, with
     * isUnitSmart and hasCommunityAccess both false, home automation gives FALSE; then
     * isResidentPay true with an empty payment URL gives PAYMENT_DASHBOARD.
     */
    fun getDefaultSelectedNavigationTabScenarios(isHomeAutomationTermsAccepted: Boolean): String {
        var defaultSelectedNavigationTabScenarios: String
        //Bottom Bar Payment
        //Bottom Bar Maintenance
        //Bottom Bar Message List
        //Bottom Bar Personal Info Settings
        defaultSelectedNavigationTabScenarios = if (canWeShowHomeAutomationScreen(isHomeAutomationTermsAccepted) != AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value) {
            // The second call gives the same value as the check above, because the result depends
            // only on current fields and the argument.
            canWeShowHomeAutomationScreen(isHomeAutomationTermsAccepted)
        } else if(canWeShowPaymentScreen()) { //Bottom Bar Payment
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value
        } else if(canWeShowMaintenanceScreen()) { //Bottom Bar Maintenance
            AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DASHBOARD.value
        } else if (isMessages) {//Bottom Bar Message List
            AppConstants.PRODUCT_PERMISSION_SETTINGS.MESSAGE_DASHBOARD.value
        } else {
            //Bottom Bar Personal Info Settings
            AppConstants.PRODUCT_PERMISSION_SETTINGS.PERSONAL_INFO_DASHBOARD.value
        }
        return defaultSelectedNavigationTabScenarios
    }

    //Some of the Scenarios for Navigate to payment
    fun getNavigateToPaymentModuleScenarios(): String {
        // The branches are tried in order. For example, isResidentPay true with an empty URL gives
        // PAYMENT_DASHBOARD, while any non-empty URL gives PAYMENT_URL even when isResidentPay is
        // false.
        return when {
            isResidentPay && isStringNullOrEmpty(strResidentPayThirdPartyUrl) -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value
            }
            !isStringNullOrEmpty(strResidentPayThirdPartyUrl) -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_URL.value
            }
            // Reaching here means the URL is empty and isResidentPay is false, so only the balance
            // and ledger flags decide. Ledger without balance gives LEDGER_DASHBORD, ledger with
            // balance gives PAYMENT_DASHBOARD, and no ledger falls to PAYMENT_DISABLED.
            !isResidentPay && isStringNullOrEmpty(strResidentPayThirdPartyUrl) && !isShowBalance
                    && isShowLedger -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.LEDGER_DASHBORD.value
            }

            !isResidentPay && isStringNullOrEmpty(strResidentPayThirdPartyUrl) && isShowBalance
                    && isShowLedger -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value
            }
            else -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DISABLED.value
            }
        }


    }

    //Navigate to Dashboard After Login
    val firstNavigationTabScenarios: String get() {
        // The server-down check comes first. Next, a non-empty result from canWeShowCommunityFeed
        // (the COMMUNITY_FEED or ANNOUNCEMENTS id) gives the feed dashboard. Otherwise a documents
        // first menu item gives DOCUMENTS_DASHBOARD, and everything else gives PAYMENT_DASHBOARD.
        // For example, announcements in the first four menu ids, isAnnouncements true and a
        // non-empty feed give COMMUNITY_FEED_DASHBOARD.
        return  when {
            isServerDown -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.SERVER_DOWN.value
            }
            canWeShowCommunityFeed() == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value ||
            canWeShowCommunityFeed() == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS.value -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_FEED_DASHBOARD.value
            }
            else ->
            {
                if(isFirstMainMenuItemIsDocuments()){
                    return AppConstants.PRODUCT_PERMISSION_SETTINGS.DOCUMENTS_DASHBOARD.value
                }
                else{
                    AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value
                }
            }
        }
    }

    //Navigate to second tab after login
    val secondNavigationTabScenarios: String get() {
        // The second tab is the message list when messages are enabled and personal info
        // otherwise, unless the server is down.
        return when {
            isServerDown -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
            }
            isMessages -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.MESSAGE_DASHBOARD.value
            }
            else -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.PERSONAL_INFO_DASHBOARD.value
            }
        }
    }

    //Navigate to third tab after login
    val thirdNavigationTabScenarios: String get() {
        // The first tab's result is computed once and reused. When the feed or documents took the
        // first tab, payment moves to the third tab. Otherwise payment is already first, so the
        // third tab is maintenance when enabled and settings when not.
        val getFirstNavigationTabScenarios = firstNavigationTabScenarios
        return when {
            isServerDown -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
            }
            getFirstNavigationTabScenarios == AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_FEED_DASHBOARD.value ||
            getFirstNavigationTabScenarios == AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_FEED_ANNOUNCEMENT_DASHBOARD.value ||
            getFirstNavigationTabScenarios == AppConstants.PRODUCT_PERMISSION_SETTINGS.DOCUMENTS_DASHBOARD.value-> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.PAYMENT_DASHBOARD.value
            }
            isMaintenance -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DASHBOARD.value
            }
            else -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.SETTING_DASHBOARD.value
            }
        }
    }

    //Navigate to fourth tab after login
    val fourthNavigationTabScenarios: String get() {
        // Unit-smart automation wins over community access. Without either, the community
        // dashboard appears only when community is enabled and the COMMUNITY group kept visible
        // children after setSecondaryMenuValue; otherwise the result is FALSE.
        return when {
            isUnitSmart -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.ENTRATAMATION_DASHBOARD.value
            }
            !isUnitSmart && hasCommunityAccess -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_ACCESS_DASHBOARD.value
            }
            !isUnitSmart && !hasCommunityAccess -> {
                if (isCommunity && hasCommunityChildren) {
                    AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_DASHBOARD.value
                } else {
                    AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
                }
            }
            else -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
            }
        }
    }

    /**
     * The in-app dashboard needs the maintenance flag and no URL, while any non-empty URL gives
     * MAINTENANCE_URL regardless of the flag. For example, isMaintenance false with a non-empty
     * URL still gives MAINTENANCE_URL.
     */
    val navigateToMaintenanceModuleScenarios: String get() {
        return when {
            isMaintenance && isStringNullOrEmpty(strMaintenanceThirdPartyUrl) -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DASHBOARD.value
            }
            !isStringNullOrEmpty(strMaintenanceThirdPartyUrl) -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_URL.value
            }
            else -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DISABLED.value
            }
        }
    }

    /**
     * This makes the same decision as navigateToMaintenanceModuleScenarios, but the in-app case
     * returns REQUEST_MAINTENANCE instead of the dashboard.
     */
    val navigateToRequestMaintenanceModuleScenarios: String get() {
        return when {
            isMaintenance && isStringNullOrEmpty(strMaintenanceThirdPartyUrl) -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.REQUEST_MAINTENANCE.value
            }
            !isStringNullOrEmpty(strMaintenanceThirdPartyUrl) -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_URL.value
            }
            else -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.MAINTENANCE_DISABLED.value
            }
        }
    }

    /**
     * The balance option appears only when the balance permission is on, and FALSE is returned
     * otherwise.
     */
    val showBalanceDetailsScenarios: String get() {
        return if(isShowBalance) {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.SHOW_BALANCE.value
        } else {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
        }
    }

    /**
     * This returns SHOW_LEDGER without reading any permission flag.
     */
    val showLedgerOptionScenarios: String get() {
        return AppConstants.PRODUCT_PERMISSION_SETTINGS.SHOW_LEDGER.value
    }

    /**
     * Auto payment needs both the resident pay product and permission to view scheduled payments.
     */
    val autoPaymentOptionScenarios: String get() {
        return if(isResidentPay && isScheduledPaymentView) {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.AUTO_PAYMENT.value
        } else {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
        }
    }

    val walletOptionScenarios: String get() {
        return if(isResidentPay) {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.WALLET_OPTION.value
        } else {
            AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
        }
    }

    /**
     * Make-payment needs resident pay and one-time payment add, and it is withheld whenever a
     * third-party payment URL is present.
     */
    val navigateToMakePaymentModuleScenarios: String get() {
        return when {
            isResidentPay && isOneTimePaymentAdd && isStringNullOrEmpty(strResidentPayThirdPartyUrl) -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.MAKE_PAYMENT.value
            }
            else -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
            }
        }
    }

    /**
     * Amenities use the payment flow only with resident pay; without it they are treated as free.
     */
    val makePaymentAmenityModuleScenarios: String get() {
        return if(isResidentPay){
            AppConstants.PRODUCT_PERMISSION_SETTINGS.AMENITY_MAKE_PAYMENT.value
        }else{
            AppConstants.PRODUCT_PERMISSION_SETTINGS.AMENITY_FREE.value
        }
    }

    /**
     * This returns the one-time payment add flag unchanged.
     */
    val makeAPaymentDisabledVerbiageScenarios: Boolean get() {
        return isOneTimePaymentAdd
    }

    /**
     * Unlike getNavigateToPaymentModuleScenarios, which acts on the URL alone, this also requires
     * isResidentPay.
     */
    val isPaymentThirdPartyURLAvailable: Boolean get() {
        return isResidentPay && !isStringNullOrEmpty(strResidentPayThirdPartyUrl)
    }

    /**
     * The maintenance URL check is gated on isResidentPortal rather than isMaintenance.
     */
    fun isMaintenanceThirdPartyURLAvailable(): Boolean {
        return isResidentPortal && !isStringNullOrEmpty(strMaintenanceThirdPartyUrl)
    }

    /**
     * The three clauses reduce to "the URL is empty and (isResidentPay or isShowLedger)". For
     * example, isResidentPay false and isShowLedger true give true whatever isShowBalance is,
     * which matches the dashboard branches of getNavigateToPaymentModuleScenarios.
     */
    fun canWeShowPaymentScreen(): Boolean {
        return (isResidentPay && isStringNullOrEmpty(strResidentPayThirdPartyUrl)) || (!isResidentPay && isStringNullOrEmpty(strResidentPayThirdPartyUrl) && !isShowBalance && isShowLedger) || (!isResidentPay && isStringNullOrEmpty(strResidentPayThirdPartyUrl) && isShowBalance && isShowLedger)
    }

    /**
     * Maintenance is shown in-app only when it is enabled and no third-party URL replaces it.
     */
    fun canWeShowMaintenanceScreen(): Boolean {
        return isMaintenance && isStringNullOrEmpty(strMaintenanceThirdPartyUrl)
    }

    /**
     * Documents need both the My Apartment group and the documents permission.
     */
    fun canWeShowDocumentsScreen(): Boolean {
        return isMyApartment && isDocuments
    }

    //This is used to get the Landing Module ID
    fun getLandingPage(): String {
        // The result is a module id, not a dashboard value. When announcements is the first menu
        // item and the filtered feed has items, it lands on the COMMUNITY_FEED id instead of the
        // ANNOUNCEMENTS id. Otherwise it returns the first menu id, or an empty string.
        return if (isFirstMainMenuItemIsAnnouncement()) {
            if(mCommunityFeedList.isNotEmpty()){
                AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value
            }else{
                getFirstItemFromMainMenuArray()
            }
        } else {
            getFirstItemFromMainMenuArray()
        }
    }

    private fun getFirstItemFromMainMenuArray(): String {
        // This gives an empty string both when the list is empty and when its first entry is null,
        // which happens when the secondary menu was empty.
        return if (mFirstFourModuleFromSecondryList.isNotEmpty()) {
            mFirstFourModuleFromSecondryList[0] ?: ""
        } else {
            ""
        }
    }

    fun getMyApartmentTitleName(context: Context?): String {
        // Without a context, the constant title is used. With a context, a null or empty rename
        // falls back to the string resource; otherwise the rename text is used as is.
        if (context == null) {
            return AppConstants.MY_APARTMENT
        }

        return if (mChangeMyApartmentTo == null || isStringNullOrEmpty(mChangeMyApartmentTo)) {
            context.getString(R.string.myApartment)
        } else {
            "$mChangeMyApartmentTo"
        }
    }

    //Check if Announcement exist in secondary menu and is 1st item
    fun isFirstMainMenuItemIsAnnouncement(): Boolean {
        // This compares the first menu id with the ANNOUNCEMENTS id, and only when announcements
        // are enabled.
        if (isAnnouncements) {
            return (getFirstItemFromMainMenuArray() == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS.value)
        }
        return false
    }

    //Returns the module id of the feed to land on, or an empty string
    private fun canWeShowCommunityFeed(): String {
        // Only the first four menu ids are searched, and announcements are checked first. If
        // ANNOUNCEMENTS is among them and isAnnouncements is true, the result is decided there:
        // ANNOUNCEMENTS with a non-empty feed, or an empty string with an empty feed.
        // COMMUNITY_FEED is then never checked. A disabled flag falls through to the next check.
        var croped = ""
        if (mFirstFourModuleFromSecondryList.isNotEmpty()) {
            if(mFirstFourModuleFromSecondryList.contains(AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS.value)) {
                if (isAnnouncements) {
                    return if (mCommunityFeedList.isNotEmpty()) {
                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS.value
                    } else {
                        croped
                    }
                }
            }
            if(mFirstFourModuleFromSecondryList.contains(AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value)) {
                if (isCommunityFeed) {
                    return if (mCommunityFeedList.isNotEmpty()) {
                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value
                    } else {
                        croped
                    }
                }
            }
        }
        return croped
    }

    private fun setCommunityFeedList() {
        // Each feed item's visibility is set from the matching permission, and the quick links
        // card is always enabled. Items whose id matches no case keep the isEnabled value they
        // arrived with.
        for (item in mCommunityFeedList) {
            when (item.idStringValue) {
                AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.QUICK_LINKS_DASHBOARD.value -> {
                    //we have to check if we need to show quick link
                    item.isEnabled = true
                }
                AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS_COMMUNITY_FEED.value -> {
                    //we have to check if we need to show annonement
                    //also we need to check the menu for annonement
                    item.isEnabled = isAnnouncements
                }
                AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS_COMMUNITY_FEED.value -> {
                    item.isEnabled = isEvents
                }
                AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLASSIFIEDS_COMMUNITY_FEED.value -> {
                    item.isEnabled = isClassifieds
                }
                AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS_COMMUNITY_FEED.value -> {
                    item.isEnabled = isClubs
                }
            }
        }
        // The field is replaced by the filtered list, so disabled items are gone for every later
        // reader, including setModuleData.
        mCommunityFeedList = mCommunityFeedList.filter {
            it.isEnabled
        }
    }

    //This is added to show Entratamation
    private fun canWeShowHomeAutomationScreen(isHomeAutomationTermsAccepted: Boolean): String {

        // The Stratis rule is checked first. With Stratis and community access on a "common"
        // build, the result is FALSE even for unit-smart users who accepted the terms. Otherwise
        // accepted terms plus unit-smart give ENTRATAMATION_DASHBOARD, and accepted terms plus
        // community access without unit-smart give COMMUNITY_ACCESS_DASHBOARD.
        return when {

            //Stratis Condition
            isStratisEnabled && hasCommunityAccess && AppConstants.IS_GREY_STAR_BUILD == "common" -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
            }
            isUnitSmart && isHomeAutomationTermsAccepted -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.ENTRATAMATION_DASHBOARD.value
            }
            (!isUnitSmart && hasCommunityAccess) && isHomeAutomationTermsAccepted -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.COMMUNITY_ACCESS_DASHBOARD.value
            }
            else -> {
                AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
            }
        }
    }

    //This is added to show community quick links
    private fun setCommunityQuickLinksData() {
        // Quick links are processed only when the resident portal is enabled. Otherwise the list
        // stays as received, without per-item flags or filtering.
        if (isResidentPortal) {
            for (item in mCommunityQuickLinkList) {
                when (item.idValue) {
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value -> {
                        item.isEnabled = isMaintenance
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value -> {
                        item.isEnabled = isPropertyContact
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value -> {
                        item.isEnabled = isAmenities
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value -> {
                        item.isEnabled = isRentableItems
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value -> {
                        item.isEnabled = isDocuments
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value -> {
                        item.isEnabled = isPropertyServices
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value -> {
                        item.isEnabled = isResidentInsurance
                    }
                    // The flex quick link depends on FeatureFlagHelper rather than on any product
                    // permission.
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FLEX_SPLIT_RENT_QUICK_LINK.value -> {
                        //Flex Featrue flag condition
                        item.isEnabled = FeatureFlagHelper.isQuickLinkFlexVisible
                    }
                }
            }
            // Items are kept when isEnabledValue is true, and items whose id matched no case keep
            // their incoming flag.
            mCommunityQuickLinkList = mCommunityQuickLinkList.filter {
                it.isEnabledValue
            }
        }
    }

    //This is added to show Secondart Menu Value
    private fun setSecondaryMenuValue() {
        // A new list is built on each call, so ids from an earlier assignValues do not remain.
        mFirstFourModuleFromSecondryList = mutableListOf<String>()
        try {
            mFirstFourModuleFromSecondryList.apply {
                // getOrNull returns null past the end, so a two-item menu gives [id0, id1, null,
                // null]. The ids are captured before filtering, which means a module that later
                // turns out disabled can still count as the first item.
                add(mSecondaryMenuList.getOrNull(0)?.id)
                add(mSecondaryMenuList.getOrNull(1)?.id)
                add(mSecondaryMenuList.getOrNull(2)?.id)
                add(mSecondaryMenuList.getOrNull(3)?.id)
            }
        } catch (e: Exception) {

        }

        // setModuleData sets the enabled flag, icon and description on every top-level item and on
        // each of its children.
        for (item in mSecondaryMenuList) {
            setModuleData(item)
            for (item1 in item.getChildrenList()!!) {
                setModuleData(item1)
            }
        }
        // Top-level items whose isEnable is not exactly true are dropped, so null counts as
        // disabled.
        mSecondaryMenuList = mSecondaryMenuList.filter {
            it.isEnable == true
        }
        // This local list shadows the field. this.mSecondaryMenuList still refers to the filtered
        // field, and each kept item has its children filtered by the same rule.
        val mSecondaryMenuList = java.util.ArrayList<SecondaryMenu>()
        for (item: SecondaryMenu in this.mSecondaryMenuList) {
            item.setChildren(item.childrenList.filter {
                it.isEnable == true
            })
            mSecondaryMenuList.add(item)
        }
        // The final pass drops the COMMUNITY, MY_APARTMENT and LEASE_OPTIONS groups when they have
        // no visible children, and keeps every other item.
        val secondaryMenuList = java.util.ArrayList<SecondaryMenu>()
        for (item in mSecondaryMenuList) {
            when (item.idValue) {
                AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value -> {
                    // hasCommunityChildren changes only when a COMMUNITY item reaches this point.
                    // If none does, it keeps its previous value.
                    hasCommunityChildren = if (item.childrenList.isEmpty()) {
                        false
                    } else {
                        secondaryMenuList.add(item)
                        true
                    }
                }
                AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value -> {
                    if (item.childrenList.isNotEmpty()) {
                        secondaryMenuList.add(item)
                    }
                }
                AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.LEASE_OPTIONS.value -> {
                    if (item.childrenList.isNotEmpty()) {
                        secondaryMenuList.add(item)
                    }
                }
                else -> {
                    secondaryMenuList.add(item)
                }
            }
        }

        // The field ends as the fully filtered menu that screens read.
        this.mSecondaryMenuList = secondaryMenuList
    }

    //Set module data
    private fun setModuleData(checkModuleType: SecondaryMenu?) {
        // A null item is ignored. Each known id gets its enabled flag from the matching
        // permission, plus an icon and often a description. An unmatched id is disabled and given
        // a default icon.
        if(checkModuleType == null) return

        when (checkModuleType.idValue) {

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value -> {
                checkModuleType.setEnable(isCommunity)
                checkModuleType.setImageId(R.drawable.ic_community)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.AMENITIES.value -> {
                checkModuleType.setEnable(isAmenities)
                checkModuleType.setImageId(R.drawable.vector_calendar_clock)
                checkModuleType.setDescription(R.string.propertyAmenitiesSchedulingAndCatalog)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS.value -> {
                // Announcements need both the permission and an ANNOUNCEMENTS_COMMUNITY_FEED item
                // in the feed, which setCommunityFeedList has already filtered by then.
                val isAnnouncementEnabled = isAnnouncements && mCommunityFeedList.any { it.idStringValue?.equals(AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS_COMMUNITY_FEED.value) ?: false }
                checkModuleType.setEnable(isAnnouncementEnabled)
                checkModuleType.setImageId(R.drawable.vector_note)
                checkModuleType.setDescription(R.string.viewAnnouncementsFromTheProperty)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLASSIFIEDS.value -> {
                checkModuleType.setEnable(isClassifieds)
                checkModuleType.setImageId(R.drawable.vector_classifieds)
                checkModuleType.setDescription(R.string.classifiedAdsForResidentsHereAtTheProperty)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value -> {
                // Because mDefaultValue is false, this expression is always false, so the
                // COMMUNITY_FEED menu entry is always disabled.
                checkModuleType.setEnable(isCommunityFeed && mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_home)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS.value -> {
                checkModuleType.setEnable(isEvents)
                checkModuleType.setImageId(R.drawable.vector_calendar_blank)
                checkModuleType.setDescription(R.string.viewCreateAndRSVPToPropertyEvents)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.OFFICE_INFORMATION.value -> {
                checkModuleType.setEnable(isOfficeInformation)
                checkModuleType.setImageId(R.drawable.vector_phone)
                checkModuleType.setDescription(R.string.officeHoursAndPhoneNumbersForContactingTheOffice)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_PROPERTY.value -> {
                checkModuleType.setEnable(isPropertyContact)
                checkModuleType.setImageId(R.drawable.vector_contact_property_white)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DEVICES.value -> {
                // Devices appear when either unit-smart or community access is on.
                checkModuleType.setEnable(isUnitSmart || hasCommunityAccess)
                checkModuleType.setImageId(R.drawable.ic_smart_home)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MESSAGES_AND_ALERTS.value -> {
                checkModuleType.setEnable(isMessages)
                checkModuleType.setImageId(R.drawable.ic_inbox)
                checkModuleType.setDescription(R.string.messageAndAlertsDescription)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value -> {
                checkModuleType.setEnable(isMyApartment)
                checkModuleType.setImageId(R.drawable.vector_my_apartment_white)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value -> {
                checkModuleType.setEnable(isDocuments)
                checkModuleType.setImageId(R.drawable.vector_documents)
                checkModuleType.setDescription(ReplaceLeaseAndRentHelper.getSubDocumentsStringResourceId())
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EMERGENCY_CONTACTS.value -> {
                checkModuleType.setEnable(isEmergencyContacts)
                checkModuleType.setImageId(R.drawable.vector_emergency_contact)
                checkModuleType.setDescription(R.string.subEmergencyContacts)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.GUEST_LIST.value -> {
                checkModuleType.setEnable(isGuestManager)
                checkModuleType.setImageId(R.drawable.vector_guest_list)
                checkModuleType.setDescription(R.string.subGuestList)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSPECTIONS.value -> {
                checkModuleType.setEnable(isInspection)
                checkModuleType.setImageId(R.drawable.vector_search)
                checkModuleType.setDescription(R.string.subInspections)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSURANCE.value -> {
                checkModuleType.setEnable(isResidentInsurance)
                checkModuleType.setImageId(R.drawable.vector_insurance_umbrella)
                checkModuleType.setDescription(ReplaceLeaseAndRentHelper.getSubInsuranceStringResourceId())
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MAINTENANCE.value -> {
                checkModuleType.setEnable(isMaintenance)
                checkModuleType.setImageId(R.drawable.vector_request_maintenance_white)
                checkModuleType.setDescription(R.string.subMaintenanceRequests)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENTABLE_ITEMS.value -> {
                checkModuleType.setEnable(isRentableItems)
                checkModuleType.setImageId(R.drawable.vector_offer_tag)
                checkModuleType.setDescription(ReplaceLeaseAndRentHelper.getSubOptionalItemsStringResourceId())
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_TRANSFER.value -> {
                checkModuleType.setEnable(isRequestTransfer)
                checkModuleType.setImageId(R.drawable.vector_package)
                checkModuleType.setDescription(R.string.subRequestTransfer)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UTILITIES.value -> {
                // This is always false for the same reason as COMMUNITY_FEED, and no icon is set
                // for utilities.
                checkModuleType.setEnable(isResidentUtility && mDefaultValue)
                checkModuleType.setDescription(R.string.subUtilities)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VEHICLES.value -> {
                checkModuleType.setEnable(isVehicles)
                checkModuleType.setImageId(R.drawable.vector_steering_wheel)
                checkModuleType.setDescription(R.string.subVehicles)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PAYMENTS.value -> {
                // Payments use the same rule as the payment screen check: an empty URL and either
                // resident pay or the ledger.
                checkModuleType.setEnable(canWeShowPaymentScreen())
                checkModuleType.setImageId(R.drawable.ic_payments)
            }

            //Community Quick link
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.QUICK_LINKS_DASHBOARD.value -> {
                // The quick link and feed card ids below are always disabled as menu entries.
                checkModuleType.setEnable(mDefaultValue)
            }

            //Community Feed
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS_COMMUNITY_FEED.value -> {
                checkModuleType.setEnable(mDefaultValue)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS_COMMUNITY_FEED.value -> {
                checkModuleType.setEnable(mDefaultValue)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLASSIFIEDS_COMMUNITY_FEED.value -> {
                checkModuleType.setEnable(mDefaultValue)
            }

            //Quick Link
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value -> {
                checkModuleType.setEnable(isMaintenance)
                checkModuleType.setImageId(R.drawable.vector_request_maintenance_white)
                checkModuleType.setDescription(R.string.subMaintenanceRequests)
            }

            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value -> {
                // This expression is always false, so UPDATE_INSURANCE never stays in the menu.
                checkModuleType.setEnable(isDocuments && mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_insurance_umbrella)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value -> {
                checkModuleType.setEnable(mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_contact_property_white)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value -> {
                checkModuleType.setEnable(isDocuments)
                checkModuleType.setImageId(R.drawable.vector_documents)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value -> {
                checkModuleType.setEnable(mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_calendar_clock)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value -> {
                checkModuleType.setEnable(isRentableItems)
                checkModuleType.setImageId(R.drawable.vector_offer_tag)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFER_A_FRIEND.value -> {
                checkModuleType.setEnable(mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_handshake)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_REVIEWS.value -> {
                checkModuleType.setEnable(mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_credit_card)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_SERVICES.value -> {
                checkModuleType.setEnable(isPropertyServices)
                checkModuleType.setImageId(R.drawable.vector_services)
                checkModuleType.setDescription(R.string.propertyServicesDescription)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFERRALS.value -> {
                checkModuleType.setEnable(mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_credit_card)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.SUBMIT_REVIEW.value -> {
                checkModuleType.setEnable(mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_credit_card)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value -> {
                checkModuleType.setEnable(mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_credit_card)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PARTNERED_SERVICES.value -> {
                // Partnered services need both the flag, which is shared with concierge services,
                // and a URL that passes isValidString.
                checkModuleType.setEnable(isPartneredService && isValidString(strPartneredServiceThirdPartyUrl))
                checkModuleType.setImageId(R.drawable.vector_partnered_services)
                checkModuleType.setDescription(R.string.partneredServicesDescription)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS.value -> {
                checkModuleType.setEnable(isClubs)
                checkModuleType.setImageId(R.drawable.vector_people)
                checkModuleType.setDescription(R.string.clubsDescription)

            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.LEASE_OPTIONS.value -> {
                checkModuleType.setEnable(isLeaseOptions)
                checkModuleType.setImageId(R.drawable.vector_lease_options)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FAQ.value -> {
                checkModuleType.setEnable(isFaq)
                // FAQ is the only entry here that also sets a right-side icon.
                checkModuleType.setRightIconImageId(R.drawable.vector_export_white)
                checkModuleType.setImageId(R.drawable.vector_faq_white)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_RENEWAL.value -> {
                checkModuleType.setEnable(isRequestRenewal)
                checkModuleType.setImageId(R.drawable.vector_request_renewal)
                checkModuleType.setDescription(ReplaceLeaseAndRentHelper.getHousingAgreementRequestRenewalStringResourceId())
            }
            else -> {
                // Ids with no mapping are hidden, and they get a default icon.
                checkModuleType.setEnable(mDefaultValue)
                checkModuleType.setImageId(R.drawable.vector_credit_card)
            }
        }
    }

    /**
     * The first menu id is compared with the lowercased DOCUMENTS constant, so it matches only
     * when the stored id is in lowercase form.
     */
    fun isFirstMainMenuItemIsDocuments(): Boolean {
        return if(isDocuments)
        {
            getFirstItemFromMainMenuArray() == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value.lowercase()
        }else {
            false
        }
    }

    fun canWeShowMakePaymentForMoveInMoveOutCheckList(): Boolean {
        // Move-in and move-out checklist payments need resident pay plus one-time payment add.
        return isResidentPay && isOneTimePaymentAdd
    }

    /**
     * The Triple holds, in order, the visibility of account details, the charges list and the rent
     * payment program. In the first three branches the third value equals the argument. With
     * ledger on, account details and charges show; with resident pay but no ledger, only charges
     * show.
     */
    fun getLedgerTabOptions(isScheduledChargesListAvailable: Boolean): Triple<Boolean, Boolean, Boolean> {
        var isAccountDetailsEnabledVisible = false
        var isChargesListEnabledVisible = false
        var isRentPaymentProgramEnabledVisible = false

        if(isResidentPay && isShowLedger) {
            isAccountDetailsEnabledVisible = true
            isChargesListEnabledVisible = true
            if(isScheduledChargesListAvailable) {
                isRentPaymentProgramEnabledVisible = true
            } else {
                isRentPaymentProgramEnabledVisible = false
            }
        } else if(!isResidentPay && isShowLedger) {
            isAccountDetailsEnabledVisible = true
            isChargesListEnabledVisible = true
            if(isScheduledChargesListAvailable) {
                isRentPaymentProgramEnabledVisible = true
            } else {
                isRentPaymentProgramEnabledVisible = false
            }
        } else if(isResidentPay && !isShowLedger) {
            isAccountDetailsEnabledVisible = false
            isChargesListEnabledVisible = true
            if(isScheduledChargesListAvailable) {
                isRentPaymentProgramEnabledVisible = true
            } else {
                isRentPaymentProgramEnabledVisible = false
            }
        } else {
            // With neither resident pay nor the ledger, all three are true regardless of the
            // argument. For example, false and false with isScheduledChargesListAvailable false
            // still give (true, true, true).
            isAccountDetailsEnabledVisible = true
            isChargesListEnabledVisible = true
            isRentPaymentProgramEnabledVisible = true
        }
        return Triple(isAccountDetailsEnabledVisible, isChargesListEnabledVisible, isRentPaymentProgramEnabledVisible)
    }
}
