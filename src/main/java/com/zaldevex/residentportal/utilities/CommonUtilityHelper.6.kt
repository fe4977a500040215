package com.zaldevex.residentportal.utilities

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.login.model.UserPropertyModelForPropertyAssociation
import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import org.json.JSONArray
import org.json.JSONObject

object CommonUtilityHelper {

    /**
     * This method used to set selected locale language
     * In case of selected preferred language not added for property then it use any one from availableLocale list.
     */
    fun setClientLocale(listOfProperties: ArrayList<UserPropertyModelForPropertyAssociation>, cContext: Context) {
        for (association in listOfProperties)
            // Both ids are compared as trimmed strings, so the model id and the stored id need not
            // share a type. Only the property matching the stored id is processed.
            if (association.propertyId.toString().trim() == PreferenceHelper.getPropertyId().toString().trim()) {

                var localeCodeOfProperty = association.preferredLocaleCode // Set default preferredLocaleCode
                if (localeCodeOfProperty.isNullOrBlank()) { // Default language not added for this property
                    setLocale(
                        getLocaleList()[0],
                        cContext
                    )
                } else { // Check current local(selected language) added in availableLocale key or not
                    // if current local available then do nothing otherwise change with most first locale code
                    if (localeCodeOfProperty != PreferenceHelper.getLocaleCode()) {
                        var isLocaleExists = false
                        val mLocaleList = getLocaleList()
                        if (mLocaleList.isNotEmpty() && mLocaleList.size > 0) {
                            for (mLocale in mLocaleList)
                                if (localeCodeOfProperty == mLocale) {
                                    isLocaleExists = true
                                }

                            // If selected Locale not added then change with most first value of the available list added for resident.
                            if (!isLocaleExists) {
                               localeCodeOfProperty = mLocaleList[0]
                            }
                        } else {
                            localeCodeOfProperty = mLocaleList[0]
                        }

                        setLocale(
                            localeCodeOfProperty!!,
                            cContext
                        )
                    }
                }
                // This runs after any setLocale call so the application locale is rebuilt from the
                // ISO and country codes now in preferences.
                setLocaleLanguage(cContext)
            }
    }


    /**
     * Set Locale according to preferred iso and country code
     */
    private fun setLocaleLanguage(cContext: Context) {
        updateApplicationLocale(
            PreferenceHelper.getLocaleISOCode(), // iso code like 'en'
            PreferenceHelper.getLocaleCountryCode(), // Country code like "US"
            cContext
        )
    }

    //region Set Push Notification Settings
    /**
     * Method used to prepare jsonArray for notification settings.
     */
    fun prepareJSONArrayOfNotificationSetting(
        notificationListData: List<NotificationSettingModel>,
        mFCMToken: String
    ): JSONArray {
        val jsonArrayForSaveSetting = JSONArray()
        for (notificationSettingModel in notificationListData) {
            // Only keys with the push-notification prefix are sent; every other setting is left
            // out of the array.
            if (notificationSettingModel.key.startsWith(AppConstants.PUSH_NOTIFICATION)) {
                // For Notification Settings [# Key and Value #]
                setNotificationKeyAndValue(
                    notificationSettingModel.key,
                    notificationSettingModel.isChecked,
                    jsonArrayForSaveSetting
                )

                // For FCM Token if push notification value is true then add otherwise not need.
                addPushNotificationAndFCMKey(
                    notificationSettingModel.key,
                    notificationSettingModel.isChecked,
                    mFCMToken,
                    jsonArrayForSaveSetting
                )
            }
        }
        return jsonArrayForSaveSetting
    }

    /**
     * Set the Notification key and value to json array from different notification setting node
     * as a node holding the key and its checked value.
     */
    fun setNotificationKeyAndValue(
        strKey: String,
        isChecked: Boolean,
        jsonArrayForSaveSetting: JSONArray
    ) {
        // Each entry has the form {KEY: key, VALUE: checked flag}.
        val jsonObjectNotification = JSONObject()
        jsonObjectNotification.put(AppConstants.KEY, strKey)
        jsonObjectNotification.put(AppConstants.VALUE, isChecked)
        jsonArrayForSaveSetting.put(jsonObjectNotification)
    }


