package com.zaldevex.residentportal.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters

object CommonUtilityHelper {

    /**
     * Unknown or null types fall back to the Home label. With a null context, toString turns the
     * null result into the text "null".
     */
    fun getLabelFromPhoneType(context: Context?, phoneType: Int?): String {
        return when (phoneType) {
            AppConstants.PhoneType.MOBILE.value -> context?.getString(R.string.mobile)
            AppConstants.PhoneType.HOME.value -> context?.getString(R.string.home)
            AppConstants.PhoneType.WORK.value -> context?.getString(R.string.work)
            else -> context?.getString(R.string.home)
        }.toString()
    }

    fun getPhoneTypeFromLabel(context: Context?, phoneTypeLabel: String?): AppConstants.PhoneType? {
        return when (phoneTypeLabel) {
            context?.getString(R.string.mobile) -> AppConstants.PhoneType.MOBILE
            context?.getString(R.string.home) -> AppConstants.PhoneType.HOME
            context?.getString(R.string.work) -> AppConstants.PhoneType.WORK
            else -> null
        }
    }

    /**
     * The amount goes through Double.toString, so 12.5 arrives as "12.5" and very large or small
     * values arrive in exponent form such as "1.0E7"; rounding and the currency sign are left to
     * getFormattedAmountBasedOnCurrencyCode.
     */
    fun getFormattedStringUpToTwoDecimalAndAppendCurrencySign(strInput: Double, mContext: Context): String {
        return getFormattedAmountBasedOnCurrencyCode(strInput.toString(), mContext)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. An empty number does nothing.
     */
    fun openActionDial(context: Context, callPhoneNumber: String) {
        if (callPhoneNumber.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel: $callPhoneNumber")
            context.startActivity(intent)
        }
    }

    fun getFormattedPhoneNumber(
        context: Context,
        phoneNumber: String,
        isCountryCodeNeeded: Boolean = false
    ): String {
        //Strip dialCode from rawPhoneNumber
        val dialCode = PhoneNumberPatterns.stripReturnOnlyDialCode(phoneNumber)
        var rawPhoneNumber = PhoneNumberPatterns.stripReturnOnlyPhone(phoneNumber)

        /*find the country for the dialcode*/
        val country = PhoneNumberPatterns.findByDialCode(dialCode.toInt())

        // Format the phone number with the country's pattern
        PhoneNumberPatterns.format(rawPhoneNumber, country).let {
            // When the pattern cannot format the number, the stripped digits are returned
            // unchanged.
            if (it != null) rawPhoneNumber = it
        }

        if (isCountryCodeNeeded) {
            if (dialCode.isNotEmpty()) {
                // The result is the plus sign string, the dial code, a space, then the formatted
                // number; it is skipped when no dial code was found.
                rawPhoneNumber = context.getString(R.string.plusSign) + dialCode + " " + rawPhoneNumber
            }
        }

        return rawPhoneNumber
    }

    fun createAmenityReservedDatesArray(amenityModel: Amenity?): LongArray {
        if (amenityModel == null) return longArrayOf()
        val blockedHoursDaysHelper = BlockedHoursDaysHelper(amenityModel)

        // Epoch days count days since 1970-01-01 and give the date picker a plain number for each
        // disabled date.
        val reservedDates = blockedHoursDaysHelper.getDisabledDatesForDatePicker().map { it.toEpochDay() }.toLongArray()

        return reservedDates
    }

    /**
     * Builds the amenity's blackout holidays as epoch days, always for the current year in the API
     * time zone. A null amenity or context gives an empty array.
     */
    fun createBlackOutDaysList(amenity: Amenity?, context: Context?): LongArray {
        if (amenity == null) return longArrayOf()
        if (context == null) return longArrayOf()

        // Blackout names are matched against these localized strings, so a name only matches when
        // it equals the text for the device's current language.
        val newYearsDayLocalizedText = context.getString(R.string.newYear)
        val martinLutherKingDayLocalizedText = context.getString(R.string.martinLuther)
        val PresidentsDayLocalizedText = context.getString(R.string.presidentDay)
        val memorialDayLocalizedText = context.getString(R.string.memorialDay)
        val independenceDayLocalizedText = context.getString(R.string.independenceDay)
        val laborDayLocalizedText = context.getString(R.string.laborDay)
        val columbusDayLocalizedText = context.getString(R.string.columbus)
        val veteransDayLocalizedText = context.getString(R.string.veterans)
        val thanksgivingDayLocalizedText = context.getString(R.string.thanksGiving)
        val christmasLocalizedText = context.getString(R.string.christmas)

        // Every holiday is resolved in this year only, so a blackout for next January is not
        // produced until the year rolls over.
        val currentDate = LocalDate.now(DateTimeUtil.getZoneIdFromApi())

        // Names that match no holiday map to null and are dropped, so the result can be shorter
        // than the blackout list. Duplicate names give duplicate epoch days.
        val listOfDatesOfEpochDay = amenity.getBlackoutDays().map {
            when(it) {
                newYearsDayLocalizedText -> {
                    currentDate.withMonth(1).withDayOfMonth(1)
                }
                christmasLocalizedText -> {
                    currentDate.withMonth(12).withDayOfMonth(25)
                }
                independenceDayLocalizedText -> {
                    currentDate.withMonth(7).withDayOfMonth(4)
                }
                thanksgivingDayLocalizedText -> {
                    // The month is set first and the adjuster then picks the weekday; for example,
                    // if the 1st of November is a Friday, the fourth Thursday is the 28th.
                    currentDate.withMonth(11).with(TemporalAdjusters.dayOfWeekInMonth(4, DayOfWeek.THURSDAY))
                }
                memorialDayLocalizedText -> {
                    currentDate.withMonth(5).with(TemporalAdjusters.lastInMonth(DayOfWeek.MONDAY))
                }
                laborDayLocalizedText -> {
                    currentDate.withMonth(9).with(TemporalAdjusters.dayOfWeekInMonth(1, DayOfWeek.MONDAY))
                }
                PresidentsDayLocalizedText -> {
                    currentDate.withMonth(2).with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.MONDAY))
                }
                veteransDayLocalizedText -> {
                    currentDate.withMonth(11).withDayOfMonth(11)
                }
                martinLutherKingDayLocalizedText -> {
                    currentDate.withMonth(1).with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.MONDAY))
                }
                columbusDayLocalizedText -> {
                    currentDate.withMonth(10).with(TemporalAdjusters.dayOfWeekInMonth(2, DayOfWeek.MONDAY))
                }
                else -> {
                    // not required
                    null
                }
            }
        }.filterNotNull().map { it.toEpochDay() }

        return listOfDatesOfEpochDay.toLongArray()
    }

    fun redirectToURL(activity: BaseActivity?, url: String = NetworkApis.DEFAULT_URL) {
        if (activity == null) return
        // Failures such as no app able to open the URL are caught and ignored, so the call never
        // throws.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        } catch (e: Exception) {
        }
    }

    /**
     * Only cluster 1 maps to "rsync"; null, 0 and every other id map to "sync".
     */
    fun getClientReleaseTrackByClusterId(clusterId: Int? = 0): String {
        return when (clusterId) {
            1 -> "rsync"
            else -> "sync"
        }

    }

    fun getStringUpToTwoDecimal(strInput: Double, mContext: Context): String {
        // Rounds to two places using the default locale, so some locales use a comma as the
        // decimal separator; 3.14159 gives "3.14".
        val formattedString = String.format("%.2f", strInput)
        return formattedString
    }

    fun isConvenienceFeeBlankOrZero(strConvenienceFee: String): Boolean {
        // Only these exact strings count as zero, so "0.0" or " 0" count as a real fee. The
        // literal "null" is treated as blank.
        if (TextUtils.isEmpty(strConvenienceFee)) return true
        else if (strConvenienceFee == "0" || strConvenienceFee == "0.00" || strConvenienceFee.equals("null",
                ignoreCase = true)) return true
        return false
    }

    /**
     * Appends one {KEY, VALUE} object to the caller's array. Turning the option off sends the
     * DELETE key with the same token rather than an empty value.
     */
    fun rentReminderDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_RENT_REMINDER_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_RENT_REMINDER_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun maintenanceDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_MAINTENANCE_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_MAINTENANCE_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun messagesDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_MESSAGES_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_MESSAGES_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }
    }

    private fun amenitiesDataAddInJSONArray(
        isChecked: Boolean,
        mFCMToken: String,
        jsonArrayForSaveSetting: JSONArray
    ) {
        // Unlike the other helpers, this uses one key both ways and sends an empty value when
        // unchecked.
        JSONObject().apply {
            put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_AMENITIES_ANDROID_DEVICE_TOKENS)
            put(AppConstants.VALUE, if (isChecked) mFCMToken else "")
            jsonArrayForSaveSetting.put(this)
        }
    }

    private fun paymentsDataAddInJSONArray(
        isChecked: Boolean,
        mFCMToken: String,
        jsonArrayForSaveSetting: JSONArray
    ) {
        // Uses the same key whether on or off; unchecked sends an empty value instead of the
        // token.
        JSONObject().apply {
            put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_PAYMENTS_ANDROID_DEVICE_TOKENS)
            put(AppConstants.VALUE, if (isChecked) mFCMToken else "")
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun eventsDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_EVENTS_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_EVENTS_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun clubsDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_CLUBS_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_CLUBS_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, mFCMToken)
            jsonArrayForSaveSetting.put(this)
        }

    }

    fun announcementsDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_ANNOUNCEMENT_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_ANNOUNCEMENT_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, "${mFCMToken}")
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun parcelAlertDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_PARCEL_ALERT_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_PARCEL_ALERT_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, "${mFCMToken}")
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun homeAutomationDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_HOMEAUTOMATION_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_HOMEAUTOMATION_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, "${mFCMToken}")
            jsonArrayForSaveSetting.put(this)
        }
    }

    fun elnoRelDataAddInJSONArray(isChecked: Boolean, mFCMToken: String, jsonArrayForSaveSetting: JSONArray) {
        JSONObject().apply {
            if (isChecked) {
                put(AppConstants.KEY, AppConstants.PUSH_NOTIFICATION_ELNOREL_ANDROID_DEVICE_TOKENS)
            } else {
                put(AppConstants.KEY, AppConstants.DELETE_PUSH_NOTIFICATION_ELNOREL_ANDROID_DEVICE_TOKENS)
            }
            put(AppConstants.VALUE, "${mFCMToken}")
            jsonArrayForSaveSetting.put(this)
        }
    }

}
