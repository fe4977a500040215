/*
 * Gathers the app's shared constants in one companion object: string keys passed between screens,
 * stored in preferences or used to tag push-notification tokens, numeric limits and request codes,
 * card labels, weekday strings and per-environment base addresses. Most members are compile-time
 * constants. A few are mutable vars that act as process-wide state, and several are getters that
 * either forward to package-level declarations or rebuild a string on every read. The nested enums
 * name ids and strings. Most pair a value with a getValue() method, and some add a map or parser
 * that turns a raw value back into a constant.
 */
package com.zaldevex.residentportal.constants

/**
 * The app-wide constants: bundle and preference keys, list tags, server codes and the
 * environment the app talks to. The nested enums carry the ids the server sends.
 */
class AppConstants {
    /**
     * Declarations here compile to static members of AppConstants. Each const val becomes a public
     * static final field that Java reads as AppConstants.NAME, while plain vals and vars sit
     * behind accessors on AppConstants.Companion. Several members are vars, so a write from
     * anywhere in the process changes what every later reader sees.
     */
    companion object {
        const val ACCESSIBILITY_STATEMENT = "accessibility_statement"
        const val ACTION_BAR_TITLE = "action_bar_title"
        const val ADD_ANOTHER_ISSUE = "add_another_issue"
        const val AGREE_TO_DUPLICATE_ERROR_CODE = "agree_to_duplicate_error_code"
        const val AGREE_TO_DUPLICATE_ERROR_CODE_AUTO_PAYMENT = "agree_to_duplicate_error_code_auto_payment"
        const val ANNOUNCEMENT = "announcement"
        const val API_ERROR_RELINK_REQUIRED = "api_error_relink_required"
        /**
         * Both a leading and a trailing slash are included. A base path, this segment and a file
         * name can therefore be concatenated with no extra separators, but appending it to a path
         * that already ends in a slash gives a double slash.
         */
        const val APP_DIRECTORY_SEGMENT = "/ResidentPortal/"
        const val ATTENDED_EVENT = "attended_event"
        const val AUSTRALIA_COUNTRY_CODE = "AU"
        const val AUTO_PAYMENT_ALERTS_NAVIGATION = "auto_payment_alerts_navigation"
        const val AUTO_PAYMENT_CONFIRMATION_NAVIGATION = "auto_payment_confirmation_navigation"
        const val BILLING_ZIP_CODE_ERROR = "billing_zip_code_error"
        /**
         * Fixed display text for a count bubble. It is a String rather than a number, so it is
         * shown as written, never formatted.
         */
        const val BUBBLE_CONST = "99+"
        const val BUILDTYPE_CRASHLYTICS = "BuildType"
        const val BUTTERFLY_MX = "butterfly_mx"
        const val CANADA_COUNTRY_CODE = "CA"
        const val CANCEL = "cancel"
        /**
         * Display labels for card networks, with CARD_LABEL_UNKNOWN as the fallback text in the
         * same set. As plain strings, they match only exact text.
         */
        const val CARD_LABEL_AMERICAN_EXPRESS = "American Express"
        const val CARD_LABEL_CUP = "UnionPay"
        const val CARD_LABEL_DINERS_CLUB = "Diners Club"
        const val CARD_LABEL_DISCOVER = "Discover"
        const val CARD_LABEL_JCB = "JCB"
        const val CARD_LABEL_MAESTRO = "Maestro"
        const val CARD_LABEL_MASTERCARD = "MasterCard"
        const val CARD_LABEL_UNKNOWN = "Unknown"
        const val CARD_LABEL_VISA = "Visa"
        const val CC_CARD_NUMBER = "cc_card_number"
        const val CHANGE_PROPERTY_HAMBURGER = "change_property_hamburger"
        const val CHINA_COUNTRY_CODE = "CN"
        const val CLASSIFIEDS_CATEGORY = "classifieds_category"
        const val CLASSIFIED_DATA = "classified_data"
        const val CLICKED = "clicked"
        const val CLICK_EASY_ENROLL = "click_easy_enroll"
        const val CLICK_EDIT = "click_edit"
        const val CLICK_INFO = "click_info"
        const val CLICK_VIEW_FAQ = "click_view_faq"
        const val CLIENTID_CRASHLYTICS = "ClientID"
        const val CLOSE = "close"
        /**
         * The separator carries its trailing space, so listOf("a",
         * "b").joinToString(COMMA_WITH_SUFFIX_SPACE) gives "a, b" rather than "a,b".
         */
        const val COMMA_WITH_SUFFIX_SPACE = ", "
        const val CONFIRMATION = "confirmation"
        const val CONTACTREASON = "contactreason"
        const val COUNTRY_CODE = "country_code"
        const val CURRENCY_CODE = "currency_code"
        /**
         * A var, not a const, defaulting to LIVE. It is global process state, so every reader gets
         * the value assigned last, and an assignment only affects reads made after it.
         */
        var CURRENT_ENVIRONMENT = AppEnvironment.LIVE
        const val CUSTOMERID_CRASHLYTICS = "CustomerID"
        const val DAY_29 = "day_29"
        const val DELETE_PUSH_NOTIFICATION_ANNOUNCEMENT_ANDROID_DEVICE_TOKENS = "delete_push_notification_announcement_android_device_tokens"
        const val DELETE_PUSH_NOTIFICATION_CLUBS_ANDROID_DEVICE_TOKENS = "delete_push_notification_clubs_android_device_tokens"
        const val DELETE_PUSH_NOTIFICATION_ELNOREL_ANDROID_DEVICE_TOKENS = "delete_push_notification_elnorel_android_device_tokens"
        const val DELETE_PUSH_NOTIFICATION_EVENTS_ANDROID_DEVICE_TOKENS = "delete_push_notification_events_android_device_tokens"
        const val DELETE_PUSH_NOTIFICATION_HOMEAUTOMATION_ANDROID_DEVICE_TOKENS = "delete_push_notification_homeautomation_android_device_tokens"
        const val DELETE_PUSH_NOTIFICATION_MAINTENANCE_ANDROID_DEVICE_TOKENS = "delete_push_notification_maintenance_android_device_tokens"
        const val DELETE_PUSH_NOTIFICATION_MESSAGES_ANDROID_DEVICE_TOKENS = "delete_push_notification_messages_android_device_tokens"
        const val DELETE_PUSH_NOTIFICATION_PARCEL_ALERT_ANDROID_DEVICE_TOKENS = "delete_push_notification_parcel_alert_android_device_tokens"
        const val DELETE_PUSH_NOTIFICATION_RENT_REMINDER_ANDROID_DEVICE_TOKENS = "delete_push_notification_rent_reminder_android_device_tokens"
        const val DISPLAY_PREFERENCE = "display_preference"
        const val DOWNLOAD_ATTACHMENT = "download_attachment"
        const val EMAIL = "email"
        /**
         * Cannot be const because a Pattern is an object. It refers to the Android framework's
         * email address pattern, so EMAIL_PATTERN.matcher(text).matches() is true only when the
         * whole text fits that pattern.
         */
        val EMAIL_PATTERN: java.util.regex.Pattern = android.util.Patterns.EMAIL_ADDRESS
        const val ENABLE_ONE_TAP_PAYMENT = "enable_one_tap_payment"
        const val ENABLE_RESKIN_PAYMENT = "enable_reskin_payment"
        const val ENROLL_MASTER_POLICY = "enroll_master_policy"
        const val ERROR_BANNER_LABEL = "error_banner_label"
        /**
         * Upper bound on event images. INSPECTION_IMAGES_MAX_COUNT holds the same number as a
         * separate constant, so changing one leaves the other as it is.
         */
        const val EVENTS_IMAGES_MAX_COUNT = 5
        const val EVENT_MEMBERS = "event_members"
        const val EVENT_MODEL = "event_model"
        /**
         * Request codes come back in the matching result callback. This one and
         * MY_SCAN_REQUEST_CODE (1003) differ, so the two results can be told apart. Any new code
         * added alongside them must also be distinct.
         */
        const val EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 1002
        const val FAILED = "failed"
        const val FEEDBACK_FORM_TYPE = "feedback_form_type"
        const val FIFTY = 50
        const val FIRST_PAYMENTS_DAY_LIST = "first_payments_day_list"
        const val FIRST_PAYMENT_AMOUNT = "first_payment_amount"
        const val FIVE = 5
        const val FIVE_STRING = "5"
        const val FLORIDA_SURCHARGE = "florida_surcharge"
        /**
         * A compile-time false. Because it is const, Kotlin inlines the value at each use site, so
         * changing it takes effect only in code recompiled against the new value.
         */
        const val FORCE_FULL_LOGOUT_WHEN_DEVICE_IS_NOT_TRUSTED = false
        const val FOUR_STRING = "4"
        const val FRI = "Fri"
        const val FUEL_TYPE = "fuel_type"
        const val GREYSTAR_PACKAGE_NAME = "com.zaldevex.greystar"
        const val GRID_VIEW_SPACING_24 = 24
        const val GRID_VIEW_SPACING_48 = 48
        const val GRID_VIEW_SPAN_COUNT = 2
        const val GUEST_TYPE = "guest_type"
        const val HALI_PACKAGE_NAME = "com.zaldevex.hali"
        const val HA_DEV_ENVIRONMENT_URL = "https://ha.vmdev.portal-local.example/RpApi/"
        /**
         * HA_LIVE_BETA_ENVIRONMENT_URL and HA_LIVE_ENVIRONMENT_URL hold identical text, so the
         * BETA_LIVE and LIVE environments resolve to the same base address for this service.
         */
        const val HA_LIVE_BETA_ENVIRONMENT_URL = "https://ha.portal.example/RpApi/"
        const val HA_LIVE_ENVIRONMENT_URL = "https://ha.portal.example/RpApi/"
        /**
         * Written as a getter, not a const, so the string template is evaluated on every read. It
         * and HA_QA_ENVIRONMENT_URL always reflect the current STR_LOCAL_ENVIRONMENT_NAME, and
         * assigning that var later changes the address both return.
         */
        val HA_LOCAL_ENVIRONMENT_URL get() = "http://portalha.$STR_LOCAL_ENVIRONMENT_NAME.portal-local.example/RpApi/"
        val HA_QA_ENVIRONMENT_URL get() = "https://portalha.$STR_LOCAL_ENVIRONMENT_NAME.portal-local.example/RpApi/"
        const val HA_STAGE_ENVIRONMENT_URL = "https://ha.s01a0001.portal-stage.example/RpApi/"
        const val HA_TRUNK_ENVIRONMENT_URL = "https://ha.d05d0001.portal-dev.example/RpApi/"
        /**
         * Scheme prefixes that include the double slash, ready to prepend to a host name.
         */
        const val HTTP = "http://"
        const val HTTPS = "https://"
        const val ID = "id"
        const val IMAGE_COUNT = "image_count"
        /**
         * Number of inbox items per page. With 45 items, paging at 20 gives pages of 20, 20 and 5.
         */
        const val INBOX_PAGE_SIZE = 20
        const val INPUT_TEXT = "input_text"
        const val INSPECTION_IMAGES_MAX_COUNT = 5
        const val INSPECTION_SUCCESS = "inspection_success"
        const val INSURANCE_ADDED = "insurance_added"
        const val INSURANCE_EDIT = "insurance_edit"
        const val INSURANCE_PROVIDERS = "insurance_providers"
        const val INSURANCE_UPDATED = "insurance_updated"
        const val INSURANCE_VIEW = "insurance_view"
        /**
         * Named integers used in place of bare literals. Each holds exactly the number its name
         * states, from -1 up to 32.
         */
        const val INT_0 = 0
        const val INT_1 = 1
        const val INT_16 = 16
        const val INT_2 = 2
        const val INT_24 = 24
        const val INT_32 = 32
        const val INT_MINUS_ONE = -1
        const val IRELAND_COUNTRY_CODE = "IE"
        const val ISO_CODE = "iso_code"
        const val IS_BLOCK_EMAIL_INVOICE = "is_block_email_invoice"
        const val IS_CHECK_CARD = "is_check_card"
        /**
         * The suffix keeps its leading dot, so an endsWith check on a host matches a .cn domain
         * but not a host whose last label merely ends in the letters cn.
         */
        const val IS_CHINA_DOMAIN = ".cn"
        /**
         * Mutable process-wide flag, false by default. It keeps its last assigned value for the
         * rest of the process unless something reassigns it.
         */
        var IS_COMING_FROM_ONE_TAP_PAYMENT_SCREEN = false
        const val IS_COMMERCIAL_CARD = "is_commercial_card"
        const val IS_CREDIT_CARD = "is_credit_card"
        const val IS_DEBIT_CARD = "is_debit_card"
        const val IS_GIFT_CARD = "is_gift_card"
        const val IS_GLOBAL_DOMAIN = "global"
        /**
         * The three build markers hold the same text, so comparing any one of them with another
         * always matches.
         */
        const val IS_GREY_STAR_BUILD = "common"
        const val IS_HALI_BUILD = "common"
        const val IS_INTERNATIONAL_CARD = "is_international_card"
        const val IS_NAVIGATED_FROM_MAKE_PAYMENT_BUTTON_CLICK = "is_navigated_from_make_payment_button_click"
        const val IS_NAVIGATED_FROM_REQUEST_MAINTENANCE = "is_navigated_from_request_maintenance"
        const val IS_NEED_TO_HIDE_BACK_BUTTON = "is_need_to_hide_back_button"
        const val IS_PAYMENT_DAY = "is_payment_day"
        const val IS_PREPAID_CARD = "is_prepaid_card"
        const val IS_RESIDENT_PORTAL_BUILD = "common"
        const val IS_SEND_MAIL_INVOICE = "is_send_mail_invoice"
        /**
         * A getter that forwards each read to the package-level declaration of the same name, so
         * callers can reach it through AppConstants. Nothing is cached, so each read returns
         * whatever that declaration yields at that moment.
         */
        val IS_SHOW_SAVE_BUTTON get() = com.zaldevex.residentportal.constants.IS_SHOW_SAVE_BUTTON
        val KEY get() = com.zaldevex.residentportal.constants.KEY
        const val KEY_AMENITY_ID = "key_amenity_id"
        val KEY_EDIT_FLOW_PROPOSED_SPLIT get() = com.zaldevex.residentportal.constants.KEY_EDIT_FLOW_PROPOSED_SPLIT
        const val KEY_MAINTENANCE_WORK_ORDER_ID = "key_maintenance_work_order_id"
        const val KEY_SCHEDULE_MAINTENANCE_CODE = "key_schedule_maintenance_code"
        const val KEY_SCHEDULE_MAINTENANCE_ERROR = "key_schedule_maintenance_error"
        const val KEY_SCHEDULE_MAINTENANCE_MESSAGE = "key_schedule_maintenance_message"
        const val KEY_SCHEDULE_MAINTENANCE_RESPONSE = "key_schedule_maintenance_response"
        /**
         * Built once, when the companion initialises. Kotlin's toByteArray encodes with UTF-8 by
         * default, so the sixteen ASCII characters give a sixteen-byte array. Every reader
         * receives that same array instance.
         */
        val KEY_VALUE = "RP4.0-AES-Key-16".toByteArray()
        const val LANGUAGE_SETTINGS_HAMBURGER = "language_settings_hamburger"
        /**
         * This compiles as const only because the package-level value it copies is itself a
         * compile-time constant. The value is inlined at each use site, and the same holds for the
         * other const members here that refer to package-level names.
         */
        const val LAST_PAYMENT_DETAIL = com.zaldevex.residentportal.constants.LAST_PAYMENT_DETAIL
        val LEASEID_CRASHLYTICS get() = com.zaldevex.residentportal.constants.LEASEID_CRASHLYTICS
        const val LEASE_DETAILS = "lease_details"
        const val LIST_OPTION_FRAGMENT_TITLE = "list_option_fragment_title"
        const val LIST_OPTION_STATE_ADMINISTRATIVE_AREA = "list_option_state_administrative_area"
        const val LIST_OPTION_STATE_COUNTRY = "list_option_state_country"
        const val LIST_SELECT_DOCUMEMT_TYPE = "list_select_documemt_type"
        const val LOCALE_CODE = "locale_code"
        val LOCALE_SPANISH_CHILE get() = com.zaldevex.residentportal.constants.LOCALE_SPANISH_CHILE
        const val LOGOUT_HAMBURGER = "logout_hamburger"
        const val MAINTENANCE_CATEGOTY = "maintenance_categoty"
        const val MAINTENANCE_CONTACT_NAME = "maintenance_contact_name"
        const val MAINTENANCE_CONTACT_PREFERENCE = "maintenance_contact_preference"
        const val MAINTENANCE_DAY = "maintenance_day"
        const val MAINTENANCE_IMAGES_MAX_COUNT = com.zaldevex.residentportal.constants.MAINTENANCE_IMAGES_MAX_COUNT
        const val MAINTENANCE_LOCATION = "maintenance_location"
        const val MAINTENANCE_LOCATION_TYPE = "maintenance_location_type"
        const val MAINTENANCE_PRIORITY = "maintenance_priority"
        const val MAINTENANCE_PROBLEM = "maintenance_problem"
        const val MAINTENANCE_TIME = "maintenance_time"
        const val MAKE_PAYMENT = com.zaldevex.residentportal.constants.MAKE_PAYMENT
        /**
         * MIN_TH and MAX_TH bound the range 11 to 13, where the suffix is th whatever the last
         * digit. The suffixes table below repeats these bounds as literals rather than reading
         * these constants.
         */
        const val MAX_TH = 13
        const val MIN_TH = 11
        const val MON = com.zaldevex.residentportal.constants.MON
        const val MOVEOUTREASON = com.zaldevex.residentportal.constants.MOVEOUTREASON
        const val MOVE_IN_CHECKLIST = "move_in_checklist"
        const val MOVE_OUT_CHECKLIST = "move_out_checklist"
        const val MULTI_FACTOR_AUTHENTICATION_HAMBURGER = "multi_factor_authentication_hamburger"
        const val MY_AD_CHILD_FRAGMENT = "my_ad_child_fragment"
        const val MY_APARTMENT = "my_apartment"
        const val MY_SCAN_REQUEST_CODE = 1003
        val NAVIGATE_FROM_ACTIVE_TAB get() = com.zaldevex.residentportal.constants.NAVIGATE_FROM_ACTIVE_TAB
        const val NAVIGATE_TO_SECOND_TAB = "navigate_to_second_tab"
        const val NINE_STRING = "9"
        val NOTICE_TO_VACATE get() = com.zaldevex.residentportal.constants.NOTICE_TO_VACATE
        const val NOTIFICATION_SETTINGS_HAMBURGER = "notification_settings_hamburger"
        const val OFAC_DIALOG = com.zaldevex.residentportal.constants.OFAC_DIALOG
        const val OFAC_SCREENING = "ofac"
        const val ONE_HOUR_IN_MILLIS = com.zaldevex.residentportal.constants.ONE_HOUR_IN_MILLIS
        /**
         * Zero written in three forms: two decimals, none and one decimal. As strings, "0.00", "0"
         * and "0.0" are all unequal, so a text comparison must use the form the amount was
         * formatted in.
         */
        const val OTHER_AMOUNT_DEFAULT_AMOUNT = "0.00"
        const val OTHER_AMOUNT_DEFAULT_AMOUNT_NO_DECIMAL = "0"
        const val OTHER_AMOUNT_DEFAULT_AMOUNT_TWO = "0.0"
        /**
         * Holds 00.00, a zero with two integer digits. As text, it equals none of the three
         * default forms above.
         */
        const val OTHER_AMOUNT_MAX_AMOUNT = "00.00"
        const val OTP_CODE = com.zaldevex.residentportal.constants.OTP_CODE
        const val PAYER_DOCUMENT_TYPE_INVALID_CODE = com.zaldevex.residentportal.constants.PAYER_DOCUMENT_TYPE_INVALID_CODE
        const val PAYMENTS_DAY_LIST = "payments_day_list"
        const val PAYMENTS_END_MONTH = "payments_end_month"
        const val PAYMENTS_START_MONTH = "payments_start_month"
        const val PAYMENT_AMOUNT_ZERO_ERROR_CODE_AUTO_PAYMENT = com.zaldevex.residentportal.constants.PAYMENT_AMOUNT_ZERO_ERROR_CODE_AUTO_PAYMENT
        const val PAYMENT_METHOD = "payment_method"
        const val PAYMENT_METHOD_REQUEST_MODEL = "payment_method_request_model"
        const val PAYMENT_METHOD_VALIDATION_ERROR = "payment_method_validation_error"
        val PAYMENT_TYPE_CREDIT get() = com.zaldevex.residentportal.constants.PAYMENT_TYPE_CREDIT
        const val PAYMENT_TYPE_ID = "payment_type_id"
        const val PAYMENT_TYPE_SAVING = com.zaldevex.residentportal.constants.PAYMENT_TYPE_SAVING
        const val PDK_ACCESS_CONTROL = "pdk_access_control"
        const val PENDING = "Pending"
        const val PENDING_AUTOMATIC_VERIFICATION = "pending_automatic_verification"
        const val PERSONAL_INFORMATION_HAMBURGER = "personal_information_hamburger"
        const val PHONENUMBER = com.zaldevex.residentportal.constants.PHONENUMBER
        const val PRIORITY_EMERGENCY = "emergency"
        val PRIVACY_POLICY get() = com.zaldevex.residentportal.constants.PRIVACY_POLICY
        const val PRIVACY_POLICY_HAMBURGER = "privacy_policy_hamburger"
        val PROPERTYID_CRASHLYTICS get() = com.zaldevex.residentportal.constants.PROPERTYID_CRASHLYTICS
        const val PROVIDE_FEEDBACK_HAMBURGER = "provide_feedback_hamburger"
        const val PUSH_NOTIFICATION = "push_notification"
        val PUSH_NOTIFICATIONS_AMENITIES_ALLOWED get() = com.zaldevex.residentportal.constants.PUSH_NOTIFICATIONS_AMENITIES_ALLOWED
        val PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED get() = com.zaldevex.residentportal.constants.PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED
        const val PUSH_NOTIFICATIONS_CLUBS_ALLOWED = "push_notifications_clubs_allowed"
        const val PUSH_NOTIFICATIONS_ELNOREL_ALLOWED = "push_notifications_elnorel_allowed"
        const val PUSH_NOTIFICATIONS_EVENTS_ALLOWED = "push_notifications_events_allowed"
        const val PUSH_NOTIFICATIONS_HOME_AUTOMATION_ALLOWED = "push_notifications_home_automation_allowed"
        const val PUSH_NOTIFICATIONS_MAINTENANCE_ALLOWED = "push_notifications_maintenance_allowed"
        const val PUSH_NOTIFICATIONS_MESSAGES_ALLOWED = "push_notifications_messages_allowed"
        const val PUSH_NOTIFICATION_AMENITIES_ANDROID_DEVICE_TOKENS = "push_notification_amenities_android_device_tokens"
        const val PUSH_NOTIFICATION_ANNOUNCEMENT_ANDROID_DEVICE_TOKENS = "push_notification_announcement_android_device_tokens"
        const val PUSH_NOTIFICATION_CLUBS_ANDROID_DEVICE_TOKENS = "push_notification_clubs_android_device_tokens"
        const val PUSH_NOTIFICATION_ELNOREL_ANDROID_DEVICE_TOKENS = "push_notification_elnorel_android_device_tokens"
        const val PUSH_NOTIFICATION_EVENTS_ANDROID_DEVICE_TOKENS = "push_notification_events_android_device_tokens"
        const val PUSH_NOTIFICATION_HOMEAUTOMATION_ANDROID_DEVICE_TOKENS = "push_notification_homeautomation_android_device_tokens"
        /**
         * Mutable global strings that start empty. Together they hold a push-notification key and
         * value for the whole process and keep whatever was last assigned.
         */
        var PUSH_NOTIFICATION_KEY = ""
        const val PUSH_NOTIFICATION_MAINTENANCE_ANDROID_DEVICE_TOKENS = "push_notification_maintenance_android_device_tokens"
        const val PUSH_NOTIFICATION_MESSAGES_ANDROID_DEVICE_TOKENS = "push_notification_messages_android_device_tokens"
        const val PUSH_NOTIFICATION_PARCEL_ALERT_ALLOWED = "push_notification_parcel_alert_allowed"
        const val PUSH_NOTIFICATION_PARCEL_ALERT_ANDROID_DEVICE_TOKENS = "push_notification_parcel_alert_android_device_tokens"
        const val PUSH_NOTIFICATION_PAYMENTS_ALLOWED = "push_notification_payments_allowed"
        const val PUSH_NOTIFICATION_PAYMENTS_ANDROID_DEVICE_TOKENS = "push_notification_payments_android_device_tokens"
        const val PUSH_NOTIFICATION_RENT_REMINDER_ALLOWED = "push_notification_rent_reminder_allowed"
        const val PUSH_NOTIFICATION_RENT_REMINDER_ANDROID_DEVICE_TOKENS = "push_notification_rent_reminder_android_device_tokens"
        var PUSH_NOTIFICATION_VALUE = ""
        const val REDIRECT_URL = "redirect_url"
        const val REFERENCE_ID = "reference_id"
        const val REFUND_ACCOUNT_ID = "refund_account_id"
        const val REMOVE_FRAGMENT = "remove_fragment"
        const val RENTER_INSURANCE_DEDUCTIBLE_LIST = "renter_insurance_deductible_list"
        const val RENTER_INSURANCE_HURRICANE_LIST = "renter_insurance_hurricane_list"
        const val RENTER_INSURANCE_LIABILITY_LIST = "renter_insurance_liability_list"
        const val RENTER_INSURANCE_PERSONAL_LIST = "renter_insurance_personal_list"
        const val REPAYMENT_ID = "repayment_id"
        const val REPAYMENT_TITLE = "repayment_title"
        const val REQUEST_RENEWAL = "request_renewal"
        const val ROOMMATE_PREFERENCES = "roommate_preferences"
        const val RP_FEATURE_FLAG = "rp_feature_flag"
        const val RP_PACKAGE_NAME = "com.zaldevex.residentportal"
        const val SAT = "Sat"
        const val SCHEDULE_MOVE_IN = "schedule_move_in"
        const val SECOND_PAYMENTS_DAY_LIST = "second_payments_day_list"
        const val SECOND_PAYMENT_AMOUNT = "second_payment_amount"
        /**
         * Only two secure-connect bases exist: one for the live environment and one for everything
         * else. The HA addresses above, by contrast, have a value per environment.
         */
        const val SECURE_CONNECT_API_FOR_LIVE = "https://secureconnect.portal.example/"
        const val SECURE_CONNECT_API_FOR_OTHER = "https://secureconnect.portal-stage.example/"
        const val SECURE_REFERENCE_NUMBER = "secure_reference_number"
        const val SELECTED_TEXT_FROM_LIST = "selected_text_from_list"
        const val SEND_PAYMENT_METHOD_OBJECT = "send_payment_method_object"
        const val SERVICE_MODEL = "service_model"
        const val SETTING_HAMBURGER = "setting_hamburger"
        const val SEVEN_STRING = "7"
        const val SHOULD_HIDE_ADD_ANOTHER_BUTTON = "should_hide_add_another_button"
        const val SHOULD_REDIRECT_TO_PAYMENT_TAB = "should_redirect_to_payment_tab"
        const val SIX_STRING = "6"
        const val SPACE = " "
        const val SPAIN_COUNTRY_CODE = "ES"
        const val STATE_CODE_FL = "FL"
        /**
         * Read by the HA_LOCAL and HA_QA getters each time either address is read. Assign it
         * before reading them, because the getters interpolate whatever value it holds at that
         * moment.
         */
        var STR_LOCAL_ENVIRONMENT_NAME = ""
        const val SUCCESS = "success"
        const val SUCCESS_BANNER_LABEL = "success_banner_label"
        const val SUN = "Sun"
        const val TABTYPE = "tabtype"
        const val TERMS_AND_CONDITIONS_HAMBURGER = "terms_and_conditions_hamburger"
        const val THEFT_FAMILY_ID = "theft_family_id"
        const val THEFT_INDIVIDUAL_ID = "theft_individual_id"
        const val THREE_STRING = "3"
        const val THU = "Thu"
        const val TIME_ZONE = "time_zone"
        const val TITLE = "title"
        const val TOO_MANY_VERIFICATION_ATTEMPTS = "too_many_verification_attempts"
        const val TO_SHOW_SUBTITLE = "to_show_subtitle"
        const val TRANSLATE_TO_LANGUAGE = "translate_to_language"
        const val TUE = "Tue"
        /**
         * Ends with the data query parameter, so the caller appends the data value directly.
         * UNION_PAYMENT_URL starts with an ampersand, so it is meant to follow an existing query
         * string and add the return address parameter.
         */
        const val UNION_PAYMENT_SUCCESS_URL = "https://www.portal.example/unionpay/success?data="
        const val UNION_PAYMENT_URL = "&returnUrl="
        const val UNIT_PROPERTY_ACCOUNT_HAMBURGER = "unit_property_account_hamburger"
        const val USA_COUNTRY_CODE = "US"
        const val VALUE = "value"
        const val VALUE_FOUR = 4
        /**
         * Divisor for taking a number's last digit, the same 10 the suffixes table uses: 23 % 10 =
         * 3, which selects rd.
         */
        const val VALUE_MODULA = 10
        /**
         * Ordinal suffix strings, identical to the ones stored in the suffixes table.
         */
        const val VALUE_ND = "nd"
        const val VALUE_ONE = 1
        const val VALUE_RD = "rd"
        const val VALUE_ST = "st"
        const val VALUE_TH = "th"
        const val VALUE_THREE = 3
        const val VALUE_TWO = 2
        const val VEHICLE_LISTING_STATE = "vehicle_listing_state"
        const val VIEW_ATTACHMENT = "view_attachment"
        const val VIEW_MORE = "view_more"
        const val WED = "Wed"
        const val YES = "yes"
        /**
         * English ordinal suffixes for day numbers 0 to 31, built once. Indices 11 to 13 get th;
         * otherwise the last digit decides: 1 gives st, 2 nd, 3 rd, anything else th. So
         * suffixes[1] is st, suffixes[12] is th, suffixes[22] is nd and suffixes[31] is st. An
         * index of 32 or more, or a negative one, throws ArrayIndexOutOfBoundsException.
         */
        val suffixes = Array(32) { if (it in 11..13) "th" else when (it % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" } }
    }

    /**
     * SOURCE retention means the compiler discards this annotation. It never reaches bytecode and
     * cannot be seen through reflection at run time, only by readers and tools working on source.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ActionType

    enum class ACCESSIBILITY_TYPES_TO_SET_CONTENT_DESCRIPTION(@get:JvmName("value") val value: Int) {
        IS_NEED_TO_CHANGE_WHOLE_VERBIAGE(1), IS_NEED_TO_CHANGE_DOUBLE_TAP_TO_ACTIVATE_VERBIAGE(2);

        fun getValue() = value
    }

    enum class ACH_REDIRECT_WORKFLOW { PLAID, MANUAL_ACH }

    enum class ADD_CLUB { NAVIGATED_FROM_COMMUNITY_CLUB, NAVIGATED_FROM_ALL_CLUB, NAVIGATED_FROM_MY_CLUB }

    enum class AddRemoveSelectionFlow(@get:JvmName("value") val value: Int) {
        MANAGE_LEASE(1), MANAGE_PROPERTY(2);

        fun getValue() = value
    }

    enum class AlertDialogButtons(@get:JvmName("value") val value: Int) {
        POSITIVE_BTN_CLICKED(1), NEGATIVE_BTN_CLICKED(2), NEUTRAL_BTN_CLICKED(3);

        fun getValue() = value
    }

    enum class AlertHeader { NONE, NOT_INSURED, POLICY_ABOUT_TO_EXPIRE, EXPIRED }

    /**
     * Ids run 1 to 26 in declaration order, so here value equals ordinal plus one: LATE_RENT has
     * ordinal 4 and value 5. Inserting an entry mid-list shifts the ordinals after it, but the ids
     * stay put.
     */
    enum class AlertType(@get:JvmName("value") val value: Int) {
        PAUSED_SCHEDULED_PAYMENT(1), RELINK_PAYMENT_ACCOUNT(2), SETU_UP_AUTO_PAYMENT(3), RENTER_INSURANCE(4), LATE_RENT(5), INSPECTION(6), PARCEL(7), OPT_OUT_EMAIL_INVOICES(8), OPT_IN_SMS(9), SCHEDULED_CHARGE(10), SCHEDULED_PAYMENT_RETURN(11), AR_PAYMENT_RETURN(12), ROOMMATE_PAYMENT(13), MOVE_IN_CHECKLIST(14), MOVE_OUT_CHECKLIST(15), SCHEDULED_MOVEIN(16), DOCUMENT(17), SIGN_LEASE(18), ESIGN(19), RENEWAL_OFFER(20), RATING_AND_REVIEW(21), CONFIRM_MICRO_DEPOSITS(22), MICRO_DEPOSITS_DEPOSITED(23), MICRO_DEPOSITS_RESERVED_EVENT(24), INFORMATION_VERIFICATION(25), PAYMENT_EXPIRED(26);

        fun getValue() = value
    }

    /**
     * Type of CURRENT_ENVIRONMENT. The HA address constants in the companion have one entry per
     * environment, and BETA_LIVE and LIVE share the same text.
     */
    enum class AppEnvironment { LIVE, TRUNK, STAGE, QA, LOCAL, DEV, BETA_LIVE }

    /**
     * TagTypes below uses the same names and numbers, but the two are distinct types. A value of
     * one cannot be passed where the other is expected without mapping it first.
     */
    enum class BannerTypes(@get:JvmName("value") val value: Int) {
        Error(1), Success(2), Info(3), Warning(4);

        fun getValue() = value
    }

    enum class BimonthlyPaymentAmountSelection(@get:JvmName("value") val value: Int) {
        TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL(1), TOTAL_BALANCE(2), TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED(3), HALF_SCHEDULE_CHARGES(4);

        fun getValue() = value
    }

    /**
     * Tab ids from 1 to 12. No lookup map is declared for this enum, so finding the entry for an
     * int means scanning values() and comparing value.
     */
    enum class BottomNavigationTabsID(@get:JvmName("value") val value: Int) {
        MENU_COMMUNITY(1), MENU_PAYMENTS(2), MENU_DOCUMENTS_DASHBOARD(3), MENU_COMMUNITY_FEED_DASHBOARD(4), MENU_PERSONAL_INFO(5), MENU_ENTRATAMATION(6), MENU_COMMUNITY_ACCESS(7), MENU_SETTINGS(8), MENU_MAINTENANCE(9), MENU_MESSAGES(10), MENU_SERVER_DOWN(11), MENU_MORE(12);

        fun getValue() = value
    }

    enum class ButtonType(@get:JvmName("value") val value: Int) {
        BUTTON_WHITE_WITH_BORDER(1), BUTTON_BLUE(2), BUTTON_PURPLE(3), BUTTON_TRANSPARENT_DISABLE(4), BUTTON_TRANSPARENT_WITH_BLUE_TEXT(5), BUTTON_TRANSPARENT_WITH_BLUE_WHITE_TEXT(6), BUTTON_TRANSPARENT_WITH_RED_TEXT(7), BUTTON_TRANSPARENT_WITH_WHITE_BORDER(8), BUTTON_TRANSPARENT_WITH_GRAY_BORDER(9), BUTTON_TRANSPARENT_WITH_BLUE_BORDER(10), BUTTON_TRANSPARENT(11), BUTTON_DARK_BLUE(12), BUTTON_TRANSPARENT_WITH_PURPLE_BORDER(13);

        fun getValue() = value
    }

    enum class CLASSIFIEDS_TAB_TYPE(@get:JvmName("value") val value: Int) {
        ALL_CLASSIFIEDS(1), FAVORITED(2);

        fun getValue() = value
    }

    enum class COMMUNITY_NAVIGATION_TYPE(@get:JvmName("value") val value: Int) {
        REQUEST_MAINTENANCE(1), RESERVE_AMENITY(2), RENT_ITEM(3), VIEW_DOCUMENTS(4), RESIDENT_SERVICES(5), UPDATE_INSURANCE(6), MAKE_PAYMENT(7), NONE(8);

        fun getValue() = value
    }

    enum class COMMUNITY_PAYMENT_MAINTENANCE_TYPE(@get:JvmName("value") val value: Int) {
        NONE(1), FULL_MAKE_PAYMENT(2), FULL_MAINTENANCE(3), BALANCE_DUE_WITH_MAKE_PAYMENT(4), BALANCE_DUE(5);

        fun getValue() = value
    }

    enum class CONFIRM_AND_RELINK_ACCOUNT_BANNER_TYPE(@get:JvmName("value") val value: Int) {
        WALLET(1), AUTO_PAYMENT(2), WALLET_PLAID_EDIT(3), CONFIRM_MICRO_DEPOSIT(4);

        fun getValue() = value
    }

    enum class ChecklistItemOptionId(@get:JvmName("value") val value: Int) {
        NONE(1), MAKE_READY_COMPLETE(2), START_INSPECTION(3), MOVE_IN_STATEMENT_PRINTED(4), UTILITY_BILLING(5), DOCUMENTS_PRINTED_AND_SIGNED(6), CUSTOM_ACTION(7), FIRST_MONTHS_RENT_COLLECTED_OR_WITH_2ND_MONTH_OF_RENT(8), MOVE_IN_FULL_BALANCE_OR_WITH_2ND_MONTH_OF_RENT(9), FIRST_MONTHS_RENTABLE_ITEM_RENT_COLLECTED(10), DEPOSIT_COLLECTED(11), MOVE_OUT_FULL_BALANCE_DUE(12), CONTACT_INFORMATION(13), EMERGENCY_CONTACT(14), VEHICLE_INFORMATION(15), RENTERS_INSURANCE(16), KEYS_DISTRIBUTED(17), KEYS_RETURNED(18), FORWARDING_ADDRESS_COLLECTED(19), PET_INFORMATION(20), REFUND_ACCOUNT_SETUP(21);

        fun getValue() = value

        companion object {
            /**
             * Built once, when the enum class loads, mapping each numeric id to its entry.
             * mapChecklistItemOptionIds[5] gives UTILITY_BILLING, while an id outside 1 to 21,
             * such as 0 or 22, gives null, which callers have to handle. The ids are unique, so
             * associateBy overwrites nothing.
             */
            val mapChecklistItemOptionIds = values().associateBy(ChecklistItemOptionId::value)
        }
    }

    enum class ChecklistItemTypeId(@get:JvmName("value") val value: Int) {
        SIGN_UNSIGNED_DOCUMENTS(1), NONE(2), MARK_COMPLETE(3), ACCEPT_PAYMENT(4), WRITTEN_RESPONSE(5), GENERATE_MERGE_FIELD_DOCUMENT(6), UPLOAD_DOCUMENT(7), UPLOAD_ENTRATA_PROFILE_PICTURE(8), ASSIGNABLE_ITEMS(9), RENTABLE_ITEMS(10), INFORMATION_COLLECTED(11), TEXT_OPT_IN(12), WATCH_VIDEO(13), PET_SCREENING(14), SETUP_AUTO_PAY(15);

        fun getValue() = value

        companion object {
            /**
             * Same kind of lookup for item types: mapChecklistItemIds[15] gives SETUP_AUTO_PAY,
             * and any id outside 1 to 15 gives null.
             */
            val mapChecklistItemIds = values().associateBy(ChecklistItemTypeId::value)
        }
    }

    enum class ChecklistNavigationId { EDIT_PERSONAL_INFO, DOCUMENT_ARCHIVE_TAB, NONE, ADD_NEW_EMERGENCY_CONTACT, ADD_NEW_VEHICLE, EDIT_PROFILE_PICTURE, EDIT_UPLOAD_DOCUMENT_FORM, EMERGENCY_CONTACTS_DASHBOARD, INSPECTION_COMPLETED_TAB, INSPECTION_PENDING_FOR_APPROVAL, LEDGER_PAYMENTS_TAB, MAKE_A_PAYMENT, OPEN_IN_BROWSER, PERSONAL_INFO_DASHBOARD, RENTABLE_ITEMS_DASHBOARD, RENTABLE_MY_RENTED_TAB, RENTERS_INSURANCE, SHOW_COMPLETE_POPUP, SHOW_INCOMPLETE_POPUP, SHOW_MAKE_PAYMENTS_THIRD_PARTY_URL, SHOW_PET_SCREENING_DIALOG, SHOW_REFUND_ACCOUNT_SETUP_PAGE, SHOW_REFUND_ACCOUNT_SETUP_PAGE_AFTER_COMPLETION, SHOW_SETUP_AUTO_PAY_SCREEN, START_INSPECTION_SCREEN, TEXT_OPT_IN_SCREEN, VEHICLES_DASHBOARD, WATCH_VIDEO_SCREEN, WRITTEN_RESPONSE }

    /**
     * String-valued form of the getter pattern. value holds the lowercase word, so JOIN.value is
     * join while JOIN.name is JOIN.
     */
    enum class ClubAction(@get:JvmName("value") val value: String) {
        LEAVE("leave"), JOIN("join"), DELETE("delete");

        fun getValue() = value
    }

    /**
     * Holds one constant whose name matches the IS_BLOCK_EMAIL_INVOICE key in the companion. As an
     * enum it carries no string, so its name is the identifier itself, not that key's lowercase
     * text.
     */
    enum class Companion_2 { IS_BLOCK_EMAIL_INVOICE }

    enum class ConfirmationPendingFailed { FAILED, PENDING }

    /**
     * Ids follow declaration order from 1 to 9. CUSTOM_FORM comes after UNKNOWN, so UNKNOWN is not
     * the highest id.
     */
    enum class CustomDocumentTypes(@get:JvmName("value") val value: Int) {
        DEFAULT(1), CUSTOM_WEB_PAGE(2), CUSTOM_PRE_MAINTENANCE_SURVEY(3), CUSTOM_POST_MAINTENANCE_SURVEY(4), CUSTOM_MOVE_IN_SURVEY(5), CUSTOM_MOVE_OUT_SURVEY(6), CUSTOM_RP_SURVEY(7), UNKNOWN(8), CUSTOM_FORM(9);

        fun getValue() = value
    }

    enum class CustomFieldType(@get:JvmName("value") val value: String) {
        UNKNOWN("unknown"), SPACER("spacer"), TITLE_BAR("title_bar"), SUB_TITLE_BAR("sub_title_bar"), IMAGE("image"), THREE_IMAGES("three_images"), TEXT_BLOCK("text_block"), LINK("link"), CHECK_BOX("check_box"), COMBO_BOX("combo_box"), EXTRA_FIELDS("extra_fields"), TEXT_AREA("text_area"), RADIO_BUTTONS("radio_buttons"), DIGITAL_SIGNATURE("digital_signature");

        fun getValue() = value

        companion object {
            /**
             * Maps the lowercase wire string to its entry, built once, and matches exactly, case
             * included. map["check_box"] gives CHECK_BOX, but map["CHECK_BOX"] gives null. The map
             * never falls back to UNKNOWN on its own; a caller that wants that must write map[s]
             * ?: UNKNOWN.
             */
            val map = values().associateBy(CustomFieldType::value)
        }
    }

    enum class DATE_FORMATTING_TYPES(@get:JvmName("value") val value: Int) {
        NONE(1), BIRTHDATE(2);

        fun getValue() = value
    }

    enum class EVENT_ICONS_CLICKS { ATTENDEES, PRICE }

    enum class EditFlow(@get:JvmName("value") val value: Int) {
        MONTHLY_EDIT_FLOW(1), BI_MONTHLY_EDIT_FLOW(2), SPLIT_EDIT_FLOW(3), CHARGES_DUE_EDIT_FLOW(4);

        fun getValue() = value
    }

    enum class FROM_WHERE_HAMBURGER_OPENS { MORE_MENU, AVATER }

    enum class FeedbackFormTye(@get:JvmName("value") val value: Int) {
        POSITIVE_FEEDBACK(1), NEGATIVE_FEEDBACK(2);

        fun getValue() = value
    }

    enum class FromWhereItNavigate { BOTTOM_NAVIGATION_MENU, HAMBURGER, ACTION_BAR }

    enum class HomebodyRewardPointsCase(@get:JvmName("value") val value: Int) {
        DEFAULT_SELECTED_PAYMENT(1);

        fun getValue() = value
    }

    enum class HrType(@get:JvmName("value") val value: String) {
        UNKNOWN("unknown"), SOLID("solid"), DASHED("dashed");

        fun getValue() = value

        companion object {
            /**
             * Same exact-match string map: map["dashed"] gives DASHED, and an unrecognised style
             * gives null rather than UNKNOWN.
             */
            val map = values().associateBy(HrType::value)
        }
    }

    enum class IS_NAVIGATED_FROM(@get:JvmName("value") val value: Int) {
        WALLET(1), AUTO_PAYMENT(2), MAKE_PAYMENT(3);

        fun getValue() = value
    }

    enum class IS_NAVIGATED_FROM_GROUP_OR_CHILD(@get:JvmName("value") val value: Int) {
        GROUP(1), CHILD(2);

        fun getValue() = value
    }

    enum class IconVisibility(@get:JvmName("value") val value: String) {
        UNKNOWN("unknown"), OFF("off");

        fun getValue() = value

        companion object {
            /**
             * Only two keys exist, unknown and off. Any other string, for example on, maps to
             * null.
             */
            val map = values().associateBy(IconVisibility::value)
        }
    }

    enum class InsurancePolicyViewType(@get:JvmName("value") val value: Int) {
        CURRENT_POLICY(1), COVERAGE_POLICY(2), POLICY_ABOUT_EXPIRED(3), MASTER_POLICY(4), ENROLL_POLICY(5), GET_RENTER_INSURANCE_LINK(6), YOU_ARE_PARTIALLY_COVERED(7);

        fun getValue() = value
    }

    /**
     * Lease states as lowercase strings. No lookup map exists here, so turning a raw string back
     * into an entry needs a scan over values() that compares value.
     */
    enum class LeaseStatus(@get:JvmName("value") val value: String) {
        APPLICANT("applicant"), CANCELLED("cancelled"), FUTURE("future"), CURRENT("current"), NOTICE("notice"), PAST("past");

        fun getValue() = value
    }

    enum class LedgerTransactionType(@get:JvmName("value") val value: String) {
        PAYMENT_TRANSACTION("payment_transaction"), CREDIT_TRANSACTION("credit_transaction"), CHARGES_TRANSACTION("charges_transaction");

        fun getValue() = value
    }

    enum class MAINTENANCE_REQUEST_BUTTONS { SUBMIT_AND_ADD_ANOTHER, SUBMIT, NEXT }

    enum class MARKETING_COMMUNICATION_CLICKS(@get:JvmName("value") val value: Int) {
        Receive_All(1), CANCEL_MARKETING_COMMUNICATION(2), SAVE_PERFERENCE(3), CANCEL_MARKETING_PERFERENCE(4);

        fun getValue() = value
    }

    enum class MY_ADS_ACTION_BUTTONS(@get:JvmName("value") val value: String) {
        REVIEW("review"), EDIT("edit"), DELETE("delete"), KEBAB_DOTS("kebab_dots");

        fun getValue() = value
    }

    enum class MY_ADS_DELETE_ACTION(@get:JvmName("value") val value: String) {
        START("start"), ERROR("error"), END("end");

        fun getValue() = value
    }

    enum class MY_CLUB_SUB_TAB(@get:JvmName("value") val value: Int) {
        MY_CLUB_MEMBERSHIPS(1), FEED(2);

        fun getValue() = value
    }

    enum class Module { CLUBS, EVENTS }

    enum class NAVIGATED_PLAID_INSTRUCTION { ADD_EDIT_PAYMENT_METHOD, PLAID_INACTIVE, SELECT_PAYMENT_TYPE }

    /**
     * Unlike most string enums here, these values are uppercase and equal the constant names, so
     * value and name return the same text.
     */
    enum class NOTIFICATION_CATEGORY(@get:JvmName("value") val value: String) {
        PARCELALERT("PARCELALERT"), MAINTENANCE("MAINTENANCE"), RENTPAYMENT("RENTPAYMENT");

        fun getValue() = value
    }

    enum class NotificationPopupButtonType { OPEN_SETTINGS, ENABLE_NOTIFICATION, REMIND_ME_LATER, NO_THANKS }

    enum class OneTimeDialogType { RESET_PASSWORD, MAYBE_LATER, DONT_ASK }

    enum class PAYMENT_CONFIRMATION_FLOW { AUTH, PLAID_IBT, CHECKLIST }

    enum class PAYMENT_METHOD_TYPE(@get:JvmName("value") val value: Int) {
        BANK_ACCOUNT_ACH(1), CREDIT_OR_DEBIT_CARD(2), PAD(3), CARD_AND_ACH(4);

        fun getValue() = value
    }

    enum class PENDING_PAYMENT_STATUSES(@get:JvmName("value") val value: Int) {
        PENDING(1), PROCESSING(2);

        fun getValue() = value
    }

    enum class PLAID_INACTIVE_ACCOUNT_TYPE(@get:JvmName("value") val value: Int) {
        PERSONAL(1), BUSINESS(2);

        fun getValue() = value
    }

    /**
     * The value of PENDING_AUTOMATIC_VERIFICATION has the same text as the companion key of that
     * name, so the two strings compare equal.
     */
    enum class PLAID_VERIFICATION_STATUS(@get:JvmName("value") val value: String) {
        ACCOUNT_DELETED_OR_OBSOLETE_STATUS("account_deleted_or_obsolete_status"), RELINK_VERIFICATION("relink_verification"), ACCOUNT_CANNOT_BE_VERIFIED("account_cannot_be_verified"), NONE("none"), PENDING_AUTOMATIC_VERIFICATION("pending_automatic_verification"), PENDING_MANUAL_VERIFICATION("pending_manual_verification"), MANUALLY_VERIFIED("manually_verified"), INSTANT_AUTH_VERIFICATION_STATUS("instant_auth_verification_status");

        fun getValue() = value
    }

    enum class PRIVACY_POLICIES_TYPE { DASHBOARD_SCREEN, PRIMARY_PRIVACY_POLICY, SECONDARY_PRIVACY_POLICY, BLANK, ENTRATA_PRIVACY_POLICY }

    /**
     * REQUEST_MAINTENANCE appears both here and in PRODUCT_PERMISSION_SETTINGS with identical
     * text. A raw string alone cannot show which of the two enums it came from.
     */
    enum class PRODUCT_PERMISSION_MODULE_ID_MAPPING(@get:JvmName("value") val value: String) {
        HOME_CONTROL_QUICK_LINK("home_control_quick_link"), FLEX_SPLIT_RENT_QUICK_LINK("flex_split_rent_quick_link"), REQUEST_MAINTENANCE("request_maintenance"), CONTACT_US("contact_us"), RESERVE_AMENITY("reserve_amenity"), RENT_ITEMS("rent_items"), VIEW_DOCUMENTS("view_documents"), RESIDENT_SERVICES("resident_services"), UPDATE_INSURANCE("update_insurance"), ANNOUNCEMENTS_COMMUNITY_FEED("announcements_community_feed"), QUICK_LINKS_DASHBOARD("quick_links_dashboard"), EVENTS_COMMUNITY_FEED("events_community_feed"), CLASSIFIEDS_COMMUNITY_FEED("classifieds_community_feed"), CLUBS_COMMUNITY_FEED("clubs_community_feed"), COMMUNITY_FEED("community_feed"), ANNOUNCEMENTS("announcements"), COMMUNITY("community"), MY_APARTMENT("my_apartment"), LEASE_OPTIONS("lease_options"), AMENITIES("amenities"), CLASSIFIEDS("classifieds"), EVENTS("events"), OFFICE_INFORMATION("office_information"), CONTACT_PROPERTY("contact_property"), DEVICES("devices"), MESSAGES_AND_ALERTS("messages_and_alerts"), DOCUMENTS("documents"), EMERGENCY_CONTACTS("emergency_contacts"), GUEST_LIST("guest_list"), INSPECTIONS("inspections"), INSURANCE("insurance"), MAINTENANCE("maintenance"), RENTABLE_ITEMS("rentable_items"), REQUEST_TRANSFER("request_transfer"), UTILITIES("utilities"), VEHICLES("vehicles"), PAYMENTS("payments"), REFER_A_FRIEND("refer_a_friend"), PROPERTY_REVIEWS("property_reviews"), PROPERTY_SERVICES("property_services"), REFERRALS("referrals"), SUBMIT_REVIEW("submit_review"), PARTNERED_SERVICES("partnered_services"), CLUBS("clubs"), FAQ("faq"), REQUEST_RENEWAL("request_renewal");

        fun getValue() = value
    }

    /**
     * FALSE is an entry whose value is the text false. It is a string, not a Boolean, so it
     * matches only that literal word.
     */
    enum class PRODUCT_PERMISSION_SETTINGS(@get:JvmName("value") val value: String) {
        AMENITY_MAKE_PAYMENT("amenity_make_payment"), AMENITY_FREE("amenity_free"), FALSE("false"), PAYMENT_DASHBOARD("payment_dashboard"), MAINTENANCE_DASHBOARD("maintenance_dashboard"), MESSAGE_DASHBOARD("message_dashboard"), PERSONAL_INFO_DASHBOARD("personal_info_dashboard"), PAYMENT_URL("payment_url"), LEDGER_DASHBORD("ledger_dashbord"), PAYMENT_DISABLED("payment_disabled"), SERVER_DOWN("server_down"), COMMUNITY_FEED_DASHBOARD("community_feed_dashboard"), DOCUMENTS_DASHBOARD("documents_dashboard"), COMMUNITY_FEED_ANNOUNCEMENT_DASHBOARD("community_feed_announcement_dashboard"), SETTING_DASHBOARD("setting_dashboard"), ENTRATAMATION_DASHBOARD("entratamation_dashboard"), COMMUNITY_ACCESS_DASHBOARD("community_access_dashboard"), COMMUNITY_DASHBOARD("community_dashboard"), MAINTENANCE_URL("maintenance_url"), MAINTENANCE_DISABLED("maintenance_disabled"), REQUEST_MAINTENANCE("request_maintenance"), SHOW_BALANCE("show_balance"), SHOW_LEDGER("show_ledger"), AUTO_PAYMENT("auto_payment"), WALLET_OPTION("wallet_option"), MAKE_PAYMENT("make_payment");

        fun getValue() = value
    }

    enum class PROPERTY_SERVICE_SCHEDULE_TYPE(@get:JvmName("value") val value: String) {
        WEEKLY("weekly"), WEEK_OF_THE_MONTH("week_of_the_month"), ONE_TIME("one_time");

        fun getValue() = value
    }

    enum class PaymentsNotificationCategory(@get:JvmName("value") val value: String) {
        MAKE_PAYMENT("make_payment"), WALLET("wallet"), AUTO_PAYMENT("auto_payment");

        fun getValue() = value

        companion object {
            /**
             * Parses a raw category case-insensitively by scanning every entry: "WALLET" and
             * "Wallet" both give WALLET. A null or unrecognised input gives null, because
             * String.equals with a null argument returns false.
             */
            fun fromString(value: String?) = values().firstOrNull { it.value.equals(value, true) }
        }
    }

    enum class PhoneNumberTypeId(@get:JvmName("value") val value: Int) {
        PRIMARY(1), MOBILE(2), HOME(3), OFFICE(4), RESIDENT_OFFICE(5);

        fun getValue() = value
    }

    /**
     * Shares numbers with PhoneNumberTypeId but not their meanings: 2 is HOME here but MOBILE
     * there. An id must therefore be decoded with the enum it came from.
     */
    enum class PhoneType(@get:JvmName("value") val value: Int) {
        MOBILE(1), HOME(2), WORK(3);

        fun getValue() = value

        companion object {
            /**
             * Built once from the three entries. mapIds[3] gives WORK, and any id other than 1 to
             * 3 gives null.
             */
            val mapIds = values().associateBy(PhoneType::value)
        }
    }

    enum class PlusMinusClick(@get:JvmName("value") val value: Int) {
        PLUS_CLICK(1), MINUS_CLICK(2);

        fun getValue() = value
    }

    enum class ProgressBarType(@get:JvmName("value") val value: Int) {
        TYPE_DETERMINANT(1), TYPE_DETERMINANT_TICK_MARK(2), TYPE_INDETERMINANT(3);

        fun getValue() = value
    }

    enum class REFUND_TYPE_ALLOWED(@get:JvmName("value") val value: Int) {
        ONLY_ACH_ALLOWED(1), ONLY_DEBIT_ALLOWED(2), BOTH_ACH_AND_DEBIT_CARD_ALLOWED(3);

        fun getValue() = value
    }

    enum class REPAYMENTS_VIEW(@get:JvmName("value") val value: Int) {
        MAKE_PAYMENTS(1), BALANCE_INFO(2);

        fun getValue() = value
    }

    enum class RESPOND_REQUEST_TYPE_ID(@get:JvmName("value") val value: Int) {
        EMAIL(1), PHONE_NUMBER(2);

        fun getValue() = value
    }

    enum class RadioCaptionKey { CAPTION_1, CAPTION_2, CAPTION_3, CAPTION_4, CAPTION_5, CAPTION_6, CAPTION_7, CAPTION_8, CAPTION_9, CAPTION_10 }

    enum class RequestRenewalStatus { OPEN, ACCEPTED, REJECTED, FORM }

    enum class ReskinTextViewType(@get:JvmName("value") val value: Int) {
        BodyCopy13(1), H1(2), H2(3), H3(4), H4(5), H5(6), H5_Normal(7), H6(8), BodyCopy16(9), BodyCopy11(10), BodyCopy15(11), CaptionText10(12), CaptionText8(13), TextLink(14), Regular_Italic(15), H3_Text18(16), BodyCopy13_BOLD(17), BodyCopy14(18), TextLink16(19), Regular_Italic_Text8(20), Regular_Italic_Text11(21), Regular_Italic_Text12(22), Bold_Italic_Text12(23);

        fun getValue() = value
    }

    enum class SMS_NOTIFICATION_TYPE { NONE, ENTER_NUMBER, PRIMARY_NUMBER, PRIMARY_AND_SECONDRY_NUMBER, AT_LEAST_ONE_MOBIEL_NUMBER_PRESENT }

    /**
     * Float-valued entries. Multiplying a scale by REVERSE_POSITION.value negates it, so 1f
     * becomes -1f, which mirrors a view along that axis when applied as its scale;
     * ORIGINAL_POSITION leaves the scale unchanged.
     */
    enum class ScaleViewPosition(@get:JvmName("value") val value: Float) {
        REVERSE_POSITION(-1f), ORIGINAL_POSITION(1f);

        fun getValue() = value
    }

    enum class SearchAndNearByTopViewType(@get:JvmName("value") val value: Int) {
        SEARCH_PROPERTY_VIEW(1), NEAR_BY_PROPERTY_VIEW(2);

        fun getValue() = value
    }

    enum class SmallButtonSize(@get:JvmName("value") val value: Int) {
        MID(1), MINI(2), SMALL(3), MINI_BOLD(4), Custom(5);

        fun getValue() = value
    }

    enum class SmallButtonType(@get:JvmName("value") val value: Int) {
        PRIMARY(1), SECONDARY(2), Blur(3), Gray(4), Black(5), Purple(6), PRIMARY_WHITE_BACKGROUND(7);

        fun getValue() = value
    }

    enum class TERMTYPE(@get:JvmName("value") val value: Int) {
        PAYMENT(1), SIGN_UP(2), NOTIFICATION_SETTINGS(3), GUEST_MANAGER(4);

        fun getValue() = value
    }

    enum class TagTypes(@get:JvmName("value") val value: Int) {
        Error(1), Success(2), Info(3), Warning(4);

        fun getValue() = value
    }

    /**
     * Declaration order differs from the ids. BodyCopy16 comes first with value 8, so values()[0]
     * is BodyCopy16, and BodyCopy13 has ordinal 3 but value 1. Code needing these ids must read
     * value, not ordinal. ReskinTextViewType numbers the same names differently: H1 is 2 in both,
     * but BodyCopy16 is 9 there.
     */
    enum class TextViewType(@get:JvmName("value") val value: Int) {
        BodyCopy16(8), H4(5), BodyCopy11(9), BodyCopy13(1), CaptionText10(10), CaptionText8(11), H1(2), H2(3), H3(4), H5(6), H6(7), TextLink(12);

        fun getValue() = value
    }

    /**
     * Same four states as RequestRenewalStatus but with FORM first, so entries with matching names
     * have different ordinals in the two enums.
     */
    enum class TransferRequestStatus { FORM, OPEN, ACCEPTED, REJECTED }

    enum class ViewFieldType(@get:JvmName("value") val value: Int) {
        EXPANDABLE_EDIT_TEXT(1), BASE_DROP_DOWN(2), TEXT_WITH_LABEL(3);

        fun getValue() = value
    }

    /**
     * Numbers Monday 1 through Sunday 7, the same as java.time.DayOfWeek.getValue(), plus Unknown
     * as 8. The companion's three-letter day strings are separate and have no link to these ids.
     */
    enum class WeekDays(@get:JvmName("value") val value: Int) {
        Monday(1), Tuesday(2), Wednesday(3), Thursday(4), Friday(5), Saturday(6), Sunday(7), Unknown(8);

        fun getValue() = value
    }
}
