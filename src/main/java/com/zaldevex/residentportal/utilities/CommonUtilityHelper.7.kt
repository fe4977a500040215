package com.zaldevex.residentportal.utilities

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.Html
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.profile.model.ForwardingAddressOldModel
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.io.InputStreamReader
import java.util.regex.Pattern
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CommonUtilityHelper {
    // Reads the i18n address data file, picks the format for the address's country (US when none matches)
    // and formats the address with it
    fun getI18FormattedAddress(
        context: Context,
        customerAddress: ForwardingAddressOldModel,
        isSingleLineAddress: Boolean
    ): String {
        val inputStream = context.resources.openRawResource(R.raw.i18n_address_data_opt)
        val strRawData: String =
            InputStreamReader(inputStream).buffered().use { it.readText() }   // defaultCharset is UTF_8
        val listEmail = object : TypeToken<List<CountryObject>>() {}.type
        val countryObjectArray = Gson().fromJson<List<CountryObject>>(strRawData, listEmail)

        if (countryObjectArray.isNotEmpty()) {
            val result: List<CountryObject> =
                countryObjectArray.filter { it.countryCode.equals(customerAddress.countryCodeValue) }
            if (countryObjectArray.isNotEmpty() && result.isNotEmpty()) {
                val countryObject = result[0]
                val strFormatter = countryObject.format
                if (!strFormatter.isNullOrEmpty())
                    return getForwardedAddress(
                        strFormatter,
                        customerAddress,
                        countryObject,
                        isSingleLineAddress
                    )
            } else {
                val usaResult: List<CountryObject> =
                    countryObjectArray.filter { it.countryCode.equals("US") }
                val countryObject = usaResult[0]
                val strFormatter = countryObject.format
                if (!strFormatter.isNullOrEmpty())
                    return getForwardedAddress(
                        strFormatter,
                        customerAddress,
                        countryObject,
                        isSingleLineAddress
                    )
            }
        }
        // Reached when the data file has no entries or the chosen country has an empty format.
        return ""
    }

    private fun getForwardedAddress(
        strFormatter: String,
        customerAddress: ForwardingAddressOldModel,
        countryObject: CountryObject,
        isSingleLineAddress: Boolean
    ): String {
        val builder = StringBuilder()
        val lineBreaks: String = if (isSingleLineAddress) ", " else "\n"
        // Splitting on "%" leaves key names and the separators between them. For
        // "%addressLine1%\n%locality%, %postalCode%" the pieces are "addressLine1", "\n",
        // "locality", ", ", "postalCode". The blank "\n" is dropped here, while ", " is kept.
        val strAddressKey: List<String> = strFormatter.split("%").filter { it.isNotBlank() }
        // Spaces, commas and newlines are stripped, so a leftover separator like ", " becomes ""
        // and matches no key. Separators from the format never reach the output; only lineBreaks
        // separates fields.
        val strAddressKeyCheck = strAddressKey.map {
            val value: String = it.replace(" ", "")
            val value2: String = value.replace(",", "")
            val value3: String = value2.replace("\n", "")
            value3
        }
        for (strKey in strAddressKeyCheck) {
            // Each known key adds its field plus lineBreaks, and only when the field is non-blank.
            // Unknown keys and blank fields add "", so field order follows the format string.
            val strKeyFinal: String =
                if (strKey == "addressLine1" && customerAddress.streetLine1Value.isNotBlank()) {
                    (customerAddress.streetLine1Value + lineBreaks)
                } else if (strKey == "addressLine2" && customerAddress.streetLine2Value.isNotBlank()) {
                    customerAddress.streetLine2Value + lineBreaks
                } else if (strKey == "addressLine3" && customerAddress.streetLine3Value.isNotBlank()) {
                    customerAddress.streetLine3Value + lineBreaks
                } else if (strKey == "dependentLocality") {
                    customerAddress.dependentLocalityOrCounty + lineBreaks
                } else if (strKey == "locality" && customerAddress.cityValue.isNotBlank()) {
                    customerAddress.cityValue + lineBreaks
                } else if (strKey == "administrativeArea" && customerAddress.stateCodeValue.isNotBlank()) {
                    customerAddress.stateCodeValue + lineBreaks
                } else if (strKey == "postalCode" && customerAddress.postalCodeValue.isNotBlank()) {
                    customerAddress.postalCodeValue + lineBreaks
                } else if (strKey == "sortingCode" && customerAddress.sortingCodeValue.isNotBlank()) {
                    // The sorting code is the one field that gets no trailing separator.
                    customerAddress.sortingCodeValue
                } else ""
            builder.append(strKeyFinal)
        }
        // The country name always goes last and is followed by a newline, even in single-line
        // mode. With a blank name, the output ends in the last field's separator.
        if (countryObject.name.isNotBlank()) {
            builder.append(countryObject.name)
            builder.appendLine()
        }
        return builder.toString()
    }

    fun getForwardingAddressModel(
        streetLine1: String,
        streetLine2: String,
        streetLine3: String,
        city: String,
        stateCode: String,
        countryCode: String,
        postalCode: String,
        sortingCode: String,
        dependentLocality: String,
        county: String
    ): ForwardingAddressOldModel {
        // An empty argument leaves that field at the model's default, so "" never overwrites a
        // value.
        val model = ForwardingAddressOldModel()
        if (streetLine1.isNotEmpty()) {
            model.streetLine1 = streetLine1
        }
        if (streetLine2.isNotEmpty()) {
            model.streetLine2 = streetLine2
        }
        if (streetLine3.isNotEmpty()) {
            model.streetLine3 = streetLine3
        }
        if (city.isNotEmpty()) {
            model.city = city
        }
        if (stateCode.isNotEmpty()) {
            model.stateCode = stateCode
        }
        if (countryCode.isNotEmpty()) {
            model.countryCode = countryCode
        }
        if (postalCode.isNotEmpty()) {
            model.postalCode = postalCode
        }
        if (sortingCode.isNotEmpty()) {
            model.sortingCode = sortingCode
        }
        if (dependentLocality.isNotEmpty()) {
            model.dependentLocality = dependentLocality
        }
        if (county.isNotEmpty()) {
            model.county = county
        }
        return model
    }

    /*
      * An international property is any property (that has been associated to a user)
      whose country code is not “US”. */
    fun isPropertyInternational(
        propertyCountryCode: String? = getCountryCodeFromPropertyAddress(
            LiveDataHolder.getInstance().mPropertyAssociationResponseModel?.userProperties
        )
    ): Boolean {
        //If the user doesn't have any properties, default value is false.
        printLoge(
            this,
            "Country code in get property preference(under addrress part) api is ---> "
                    + propertyCountryCode
        )
        // Only "US" counts as domestic, after trimming and ignoring case. Canada counts as
        // international here, unlike in isInternationalProperty.
        return if (!propertyCountryCode.isNullOrBlank()) {
            !propertyCountryCode.trim().equals(AppConstants.USA_COUNTRY_CODE, true)
        } else
            false
    }

    /*
      * A property counts as international here when its country code is
      neither “US” nor Canada's. */
    fun isInternationalProperty(): Boolean {
        // Trimming first means " us " is treated the same as "US".
        var countryCodePropertyAddress = this.getCountryCodePropertyAddress()
        countryCodePropertyAddress = countryCodePropertyAddress?.trim()
        printLoge(
            this,
            "Country code in get property preference (under address part) API is ---> "
                    + countryCodePropertyAddress
        )
        return when {
            countryCodePropertyAddress.isNullOrBlank() -> {
                false
            }
            // US and Canada properties are compared ignoring case and are not international
            countryCodePropertyAddress.equals(AppConstants.CANADA_COUNTRY_CODE, true) || countryCodePropertyAddress.equals(AppConstants.USA_COUNTRY_CODE, true) -> {
                false
            }
            else -> {
                true
            }
        }
    }

    fun getCountryCodeFromPropertyAssociationResponse(): String {
        // The result stays US when there is no stored property id, no association data, no
        // property with that id, or a null country code on the match.
        var propertyCountryCode: String? = AppConstants.USA_COUNTRY_CODE
        val propertyId = PreferenceHelper.getPropertyId()
        val responseModel =
            LiveDataHolder.getInstance().mPropertyAssociationResponseModel?.userProperties
        if (propertyId != null && responseModel != null) {
            val userPropertyModel =
                responseModel.firstOrNull { it.propertyId == propertyId }
            if (userPropertyModel != null) {
                propertyCountryCode = userPropertyModel.countryCode
            }
        }
        return propertyCountryCode ?: AppConstants.USA_COUNTRY_CODE
    }

    fun getPropertyCountry(
        propertyCountryCode: String? = getCountryCodeFromPropertyAddress(
            LiveDataHolder.getInstance().mPropertyAssociationResponseModel?.userProperties
        )
    ): String {
        // The code is upper-cased, so "ca" becomes "CA". A null or blank code yields US.
        return if (!propertyCountryCode.isNullOrBlank()) {
            propertyCountryCode.uppercase()
        } else {
            AppConstants.USA_COUNTRY_CODE
        }
    }

    fun getIsInternational(): Boolean {
        if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().paymentSettings != null) {
            // Returns false when payment settings are absent or their isInternational flag is
            // null.
            return LiveDataHolder.getInstance().paymentSettings?.isInternational ?: false
        }
        return false
    }

    fun getSharedPreferenceFeedbackInstance(context: Context): SharedPreferences? {
        // Feedback state lives in its own private preferences file, separate from other app
        // preferences.
        return context.getSharedPreferences(
            "shared_prefs_request_feedback",
            Context.MODE_PRIVATE
        )
    }

    fun getSharedPreferenceFeedbackEditorInstance(context: Context): SharedPreferences.Editor? {
        return getSharedPreferenceFeedbackInstance(context)?.edit()
    }

    fun hasRequiredTimePassedSinceFeedbackInteraction(context: Context): Boolean {
        val sharedPrefFeedback: SharedPreferences? = getSharedPreferenceFeedbackInstance(context)
        val futureDttmUTC = sharedPrefFeedback?.getString(
            "request_feedback_future_dttm",
            ""
        )

        // true when no future date is stored, or when the stored date is not after the current UTC date
        if (futureDttmUTC.isNullOrBlank()) {
            return true
        }
        // The stored value must carry a numeric offset such as "+0000". A value that cannot be
        // parsed returns false, unlike a missing one, which returns true.
        val futureDttm = DateTimeUtil.parseZonedDateTime(
            futureDttmUTC,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            false
        ) ?: return false
        // A stored time equal to the current time counts as passed.
        return !futureDttm.isAfter(DateTimeUtil.currentUTCDateTime)
    }

    fun dpToPx(context: Context, dpValue: Int): Float {
        // This scales by xdpi over the 160 dpi baseline. At 320 xdpi the multiplier is 2, so 10 dp
        // gives 20.0.
        val densityMultiplier = context.resources.displayMetrics.xdpi / 160
        // The pixel count is rounded to a whole number before being returned as a Float.
        return (dpValue * densityMultiplier).roundToInt().toFloat()
    }

    fun isPhoneVersionGreaterThanOrEqualToProvidedVersion(version: Int = Build.VERSION_CODES.O): Boolean {
        return Build.VERSION.SDK_INT >= version
    }

    fun isStringNullOrEmpty(strInput: String?): Boolean {
        if (TextUtils.isEmpty(strInput)) {
            return true
        }
        // The literal text "null", in any case, is treated as empty, just like null and "".
        if (strInput.equals("null", true)) {
            return true
        }
        return false
    }

    fun checkHexCodeisValid(strHexCode: String): Boolean {
        // Only "#" followed by exactly six hex digits passes. "#FFF" and eight-digit forms with
        // alpha are rejected.
        val patternNumeric = "^#([A-Fa-f0-9]{6})$"
        val regexp = Pattern.compile(patternNumeric)
        return regexp.matcher(strHexCode).matches()
    }

    fun replaceHttpsWithHttp(strUrl: String): String {
        return if (strUrl.startsWith(AppConstants.HTTPS)) strUrl.replace(
            AppConstants.HTTPS,
            AppConstants.HTTP
        ) else strUrl
    }

    fun validateStringKeyInResponse(jsonResponse: JSONObject, key: String?): String? {
        return try {
            // A missing key or a JSON null both yield "". Null is returned only when getString
            // throws, so callers can tell absent from failed.
            if (!jsonResponse.has(key) || jsonResponse.isNull(key)) "" else jsonResponse.getString(
                key
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    fun addPushNotificationAndFCMKey(
        strKey: String,
        isChecked: Boolean,
        mFCMToken: String,
        jsonArrayForSaveSetting: JSONArray
    ) {
        // A key that matches none of these constants adds nothing to the array.
        if (strKey == AppConstants.PUSH_NOTIFICATION_RENT_REMINDER_ALLOWED) {
            rentReminderDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_MAINTENANCE_ALLOWED) {
            maintenanceDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATION_PARCEL_ALERT_ALLOWED) {
            parcelAlertDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_HOME_AUTOMATION_ALLOWED) {
            homeAutomationDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_ELNOREL_ALLOWED) {
            elnoRelDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_MESSAGES_ALLOWED) {
            messagesDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_AMENITIES_ALLOWED) {
            amenitiesDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATION_PAYMENTS_ALLOWED) {
            paymentsDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_EVENTS_ALLOWED) {
            eventsDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_CLUBS_ALLOWED) {
            clubsDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        } else if (strKey == AppConstants.PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED) {
            announcementsDataAddInJSONArray(isChecked, mFCMToken, jsonArrayForSaveSetting)
        }
    }

    fun getPlainText(strInput: String?): String {
       return if (isStringNullOrEmpty(strInput)) {
            ""
        }else{
           // Markup is parsed and only its text is kept, with entities decoded. Null, "" and
           // "null" input skip parsing and return "".
           Html.fromHtml(strInput).toString()
       }
    }


}
