/*
 * Groups the string and integer constants used to build HTTP requests and read responses:
 * timeouts, status and error codes, header names and values, request-body and auth keys, response
 * field names and release-track labels. Everything sits in a companion object, so members are read
 * as NetworkConstants.NAME without creating an instance. All values are compile-time constants
 * except API and EN_US, which are lazy properties computed on first read.
 */
package com.zaldevex.residentportal.constants

/**
 * Class containing all the Network required constants.
 */

class NetworkConstants {


    companion object {

        /**
         * Two timeout values, the second exactly double the first.
         */
        const val REQUEST_TIMEOUT = 30000
        const val REQUEST_TIMEOUT_60000 = 60000
        const val STATUS_CODE_401 = 401
        const val STATUS_CODE_422 = 422
        const val STATUS_CODE_200 = 200
        const val STATUS_CODE_500 = 500
        const val STATUS_CODE_5055 = 5055
        const val STATUS_CODE_503 = 503
        const val STATUS_CODE_119 = 119
        /**
         * -1 lies outside the range of HTTP status codes, so it cannot be mistaken for a standard
         * HTTP status.
         */
        const val STATUS_CODE_IGNORE = -1



        //To send in request headers
        const val API_REQUEST_HEADER_DEVICE_KEY = "Device"
        const val API_REQUEST_HEADER_ANDROID_KEY = "Android"

        const val API_REQUEST_HEADER_USER_AGENT_KEY = "User-Agent"

        const val ACCEPT_LANGUAGE: String = "Accept-Language"
        const val API_REQUEST_HEADER_AUTHORIZATION_KEY = "Authorization"
        const val API_REQUEST_HEADER_CLIENT_ID = "client-id"

        const val API_REQUEST_CONSUMER_KEY = "consumer"
        /**
         * Holds the same string as API_REQUEST_HEADER_X_CONSUMER_VALUE, but the two are separate
         * constants, so editing one leaves the other unchanged.
         */
        const val API_REQUEST_CONSUMER_VALUE = "rpm-android"
        const val API_REQUEST_HEADER_X_CONSUMER_KEY = "X-Consumer"
        const val API_REQUEST_HEADER_X_CONSUMER_VALUE = "rpm-android"
        /**
         * Alternative value for the same X-Consumer header key.
         */
        const val API_REQUEST_HEADER_X_CONSUMER_VALUE_WHILE_LABELED_APP = "rpm-wl-android"
        const val API_REQUEST_HEADER_X_CONSUMER_VERSION_KEY = "X-Consumer-Version"

        const val API_REQUEST_HEADER_CONTENT_TYPE_KEY = "Content-Type"
        /**
         * Standard JSON media type with a UTF-8 charset parameter.
         */
        const val API_REQUEST_HEADER_CONTENT_TYPE_VALUE = "application/json; charset=UTF-8"


        //To send in request body
        const val API_REQUEST_PARAM_KEY = "param"
        const val API_REQUEST_METHOD_NAME_KEY = "name"

        const val API_REQUEST_PROPERTY_ID_KEY = "property_id"
        const val API_REQUEST_SCHEDULED_PAYMENT_ID_KEY = "scheduled_payment_id"
        const val API_REQUEST_SEARCH_KEY = "search"
        const val API_REQUEST_SHOW_TEST_PROPERTIES_KEY = "show_test_properties"
        const val API_REQUEST_MILES_KEY = "miles"
        const val API_REQUEST_LATITUDE_KEY = "latitude"
        const val API_REQUEST_LONGITUDE_KEY = "logitude"

        //Auth values
        //to send in request body
        const val AUTH = "auth"
        const val AUTH_CLIENT = "client"
        const val AUTH_TYPE = "type"
        const val AUTH_TYPE_INTERNAL = "internal"
        const val AUTH_TYPE_RESIDENT = "resident"
        const val AUTH_TOKEN = "token"
        const val AUTH_RESIDENT_TOKEN = "residentToken"
        const val AUTH_RESIDENT_PORTAL_VALUE = "RESIDENT_PORTAL"
        const val API_REQUEST_ID_KEY = "requestId"

        /**
         * lazy uses synchronized initialisation by default, so the string is created once on first
         * read, even across threads, and every later read returns that same instance.
         */
        val API: String by lazy {
            "/api/"
        }

        //Response values
        const val API_RESPONSE_PHONE_NUMBER_KEY = "phone_number"
        const val API_RESPONSE_BIRTHDAY_KEY = "birth_date"
        const val API_RESPONSE_SSN_KEY = "tax_number"
        const val API_RESPONSE_ACCOUNT_NUMBER_KEY = "secondary_number"
        const val API_RESPONSE_UNIT_NUMBER_KEY = "unit_number"

        /**
         * Fits LocaleConstants.REGEX_IETF_OR_ISO_CODE, so it can be passed to
         * createLocaleFromIETFOrISOString to get Locale("en", "US").
         */
        val EN_US: String by lazy {
            "en-US"
        }

        const val HOMEBODY_CMS_AD_CLIENT_ID = "YOUR_CMS_AD_CLIENT_ID"


        const val RESIDENT_ENROLL_TOKEN = "YOUR_RESIDENT_ENROLL_TOKEN"
        /**
         * Same number as STATUS_CODE_503, so a 503 status compares equal to both names.
         */
        const val SCHEDULED_MAINTENANCE = 503
        const val RAPID_CLIENT_RELEASE_TRACK = "rsync"
        const val STANDARD_CLIENT_RELEASE_TRACK = "sync"

        const val RAPID_ID = 1
        const val STANDARD_ID = 2

        const val HTTPS_PROTOCOL = "https"
        const val HTTP_PROTOCOL = "http"

        const val MALFORMED_URL_ERROR_CODE = 1006

        /**
         * 707 through 710 lie above the HTTP status range of 100 to 599, so they cannot collide
         * with a standard server status.
         */
        const val STATUS_CODE_TIMEOUT_708 = 708
        const val STATUS_CODE_UNABLE_TO_CONNECT_707 = 707

        const val ERROR_CODE_JSON_ARRAY_JSON_OBJECT_BLANK = 710
        const val STATUS_CODE_JSON_ARRAY_BLANK_709 = 709

        const val SUCCESS_CODE_404 = 404
        /**
         * Same value as STATUS_CODE_200.
         */
        const val SUCCESS_CODE = 200

        /**
         * These error codes are strings, unlike the integer codes above, so they must be compared
         * with string values.
         */
        const val API_ERROR_CODE_1068 = "1068"
        const val API_ERROR_CODE_3128 = "3128"

        const val API_REQUEST_RESIDENT_KEY = "resident"
        const val API_REQUEST_APP_VERSION_KEY = "appVersion"
        const val API_REQUEST_HEADER_RP_VERSION_KEY = "RP_Version"
        const val API_REQUEST_HEADER_VERSION_NAME_KEY = "Version Name"
    }


}
