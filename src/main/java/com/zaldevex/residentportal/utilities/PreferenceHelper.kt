/*
 * Keeps the app's session, login, branding, feature-flag and device-integration settings in one
 * private SharedPreferences file, reached through a single process-wide object.
 * getSharedPreferenceInstance must run first, because it opens the file once and caches both the
 * SharedPreferences and one reusable Editor. Most accessors dereference these with !!, so calling
 * them earlier throws NullPointerException, while accessors written with ?. do nothing or return
 * their fallback instead. Values are written through the operator set, which applies one fresh
 * editor per value, and clear* methods remove keys on the shared editor. Structured values such as
 * the time-zone model, the watched-video list and the PDK redeem set are stored as Gson JSON text,
 * and the logout and failed-sync paths chain many clear methods together.
 */
package com.zaldevex.residentportal.utilities

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungNewOvenProgressFragment
import com.zaldevex.residentportal.modules.login.model.TimezoneModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.VideoWatchedProgressModel
import com.zaldevex.residentportal.utilities.debouncehelper.DebounceHelper
import com.zaldevex.residentportal.utilities.debouncehelper.LruCacheHelper
import com.zaldevex.residentportal.utilities.homebodytransition.HomeBodyTransitionSoftBlockHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

object PreferenceHelper {
    /**
     * Name of the preferences file. If it changes, the app opens a different, empty file, and
     * every getter returns its default until values are written again.
     */
    private const val PREFS_NAME = "RP_4.0_SharedPreference"
    /**
     * Each key string below names an entry in the existing file. If a string's text changes,
     * values saved under the old text can no longer be reached, and the matching getter falls back
     * to its default.
     */
    private const val AUTHORIZATION_KEY = "authorization_key"
    private const val PROPERTY_KEY = "property_key"
    private const val TOKEN = "token"

    private const val ISFINGERPRINT_AVAILABLE = "is_fingerprint_available"
    private const val FINGERPRINT_CANCELLED = "is_fingerprint_cancelled"
    private const val FINGERPRINT_UN_CHECKED = "is_fingerprint_unchecked"
    private const val FINGERPRINT_USED_EARLIER = "is_fingerprint_used_earlier"

    private const val USERNAME = "user_name"
    private const val PASSWORD = "password"
    private const val LEASE_ID = "lease_id"

    private const val UNIT_NUMBER = "unit_number"
    private const val BUILDING_NAME = "buidling_name"
    private const val PROPERTY_NAME = "property_name"
    private const val ENTRATA_DOMAIN = "entrata_domain"

    private const val COMPANY_ID = "cid"
    private const val CUSTOMER_ID = "customer_id"
    private const val COLOR_PRIMARY = "color_primary"
    private const val COLOR_SECONDARY = "color_secondary"
    private const val COLOR_PRIMARY_LIGHT = "color_primary_light"

    //Leases info
    private const val LEASE_STATUS = "lease_status"
    private const val UNIT_IS_SMART = "unit_is_smart"
    private const val PROPERTY_UNIT_ID = "property_unit_id"
    private const val MULTI_PROPERTY = "multi_property"
    private const val MULTI_LEASE = "multi_lease"

    //Change Unit Text
    private const val CHANGE_UNIT_TO_TEXT = "change_unit_to_text"

    //FCM Token
    private const val FCM_TOKEN = "fcm_token"

    //Time Zone Model
    private const val TIME_ZONE_MODEL = "time_zone_model"

    //Time In Millis
    private const val TIME_IN_MILLIS = "time_in_millis"

    //Community
    private const val HAS_COMMUNITY_ACCESS_ENABLED = "has_community_access_enabled"

    //HA
    private const val HA_TERMS_AGREED = "ha_terms_agreed"

    /*
     * AppLocale values to store in share preference
     */
    private const val ENVIRONMENT_SUBDOMAIN = "environment_subdomain"
    private const val ENVIRONMENT_TYPE = "environment_type"


    // Client Info
    private const val CLIENT_TRACK = "client_track"

    /*
      * PDK Redeem Status
      */
    private const val PDK_REDEEM_STATUS_SET = "pdk_redeem_status_set"

    private const val CURRENT_COUNTRY_CODE = "current_country_code"
    private const val PROPERTY_PREFERED_COUNTRY_CODE = "property_prefered_country_code"
    private const val PROPERTY_PREFERED_ISO_CODE = "property_prefered_iso_code"
    private const val PROPERTY_PREFERED_LOCALE_CODE = "property_prefered_locale_code"
    private const val DISPLAY_PREFERENCE = "display preference"

    //Activity filter date
    private const val FILTER_ACTIVITY_STARTDATE = "activity_start_date"
    private const val FILTER_ACTIVITY_ENDDATE = "activity_end_date"

    //Smart Amenities
    private const val BMX_CLIENT_ID = "bmx_clientId"
    private const val BMX_SECRET_ID = "bmx_secretId"
    private const val BMX_ACCESS_DOOR_TIME = "bmx_door_access_time"
    private const val BMX_AUTH_CODE = "bmx_auth_code"
    private const val BMX_AUTH_URL = "bmx_auth_url"
    private const val IS_PDK_ENABLED = "pdk_enabled"
    private const val COMELIT_ENABLED = "comelit_enabled"
    private const val COMELIT_HOSTNAME = "comelit_hostname"
    private const val COMELIT_PORT = "comelit_port"
    private const val COMELIT_ACTIVATION_CODE = "comelit_activation_code"
    private const val BMX_ENABLED = "bmx_enabled"
    private const val CYNEFEN_ENABLED = "cynefen_enabled"
    private const val STRATIS_ENABLED = "stratis_enabled"
    private const val SMARTRENT_ENABLED = "smartrent_enabled"
    private const val HAS_SMART_AMENITIES_ENABLED = "has_smart_amenities_enabled"
    private const val WATCH_VIDEO_PROGRESS = "watch_video_progress"
    private const val ALARM_SET_TIME_ID = "backgrounded_time"
    private const val TIMER_LENGTH_ID = "timer_length"
    private const val PREVIOUS_TIMER_LENGTH_SECONDS_ID = "previous_timer_length_seconds"
    private const val TIMER_STATE_ID = "timer_state"
    private const val IS_SIMULATION_ID = "is_simulation"
    private const val SECONDS_REMAINING_ID = "seconds_remaining"
    private const val KEY_BANNER_TIME = "banner_closed_time"
    /**
     * Public, unlike the other keys, so code outside this object can refer to the same stored
     * entry. Inside this object it is written by setPaymentAccountRefreshTime and removed by
     * clearPaymentAccountRefreshTime.
     */
    const val PAYMENT_ACCOUNT_REFRESH_TIME = "payment_account_refresh_time"

    private const val IBT_PAYMENT_ID = "ibt_payment_id"
    private const val KEY_CASH_APP_RETURN_STATE = "cash_app_return_state"
    private const val KEY_PNM_ORDER_IDENTIFIER = "pnm_order_identifier"


    //HA Samsung Microwave proof
    private const val REQUIRE_PHOTO_FOR_FAILED_RESIDENT_INSPECTION_ITEMS =
        "require_photo_for_failed_resident_inspection_items"
    private const val HA_SAMSUNG_LOCATION_ID = "ha_samsung_devices_location_id"
    private const val SAMSUNG_ENABLED = "samsung_enabled"
    private const val IS_SAMSUNG_OVEN_AVAILABLE = "is_samsung_oven_available"

    // notification opt-in
    private const val NOTIFICATION_OPT_IN_POP_UP_SHOWN = "notification_opt_in_pop_in_shown"
    private const val NOTIFICATION_OPT_IN_POP_UP_REMIND_ME_LATER_TIMESTAMP = "notification_timestamp"

    // system notification popup shown on splash screen
    private const val SYSTEM_NOTIFICATION_POP_UP_SHOWN = "system_notification_popup_shown"

    // DRV
    private const val BMX_SDK_ENDPOINT = "bmx_sdk_endpoint"
    private const val BMX_USER_AUTH = "bmx_user_auth"
    private const val SAMSUNG_AUTH_DETAILS_FLAG = "samsung_auth_details_flag"

    //Samsung Microwave Pause
    private const val SAMSUNG_MICROWAVE_PAUSE_LAST_TIMER = "samsung_microwave_pause"

    private const val NEXT_THIRTY_DAYS_TIMESTAMP = "next_thirty_days_timestamp"

    private const val MOVE_IN_DATE = "move_in_date"

    //Cynefen
    private const val CYNEFEN_CLIENT_ID = "cynefen_clientId"
    private const val CYNEFEN_SECRET_ID = "cynefen_secretId"

    //Salto
    private const val IS_SALTOKS_ENABLED = "saltoks_enabled"
    private const val IS_SALTOSPACE_ENABLED = "saltospace_enabled"
    private const val IS_SALTOKS_AUTHORISED = "is_saltoks_authorised"
    private const val SALTO_CLIENT_ID = "salto_client_id"
    private const val SALTO_API_URL = "salto_apiURL"
    private const val SALTO_ISSUER = "salto_issuer"
    private const val SALTO_CALLBACK_URL = "salto_callback_url"
    private const val SALTO_PUBLIC_KEY = "salto_public_key"
    private const val SALTO_SPACE_DIGITAL_KEY = "salto_space_digital_key"

    //Renter Insurance
    private const val RENTER_INSURANCE_PRODUCT_NAME = "ri_product_name"

    //PnM
    private const val FEEDBACK_SELECTION_TYPE = "feedback_selection_type"

    private const val SHOW_RESET_PASSWORD_DIALOG_OTP_WORKFLOW = "show_reset_password_dialog_otp_workflow"
    private const val IS_LOGIN_VIA_OTP = "is_login_via_otp"
    private const val AI_TRANSLATION_FLAG = "ai_translation_flag"
    private const val AI_TRANSLATION_DIALOG_STATUS = "ai_translation_dialog_status"

    private const val EVENT_LOGGED_FOR_NOTIFICATION_PERMISSION_ENABLED_DISABLED =
        "event_logged_for_notification_permission_enabled_disabled"
    private const val EVENT_LOGGED_FOR_ROOTED_DEVICES = "event_logged_for_rooted_devices"
    private const val KEY_FIRST_LAUNCH = "key_first_launch"

    /**
     * Set once by getSharedPreferenceInstance and never set back to null here. The first Context
     * passed in therefore decides the instance that every later call uses.
     */
    private var mSharedPreferences: SharedPreferences? = null
    /**
     * One editor shared by all clear* methods and a few direct writers. Each of them removes or
     * puts its key and calls apply straight away, so no removal waits for another. Writes made
     * through the set operator use their own editors instead.
     */
    private var mEditor: SharedPreferences.Editor? = null

    //global object init for shared preference file reference for multiple use
    fun getSharedPreferenceInstance(context: Context) {
        // Only the first call opens the file. Later calls with any Context leave the cached
        // preferences and editor untouched, so calling this from several entry points is fine.
        if (mSharedPreferences == null) { // there is no existing instance
            // MODE_PRIVATE limits the file to this app's own user id.
            mSharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            mEditor = mSharedPreferences!!.edit()
        }
    }

