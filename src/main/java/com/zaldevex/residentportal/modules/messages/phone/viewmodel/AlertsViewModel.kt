/*
 * Gives the alerts screen one call per backend operation. Each request method puts a new
 * MutableLiveData in the inherited mutableResponse, hands it to a freshly built repository, starts
 * the request and returns that same instance for the caller to observe. Because the field is
 * overwritten on every call, the view model holds only the latest request's LiveData, while
 * earlier callers keep their own references. Deleting and dismissing alerts first clear the alert
 * module's cached API data. getFilteredAlertList sets each alert's enabled and dismiss flags from
 * the ProductPermissionSetting singleton and payment settings, then drops alerts that are
 * disabled, unsupported or already dismissed.
 */
package com.zaldevex.residentportal.modules.messages.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.repositories.messages.AlertListRepository
import com.zaldevex.residentportal.repositories.messages.AlertsCountRepository
import com.zaldevex.residentportal.repositories.messages.AlertsDismissRepository
import com.zaldevex.residentportal.repositories.messages.DeleteAlertRepository
import com.zaldevex.residentportal.repositories.messages.GenerateAlertsRepository
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CreatePublicTokenRespository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONArray
import org.json.JSONException

/**
 * cApp is kept as a property because callRelinkOrMicroDepositTokenAPI passes it straight to its
 * repository, while every other method uses getApplication().
 */
class AlertsViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    /**
     * days goes to the repository unchanged. A new LiveData is made per call, so observers of an
     * earlier call are not fed by this request.
     */
    fun fetchAlertListData(days: Int): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        AlertListRepository(
            getApplication(),
            "get",
            mutableResponse,
            days
        ).requestApi()
        return mutableResponse
    }

    /**
     * includeMessages is passed through unchanged. The count arrives later in the returned
     * LiveData, not as a return value.
     */
    fun alertsUnreadCount(includeMessages: Boolean): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        AlertsCountRepository(
            getApplication(),
            "get",
            mutableResponse,
            includeMessages
        ).requestApi()
        return mutableResponse
    }

    fun deleteAlertData(selectedMessagesId: ArrayList<Int>): MutableLiveData<Any> {
        // The cache is cleared before the delete request, so a later alert request cannot be
        // served from data cached before the change.
        clearAlertApiData()
        mutableResponse = MutableLiveData()
        DeleteAlertRepository(
            getApplication(),
            "post",
            mutableResponse,
            selectedMessagesId
        ).requestApi()
        return mutableResponse
    }

    fun alertsDismiss(selectedMessagesId: JSONArray): MutableLiveData<Any> {
        // This clears the cache the same way deleteAlertData does. Here the ids arrive as a
        // JSONArray rather than a list and are passed through as given.
        clearAlertApiData()
        mutableResponse = MutableLiveData()
        AlertsDismissRepository(
            getApplication(),
            "post",
            mutableResponse,
            selectedMessagesId
        ).requestApi()
        return mutableResponse
    }

    /**
     * No input beyond the LiveData is sent. Unlike delete and dismiss, this request does not clear
     * the alert cache.
     */
    fun fetchGenerateAlertData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GenerateAlertsRepository(
            getApplication(),
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * JSONException is only declared. The body builds the repository and starts its request,
     * passing paymentMethodId even when it is null.
     */
    @Throws(JSONException::class)
    fun createPublicTokenAPI(paymentMethodId: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CreatePublicTokenRespository(
            getApplication(),
            paymentMethodId,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * The tag picks the request: "tag_microdeposit" calls requestMicroDepositApi and "tag_relink"
     * calls requestRelinkApi. Any other tag, including null, starts no request, so the returned
     * LiveData gets nothing from this call.
     */
    fun callRelinkOrMicroDepositTokenAPI(
        paymentMethodId: String?,
        tag: String?
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // The repository is built before the tag is checked, so it is constructed even when no
        // request follows.
        val plaidLinkTokenRepository =
            PlaidLinkTokenRepository(
                cApp,
                paymentMethodId,
                "post",
                mutableResponse
            )
        if (tag == "tag_microdeposit") {
            plaidLinkTokenRepository.requestMicroDepositApi()
        } else if (tag == "tag_relink") {
            plaidLinkTokenRepository.requestRelinkApi()
        }

        return mutableResponse
    }

    /**
     * customerPlaidItem!! throws NullPointerException on null before any request starts.
     * parseRelinkedPlaidItemData always returns a non-null item that can be passed here.
     */
    fun savePlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CustomerPlaidItemSaveRepository(
            getApplication(),
            customerPlaidItem!!,
            "post",
            mutableResponse
        ).requestRelinkSaveApi()
        return mutableResponse
    }

    /**
     * A LinkSuccess result is converted through CommonUtilityHelper.getRelinkPlaidItemData. A null
     * input yields an empty CustomerPlaidItem() instead of null, so callers never receive null.
     */
    fun parseRelinkedPlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        linkOptions?.let {
            return CommonUtilityHelper.getRelinkPlaidItemData(linkOptions)
        } ?: run {
            return CustomerPlaidItem()
        }
    }

    /**
     * Reads the stored settings from the LiveDataHolder singleton, with no network request. As the
     * return type allows, the result may be null.
     */
    fun getPaymentSettings(): PaymentSettings? {
        return LiveDataHolder.getInstance().paymentSettings
    }

    /**
     * This is the network counterpart of getPaymentSettings. The settings come back only through
     * the returned LiveData.
     */
    fun fetchPaymentSettingsData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetPaymentSettingsRepository(getApplication(), mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * The alerts are changed in place first. The method then returns a new list of the same
     * objects, keeping only those that are enabled, supported by
     * CommonUtilityHelper.isAlertTypeIdSupported and not dismissed according to
     * parseDismissedAlerts(). A null input gives null, and an empty list gives an empty list.
     */
    fun getFilteredAlertList(
        alerList: List<AlertsModel>?,
        paymentSettings: PaymentSettings?,
    ): List<AlertsModel>? {
        val productPermissionSetting = ProductPermissionSetting.getInstance()
        // when takes the first matching branch. An alert whose type matches no branch keeps the
        // isEnable it arrived with. callDismissAlertApi is only ever set to true here, never
        // reset.
        alerList?.forEach { alert ->
            when {
                alert.alertTypeId == AppConstants.AlertType.LATE_RENT.value -> {
                    //if resident pay be false then enable be false
                    alert.isEnable = productPermissionSetting.isResidentPay
                }
                alert.alertTypeId == AppConstants.AlertType.INSPECTION.value -> {
                    //if inspection be false then enable be false
                    alert.isEnable = productPermissionSetting.isInspection
                }
                // Parcel alerts are always enabled. When messages are off, the action title is
                // swapped for the dismiss string. For example, isMessages false gives actionTitle
                // = getString(R.string.dismiss), and isMessages true leaves the received title.
                alert.alertTypeId == AppConstants.AlertType.PARCEL.value -> {
                    //if parcel alert
                    alert.isEnable = true
                    alert.callDismissAlertApi = true
                    if (!productPermissionSetting.isMessages) {
                        alert.actionTitle = getString(R.string.dismiss)
                    }
                }
                alert.alertTypeId == AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value -> {
                    //if opt out email
                    alert.isEnable = true
                    alert.callDismissAlertApi = true
                }
                alert.alertTypeId == AppConstants.AlertType.OPT_IN_SMS.value -> {
                    //if opt in sms
                    alert.isEnable = true
                    alert.callDismissAlertApi = true
                }
                alert.alertTypeId == AppConstants.AlertType.SCHEDULED_CHARGE.value -> {
                    //if resident pay be false then enable be false
                    alert.isEnable = productPermissionSetting.isResidentPay
                    alert.callDismissAlertApi = true
                }
                // Either flag is enough. For example, isResidentPay false with isShowLedger true
                // still enables the alert.
                alert.alertTypeId == AppConstants.AlertType.AR_PAYMENT_RETURN.value -> {
                    //enabled if resident pay or ledger is on
                    alert.isEnable =
                        productPermissionSetting.isResidentPay || productPermissionSetting.isShowLedger
                    alert.callDismissAlertApi = true
                }
                alert.alertTypeId == AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value -> {
                    //if resident pay be false then enable be false
                    alert.isEnable = productPermissionSetting.isResidentPay
                    alert.callDismissAlertApi = true
                }
                alert.alertTypeId == AppConstants.AlertType.ROOMMATE_PAYMENT.value -> {
                    //enabled if resident pay or ledger is on
                    alert.isEnable =
                        productPermissionSetting.isResidentPay || productPermissionSetting.isShowLedger
                    alert.callDismissAlertApi = true
                }
                alert.alertTypeId == AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value -> {
                    //if resident pay be false then enable be false
                    alert.isEnable = productPermissionSetting.isResidentPay
                }
                // paymentSettings?.plaidAccountVerification() == true is false when
                // paymentSettings is null. So with no settings the alert is disabled even when
                // isResidentPay is true.
                alert.alertTypeId == AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value -> {
                    //if resident pay and plaid account verification be true then show the relink pay alert otherwise not
                    alert.isEnable =
                        productPermissionSetting.isResidentPay && paymentSettings?.plaidAccountVerification() == true
                }
                alert.alertTypeId == AppConstants.AlertType.DOCUMENT.value -> {
                    //if Is Documents be false then enable be false
                    alert.isEnable = productPermissionSetting.isDocuments
                }
                alert.alertTypeId == AppConstants.AlertType.SIGN_LEASE.value -> {
                    //if Is Documents be false then enable be false
                    alert.isEnable = productPermissionSetting.isDocuments
                }
                // This alert is enabled without any permission check, and it is not marked for the
                // dismiss API.
                alert.alertTypeId == AppConstants.AlertType.RENEWAL_OFFER.value -> {
                    alert.isEnable = true
                }
                alert.alertTypeId == AppConstants.AlertType.ESIGN.value -> {
                    //if Is Documents be false then enable be false
                    alert.isEnable = productPermissionSetting.isDocuments
                }
                alert.alertTypeId == AppConstants.AlertType.RATING_AND_REVIEW.value -> {
                    //if Is rating and review be false then enable be false
                    alert.isEnable = productPermissionSetting.isRatingsAndReviews
                    alert.callDismissAlertApi = true
                }
                alert.alertTypeId == AppConstants.AlertType.MOVE_IN_CHECKLIST.value -> {
                    //if Is move In Checklist be false then enable be false
                    alert.isEnable = productPermissionSetting.isMoveInChecklist
                }
                alert.alertTypeId == AppConstants.AlertType.MOVE_OUT_CHECKLIST.value -> {
                    //if Is move Out Checklist be false then enable be false
                    alert.isEnable = productPermissionSetting.isMoveOutChecklist
                }
                alert.alertTypeId == AppConstants.AlertType.SCHEDULED_MOVEIN.value -> {
                    //if Is move In Schedular be false then enable be false
                    alert.isEnable = productPermissionSetting.isMoveInSchedular
                    alert.callDismissAlertApi = true
                }
                alert.alertTypeId == AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.value -> {
                    alert.isEnable = true
                    alert.callDismissAlertApi = true
                }
                // Three micro-deposit types share this branch, and each is enabled and marked for
                // the dismiss API.
                alert.alertTypeId == AppConstants.AlertType.CONFIRM_MICRO_DEPOSITS.value ||
                        alert.alertTypeId == AppConstants.AlertType.MICRO_DEPOSITS_DEPOSITED.value
                        || alert.alertTypeId == AppConstants.AlertType.MICRO_DEPOSITS_RESERVED_EVENT.value -> {
                    alert.isEnable = true
                    alert.callDismissAlertApi = true
                }
                alert.alertTypeId == AppConstants.AlertType.RENTER_INSURANCE.value -> {
                    alert.isEnable = true
                    alert.callDismissAlertApi = true
                }
                // This alert is gated only by isResidentPay. Like LATE_RENT and
                // PAUSED_SCHEDULED_PAYMENT, it is not marked for the dismiss API.
                alert.alertTypeId == AppConstants.AlertType.INFORMATION_VERIFICATION.value -> {
                    alert.isEnable = productPermissionSetting.isResidentPay
                }
                alert.alertTypeId == AppConstants.AlertType.PAYMENT_EXPIRED.value -> {
                    alert.isEnable = true
                    alert.callDismissAlertApi = true
                }
            }
        }

        // map { it } copies the list but not the alerts, so the flags set above stay on the
        // caller's objects. For example, an enabled, supported alert whose parseDismissedAlerts()
        // returns true is dropped here.
        val alertList: List<AlertsModel>? = alerList?.map { it }
                ?.filter {
                    it.isEnable &&
                            (CommonUtilityHelper.isAlertTypeIdSupported(it.alertTypeId))
                            && !it.parseDismissedAlerts()
                }
        return alertList
    }

    // remove cached api data from alert module.
    private fun clearAlertApiData() {
        ApiDebounceAndCacheHelper.clearCacheDataForAlertModule()
    }
}
