/*
 * Backs the notification settings screen. Its request methods start repository calls that post
 * into a new MutableLiveData each time, and it groups the flat settings list while setting
 * visibility flags. It builds JSONArray save payloads for whole groups or single toggles, and push
 * keys also get the FCM token added through CommonUtilityHelper. It also sorts the profile's phone
 * numbers into an SMS notification type and builds a profile save request for each phone workflow.
 * The FCM token is read once, when the view model is built, and every push payload uses that copy.
 * Each request method replaces the shared mutableResponse, so a caller must observe the LiveData
 * its own call returned.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.SaveCustomerProfileRequestModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.Workflow
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import com.zaldevex.residentportal.repositories.myaccount.SaveCustomerProfileRepository
import com.zaldevex.residentportal.repositories.notificationsettings.NotificationSaveSettingRepository
import com.zaldevex.residentportal.repositories.notificationsettings.NotificationSettingsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

class NotificationSettingsViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Read once at construction. runBlocking blocks the constructing thread until the database
     * lookup ends. Missing credentials or a null token give an empty string, which then goes into
     * every push payload.
     */
    private val mFCMToken: String =
        runBlocking {
            DatabaseRepository(getApplication()).fetchCredentials()?.decryptedFcmToken ?: ""
        }

    fun fetchNotificationSettings(): MutableLiveData<Any> {
        // A new LiveData on every call means an observer of an earlier request never gets this
        // response. The repository is given the same instance and posts its result into it.
        mutableResponse = MutableLiveData()
        NotificationSettingsRepository(getApplication(), "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun saveSettingApi(jsonArray: JSONArray): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        NotificationSaveSettingRepository(getApplication(), jsonArray, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * Each model is changed in place before grouping, so the caller's list objects carry the new
     * checked and toShowSetting values. groupBy keeps groups and items in the order they first
     * appear. An empty list returns an empty HashMap instead.
     */
    fun getNotificationDataOnMap(list: List<NotificationSettingModel>): Map<String, List<NotificationSettingModel>> {
        val mNotificationDataOnMap: Map<String, List<NotificationSettingModel>>
        if (list.isNotEmpty()) {
            for (notificationModel in list) {
                // Setting checked from value makes the toggle show the server value, and any
                // earlier UI state on the same object is dropped.
                notificationModel.checked = notificationModel.value
                setVisibilityOfPushNotification(notificationModel)
            }
            mNotificationDataOnMap = list.groupBy { it.group }
        } else {
            mNotificationDataOnMap = HashMap()
        }
        return mNotificationDataOnMap
    }

    private fun setVisibilityOfPushNotification(notificationModel: NotificationSettingModel) {
        // Only group id "4" is looked at. Models in other groups keep their toShowSetting as it
        // was. This method only ever sets the flag to false and never sets it back to true.
        if (notificationModel.groupId == "4") {
            val isBMXPush = notificationModel.key == AppConstants.PUSH_NOTIFICATIONS_ELNOREL_ALLOWED
            val isUnitSmartPush = notificationModel.key == AppConstants.PUSH_NOTIFICATIONS_HOME_AUTOMATION_ALLOWED

            // BMX OR UnitSmart
            if (isBMXPush || isUnitSmartPush) {
                // A null terms flag does not hide the setting. Only an explicit false does, or a
                // lease status that is not current or notice.
                val isHaTermsAgreed = PreferenceHelper.isHaTermsAgreed
                // check ha terms agreed and renter current status
                if ((isHaTermsAgreed != null && isHaTermsAgreed!!.not()) || !CommonUtilityHelper.isLeaseStatusCurrentOrNotice) {
                    notificationModel.toShowSetting = false
                } else {
                    val isBMXEnabled = PreferenceHelper.isBMXEnabled
                    val isCommunityAccessEnabled = PreferenceHelper.isCommunityAccessEnabled
                    // The ELNOREL key is hidden only when both flags are known and both are false.
                    // For example, isBMXEnabled false with community access null keeps it shown.
                    if (isBMXPush && isBMXEnabled != null && isBMXEnabled!!.not() && isCommunityAccessEnabled != null && isCommunityAccessEnabled!!.not()) {
                        notificationModel.toShowSetting = false
                    } else if (isUnitSmartPush) {
                        val isUnitSmart = PreferenceHelper.getIsUnitSmart()
                        if (isUnitSmart != null && !isUnitSmart) {
                            if (isCommunityAccessEnabled != null && !isCommunityAccessEnabled) {
                                notificationModel.toShowSetting = false
                            }
                        }
                    }
                }
            }
            // Acts as an allow-list for group "4". Any key not in this set is hidden whatever the
            // checks above decided. A key in the set stays hidden if the checks above already hid
            // it.
            val show =
                setOf(
                    AppConstants.PUSH_NOTIFICATIONS_CLUBS_ALLOWED,
                    AppConstants.PUSH_NOTIFICATIONS_EVENTS_ALLOWED,
                    AppConstants.PUSH_NOTIFICATIONS_MESSAGES_ALLOWED,
                    AppConstants.PUSH_NOTIFICATION_RENT_REMINDER_ALLOWED,
                    AppConstants.PUSH_NOTIFICATIONS_MAINTENANCE_ALLOWED,
                    AppConstants.PUSH_NOTIFICATION_PARCEL_ALERT_ALLOWED,
                    AppConstants.PUSH_NOTIFICATIONS_HOME_AUTOMATION_ALLOWED,
                    AppConstants.PUSH_NOTIFICATIONS_ELNOREL_ALLOWED,
                    AppConstants.PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED,
                    AppConstants.PUSH_NOTIFICATIONS_AMENITIES_ALLOWED,
                    AppConstants.PUSH_NOTIFICATION_PAYMENTS_ALLOWED,
                ).contains(notificationModel.key)
            if (!show) {
                notificationModel.toShowSetting = false
            }
        }
    }

    /**
     * The group type comes only from the first item's key prefix, so an empty list throws
     * IndexOutOfBoundsException at listItem[0]. A push group goes to the group helper, which drops
     * items that lack the prefix. Any other group gets one key/value entry per item, all with the
     * same isChecked.
     */
    fun getNotificationJSONArrayForGroup(listItem: List<NotificationSettingModel>, isChecked: Boolean): JSONArray {
        val jsonArrayForSaveSetting = JSONArray()
        return if (listItem[0].key.startsWith(AppConstants.PUSH_NOTIFICATION)) {
            addPushNotificationAndFCMKeyForGroupItem(listItem, isChecked)
        } else {
            for (item in listItem) {
                setNotificationKeyAndValue(item.key, isChecked, jsonArrayForSaveSetting)
            }
            jsonArrayForSaveSetting
        }
    }

    /**
     * Appends one object holding KEY and VALUE to the given array. A null array, or a null or
     * empty key, adds nothing and fails silently.
     */
    fun setNotificationKeyAndValue(
        strKey: String?,
        isChecked: Boolean,
        jsonArrayForSaveSetting: JSONArray?,
    ) {
        if (null == jsonArrayForSaveSetting) return
        if (strKey.isNullOrEmpty()) return
        val jsonObjectKey = JSONObject()
        jsonObjectKey.put(AppConstants.KEY, strKey)

        val excludeRestrictedOptions =
            setOf(
                AppConstants.PUSH_NOTIFICATIONS_MESSAGES_ALLOWED,
                AppConstants.PUSH_NOTIFICATIONS_CLUBS_ALLOWED,
                AppConstants.PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED,
                AppConstants.PUSH_NOTIFICATIONS_EVENTS_ALLOWED,
            )

        // While the push feature flag is off, these four keys are always saved as false. For
        // example, MESSAGES_ALLOWED with isChecked true still sends VALUE false, but
        // EVENTS_ALLOWED with the flag on sends true.
        val shouldExcludeStatus = FeatureFlagHelper.isPushNotificationEnabled.not() && (strKey in excludeRestrictedOptions)

        jsonObjectKey.put(AppConstants.VALUE, if (shouldExcludeStatus) false else isChecked)
        jsonArrayForSaveSetting.put(jsonObjectKey)
    }

    /**
     * A group counts as SMS only when its id equals AppConstants.THREE_STRING exactly.
     */
    fun returnTrueIfGroupIsSmsSettings(strGroupId: String): Boolean {
        return strGroupId == AppConstants.THREE_STRING
    }

    fun prepareRequestForSingleItem(
        isChecked: Boolean,
        strKey: String,
    ): JSONArray {
        val finalJSON = JSONArray()
        val resultJSONObject = JSONObject()
        resultJSONObject.put(AppConstants.KEY, strKey)
        // This key holds the opposite of the toggle. A checked toggle sends VALUE false and an
        // unchecked one sends true.
        if (strKey == AppConstants.IS_BLOCK_EMAIL_INVOICE) {
            resultJSONObject.put(AppConstants.VALUE, !isChecked)
        } else {
            resultJSONObject.put(AppConstants.VALUE, isChecked)
        }
        finalJSON.put(resultJSONObject)
        // For push keys the helper appends its entries after the key/value object. A key without
        // the push prefix gives a one-element array.
        addPushNotificationAndFCMKeyForSingleItem(strKey, isChecked, finalJSON)
        return finalJSON
    }

    private fun addPushNotificationAndFCMKeyForSingleItem(
        strKey: String,
        isChecked: Boolean,
        finalJSON: JSONArray,
    ) {
        // Only the push prefix decides whether the FCM helper runs.
        if (strKey.startsWith(AppConstants.PUSH_NOTIFICATION)) {
            CommonUtilityHelper.addPushNotificationAndFCMKey(strKey, isChecked, mFCMToken, finalJSON)
        }
    }

    fun isNeedToShowLearnMoreLink(strKey: String): Boolean {
        return strKey == AppConstants.IS_SEND_MAIL_INVOICE
    }

    /**
     * Each push item adds its own key/value entry, then whatever CommonUtilityHelper appends for
     * it, in list order. Items without the push prefix are dropped. Unlike the single-item path,
     * no value is inverted here.
     */
    private fun addPushNotificationAndFCMKeyForGroupItem(
        notificationListData: List<NotificationSettingModel>,
        isChecked: Boolean,
    ): JSONArray {
        val finalJSON = JSONArray()
        for (item in notificationListData) {
            if (item.key.startsWith(AppConstants.PUSH_NOTIFICATION)) {
                setNotificationKeyAndValue(item.key, isChecked, finalJSON)
                CommonUtilityHelper.addPushNotificationAndFCMKey(item.key, isChecked, mFCMToken, finalJSON)
            }
        }
        return finalJSON
    }

    /**
     * A null profile gives NONE. The when branches are checked in order, so the first match wins.
     */
    fun findSMSNotificationType(mProfileResponseModel: CustomerProfileResponseModel?): AppConstants.SMS_NOTIFICATION_TYPE {
        if (null == mProfileResponseModel) return AppConstants.SMS_NOTIFICATION_TYPE.NONE
        val strPrimaryPhoneNumber = mProfileResponseModel.primaryPhoneNumberValue
        val strSecondaryPhoneNumber = mProfileResponseModel.secondaryPhoneNumberValue
        val mPrimaryType = mProfileResponseModel.primaryPhoneType
        val mSecondaryType = mProfileResponseModel.secondaryPhoneType
        return when {
            // Traced: a non-mobile primary with an empty secondary gives PRIMARY_NUMBER. If that
            // primary is mobile, it gives NONE. With both numbers filled, both must be non-mobile
            // for PRIMARY_AND_SECONDRY_NUMBER, and one mobile number gives NONE. An empty primary
            // with a filled secondary also falls to NONE.
            strPrimaryPhoneNumber.isEmpty() && strSecondaryPhoneNumber.isEmpty() -> AppConstants.SMS_NOTIFICATION_TYPE.ENTER_NUMBER
            strPrimaryPhoneNumber.isNotEmpty() &&
                strSecondaryPhoneNumber.isEmpty() &&
                mPrimaryType != AppConstants.PhoneType.MOBILE.value
            -> AppConstants.SMS_NOTIFICATION_TYPE.PRIMARY_NUMBER
            strPrimaryPhoneNumber.isNotEmpty() &&
                strSecondaryPhoneNumber.isNotEmpty() &&
                mPrimaryType != AppConstants.PhoneType.MOBILE.value &&
                mSecondaryType != AppConstants.PhoneType.MOBILE.value
            -> AppConstants.SMS_NOTIFICATION_TYPE.PRIMARY_AND_SECONDRY_NUMBER
            else -> AppConstants.SMS_NOTIFICATION_TYPE.NONE
        }
    }

    /**
     * Uses the same new-LiveData pattern as the other requests. The repository posts the save
     * result into the returned instance.
     */
    fun saveCustomerProfileData(requestModel: SaveCustomerProfileRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        SaveCustomerProfileRepository(getApplication(), requestModel, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * Always builds a new request. The phone list sent depends on the workflow, and a null
     * workflow falls through to the existing numbers.
     */
    fun prepareSaveProfileRequestModel(
        workflow: Workflow?,
        phoneEntered: String?,
        passedPhoneNumber: PhoneNumberModel?,
        profileResponseModel: CustomerProfileResponseModel?,
    ): SaveCustomerProfileRequestModel {
        val requestModel = SaveCustomerProfileRequestModel()

        // If the profile is null, the name and email are sent as empty strings.
        requestModel.preferredName = profileResponseModel?.preferredNameValue ?: ""
        requestModel.emailAddress = profileResponseModel?.emailAddressValue ?: ""

        val list =
            when (workflow) {
                // The existing numbers are not kept. The request holds only the entered number, as
                // a mobile type with the third argument true.
                Workflow.ENTER_NEW_NUMBER -> {
                    arrayListOf(
                        PhoneNumberModel(
                            AppConstants.PhoneType.MOBILE.value,
                            phoneEntered,
                            true,
                        ),
                    )
                }

                // Adds the entered number as a mobile type with the third argument false after the
                // existing entries. If the profile or its list is null, nothing is added before
                // toArrayList runs.
                Workflow.ADD_NEW_NUMBER -> {
                    profileResponseModel
                        ?.newPhoneNumberList
                        ?.plus(
                            PhoneNumberModel(
                                AppConstants.PhoneType.MOBILE.value,
                                phoneEntered,
                                false,
                            ),
                        ).toArrayList()
                }

                Workflow.REPLACE_NUMBER -> {
                    // Sends the profile's current list unchanged.
                    profileResponseModel?.newPhoneNumberList.toArrayList()
                }

                // Matching uses equals against passedPhoneNumber. The matched model is changed in
                // place and the same objects are returned, so the profile's own list also ends up
                // with the mobile type.
                Workflow.MAKE_MY_MOBILE_NUMBER -> {
                    profileResponseModel?.newPhoneNumberList?.map {
                        if (it == passedPhoneNumber) it.phoneNumberTypeId = AppConstants.PhoneType.MOBILE.value
                        it
                    }.toArrayList()
                }

                else -> profileResponseModel?.newPhoneNumberList.toArrayList()
            }
        requestModel.phoneNumbers = list
        return requestModel
    }

    fun getRefinedListForAdapter(
        mType: AppConstants.SMS_NOTIFICATION_TYPE?,
        parsedPhoneNumberList: List<PhoneNumberModel>?,
    ): List<PhoneNumberModel> {
        // For PRIMARY_NUMBER, only entries whose parseIsPrimary() is true are kept. Every other
        // type, null included, gets the full list, and a null list gives an empty one.
        return if (mType == AppConstants.SMS_NOTIFICATION_TYPE.PRIMARY_NUMBER) {
            parsedPhoneNumberList?.filter { it.parseIsPrimary() } ?: emptyList()
        } else {
            parsedPhoneNumberList ?: emptyList()
        }
    }

    @SuppressWarnings("MagicNumber")
    fun shouldWeShowAddMobileNumberButton(phoneNumberListSize: Int?): Boolean {
        // A null size hides the button. Otherwise it shows below ten, so nine numbers shows it and
        // ten hides it.
        return if (null == phoneNumberListSize) false else phoneNumberListSize < 10
    }

    fun getDescriptionText(key: String?): String {
        var descriptionText = ""

        // Any exception from the lookups is swallowed, and the method then returns whatever
        // descriptionText held, normally the empty string.
        try {
            if (isValidString(key)) {
                // Matching is exact and case-sensitive on the raw key strings, and a key with no
                // match leaves the text empty. Some keys share one string, for example both
                // email-invoice keys and both mail-invoice keys. Three keys get their resource id
                // from ReplaceLeaseAndRentHelper instead of R.string.
                when (key) {
                    "is_send_package_notification_sms" ->
                        descriptionText = getString(R.string.verbiageSMSParcelAlertsSetting)

                    "PUSH_NOTIFICATIONS_MAINTENANCE_ALLOWED" ->
                        descriptionText = getString(R.string.verbiageMaintenancePushNotificationSetting)

                    "PUSH_NOTIFICATIONS_CLUBS_ALLOWED" ->
                        descriptionText = getString(R.string.verbiageSMSClubSetting)

                    "is_send_rent_reminder_sms" ->
                        descriptionText = getString(ReplaceLeaseAndRentHelper.verbiageSMSHousingFeeRemindersSettingStringResourceId)

                    "is_send_property_marketing_email" ->
                        descriptionText = getString(R.string.verbiageEmailPropertyMarketingSetting)

                    "is_block_email_invoice" ->
                        descriptionText = getString(R.string.verbiageEmailInvoicesSetting)

                    "is_mail_utility_invoice", "is_send_mail_invoice" ->
                        descriptionText = getString(R.string.lblGoPaperLess)

                    "PUSH_NOTIFICATIONS_HOME_AUTOMATION_ALLOWED" ->
                        descriptionText = getString(R.string.verbiageHomeAutomationNotificationSetting)

                    "is_send_message_center_sms" ->
                        descriptionText = getString(R.string.verbiageSMSPropertyGroupMessagesSetting)

                    "is_send_message_center_email" ->
                        descriptionText = getString(R.string.verbiageEmailPropertyGroupMessagesSetting)

                    "is_send_maintenance_update_email" ->
                        descriptionText = getString(R.string.verbiageEmailMaintenanceSetting)

                    "is_send_contact_points_sms" ->
                        descriptionText = getString(R.string.verbiageSMSSysttemNotificationSetting)

                    "PUSH_NOTIFICATIONS_ELNOREL_ALLOWED" ->
                        descriptionText = getString(R.string.verbiageBMXPushNotificationSetting)

                    "is_send_resident_communication_email" ->
                        descriptionText = getString(R.string.verbiageEmailPropertySetting)

                    "PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED" ->
                        descriptionText = getString(R.string.verbiageSMSAnnouncementSetting)

                    "is_send_postal_mail" ->
                        descriptionText = getString(R.string.verbiageMailMarkettingPlantationrSetting)

                    "is_send_rent_reminder_email" ->
                        descriptionText = getString(ReplaceLeaseAndRentHelper.verbiageEmailHousingFeeRemindersSettingStringResourceId)

                    "is_send_email_invoice" ->
                        descriptionText = getString(R.string.verbiageEmailInvoicesSetting)

                    "is_send_inspection_reminder_email" ->
                        descriptionText = getString(R.string.verbiageEmailInspectionReminderSetting)

                    "is_send_maintenance_notification_sms" ->
                        descriptionText = getString(R.string.verbiageSMSMaintenanceSetting)

                    "is_send_property_marketing_sms" ->
                        descriptionText = getString(R.string.verbiageSMSPropertyMarketingSetting)

                    "PUSH_NOTIFICATION_PAYMENTS_ALLOWED" ->
                        descriptionText = getString(R.string.verbiagePaymentsPushNotification)

                    "PUSH_NOTIFICATIONS_EVENTS_ALLOWED" ->
                        descriptionText = getString(R.string.verbiageEventsSetting)

                    "PUSH_NOTIFICATION_PARCEL_ALERT_ALLOWED" ->
                        descriptionText = getString(R.string.verbiageParcelPushNotificationSetting)

                    "is_send_contact_points_email" ->
                        descriptionText = getString(R.string.verbiageEmailSystemNotificationsSetting)

                    "is_send_phone_calls" ->
                        descriptionText = getString(R.string.verbiagePhoneSetting)

                    "PUSH_NOTIFICATION_RENT_REMINDER_ALLOWED" ->
                        descriptionText = getString(ReplaceLeaseAndRentHelper.verbiageHousingFeeReminderPushNotificationSettingStringResourceId)

                    "PUSH_NOTIFICATIONS_AMENITIES_ALLOWED" ->
                        descriptionText = getString(R.string.lblReservableAmenityNotificationMessage)

                    "PUSH_NOTIFICATIONS_MESSAGES_ALLOWED" ->
                        descriptionText = getString(R.string.verbiageMessagesSetting)

                    "is_send_parcel_alert_email" ->
                        descriptionText = getString(R.string.verbiageEmailsParcelAlertsSetting)
                }
            }
        } catch (ignored: Exception) {
        }
        return descriptionText
    }
}
