/*
 * Backs the dashboard screen by starting network requests, reading locally stored data and
 * deciding which alerts to show. Most request methods follow one pattern: put a new
 * MutableLiveData in the inherited mutableResponse field, pass it to a repository that fills it,
 * and return it to the caller. Because each call replaces that field, the field holds only the
 * latest request's holder, so callers must observe the holder they were given. Property, lease and
 * credential data come from DatabaseRepository, and alert visibility comes from the
 * ProductPermissionSetting singleton. stratisSettingsLiveData is the only long-lived stream here.
 */
package com.zaldevex.residentportal.modules.dashboard.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.entratamation.dashboard.StratisSettingResult
import com.zaldevex.residentportal.modules.entratamation.dashboard.StratisSettings
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel
import com.zaldevex.residentportal.repositories.GetUserIntegrationAPIRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetScheduledChargesTotalRepository
import com.zaldevex.residentportal.repositories.entratamation.devicelist.DeviceListRepository
import com.zaldevex.residentportal.repositories.flex_token.GetFlexTokenRepository
import com.zaldevex.residentportal.repositories.homebodyTransition.GetHomebodyTransitionScreenDataRepository
import com.zaldevex.residentportal.repositories.messages.AlertListRepository
import com.zaldevex.residentportal.repositories.messages.AlertsCountRepository
import com.zaldevex.residentportal.repositories.officeinfo.GetContactInfoWithSettingsRepository
import com.zaldevex.residentportal.repositories.plaid.CancelIBTPaymentRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardViewModel(val app: Application) : BaseAndroidViewModel(app) {

    /**
     * Written only by getStratisSettings through postValue, so it stays empty until a result
     * arrives, and observers receive each value on the main thread.
     */
    var stratisSettingsLiveData: MutableLiveData<StratisSettingResult> = MutableLiveData()

    fun getScheduledChargeAmount(): MutableLiveData<Any?> {
        // A new holder on each call means that an observer of an earlier call's holder never
        // receives this response.
        mutableResponse = MutableLiveData()
        GetScheduledChargesTotalRepository(getApplication(), "get", mutableResponse)
            .requestApi()
        return mutableResponse
    }

    fun callAndGetOfficeInfoApi(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        // The null second argument is passed as is to the repository constructor.
        GetContactInfoWithSettingsRepository(getApplication(), null, "get", mutableResponse).requestApi()
        return mutableResponse
    }

    /*Fetch all saved properties*/
    fun fetchProperties(): LiveData<List<PropertyEntity>>?  {
        // A new repository is built on every call, and the LiveData it returns may be null, as the
        // nullable return type allows.
        val dbRepository = DatabaseRepository(getApplication())
        return dbRepository.fetchProperties()
    }

    /*Fetch the saved leases of the given property*/
    fun fetchLeasesByPropertyId(propertyId: Int): LiveData<List<LeaseEntity>>?  {
        val dbRepository = DatabaseRepository(getApplication())
        return dbRepository.fetchLeasesByPropertyId(propertyId)
    }

    fun fetchHomebodyTransitionScreenData(
        cid: String?,
        propertyId: String?
    ): MutableLiveData<Any?> {
        // Both ids must be non-null for a request to be made.
        return if (cid != null && propertyId != null) {
            mutableResponse = MutableLiveData<Any?>()
            GetHomebodyTransitionScreenDataRepository(
                getApplication(),
                mutableResponse
            ).requestApi(
                cid,
                propertyId
            )
            mutableResponse
        } else {
            // When either id is null, no request starts and mutableResponse is left untouched. The
            // caller gets a holder that nothing in this class ever sets.
            MutableLiveData()
        }
    }

    fun getStratisSettings() {
        // The callback's error parameter is not read. Only a non-null result inside a non-null
        // response is posted, so a failed or empty reply leaves the previous value in place.
        DeviceListRepository(getApplication()).getStratisSettings { response: StratisSettings?, error: VolleyError? ->
            if (response != null) {
                response.response?.result?.let {
                    stratisSettingsLiveData.postValue(it)
                }
                response.response?.error?.let {
                }
            }
        }
    }

    fun clearDbForCredentials() {
        // The database work runs on the IO dispatcher so it stays off the main thread. The token
        // is cleared for the stored username before the BMX credentials are cleaned, and the
        // in-memory token is reset last.
        viewModelScope.launch(Dispatchers.IO) {
            val dbRepository = DatabaseRepository(getApplication())
            val credentials = dbRepository.fetchCredentials()
            val username = credentials?.username
            // This needs saved credentials with a username, because the !! throws inside the
            // coroutine when either is null.
            dbRepository.updateAuthTokenByUsername(username!!, null)
            dbRepository.cleanBMXCredentials(username)
            LiveDataHolder.getInstance().mAuthToken = ""
        }
    }

    fun alertsUnreadCount(includeMessages: Boolean): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        // includeMessages and the holder are passed to the repository, which decides what the
        // count covers.
        AlertsCountRepository(getApplication(), "get", mutableResponse,includeMessages).requestApi()
        return mutableResponse
    }
    fun getBadgeColor(
        context: Context,
        itemId: Int?,
        isItemChecked: Boolean,
        isNavigationItemSelected: Boolean
    ): Int? {
        // The selected badge colour needs two things together: the item is checked or selected,
        // and the item is the messages tab. For example, the messages tab with only
        // isNavigationItemSelected true gets the selected colour, while any other tab always gets
        // the unselected one.
        return if (isItemChecked || isNavigationItemSelected) {
            if (itemId != null && itemId == AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value) context.getThemeColor(R.attr.colorBadgeBackgroundSelected) else context.getThemeColor(R.attr.colorBadgeBackgroundUnselected)
        } else {
            context.getThemeColor(R.attr.colorBadgeBackgroundUnselected)
        }
    }

    fun requestGetUserIntegrationAPI(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        GetUserIntegrationAPIRepository(
            getApplication<Application>(),
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }
    fun fetchAlertListData(days:Int): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        // days is passed unchanged to the repository to bound the alert list request.
        AlertListRepository(getApplication(), "get", mutableResponse,days).requestApi()
        return mutableResponse
    }

    fun callCancelIBTPaymentApi(arPaymentId: String?): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        // When the payment id is not a valid string, no request is made and the caller gets a
        // holder that stays empty.
        if(isValidString(arPaymentId)) {
            CancelIBTPaymentRepository(
                getApplication<Application>(),
                "post",
                arPaymentId,
                mutableResponse
            ).requestApi()
        }
        return mutableResponse
    }

    /**
     * Updates isEnable, callDismissAlertApi and actionTitle on the passed-in models in place,
     * then returns a new filtered list. A null input gives null. Alert types not listed in the
     * when keep whatever isEnable they already had.
     */
    fun getFilteredAlertList(alerList: List<AlertsModel>?): List<AlertsModel>? {
        // The permission snapshot is read once and applied to every alert in the loop.
        val productPermissionSetting = ProductPermissionSetting.getInstance()
        // callDismissAlertApi is only ever set to true here and never cleared, so an alert keeps
        // any true value it already had.
        alerList?.forEach {
            when(it.alertTypeId) {
                AppConstants.AlertType.LATE_RENT.value -> {
                    it.isEnable = productPermissionSetting.isResidentPay
                }
                AppConstants.AlertType.INSPECTION.value -> {
                    it.isEnable = productPermissionSetting.isInspection
                }
                AppConstants.AlertType.PARCEL.value -> {
                    it.isEnable = true
                    it.callDismissAlertApi = true
                    // The dismiss title replaces actionTitle only when messaging is off. When
                    // messaging is on, the existing title stays.
                    if (!productPermissionSetting.isMessages) {
                        it.actionTitle = getString(R.string.dismiss)
                    }
                }
                AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value -> {
                    it.isEnable = true
                    it.callDismissAlertApi = true
                }
                AppConstants.AlertType.OPT_IN_SMS.value -> {
                    it.isEnable = true
                    it.callDismissAlertApi = true
                }
                AppConstants.AlertType.SCHEDULED_CHARGE.value -> {
                    it.isEnable = productPermissionSetting.isResidentPay
                    it.callDismissAlertApi = true
                }
                AppConstants.AlertType.AR_PAYMENT_RETURN.value -> {
                    // Either resident pay or ledger access is enough to enable this type, as with
                    // ROOMMATE_PAYMENT.
                    it.isEnable = productPermissionSetting.isResidentPay || productPermissionSetting.isShowLedger
                    it.callDismissAlertApi = true
                }
                AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value -> {
                    it.isEnable = productPermissionSetting.isResidentPay
                    it.callDismissAlertApi = true
                }
                AppConstants.AlertType.ROOMMATE_PAYMENT.value -> {
                    it.isEnable = productPermissionSetting.isResidentPay || productPermissionSetting.isShowLedger
                    it.callDismissAlertApi = true
                }
                AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value -> {
                    it.isEnable = productPermissionSetting.isResidentPay
                }
                AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value -> {
                    // This needs both resident pay and a payment setting that explicitly returns
                    // true. A null paymentSettings makes the comparison false, so the alert is
                    // disabled.
                    it.isEnable = productPermissionSetting.isResidentPay && LiveDataHolder.getInstance().paymentSettings?.plaidAccountVerification() == true
                }
                AppConstants.AlertType.DOCUMENT.value -> {
                    it.isEnable =  productPermissionSetting.isDocuments
                }
                AppConstants.AlertType.SIGN_LEASE.value -> {
                    it.isEnable =  productPermissionSetting.isDocuments
                }
                AppConstants.AlertType.RENEWAL_OFFER.value -> {
                    it.isEnable = true
                }
                AppConstants.AlertType.ESIGN.value -> {
                    it.isEnable =  productPermissionSetting.isDocuments
                }
                AppConstants.AlertType.RATING_AND_REVIEW.value -> {
                    it.isEnable =  productPermissionSetting.isRatingsAndReviews
                    it.callDismissAlertApi = true
                }
                AppConstants.AlertType.MOVE_IN_CHECKLIST.value -> {
                    it.isEnable =  productPermissionSetting.isMoveInChecklist
                }
                AppConstants.AlertType.MOVE_OUT_CHECKLIST.value -> {
                    it.isEnable =  productPermissionSetting.isMoveOutChecklist
                }
                AppConstants.AlertType.SCHEDULED_MOVEIN.value -> {
                    it.isEnable =  productPermissionSetting.isMoveInSchedular
                    it.callDismissAlertApi = true
                }
                AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.value -> {
                    it.isEnable =  true
                    it.callDismissAlertApi = true
                }
                // The three micro-deposit types share one branch: they are always enabled and
                // always dismissible through the API.
                AppConstants.AlertType.CONFIRM_MICRO_DEPOSITS.value,
                AppConstants.AlertType.MICRO_DEPOSITS_DEPOSITED.value,
                AppConstants.AlertType.MICRO_DEPOSITS_RESERVED_EVENT.value -> {
                    it.isEnable = true
                    it.callDismissAlertApi = true
                }
                AppConstants.AlertType.INFORMATION_VERIFICATION.value -> {
                    it.isEnable =  productPermissionSetting.isResidentPay
                }
            }
        }

        // An alert survives only if it is enabled, its type is supported, and it is not already
        // dismissed. For example, a SCHEDULED_CHARGE alert is dropped when isResidentPay is false,
        // even though it was marked dismissible.
        return alerList?.filter {
            it.isEnable && CommonUtilityHelper.isAlertTypeIdSupported(it.alertTypeId)
                    && it.parseDismissedAlerts().not()
        }
    }

    fun callGetFlexTokenApi(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        // Same holder pattern as the other request methods: the returned holder receives the flex
        // token response.
        GetFlexTokenRepository(getApplication<Application>(), "get", mutableResponse).requestApi()
        return mutableResponse
    }
}
