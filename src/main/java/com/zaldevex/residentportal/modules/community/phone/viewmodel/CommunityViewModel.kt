/*
 * Supplies the community home screen with data and display decisions. Request methods build a
 * repository around a fresh MutableLiveData, start its call and return that object for the screen
 * to observe. Pure helpers turn lease balances, product permission settings, quick links,
 * announcements and feed ad settings into labels, flags, icons and strings. Every request method
 * reassigns the shared mutableResponse field, so it points only at the latest request and callers
 * must keep the object each call returns. Several helpers read shared holders such as
 * ProductPermissionSetting.instance, LiveDataHolder and PreferenceHelper rather than state of
 * their own.
 */
package com.zaldevex.residentportal.modules.community.phone.viewmodel

import android.app.Application
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.BuildConfig
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.htmlformattextview.HtmlStringUtils
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE
import com.zaldevex.residentportal.constants.AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING
import com.zaldevex.residentportal.constants.AppConstants.PRODUCT_PERMISSION_SETTINGS
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.model.CommunityAnnouncementModel
import com.zaldevex.residentportal.modules.community.phone.model.FeedSettingModel
import com.zaldevex.residentportal.modules.community.phone.model.FeedWithSettingsModelResponse
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.CommunityFeed_
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.QuickLink
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LeaseBalanceDetailsModel
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.repositories.community.GetAnnouncementList
import com.zaldevex.residentportal.repositories.community.GetFeedWithSettingsRepository
import com.zaldevex.residentportal.repositories.entratamation.community.CommunityAccessRepository
import com.zaldevex.residentportal.repositories.entratamation.community.GetCommunityAccessProvidersSettings
import com.zaldevex.residentportal.repositories.events.EventsListWithSettingsRepository
import com.zaldevex.residentportal.repositories.messages.AlertListRepository
import com.zaldevex.residentportal.repositories.messages.AlertsDismissRepository
import com.zaldevex.residentportal.repositories.messages.GenerateAlertsRepository
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepository
import com.zaldevex.residentportal.repositories.payments.LeaseBalanceDetailsRepository
import com.zaldevex.residentportal.repositories.payments.LeaseBalanceRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CreatePublicTokenRespository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import org.json.JSONArray
import org.json.JSONException
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class CommunityViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {
    /**
     * Reading this property calls getLeaseBalanceData, so every access starts a new lease balance
     * request and returns a new LiveData rather than a cached one.
     */
    @get:JvmName("leaseBalanceData") val leaseBalanceData: MutableLiveData<Any> get() = getLeaseBalanceData()
    /**
     * Posts with a null request body; the repository delivers its result or error into the
     * returned LiveData, which is also stored in mutableResponse until the next request replaces
     * it.
     */
    fun getLeaseBalanceData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mLeaseBalanceRepository =
            LeaseBalanceRepository(getApplication<Application>(), null, "post", mutableResponse)
        mLeaseBalanceRepository.requestApi()
        return mutableResponse
    }

    /**
     * A null user id is sent as 0, so the request always carries a number even when the caller has
     * none.
     */
    fun getLeaseBalanceDetailsData(modelRequestUser: Int?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mLeaseBalanceDetailsRepository =
            LeaseBalanceDetailsRepository(
                getApplication<Application>(),
                modelRequestUser ?: 0,
                "get",
                mutableResponse
            )
        mLeaseBalanceDetailsRepository.requestApi()
        return mutableResponse
    }

    /**
     * Picks the header text from the sign of correctTotalBalance: null balance or exactly 0.0
     * gives the no-balance-due label, a negative total gives the credit label, and a positive
     * total such as 12.5 gives the next-payment-due label.
     */
    fun getBalanceHeaderLabel(leaseBalance: LeaseBalance?): String {
        return if (leaseBalance == null) {
            getString(R.string.paymentsDashboardNoBalanceDue)
        } else {
            val mTotalBalance = leaseBalance.correctTotalBalance
            if (mTotalBalance == 0.0) {
                getString(R.string.paymentsDashboardNoBalanceDue)
            } else if (mTotalBalance < 0) {
                getString(R.string.creditBalance)
            } else {
                getString(R.string.lblNextPaymentDue)
            }
        }
    }

    /**
     * Always returns a sign-free amount, so a credit of "-25.00" is shown as the formatted 25.00
     * and the header label from getBalanceHeaderLabel tells the two apart; a null balance or null
     * totalBalance yields the raw "0.00" without currency formatting.
     */
    fun getBalanceAmount(leaseBalance: LeaseBalance?): String {
        return if (leaseBalance == null) {
            "0.00"
        } else {
            leaseBalance.let {
                if (it.totalBalance == null) {
                    "0.00"
                } else {
                    getFormattedAmount(it.totalBalance?.replace("-", ""))
                }
            }
        }
    }

    /**
     * Builds the outstanding-balance sentence only when both models are present and both numbers
     * parse. For example, totalStringValue "125.5" and amountDueValue "40" put the formatted 125.5
     * into R.string.lblOutstandingBalance. A total of 0.0, a repayment of 0 or less, or either
     * value that does not parse returns "".
     */
    fun getRepaymentText(
        leaseBalance: LeaseBalance?, balanceDetailsModel: LeaseBalanceDetailsModel?
    ): String {
        if (leaseBalance == null) return ""
        if (balanceDetailsModel == null) return ""
        val amountDueValue: String? = leaseBalance.repayment?.amountDueValue
        val mRepaymentAmount = amountDueValue?.toDoubleOrNull()
        val mTotalBalance: String? = balanceDetailsModel.totalStringValue
        val mActualTotalBalance = mTotalBalance?.toDoubleOrNull()
        return if (mActualTotalBalance != null && mRepaymentAmount != null) {
            if (mActualTotalBalance == 0.0) "" else if (mRepaymentAmount <= 0.00) "" else {
                cApp.resources.getString(
                    R.string.lblOutstandingBalance, CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        mActualTotalBalance.toString(), cApp
                    )
                )
            }
        } else {
            ""
        }
    }

    /**
     * A null amount becomes "0.00" before formatting, and every "-" is removed, so the formatted
     * result never shows a sign; the currency-specific formatting is left to CommonUtilityHelper.
     */
    fun getFormattedAmount(amount: String?): String {
        var mAmount = amount
        if (mAmount == null) {
            mAmount = "0.00"
        }

        return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
            mAmount.replace("-", ""), cApp
        )
    }

    /**
     * Checks run in order and the first match wins: resident pay with SHOW_BALANCE gives
     * balance-due-with-payment, SHOW_BALANCE alone gives balance-due, resident pay with FALSE
     * gives full make-payment. Only when none of these apply does it consider maintenance, which
     * needs the resident portal, maintenance enabled and no third-party maintenance URL. A null
     * setting, or anything else, returns NONE.
     */
    fun getWhatWeHaveToShowPaymentOrMaintenanceOption(mProductPermissionSetting: ProductPermissionSetting?): Int {
        return if (mProductPermissionSetting == null) {
            COMMUNITY_PAYMENT_MAINTENANCE_TYPE.NONE.value
        } else {
            if (mProductPermissionSetting.isResidentPay && mProductPermissionSetting.showBalanceDetailsScenarios == PRODUCT_PERMISSION_SETTINGS.SHOW_BALANCE.value) {
                COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.value
            } else if (!mProductPermissionSetting.isResidentPay && mProductPermissionSetting.showBalanceDetailsScenarios == PRODUCT_PERMISSION_SETTINGS.SHOW_BALANCE.value) {
                COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE.value
            } else if (mProductPermissionSetting.isResidentPay && mProductPermissionSetting.showBalanceDetailsScenarios == PRODUCT_PERMISSION_SETTINGS.FALSE.value) {
                COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAKE_PAYMENT.value
            } else {
                if (mProductPermissionSetting.isResidentPortal && mProductPermissionSetting.isMaintenance && isStringNullOrEmpty(
                        mProductPermissionSetting.strMaintenanceThirdPartyUrl
                    )
                ) COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAINTENANCE.value else COMMUNITY_PAYMENT_MAINTENANCE_TYPE.NONE.value
            }
        }
    }

    /**
     * The application id of the build chooses between two icon sets for the same module ids; an id
     * that matches no branch, including null, leaves the result null so the caller must handle a
     * missing icon.
     */
    fun getIconForCommunityLink(imageId: String?): Int? {
        var mResourceId: Int? = null
        if (BuildConfig.APPLICATION_ID == AppConstants.HALI_PACKAGE_NAME) {
            when (imageId) {
                PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value -> mResourceId =
                    R.drawable.ic_request_maintenance

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value -> mResourceId =
                    R.drawable.ic_contact_us

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value -> mResourceId =
                    R.drawable.ic_reserve_amenity

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value -> mResourceId =
                    R.drawable.ic_rent_items

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value -> mResourceId =
                    R.drawable.ic_pages

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value -> mResourceId =
                    R.drawable.vector_property_services

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.HOME_CONTROL_QUICK_LINK.value -> mResourceId =
                    R.drawable.ic_devices_net

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value -> mResourceId =
                    R.drawable.vector_insurance_quick_link
            }
        } else {
            // Same module ids as above, mapped to the second icon set used when the build is not
            // the HALI_PACKAGE_NAME application.
            when (imageId) {
                PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value -> mResourceId =
                    R.drawable.vector_reskin_maintenance

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value -> mResourceId =
                    R.drawable.vector_reskin_contat_us

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value -> mResourceId =
                    R.drawable.vector_reskin_amenity

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value -> mResourceId =
                    R.drawable.vector_reskin_rentable_item

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value -> mResourceId =
                    R.drawable.vector_reskin_document

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value -> mResourceId =
                    R.drawable.vector_reskin_services

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.HOME_CONTROL_QUICK_LINK.value -> mResourceId =
                    R.drawable.vector_reskin_ha

                PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value -> mResourceId =
                    R.drawable.vector_insurance_umbrella
            }
        }

        return mResourceId
    }

    fun checkAnnouncementArgumentIsNotNull(communityAnnouncementModel: CommunityAnnouncementModel?): Boolean {
        return communityAnnouncementModel != null
    }

    /**
     * Returns false for a null model, a null list or an empty list, and true only when at least
     * one announcement is present.
     */
    fun checkAnnouncementDataIsNotNull(communityAnnouncementViewModel: CommunityAnnouncementModel?): Boolean {
        return if (communityAnnouncementViewModel?.communityAnnouncementList.isNullOrEmpty()) false else true
    }

    /**
     * Delegates to the top-level helper of the same name in the common package; the full
     * qualification avoids calling this member recursively.
     */
    fun isStringNullOrEmpty(strData: String?): Boolean {
        return com.zaldevex.residentportal.common.isStringNullOrEmpty(strData)
    }

    @get:JvmName("announcementData") val announcementData: MutableLiveData<Any> get() = getAnnouncementData()
    /**
     * Posts with a null body; the announcement list arrives in the returned LiveData.
     */
    fun getAnnouncementData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mGetAnnouncementList =
            GetAnnouncementList(
                getApplication<Application>(),
                null,
                "post",
                mutableResponse
            )
        mGetAnnouncementList.requestApi()
        return mutableResponse
    }

    /**
     * A null or blank input, a null result from DateTimeUtil or any exception while formatting all
     * give "", so the caller never receives null or an exception.
     */
    fun getStartDateTime(strStartDate: String?): String {
        val mStartDateTime: String
        if (strStartDate.isNullOrBlank()) {
            mStartDateTime = ""
        } else {
            mStartDateTime = try {
                DateTimeUtil.getFormattedDateTime(strStartDate, "MMM d, yyyy @ h:mm a") ?: ""
            } catch (e: Exception) {
                ""
            }
        }
        return mStartDateTime
    }

    /**
     * Like the other JvmName properties, each read starts a new events request.
     */
    @get:JvmName("eventsListWithSettingsAPI") val eventsListWithSettingsAPI: MutableLiveData<Any> get() = getEventsListWithSettingsAPI()
    fun getEventsListWithSettingsAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mEventsListWithSettingsRepository = EventsListWithSettingsRepository(
            getApplication<Application>(), null, "get", mutableResponse
        )
        mEventsListWithSettingsRepository.requestApi()
        return mutableResponse
    }

    /**
     * Each read rebuilds the value from ProductPermissionSetting.instance.
     */
    @get:JvmName("communityTabList") val communityTabList: MutableList<CommunityFeed_> get() = getCommunityTabList()
    /**
     * Falls back to an empty list when no ProductPermissionSetting instance exists, so callers
     * never receive null.
     */
    fun getCommunityTabList() : MutableList<CommunityFeed_>{
        var communityFeedList : MutableList<CommunityFeed_> = mutableListOf()

        ProductPermissionSetting.instance?.let {
            communityFeedList = it.mCommunityFeedList
        }

        return communityFeedList
    }

    fun generateAlertData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mGenerateBannerMessages = GenerateAlertsRepository(
            getApplication<Application>(), "post", mutableResponse
        )
        mGenerateBannerMessages.requestApi()
        return mutableResponse
    }

    /**
     * The days value is handed to the repository unchanged as the window for the alert list.
     */
    fun getAlertListData(days: Int): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mAlertListRepository = AlertListRepository(
            getApplication<Application>(), "get", mutableResponse, days
        )
        mAlertListRepository.requestApi()
        return mutableResponse
    }

    /**
     * Returns true for a null model, a null totalBalance, or a totalBalance that equals "0",
     * "0.00" or "" exactly, or starts with "-". The test compares text, so a value such as "0.000"
     * has no leading minus and returns false.
     */
    fun isLeaseBalanceZeroOrNegative(leaseBalance: LeaseBalance?): Boolean {
        return if (leaseBalance == null) {
            true
        } else {
            leaseBalance.let {
                if ((it.totalBalance != null)) {
                    if ((it.totalBalance == "0") || (it.totalBalance == "0.00") || (it.totalBalance == "")) {
                        true
                    } else it.totalBalance?.startsWith("-") ?: false
                } else {
                    true
                }
            }
        }
    }

    /**
     * The JSON array of selected message ids is passed to the repository as the body of the
     * dismiss request.
     */
    fun alertsDismiss(selectedMessagesId: JSONArray): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mAlertsDismissRepository = AlertsDismissRepository(
            getApplication<Application>(), "post", mutableResponse, selectedMessagesId
        )
        mAlertsDismissRepository.requestApi()
        return mutableResponse
    }

    /**
     * Declared to throw JSONException so Java callers must handle a failure while the request body
     * is built.
     */
    @Throws(JSONException::class)
    fun createPublicTokenAPI(paymentMethodId: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val repository = CreatePublicTokenRespository(
            getApplication<Application>(), paymentMethodId, "post", mutableResponse
        )
        repository.requestApi()
        return mutableResponse
    }

    /**
     * The tag picks the endpoint: "tag_microdeposit" requests the micro-deposit token and
     * "tag_relink" the relink token. Any other tag, including null, starts no request, and the
     * returned LiveData then never receives a value.
     */
    fun callRelinkOrMicroDepositTokenAPI(
        paymentMethodId: String?, tag: String?
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mPlaidLinkTokenRepository = PlaidLinkTokenRepository(
            cApp, paymentMethodId, "post", mutableResponse
        )
        if (tag == "tag_microdeposit") {
            mPlaidLinkTokenRepository.requestMicroDepositApi()
        } else if (tag == "tag_relink") {
            mPlaidLinkTokenRepository.requestRelinkApi()
        }
        return mutableResponse
    }

    /**
     * customerPlaidItem must not be null; the !! throws before any request is made.
     */
    fun savePlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mCustomerPlaidItemSaveRepository = CustomerPlaidItemSaveRepository(
            getApplication<Application>(), customerPlaidItem!!, "post", mutableResponse
        )
        mCustomerPlaidItemSaveRepository.requestRelinkSaveApi()
        return mutableResponse
    }

    /**
     * With link data it converts the success result through CommonUtilityHelper; without it, it
     * returns an empty CustomerPlaidItem instead of null.
     */
    fun parseRelinkedPlaidItemData(linkOptions: LinkSuccess? = null): CustomerPlaidItem? {
        return if (linkOptions != null) {
            CommonUtilityHelper.getRelinkPlaidItemData(linkOptions)
        } else {
            CustomerPlaidItem()
        }
    }

    fun fetchPaymentSettingsData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mGetPaymentSettingsRepository = GetPaymentSettingsRepository(getApplication<Application>(), mutableResponse)
        mGetPaymentSettingsRepository.requestApi()
        return mutableResponse
    }

    /**
     * A null description returns an empty Spanned; otherwise the HTML is converted first so the
     * 150 limit counts visible characters, not markup.
     */
    fun getHtmlDescription(strDescription: String?): Spanned {
        return try {
            if (strDescription != null) {
                val spannedText: Spanned = HtmlStringUtils.fromHtml(strDescription)
                if (spannedText.length > 150) {
                    // Any text longer than 150 characters is cut at index 150 and ends with
                    // "...". Any exception raised while parsing or
                    // editing falls back to an empty Spanned instead of propagating.
                    val ssb = SpannableStringBuilder(HtmlStringUtils.fromHtml(strDescription))
                    ssb.replace(150, ssb.length, "...")
                    ssb
                } else {
                    HtmlStringUtils.fromHtml(strDescription)
                }
            } else {
                SpannableString("")
            }
        } catch (e: Exception) {
            SpannableString("")
        }
    }

    /**
     * A null repository starts nothing, and the returned LiveData never receives a value.
     */
    fun callCommunityAccessProvidersApi(communityAccessRepository : CommunityAccessRepository?) : MutableLiveData<Any>{
        mutableResponse = MutableLiveData()
        // The callback writes to this local reference, so a later request that reassigns
        // mutableResponse cannot redirect this result to another observer.
        val liveData = mutableResponse
        // postValue is used because the callback may run off the main thread. A response carrying
        // both result and error posts both, and the observer then sees the last value posted.
        communityAccessRepository?.getCommunityAccessProviders { response, error ->
            response?.let {
                it.response.result?.let { result ->
                    liveData.postValue(CommunityAccessViewModel.GetCommunityDoorsOperation.GetCommuntiyAccessProvidersSuccess(result))
                }

                it.response.error?.let { errorModel ->
                    liveData.postValue(CommunityAccessViewModel.GetCommunityDoorsOperation.GetAPIError(errorModel.message))
                }
            }

            error?.let {
                liveData.postValue(CommunityAccessViewModel.GetCommunityDoorsOperation.GetServerError(it.message))
            }
        }

        return liveData
    }

    /**
     * Matches on the raw id field, while the flex check below uses idValue; a null or empty list
     * returns false.
     */
    fun isHomeControlRecordAlreadyPresentInList(communityQuickLinks : MutableList<QuickLink>?) : Boolean{
        return if(communityQuickLinks.isNullOrEmpty()){
            false
        }else{
            val homeControlQuickLinkModelObject = communityQuickLinks.firstOrNull { it.id == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.HOME_CONTROL_QUICK_LINK.value }
            homeControlQuickLinkModelObject != null
        }
    }

    /**
     * A null or empty list returns false; otherwise true when any entry's idValue equals the flex
     * split-rent module id.
     */
    fun isFlexQuickLinkRecordAlreadyPresentInList(communityQuickLinks : MutableList<QuickLink>?) : Boolean{
        return if(communityQuickLinks.isNullOrEmpty()){
            false
        }else{
            communityQuickLinks.any { it.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FLEX_SPLIT_RENT_QUICK_LINK.value }
        }
    }

    /**
     * Both flags must be non-null, or the result is false. A smart unit or enabled community
     * access returns false. Only when both flags are false does setting.status decide, and a null
     * setting gives false.
     */
    fun returnTrueIfNeedsToOpenStratisUrlInBrowser(isSmartUnit: Boolean?,
                                                  isCommunityAccessEnabled : Boolean?,
                                                  setting : GetCommunityAccessProvidersSettings?) : Boolean{

        if(isSmartUnit == null){
            return false
        }

        if(isCommunityAccessEnabled == null){
            return false
        }

        return if(isSmartUnit){
            return false
        }else{
            if(isCommunityAccessEnabled){
                return false
            } else{
                if(setting == null){
                    false
                }else{
                    setting.status
                }
            }
        }
    }

    /**
     * Shares its null handling and final setting.status fallback with the method above but is true
     * for smart units or enabled community access. For example, isSmartUnit false,
     * isCommunityAccessEnabled false and a status of true gives true here and true above. With
     * isSmartUnit true this method returns true while the one above returns false.
     */
    fun returnTrueIfNeedsToAddHomeControlTile(isSmartUnit: Boolean?,
                                              isCommunityAccessEnabled : Boolean?,
                                              setting : GetCommunityAccessProvidersSettings?) : Boolean{

        if(isSmartUnit == null){
            return false
        }

        if(isCommunityAccessEnabled == null){
            return false
        }

        return if(isSmartUnit){
            true
        }else{
            if(isCommunityAccessEnabled){
                true
            } else{
                if(setting == null){
                    false
                }else{
                    setting.status
                }
            }
        }
    }

    /**
     * The title comes from CommonUtilityHelper instead of the server, and the link is created
     * already enabled so it can be added to the quick link list directly.
     */
    fun createAndGetHomeControlQuickLinkModelObject() : QuickLink{
        return QuickLink().also {
            it.id = AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.HOME_CONTROL_QUICK_LINK.value
            it.title = CommonUtilityHelper.getSmartUnitAndCommunityAccessString()
            it.isEnabled = true
        }
    }

    /**
     * The id matches what isFlexQuickLinkRecordAlreadyPresentInList and
     * moveFlexQuickLinkToFrontIfPresent look for, so a link built here is found by both.
     */
    fun createAndGetFlexQuickLinkModelObject() : QuickLink{
        return QuickLink().also {
            it.id = AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FLEX_SPLIT_RENT_QUICK_LINK.value
            it.title = getString(R.string.lbl_pay_rent_on_your_schedule)
            it.isEnabled = true
        }
    }

    /**
     * Changes the list in place and keeps the order of the other links. For example, [A, B, Flex]
     * becomes [Flex, A, B].
     */
    fun moveFlexQuickLinkToFrontIfPresent(communityQuickLinks: ArrayList<QuickLink>) {
        val index = communityQuickLinks.indexOfFirst {
            it.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FLEX_SPLIT_RENT_QUICK_LINK.value
        }

        // An index of -1 means the link is absent and 0 means it is already first; both leave the
        // list untouched.
        if (index > 0) {
            // move to index 0 (front)
            val item = communityQuickLinks.removeAt(index)
            communityQuickLinks.add(0, item)
        }
    }

    /**
     * Returns true for a null or blank status and for "future" or "past" compared after trimming
     * and ignoring case, such as " Past "; any other status returns false.
     */
    fun returnFalseIfLeaseStatusIsNotFutureOrPast(leaseStatus : String?) : Boolean{
        return if(leaseStatus.isNullOrBlank()){
            true
        }else{
            if(leaseStatus.trim().equals("future", ignoreCase = true) ||
                leaseStatus.trim().equals("past", ignoreCase = true)){
                true
            }else{
                false
            }
        }
    }

    /**
     * A null announcement gives false, otherwise the model's isPinned is returned as is, which may
     * itself be null.
     */
    fun returnTrueIfAnnouncementIsPinned(announcement : Announcement?) : Boolean?{
        return if(announcement == null){
            false
        }else{
            announcement.isPinned
        }
    }

    /**
     * Requests the feed together with its settings; the custom ad getters below read from the
     * response this call produces.
     */
    fun getFeedWithSettingsData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val mGetFeedListRepository = GetFeedWithSettingsRepository(getApplication<Application>(), null, "get", mutableResponse)
        mGetFeedListRepository.requestApi()
        return mutableResponse
    }

    /**
     * A null setting yields ""; otherwise the HTML custom text is converted to a plain string by
     * CommonUtilityHelper.
     */
    fun getFeedCustomText(settingModel : FeedSettingModel?): String {
        return if(settingModel == null){
            ""
        } else{
            CommonUtilityHelper.getStringFromHtmlText(settingModel.customTextValue)
        }
    }

    /**
     * Only ad types 1 and 2 pass through as "1" or "2". Any other value yields "", including a
     * null type, whose toString gives the text "null".
     */
    fun getCustomAddType(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val adType = feedWithSettingsModelResponse.settings?.customAd?.adTypeIntValue

            val adTypeSting = adType.toString()

            if(isValidString(adTypeSting)){
                if (adTypeSting == "1"){
                    "1"
                }else if(adTypeSting == "2"){
                    "2"
                } else{
                    ""
                }
            } else{
                ""
            }
        }
    }

    /**
     * True only when the ad visibility is explicitly true; a null response, settings, ad or flag
     * gives false.
     */
    fun returnTrueIfShowCustomAdd(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : Boolean?{
        return if(feedWithSettingsModelResponse == null){
            false
        }else{
            val addVisibilityValue = feedWithSettingsModelResponse.settings?.customAd?.adVisibleBooleanValue

            return addVisibilityValue == true
        }
    }

    /**
     * Each custom ad getter from here on follows the same pattern. A null response, a missing
     * settings or customAd object, or a value that fails isValidString returns "", so views can
     * bind the result without null checks.
     */
    fun getCustomAddImageURL(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddImageURL = feedWithSettingsModelResponse.settings?.customAd?.imageURLStringValue

            return if(isValidString(customAddImageURL)){
                customAddImageURL!!
            }else{
                ""
            }
        }
    }

    /**
     * The link URL is returned unchanged; callers decide how to open it.
     */
    fun getCustomAddLinkURL(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddLinkURL = feedWithSettingsModelResponse.settings?.customAd?.linkURLStringValue

            return if(isValidString(customAddLinkURL)){
                customAddLinkURL!!
            }else{
                ""
            }
        }
    }

    fun getCustomAddTitle(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddTitle = feedWithSettingsModelResponse.settings?.customAd?.titleStringValue

            return if(isValidString(customAddTitle)){
                customAddTitle!!
            }else{
                ""
            }
        }
    }

    /**
     * Colors are returned as the raw strings from the settings; parsing them into color values is
     * left to the caller.
     */
    fun getCustomAddTitleTextColor(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddTitleTextColor = feedWithSettingsModelResponse.settings?.customAd?.titleTextColorStringValue
            return if(isValidString(customAddTitleTextColor)){
                customAddTitleTextColor!!
            }else{
                ""
            }
        }
    }

    fun getCustomAddTitleBackgroundColor(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddTitleBackgroundColor = feedWithSettingsModelResponse.settings?.customAd?.titleBackgroundColorStringValue
            return if(isValidString(customAddTitleBackgroundColor)){
                customAddTitleBackgroundColor!!
            }else{
                ""
            }
        }
    }

    fun getCustomAddBodyText(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddBodyText = feedWithSettingsModelResponse.settings?.customAd?.bodyTextStringValue
            return if(isValidString(customAddBodyText)){
                customAddBodyText!!
            }else{
                ""
            }
        }
    }

    fun getCustomAddBodyTextColor(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddBodyTextColor = feedWithSettingsModelResponse.settings?.customAd?.bodyTextColorStringValue
            return if(isValidString(customAddBodyTextColor)){
                customAddBodyTextColor!!
            }else{
                ""
            }
        }
    }

    fun getCustomAddBodyBackgroundColor(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddBodyBackgroundColor = feedWithSettingsModelResponse.settings?.customAd?.bodyBackgroundColorStringValue
            return if(isValidString(customAddBodyBackgroundColor)){
                customAddBodyBackgroundColor!!
            }else{
                ""
            }
        }
    }

    fun getCustomAddLinkText(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddLinkText = feedWithSettingsModelResponse.settings?.customAd?.linkTextStringValue
            return if(isValidString(customAddLinkText)){
                customAddLinkText!!
            }else{
                ""
            }
        }
    }

    fun getCustomAddLinkTextColor(feedWithSettingsModelResponse : FeedWithSettingsModelResponse?) : String{
        return if(feedWithSettingsModelResponse == null){
            ""
        }else{
            val customAddLinkTextColor = feedWithSettingsModelResponse.settings?.customAd?.linkTextColorStringValue
            return if(isValidString(customAddLinkTextColor)){
                customAddLinkTextColor!!
            }else{
                ""
            }
        }
    }

    fun returnTrueIfDarkModeEnabled() : Boolean{
        return ThemeHelper.isDarkThemeEnabled()
    }

    /**
     * Insurance and flex links take their titles from local string resources, the insurance one
     * chosen by ReplaceLeaseAndRentHelper. Every other link keeps the title from the server, and a
     * null link returns null.
     */
    fun getQuickLinkTitleAccordingToModule(quickLink : QuickLink?) : String?{
        return if(quickLink == null){
            null
        } else{
            if(quickLink.idValue == PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value
               ){
                getString(ReplaceLeaseAndRentHelper.getInsuranceStringResourceId())
            }else if(quickLink.idValue == PRODUCT_PERMISSION_MODULE_ID_MAPPING.FLEX_SPLIT_RENT_QUICK_LINK.value){
                getString(R.string.lbl_pay_rent_on_your_schedule)
            } else{
                quickLink.titleValue
            }
        }
    }

    /**
     * An id that fails isValidString returns null before any search. Otherwise the first
     * announcement whose idStringValue equals the id is returned, and a null model or list also
     * gives null.
     */
    fun getAnnouncementFromAnnouncementId(announcements: CommunityAnnouncementModel?, announcementId : String?) : Announcement?{
        val isValidString = isValidString(announcementId)

        if(!isValidString){
            return null
        }

        return announcements?.list?.firstOrNull {
            it.idStringValue == announcementId
        }
    }

    /**
     * Recomputed on every read from the profile held in LiveDataHolder, joining first and last
     * name with one space; with no profile loaded it is "".
     */
    val fullName: String
        get() {
        val mProfileResponseModel = LiveDataHolder.getInstance().mProfileResponseModel
        return if (mProfileResponseModel != null) {
            mProfileResponseModel.firstNameValue + " " + mProfileResponseModel.lastNameValue
        } else {
            ""
        }
    }

    /**
     * Counts whole days from today, taken in the zone reported by the API, to a fixed date parsed
     * with the dd-MM-yyyy pattern. The result turns negative once that date has passed.
     */
    fun getRemainingDays(): Long {

        val today = LocalDate.now(ZoneId.of(DateTimeUtil.zoneIdStringFromApi))

        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val futureDate = LocalDate.parse("14-05-2026", formatter)

        return ChronoUnit.DAYS.between(today, futureDate);
    }

    /**
     * Shows the banner again once a full day has elapsed since it was closed. For example, closed
     * 23 hours ago gives false and closed 24 hours ago gives true; if the device clock is set back
     * before the close time, the difference is negative and the banner stays hidden.
     */
    fun shouldShowOSBanner(): Boolean {
        val closeTime = PreferenceHelper.getBannerCloseTime()

        if (closeTime == 0L) return true // never closed

        val currentTime = System.currentTimeMillis()
        val diff = currentTime - closeTime

        val millisInDay = 1000L * 60 * 60 * 24 // 24 hours

        return diff >= millisInDay
    }

    /**
     * Requires ProductPermissionSetting.instance to be set; with none, the !! throws.
     */
    fun isHomeBodyBannerEnabled(): Boolean {
        return ProductPermissionSetting.instance!!.isShowHomeBodyBanner
    }
}
