/*
 * Gathers UI, accessibility, Bluetooth and feature-flag helpers for the home-automation screens.
 * Top-level extensions cover nickname formatting, screen-reader detection, haptics and debounced
 * clicks, and the nickname helpers delegate to the companion's capitalizeName. The companion holds
 * view-type codes, deep-link URLs and gate functions that combine nullable PreferenceHelper flags,
 * defaulting to false, with build-flavor constants compared to "common". formatNewResult flattens
 * a device-list result into one mixed list ordered by category and then by device. The companion
 * also parses maintenance details from 503 responses.
 */
package com.zaldevex.residentportal.modules.entratamation.common

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.android.volley.NetworkResponse
import com.elnorel.sdk.core.EndpointType
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.repositories.entratamation.community.GetCommunityAccessProvidersSettings
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetNewDeviceListResult
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import org.json.JSONObject

/** The nickname-first call form of String?.setDeviceNickName. */
@JvmName("setDeviceNickNameOf")
fun setDeviceNickName(nickName: String?, deviceNameByProprty: String): String = nickName.setDeviceNickName(deviceNameByProprty)

/**
 * Uses the nickname unless it is null or empty, otherwise the property name, and passes either one
 * through capitalizeName; for example null and "FRONT door" give "Front Door".
 */
fun String?.setDeviceNickName(deviceNameByProprty: String):String {
    return if (this.isNullOrEmpty()) {
        EntratamationUtils.capitalizeName(deviceNameByProprty)
    } else {
        EntratamationUtils.capitalizeName(this)
    }
}

/**
 * Both conditions must hold: an enabled accessibility service that gives only non-spoken feedback
 * still returns false.
 */
fun Context.isScreenReaderOn(): Boolean {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val isAccessibilityEnabled = am.isEnabled
    val isExploreByTouchEnabled = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()

    return isAccessibilityEnabled && isExploreByTouchEnabled
}

/**
 * Because isSetForSecondaryHeptic is true, feedback plays for both values of isSecondaryDevice;
 * FLAG_IGNORE_GLOBAL_SETTING asks for feedback even when the user's global haptic setting is off.
 */
fun View.setHapticFeedback(isSecondaryDevice: Boolean=false){
    if (isSecondaryDevice && isSetForSecondaryHeptic){
        this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    } else if(!isSecondaryDevice){
        this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    }
}

@SuppressLint("MissingPermission")
fun checkIfBLEHeadSetConnected(): Boolean {
    // getDefaultAdapter returns null on hardware without Bluetooth, which yields false.
    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    return if (mBluetoothAdapter != null) {
        // Only the HEADSET profile is checked, and only STATE_CONNECTED counts, so a headset that
        // is still connecting gives false.
        val headsetProfile = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
        if (BluetoothProfile.STATE_CONNECTED == headsetProfile) true else false
    } else false
}

// Ignores further clicks until skipDurationMillis has passed since the last handled click.
fun View.onSingleClicked(skipDurationMillis:Long = 750, action: () -> Unit){
    // The flag is captured separately by each listener, so calling this again on the same view
    // installs a new listener with a fresh flag; with the default 750 ms, a second tap 300 ms
    // after the first is ignored.
    var isEnabled = true
    setOnClickListener {
        if (isEnabled){
            action()
            isEnabled = false
            // A no-argument Handler binds to the calling thread's Looper, which is the main thread
            // inside a click listener.
            Handler().postDelayed({
                isEnabled = true
            }, skipDurationMillis)
        }
    }
}

fun View.isViewShowing():Boolean{
    return this.visibility == View.VISIBLE
}

class EntratamationUtils {

