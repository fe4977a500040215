/*
 * Resolves the base endpoint of the home-automation API and holds the operation name constants.
 * getURL switches on AppConstants.CURRENT_ENVIRONMENT. For LIVE it reads the stored domain through
 * PreferenceHelper and picks a regional host, and for QA and LOCAL it builds the host from
 * STR_LOCAL_ENVIRONMENT_NAME. Nothing is cached, so each call reflects the environment constant
 * and the domain stored at that moment, and the URL property delegates to getURL.
 */
package com.zaldevex.residentportal.network.entratamation

import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.PreferenceHelper

class EntratamationNetworkApis {
    /**
     * Every member lives in the companion, so Kotlin callers reach it as
     * EntratamationNetworkApis.getURL() without creating an instance.
     */
    companion object {
        // Those URL are Current Use
        private const val DEFAULT_LIVE_URL = "https://ha.entrata.com/api/rp/homeautomation"
        private const val GLOBAL_LIVE_URL = "https://ha.entrata.global/api/rp/homeautomation"
        private const val CHINA_LIVE_URL = "https://ha.entrata.cn/api/rp/homeautomation"
        private const val TRUNK_URL = "https://ha.d05d0001.entratadev.com/api/rp/homeautomation"
        private const val STAGE_URL = "https://ha.s01a0001.entratastage.com/api/rp/homeautomation"

        /**
         * Built once when the companion is initialized, so it captures STR_LOCAL_ENVIRONMENT_NAME
         * at that point, while getURL's QA and LOCAL branches build the same text again on every
         * call.
         */
        private var QA_URL =
            "https://ha." + AppConstants.STR_LOCAL_ENVIRONMENT_NAME + ".entrata.lcl/api/rp/homeautomation"

        private var LOCAL_URL =
            "http://ha." + AppConstants.STR_LOCAL_ENVIRONMENT_NAME + ".entrata.lcl/api/rp/homeautomation"

        //USE THIS AS PER ENVIRONMENT
        public fun getURL(): String {
            // The when is evaluated anew on each call, and any environment value not matched by
            // the listed branches falls through to DEFAULT_LIVE_URL.
            return when (AppConstants.CURRENT_ENVIRONMENT) {
                AppConstants.AppEnvironment.LIVE -> getBaseURLAsPerEntrataDomain()
                AppConstants.AppEnvironment.TRUNK -> TRUNK_URL
                AppConstants.AppEnvironment.STAGE -> STAGE_URL
                // QA uses https and LOCAL uses http, and both place STR_LOCAL_ENVIRONMENT_NAME
                // between the ha. prefix and the entrata.lcl suffix of the host.
                AppConstants.AppEnvironment.QA ->
                    "https://ha." + AppConstants.STR_LOCAL_ENVIRONMENT_NAME + ".entrata.lcl/api/rp/homeautomation"
                AppConstants.AppEnvironment.LOCAL ->
                    "http://ha." + AppConstants.STR_LOCAL_ENVIRONMENT_NAME + ".entrata.lcl/api/rp/homeautomation"
                else -> DEFAULT_LIVE_URL
            }
        }

        /** The property form the repositories read; follows getURL. */
        @get:JvmName("url")
        val URL: String get() = getURL()

        /**
         * Order matters here: the global marker is tested before the China marker, so a domain
         * containing both gets GLOBAL_LIVE_URL, and a domain containing neither gets
         * DEFAULT_LIVE_URL. The preference is read once for each contains check.
         */
        private fun getBaseURLAsPerEntrataDomain(): String {
            return when {
                getEntrataDomainUrl().contains(AppConstants.IS_GLOBAL_DOMAIN) -> GLOBAL_LIVE_URL
                getEntrataDomainUrl().contains(AppConstants.IS_CHINA_DOMAIN) -> CHINA_LIVE_URL
                else -> DEFAULT_LIVE_URL
            }
        }

        /**
         * Converts the stored domain with toString, so the contains checks above always work on a
         * String.
         */
        private fun getEntrataDomainUrl(): String {
            return PreferenceHelper.getEntrataDomain().toString()
        }

        /**
         * Operation names are const val, so they are inlined at compile time and can be used in
         * annotation arguments. The string value is what gets used, not the constant name, and
         * some names differ from their values; for example, API_BMX_AUTHENTICATE_USER holds
         * authenticateElnorelUser.
         */
        const val API_ACCEPT_TERMS_AND_CONDITION = "acceptTermsAndConditions"
        const val API_BMX_AUTHENTICATE_USER = "authenticateElnorelUser"
        const val API_DELETE_DEVICE_NICK_NAME = "deleteSmartDeviceNickname"
        const val API_DELETE_GUEST_ACCESS = "deleteGuestAccess"
        const val API_DELETE_SMART_TRIGGER = "deleteSmartTrigger"
        const val API_GET_ADDITIONAL_ENTRATAMATION_PARAM = "getAdditionalEntratamationParamas"
        const val API_GET_ALL_SMART_TRIGGERS = "getSmartTriggers"
        const val API_GET_BMX_COMMUNITY_RESIDENT_PREFERENCES = "getBmxCommunityResidentPreferences"
        const val API_GET_BMX_USER = "getElnorelUser"
        const val API_GET_CYNEFEN_USER_PASS = "getCynefenUserPass"
        const val API_GET_COMELIT_ACTIVATION_CODE = "generateComelitActivationCode"
        const val API_GET_COMMUNITY_ACCESS_PROVIDERS = "getCommunityAccessProviders"
        const val API_GET_DEVICES_FOR_SMART_TRIGGER = "getDevicesForSmartTrigger"
        const val API_GET_DEVICES_TRIGGER_DEVICE_POINT = "getDeviceTriggeringPoints"
        const val API_GET_DEVICE_LIST_FOR_SMART_TRIGGER_ACTIONS =
            "getDeviceListForSmartTriggerActions"

        /**
         * This constant and API_METHOD_GET_GUEST_LIST hold the same string value.
         */
        const val API_GET_FULL_GUEST_LIST_SETTINGS = "getFullGuestList"
        const val API_GET_GUEST_LIST_SETTINGS = "getCustomerGuestList"
        const val API_GET_PDK_CREDENTIAL_INVITE_ID = "getPdkPersonCredentialInviteId"
        const val API_GET_SAMSUNG_USER_INFO = "getSamsungUserInformation"
        const val API_GET_SINGLE_SMART_TRIGGER = "getSmartTrigger"
        const val API_GET_STRATIS_SETTINGS = "getStratisSettings"
        const val API_GET_TERMS_AND_CONDITION = "getTermsAndConditions"
        const val API_INSERT_BMX_USER = "insertElnorelUser"
        const val API_INSERT_OR_UPDATE_SMART_TRIGGER = "insertOrUpdateSmartTrigger"
        const val API_INSERT_UPDATE_SCENES = "insertOrUpdateSmartScene"
        const val API_MEHTOD_LOCK_DEVICE = "lockDevice"
        const val API_METHOD_CHANGE_DOOR_CODE = "changeDoorCode"
        const val API_METHOD_ENABLE_DISABLE_SCHEDULE_SCENE = "enableOrDisableScheduledScene"
        const val API_METHOD_EXECUTE_SCENE = "executeSmartScene"
        const val API_METHOD_GET_ACTIVITY_LOG = "getActivityLog"
        const val API_METHOD_GET_COMMUNNNITY_ACCESS_DOORS = "getCommunityAccessDoors"
        const val API_METHOD_GET_DEVICE_LIST = "getDeviceList"
        const val API_METHOD_GET_GUEST_LIST = "getFullGuestList"
        const val API_METHOD_GET_PIN_CODES = "getPinCodes"
        const val API_METHOD_GET_SCENCES = "getScenes"
        const val API_METHOD_GET_SMART_AMENITIES = "getSmartAmenities"
        const val API_METHOD_GET_SMART_AMENITY_DEVICES = "getSmartAmenityDevices"
        const val API_METHOD_GET_USER_DOOR_CODES = "getUserDoorCodes"
        const val API_METHOD_OPEN_CLOSE_GARAGE_DOOR = "opencloseGenieGarageDoor"
        const val API_METHOD_SET_BINARY_SWITCH_STATE = "setBinarySwitchState"
        const val API_METHOD_SET_LIGHT_LEVEL = "setLightLevel"
        const val API_METHOD_SET_TEMPERATURE = "setTemperature"
        const val API_METHOD_SET_TEMPERATURE_FAN_MODE = "setThermostatFanMode"
        const val API_METHOD_SINGLE_DOOR_CODE = "getUserDoorCode"
        const val API_METHOD_UNLOCK_COMMUNITY_ACCESS = "unlockCommunityAccessDoor"
        const val API_METHOD_UNLOCK_DEVICE = "unlockDevice"
        const val API_METHOD_WATER_SHUTOFF_STATE = "setWaterShutoffState"
        const val API_REMOVE_SCENES = "removeSmartScene"
        const val API_REORDER_SCENES = "reorderScenes"
        const val API_REORDER_SMART_TRIGGERS = "reorderSmartTriggers"
        const val API_SAVE_COMMUNITY_ACCESS_DOOR_FAVORITES = "saveCommunityAccessDoorFavorites"
        const val API_SEND_ACTIVITY_NOTIFICATION = "sendActivityNotification"
        const val API_SET_BINARY_FAN_LEVEL = "setFanLevel"
        const val API_SET_BINARY_FAN_STATE = "setBinaryFanSwitch"
        const val API_SET_SAMSUNG_USER_INFO = "sendSamsungUserInformation"
        const val API_UPDATE_BMX_COMMUNITY_RESIDENT_PREFERENCES =
            "updateBmxCommunityResidentPreferences"

        const val API_UPDATE_COMMUNITY_PIN = "updateCommunityAccessPin"
        const val API_UPDATE_DEVICE_NICK_NAME = "updateSmartDeviceNickname"
    }
}