    //inline method to execute steps to apply the changes
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        // Gets a new editor, runs the given puts on it and applies them. apply updates the
        // in-memory map at once and writes to disk in the background, so a read made right after a
        // set already sees the new value.
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    //generic function to set various types of values on shared preference we used nullable type here
    operator fun SharedPreferences.set(key: String, value: Any?) {
        // Chooses the put method from the runtime type of value, checked from top to bottom.
        // Because is String? also matches null, a null of any declared type ends in putString(key,
        // null), which removes the key; for example, setIsUnitSmart(null) makes getIsUnitSmart
        // read false again. Any other type, such as a Double 1.5 or a list, throws
        // UnsupportedOperationException, so callers must convert to Float or to JSON text first.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    //inline function will copy the function code to all the function that called at the place and avoids class creation and memory allocation run time
    inline operator fun <reified T : Any> SharedPreferences.get(
        key: String,
        defaultValue: T? = null
    ): T? {
        // Picks the typed getter from the reified T, which is inferred from the default argument
        // or from the expected return type. Without a default, the fallback is null for String, -1
        // for Int, Long and Float, and false for Boolean; for example, get<Int>(LEASE_ID) on an
        // empty file returns -1. Any other T throws UnsupportedOperationException. Reading a key
        // as a different type from the one it was stored with throws ClassCastException inside
        // SharedPreferences, so each key must keep one type.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Method to set branding theme
     */
    fun setBrandingTheme(primaryColor: String, secondaryColor: String) {
        // Each color is checked on its own. An invalid primary falls back to its fixed default
        // while a valid secondary is still kept, and the reverse also holds.
        if (CommonUtilityHelper.checkHexCodeisValid(primaryColor)) {
            mSharedPreferences!![COLOR_PRIMARY] = primaryColor
        } else {
            mSharedPreferences!![COLOR_PRIMARY] = "#D03248"
        }
        if (CommonUtilityHelper.checkHexCodeisValid(secondaryColor)) {
            mSharedPreferences!![COLOR_SECONDARY] = secondaryColor
        } else {
            mSharedPreferences!![COLOR_SECONDARY] = "#641083"
        }
        if (CommonUtilityHelper.checkHexCodeisValid(primaryColor)) {
            // Builds the light primary by putting the alpha byte CC in front of the hex digits
            // after '#', in Android's #AARRGGBB form; for example, '#123456' becomes '#CC123456'.
            // The else branch uses the default primary with the same prefix, so the light color
            // always follows whichever primary was stored.
            mSharedPreferences!![COLOR_PRIMARY_LIGHT] = "#CC" + primaryColor.substring(1)
        } else {
            mSharedPreferences!![COLOR_PRIMARY_LIGHT] = "#CCD03248"
        }
    }

    /**
     * Method to get Primary color
     */
    fun getBrandingThemeColorPrimary(): String? {
        // In dark theme this ignores the stored branding and always returns a fixed dark color.
        // The stored primary, or its default, is returned only in light theme.
        return if (ThemeHelper.isDarkThemeEnabled()) {
            "#1B1C23"
        } else mSharedPreferences!!.get(COLOR_PRIMARY, "#D03248")
    }

    /**
     * Method to clear branding theme colors
     */
    fun clearBrandingTheme() {
        // After these removals, the branding getters return their hard-coded defaults rather than
        // null or an empty color.
        mEditor!!.remove(COLOR_PRIMARY)
        mEditor!!.remove(COLOR_SECONDARY)
        mEditor!!.remove(COLOR_PRIMARY_LIGHT)
        mEditor!!.apply()
    }

    /**
     * Method to get secondary color
     */
    fun getBrandingThemeColorSecondary(): String? {
        // Same pattern as the primary getter: a fixed color in dark theme, otherwise the stored
        // secondary or its default.
        return if (ThemeHelper.isDarkThemeEnabled()) {
            "#5F9DFF"
        } else mSharedPreferences!!.get(COLOR_SECONDARY, "#641083")
    }

    /**
     *
     * Method to get secondary color - RESKIN
     */
    fun getReSkinBrandingThemeColorSecondary(): String? {
        // Reads the same stored secondary as getBrandingThemeColorSecondary. It differs only in
        // the fixed color it returns under dark theme.
        return if (ThemeHelper.isDarkThemeEnabled()) {
            "#7E8BEE"
        } else mSharedPreferences!!.get(COLOR_SECONDARY, "#641083")
    }

    /**
     * Method to set Authorization key
     */
    fun setAuthorizationKey(authorizationKey: String) {
        mSharedPreferences!![AUTHORIZATION_KEY] = authorizationKey
    }

    /**
     * Method to get Authorization key
     */
    fun getAuthorizationKey(): String? {
        // Returns an empty string, not null, when no key has been stored, so callers must test for
        // emptiness rather than for null.
        return mSharedPreferences!![AUTHORIZATION_KEY, ""]
    }

    /**
     * Method to clear Authorization key
     */
    fun clearAuthorizationKey() {
        mEditor!!.remove(AUTHORIZATION_KEY)
        mEditor!!.apply()
    }

    /**
     * Method to set Property Id
     */
    fun setPropertyId(propertyId: Int) {
        // A stored 0 reads back the same as a missing id, because 0 is also the default used by
        // getPropertyId.
        mSharedPreferences!![PROPERTY_KEY] = propertyId
    }

    /**
     * Method to set Building name
     */
    fun getBuildingName(buildingName: String) {
        mSharedPreferences!![BUILDING_NAME] = buildingName
    }

    fun setPropertyName(): Int? {
        return mSharedPreferences!![PROPERTY_KEY, 0]
    }

    /**
     * Method to get Property Id
     */
    fun getPropertyId(): Int? {
        return mSharedPreferences!![PROPERTY_KEY, 0]
    }

    fun getPropertyIdStringValue(): String? {
        val propertyId = getPropertyId()
        // Treats 0, the read default, as meaning no property and returns null. For example, a
        // stored 1234 gives "1234", while an empty file gives null.
        if (propertyId != null && propertyId != 0) {
            return propertyId.toString()
        }
        return null
    }

    /**
     * Method to clear Property Id
     */
    fun clearPropertyId() {
        mEditor!!.remove(PROPERTY_KEY)
        mEditor!!.apply()
    }

    /**
     * Set is Fingerprint available
     */
    fun setFingerPrintAvailable(isFingerprint: Boolean) {
        // The fingerprint flags are separate keys. Neither clearData method removes any of them;
        // ISFINGERPRINT_AVAILABLE is removed only by clearFingerPrintAvailable or
        // clearAllPreferenceData.
        mSharedPreferences!![ISFINGERPRINT_AVAILABLE] = isFingerprint
    }

    /**
     * Get is fingerprint available
     */
    fun isFingerPrintAvailable(): Boolean? {
        // Declared nullable, but because false is passed as the default, getBoolean always yields
        // a non-null value once preferences are initialized.
        return mSharedPreferences!![ISFINGERPRINT_AVAILABLE, false]
    }

    /**
     * Clear is fingerprint available
     */
    fun clearFingerPrintAvailable() {
        mEditor!!.remove(ISFINGERPRINT_AVAILABLE)
        mEditor!!.apply()
    }

    /**
     * Set is Fingerprint cancelled
     */
    fun setFingerPrintCancelledOnLogin(isFingerprint: Boolean) {
        mSharedPreferences!![FINGERPRINT_CANCELLED] = isFingerprint

    }

    /**
     * Get is fingerprint cancelled
     */
    fun isFingerPrintCancelledOnLogin(): Boolean? {
        return mSharedPreferences!![FINGERPRINT_CANCELLED, false]
    }

    /**
     * Set is Fingerprint unchecked
     */
    fun setFingerPrintUnCheckedOnLogin(isFingerprint: Boolean) {
        mSharedPreferences!![FINGERPRINT_UN_CHECKED] = isFingerprint
    }

    /**
     * Get is fingerprint unchecked
     */
    fun isFingerPrintUnCheckedOnLogin(): Boolean? {
        return mSharedPreferences!![FINGERPRINT_UN_CHECKED, false]
    }

    /**
     * Set has fingerprint used earlier
     */
    fun setFingerUsedForAppBefore(isFingerprint: Boolean) {
        mSharedPreferences!![FINGERPRINT_USED_EARLIER] = isFingerprint
    }

    /**
     * Has fingerprint already used earlier
     */
    fun isFingerUsedForAppBefore(): Boolean? {
        return mSharedPreferences!![FINGERPRINT_USED_EARLIER, false]
    }

    //Username Info
    @Throws(Exception::class)
    fun setUserName(authorizationKey: String) {
        // The plain value is never stored: it goes through EncryptDecryptHelper.encrypt first. Any
        // exception from that helper reaches the caller, which the @Throws annotation declares to
        // Java callers.
        mSharedPreferences!![USERNAME] = EncryptDecryptHelper.encrypt(authorizationKey)
    }

    @Throws(Exception::class)
    fun getUserName(): String? {
        val data = mSharedPreferences!![USERNAME, ""]
        // A missing or empty entry is returned as "" without calling decrypt, so only stored
        // encrypted text is ever decrypted.
        if (data == "")
            return data
        return EncryptDecryptHelper.decrypt(data.toString())
    }

    fun clearUserName() {
        mEditor!!.remove(USERNAME)
        mEditor!!.apply()
    }

    //Password Info
    @Throws(Exception::class)
    fun setPassword(authorizationKey: String) {
        // Same scheme as the username: encrypted before it is stored and decrypted by getPassword.
        // Neither clearDataOnLogOut nor the sync-failure clear removes it.
        mSharedPreferences!![PASSWORD] = EncryptDecryptHelper.encrypt(authorizationKey)
    }

    @Throws(Exception::class)
    fun getPassword(): String? {
        val data = mSharedPreferences!![PASSWORD, ""]
        if (data == "")
            return data
        return EncryptDecryptHelper.decrypt(data.toString())
    }

    fun clearPassword() {
        mEditor!!.remove(PASSWORD)
        mEditor!!.apply()
    }

    //Lease ID
    fun setLeaseId(leaseId: Int) {
        mSharedPreferences!![LEASE_ID] = leaseId
    }

    fun getLeaseId(): Int? {
        // Uses ?. unlike its setter, so before getSharedPreferenceInstance runs this returns null
        // instead of throwing. After that, a missing lease id reads as 0.
        return mSharedPreferences?.get(LEASE_ID, 0)
    }

    fun clearLeaseId() {
        mEditor!!.remove(LEASE_ID)
        mEditor!!.apply()
    }

    // Sets boolean true once pop up is shown
    fun setNotificationOptInPopUpShown(shown: Boolean) {
        // The safe call makes this a no-op before initialization. Otherwise the put goes through
        // the private edit helper.
        mSharedPreferences?.edit {
            it.putBoolean(NOTIFICATION_OPT_IN_POP_UP_SHOWN, shown).apply()
        }
    }

    // Gets boolean value of boolean true from shared preference if pop-up is shown
    fun isNotificationOptInPopUpShown(): Boolean {
        return mSharedPreferences?.getBoolean(NOTIFICATION_OPT_IN_POP_UP_SHOWN, false) ?: false
    }

    // Stores timestamp of current system time in milliseconds since epoch when user selects remind me later on pop-up
    fun saveTimestampForNotificationOptInRemindMeLater() {
        mSharedPreferences?.edit {
            // Stores the current wall-clock time in milliseconds, which the 7-day check below
            // reads back.
            it.putLong(NOTIFICATION_OPT_IN_POP_UP_REMIND_ME_LATER_TIMESTAMP, System.currentTimeMillis()).apply()
        }
    }

    //  Gets timestamp value when user selects remind me later and checks if timestamp was more than 7 days ago
    // - if true, user should be shown again the pop-up
    fun isNotificationOptInDialogShownMoreThan7DaysAgo(): Boolean {
        // A missing timestamp and uninitialized preferences both pass 0 to
        // isTimestampMoreThan7DaysOld. That helper's treatment of 0 decides whether the pop-up is
        // due again.
        val timestamp = mSharedPreferences?.getLong(NOTIFICATION_OPT_IN_POP_UP_REMIND_ME_LATER_TIMESTAMP, 0) ?: 0L
        return CommonUtilityHelper.isTimestampMoreThan7DaysOld(timestamp)
    }

    /**
     * Sets boolean value whether system notification permission PopUp dialog shown on splash screen
     */
    fun setSystemNotificationPopupAlreadyShownOnSplashScreen(isShown: Boolean) {
        mSharedPreferences?.edit {
            it.putBoolean(SYSTEM_NOTIFICATION_POP_UP_SHOWN, isShown).apply()
        }
    }

    /**
     * Returns boolean value whether system notification permission PopUp dialog shown on splash screen
     */
    fun isSystemNotificationPopupAlreadyShownOnSplashScreen(): Boolean {
        return mSharedPreferences?.getBoolean(SYSTEM_NOTIFICATION_POP_UP_SHOWN, false) ?: false
    }

    fun setBuildingName(buildingName: String) {
        mSharedPreferences!![BUILDING_NAME] = buildingName
    }

    fun getBuildingName(): String? {
        return mSharedPreferences!![BUILDING_NAME, ""]
    }

    fun clearBuildingName() {
        mEditor!!.remove(BUILDING_NAME)
        mEditor!!.apply()
    }

    fun setPropertyName(propertyName: String) {
        mSharedPreferences!![PROPERTY_NAME] = propertyName
    }

    fun getPropertyName(): String? {
        // Returns null before initialization and "" when no name is stored.
        return mSharedPreferences?.let { it[PROPERTY_NAME, ""] }
    }

    fun clearPropertyName() {
        mEditor!!.remove(PROPERTY_NAME)
        mEditor!!.apply()
    }

    fun getEntrataDomain(): String? {
        return mSharedPreferences!![ENTRATA_DOMAIN, ""]
    }

    fun setEntrataDomain(entrataDomain: String) {
        mSharedPreferences!![ENTRATA_DOMAIN] = entrataDomain
    }

    fun clearEntrataDomain() {
        mEditor!!.remove(ENTRATA_DOMAIN)
        mEditor!!.apply()
    }

    fun getToken(): String? {
        return mSharedPreferences!!.get(TOKEN, "")
    }

    fun setToken(token: String) {
        mSharedPreferences!!.set(TOKEN, token)
    }

    fun setUnitNumber(unitNumber: String) {
        mSharedPreferences!!.set(UNIT_NUMBER, unitNumber)
    }

    fun getUnitNumber(): String? {
        return mSharedPreferences?.get(UNIT_NUMBER, "")
    }

    fun setCID(cid: String) {
        mSharedPreferences!!.set(COMPANY_ID, cid)
    }

    fun getCID(): String? {
        return mSharedPreferences!!.get(COMPANY_ID, "")
    }

    fun clearCID() {
        mEditor!!.remove(COMPANY_ID)
        mEditor!!.apply()
    }

    fun clearUnitNumber() {
        mEditor!!.remove(UNIT_NUMBER)
        mEditor!!.apply()
    }

    fun clearToken() {
        mEditor!!.remove(TOKEN)
        mEditor!!.apply()
    }

    fun clearAuthorizationToken() {
        mEditor!!.remove(AUTHORIZATION_KEY)
        mEditor!!.apply()
    }

    fun clearCustomerId() {
        mEditor!!.remove(CUSTOMER_ID)
        mEditor!!.apply()
    }

    fun clearLeaseStatus() {
        mEditor!!.remove(LEASE_STATUS)
        mEditor!!.apply()
    }

    fun clearIsUnitSmart() {
        mEditor!!.remove(UNIT_IS_SMART)
        mEditor!!.apply()
    }

    fun clearPropertyUnitId() {
        mEditor!!.remove(PROPERTY_UNIT_ID)
        mEditor!!.apply()
    }

    fun clearIsMultiProperty() {
        mEditor!!.remove(MULTI_PROPERTY)
        mEditor!!.apply()
    }

    fun clearIsMultiLease() {
        mEditor!!.remove(MULTI_LEASE)
        mEditor!!.apply()
    }

    /**
     * Clears session, property and integration data. It leaves the lease id, CID, customer id, the
     * encrypted username and password, the fingerprint flags, the FCM token and the display
     * preference in place. clearDataAlongWithWithLeaseIdIfSyncApiFailed is the variant that also
     * removes the lease id, CID and customer id.
     */
    fun clearDataOnLogOut() {
        clearPropertyId()
        clearPropertyName()
        clearBuildingName()
        clearEntrataDomain()
        clearAuthorizationKey()
        clearToken()
        clearUnitNumber()
        clearBrandingTheme()
        clearLeaseStatus()
        clearIsUnitSmart()
        clearPropertyUnitId()
        // From here the method also resets in-memory holders, so a full logout depends on their
        // clear methods as well as on the removed keys.
        LiveDataHolder.getInstance().clearLiveDataHolderObject()
        ProductPermissionSetting.getInstance().clearProductPermissionSettingObject()
        clearTimeZoneModel()
        clearTimeStamp()
        clearIsCommunityAccessEnabled()
        clearClientTrack()
        clearBMXEnabled()
        clearStratisEnabled()
        clearCynefenEnabled()
        clearCountryCode()
        clearPreferedCountryCode()
        clearBMXEnabled()
        clearStratisEnabled()
        clearCynefenEnabled()
        clearBMXClientId()
        clearBMXSecretId()
        clearSmartAmenitiesEnabled()
        clearWatchVideoProgressList()
        clearRequirePhotoForFailedResidentInspections()
        clearChangeUnitToText()
        clearSamsungEnabled()
        clearSamsungLocationId()
        clearCynefenClientId()
        clearCynefenSecretId()
        clearIsSamsungOvenAvailable()
        clearPaymentAccountRefreshTime()
        // Cache and debounce state are cleared in the same pass as the preferences.
        LruCacheHelper.clearData()
        DebounceHelper.clearAll()

        // DRV.
        clearBMXUserAuth()
        clearSamsungAuthDetailFlag()

        //Salto
        clearSaltoKSEnabled()
        clearIsSaltoKSAuthorised()
        clearSmartRentEnabled()
        // These keys have no clear method of their own. They are removed directly on the shared
        // editor and written together by the single apply below.
        mEditor!!.remove(COMELIT_ENABLED)
        mEditor!!.remove(IS_SALTOSPACE_ENABLED)
        mEditor!!.remove(SALTO_SPACE_DIGITAL_KEY)
        mEditor!!.remove(SALTO_CLIENT_ID)
        mEditor!!.remove(SALTO_API_URL)
        mEditor!!.remove(SALTO_ISSUER)
        mEditor!!.remove(SALTO_CALLBACK_URL)
        mEditor!!.remove(SALTO_PUBLIC_KEY)
        mEditor!!.apply()

        clearBMXSDKEndPoint()

        //pdk
        clearPDKInviteID()

        //Renter insurance clear
        clearRenterInsuranceProductName()

        //Clear limit payment account unique ids
        LimitPaymentMethodAccountHelper.clear()

        HomeBodyTransitionSoftBlockHelper.clear()
    }

    /**
     * Method to clear data only where API Sync API failed
     */
    fun clearDataAlongWithWithLeaseIdIfSyncApiFailed() {
        // Unlike logout, this removes the lease id, CID and customer id. It leaves the unit
        // number, property unit id, stored timestamp, unit text, oven flag and in-memory holders
        // unchanged.
        clearPropertyId()
        clearPropertyName()
        clearLeaseId()
        clearBuildingName()
        clearEntrataDomain()
        clearAuthorizationKey()
        clearToken()
        clearBrandingTheme()
        clearCID()
        clearCustomerId()
        clearLeaseStatus()
        clearIsUnitSmart()
        clearTimeZoneModel()
        clearIsCommunityAccessEnabled()
        clearClientTrack()
        clearBMXEnabled()
        clearStratisEnabled()
        clearCynefenEnabled()
        clearCountryCode()
        clearPreferedCountryCode()
        clearBMXEnabled()
        clearStratisEnabled()
        clearCynefenEnabled()
        clearBMXClientId()
        clearBMXSecretId()
        clearWatchVideoProgressList()
        clearSmartAmenitiesEnabled()
        clearRequirePhotoForFailedResidentInspections()
        clearSamsungEnabled()
        clearSamsungLocationId()
        clearCynefenClientId()
        clearCynefenSecretId()

        // DRV.
        clearBMXUserAuth()
        clearSamsungAuthDetailFlag()

        // Salto
        clearSaltoKSEnabled()

        // BMX SDK
        clearBMXSDKEndPoint()

        // PDK
        clearPDKInviteID()
    }

    /**
     * Method to clearAllPreferenceData
     */
    fun clearAllPreferenceData() {
        // On an editor, clear() takes effect before that editor's puts, and commit writes
        // synchronously, so the file is empty on disk when this returns. It also removes the
        // credentials, fingerprint flags, FCM token and first-launch flag that the other clear
        // methods keep, so isFirstLaunch reads true again afterwards.
        mEditor!!.clear()
        mEditor!!.commit()
        // Runs against a file that is already empty. Afterwards the branding getters return their
        // defaults.
        clearBrandingTheme()
    }

    fun setIsDevicePhoneOrTablet(isDeviceTabletOrPhone: String) {
        // Uses a literal key instead of a named constant, so any other reader must spell it
        // exactly the same way.
        mSharedPreferences!!.set("isDeviceTabletOrPhone", isDeviceTabletOrPhone)
    }

    fun getIsDevicePhoneOrTablet(): String? {
        return mSharedPreferences!!.get("isDeviceTabletOrPhone", "")
    }

    //Customer ID
    fun setCustomerId(customerId: String?){
        // A null customerId removes the stored entry through set's String? branch, and
        // getCustomerId then returns "".
        mSharedPreferences!![CUSTOMER_ID] = customerId
    }

    fun getCustomerId(): String? {
        return mSharedPreferences!![CUSTOMER_ID, ""]
    }

    //Lease Status
    fun setLeaseStatus(leaseStatus: String?){
        mSharedPreferences!![LEASE_STATUS] = leaseStatus
    }

    fun getLeaseStatus(): String? {
        return mSharedPreferences?.get(LEASE_STATUS, "")
    }

    //Is Unit Smart
    fun setIsUnitSmart(isUnitSmart: Boolean?) {
        // A null isUnitSmart is sent by set to putString(key, null), which removes the key, so
        // getIsUnitSmart then reads false.
        mSharedPreferences!![UNIT_IS_SMART] = isUnitSmart
    }

    fun getIsUnitSmart(): Boolean? {
        return mSharedPreferences!![UNIT_IS_SMART, false]
    }

    //Property Unit Id
    fun setPropertyUnitId(propertyUnitId: Int){
        mSharedPreferences!![PROPERTY_UNIT_ID] = propertyUnitId
    }

    fun getPropertyUnitId(): Int? {
        return mSharedPreferences!![PROPERTY_UNIT_ID, 0]
    }

    //Multi Property
    fun setIsMultiPropertyUser(isMultiProperty: Boolean?){
        mSharedPreferences!![MULTI_PROPERTY] = isMultiProperty
    }

    fun getIsMultiPropertyUser(): Boolean? {
        return mSharedPreferences!![MULTI_PROPERTY, false]
    }

    //Multi Lease
    fun setIsMultiLeaseUser(isMultiLease: Boolean?){
        mSharedPreferences!![MULTI_LEASE] = isMultiLease
    }

    fun getIsMultiLeaseUser(): Boolean? {
        return mSharedPreferences!![MULTI_LEASE, false]
    }

    // To set Dynamic Unit  Text
    fun setChangeUnitToText(dynamicUnitText: String?) {
        // Does nothing before initialization. A null text removes the key.
        mSharedPreferences?.set(CHANGE_UNIT_TO_TEXT, dynamicUnitText)
    }

    // To get Dynamic Unit  Text
    fun getChangeUnitToText(): String {
        // orEmpty turns both the uninitialized case and a missing value into "".
        return mSharedPreferences?.get(CHANGE_UNIT_TO_TEXT, "").orEmpty()
    }

    // To clear Dynamic Unit  Text
    fun clearChangeUnitToText() {
        mEditor?.remove(CHANGE_UNIT_TO_TEXT)?.apply()
    }

    /**
     * Writes the login response into preferences field by field. Null or empty strings and null
     * numbers are skipped rather than stored, so the value from an earlier session stays in place.
     * For example, a login with buildingName = null leaves the previous building name readable.
     */
    fun saveLoginDetails(
        entrataDomain: String?,
        propertyId: Int?,
        leaseId: Int?,
        propertyName: String?,
        buildingName: String?,
        propertyCID: String?,
        unitNumber: String?,
        cid: String?,
        customerId: String?,
        leaseStatus: String?,
        isUnitSmart: Boolean?,
        propertyUnitId: Int?,
        timezoneModel: TimezoneModel?,
        hasCommunityAccessEnabled: Boolean,
        haTermsAgreed: Boolean?,
        clientTrack: String?,
        countryCode: String?,
        isBMXEnabled: Boolean,
        isStratisEnabled: Boolean,
        isCynefenEnabled: Boolean,
        hasSmartAmenitiesEnabled: Boolean,
        moveInDate: String,
        isSaltoKSEnabled: Boolean,
        isPDKEnabled: Boolean,
        isSmartRentEnabled: Boolean,
        isComelitEnabled: Boolean,
        isSaltoSpaceEnabled:Boolean
    ) {
        if (!entrataDomain.isNullOrEmpty()) {
            setEntrataDomain(entrataDomain)
        }
        if (propertyId != null) {
            setPropertyId(propertyId)
        }
        if (leaseId != null) {
            setLeaseId(leaseId)
        }
        if (!propertyName.isNullOrEmpty())
            setPropertyName(propertyName)
        if (!buildingName.isNullOrEmpty())
            setBuildingName(buildingName)
        if (!unitNumber.isNullOrEmpty())
            setUnitNumber(unitNumber)
        if (!cid.isNullOrEmpty())
            setCID(cid)
        if (!customerId.isNullOrEmpty())
            setCustomerId(customerId)
        if (!leaseStatus.isNullOrEmpty())
            setLeaseStatus(leaseStatus)
        if (isUnitSmart != null)
            setIsUnitSmart(isUnitSmart)
        if (propertyUnitId != null)
            setPropertyUnitId(propertyUnitId)
        if (timezoneModel != null) {
            setTimeZoneModel(timezoneModel)
        }

        // Written on every call, so a false from this login replaces an earlier true.
        setSmartAmenitiesEnabled(hasSmartAmenitiesEnabled)

        // The community flag itself is always written, but the vendor flags inside the if are
        // written only when it is true. When it is false, those vendor flags keep whatever an
        // earlier login stored.
        setIsCommunityAccessEnabled(hasCommunityAccessEnabled)
        if (hasCommunityAccessEnabled) {
            setIsCynefenEnabled(isCynefenEnabled)
            setIsBMXEnabled(isBMXEnabled)
            setIsComelitEnabled(isComelitEnabled)
            setIsStratisEnabled(isStratisEnabled)
            setIsSmartRentEnabled(isSmartRentEnabled)
            setIsSaltoKSEnabled(isSaltoKSEnabled)
            setIsSaltoSpaceEnabled(isSaltoSpaceEnabled)
        }

        if (haTermsAgreed != null) {
            setIsHaTermsAgreed(haTermsAgreed)
        }

        if (!clientTrack.isNullOrEmpty()) {
            setClientTrack(clientTrack)
        }
        // Crash reporting receives these identifiers on every login, even when some fields were
        // skipped above. The username comes from LiveDataHolder, not from a parameter.
        CommonUtilityHelper.setCrashlyticsDetail(
            propertyId.toString(),
            cid,
            customerId,
            LiveDataHolder.getInstance().mUsername,
            leaseId.toString()
        )

        // isNullOrBlank also skips whitespace-only codes, which is stricter than the isNullOrEmpty
        // checks above.
        if (!countryCode.isNullOrBlank()) {
            setCountryCode(countryCode)
        }
        // moveInDate is non-null, so only an empty string is skipped.
        if (moveInDate.isNotEmpty()) {
            setMoveInDate(moveInDate)
        }
        // The value is written on every login, so a later login can turn it off again.
        setIsPDKEnabled(isPDKEnabled)
    }

    fun setFCMToken(fcm_token: String) {
        // Writes through the shared editor instead of through set and applies at once. The safe
        // calls make this a no-op before initialization.
        mEditor?.putString(
            FCM_TOKEN, fcm_token
        )?.apply()
    }

    fun getFCMToken(): String? {
        return mSharedPreferences!![FCM_TOKEN, ""]
    }

    fun clearFCMToken() {
        mEditor!!.remove(FCM_TOKEN)
        mEditor!!.apply()
    }

    fun clearTimeZoneModel() {
        mEditor!!.remove(TIME_ZONE_MODEL)
        mEditor!!.apply()
    }

    /**
     * Method to set time zone model
     */
    fun setTimeZoneModel(timeZoneModel: TimezoneModel) {
        // Stored as Gson JSON text, which getTimeZoneModel parses back into TimezoneModel using
        // the same field mapping.
        val gson = Gson()
        val json = gson.toJson(timeZoneModel)
        mSharedPreferences!![TIME_ZONE_MODEL] = json
    }

    /**
     * Method to get time zone model
     */
    fun getTimeZoneModel(): TimezoneModel? {
        val gson = Gson()
        val json = mSharedPreferences?.get(TIME_ZONE_MODEL, "")
        // With nothing stored, json is "", and Gson returns null for empty input, so callers get
        // null rather than an empty model. Before initialization json is null, with the same
        // result.
        return gson.fromJson(json, TimezoneModel::class.java)
    }

    /**
     * Method to set time in millis
     */
    fun setTimeStamp(timeZone: Long) {
        mSharedPreferences!![TIME_IN_MILLIS] = timeZone
    }

    /**
     * Method to get time in millis
     */
    fun getTimeStamp(): Long {
        // The Long default makes the read non-null, so the !! cannot fail once preferences are
        // initialized; 0 means no value is stored.
        return mSharedPreferences!![TIME_IN_MILLIS, 0L]!!
    }

    /**
     * Method to clear time in millis
     */
    fun clearTimeStamp() {
        mEditor!!.remove(TIME_IN_MILLIS)
        mEditor!!.apply()
    }

    /**
     * Method to store is community enabled or not
     */
    fun setIsCommunityAccessEnabled(isCommunityAccessEnable: Boolean) {
        mSharedPreferences!![HAS_COMMUNITY_ACCESS_ENABLED] = isCommunityAccessEnable
    }

    /**
     * * Method to access is community enabled or not
     */
    fun isCommunityAccessEnabled(): Boolean? {
        return mSharedPreferences!![HAS_COMMUNITY_ACCESS_ENABLED, false]
    }

    /**
     * Method to clear IsCommunityAccessEnabled flag
     */
    fun clearIsCommunityAccessEnabled() {
        mEditor!!.remove(HAS_COMMUNITY_ACCESS_ENABLED)
        mEditor!!.apply()
    }

    /**
     * Written by saveLoginDetails only when haTermsAgreed is non-null. Neither clearData method
     * removes it.
     */
    fun setIsHaTermsAgreed(isAgreed: Boolean) {
        mSharedPreferences!![HA_TERMS_AGREED] = isAgreed
    }

    fun isHaTermsAgreed(): Boolean? {
        return mSharedPreferences!![HA_TERMS_AGREED, false]
    }

    /**
     * Method to get client track
     */
    fun getClientTrack(): String? {
        return mSharedPreferences!![CLIENT_TRACK, ""]
    }

    /**
     * Method to set client track
     */
    fun setClientTrack(clientTrack: String) {
        mSharedPreferences!![CLIENT_TRACK] = clientTrack
    }

    /**
     * Method to clear client track
     */
    fun clearClientTrack() {
        mEditor!!.remove(CLIENT_TRACK)
        mEditor!!.apply()
    }

    /**
     * Method to store locale code in shared preference
     */
    fun setLocaleCode(localeCode: String) {
        mSharedPreferences!![AppConstants.LOCALE_CODE] = localeCode
    }

    /*
      * Method to get locale code from Shared preference
      */
    fun getLocaleCode(): String {
        // toString on the String? read gives "" when nothing is stored, because "" is passed as
        // the default.
        return mSharedPreferences!![AppConstants.LOCALE_CODE, ""].toString()
    }

    /**
     * Method to store country code in shared preference
     */
    fun setLocaleCountryCode(localeCode: String) {
        mSharedPreferences!![AppConstants.COUNTRY_CODE] = localeCode
    }

    /*
      * Method to get country code from Shared preference
      */
    fun getLocaleCountryCode(): String {
        return mSharedPreferences!![AppConstants.COUNTRY_CODE, ""].toString()
    }

    /**
     * Method to store ISO code in shared preference
     */
    fun setLocaleISOCode(localeCode: String) {
        mSharedPreferences!![AppConstants.ISO_CODE] = localeCode
    }

    /*
     * Method to get ISO code from Shared preference
     */
    fun getLocaleISOCode(): String {
        return mSharedPreferences!![AppConstants.ISO_CODE, ""].toString()
    }

    /**
     * Method to store Currency code in shared preference
     */
    fun setCurrencyCode(localeCode: String) {
        mSharedPreferences!![AppConstants.CURRENCY_CODE] = localeCode
    }

    /*
      * Method to get Currency code from Shared preference
      */
    fun getCurrencyCode(): String {
        return mSharedPreferences?.get(AppConstants.CURRENCY_CODE, "").toString()
    }

    /**
     * Method to store environment subdomain in shared preference
     */
    fun setEnvironmentSubdomain(strEnvironmentSubdomain: String) {
        mSharedPreferences!![ENVIRONMENT_SUBDOMAIN] = strEnvironmentSubdomain

    }

    /*
     * Method to get environment subdomain from Shared preference
     */
    fun getEnvironmentSubdomain(): String {
        return mSharedPreferences!![ENVIRONMENT_SUBDOMAIN, ""].toString()
    }

    /**
     * Method to store environment type in shared preference
     */
    fun setEnvironmentType(strEnvironmentType: String) {
        mSharedPreferences!![ENVIRONMENT_TYPE] = strEnvironmentType

    }

    /*
     * Method to get environment type from Shared preference
     */
    fun getEnvironmentType(): String {
        return mSharedPreferences!![ENVIRONMENT_TYPE, ""].toString()

    }

    fun setCountryCode(countryCode: String) {
        mSharedPreferences!![CURRENT_COUNTRY_CODE] = countryCode
    }

    fun getCountryCode(): String {
        // Falls back to AppConstants.USA_COUNTRY_CODE, not "", when no code is stored, including
        // after clearCountryCode runs on logout.
        return mSharedPreferences!![CURRENT_COUNTRY_CODE, AppConstants.USA_COUNTRY_CODE].toString()
    }

    fun setPropertyPreferedCountryCode(strPropertyPreferedLocale: String) {
        mSharedPreferences!![PROPERTY_PREFERED_COUNTRY_CODE] = strPropertyPreferedLocale
    }

    fun getPropertyPreferedCountryCode(): String {
        return mSharedPreferences!![PROPERTY_PREFERED_COUNTRY_CODE, ""].toString()
    }

    fun setPropertyPreferedIsoCode(strPropertyPreferedLocale: String) {
        mSharedPreferences!![PROPERTY_PREFERED_ISO_CODE] = strPropertyPreferedLocale
    }

    fun getPropertyPreferedIsoCode(): String {
        return mSharedPreferences!![PROPERTY_PREFERED_ISO_CODE, ""].toString()
    }

    fun setPropertyPreferedLocaleCode(strPropertyPreferedLocale: String) {
        mSharedPreferences!![PROPERTY_PREFERED_LOCALE_CODE] = strPropertyPreferedLocale
    }

    fun getPropertyPreferedLocaleCode(): String {
        return mSharedPreferences!![PROPERTY_PREFERED_LOCALE_CODE, ""].toString()
    }

    /**
     * saveLoginDetails writes vendor flags like this one only while community access is enabled.
     */
    fun setIsBMXEnabled(isBMXEnabled: Boolean) {
        mSharedPreferences!![BMX_ENABLED] = isBMXEnabled
    }

    fun setIsComelitEnabled(isComelitEnabled: Boolean) {
        mSharedPreferences!![COMELIT_ENABLED] = isComelitEnabled
    }

    fun isBMXEnabled(): Boolean? {
        return mSharedPreferences!![BMX_ENABLED, false]
    }

    fun isComelitEnabled(): Boolean {
        // !! cannot fail here, because the Boolean default always gives a non-null result once
        // preferences are initialized.
        return mSharedPreferences!![COMELIT_ENABLED, false]!!
    }

    fun clearBMXEnabled() {
        mEditor!!.remove(BMX_ENABLED)
        mEditor!!.apply()
    }

    fun setIsCynefenEnabled(isCynefenEnabled: Boolean) {
        mSharedPreferences!![CYNEFEN_ENABLED] = isCynefenEnabled
    }

    fun isCynefenEnabled(): Boolean? {
        return mSharedPreferences!![CYNEFEN_ENABLED, false]
    }

    fun clearCynefenEnabled() {
        mEditor!!.remove(CYNEFEN_ENABLED)
        mEditor!!.apply()
    }

    fun setIsStratisEnabled(isStratisEnabled: Boolean) {
        mSharedPreferences!![STRATIS_ENABLED] = isStratisEnabled
    }

    fun setIsSmartRentEnabled(isSmartRentEnabled: Boolean) {
        mSharedPreferences!![SMARTRENT_ENABLED] = isSmartRentEnabled
    }

    fun isStratisEnabled(): Boolean? {
        return mSharedPreferences!![STRATIS_ENABLED, false]
    }

    fun isSmartRentEnabled(): Boolean? {
        return mSharedPreferences!![SMARTRENT_ENABLED, false]
    }

    fun setIsSaltoSpaceEnabled(isSaltoSpaceEnabled: Boolean) {
        // Uses safe calls for both writing and reading: before initialization the setter does
        // nothing and the getter returns false.
        mSharedPreferences?.set(IS_SALTOSPACE_ENABLED, isSaltoSpaceEnabled)
    }

    fun isSaltoSpaceEnabled(): Boolean {
        return mSharedPreferences?.let { it[IS_SALTOSPACE_ENABLED, false] } ?: false
    }

    fun clearSmartRentEnabled() {
        mEditor!!.remove(SMARTRENT_ENABLED)
        mEditor!!.apply()
    }

    fun clearStratisEnabled() {
        mEditor!!.remove(STRATIS_ENABLED)
        mEditor!!.apply()
    }

    fun clearCountryCode() {
        mEditor!!.remove(CURRENT_COUNTRY_CODE)
        mEditor!!.apply()
    }

    fun clearPreferedCountryCode() {
        mEditor!!.remove(PROPERTY_PREFERED_COUNTRY_CODE)
        mEditor!!.apply()
    }


    fun getActivityFilterStartDate(): String {
        // orEmpty maps a null read to "", so the filter dates are never null.
        return mSharedPreferences!![FILTER_ACTIVITY_STARTDATE, ""].orEmpty()
    }

    fun setActivityFilterStartDate(strPropertyPreferedLocale: String) {
        mSharedPreferences!![FILTER_ACTIVITY_STARTDATE] = strPropertyPreferedLocale
    }

    fun getActivityFilterEndDate(): String {
        return mSharedPreferences!![FILTER_ACTIVITY_ENDDATE, ""].orEmpty()
    }

    fun setActivityFilterEndDate(strPropertyPreferedLocale: String) {
        mSharedPreferences!![FILTER_ACTIVITY_ENDDATE] = strPropertyPreferedLocale
    }

    fun clearActivityFilterStartDate() {
        mEditor!!.remove(FILTER_ACTIVITY_STARTDATE)
        mEditor!!.apply()
    }

    fun clearActivityFilterEndDate() {
        mEditor!!.remove(FILTER_ACTIVITY_ENDDATE)
        mEditor!!.apply()
    }

    fun getBMXClientId(): String {
        return mSharedPreferences!![BMX_CLIENT_ID, ""].orEmpty()
    }

    fun setBMXClientId(bmxClientId: String) {
        mSharedPreferences!![BMX_CLIENT_ID] = bmxClientId
    }

    fun clearBMXClientId() {
        mEditor!!.remove(BMX_CLIENT_ID)
        mEditor!!.apply()
    }

    fun getBMXSecretId(): String {
        return mSharedPreferences!![BMX_SECRET_ID, ""].orEmpty()
    }

    fun setBMXSecretId(bmxSecretId: String) {
        mSharedPreferences!![BMX_SECRET_ID] = bmxSecretId
    }

    fun clearBMXSecretId() {
        mEditor!!.remove(BMX_SECRET_ID)
        mEditor!!.apply()
    }

    fun getWatchVideoProgressList(): ArrayList<VideoWatchedProgressModel> {
        val gson = Gson()
        val json = mSharedPreferences!![WATCH_VIDEO_PROGRESS, ""]
        // Missing or empty JSON gives a new empty list rather than null. Otherwise the text is
        // parsed as a list of VideoWatchedProgressModel.
        return if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<VideoWatchedProgressModel?>?>() {}.type
            GsonBuilder().create().fromJson(json, type)
        } else {
            ArrayList()
        }
    }

    /**
     * Replaces the whole stored list, so an entry is kept only if it is in the list passed here.
     */
    fun setWatchVideoProgressList(list: ArrayList<VideoWatchedProgressModel>) {
        val gson = Gson()
        val json = gson.toJson(list)
        mSharedPreferences!![WATCH_VIDEO_PROGRESS] = json
    }

    fun clearWatchVideoProgressList() {
        mEditor!!.remove(WATCH_VIDEO_PROGRESS)
        mEditor!!.apply()
    }

    /**
     * Method to store is smart amenities enabled or not
     */
    fun setSmartAmenitiesEnabled(isSmartAmenitiesEnabled: Boolean) {
        mSharedPreferences?.set(HAS_SMART_AMENITIES_ENABLED, isSmartAmenitiesEnabled)
    }

    /**
     * * Method to access is smart amenities enabled or not
     */
    fun hasSmartAmenitiesEnabled(): Boolean? {
        return mSharedPreferences?.get(HAS_SMART_AMENITIES_ENABLED, false)
    }

    /**
     * Method to clear IsSmartAmenitiesEnabled flag
     */
    fun clearSmartAmenitiesEnabled() {
        mEditor?.remove(HAS_SMART_AMENITIES_ENABLED)
        mEditor?.apply()
    }

    /**
     * Method to check key has exists or not
     */
    fun hasSetKey(key: String?): Boolean {
        // Rejects keys that fail isValidString before asking SharedPreferences, and returns false
        // when preferences are not initialized. contains reports only whether the key is present,
        // so a key stored with false or "" still counts.
        val validString = key.isValidString()

        if (!validString)
            return false

        return mSharedPreferences?.contains(key) ?: false
    }

    fun setRequirePhotoForFailedResidentInspections(isRequired: Boolean?) {
        // A null isRequired removes the entry through set's String? branch, after which the getter
        // reports false.
        mSharedPreferences?.set(REQUIRE_PHOTO_FOR_FAILED_RESIDENT_INSPECTION_ITEMS, isRequired)
    }

    fun getRequirePhotoForFailedResidentInspections(): Boolean {
        return mSharedPreferences?.get(REQUIRE_PHOTO_FOR_FAILED_RESIDENT_INSPECTION_ITEMS, false) ?: false
    }

    fun clearRequirePhotoForFailedResidentInspections() {
        mEditor?.remove(REQUIRE_PHOTO_FOR_FAILED_RESIDENT_INSPECTION_ITEMS)
        mEditor?.apply()
    }

    fun setDisplayPreference(strTheme: String) {
        mSharedPreferences?.set(DISPLAY_PREFERENCE, strTheme)
    }

    fun getDisplayPreference(): String {
        // Returns "system" both when nothing is stored and before preferences are initialized.
        return mSharedPreferences?.get(DISPLAY_PREFERENCE, "system")
            ?: "system"
    }

    fun clearDisplayPreference() {
        mEditor!!.remove(DISPLAY_PREFERENCE)
        mEditor!!.apply()
    }

    fun setIsSamsungEnabled(isSamsungEnabled: Boolean) {
        mSharedPreferences!![SAMSUNG_ENABLED] = isSamsungEnabled
    }

    fun isSamsungEnabled(): Boolean {
        return mSharedPreferences!![SAMSUNG_ENABLED, false]!!
    }

    fun clearSamsungEnabled() {
        mEditor!!.remove(SAMSUNG_ENABLED)
        mEditor!!.apply()
    }

    fun getSamsungLocationId(): String {
        return mSharedPreferences!![HA_SAMSUNG_LOCATION_ID, ""].orEmpty()
    }

    fun setSamsungLocationId(bmxClientId: String) {
        mSharedPreferences!![HA_SAMSUNG_LOCATION_ID] = bmxClientId
    }

    fun clearSamsungLocationId() {
        mEditor!!.remove(HA_SAMSUNG_LOCATION_ID)
        mEditor!!.apply()
    }

    fun getTimerLength(): Long {
        // Default timer length is 10 seconds
        return mSharedPreferences!![TIMER_LENGTH_ID, 10L]!!
    }

    fun setTimerLengthInMillis(seconds: Long) {
        mSharedPreferences!![TIMER_LENGTH_ID] = seconds
    }

    fun getPreviousTimerLengthSeconds(): Long {
        return mSharedPreferences!![PREVIOUS_TIMER_LENGTH_SECONDS_ID, 0L]!!
    }

    fun setPreviousTimerLengthSeconds(seconds: Long) {
        mSharedPreferences!![PREVIOUS_TIMER_LENGTH_SECONDS_ID] = seconds
    }

    fun getSecondsRemaining(): Long {
        return mSharedPreferences!![SECONDS_REMAINING_ID, 0L]!!
    }

    fun setSecondsRemaining(seconds: Long) {
        mSharedPreferences!![SECONDS_REMAINING_ID] = seconds
    }

    /**
     * 0 means no alarm time has been stored.
     */
    fun getAlarmSetTime(): Long {
        return mSharedPreferences!![ALARM_SET_TIME_ID, 0L]!!
    }

    fun setAlarmSetTime(time: Long) {
        mSharedPreferences!![ALARM_SET_TIME_ID] = time
    }

    fun setNextThirtyDaysTimestampForSafetyNet(time: Long){
        // Does nothing before initialization. The getter below then returns 0.
        mSharedPreferences?.set(NEXT_THIRTY_DAYS_TIMESTAMP, time)
    }

    fun getNextThirtyDaysTimestampForSafetyNet(): Long {
        return mSharedPreferences?.get(NEXT_THIRTY_DAYS_TIMESTAMP, 0L) ?: 0L
    }

    fun setBMXDoorAccessTime(seconds: Int) {
        mSharedPreferences!![BMX_ACCESS_DOOR_TIME] = seconds
    }

    fun getBMXDoorAccessTime(): Int {
        // Default door access time is 5 seconds
        return mSharedPreferences!![BMX_ACCESS_DOOR_TIME, 5]!!
    }

    /**
     * Tracks how often a rooted device is seen.
     */
    fun setEventLoggedForRootedDevices() {
        // Increments a stored counter: with nothing stored the read gives 0 and 1 is written, and
        // the next call writes 2. Before initialization the read returns 0 and the write is
        // skipped, so nothing is counted.
        mSharedPreferences?.set(EVENT_LOGGED_FOR_ROOTED_DEVICES, getEventLoggedForRootedDevices() + 1)
    }

    fun getEventLoggedForRootedDevices(): Int {
        return mSharedPreferences?.get(EVENT_LOGGED_FOR_ROOTED_DEVICES, 0) ?: 0
    }

    fun getCynefenClientId(): String {
        return mSharedPreferences!![CYNEFEN_CLIENT_ID, ""].orEmpty()
    }

    fun setCynefenClientId(cynefenClientId: String) {
        mSharedPreferences!![CYNEFEN_CLIENT_ID] = cynefenClientId
    }

    fun clearCynefenClientId() {
        mEditor!!.remove(CYNEFEN_CLIENT_ID)
        mEditor!!.apply()
    }

    fun getCynefenSecretId(): String {
        return mSharedPreferences!![CYNEFEN_SECRET_ID, ""].orEmpty()
    }

    fun setCynefenSecretId(cynefenSecretId: String) {
        mSharedPreferences!![CYNEFEN_SECRET_ID] = cynefenSecretId
    }

    fun clearCynefenSecretId() {
        mEditor!!.remove(CYNEFEN_SECRET_ID)
        mEditor!!.apply()
    }

    fun getIsSamsungOvenAvailable(): Boolean {
        // Defaults to true, so an oven counts as available until setIsSamsungOvenAvailable(false)
        // is stored. Removing the key on logout brings back true.
        return mSharedPreferences!![IS_SAMSUNG_OVEN_AVAILABLE,true]!!
    }

    fun setIsSamsungOvenAvailable(isSamsungOvenAvailable: Boolean) {
        mSharedPreferences!![IS_SAMSUNG_OVEN_AVAILABLE] = isSamsungOvenAvailable
    }

    fun clearIsSamsungOvenAvailable() {
        mEditor!!.remove(IS_SAMSUNG_OVEN_AVAILABLE)
        mEditor!!.apply()
    }

    // To set payment account refresh timer
    fun setPaymentAccountRefreshTime(futureTime: Long) {
        // Stores the time exactly as given. A missing value reads back as 0.
        mSharedPreferences?.set(PAYMENT_ACCOUNT_REFRESH_TIME, futureTime)
    }

    // To get payment account refresh timer
    fun getPaymentAccountRefreshTime(): Long {
        return mSharedPreferences?.get(PAYMENT_ACCOUNT_REFRESH_TIME, 0L) ?: 0L
    }

    //To set IBT payment ID
    fun setIBTPaymentID(arPaymentId: String) {
        mSharedPreferences?.set(IBT_PAYMENT_ID, arPaymentId)
    }

    // To get IBT payment ID
    fun getIBTPaymentID(): String {
        return mSharedPreferences?.get(IBT_PAYMENT_ID, "").orEmpty()
    }

    // To clear IBT payment ID
    fun clearIBTPaymentId() {
        // The safe-call chain removes the key and applies only when the editor exists.
        mEditor?.remove(IBT_PAYMENT_ID)?.apply()
    }

    // To clear payment account refresh timer
    fun clearPaymentAccountRefreshTime() {
        mEditor?.remove(PAYMENT_ACCOUNT_REFRESH_TIME)?.apply()
    }

    fun setMoveInDate(moveInDate: String) {
        mSharedPreferences!![MOVE_IN_DATE] = moveInDate
    }

    fun getMoveInDate(): String? {
        return mSharedPreferences?.get(MOVE_IN_DATE, "")
    }
    fun setBMXUserAuth(bmx_user_auth: Boolean) {
        mSharedPreferences!![BMX_USER_AUTH]=bmx_user_auth
    }
    fun isBMXUserAuth() : Boolean{
        return mSharedPreferences?.get(BMX_USER_AUTH,false)?:false
    }

    fun clearBMXUserAuth() {
        mEditor!!.remove(BMX_USER_AUTH)
        mEditor!!.apply()
    }

    fun clearSamsungAuthDetailFlag() {
        mEditor!!.remove(SAMSUNG_AUTH_DETAILS_FLAG)
        mEditor!!.apply()
    }

    fun setSamsungAuthDetailsFlag(flagVal:Boolean){
        mSharedPreferences!![SAMSUNG_AUTH_DETAILS_FLAG]=flagVal
    }

    fun getSamsungAuthDetailsFlag():Boolean{
        return mSharedPreferences?.get(SAMSUNG_AUTH_DETAILS_FLAG,false)?:false
    }

    fun setIsSaltoKSEnabled(isSaltoKSEnabled: Boolean) {
        mSharedPreferences!![IS_SALTOKS_ENABLED] = isSaltoKSEnabled
        // Logs the new value through printLoge on every call.
        printLoge(this,"isSaltoKSEnabled" + isSaltoKSEnabled)
    }

    fun isSaltoKSEnabled() : Boolean? {
        return mSharedPreferences!![IS_SALTOKS_ENABLED, false]
    }

    fun clearSaltoKSEnabled() {
        mEditor!!.remove(IS_SALTOKS_ENABLED)
        mEditor!!.apply()
    }

    fun setIsSaltoKSAuthorised(isSaltoKSAuthorised: Boolean) {
        mSharedPreferences!![IS_SALTOKS_AUTHORISED] = isSaltoKSAuthorised
    }

    fun isSaltoKSAuthorised() : Boolean? {
        return mSharedPreferences!![IS_SALTOKS_AUTHORISED, false]
    }

    fun clearIsSaltoKSAuthorised() {
        mEditor!!.remove(IS_SALTOKS_AUTHORISED)
        mEditor!!.apply()
    }

    /**
     * The Salto settings have no clear methods of their own; clearDataOnLogOut removes them
     * directly on the shared editor.
     */
    fun getSaltoClientId(): String {
        return mSharedPreferences!![SALTO_CLIENT_ID, ""].orEmpty()
    }

    fun setSaltoClientId(clientId: String) {
        mSharedPreferences!![SALTO_CLIENT_ID] = clientId
    }

    fun getSaltoApiUrl(): String {
        return mSharedPreferences!![SALTO_API_URL, ""].orEmpty()
    }

    fun setSaltoApiUrl(apiUrl: String) {
        mSharedPreferences!![SALTO_API_URL] = apiUrl
    }

    fun getSaltoIssuer(): String {
        return mSharedPreferences!![SALTO_ISSUER, ""].orEmpty()
    }

    fun setSaltoIssuer(apiUrl: String) {
        mSharedPreferences!![SALTO_ISSUER] = apiUrl
    }

    fun getSaltoPublicKey(): String {
        return mSharedPreferences!![SALTO_PUBLIC_KEY, ""].orEmpty()
    }

    fun setSaltoPublicKey(callbackUrl: String) {
        mSharedPreferences!![SALTO_PUBLIC_KEY] = callbackUrl
    }

    fun setBMXSDKEndPoint(bmxSDKEndPoint: String) {
        mSharedPreferences!![BMX_SDK_ENDPOINT] = bmxSDKEndPoint
    }

    fun getBMXSDKEndPoint(): String {
        // Returns "Sandbox" when no endpoint is stored. The elvis covers the String? result of the
        // generic get.
        return mSharedPreferences!![BMX_SDK_ENDPOINT, "Sandbox"] ?: "Sandbox"
    }

    fun clearBMXSDKEndPoint() {
        mEditor!!.remove(BMX_SDK_ENDPOINT)
        mEditor!!.apply()
    }

    /**
     * This is used to save time for samsung microwave at pause state
     */
    fun savePauseTimeSamsung(time: String) {
        mSharedPreferences!![SAMSUNG_MICROWAVE_PAUSE_LAST_TIMER] = time
    }

    fun getPauseTimeSamsung(): String {
        return mSharedPreferences!![SAMSUNG_MICROWAVE_PAUSE_LAST_TIMER, ""].orEmpty()
    }

    /**
     * This is used to clear saved samsung pause time when sucessfully resume
     */
    fun clearPauseTimeSamsung() {
        // Writes an empty string instead of removing the key. getPauseTimeSamsung returns "" in
        // both cases.
        mSharedPreferences!![SAMSUNG_MICROWAVE_PAUSE_LAST_TIMER] = ""
    }

    fun setIsPDKEnabled(isPDKEnabled: Boolean) {
        mSharedPreferences!![IS_PDK_ENABLED] = isPDKEnabled
        // Logs the new value through printLoge on every call.
        printLoge(this,"is_pdk_enabled" + isPDKEnabled)
    }

    fun isPDKEnabled() : Boolean{
        return mSharedPreferences!![IS_PDK_ENABLED, false]!!
    }

    fun clearPDKInviteID() {
        // Removes the PDK enabled flag, so isPDKEnabled reads false until setIsPDKEnabled writes
        // it again.
        mEditor!!.remove(IS_PDK_ENABLED)
        mEditor!!.apply()
    }


    /**
     * Added below two methods to store the redeemed devices
     */
    private fun removePDKRedeemStatus() {
        mEditor!!.remove(PDK_REDEEM_STATUS_SET)
        mEditor!!.apply()
    }

    /**
     * Serializes the whole set to a JSON array and replaces the stored value, so ids not in
     * jsonMap are lost. To keep earlier ids, merge them in from getPDKAlreadyRedeemDevicesList
     * first.
     */
    fun acceptedInvitationIdDevices(jsonMap: HashSet<String>) {
        val gson = Gson()
        val json = gson.toJson(jsonMap)
        mSharedPreferences!!.edit {
            it.putString(PDK_REDEEM_STATUS_SET, json)
        }
    }

    fun getPDKAlreadyRedeemDevicesList(): HashSet<String> {
        val gson = Gson()
        // The default is the JSON of an empty map, "{}", so when nothing is stored the check below
        // sees "{}".
        val init = HashMap<String, String>()
        val js = gson.toJson(init)
        val json = mSharedPreferences!!.getString(PDK_REDEEM_STATUS_SET, js)
        // && binds tighter than ||, so this returns an empty set for a stored empty string or for
        // "{}". Any other text, for example ["a","b"], is parsed as a HashSet of strings.
        if (json != null && json.isEmpty() || json == "{}") {
            return HashSet<String>()
        } else {
            val token = object : TypeToken<HashSet<String>>() {}
            return Gson().fromJson(json, token.type)
        }
    }

    /**
     * This is used to store renter insurance product name
     */
    fun setRenterInsuranceProductName(productName: String) {
        mSharedPreferences!![RENTER_INSURANCE_PRODUCT_NAME] = productName
    }

    fun getRenterInsuranceProductName(): String {
        return mSharedPreferences?.get(RENTER_INSURANCE_PRODUCT_NAME, "").orEmpty()
    }

    /**
     * This is used to clear renter insurance product name
     */
    fun clearRenterInsuranceProductName() {
        mEditor?.remove(RENTER_INSURANCE_PRODUCT_NAME)?.apply()
    }

    fun getComelitInternalCallUIkey(): Boolean {
        return mSharedPreferences!!["COMELIT_INTERNAL_CALL_UI_KEY", false]!!
    }

    fun getComelitSoftwareVideoDecodeKey(): Boolean {
        return mSharedPreferences!!["SOFTWARE_VIDEO_DECODE_KEY", false]!!
    }

    fun setComelitHostName(hostName: String) {
        // The Comelit values use short literal keys such as "hostname", "status" and "port"
        // instead of the COMELIT_* constants, so those literal names are what the file holds.
        mSharedPreferences!!["hostname"] = hostName
    }

    fun getComelitHostName(): String {
        return mSharedPreferences!!["hostname", ""].orEmpty()
    }

    fun setComelitStatus(status: Boolean) {
        mSharedPreferences!!["status"] = status
    }

    fun getComelitStatus(): Boolean {
        return mSharedPreferences!!["status", false]!!
    }

    fun setComelitPort(portNumber: Int) {
        mSharedPreferences!!["port"] = portNumber
    }

    fun getComelitPort(): Int {
        // Returns 0 when no port has been stored.
        return mSharedPreferences!!["port", 0]!!
    }

    fun getComelitActivationCode(): String {
        return mSharedPreferences!!["activation_code", ""].orEmpty()
    }

    fun setComelitActivationCode(activationCode: String) {
        mSharedPreferences!!["activation_code"] = activationCode
    }

    fun isComelitCodeRedeem(): Boolean {
        return mSharedPreferences!!["comelit_code_redeem", false]!!
    }

    fun setComelitCodeRedeem(isComelitCodeRedeem: Boolean) {
        mSharedPreferences!!["comelit_code_redeem"] =
            isComelitCodeRedeem
    }

    fun setSaltoSpaceDigitalKey(digitalkey: String) {
        mSharedPreferences?.set(SALTO_SPACE_DIGITAL_KEY,digitalkey)
    }

    fun getSaltoSpaceDigitalKey() : String {
        return mSharedPreferences?.let { it[SALTO_SPACE_DIGITAL_KEY,""] }.orEmpty()
    }

    fun getShowResetPasswordDialogOtpWorkflow(): Boolean {
        // Defaults to true, so the dialog is shown until false is stored. The same fallback
        // applies before initialization.
        return mSharedPreferences?.get(SHOW_RESET_PASSWORD_DIALOG_OTP_WORKFLOW, true) ?: true
    }

    fun setShowResetPasswordDialogOtpWorkflow(shouldShow: Boolean) {
        mSharedPreferences?.set(SHOW_RESET_PASSWORD_DIALOG_OTP_WORKFLOW, shouldShow)
    }

    fun getIsLoginViaOtp(): Boolean {
        return mSharedPreferences?.get(IS_LOGIN_VIA_OTP, false) ?: false
    }

    fun setIsLoginViaOtp(shouldShow: Boolean) {
        mSharedPreferences?.set(IS_LOGIN_VIA_OTP, shouldShow)
    }

    fun setAiTranslation(isAiTranslation: Boolean){
        mSharedPreferences?.set(AI_TRANSLATION_FLAG,isAiTranslation)
    }

    fun isAiTranslationEnable():Boolean{
        return mSharedPreferences?.let { it[AI_TRANSLATION_FLAG,false] }?:false
    }

    fun setAiTranslationDialogStatus(isAiTranslationDialogStatus: Boolean){
        mSharedPreferences?.set(AI_TRANSLATION_DIALOG_STATUS,isAiTranslationDialogStatus)
    }

    fun isAiTranslationDialogStatus():Boolean{
        return mSharedPreferences?.let { it[AI_TRANSLATION_DIALOG_STATUS,false] }?:false
    }

    fun setEnableOneTapPaymentFlag(enableOneTapPayment: Boolean) {
        mSharedPreferences?.set(AppConstants.ENABLE_ONE_TAP_PAYMENT,enableOneTapPayment)
    }

    fun isEnableOneTapPayment(): Boolean {
        return mSharedPreferences?.let { it[AppConstants.ENABLE_ONE_TAP_PAYMENT, false] } ?: false
    }

    fun setEnableReskinPaymentFlag(enableReskinPayment: Boolean) {
        mSharedPreferences?.set(AppConstants.ENABLE_RESKIN_PAYMENT, enableReskinPayment)
    }

    fun isEnableReskinPayment(): Boolean {
        return mSharedPreferences?.let { it[AppConstants.ENABLE_RESKIN_PAYMENT, false] } ?: false
    }

    fun getStringEventLoggedForNotificationPermission(): String {
        return mSharedPreferences?.get(EVENT_LOGGED_FOR_NOTIFICATION_PERMISSION_ENABLED_DISABLED, "") ?: ""
    }

    fun setStringEventLoggedForNotificationPermission(stringExistingPermission: String) {
        mSharedPreferences?.set(EVENT_LOGGED_FOR_NOTIFICATION_PERMISSION_ENABLED_DISABLED, stringExistingPermission)
    }

    fun isFirstLaunch(): Boolean {
        // Defaults to true, so a fresh install and a file emptied by clearAllPreferenceData both
        // count as a first launch.
        return mSharedPreferences?.getBoolean(KEY_FIRST_LAUNCH, true) ?: true
    }

    fun setFirstLaunch(firstLaunch: Boolean) {
        mSharedPreferences?.edit {
            it.putBoolean(KEY_FIRST_LAUNCH, firstLaunch).apply()
        }
    }

    fun setElnoRelAuthCode(code: String){
        mSharedPreferences?.set(BMX_AUTH_CODE,code)
    }

    fun getElnoRelAuthCode(): String{
        // Stored under the BMX_AUTH_CODE key. Returns "" when nothing is stored or preferences are
        // not initialized.
        return mSharedPreferences?.let{ it[BMX_AUTH_CODE,""] }?:""
    }
    
    fun setElnoRelAuthUrl( url: String){
        mSharedPreferences?.set(BMX_AUTH_URL, url)
    }

    fun getElnoRelAuthUrl(): String {
        return mSharedPreferences?.let { it[BMX_AUTH_URL, ""] } ?: ""
    }

    fun setBannerCloseTime(closedMillis: Long) {
        mSharedPreferences?.set(KEY_BANNER_TIME, closedMillis)
    }

    fun getBannerCloseTime(): Long {
        return mSharedPreferences?.get(KEY_BANNER_TIME, 0L) ?: 0L
    }

    fun savePnmOrderIdentifier(identifier: String) {
        mSharedPreferences?.set(KEY_PNM_ORDER_IDENTIFIER, identifier)
    }

    fun getPnmOrderIdentifier(): String {
        // Reads with getString directly instead of the generic get, with the same result: "" when
        // nothing is stored.
        return mSharedPreferences?.getString(KEY_PNM_ORDER_IDENTIFIER, "") ?: ""
    }

    fun clearPnmOrderIdentifier() {
        mEditor?.remove(KEY_PNM_ORDER_IDENTIFIER)?.apply()
    }

    fun saveCashAppReturnState(state: String) {
        mSharedPreferences?.set(KEY_CASH_APP_RETURN_STATE, state)
    }

    fun getCashAppReturnState(): String {
        return mSharedPreferences?.getString(KEY_CASH_APP_RETURN_STATE, "") ?: ""
    }

    fun clearCashAppReturnState() {
        mEditor?.remove(KEY_CASH_APP_RETURN_STATE)?.apply()
    }

    // Property forms of the getters and setters above, as most screens read them.
    var BMXClientId: String
        @JvmName("BMXClientId") get() = getBMXClientId()
        @JvmName("BMXClientId") set(value) = setBMXClientId(value)
    var BMXSDKEndPoint: String
        @JvmName("BMXSDKEndPoint") get() = getBMXSDKEndPoint()
        @JvmName("BMXSDKEndPoint") set(value) = setBMXSDKEndPoint(value)
    var BMXSecretId: String
        @JvmName("BMXSecretId") get() = getBMXSecretId()
        @JvmName("BMXSecretId") set(value) = setBMXSecretId(value)
    /**
     * CID and cID both read getCID. They differ only in the name callers use.
     */
    @get:JvmName("CID")
    val CID: String? get() = getCID()
    @get:JvmName("IBTPaymentID")
    val IBTPaymentID: String get() = getIBTPaymentID()
    @get:JvmName("PDKAlreadyRedeemDevicesList")
    val PDKAlreadyRedeemDevicesList: HashSet<String> get() = getPDKAlreadyRedeemDevicesList()
    var activityFilterEndDate: String
        @JvmName("activityFilterEndDate") get() = getActivityFilterEndDate()
        @JvmName("activityFilterEndDate") set(value) = setActivityFilterEndDate(value)
    var activityFilterStartDate: String
        @JvmName("activityFilterStartDate") get() = getActivityFilterStartDate()
        @JvmName("activityFilterStartDate") set(value) = setActivityFilterStartDate(value)
    var alarmSetTime: Long
        @JvmName("alarmSetTime") get() = getAlarmSetTime()
        @JvmName("alarmSetTime") set(value) = setAlarmSetTime(value)
    @get:JvmName("brandingThemeColorPrimary")
    val brandingThemeColorPrimary: String? get() = getBrandingThemeColorPrimary()
    @get:JvmName("brandingThemeColorSecondary")
    val brandingThemeColorSecondary: String? get() = getBrandingThemeColorSecondary()
    @get:JvmName("cID")
    val cID: String? get() = getCID()
    @get:JvmName("changeUnitToText")
    val changeUnitToText: String get() = getChangeUnitToText()
    @get:JvmName("countryCode")
    val countryCode: String get() = getCountryCode()
    @get:JvmName("currencyCode")
    val currencyCode: String get() = getCurrencyCode()
    @get:JvmName("customerId")
    val customerId: String? get() = getCustomerId()
    var cynefenClientId: String
        @JvmName("cynefenClientId") get() = getCynefenClientId()
        @JvmName("cynefenClientId") set(value) = setCynefenClientId(value)
    var cynefenSecretId: String
        @JvmName("cynefenSecretId") get() = getCynefenSecretId()
        @JvmName("cynefenSecretId") set(value) = setCynefenSecretId(value)
    var displayPreference: String
        @JvmName("displayPreference") get() = getDisplayPreference()
        @JvmName("displayPreference") set(value) = setDisplayPreference(value)
    @get:JvmName("entrataDomain")
    val entrataDomain: String? get() = getEntrataDomain()
    /**
     * The getter of a Boolean property named isX compiles to isX(), which the function of the same
     * name already uses, so the Property suffix keeps the JVM names apart. The other is-prefixed
     * properties follow the same pattern.
     */
    @get:JvmName("isAiTranslationDialogStatusProperty")
    val isAiTranslationDialogStatus: Boolean get() = isAiTranslationDialogStatus()
    @get:JvmName("isAiTranslationEnableProperty")
    val isAiTranslationEnable: Boolean get() = isAiTranslationEnable()
    @get:JvmName("isBMXEnabledProperty")
    val isBMXEnabled: Boolean? get() = isBMXEnabled()
    @get:JvmName("isBMXUserAuthProperty")
    val isBMXUserAuth: Boolean get() = isBMXUserAuth()
    @get:JvmName("isCommunityAccessEnabledProperty")
    val isCommunityAccessEnabled: Boolean? get() = isCommunityAccessEnabled()
    @get:JvmName("isCynefenEnabledProperty")
    val isCynefenEnabled: Boolean? get() = isCynefenEnabled()
    @get:JvmName("isDevicePhoneOrTablet")
    val isDevicePhoneOrTablet: String? get() = getIsDevicePhoneOrTablet()
    @get:JvmName("isFirstLaunchProperty")
    val isFirstLaunch: Boolean get() = isFirstLaunch()
    @get:JvmName("isHaTermsAgreedProperty")
    val isHaTermsAgreed: Boolean? get() = isHaTermsAgreed()
    @get:JvmName("isNotificationOptInPopUpShownProperty")
    val isNotificationOptInPopUpShown: Boolean get() = isNotificationOptInPopUpShown()
    @get:JvmName("isPDKEnabledProperty")
    val isPDKEnabled: Boolean get() = isPDKEnabled()
    @get:JvmName("isSaltoKSAuthorisedProperty")
    val isSaltoKSAuthorised: Boolean? get() = isSaltoKSAuthorised()
    @get:JvmName("isSaltoKSEnabledProperty")
    val isSaltoKSEnabled: Boolean? get() = isSaltoKSEnabled()
    @get:JvmName("isSaltoSpaceEnabledProperty")
    val isSaltoSpaceEnabled: Boolean get() = isSaltoSpaceEnabled()
    @get:JvmName("isSamsungEnabledProperty")
    val isSamsungEnabled: Boolean get() = isSamsungEnabled()
    @get:JvmName("isSmartRentEnabledProperty")
    val isSmartRentEnabled: Boolean? get() = isSmartRentEnabled()
    @get:JvmName("isStratisEnabledProperty")
    val isStratisEnabled: Boolean? get() = isStratisEnabled()
    @get:JvmName("isSystemNotificationPopupAlreadyShownOnSplashScreenProperty")
    val isSystemNotificationPopupAlreadyShownOnSplashScreen: Boolean get() = isSystemNotificationPopupAlreadyShownOnSplashScreen()
    @get:JvmName("leaseId")
    val leaseId: Int? get() = getLeaseId()
    @get:JvmName("leaseStatus")
    val leaseStatus: String? get() = getLeaseStatus()
    @get:JvmName("localeCode")
    val localeCode: String get() = getLocaleCode()
    @get:JvmName("localeCountryCode")
    val localeCountryCode: String get() = getLocaleCountryCode()
    @get:JvmName("localeISOCode")
    val localeISOCode: String get() = getLocaleISOCode()
    @get:JvmName("moveInDate")
    val moveInDate: String? get() = getMoveInDate()
    var paymentAccountRefreshTime: Long
        @JvmName("paymentAccountRefreshTime") get() = getPaymentAccountRefreshTime()
        @JvmName("paymentAccountRefreshTime") set(value) = setPaymentAccountRefreshTime(value)
    var previousTimerLengthSeconds: Long
        @JvmName("previousTimerLengthSeconds") get() = getPreviousTimerLengthSeconds()
        @JvmName("previousTimerLengthSeconds") set(value) = setPreviousTimerLengthSeconds(value)
    @get:JvmName("propertyIdStringValue")
    val propertyIdStringValue: String? get() = getPropertyIdStringValue()
    @get:JvmName("propertyName")
    val propertyName: String? get() = getPropertyName()
    @get:JvmName("propertyPreferedCountryCode")
    val propertyPreferedCountryCode: String get() = getPropertyPreferedCountryCode()
    @get:JvmName("propertyPreferedIsoCode")
    val propertyPreferedIsoCode: String get() = getPropertyPreferedIsoCode()
    @get:JvmName("propertyPreferedLocaleCode")
    val propertyPreferedLocaleCode: String get() = getPropertyPreferedLocaleCode()
    @get:JvmName("propertyUnitId")
    val propertyUnitId: Int? get() = getPropertyUnitId()
    @get:JvmName("reSkinBrandingThemeColorSecondary")
    val reSkinBrandingThemeColorSecondary: String? get() = getReSkinBrandingThemeColorSecondary()
    var renterInsuranceProductName: String
        @JvmName("renterInsuranceProductName") get() = getRenterInsuranceProductName()
        @JvmName("renterInsuranceProductName") set(value) = setRenterInsuranceProductName(value)
    @get:JvmName("requirePhotoForFailedResidentInspections")
    val requirePhotoForFailedResidentInspections: Boolean get() = getRequirePhotoForFailedResidentInspections()
    var saltoApiUrl: String
        @JvmName("saltoApiUrl") get() = getSaltoApiUrl()
        @JvmName("saltoApiUrl") set(value) = setSaltoApiUrl(value)
    var saltoClientId: String
        @JvmName("saltoClientId") get() = getSaltoClientId()
        @JvmName("saltoClientId") set(value) = setSaltoClientId(value)
    var saltoIssuer: String
        @JvmName("saltoIssuer") get() = getSaltoIssuer()
        @JvmName("saltoIssuer") set(value) = setSaltoIssuer(value)
    var saltoPublicKey: String
        @JvmName("saltoPublicKey") get() = getSaltoPublicKey()
        @JvmName("saltoPublicKey") set(value) = setSaltoPublicKey(value)
    var saltoSpaceDigitalKey: String
        @JvmName("saltoSpaceDigitalKey") get() = getSaltoSpaceDigitalKey()
        @JvmName("saltoSpaceDigitalKey") set(value) = setSaltoSpaceDigitalKey(value)
    var secondsRemaining: Long
        @JvmName("secondsRemaining") get() = getSecondsRemaining()
        @JvmName("secondsRemaining") set(value) = setSecondsRemaining(value)
    @get:JvmName("unitNumber")
    val unitNumber: String? get() = getUnitNumber()
    /**
     * Each access parses the stored JSON into a new list, so changing the returned list alters
     * nothing until it is passed to setWatchVideoProgressList.
     */
    @get:JvmName("watchVideoProgressList")
    val watchVideoProgressList: ArrayList<VideoWatchedProgressModel> get() = getWatchVideoProgressList()
    @get:JvmName("propertyId")
    val propertyId: Int? get() = getPropertyId()
    /**
     * Like PDKAlreadyRedeemDevicesList, this parses the stored JSON on every access, so a changed
     * set must be written back with acceptedInvitationIdDevices.
     */
    @get:JvmName("pdkAlreadyRedeemDevicesList")
    val pdkAlreadyRedeemDevicesList: HashSet<String> get() = getPDKAlreadyRedeemDevicesList()
    var timerState: SamsungNewOvenProgressFragment.TimerState
        /**
         * The state is stored as the enum name. A missing key reads as "", for which valueOf
         * throws. runCatching turns that case, an unknown name, or uninitialized preferences into
         * STOPPED.
         */
        @JvmName("timerState") get() = runCatching { SamsungNewOvenProgressFragment.TimerState.valueOf(mSharedPreferences!![TIMER_STATE_ID, ""]!!) }
            .getOrDefault(SamsungNewOvenProgressFragment.TimerState.STOPPED)
        @JvmName("timerState") set(value) = setTimerState(value)
    var isSimulation: Boolean
        get() = mSharedPreferences?.get(IS_SIMULATION_ID, false) ?: false
        set(value) { mSharedPreferences!![IS_SIMULATION_ID] = value }

    fun setTimerState(timerState: SamsungNewOvenProgressFragment.TimerState) {
        // Stores the enum's name, so the timerState getter can rebuild it with valueOf.
        mSharedPreferences!![TIMER_STATE_ID] = timerState.name
    }

    fun isSmartAmenityEnabled(): Boolean? = hasSmartAmenitiesEnabled()

    /**
     * The extension operator SharedPreferences.set(key, value) compiles to a JVM method
     * set(SharedPreferences, String, Object). This plain function has the same parameters, so it
     * is renamed setValue on the JVM to avoid a clash. It gives Java callers the same type
     * dispatch.
     */
    @JvmName("setValue")
    fun set(sharedPreferences: SharedPreferences, key: String, value: Any?) = sharedPreferences.set(key, value)
}