    /**
     * This method used to check current time duration elapsed after login for resident. i.e 60 minute
     */
    fun isNeedToRelaunchLoginActivity(): Boolean {
        return try {
            val currentTime = DateTimeUtil.getCurrentTimeInMilliSecond()
            val timeStamp =  PreferenceHelper.getTimeStamp()
            // A stored timestamp of 0 means no login time was saved, so no relaunch. Otherwise a
            // relaunch is needed once the elapsed time reaches ONE_HOUR_IN_MILLIS. Any exception
            // also yields false, keeping the current session.
            if (timeStamp == 0L) false else (currentTime - timeStamp) >= AppConstants.ONE_HOUR_IN_MILLIS
        }catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    //endregion

    /**
     * This method used for init environment configuration.
     */
    fun initEnvironmentDetails() {
        // Environment setup always selects LIVE here.
        setEnvironment(AppConstants.AppEnvironment.LIVE)
    }

    fun setEnvironment(appEnvironment: AppConstants.AppEnvironment) {
        AppConstants.CURRENT_ENVIRONMENT = appEnvironment
    }

    /**
     * Method used to apply environment sub domain
     */
    fun setEnvironmentSubDomain() {
        AppConstants.STR_LOCAL_ENVIRONMENT_NAME = PreferenceHelper.getEnvironmentSubdomain()

    }

    /**
     * Method return formatted unit number,
     * if unit number is valid then return it
     * otherwise return housing agreement label with lease id.
     */
    fun getUnitNumber(context: Context?, strUnitNumber:String? = PreferenceHelper.getUnitNumber(), intLeaseId: Int? = PreferenceHelper.getLeaseId()): String? {
        if(context == null)
            return ""

        var unitNumber = ""
        try {

            if(isValidString(strUnitNumber)) {
                // isValidString decides validity; the elvis operator only satisfies nullability.
                unitNumber = strUnitNumber ?: ""
            } else if(intLeaseId != null){
                // The label and lease id are joined with no separator, e.g. label + 1234.
                unitNumber = context.getString(ReplaceLeaseAndRentHelper.getHousingAgreementStringResourceId()) + intLeaseId
            }



        } catch (e: Exception) {
            // Any failure yields an empty string, the same result as a null context.
            return ""
        }
        return unitNumber
    }

    /**
     * Method return resident selected locale code else set by default locale code from availableLocale list
     */
    fun getLocaleCode(context: Context): String? {
        var localeCode = PreferenceHelper.getLocaleCode()
        val mLocaleList = getLocaleList()
        if (mLocaleList.isNotEmpty() && mLocaleList.size > 0) {
            var isLocaleExists = false
            for (code in mLocaleList) {
                if (localeCode == code) {
                    isLocaleExists = true
                }
            }

            // If selected Locale not added then change with most first value of the available list added for resident.
            if (!isLocaleExists) {
                localeCode = mLocaleList[0]
            }
        } else {
            localeCode = mLocaleList[0]
        }

        // Converts the stored form to a hyphenated tag, e.g. "en_US" becomes "en-US".
        return localeCode.replace("_", "-")
    }

    /**
     * Method return Formatted sift text (e.g AM - Morning, PM - Evening)
     */
    fun getShiftFromAMOrPM(context: Context, requestedShift: String): String? {
        var strShift = ""
        if (requestedShift == "AM") {
            strShift = context.getString(R.string.lblMorning)
        } else if (requestedShift == "PM") {
            strShift = context.getString(R.string.lblEvening)
        }

        return strShift
    }

    /**
     * Compose scheduling information string based on the details provided.
     *
     * @param maintenanceItem
     * @return Formatted scheduling information string
     */
    fun getSchedulingInformation(context: Context, maintenanceItem: Items): String? {
        if(!maintenanceItem.scheduledStartDate.isNullOrEmpty()
            && !maintenanceItem.scheduledEndDate.isNullOrEmpty()
        ) {
            var strStartDate = DateTimeUtil.getFormattedDateTime(maintenanceItem.scheduledStartDate, "MMM dd")
            val strEndDate = DateTimeUtil.getFormattedDateTime(maintenanceItem.scheduledEndDate, "MMM dd")

            if(strStartDate.isNullOrEmpty())
                strStartDate = ""
            var strEndDates = if(strEndDate.isNullOrEmpty())
                    ""
                else
                    strEndDate
            // A one-day schedule shows a single date, e.g. "Jan 05". Otherwise both are joined,
            // e.g. "Jan 05 - Jan 07".
            return if(strStartDate == strEndDates)
                strStartDate;
            else
                "$strStartDate - $strEndDates"

        } else if (!maintenanceItem.requestedDate.isNullOrEmpty()
            && !maintenanceItem.requestedShift.isNullOrEmpty()
        ) {
            // requestedShift only gates this branch; the result holds the formatted requested date
            // alone.
            val strRequestedDate = DateTimeUtil.getFormattedDateTime(
                maintenanceItem.requestedDate,
                "MMM d, yyyy at h:mm a"
            )
            return strRequestedDate
        }
        return ""
    }

    /**
     * Gets scheduling information label string based on the details provided.
     *
     * @param maintenanceItem            Maintenance item
     * @param isMaintenanceDetailScreen  True when detail screen
     * @return Scheduling information label string
     */
    fun getScheduleInformationLabel(context: Context, maintenanceItem: Items, isMaintenanceDetailScreen:Boolean = false): String {
        if(!maintenanceItem.scheduledStartDate.isNullOrEmpty()
            || !maintenanceItem.scheduledEndDate.isNullOrEmpty()) {
            // Either scheduled date alone is enough to pick the scheduled label.
            return if(isMaintenanceDetailScreen) context.getString(R.string.scheduledOn) else context.getString(R.string.scheduledWithColon)
        } else if(!maintenanceItem.requestedDate.isNullOrEmpty()
            && !maintenanceItem.requestedShift.isNullOrEmpty()){
            return if(isMaintenanceDetailScreen)   context.getString(R.string.lblRequestedDay) else context.getString(R.string.lblRequestedDayWithColon)
        } else
            return ""
    }

    /**
     * For getting card info added method type and a card info.
     */
    fun getPaymentMethodRecord(
        cardInfoModel: CardInfoModel?,
        bankInfoModel: BankInfoModel?,
        mArrPaymentTypes: ArrayList<PaymentMethodResponseModel>?
    ): PaymentMethodResponseModel? {
        if (mArrPaymentTypes != null && mArrPaymentTypes.size > 0) {
            for (paymentMethod in mArrPaymentTypes) {
                // Card matching takes priority. The bank branch is tried only when the card model
                // is null or this method has no card info.
                if (cardInfoModel != null && paymentMethod.cardInfo != null) {

                    // Expiry month and year are compared as text, so the model's toString form
                    // must equal the stored string exactly.
                    if (cardInfoModel.payment_type_id == paymentMethod.paymentTypeId &&
                        cardInfoModel.nameOnCard == paymentMethod.cardInfo?.nameOnCard &&
                        cardInfoModel.expMonth.toString() == paymentMethod.cardInfo?.expMonth &&
                        cardInfoModel.expYear.toString() == paymentMethod.cardInfo?.expYear
                    ) {
                        return paymentMethod
                    }
                } else if (bankInfoModel != null && paymentMethod.bankInfo != null &&
                    isValidString(bankInfoModel.payment_type_id)) {

                    // Type 4 also requires the bank name to match; type 14 matches on account name
                    // and routing number only. Any other type id never matches.
                    when (bankInfoModel.payment_type_id?.toInt()) {
                        4 -> {
                            if (bankInfoModel.nameOnAccount == paymentMethod.bankInfo?.nameOnAccount &&
                                bankInfoModel.bankName == paymentMethod.bankInfo?.bankName &&
                                bankInfoModel.routingNumber == paymentMethod.bankInfo?.routingNumber
                            ) {
                                return paymentMethod
                            }
                        }
                        14 -> {
                            if (bankInfoModel.nameOnAccount == paymentMethod.bankInfo?.nameOnAccount &&
                                bankInfoModel.routingNumber == paymentMethod.bankInfo?.routingNumber
                            ) {
                                return paymentMethod
                            }
                        }
                    }
                }
            }
        }
        // Null when the list is null or empty, or when no entry matches.
        return null
    }

    /**
     * Method used to clear data of inspection from local persistence data parameter.
     */
    fun clearDataOfInspection(context: Context) {
        // Only the "sharedPreferenceInspection" file is cleared; other preference files are
        // untouched.
        val sharedPreferences = context.getSharedPreferences("sharedPreferenceInspection", Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        editor.apply();
    }

    /**
     * Get ip address of device
     * @return string
     */
    fun getIpAddress(): String {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    // Returns the first non-loopback IPv4 address in enumeration order; IPv6
                    // addresses are skipped.
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        // Empty when no such address exists or the interfaces cannot be listed.
        return ""
    }

    private fun addSpaces(value: CharSequence): String {
        val finalLength = value.length
        val numSpacesToAdd = (finalLength - 1) / 4 // minus one to ignore space at end
        // The capacity is only a starting size: 10 characters give 10 + (10 - 1) / 4 = 12.
        // StringBuilder grows if more spaces are appended.
        return StringBuilder(finalLength + numSpacesToAdd).apply {
            var index = 0
            // Groups of four are copied with a space after each; the tail after the last full
            // group is appended as is. For example, "ABCDEFGHIJ" (length 10) gives "ABCD EFGH IJ".
            // A length that is a multiple of four ends with a space, and a length under four
            // returns the text unchanged.
            for (i in 0..finalLength - 4 step 4) {
                append(value, i, i + 4)
                append(" ")
                index = i + 4
            }
            // Remaining characters after the last full group of four
            append(value, index, finalLength)
        }.toString()
    }

    /**
     * Method used to restrict screenshot and screen recording.
     */
    fun disabledScreenShot(context: Activity?, isDisabledScreenShot: Boolean = true) {
        // FLAG_SECURE blocks screenshots and screen recording of this window. Passing false leaves
        // the window unchanged rather than clearing the flag.
        if (context != null && isDisabledScreenShot) {
            context.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    fun enabledScreenShot(context: Activity?) {
        if (context != null) {
            try {
                // Exceptions while clearing the flag are swallowed, so this call never throws.
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }catch (e: Exception){
            }
        }
    }

    fun isPaymentTypeIdSupported(paymentId: String): Boolean {
        // Ids are matched as exact strings, so forms such as "04" or " 4" are not supported.
        return paymentId == "4" || paymentId == "5" || paymentId == "6" || paymentId == "7" || paymentId == "8" || paymentId == "10" || paymentId == "13" || paymentId == "14" || paymentId == "16" || paymentId == "17" || paymentId == "20" || paymentId == "22"
                || paymentId == "26"
    }
}