    companion object {

        /**
         * The literals 1, 2, 4, 5, 6, 10, 19, 20, 22 and 31 reappear as category keys in
         * formatNewResult, and they match these constants.
         */
        const val VIEW_TYPE_DOOR_LOCK = 1
        const val VIEW_TYPE_THERMOSTAT = 2
        const val VIEW_TYPE_DIMMER_SWITCH = 3
        const val VIEW_TYPE_WATER_SENSOR = 4
        const val VIEW_TYPE_LIGHT_SWITCH = 5
        const val VIEW_TYPE_WALL_OUTLET = 6 // Basically a smart power outlet
        const val VIEW_TYPE_THERMOSTAT_NEST = 7
        const val VIEW_TYPE_THERMOSTAT_NEST_MDU = 18
        const val VIEW_TYPE_THERMOSTAT_ECOBEE = 12
        const val VIEW_TYPE_WATER_VALVE = 10
        const val VIEW_TYPE_THERMOSTAT_HONEYWELL = 8
        const val VIEW_TYPE_FAN_SWITCH = 19
        const val VIEW_TYPE_DIMMER_FAN = 20
        const val VIEW_TYPE_GARAGE_DOOR = 22
        /**
         * Shares its value with VIEW_TYPE_CYNEFEN, so the two cannot be told apart as view types.
         */
        const val VIEW_TYPE_CYNEFEN = 3123423
        const val VIEW_TYPE_CYNEFEN_AND_BMX = 3123423

        const val VIEW_TYPE_MOTION_SENSOR = 17

        const val VIEW_TYPE_SAMSUNG_DEVICE = 56885

        const val VIEW_TYPE_BUTTERFLY_MX = 3123425

        const val VIEW_TYPE_ADD_AUTOMATION_CARD = 6555
        const val VIEW_TYPE_EDIT_AUTOMATION_CARD = 6556
        const val VIEW_TYPE_SCENE = 7894
        const val VIEW_TYPE_AUTOMATION = 7895

        const val VIEW_TYPE_RANGE_EXTENDER = 31

        /**
         * Evaluated once, when the companion is first initialized; a null instance at that moment
         * puts the text "null" in the package part, and the value is not rebuilt later.
         */
        val elnoRel_Url =
            "&redirect_uri=${ApplicationClass.instance?.packageName}:/oauth2redirect/redirect"


        /**
         * Passed by default to getEndPointTypeForBMX; it contains no "prod", so it resolves to
         * SANDBOX.
         */
        const val BMX_SDK_DEFAULT_ENDPOINT = "Sandbox"

        enum class MicrowaveHoodDeviceType(val value: String) {
            FAN("Hood_Fan"),
            LIGHT("Hood_Light"),
            OTHER("other")
        }

        enum class AutomationScreenMode {
            ADD, EDIT, OTHER
        }

        /**
         * The values pair up as range bounds: 1–30, 31–60 and 61–99.
         */
        enum class FanLevelValues(val value: Int) {
            LOW_MIN(1),
            LOW(30),
            MED_MIN(31),
            MED(60),
            HIGH_MIN(61),
            HIGH(99),
        }

        /**
         * Serves as the fallback for every nullable preference flag below, so an unset flag turns
         * its feature off.
         */
        const val mDefaultValue = false
        const val STRATIS_DEEPLINK_URL = "https://stratisiot.com/mobile/"
        const val ELNOREL_DEEPLINK_URL = "https://accounts.elnorel.com/oauth/authorize?response_type=code&client_id="
        const val SMARTRENT_DEEPLINK_URL = "https://app-links.smartrent.com/links/home"

        /**
         * A plain mutable global with no synchronization; this file only declares it.
         */
        var isDashBoardActivityRunning = false

        fun capitalizeName(name: String): String {
            return if (name.isEmpty())
                ""
            else
                name.trim().lowercase().split(" ").joinToString(" ") { it.capitalize() }
        }

        /**
         * Returns false at the first denied permission and true for an empty array.
         */
        fun hasAllPermissionsGranted(
            permissionsRequired: Array<String>, mContext: Context,
        ): Boolean {
            permissionsRequired.forEach {
                if (ActivityCompat.checkSelfPermission(
                        mContext,
                        it
                    ) == PackageManager.PERMISSION_DENIED)
                    return false
            }
            return true
        }

        /**
         * All three conditions must hold; a null preference counts as false.
         */
        fun isGrayStarAndStratisEnabled() : Boolean {
            val mIsStratisEnabled = PreferenceHelper.isStratisEnabled ?: mDefaultValue
            val mIsCommunityAccessEnabled = PreferenceHelper.isCommunityAccessEnabled ?: mDefaultValue
            return mIsStratisEnabled && mIsCommunityAccessEnabled && AppConstants.IS_GREY_STAR_BUILD == "common"
        }

        fun isGrayStarAndSmartRentEnabled() : Boolean {
            val mIsSmartRentEnabled = PreferenceHelper.isSmartRentEnabled ?: mDefaultValue
            val mIsCommunityAccessEnabled = PreferenceHelper.isCommunityAccessEnabled ?: mDefaultValue
            return mIsSmartRentEnabled && mIsCommunityAccessEnabled && AppConstants.IS_GREY_STAR_BUILD == "common"
        }
        /**
         * A null setting or a null status gives false; the SmartRent variant below computes the
         * same result.
         */
        fun isGrayStarAndStratisEnabledForDashboardDeepLink(setting: GetCommunityAccessProvidersSettings?) : Boolean {
            return setting?.status ?: mDefaultValue
        }

        fun isGrayStarAndSmartRentEnabledForDashboardDeepLink(setting: GetCommunityAccessProvidersSettings?) : Boolean {
            return setting?.status ?: mDefaultValue
        }

        /**
         * The add button shows only while the feature is enabled and the user is not yet
         * authenticated.
         */
        fun shouldShowAddBMXBtn() : Boolean {
            val isBMXEnabled = PreferenceHelper.isBMXEnabled ?: mDefaultValue
            val isBMXAuthenticated = PreferenceHelper.isBMXUserAuth ?: mDefaultValue
            return isBMXEnabled && !isBMXAuthenticated
        }

        /**
         * These three gates share the flavor check and the enabled flag but differ on
         * authorisation: the button needs it unset, filterSaltoDevices ignores it, and
         * shouldShowAddSaltoDevices needs it set.
         */
        fun shouldShowAddSaltoDevicesBtn() : Boolean {
            val isSaltoKsEnabled = PreferenceHelper.isSaltoKSEnabled ?: mDefaultValue
            val isSaltoKsAuthenticated = PreferenceHelper.isSaltoKSAuthorised ?: mDefaultValue
            return getSaltoKSSupportedProductFlavors() && isSaltoKsEnabled && !isSaltoKsAuthenticated
        }

        fun filterSaltoDevices() : Boolean {
            val isSaltoKsEnabled = PreferenceHelper.isSaltoKSEnabled ?: mDefaultValue
            return getSaltoKSSupportedProductFlavors() && isSaltoKsEnabled
        }

        fun shouldShowAddSaltoDevices() : Boolean {
            val isSaltoKsEnabled = PreferenceHelper.isSaltoKSEnabled ?: mDefaultValue
            val isSaltoKsAuthenticated = PreferenceHelper.isSaltoKSAuthorised ?: mDefaultValue
            return getSaltoKSSupportedProductFlavors() && isSaltoKsEnabled && isSaltoKsAuthenticated
        }

        fun shouldShowAddPDKDevices() : Boolean {
            val isPDKEnabled = PreferenceHelper.isPDKEnabled ?: mDefaultValue
            return getPDKSupportedProductFlavors() && isPDKEnabled
        }

        fun shouldShowAddSaltoSpaceDevices() : Boolean {
            val isSaltoSpaceEnabled = PreferenceHelper.isSaltoSpaceEnabled ?: mDefaultValue
            return isSaltoSpaceEnabled && getSaltoSpaceSupportedProductFlavors()
        }

        // ResidentPortal and HALI build both will have Salto KS Capabilities
        private fun getSaltoKSSupportedProductFlavors() : Boolean {
            return AppConstants.IS_RESIDENT_PORTAL_BUILD == "common" || AppConstants.IS_HALI_BUILD == "common"
        }

        // ResidentPortal and HALI build both will have PDK Capabilities
        private fun getPDKSupportedProductFlavors() : Boolean {
            return AppConstants.IS_RESIDENT_PORTAL_BUILD == "common" || AppConstants.IS_HALI_BUILD == "common"
        }

        // ResidentPortal and HALI build both will have Salto Space Capabilities
        private fun getSaltoSpaceSupportedProductFlavors() : Boolean {
            return AppConstants.IS_RESIDENT_PORTAL_BUILD == "common" || AppConstants.IS_HALI_BUILD == "common"
        }

        /**
         * Below API 31 there are no BLUETOOTH_SCAN or BLUETOOTH_CONNECT runtime permissions, so
         * the check returns true.
         */
        fun hasNearbyDeviceDetectionPermission(context: Context): Boolean = if (Build.VERSION.SDK_INT >= 31) {
            val hasBleScanPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
            val hasConnectPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

            hasBleScanPermission && hasConnectPermission
        } else {
            true
        }

        /**
         * The match is case-insensitive; "Production" gives PROD, and any string without "prod"
         * gives SANDBOX.
         */
        fun getEndPointTypeForBMX(endPoint : String = BMX_SDK_DEFAULT_ENDPOINT): EndpointType {
            return if(endPoint.contains("prod", true)){
                EndpointType.PROD
            }else {
                EndpointType.SANDBOX
            }
        }

        /**
         * && binds tighter than ||, so brand and device must both start with "generic" for that
         * clause to match; any single matching clause returns true.
         */
        fun isProbablyAnEmulator(): Boolean {
            return Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.BOARD == "QC_Reference_Phone"
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.HOST.startsWith("Build")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT
        }


        /**
         * Both bounds are inclusive, so the result is always six digits drawn from 900000 values.
         */
        fun generateSixDigitRandomNumber(): Int {
            return (100000..999999).random()
        }

        fun generateFourDigitRandomNumber(): Int {
            return (1000..9999).random()
        }

        // get device name
        fun getDeviceName(deviceName: String, preferredName: String?): String {
            // Note the argument order: the preferred name comes first in setDeviceNickName.
            return setDeviceNickName(preferredName, deviceName)
        }

        fun isSamsungOvenAvailable() : Boolean {
            // Unit-smart and HA-terms flags default to false when unset; all three conditions must
            // hold.
            val isUnitSmart = PreferenceHelper.getIsUnitSmart() ?: mDefaultValue
            val isSamsungOvenAvailable = PreferenceHelper.getIsSamsungOvenAvailable()
            val isHaTermsAgreed = PreferenceHelper.isHaTermsAgreed ?: mDefaultValue
            return isUnitSmart && isSamsungOvenAvailable && isHaTermsAgreed
        }

        /**
         * Ranks each non-empty category by the device_type_order_num of its first item, then
         * appends that category's devices. Within a category, devices are sorted by
         * device_order_num, except fans, which keep their input order. For example, with lights at
         * 1, locks at 2 and thermostats at 3, the output is all lights, then locks, then
         * thermostats.
         */
        fun formatNewResult(result: GetNewDeviceListResult) : ArrayList<Any> {
            val tempComparableList = mutableMapOf<Int, Int>()
            if (!result.locks.isNullOrEmpty()) {
                tempComparableList[1] = result.locks[0].device_type_order_num
            }
            if (!result.lights.isNullOrEmpty()) {
                tempComparableList[5] = result.lights[0].device_type_order_num
            }
            if (!result.fans.isNullOrEmpty()) {
                // Dimmer fans get key 20 and plain fans get key 19, both ranked by fans[0]'s order
                // number, so the two fan groups always tie.
                result.fans.forEach { fan ->
                    if (fan.device_state.dimmer_enabled) {
                        tempComparableList[20] = result.fans[0].device_type_order_num
                    } else {
                        tempComparableList[19] = result.fans[0].device_type_order_num
                    }
                }
            }
            if (!result.binary_switches.isNullOrEmpty()) {
                tempComparableList[6] = result.binary_switches[0].device_type_order_num
            }
            if (!result.thermostats.isNullOrEmpty()) {
                tempComparableList[2] = result.thermostats[0].device_type_order_num
            }
            if (!result.binary_sensors.isNullOrEmpty()) {
                tempComparableList[4] = result.binary_sensors[0].device_type_order_num
            }
            if (!result.water_shut_off_valves.isNullOrEmpty()) {
                tempComparableList[10] = result.water_shut_off_valves[0].device_type_order_num
            }

            if (!result.range_extenders.isNullOrEmpty()) {
                tempComparableList[31] = result.range_extenders[0].device_type_order_num
            }

            if (!result.genie_wifi_garage_door.isNullOrEmpty()) {
                tempComparableList[22] = result.genie_wifi_garage_door[0].device_type_order_num
            }
            val mNewList = ArrayList<Any>()
            // sortedBy is stable and the map keeps insertion order, so tied categories stay in the
            // order their keys were first added above.
            val sortedList = tempComparableList.toList().sortedBy { (_, value) -> value }.toMap()
            // mapNotNull only drives the iteration here; its returned list is discarded.
            sortedList.mapNotNull {
                when (it.key) {
                    1 -> {
                        val list = result.locks.sortedBy { locks -> locks.device_order_num }
                        mNewList.addAll(list)
                    }
                    2 -> mNewList.addAll(result.thermostats.sortedBy { thermostats -> thermostats.device_order_num })
                    20 -> {
                        if (!result.fans.isNullOrEmpty()) {
                            result.fans.forEach { fan ->
                                if(fan.device_state.dimmer_enabled) {
                                    mNewList.add(fan)
                                }
                            }
                        }
                    }
                    19 -> {
                        if (!result.fans.isNullOrEmpty()) {
                            result.fans.forEach { fan ->
                                if(!fan.device_state.dimmer_enabled) {
                                    mNewList.add(fan)
                                }
                            }
                        }
                    }
                    4 -> mNewList.addAll(result.binary_sensors.sortedBy { binary_sensors -> binary_sensors.device_order_num })
                    6 -> mNewList.addAll(result.binary_switches.sortedBy { binary_switches -> binary_switches.device_order_num })
                    5 -> {
                        if (!result.lights.isNullOrEmpty()) {
                            mNewList.addAll(result.lights.sortedBy { lights -> lights.device_order_num })
                        }
                    }
                    10 -> mNewList.addAll(result.water_shut_off_valves.sortedBy { water_shut_off_valves -> water_shut_off_valves.device_order_num })
                    22 -> mNewList.addAll(result.genie_wifi_garage_door.sortedBy { genie_wifi_garage_door -> genie_wifi_garage_door.device_order_num })
                    31 -> mNewList.addAll(result.range_extenders.sortedBy { range_extenders -> range_extenders.device_order_num })
                    else -> {}
                }
            }
            return mNewList
        }

        fun returnTrueIfHAServerIsOnMaintenance(intErrorCode: Int?, intStatusCode: Int): Boolean {
            // True only for status 503 with error code 119; a null error code always gives false.
            return if(intErrorCode == null) false else intStatusCode == 503 && intErrorCode == 119
        }

        /**
         * Starts from the resource message and 503, and replaces them only when the body is a JSON
         * object holding the nested error object. Any missing key or malformed JSON is caught;
         * getInt and getString both run before either assignment, so a failure there leaves both
         * defaults.
         */
        fun getScheduleMaintenanceMessageWhen503ResponseCodeReceived(context: Context, networkResponse: NetworkResponse?) : Pair<Int, String> {
            var errorMessage = context.resources.getString(R.string.ha_server_maintenance_message_error_code)
            var errorCodeNumber = 503
            try {
                if (networkResponse != null && networkResponse.data != null && networkResponse.data.isNotEmpty()) {
                    // Bodies that do not start with "{", such as HTML or plain text, are skipped
                    // without an exception.
                    if (String(networkResponse.data, Charsets.UTF_8).trim().startsWith("{")) {
                        val responseObj = JSONObject(String(networkResponse.data, Charsets.UTF_8).trim())
                        if (responseObj.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)) {
                            val mainResponseObj = responseObj.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)
                            if (mainResponseObj.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)) {
                                val errorObj = mainResponseObj.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)
                                val error_code = errorObj.getInt(AppConstants.KEY_SCHEDULE_MAINTENANCE_CODE)
                                val message = errorObj.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_MESSAGE)
                                // error_code.toString() is never empty, so a parsed code always
                                // replaces 503; an empty message keeps the resource text.
                                errorCodeNumber =
                                    if (!CommonUtilityHelper.isStringNullOrEmpty(error_code.toString())) { error_code } else { errorCodeNumber }
                                errorMessage =
                                    if (!CommonUtilityHelper.isStringNullOrEmpty(message)) { message } else { errorMessage }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // fall back to the values gathered so far
            }
            return Pair(errorCodeNumber, errorMessage)
        }

        fun getButterflyMXCOmpleteUrl() : String {
            // The base URL ends in "client_id=", so the decrypted client ID fills that parameter
            // before the redirect_uri part is appended.
            return "$ELNOREL_DEEPLINK_URL${EncryptDecryptHelper.decrypt(PreferenceHelper.BMXClientId)}$elnoRel_Url"
        }
    }
}
