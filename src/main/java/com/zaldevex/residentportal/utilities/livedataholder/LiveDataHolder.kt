/*
 * Keeps one process-wide LiveDataHolder that screens use as a shared cache. Code reads and writes
 * its public fields directly through instance or getInstance, so a value set by one screen is seen
 * by every later reader until it is overwritten or the holder is reset. The object is created
 * lazily on first access. clearLiveDataHolderObject drops the whole object so the next access
 * starts from defaults, keeping only the FCM token. The MoneyGram payment model is the only field
 * whose reads change state, since each read clears its selection flag.
 */
package com.zaldevex.residentportal.utilities.livedataholder

import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedsListWithSettingsResponse
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import com.zaldevex.residentportal.modules.clubs.model.FilterClubModel
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentsResponseModel
import com.zaldevex.residentportal.modules.events.phone.model.EventsModel
import com.zaldevex.residentportal.modules.login.model.BrandingResponseModel
import com.zaldevex.residentportal.modules.login.model.companyLinks.CompanyLinksResponseModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissions
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.GetTimeResponseModel
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentAccountsRefreshResponse
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.modules.reservableamenties.model.Settings
import com.zaldevex.residentportal.modules.settings.model.PropertyAssociationResponseModel
import com.zaldevex.residentportal.modules.signup.model.ComplianceNotification
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccountResponseModel
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.notificationmanager.PushNotificationModel

import java.util.HashMap
import java.util.HashSet

class LiveDataHolder private constructor() {

    companion object {
        private var liveDataHolder: LiveDataHolder? = null
        /**
         * Renames the JVM getter so Java callers use instance(). Without this it would clash with
         * the explicit getInstance() below, which would otherwise have the same JVM signature.
         */
        @get:JvmName("instance")
        val instance: LiveDataHolder
            get() = liveDataHolder ?: synchronized(this) {
                liveDataHolder ?: LiveDataHolder().also { liveDataHolder = it }
            }

        fun getInstance() = instance
    }

    var mLedgerResponseModel: LedgerModel? = null
    var mContactInfoWithSettingResponseModel: ContactInfoWithSettingsModel? = null
    var mProfileResponseModel: CustomerProfileResponseModel? = null
    var mRefundAccountResponseModel: RefundAccountResponseModel? = null
    var mPaymentAccountsRefreshResponse: PaymentAccountsRefreshResponse? = null
    var mcommunityAnnouncementModel: Any? = null
    /**
     * The maintenance settings type is written with its full package because a different class
     * named Settings, used by amenitiesResponseModel, is imported.
     */
    var mMaintenanceItems: List<Items> =
        emptyList(); var mMaintenanceSettings: com.zaldevex.residentportal.modules.maintenance.phone.model.Settings? = null

    var mLocaleCodes: List<String>? = emptyList()

    var mInboxList: Any? = null

    /**
     * Maps a String key to a set of images. The HashSet drops any image that ImagePropertyModel's
     * equality treats as already present.
     */
    var mInspectionImagesData: HashMap<String, HashSet<ImagePropertyModel>> = HashMap()
    var mGetTimesResponseModel: GetTimeResponseModel? = null
    /**
     * The token, username and auth token default to empty strings rather than null.
     */
    var mFcmToken: String = ""
    var mUsername: String = ""
    var mAuthToken: String = ""
    var mClubListWithSettings: ClubsListWithSettings? = null
    var mCompanyLinks: CompanyLinksResponseModel? = null
    var mComplianceNotificationsList: List<ComplianceNotification> = listOf()
    var mPropertyAssociationResponseModel: PropertyAssociationResponseModel? = null
    var isPaymentMethodFragmentVisible = true
    var mClubsListWithSettings: Any? = null
    var mDocuemntListWithSettings: DocumentsResponseModel? = null
    var mClassifiedsListWithSettingsResponse: ClassifiedsListWithSettingsResponse? = null
    var mEventListWithSettings: Any? = null
    var mAlertsList: Any? = null
    var mClassifieldsListWithSettings: Any? = null
    var inspectionId: String = ""
    var mAlertsCount: Any? = null
    var mSubmitMaintenanceRequestModel: MaintenanceRequest? = null
    var mSubmitMaintenanceParams: Map<String, DataPart> = emptyMap()
    var paymentSettings: PaymentSettings? = null
    var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null

    var mCommunityAccessProvide: Any? = null
    var eventsModel: EventsModel? = null
    /**
     * The generated setter is renamed because the explicit setMoneyGramPaymentTypesModel below has
     * the same JVM signature. Both write the same field.
     */
    @set:JvmName("setMoneyGramPaymentTypesModelValue")
    var moneyGramPaymentTypesModel: PaymentMethodResponseModel? =
        null

    fun setMoneyGramPaymentTypesModel(model: PaymentMethodResponseModel?) {
        moneyGramPaymentTypesModel = model
    }

    /**
     * The getter is renamed so it does not clash with getMoneyGramPaymentTypesModelInstance. It
     * delegates there, so reading this property also clears the selection flag.
     */
    @get:JvmName("moneyGramPaymentTypesModelInstance")
    val moneyGramPaymentTypesModelInstance: PaymentMethodResponseModel? get() = getMoneyGramPaymentTypesModelInstance()

    var availablePaymentTypesModel: AvailablePaymentTypesModel? = null
    var mIsHideConvenienceFeesFromPaymentMethod: Boolean = false
    var mPaymentMethodModelToShowInMonthlyAutoPayment: Any? = null

    var mProfileResponseWithSettingsModel: CustomerProfileWithSettingsResponseModel? = null
    var brandingResponseModel: BrandingResponseModel? = null
    var amenitiesResponseModel: Settings? = null
    var mProductPermissions: ProductPermissions? = null
    var isDeepLinkFlow: Boolean = false
    var mPushNotificationModel: PushNotificationModel? = null
    var mFilteredClubList: List<FilterClubModel> = listOf()


    // Resets the singleton but carries the FCM token over to the new instance.
    fun clearLiveDataHolderObject() {
        // The token is read into a local before the static field is nulled. It is then written
        // through instance rather than this, because this object is the one being discarded, and
        // the instance call creates the fresh holder. Callers still holding the old reference keep
        // its stale fields.
        val tempFCMToken = mFcmToken
        liveDataHolder = null
        instance.mFcmToken = tempFCMToken
    }

    /**
     * Sets isSelected to false on the stored model before returning it. Every read therefore hands
     * back an unselected model and undoes a selection made on an earlier result, since the same
     * reference is returned. When nothing is stored, it returns null.
     */
    fun getMoneyGramPaymentTypesModelInstance(): PaymentMethodResponseModel? {
        moneyGramPaymentTypesModel?.isSelected = false
        return moneyGramPaymentTypesModel
    }
}
