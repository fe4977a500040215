/*
 * Builds the request URLs for the app's server calls, mostly as a host followed by
 * ?controller=category&action=action, where the action string may carry extra query parameters
 * after it. Each public builder passes a controller and action constant to getApiUrl, which asks
 * getUrlWithSubDomain for the host. Sign-in style calls and property lookups go to the host that
 * HAServerUrlHelper returns for a country code, and the rest go to the property domain stored in
 * PreferenceHelper plus NetworkConstants.API. That choice reads shared state at call time: the
 * stored domain, the mIsUserLoggedIn flag and AppConstants.CURRENT_ENVIRONMENT, so a URL built
 * before sign-in can differ from one built after. A few builders skip getApiUrl and return fixed
 * per-environment hosts for separate services.
 */
package com.zaldevex.residentportal.network

import android.text.TextUtils
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.AppEnvironment
import com.zaldevex.residentportal.constants.NetworkConstants
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * NetworkApis is a global class for storing Network related objects like URLs, controller, request category, action, params and so on.
 * All values and URL builders live in the companion object and are used through the class name.
 */
class NetworkApis {
    /**
     * Holds every builder, constant and piece of routing state, so callers use NetworkApis.getX()
     * with no instance. Builders keep no cache: each call rebuilds its string from the current
     * preferences, login flag and environment.
     */
    companion object {

        // URLs
        private var BASE_HA_URL = ""
        /**
         * Picks the host constant for the current environment the first time it is read, and the
         * lazy delegate returns that cached string for the rest of the process. Any value not
         * listed falls back to the live host. getApiUrl does not read it; request hosts come from
         * HAServerUrlHelper or the stored domain instead.
         */
        val DEFAULT_URL: String by lazy {
            when (AppConstants.CURRENT_ENVIRONMENT) {
                AppEnvironment.LIVE -> AppConstants.HA_LIVE_ENVIRONMENT_URL
                AppEnvironment.BETA_LIVE -> AppConstants.HA_LIVE_BETA_ENVIRONMENT_URL
                AppEnvironment.TRUNK -> AppConstants.HA_TRUNK_ENVIRONMENT_URL
                AppEnvironment.DEV -> AppConstants.HA_DEV_ENVIRONMENT_URL
                AppEnvironment.QA -> AppConstants.HA_QA_ENVIRONMENT_URL
                AppEnvironment.LOCAL -> AppConstants.HA_LOCAL_ENVIRONMENT_URL
                AppEnvironment.STAGE -> AppConstants.HA_STAGE_ENVIRONMENT_URL
                else -> AppConstants.HA_LIVE_ENVIRONMENT_URL
            }
        }

        /**
         * The updatePassword action is routed by login state. While mIsUserLoggedIn is false the
         * URL goes to the host chosen for countryCode; once it is true it goes to the stored
         * property domain. The empty default country code is passed straight through to
         * HAServerUrlHelper.
         */
        fun getUpdatePasswordApiUrl(countryCode: String? = ""): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_UPDATE_PASSWORD, countryCode)
        }

        /**
         * The user controller with the enroll action is one of the fixed pairs that
         * getUrlWithSubDomain sends to the country host. With no argument, the empty default
         * country code picks that host.
         */
        fun getUserEnrollApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_ENROLL)
        }

        /**
         * getEnrollSettings matches no routing exception, so this URL always uses the stored
         * property domain, unlike the enroll URL above, which uses the country host.
         */
        fun getUserEnrollSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_ENROLL_SETTING)
        }

        /**
         * Same controller and action as getUserEnrollApiUrl, so it also goes to the country host,
         * but here the caller's countryCode decides which host HAServerUrlHelper returns.
         */
        fun getUserActionEnrollApiUrl(countryCode: String?): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_ENROLL, countryCode)
        }

        /**
         * Builds exactly the same string as getUserEnrollSettingApiUrl.
         */
        fun getUserActionEnrollSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_ENROLL_SETTING)
        }

        /**
         * Uses the empty default country code with updatePassword, so before sign-in it resolves
         * to the country host for an empty code and after sign-in to the property domain, as
         * described on getUpdatePasswordApiUrl.
         */
        fun getUpdatePasswordApiUrlForProfileModule(): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_UPDATE_PASSWORD)
        }

        /**
         * The login action matches the first routing branch under any controller except
         * activity_logs, so this is always the country host followed by
         * ?controller=user&action=login.
         */
        fun getLoginApiUrl(countryCode: String?): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_LOGIN, countryCode)
        }

        /**
         * otpLogin is excluded from the property-domain branch, so it falls through to the final
         * else and uses the country host for countryCode.
         */
        fun getOtpLoginApiUrl(countryCode: String?): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_OTP_LOGIN, countryCode)
        }

        /**
         * resetPassword is excluded from the property-domain branch, so it resolves to the country
         * host whatever the login flag says.
         */
        fun getResetPasswordApiUrl(countryCode: String?): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_RESET_PASSWORD, countryCode)
        }

        /**
         * validateResetPasswordCode takes the same country-host route as resetPassword.
         */
        fun getValidateResetPasswordCodeApiUrl(countryCode: String?): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_VALIDATE_RESET_PASSWORD_CODE, countryCode)
        }

        /**
         * generateOtp is matched by action alone, so it reaches the country host under any
         * controller, including user here.
         */
        fun getGenerateOTPAPIUrl(countryCode: String?): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_GENERATE_OTP, countryCode)
        }

        /**
         * verifyPassword has no routing exception and is built on the stored property domain,
         * unlike updatePassword, whose host depends on login state.
         */
        fun getVerifyPasswordApiUrlForProfileModule(): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_VERIFY_PASSWORD)
        }

        /**
         * Ledger, balance and most later builders take the plain path: stored domain plus
         * NetworkConstants.API, then the controller and action query.
         */
        fun getLedgerApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_LEDGER, ACTION_GET_LEDGER)
        }

        fun getLedgerDetailsWithSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_LEDGER, ACTION_GET_LEDGER_DETAILS)
        }

        fun getLeaseBalanceApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_BALANCE, ACTION_LEASE_BALANCE)
        }

        /**
         * getPropertyAssociations goes to the stored property domain; only the user actions named
         * in getUrlWithSubDomain reach the country host.
         */
        fun getUserPropertyAssociationApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_PROPERTY_ASSOCIATION)
        }

        fun getLeaseBalanceDetailsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_BALANCE, ACTION_LEASE_BALANCE_DETAILS)
        }

        /**
         * Same controller and action as getScheduledPaymentsSaveApiUrl and
         * geScheduledAPaymentsActionSaveApiUrl, so all three return one string.
         */
        fun getSaveSchedulePaymentsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_SAVE)
        }

        fun getDownLoadReceiptAPIUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_DOWNLOAD_RECEIPT)
        }

        /**
         * Same controller and action as getAmenitiesActionSaveApiUrl and
         * getRequestCategoryAmenitiesSaveApiUrl.
         */
        fun getAmenityReservationAPIURL(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_SAVE)
        }

        /**
         * The id is appended after the action, so 42 gives ...&action=download&attachment_id=42.
         * An Int renders as plain digits, with a leading minus sign for negative values.
         */
        fun getDownLoadAmenitiesAttachmentApiUrl(attachment_id: Int): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_DOWNLOAD) + "&attachment_id=" + attachment_id
        }

        /**
         * cancel under the payments controller; the same action value under payment_initiation is
         * built by getCancelIbtPaymentURL.
         */
        fun getCancelPaymentURL(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_CANCEL)
        }

        /**
         * The locale falls back to "en_US" when none is stored. Example:
         * "...&action=getTermsAndPrivacy&language_preference=en_US&bundle_identifier=com.zaldevex.residentportal".
         * The base host is the fixed sync host for the environment while the property domain is
         * still empty.
         */
        fun getTermsAndConditionApiUrl(): String {
            // Any non-empty stored code is used as it is, so fr_CA gives language_preference=fr_CA
            // in the final URL.
            val newlang = if (PreferenceHelper.propertyPreferedLocaleCode.isNullOrEmpty()) "en_US" else PreferenceHelper.propertyPreferedLocaleCode
            // The locale and bundle id ride inside the action argument. getUrlWithSubDomain
            // therefore recognises this request with contains rather than equality, because the
            // action is no longer the bare constant.
            return getApiUrl(
                REQUEST_CATEGORY_TERMS,
                ACTION_TERMS_AND_PRIVACY + newlang + "&bundle_identifier=com.zaldevex.residentportal"
            )
        }

        /**
         * Appends cid and property_id after the full terms URL, so cid 5 and propertyId 9 add
         * &cid=5&property_id=9 after the bundle id.
         */
        fun getTermsAndConditionApiUrl(cid: String, propertyId: String): String {
            return "${getTermsAndConditionApiUrl()}&cid=$cid&property_id=$propertyId"
        }

        /**
         * getTerms is not the terms-and-privacy action, so it always takes the stored-domain path
         * and never gets the fixed fallback host.
         */
        fun getTermsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_TERMS, ACTION_TERMS)
        }

        /**
         * Builds the same terms-and-privacy string as the two-argument getTermsAndConditionApiUrl,
         * through a mutable local instead of a template.
         */
        fun getPrivacyPoliciesApiUrl(cid: String, propertyId: String): String {
            var url = getTermsAndConditionApiUrl()
            url += "&cid=$cid&property_id=$propertyId"
            return url
        }

        /**
         * Same string as getTermsApiUrl.
         */
        fun getActionTermsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_TERMS, ACTION_TERMS)
        }

        /**
         * getPrivacyPolicy also takes the stored-domain path; the fixed fallback host applies only
         * to actions containing the terms-and-privacy text.
         */
        fun geActionPrivacyPolicyApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_TERMS, ACTION_PRIVACY_POLICY)
        }

        /**
         * Same string as geScheduledPaymentsActionSettingApiUrl.
         */
        fun getScheduledPaymentsSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_SETTINGS)
        }

        /**
         * Same string as geScheduledAPaymentsActionListApiUrl.
         */
        fun getScheduledPaymentsListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_LIST)
        }

        fun getScheduledPaymentsSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_SAVE)
        }

        /**
         * Same string as geScheduledAPaymentsActionApproveSplitApiUrl.
         */
        fun getScheduledPaymentsApproveSplit(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_APPROVE_SPLIT)
        }

        fun geScheduledPaymentsActionSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_SETTINGS)
        }

        fun geScheduledAPaymentsActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_LIST)
        }

        /**
         * ACTION_LIST_WITH_SETTING and ACTION_LIST_WITH_SETTINGS both hold listWithSettings, so
         * this equals getScheduledPaymentsListWithSettingsApi.
         */
        fun geScheduledAPaymentsActionListWithSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_LIST_WITH_SETTING)
        }

        fun geScheduledAPaymentsActionSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_SAVE)
        }

        /**
         * Same string as geScheduledAPaymentsActionDeleteApiUrl.
         */
        fun getScheduledPaymentsDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_DELETE)
        }

        fun getScheduledPaymentsListWithSettingsApi(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_LIST_WITH_SETTINGS)
        }

        fun geScheduledAPaymentsActionDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_DELETE)
        }

        fun geScheduledAPaymentsActionApproveSplitApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_SCHEDULED_PAYMENTS, ACTION_APPROVE_SPLIT)
        }

        fun getProductPermissionApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PRODUCT_PERMISSION, ACTION_GET_PRODUCT_PERMISSION)
        }

        /**
         * The profile builders all use the customer_profile controller and the stored property
         * domain.
         */
        fun getCustomerProfileApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_CUSTOMER_PROFILE, ACTION_PROFILE)
        }

        fun getCustomerSaveProfileApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_CUSTOMER_PROFILE, ACTION_SAVE_PROFILE)
        }

        fun getCustomerProfileWithSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_CUSTOMER_PROFILE, ACTION_PROFILE_WITH_SETTINGS)
        }

        /**
         * Same string as getCustomerProfileUploadImageApiUrl.
         */
        fun getCustomerProfileActionUploadProfileImageApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_CUSTOMER_PROFILE, ACTION_UPLOAD_PROFILE_IMAGE)
        }

        /**
         * The referrals builders come in pairs that return equal strings; this one equals
         * getCategoryReferralsListApiUrl.
         */
        fun getReferralsActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REFERRALS, ACTION_LIST)
        }

        fun getCustomerProfileUploadImageApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_CUSTOMER_PROFILE, ACTION_UPLOAD_PROFILE_IMAGE)
        }

        fun getReferralsActionListWithSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REFERRALS, ACTION_LIST_WITH_SETTING)
        }

        fun getReferralsActionSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REFERRALS, ACTION_SAVE)
        }

        fun getReferralsActionDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REFERRALS, ACTION_DELETE)
        }

        fun getEmergencyContactsActionSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EMERGENCY_CONTACTS, ACTION_SAVE)
        }

        fun getEmergencyContactsActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EMERGENCY_CONTACTS, ACTION_LIST)
        }

        fun getEmergencyContactsActionDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EMERGENCY_CONTACTS, ACTION_DELETE)
        }

        fun getVehiclesActionSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_VEHICLES, ACTION_SAVE)
        }

        fun getVehiclesActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_VEHICLES, ACTION_LIST)
        }

        /**
         * Uses the plural constant, whose value equals the singular one, so the action sent is
         * listWithSettings.
         */
        fun getVehiclesActionListWithSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_VEHICLES, ACTION_LIST_WITH_SETTINGS)
        }

        fun getVehiclesActionDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_VEHICLES, ACTION_DELETE)
        }

        fun getVehiclesActionSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_VEHICLES, ACTION_SETTINGS)
        }

        fun getCategoryReferralsListWithSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REFERRALS, ACTION_LIST_WITH_SETTING)
        }

        fun getCategoryReferralsListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REFERRALS, ACTION_LIST)
        }

        fun getCategoryReferralsSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REFERRALS, ACTION_SAVE)
        }

        fun getCategoryReferralsDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REFERRALS, ACTION_DELETE)
        }

        /**
         * updateEmail lives under customer_profile rather than user and follows the stored-domain
         * path.
         */
        fun getUpdateEmailApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_CUSTOMER_PROFILE, ACTION_UPDATE_EMAIL)
        }

        /**
         * Same string as getNotificationActionSettingsApiUrl.
         */
        fun getRequestCategoryNotificationSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_NOTIFICATION_SETTINGS, ACTION_SETTINGS)
        }

        fun getNotificationActionSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_NOTIFICATION_SETTINGS, ACTION_SETTINGS)
        }

        /**
         * Same string as getRequestAccountSettingActionSaveSettingsApiUrl.
         */
        fun getRequestAccountSaveSettingsApiUrl(): String {
            return getApiUrl(REQUEST_ACCOUNT_SETTING, ACTION_SAVE_SETTINGS)
        }

        fun getRequestAccountSettingActionSaveSettingsApiUrl(): String {
            return getApiUrl(REQUEST_ACCOUNT_SETTING, ACTION_SAVE_SETTINGS)
        }

        /**
         * Uses the account_settings controller with getSettings, not a vehicles controller, so it
         * equals getRequestAccountSettingActionSettingsApiUrl.
         */
        fun getRequestAccountVehiclesSettingApiUrl(): String {
            return getApiUrl(REQUEST_ACCOUNT_SETTING, ACTION_SETTINGS)
        }

        fun getRequestCategoryNotificationSettingsSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_NOTIFICATION_SETTINGS, ACTION_SAVE_SETTINGS)
        }

        fun getRequestAccountSettingActionSettingsApiUrl(): String {
            return getApiUrl(REQUEST_ACCOUNT_SETTING, ACTION_SETTINGS)
        }

        fun getNotificationSettingsActionSaveSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_NOTIFICATION_SETTINGS, ACTION_SAVE_SETTINGS)
        }

        /**
         * Same string as getAddressActionStatesApiUrl.
         */
        fun getRequestCategoryAdressStatesApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_ADDRESS, ACTION_STATES)
        }

        fun getAddressActionStatesApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_ADDRESS, ACTION_STATES)
        }

        /**
         * Each reviews builder has a twin below returning the same string: list, list with
         * settings and save.
         */
        fun getRequestCategoryReviewListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REVIEWS, ACTION_LIST)
        }

        fun getRequestCategoryReviewListWithSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REVIEWS, ACTION_LIST_WITH_SETTING)
        }

        fun getRequestCategoryReviewSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REVIEWS, ACTION_SAVE)
        }

        fun getReviewsActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REVIEWS, ACTION_LIST)
        }

        fun getReviewsActionListWithSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REVIEWS, ACTION_LIST_WITH_SETTING)
        }

        fun getReviewsActionSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REVIEWS, ACTION_SAVE)
        }

        /**
         * The amenities builders also come in equal pairs, such as this one and
         * getRequestCategoryAmenitiesListApiUrl.
         */
        fun getAmenitiesActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_LIST)
        }

        fun getAmenitiesActionListWithSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_LIST_WITH_SETTING)
        }

        fun getRequestCategoryAmenitiesListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_LIST)
        }

        fun getRequestCategoryAmenitiesListWithSettingsUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_LIST_WITH_SETTING)
        }

        /**
         * listReservations is shared by this and getAmenitiesActionListReservationApiUrl.
         */
        fun getRequestCategoryAmenitiesListReservationApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_LIST_RESERVATION)
        }

        fun getRequestCategoryAmenitiesSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_SAVE)
        }

        fun getRequestCategoryAmenitiesCancelReservationApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_CANCEL_RESERVATION)
        }

        fun getAmenitiesActionListReservationApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_LIST_RESERVATION)
        }

        fun getAmenitiesActionSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_SAVE)
        }

        fun getAmenitiesActionCancelReservationApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, ACTION_CANCEL_RESERVATION)
        }

        /**
         * The action value comes from REQUEST_AUTH_CAPTURE_AMENITY_PAYMENT, declared further down,
         * and is sent under the amenities controller.
         */
        fun getAuthCaptureAmenityPayment(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, REQUEST_AUTH_CAPTURE_AMENITY_PAYMENT)
        }

        /**
         * Both ids are spliced into the action argument, so documentId 7 and amenityId 3 give
         * ...&action=loadAmenityDocument&document_id=7&amenity_association_id=3, with the values
         * inserted as given.
         */
        fun getLoadAmenityDocument(documentId: String, amenityId: String): String {
            return getApiUrl(
                REQUEST_CATEGORY_AMENITIES,
                "$REQUEST_LOAD_AMENITY_DOCUMENT&$DOCUMENT_ID=$documentId&$AMENITY_ASSOCIATION_ID=$amenityId"
            )
        }

        /**
         * Sends the saveInternationalAmenityReservation action under the amenities controller.
         */
        fun getSaveInternationalAmenityReservation(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, REQUEST_SAVE_INTERNATIONAL_AMENITY_RESERVATION)
        }

        /**
         * The constant's name contains SAVE, but the action sent is getReservationAmount.
         */
        fun getAmenityReservationAmountMultiDay(): String {
            return getApiUrl(REQUEST_CATEGORY_AMENITIES, REQUEST_SAVE_INTERNATIONAL_GET_RESERVATION_AMOUNT)
        }

        fun getCommsConfigApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_COMMUNICATION, ACTION_COMMS_CONFIG)
        }

        /**
         * Same string as getRequestCategoryLeaseUnitNumberApiUrl.
         */
        fun getLeaseActionUnitNumberApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_LEASE, ACTION_UNIT_NUMBER)
        }

        fun getRequestCategoryLeaseUnitNumberApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_LEASE, ACTION_UNIT_NUMBER)
        }

        /**
         * This, getLeaseBalanceDetailsApiUrl and getBalanceActionLeaseBalanceDetailsApiUrl all
         * return one string.
         */
        fun getRequestCategoryLeaseBalanceDetailsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_BALANCE, ACTION_LEASE_BALANCE_DETAILS)
        }

        /**
         * Same string as getBalanceActionFutureChargesApiUrl.
         */
        fun getRequestCategoryLeaseBalanceFutureChargesApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_BALANCE, ACTION_FUTURE_CHARGES)
        }

        fun getBalanceActionLeaseBalanceDetailsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_BALANCE, ACTION_LEASE_BALANCE_DETAILS)
        }

        fun getBalanceActionFutureChargesApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_BALANCE, ACTION_FUTURE_CHARGES)
        }

        fun getAlertsActionDismissApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_ALERTS, ACTION_DISMISS)
        }

        fun getAlertsActionDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_ALERTS, ACTION_DELETE)
        }

        fun getAlertsActionGenerateApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_ALERTS, ACTION_GENERATE)
        }

        /**
         * The Boolean is converted by string concatenation, so true appends &include_messages=true
         * and false appends &include_messages=false.
         */
        fun getAlertsActionCountApiUrl(includeMessage: Boolean): String {
            return getApiUrl(REQUEST_CATEGORY_ALERTS, ACTION_COUNT) + "&include_messages=" + includeMessage
        }

        /**
         * days is appended as a decimal Int, so 30 gives &days=30; zero or negative values pass
         * through unchanged.
         */
        fun getAlertsActionListApiUrl(days: Int): String {
            return getApiUrl(REQUEST_CATEGORY_ALERTS, ACTION_LIST) + "&days=" + days
        }

        fun getFeedActionFeedApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_FEED, ACTION_FEED)
        }

        fun getFeedActionFeedWithSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_FEED, ACTION_FEED_WITH_SETTING)
        }

        fun getFeedActionSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_FEED, ACTION_SETTINGS)
        }

        fun getFeedActionSaveSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_FEED, ACTION_SAVE_SETTINGS)
        }

        fun getEventsActionSaveSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EVENTS, ACTION_SAVE_SETTINGS)
        }

        fun getEventsActionSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EVENTS, ACTION_SETTINGS)
        }

        fun getEventsActionSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EVENTS, ACTION_SAVE)
        }

        /**
         * Image saving uses the saveImage action, while plain event saving uses the generic save
         * action.
         */
        fun getEventsActionSaveImageApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EVENTS, ACTION_SAVE_IMAGE)
        }

        fun getEventsActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EVENTS, ACTION_LIST)
        }

        fun getEventsActionListWithSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EVENTS, ACTION_LIST_WITH_SETTING)
        }

        fun getEventsActionDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_EVENTS, ACTION_DELETE)
        }

        /**
         * Amenity action and query-key names declared mid-object and used by the amenity builders
         * above. They are const, so where they sit has no effect on initialisation.
         */
        const val REQUEST_AUTH_CAPTURE_AMENITY_PAYMENT = "authCaptureAmenityPayment"
        const val REQUEST_LOAD_AMENITY_DOCUMENT = "loadAmenityDocument"
        /**
         * Query keys rather than actions; getLoadAmenityDocument and getCompanyHtmlApi both use
         * DOCUMENT_ID.
         */
        const val DOCUMENT_ID = "document_id"
        const val AMENITY_ASSOCIATION_ID = "amenity_association_id"
        const val REQUEST_SAVE_INTERNATIONAL_AMENITY_RESERVATION = "saveInternationalAmenityReservation"
        const val REQUEST_SAVE_INTERNATIONAL_GET_RESERVATION_AMOUNT = "getReservationAmount"


        /**
         * The event payment action is sent under the payments controller, not events.
         */
        fun getEventsAuthCaptureEventPaymentApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_AUTH_CAPTURE_EVENT_PAYMENT)
        }

        /**
         * Builds on the inspections controller and takes auth_token from
         * LiveDataHolder.getInstance().mAuthToken at call time; the authToken argument is not
         * read.
         */
        fun getEventViewAttachmentUrl(strAttachmentId: String, authToken: String): String {
            return getApiUrl(
                REQUEST_CATEGORY_INSPECTIONS, ACTION_VIEW_ATTACHMENT + "&attachment_id=" +
                        strAttachmentId + "&auth_token=" + LiveDataHolder.getInstance().mAuthToken
            )
        }

        /**
         * Same string as getRepaymentListApi.
         */
        fun getPaymentsActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REPAYMENTS, ACTION_LIST)
        }

        fun getPaymentsActionHistoryApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REPAYMENTS, ACTION_HISTORY)
        }

        /**
         * The repayment id rides in the action argument, so 15 gives
         * ...&action=listDetails&repayment_id=15.
         */
        fun getRepaymentBalanceInformationApiUrl(strId: String): String {
            return getApiUrl(REQUEST_CATEGORY_REPAYMENTS, Action_ListDetails + "&repayment_id=" + strId)
        }

        /**
         * Skips getApiUrl and returns one of two AppConstants values: the live one only for
         * AppEnvironment.LIVE and the other for every other environment.
         */
        fun getSecureConnectApi(): String {
            return if (AppConstants.CURRENT_ENVIRONMENT == AppEnvironment.LIVE) AppConstants.SECURE_CONNECT_API_FOR_LIVE else AppConstants.SECURE_CONNECT_API_FOR_OTHER
        }

        fun getAuthCaptureApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_AUTH_CAPTURE)
        }

        /**
         * This and getStripeInvoicePaymentApi share the add_payment action and differ only in
         * controller.
         */
        fun getStripePaymentApi(): String {
            return getApiUrl(REQUEST_CATEGORY_STRIPE_PAYMENT, ACTION_ADD_PAYMENT)
        }

        fun getStripeInvoicePaymentApi(): String {
            return getApiUrl(REQUEST_CATEGORY_STRIPE_INVOICE, ACTION_ADD_PAYMENT)
        }

        fun getBanknNameApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_BANK_NAME)
        }

        fun getPaymentOperationApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_PAYMENT_OPERATION)
        }

        /**
         * Same string as getPaymentAccountsActionAddApiUrl.
         */
        fun getPaymentAccountSaveApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_ADD)
        }

        /**
         * Same string as getPaymentAccountsActionUpdateApiUrl.
         */
        fun getPaymentAccountUpdateApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_UPDATE)
        }

        fun getPaymentAccountListApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_LIST)
        }

        fun getPaymentAccountsActionAddApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_ADD)
        }

        fun getPaymentAccountsActionUpdateApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_UPDATE)
        }

        /**
         * Same string as getPaymentAccountActionDeleteApi.
         */
        fun getPaymentAccountDeleteApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_DELETE)
        }

        fun getPaymentAccountListWithSettingsApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_LIST_WITH_SETTINGS)
        }

        fun getPaymentAccountActionDeleteApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_DELETE)
        }

        /**
         * getSettings under the payments controller, the same action value that many other
         * controllers use.
         */
        fun getPaymentsSettings(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_SETTINGS)
        }

        fun getPaymentAccountsRefreshApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_REFRESH)
        }

        fun getPaymentAccountsCreateSetupIntentApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT_ACCOUNTS, ACTION_CREATE_SETUP_INTENT)
        }

        fun getMoneyGramAccountApi(): String {
            return getApiUrl(
                REQUEST_CATEGORY_MONEYGRAM,
                ACTION_GET
            )
        }

        /**
         * REQUEST_CATEGORY_MONEYGRAM_WITH_SETTING holds the same value as
         * REQUEST_CATEGORY_MONEYGRAM, so only the getWithSettings action sets this apart from
         * getMoneyGramAccountApi.
         */
        fun getMoneyGramWithSettingAccountApi(): String {
            return getApiUrl(
                REQUEST_CATEGORY_MONEYGRAM_WITH_SETTING,
                ACTION_GET_WITH_SETTINGS
            )
        }

        /**
         * The action value create is shared with other controllers further down; the controller is
         * what tells these requests apart.
         */
        fun getCreateMoneyGramApi(): String {
            return getApiUrl(
                REQUEST_CATEGORY_MONEYGRAM,
                ACTION_POST_CREATE_MONEYGRAM_ACCOUNT
            )
        }

        fun getMaintenanceActionListApi(): String {
            return getApiUrl(REQUEST_CATEGORY_MAINTENANCE, ACTION_LIST)
        }

        /**
         * &version=2 is appended after the action, giving ...&action=listWithSettings&version=2.
         * No other maintenance builder adds a version.
         */
        fun getMaintenanceActionListWithSettingsApi(): String {
            return getApiUrl(REQUEST_CATEGORY_MAINTENANCE, ACTION_LIST_WITH_SETTINGS) + "&version=2"
        }

        fun getMaintenanceActionSaveApi(): String {
            return getApiUrl(REQUEST_CATEGORY_MAINTENANCE, ACTION_SAVE)
        }

        fun getMaintenanceActionSettingsApi(): String {
            return getApiUrl(REQUEST_CATEGORY_MAINTENANCE, ACTION_SETTINGS)
        }

        /**
         * No image id here; the two-argument overload of getMaintenanceActionViewImageApi adds id
         * and auth_token.
         */
        fun getMaintenanceActionViewImageApi(): String {
            return getApiUrl(REQUEST_CATEGORY_MAINTENANCE, ACTION_VIEW_IMAGE)
        }

        fun getMaintenanceActionSubmitFeedbackApi(): String {
            return getApiUrl(REQUEST_CATEGORY_MAINTENANCE, ACTION_SEND_FEEDBACK)
        }

        fun getMaintenanceTranslatedTextApi(): String {
            return getApiUrl(REQUEST_CATEGORY_MAINTENANCE, ACTION_GET_TRANSLATED_TEXT)
        }

        fun getBrandingApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PROPERTY, ACTION_BRANDING)
        }

        /**
         * property_contact with list is routed to the country host chosen by countryCode, unlike
         * the contact-info actions further down, which use the stored domain.
         */
        fun getPropertyListApiUrl(countryCode: String?): String {
            return getApiUrl(REQUEST_CATEGORY_PROPERTY_CONTACT, ACTION_LIST, countryCode)
        }

        /**
         * getNearbyProperties under property_contact is the other exact pair routed to the country
         * host.
         */
        fun getPropertyActionNearByPropertyApiUrl(countryCode: String?): String {
            return getApiUrl(REQUEST_CATEGORY_PROPERTY_CONTACT, ACTION_NEARBY_PROPERTY, countryCode)
        }

        /**
         * The contact info, contact info with settings, settings and contact actions all go to the
         * stored property domain.
         */
        fun getPropertyContactActionContactInfoApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_PROPERTY_CONTACT, ACTION_CONTACT_INFO)
        }

        fun getPropertyContactActionContactInfoWithSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_PROPERTY_CONTACT, ACTION_CONTACT_INFO_WITH_SETTINGS)
        }

        fun getPropertyContactActionSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_PROPERTY_CONTACT, ACTION_SETTINGS)
        }

        fun sendPropertyContactActionContactApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_PROPERTY_CONTACT, ACTION_CONTACT)
        }

        fun getMessagesActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_MESSAGES, ACTION_LIST)
        }

        /**
         * Adds paging after the base list URL, so page 2 of size 20 gives
         * ...&action=list&page_number=2&page_size=20.
         */
        fun getMessagesActionListWithPageCount(pageNumber: Int, pageSize: Int): String {
            return getMessagesActionListApiUrl() + "&page_number=${pageNumber}&page_size=${pageSize}"
        }

        /**
         * The keyword is inserted as given after the list URL; this builder adds no paging.
         */
        fun getMessagesActionListWithKeywordSearch(keyword_search: String): String {
            return getMessagesActionListApiUrl() + "&keyword_search=${keyword_search}"
        }

        fun getMessagesActionDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_MESSAGES, ACTION_DELETE)
        }

        fun getMessagesActionMarkReadApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_MESSAGES, ACTION_MARK_READ)
        }

        fun getMessagesActionUnreadApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_MESSAGES, ACTION_UNREAD)
        }

        fun getMessagesActionCountUnreadApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_MESSAGES, ACTION_COUNT_UNREAD)
        }

        fun getMessagesContent(): String {
            return getApiUrl(REQUEST_CATEGORY_MESSAGES, ACTION_GET_CONTENT)
        }

        /**
         * Adds &id= after the getContent URL, so abc gives ...&action=getContent&id=abc.
         */
        fun getMessagesContent(id: String): String {
            return getMessagesContent() + "&id=${id}"
        }

        fun getAvailablePaymentTypesApi(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_AVAILABLE_PAYMENT_TYPES)
        }

        fun getScheduledChargeTotalApi(): String {
            return getApiUrl(REQUEST_CATEGORY_BALANCE, ACTION_FET_SCHEDULED_CHARGES_TOTAL)
        }

        fun getCompanyLinkListApi(): String {
            return getApiUrl(REQUEST_CATEGORY_COMPANY_LINKS, ACTION_LIST)
        }

        /**
         * The document id rides inside the action, so id 8 gives ...&action=getHtml&document_id=8.
         */
        fun getCompanyHtmlApi(documentId: String): String {
            return getApiUrl(REQUEST_CATEGORY_COMPANY_LINKS, ACTION_GET_HTML + "&$DOCUMENT_ID=" + documentId)
        }

        fun getCompanySubmitApi(): String {
            return getApiUrl(REQUEST_CATEGORY_COMPANY_LINKS, ACTION_SUBMIT)
        }

        fun sendFeedbackApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_FEEDBACK, ACTION_SEND_FEEDBACK)
        }

        /**
         * ACTION_CUSTOMER_ITEM serves as the controller here and holds the same value as
         * CONTROLLER_CUSTOMER_PLAID_ITEMS.
         */
        fun sendCustomPlaidItemSave(): String {
            return getApiUrl(ACTION_CUSTOMER_ITEM, ACTION_SAVE)
        }

        fun getInspectionListWithSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_INSPECTIONS, ACTION_LIST_WITH_SETTING)
        }

        /**
         * The inspection id is spliced into the action, so 11 gives
         * ...&action=getInspection&inspection_id=11.
         */
        fun getInspection(strInspectionId: String): String {
            return getApiUrl(REQUEST_CATEGORY_INSPECTIONS, ACTION_GET_INSPECTION + "&inspection_id=" + strInspectionId)
        }

        /**
         * Unlike getEventViewAttachmentUrl, this builder puts its authToken argument into the URL.
         */
        fun getInspectionViewAttachmentUrl(strAttachmentId: String, authToken: String): String {
            return getApiUrl(
                REQUEST_CATEGORY_INSPECTIONS, ACTION_VIEW_ATTACHMENT + "&attachment_id=" +
                        strAttachmentId + "&auth_token=" + authToken
            )
        }

        /**
         * Central builder behind almost every method here. It asks getUrlWithSubDomain for the
         * host and then appends the fixed query, adding nothing after the format call, so any
         * extra parameters must already be in requestAction. countryCode only affects the host and
         * defaults to empty.
         */
        private fun getApiUrl(
            requestCategory: String, requestAction: String,
            countryCode: String? = ""
        ): String {
            // Each %Ns takes its argument in order and only pads to a minimum width of N. Every
            // category and action shown is longer than two characters and so appears unchanged,
            // e.g. ledger and getLedger give host followed by ?controller=ledger&action=getLedger.
            return String.format(
                getUrlWithSubDomain(requestAction, requestCategory, countryCode) + "?controller=%1s&action=%2s",
                requestCategory,
                requestAction
            )
        }

        /**
         * The guest_list builders all use the stored property domain.
         */
        fun getGuestActionListApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_GUEST_LIST, ACTION_LIST)
        }

        fun getGuestActionListWithSettingApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_GUEST_LIST, ACTION_LIST_WITH_SETTINGS)
        }

        fun getGuestActionSaveApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_GUEST_LIST, ACTION_SAVE)
        }

        fun getGuestActionDeleteApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_GUEST_LIST, ACTION_DELETE)
        }

        fun getSaveInspectionApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_INSPECTIONS, ACTION_SAVE)
        }

        /**
         * Same login action value as getLoginApiUrl, but the activity_logs controller excludes it
         * from the first branch. login is also absent from the exclusion list, so this one goes to
         * the stored property domain.
         */
        fun getLoginActionActivityLogApiUrl(): String {
            return getApiUrl(REQUEST_ACTIVITY_LOG, ACTION_LOGIN)
        }

        /**
         * ACTION_TOKENEX_GET_SETTINGS holds getSettings, the same value as ACTION_SETTINGS; only
         * the tokenex controller differs.
         */
        fun getTokenexSettingsApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_TOKENEX, ACTION_TOKENEX_GET_SETTINGS)
        }

        fun getFlexTokenApiUrl(): String {
            return getApiUrl(CONTROLLER_FLEX_TOKEN, ACTION_FLEX_TOKEN_GET_TOKEN)
        }

        /**
         * uploadAttachments under inspections; viewing those attachments uses
         * getInspectionViewAttachmentUrl.
         */
        fun getUploadAttachmentInspectionApi(): String {
            return getApiUrl(REQUEST_CATEGORY_INSPECTIONS, ACTION_UPLOAD_ATTACHMENT)
        }

        //Rentable Items
        fun getRentableItemsListWithSettingsURL(): String {
            // ACTION_RENTABLE_ITEMS holds listWithSettings, the same value as the shared
            // list-with-settings constants.
            return getApiUrl(CONTROLLER_RENTABLE_ITEMS, ACTION_RENTABLE_ITEMS)
        }

        fun getMyRentedItemsListURL(): String {
            return getApiUrl(CONTROLLER_RENTABLE_ITEMS, ACTION_LIST_MY_ITEMS)
        }

        fun getRentableItemSaveURL(): String {
            return getApiUrl(CONTROLLER_RENTABLE_ITEMS, ACTION_SAVE)
        }

        /**
         * These token and account builders share one controller and differ only by action.
         */
        fun getCustomerPlaidInActiveAccountsURL(): String {
            return getApiUrl(CONTROLLER_CUSTOMER_PLAID_ITEMS, ACTION_GET_INACTIVE_ACCOUNTS)
        }

        fun getCreatePublicTokenURL(): String {
            return getApiUrl(CONTROLLER_CUSTOMER_PLAID_ITEMS, ACTION_CREATE_PUBLIC_TOKEN)
        }

        fun getRelinkTokenURL(): String {
            return getApiUrl(CONTROLLER_CUSTOMER_PLAID_ITEMS, ACTION_CREATE_RELINK_TOKEN)
        }

        fun getMicroDepositLinkTokenURL(): String {
            return getApiUrl(CONTROLLER_CUSTOMER_PLAID_ITEMS, ACTION_GET_MICRO_DEPOSIT_LINK_TOKEN)
        }

        fun getLinkTokenURL(): String {
            return getApiUrl(CONTROLLER_CUSTOMER_PLAID_ITEMS, ACTION_CREATE_LINK_TOKEN)
        }

        /**
         * Error reporting takes the same stored-domain path as any plain request, so these URLs
         * also depend on the stored domain being set.
         */
        fun getNewRelicApiURL(): String {
            return getApiUrl(CONTROLLER_ERROR, ACTION_RECORD_ERROR)
        }

        fun getNewRelicRecordEventApiURL(): String {
            return getApiUrl(CONTROLLER_ERROR, ACTION_RECORD_PLAID_EVENT)
        }


        /**
         * Returns an empty string when the id is null or the token is null or empty. Otherwise the
         * URL is built with both values appended as given.
         */
        fun getViewAnnouncementApiUrl(attachment_id: Int?, authToken: String?): String {
            // The id and token go into the action argument as given, so 4 and a token t give
            // ...&action=view_announcement&id=4&auth_token=t.
            return if (attachment_id == null || CommonUtilityHelper.isStringNullOrEmpty(authToken)) {
                ""
            } else getApiUrl(
                REQUEST_CATEGORY_DOCUMENTS,
                ACTION_VIEW_ANNOUNCEMENT + "&id=" + attachment_id + "&auth_token=" + authToken
            )
        }

        /**
         * The empty string is returned when the id is null. The token is not used and is never
         * added to the URL.
         */
        fun getViewArchiveDocumentApiUrl(attachment_id: String?, authToken: String?): String {
            // Id 4 gives ...&action=download&id=4; an empty but non-null id still builds a URL,
            // ending in &id=.
            return if (attachment_id == null) {
                ""
            } else getApiUrl(REQUEST_CATEGORY_DOCUMENTS, ACTION_DOWNLOAD + "&id=" + attachment_id)
        }

        fun getClassifiedsListWithSettingsURL(): String {
            return getApiUrl(CONTROLLER_CLASSIFIEDS, ACTION_LIST_WITH_SETTING)
        }

        /**
         * The thumbnail size is fixed at 100 by 100 in the query, and authToken is not placed in
         * the URL.
         */
        fun getClassifiedViewAttachmentUrl(strAttachmentId: String, authToken: String): String {
            return getApiUrl(
                CONTROLLER_CLASSIFIEDS, ACTION_VIEW_IMAGE + "&id=" +
                        strAttachmentId + "&width=100&height=100"
            )
        }

        /**
         * Same as the thumbnail builder but with a fixed 500 by 500 size; authToken is again
         * unused in the URL.
         */
        fun getHdClassifiedViewAttachmentUrl(strAttachmentId: String, authToken: String): String {
            return getApiUrl(
                CONTROLLER_CLASSIFIEDS, ACTION_VIEW_IMAGE + "&id=" +
                        strAttachmentId + "&width=500&height=500"
            )
        }

        fun getAddFavoriteUrl(): String {
            return getApiUrl(CONTROLLER_CLASSIFIEDS, ACTION_LIST_ADD_FAVORITE)
        }

        fun getRemoveFavoriteUrl(): String {
            return getApiUrl(CONTROLLER_CLASSIFIEDS, ACTION_LIST_REMOVE_FAVORITE)
        }

        fun getSendMessageToSellerUrl(): String {
            return getApiUrl(CONTROLLER_CLASSIFIEDS, ACTION_LIST_SEND_MESSAGE)
        }

        fun getMyAdsClassifiedsUrl(): String {
            return getApiUrl(CONTROLLER_CLASSIFIEDS, ACTION_LIST_MY_ADS)
        }

        fun deleteMyAdsClassifiedsUrl(): String {
            return getApiUrl(CONTROLLER_CLASSIFIEDS, ACTION_DELETE)
        }

        fun getClassifiedsSaveApi(): String {
            return getApiUrl(CONTROLLER_CLASSIFIEDS, ACTION_SAVE)
        }

        /**
         * The renewal builders share the renewal_offers controller and differ only by action.
         */
        fun getRequestRenewalUrl(): String {
            return getApiUrl(CONTROLLER_RENEWAL_OFFERS, ACTION_REQUEST_RENEWAL)
        }

        fun getRenewalRequestDetailsUrl(): String {
            return getApiUrl(CONTROLLER_RENEWAL_OFFERS, ACTION_GET_RENEWAL_REQUEST_DETAILS)
        }

        fun cancelRenewalRequestUrl(): String {
            return getApiUrl(CONTROLLER_RENEWAL_OFFERS, ACTION_CANCEL_RENEWAL_REQUEST)
        }

        /**
         * Privacy requests are sent with the generic save action under privacy_requests.
         */
        fun getSendPrivacyRequestUrl(): String {
            return getApiUrl(CONTROLLER_PRIVACY_REQUESTS, ACTION_SAVE)
        }

        /**
         * The action constant ends in a bare language_preference key, so the URL ends
         * ...&action=listWithSettings&language_preference with no value after it.
         */
        fun getDocumentListWithSettingsURL(): String {
            return getApiUrl(REQUEST_CATEGORY_DOCUMENTS, ACTION_LIST_WITH_SETTINGS_AND_LANGUAGE_pREFERENCE)
        }

        fun getDocumentUploadURL(): String {
            return getApiUrl(REQUEST_CATEGORY_DOCUMENTS, ACTION_UPLOAD)
        }



        /**
         * CONTROLLER_PROPERTY_SERVICES and CONTROLLER_SERVICES hold the same value; these builders
         * use the former.
         */
        fun getListMyServicesURL(): String {
            return getApiUrl(CONTROLLER_PROPERTY_SERVICES, ACTION_LIST_MY_SERVICES)
        }

        fun getPropertyServicesListWithSettingsURL(): String {
            return getApiUrl(CONTROLLER_PROPERTY_SERVICES, ACTION_LIST_WITH_SETTINGS)
        }

        /**
         * The options URL sends listServiceDetails through ACTION_LIST_DETAILS.
         */
        fun getPropertyServicesOptionsURL(): String {
            return getApiUrl(CONTROLLER_PROPERTY_SERVICES, ACTION_LIST_DETAILS)
        }

        fun getPropertyServicesAddURL(): String {
            return getApiUrl(CONTROLLER_PROPERTY_SERVICES, ACTION_ADD)
        }

        fun getPropertyServicesUpdateURL(): String {
            return getApiUrl(CONTROLLER_PROPERTY_SERVICES, ACTION_UPDATE)
        }
        /**
         * The checklist builders use the checklists controller; time slots go through
         * move_in_scheduler.
         */
        fun getMoveInMoveOutCheckListAPIURL(): String {
            return getApiUrl(CONTROLLER_CHECKLIST, ACTION_LIST)
        }

        fun getMoveInSchedulerGetTimesAPIURL(): String {
            return getApiUrl(CONTROLLER_MOVE_IN_SCHEDULER, ACTION_GET_TIMES)
        }

        fun getSaveWrittenResponseURL(): String {
            return getApiUrl(CONTROLLER_CHECKLIST, ACTION_SAVE_WRITTEN_RESPONSE)
        }

        fun getMoveInSchedulerSaveTimesAPIURL(): String {
            return getApiUrl(CONTROLLER_MOVE_IN_SCHEDULER, ACTION_SAVE_TIME)
        }
        fun getSaveWatchVideoURL(): String {
            return getApiUrl(CONTROLLER_CHECKLIST, ACTION_SAVE_WATCH_VIDEO)
        }

        fun getAnnouncementList(): String {
            return getApiUrl(CONTROLLER_ANNOUNCEMENTS, ACTION_LIST)
        }

        fun sendRequestTransferApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REQUEST_TRANSFER, ACTION_SEND_REUEST_TRANSFER)
        }

        fun getTransferRequestStatusApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REQUEST_TRANSFER, ACTION_GET_TRANSFER_REQUEST_STATUS)
        }

        fun cancelTransferRequestStatusApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_REQUEST_TRANSFER, ACTION_CANCEL_TRANSFER_REQUEST)
        }

        fun sendAccessibilityFeedbackApiUrl(): String {
            return getApiUrl(REQUEST_CATEGORY_ACCESSIBILITY_FEEDBACK, ACTION_SEND_ACCESSIBILITY_FEEDBACK)
        }

        /**
         * The refund builders use refund_accounts, and the delete action constant holds the plain
         * value delete.
         */
        fun getRefundAccountsApi(): String {
            return getApiUrl(CATEGORY_REFUND, ACTION_LIST_WITH_SETTINGS)
        }

        fun getDeleteRefundAccountsApi(): String {
            return getApiUrl(CATEGORY_REFUND, ACTION_DELETE_REFUND_ACCOUNT)
        }

        fun getRefundAccountsAddApi(): String {
            return getApiUrl(CATEGORY_REFUND, ACTION_ADD)
        }

        fun getClubsListWithSettingApi(): String {
            return getApiUrl(REQUEST_CATEGORY_CLUBS, ACTION_LIST_WITH_SETTINGS)
        }
        fun getClubsJoinApi(): String {
            return getApiUrl(REQUEST_CATEGORY_CLUBS, ACTION_JOIN)
        }
        fun getClubsLeaveApi(): String {
            return getApiUrl(REQUEST_CATEGORY_CLUBS, ACTION_LEAVE)
        }
        fun getClubsDeleteApi(): String {
            return getApiUrl(REQUEST_CATEGORY_CLUBS, ACTION_DELETE)
        }
        /**
         * verifyAuthenticatedUser under user goes to the stored property domain, since it is not
         * among the user actions routed to the country host.
         */
        fun getUserIntegrationApi(): String {
            return getApiUrl(REQUEST_CATEGORY_USER, ACTION_GET_USER_INTEGRATION)
        }
        fun getCreateClubApi(): String {
            return getApiUrl(REQUEST_CATEGORY_CLUBS, ACTION_SAVE)
        }

        fun getClubCommentListApi(): String {
            return getApiUrl(REQUEST_CATEGORY_CLUB_COMMENTS, ACTION_LIST)
        }
        fun getClubCommentsDeleteApi(): String {
            return getApiUrl(REQUEST_CATEGORY_CLUB_COMMENTS, ACTION_DELETE)
        }

        fun getClubCommentsSaveApi(): String {
            return getApiUrl(REQUEST_CATEGORY_CLUB_COMMENTS, ACTION_SAVE)
        }

        fun getRepaymentListApi(): String {
            return getApiUrl(REQUEST_CATEGORY_REPAYMENTS, ACTION_LIST)
        }

        /**
         * Sends no id; getRepaymentBalanceInformationApiUrl is the variant that adds repayment_id.
         */
        fun getRepaymentListDetailsApi(): String {
            return getApiUrl(REQUEST_CATEGORY_REPAYMENTS, Action_ListDetails)
        }

        // ROOMMATE INTEREST
        fun getRoommateInterestsListApi(): String {
            // The first roommate builder uses ACTION_GET and the others use string literals. Those
            // literals, getWithSettings and save, match the values of ACTION_GET_WITH_SETTINGS and
            // ACTION_SAVE.
            return getApiUrl(CONTROLLER_ROOMMATE_INTERESTS, ACTION_GET)
        }
        fun getRoommateInterestsListWithSettingsApi(): String {
            return getApiUrl(CONTROLLER_ROOMMATE_INTERESTS, "getWithSettings")
        }
        fun getRoommateInterestsSaveApi(): String {
            return getApiUrl(CONTROLLER_ROOMMATE_INTERESTS, "save")
        }

        /**
         * Overload of the no-argument getMaintenanceActionViewImageApi that adds id and
         * auth_token, so 5 and t give ...&action=viewImage&id=5&auth_token=t.
         */
        fun getMaintenanceActionViewImageApi(strImageId: String, authToken: String): String {
            return getApiUrl(REQUEST_CATEGORY_MAINTENANCE, ACTION_VIEW_IMAGE + "&id=" + strImageId + "&auth_token=" + authToken)
        }
        /**
         * The literal create under payment_initiation; getUnionPayCreateURL uses the same literal
         * under union_pay.
         */
        fun getPaymentInitiationCreateURL(): String {
            return getApiUrl(CONTROLLER_PAYMENT_INITIATION, "create")
        }
        fun getValidatePaymentsURL(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_VALIDATE_PAYMENTS)
        }
        /**
         * ACTION_CANCEL_IBT_PAYMENT holds cancel, so this differs from getCancelPaymentURL only by
         * controller.
         */
        fun getCancelIbtPaymentURL(): String {
            return getApiUrl(CONTROLLER_PAYMENT_INITIATION, ACTION_CANCEL_IBT_PAYMENT)
        }
        /**
         * The getDetails action is shared between the lease and pnm_order controllers.
         */
        fun getLeaseDetailsURL(): String {
            return getApiUrl(REQUEST_CATEGORY_LEASE, ACTION_GET_DETAILS)
        }
        fun getPnmOrderGetDetailsApi(): String {
            return getApiUrl(CONTROLLER_PNM_ORDER, ACTION_GET_DETAILS)
        }
        fun getUnionPayCreateURL(): String {
            return getApiUrl(CONTROLLER_UNION_PAY, "create")
        }



        /**
         * The insurance builders all use CATEGORY_INSURANCE and the stored property domain.
         */
        fun getEnrollToMasterPolicy(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_CHECK_ENROLL_TO_MASTER_POLICY)
        }
        fun getInsuranceQuoteDetails(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_GET_INSURANCE_QUOTE_DETAILS)
        }

        fun getInsuranceQuoteAWS(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_GET_INSURANCE_AWS_DETAILS)
        }

        fun getCalculateInsurancePremiumAWS(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_CALCULATE_INSURANCE_PREMIUM_AWS)
        }

         fun getSavedPaymentMethodsApi(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_GET_SAVED_PAYMENT_METHODS)
        }

        fun getInsuranceListDetails(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_LIST)
        }

        fun getInsuranceListWithSettingsDetails(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_LIST_WITH_SETTINGS)
        }
        /**
         * Custom policies are saved with the generic save action under insurance.
         */
        fun getSaveCustomPolicyInsurance(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_SAVE)
        }
        fun getDownloadProofUrl(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_DOWNLOAD_PROOF)
        }
        fun getMasterPolicyFaqDocumentUrl() : String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_VIEW_MASTER_POLICY_FAQ_DOCUMENT)
        }
        fun validateAccountNumberApi(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_VALIDATE_ACCOUNT_NUMBER)
        }

        fun validateRoutingNumberApi(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_ROUTING_NUMBER)
        }

        fun getEnrollInsurancePolicyURL(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_ENROLL_POLICY)
        }

        fun enrollMasterPolicy(): String {
            return getApiUrl(CATEGORY_INSURANCE, ACTION_ENROLL_MASTER_POLICY)
        }

        /**
         * CONTROLLER_STRIPE_INVOICE holds the same value as the private
         * REQUEST_CATEGORY_STRIPE_INVOICE used by getStripeInvoicePaymentApi.
         */
        fun getStripeCheckoutURL(): String {
            return getApiUrl(CONTROLLER_STRIPE_INVOICE, ACTION_CHECKOUT_APP)
        }

        // URLs
        private fun getUrlWithSubDomain(
            requestAction: String, requestCategory: String,
            countryCode: String? = ""
        ): String {
            // Looks up the country host on every call, even when the property domain ends up being
            // returned, and records it in BASE_HA_URL.
            val baseHaUrl = "${HAServerUrlHelper().getHAUrl(countryCode)}"
            BASE_HA_URL = baseHaUrl
            // The first branch holds the fixed cases that always use the country host. login
            // matches under any controller except activity_logs, while property_contact with list
            // or nearby and user with enroll match only as exact pairs.
            return if ((requestAction == ACTION_LOGIN && requestCategory != REQUEST_ACTIVITY_LOG) ||
                (requestCategory == REQUEST_CATEGORY_PROPERTY_CONTACT && requestAction == ACTION_LIST) ||
                (requestCategory == REQUEST_CATEGORY_PROPERTY_CONTACT && requestAction == ACTION_NEARBY_PROPERTY) ||
                (requestCategory == REQUEST_CATEGORY_USER && requestAction == ACTION_ENROLL)
            ) {
                baseHaUrl
            } else if (requestAction != ACTION_RESET_PASSWORD &&
                (requestAction != ACTION_UPDATE_PASSWORD ||
                        mIsUserLoggedIn) && requestAction != ACTION_VALIDATE_RESET_PASSWORD_CODE &&
                requestAction != ACTION_GENERATE_OTP && requestAction != ACTION_OTP_LOGIN
            ) {
                // Terms and privacy can be fetched before the property domain is known
                if (requestAction.contains(ACTION_TERMS_AND_PRIVACY) && TextUtils.isEmpty(
                        entrataDomainUrl
                    )
                ) {
                    // Uses rsync when AppConstants.HALI_PACKAGE_NAME equals this app id and sync
                    // otherwise; the result only prefixes the fixed fallback host.
                    val subDomain =
                        if ("com.zaldevex.residentportal" == AppConstants.HALI_PACKAGE_NAME) "rsync" else "sync"
                    // Reached only for terms-and-privacy while no domain is stored. Each listed
                    // environment returns its own fixed host; for any other value, such as
                    // BETA_LIVE, the when does nothing and the domain path below is used.
                    when (AppConstants.CURRENT_ENVIRONMENT) {
                        AppEnvironment.LIVE -> return "https://$subDomain.tenanthub.example/api/"
                        AppEnvironment.TRUNK -> return "https://$subDomain.d05d0001.tenanthub-dev.example/api/"
                        AppEnvironment.STAGE -> return "https://$subDomain.s01a0001.tenanthub-stage.example/api/"
                        AppEnvironment.QA -> return "https://$subDomain." + AppConstants.STR_LOCAL_ENVIRONMENT_NAME + ".tenanthub-local.example/api/"
                        AppEnvironment.LOCAL -> return "http://$subDomain." + AppConstants.STR_LOCAL_ENVIRONMENT_NAME + ".tenanthub-local.example/api/"
                        AppEnvironment.DEV -> return "http://" + subDomain + ".vmdev" + ".tenanthub-devlocal.example/api/"
                        else -> {}
                    }
                }
                // Default result for any action outside both exception sets: the stored domain
                // followed by NetworkConstants.API, to which getApiUrl then adds
                // ?controller=...&action=....
                entrataDomainUrl + NetworkConstants.API
            } else {
                // Reached for resetPassword, validateResetPasswordCode, generateOtp and otpLogin,
                // and for updatePassword while mIsUserLoggedIn is false. These checks look only at
                // the action, so these values route here under any controller.
                baseHaUrl
            }
        }

        /**
         * A getter, so the stored domain is read again from PreferenceHelper on every use, and a
         * domain saved later changes the next URL built.
         */
        private val entrataDomainUrl: String
            private get() = "${PreferenceHelper.entrataDomain}"

        fun getLast48HoursPaymentDetailsURL(): String {
            return getApiUrl(REQUEST_CATEGORY_PAYMENT, ACTION_LAST48_HOURS_PAYMENT_DETAILS)
        }

        /**
         * The conversion and payment builders here use private controller and action constants, so
         * other classes reach these values only through these methods.
         */
        fun getTransferMateForeignExchangeConversionApiURL(): String {
            return getApiUrl(REQUEST_CATEGORY_FX_CONVERSION, ACTION_GET_CONVERSION_RATES)
        }

        fun getTransferMateMakePaymentApiURL(): String {
            return getApiUrl(REQUEST_CATEGORY_TRANSFER_MATE_PAYMENT, ACTION_GET_TRANSFER_MATE_PAYMENT_CREATE)
        }

        fun getTransferMateAuthorizedPaymentsApiURL(): String {
            return getApiUrl(REQUEST_CATEGORY_TRANSFER_MATE_PAYMENT, ACTION_AUTHORIZED_TRANSFER_MATE_PAYMENTS)
        }

        /**
         * A separate service outside the controller and action scheme. DEV and any other
         * environment not listed fall to the else branch, which returns the stage host.
         */
        fun getHomebodyServicesBaseUrl(): String {
            return when (AppConstants.CURRENT_ENVIRONMENT) {
                AppEnvironment.LIVE -> "https://api.propmgmt.example/homebody-services/v2/"
                AppEnvironment.TRUNK -> "https://api.propmgmt-dev.example/homebody-services/v2/"
                AppEnvironment.STAGE -> "https://api.propmgmt-stage.example/homebody-services/v2/"
                AppEnvironment.QA -> "https://api.propmgmt-local.example/homebody-services/v2/"
                AppEnvironment.LOCAL -> "http://api.propmgmt-local.example/homebody-services/v2/"
                else -> "https://api.propmgmt-stage.example/homebody-services/v2/"
            }
        }

        /**
         * The v1 base. TRUNK and STAGE share the stage dev path, which the else branch also
         * returns for any other environment.
         */
        fun getHomebodyTransitionScreenBaseUrl(): String {
            return when (AppConstants.CURRENT_ENVIRONMENT) {
                AppEnvironment.LIVE -> "https://api.propmgmt.example/homebody-services/v1/"
                AppEnvironment.TRUNK, AppEnvironment.STAGE -> "https://api.propmgmt-stage.example/dev/homebody-services/v1/"
                AppEnvironment.QA -> "https://api.propmgmt-local.example/homebody-services/v1/"
                AppEnvironment.LOCAL -> "http://api.propmgmt-local.example/homebody-services/v1/"
                else -> "https://api.propmgmt-stage.example/dev/homebody-services/v1/"
            }
        }

        /**
         * Returns the same production host in every environment, with collectionId placed as a
         * path segment before items.
         */
        fun getHomebodyCMSAdContentUrl(collectionId: String): String {
            return "https://api.propmgmt.example/homebody/hb/v2/cms/webflow/$collectionId/items"
        }

        /**
         * Recognises URLs built by getHomebodyCMSAdContentUrl by looking for their fixed prefix
         * anywhere in the string; null gives false.
         */
        fun isHomebodyCMSAdContentUrl(url: String?): Boolean {
            return url?.contains("https://api.propmgmt.example/homebody/hb/v2/cms/webflow") ?: false
        }

        /**
         * cid 12 and propertyId 34 give the v1 base followed by
         * contracted-properties/accounts/12/properties/34/promotion; the base already ends with a
         * slash.
         */
        fun getHomebodyTransitionScreenDataUrl(cid: String, propertyId: String): String {
            return getHomebodyTransitionScreenBaseUrl() + "contracted-properties/accounts/" + cid + "/properties/" +
                    propertyId + "/promotion"
        }

        /**
         * Appends a settings query, so 12 and 34 give the v2 base followed by
         * settings?cid=12&propertyId=34.
         */
        fun getHomebodyServicesSettingsUrl(cid: Int, propertyId: Int): String {
            return getHomebodyServicesBaseUrl() + "settings?cid=" + cid + "&propertyId=" + propertyId
        }

        /**
         * Only LIVE gets the production host; TRUNK, STAGE and every other environment share the
         * stage host. The result has no trailing slash, so callers start their path with a slash.
         */
        fun getCustomerFeedbackApiUrlWithVersioning(): String {
            return when (AppConstants.CURRENT_ENVIRONMENT) {
                AppEnvironment.LIVE -> "https://api.propmgmt.example/survey-service/v1"
                AppEnvironment.TRUNK, AppEnvironment.STAGE -> "https://api.propmgmt-stage.example/dev/survey-service/v1"
                else -> "https://api.propmgmt-stage.example/dev/survey-service/v1"
            }
        }

        /**
         * Passes the base to printLoge, then appends the path segments, so account a, property p
         * and customer c give base followed by /accounts/a/properties/p/customers/c/feedback.
         */
        fun getCustomerFeedbackApiUrl(accountId: String, propertyId: String, customerId: String): String {
            val customerFeedbackApiUrlWithVersioning = getCustomerFeedbackApiUrlWithVersioning()
            printLoge("BaseURL= $customerFeedbackApiUrlWithVersioning")
            return customerFeedbackApiUrlWithVersioning + "/accounts/" + accountId + "/properties/" + propertyId +
                    "/customers/" + customerId + "/feedback"
        }

        /**
         * Builds the same path as getCustomerFeedbackApiUrl with /should-prompt added, plus an
         * optional query.
         */
        fun getShouldPromptFeedbackApiUrl(
            accountId: String, propertyId: String, customerId: String,
            moveInDate: String? = null
        ): String {
            val customerFeedbackApiUrlWithVersioning = getCustomerFeedbackApiUrlWithVersioning()
            printLoge("BaseURL= $customerFeedbackApiUrlWithVersioning")
            val url = customerFeedbackApiUrlWithVersioning + "/accounts/" + accountId + "/properties/" + propertyId +
                    "/customers/" + customerId + "/feedback/should-prompt"
            // moveInDate is added as a query only when it has non-blank text; null, empty or
            // whitespace-only input leaves the URL without a query.
            return if (!moveInDate.isNullOrBlank()) "$url?moveInDate=$moveInDate" else url
        }

        /**
         * Public controller name used by getStripeCheckoutURL; the private constant below holds
         * the same value.
         */
        const val CONTROLLER_STRIPE_INVOICE = "stripe_invoice"
        private const val REQUEST_CATEGORY_STRIPE_INVOICE = "stripe_invoice"
        private const val REQUEST_CATEGORY_COMPANY_LINKS = "company_links"
        private const val REQUEST_CATEGORY_PAYMENT = "payments"
        private const val REQUEST_CATEGORY_FX_CONVERSION = "fx_conversion"
        private const val REQUEST_CATEGORY_TRANSFER_MATE_PAYMENT = "tm_payment"

        /**
         * Controller names, sent as controller= by getApiUrl. user, property_contact and
         * activity_logs are also compared in getUrlWithSubDomain, so changing those values changes
         * routing.
         */
        const val REQUEST_CATEGORY_SCHEDULED_PAYMENTS = "scheduled_payments"
        const val REQUEST_CATEGORY_USER = "user"
        const val REQUEST_CATEGORY_LEDGER = "ledger"
        const val REQUEST_CATEGORY_BALANCE = "balance"
        const val REQUEST_CATEGORY_TERMS = "terms"
        private const val REQUEST_CATEGORY_STRIPE_PAYMENT = "stripe_payment"
        const val REQUEST_CATEGORY_PRODUCT_PERMISSION = "permissions"
        const val REQUEST_CATEGORY_CUSTOMER_PROFILE = "customer_profile"
        const val REQUEST_CATEGORY_REFERRALS = "referrals"
        const val REQUEST_CATEGORY_EMERGENCY_CONTACTS = "emergency_contacts"
        const val REQUEST_CATEGORY_VEHICLES = "vehicles"
        const val REQUEST_CATEGORY_NOTIFICATION_SETTINGS = "notification_settings"
        const val REQUEST_ACCOUNT_SETTING = "account_settings"
        const val REQUEST_CATEGORY_ADDRESS = "address"
        const val REQUEST_CATEGORY_REVIEWS = "reviews"
        const val REQUEST_CATEGORY_AMENITIES = "amenities"
        const val REQUEST_CATEGORY_COMMUNICATION = "communication"
        const val REQUEST_CATEGORY_LEASE = "lease"
        const val REQUEST_CATEGORY_ALERTS = "alerts"
        const val REQUEST_CATEGORY_FEED = "feed"
        const val REQUEST_CATEGORY_EVENTS = "events"
        /**
         * Holds the same value as ACTION_ENROLL, but routing compares the user controller with the
         * enroll action, not this constant.
         */
        const val REQUEST_CATEGORY_ENROLL = "enroll"
        private const val REQUEST_CATEGORY_PAYMENT_ACCOUNTS = "payment_accounts"
        const val REQUEST_CATEGORY_REPAYMENTS = "repayments"
        const val REQUEST_CATEGORY_MESSAGES = "messages"
        const val REQUEST_CATEGORY_INSPECTIONS = "inspections"
        /**
         * A plain val rather than const, like several constants below; it still holds a fixed
         * string and reads the same way for callers.
         */
        val REQUEST_CATEGORY_FEEDBACK = "feedback"
        val ACTION_SEND_FEEDBACK = "sendFeedback"
        val ACTION_CUSTOMER_ITEM = "customer_plaid_items"
        const val REQUEST_CATEGORY_GUEST_LIST = "guest_list"
        const val REQUEST_CATEGORY_MAINTENANCE = "maintenance"
        const val REQUEST_ACTIVITY_LOG = "activity_logs"
        const val REQUEST_CATEGORY_PROPERTY = "property"
        const val REQUEST_CATEGORY_PROPERTY_CONTACT = "property_contact"
        val REQUEST_CATEGORY_REQUEST_TRANSFER = "transfers"

        val ACTION_SEND_REUEST_TRANSFER = "requestTransfer"
        val ACTION_GET_TRANSFER_REQUEST_STATUS = "getTransferRequestStatus "
        val ACTION_CANCEL_TRANSFER_REQUEST = "cancelTransferRequest "

        val REQUEST_CATEGORY_ACCESSIBILITY_FEEDBACK = "accessibility_feedback"
        val ACTION_SEND_ACCESSIBILITY_FEEDBACK = "sendAccessibilityFeedback"

        const val ACTION_CHECK_ENROLL_TO_MASTER_POLICY = "checkEnrollToMasterPolicy"
        const val ACTION_GET_INSURANCE_QUOTE_DETAILS = "getInsuranceQuoteDetails"
        const val ACTION_GET_INSURANCE_AWS_DETAILS = "getInsuranceQuoteAWS"
        const val ACTION_CALCULATE_INSURANCE_PREMIUM_AWS = "calculateInsurancePremiumAWS"
        const val ACTION_GET_SAVED_PAYMENT_METHODS = "getSavedPaymentMethods"
        const val ACTION_ENROLL_POLICY = "enrollPolicy"
        const val ACTION_ENROLL_MASTER_POLICY = "enrollMasterPolicy"
        const val ACTION_VALIDATE_ACCOUNT_NUMBER = "validateAccountNumber"
        const val ACTION_ROUTING_NUMBER = "validateRoutingNumber"
        const val ACTION_DOWNLOAD_PROOF = "downloadProof"
        const val ACTION_VIEW_MASTER_POLICY_FAQ_DOCUMENT = "viewMasterPolicyFaqDocument"

        // Actions
        const val ACTION_GET_LEDGER = "getLedger"
        const val ACTION_GET_LEDGER_DETAILS = "getLedgerWithSettings"
        const val ACTION_LEASE_BALANCE = "getLeaseBalance"
        const val ACTION_PROPERTY_ASSOCIATION = "getPropertyAssociations"
        const val ACTION_LEASE_BALANCE_DETAILS = "getLeaseBalanceDetails"
        const val ACTION_FUTURE_CHARGES = "getFutureCharges"
        /**
         * Private to this object; the two login builders here are its only users shown.
         */
        private const val ACTION_LOGIN = "login"
        /**
         * otpLogin, resetPassword, validateResetPasswordCode, updatePassword and generateOtp are
         * compared by value in getUrlWithSubDomain, so changing a value changes which host those
         * requests reach.
         */
        const val ACTION_OTP_LOGIN = "otpLogin"
        const val ACTION_RESET_PASSWORD = "resetPassword"
        const val ACTION_VALIDATE_RESET_PASSWORD_CODE = "validateResetPasswordCode"
        const val ACTION_UPDATE_PASSWORD = "updatePassword"
        const val ACTION_UPDATE_EMAIL = "updateEmail"
        const val ACTION_VERIFY_PASSWORD = "verifyPassword"
        const val ACTION_PROFILE = "getProfile"
        const val ACTION_PROFILE_WITH_SETTINGS = "getProfileWithSettings"
        const val ACTION_UPLOAD_PROFILE_IMAGE = "uploadProfileImage"
        /**
         * Shared by many controllers; routing gives list special treatment only under
         * property_contact.
         */
        const val ACTION_LIST = "list"
        /**
         * Interchangeable with ACTION_LIST_WITH_SETTINGS because both hold listWithSettings.
         */
        const val ACTION_LIST_WITH_SETTING = "listWithSettings"
        const val ACTION_LIST_WITH_SETTINGS = "listWithSettings"
        /**
         * Same value as ACTION_TOKENEX_GET_SETTINGS.
         */
        const val ACTION_SETTINGS = "getSettings"
        const val ACTION_SAVE = "save"
        const val ACTION_DELETE = "delete"
        /**
         * Same value as ACTION_DELETE.
         */
        const val ACTION_DELETE_REFUND_ACCOUNT = "delete"
        const val ACTION_STATES = "getStates"
        const val ACTION_NEARBY_PROPERTY = "getNearbyProperties"
        val ACTION_JOIN = "join"
        val ACTION_LEAVE = "leave"
        private const val ACTION_GET_USER_INTEGRATION = "verifyAuthenticatedUser"
        const val ACTION_DOWNLOAD_RECEIPT = "downloadReceipt"
        const val ACTION_SAVE_SETTINGS = "saveSettings"
        const val ACTION_SAVE_IMAGE = "saveImage"
        const val ACTION_CANCEL = "cancel"
        private const val ACTION_AUTH_CAPTURE = "authCapture"
        private const val ACTION_ADD_PAYMENT = "add_payment"
        private const val ACTION_BANK_NAME = "getBankName"
        private const val ACTION_PAYMENT_OPERATION = "paymentOperation"
        const val ACTION_ADD = "add"
        const val ACTION_LIST_DETAILS = "listServiceDetails"
        const val ACTION_LIST_MY_SERVICES = "listMyServices"
        const val ACTION_UPDATE = "update"
        const val ACTION_UPLOAD_ATTACHMENT = "uploadAttachments"
        /**
         * Carries a second query key after the action; see getDocumentListWithSettingsURL.
         */
        const val ACTION_LIST_WITH_SETTINGS_AND_LANGUAGE_pREFERENCE = "listWithSettings&language_preference"

        const val ACTION_LIST_RESERVATION = "listReservations"
        const val ACTION_CANCEL_RESERVATION = "cancelReservation"
        const val ACTION_AUTH_CAPTURE_EVENT_PAYMENT = "authCaptureEventPayment"
        const val ACTION_CHECKOUT_APP = "checkout_app"

        private const val ACTION_FET_SCHEDULED_CHARGES_TOTAL = "getScheduledChargeTotal"

        const val ACTION_LIST_ADD_FAVORITE = "addFavorite"
        const val ACTION_LIST_REMOVE_FAVORITE = "removeFavorite"
        const val ACTION_LIST_SEND_MESSAGE = "sendMessage"

        const val ACTION_GENERATE_OTP = "generateOtp"
        const val ACTION_GENERATE = "generate"
        const val ACTION_COUNT = "count"
        const val ACTION_BRANDING = "getBranding"
        const val ACTION_DISMISS = "dismiss"
        const val ACTION_FEED = "getFeed"
        const val ACTION_FEED_WITH_SETTING = "getFeedWithSettings"
        const val ACTION_COMMS_CONFIG = "getCommsConfig"

        const val ACTION_LIST_MY_ADS = "listMyAds"
        const val ACTION_APPROVE_SPLIT = "approveSplit"
        const val ACTION_ENROLL_SETTING = "getEnrollSettings"
        /**
         * Routed to the country host only when paired with the user controller; under any other
         * controller it takes the stored-domain path.
         */
        const val ACTION_ENROLL = "enroll"
        const val ACTION_LIST_MY_ITEMS = "listMyItems"
        const val ACTION_GET_TRANSLATED_TEXT = "getTranslatedText"

        const val ACTION_GET_PRODUCT_PERMISSION = "getProductPermissions"
        const val ACTION_GET_DETAILS = "getDetails"
        const val ACTION_GET_CONTENT = "getContent"
        const val ACTION_COUNT_UNREAD = "countUnread"
        private const val ACTION_GET_HTML = "getHtml"
        const val ACTION_UNIT_NUMBER = "getUnitNumber"
        const val ACTION_VIEW_IMAGE = "viewImage"
        const val ACTION_AVAILABLE_PAYMENT_TYPES = "getAvailablePaymentTypes"
        const val ACTION_MARK_READ = "markRead"
        const val ACTION_UNREAD = "markUnread"
        const val ACTION_GET_INSPECTION = "getInspection"
        const val ACTION_VIEW_ATTACHMENT = "viewAttachment"
        const val ACTION_REFRESH = "refresh"
        /**
         * create is also the value of ACTION_GET_TRANSFER_MATE_PAYMENT_CREATE and of the literals
         * used for payment_initiation and union_pay.
         */
        private const val ACTION_POST_CREATE_MONEYGRAM_ACCOUNT = "create"
        private const val ACTION_GET = "get"
        private const val ACTION_SUBMIT = "submit"
        const val ACTION_REQUEST_RENEWAL = "requestRenewal"
        const val ACTION_GET_RENEWAL_REQUEST_DETAILS = "getRenewalRequestDetails"
        const val ACTION_CANCEL_RENEWAL_REQUEST = "cancelRenewalRequest"
        const val ACTION_VIEW_ANNOUNCEMENT = "view_announcement"
        const val ACTION_CREATE_SETUP_INTENT = "create_setup_intent"

        const val ACTION_UPLOAD = "upload"
        const val ACTION_DOWNLOAD = "download"
        const val ACTION_HISTORY = "history"
        private const val ACTION_GET_WITH_SETTINGS = "getWithSettings"

        const val ACTION_SAVE_WRITTEN_RESPONSE = "saveWrittenResponse"
        const val ACTION_SAVE_WATCH_VIDEO = "saveWatchVideo"
        const val ACTION_SAVE_TIME = "saveTime"
        const val ACTION_GET_TIMES = "getTimes"
        const val ACTION_TERMS = "getTerms"
        const val ACTION_TERMS_AND_CONDITION = "getTermsAndConditions"
        const val ACTION_TOKENEX_GET_SETTINGS = "getSettings"
        const val ACTION_CUSTOM_PROPERTY_LIST = "getCustomPropertyList"

        // Flex token controller
        const val CONTROLLER_FLEX_TOKEN = "flex_token"

        // ACTIONS FOR FLEX TOKEN
        const val ACTION_FLEX_TOKEN_GET_TOKEN = "get_token"

        //MoveInMoveOut CheckList
        const val CONTROLLER_CHECKLIST = "checklists"

        //MOVE IN SCHEDULER
        const val CONTROLLER_MOVE_IN_SCHEDULER = "move_in_scheduler"

        // Actions
        const val Action_ListDetails = "listDetails"
        private const val ACTION_REPAYMENTS_LIST_DETAILS = "listDetails"

        //Rentable Items
        const val CONTROLLER_RENTABLE_ITEMS = "rentable_items"

        //Rentable Items
        const val ACTION_RENTABLE_ITEMS = "listWithSettings"

        //Customer Plaid Items
        const val CONTROLLER_CUSTOMER_PLAID_ITEMS = "customer_plaid_items"
        const val ACTION_GET_INACTIVE_ACCOUNTS = "getInactiveAccounts"
        const val ACTION_CREATE_PUBLIC_TOKEN = "createPublicToken"
        const val ACTION_CREATE_RELINK_TOKEN = "relinkToken"
        const val ACTION_GET_MICRO_DEPOSIT_LINK_TOKEN = "getMicroDepositLinkToken"
        const val ACTION_CREATE_LINK_TOKEN = "linkToken"

        //Error
        const val CONTROLLER_ERROR = "errors"

        /**
         * Private payment controllers, used only by the builders in this object.
         */
        private const val CONTROLLER_PAYMENT_INITIATION = "payment_initiation"
        private const val CONTROLLER_PNM_ORDER = "pnm_order"
        const val CONTROLLER_UNION_PAY = "union_pay"
        private const val ACTION_VALIDATE_PAYMENTS = "validatePayment"
        private const val ACTION_CANCEL_IBT_PAYMENT = "cancel"

        //Classified
        const val CONTROLLER_CLASSIFIEDS = "classifieds"

        //Renewal Offers
        const val CONTROLLER_RENEWAL_OFFERS = "renewal_offers"

        //Privacy Requests
        const val CONTROLLER_PRIVACY_REQUESTS = "privacy_requests"

        //Announcements
        const val CONTROLLER_ANNOUNCEMENTS = "announcements"

        //ROOMMATE_INTERESTS
        private const val CONTROLLER_ROOMMATE_INTERESTS = "roommate_interests"
        private const val ACTION_SAVE_ROOMMATE_INTERESTS = "saveRoommateInterests"

        const val ACTION_PRIVACY_POLICY = "getPrivacyPolicy"

        // Categories
        const val REQUEST_CATEGORY_DOCUMENTS = "documents"
        /**
         * Insurance controller name, sent as controller=insurance by every insurance builder.
         */
        const val CATEGORY_INSURANCE = "insurance"

        //SERVICES
        const val CONTROLLER_SERVICES = "property_services"
        /**
         * Same value as CONTROLLER_SERVICES.
         */
        const val CONTROLLER_PROPERTY_SERVICES = "property_services"

        // APIS for TRANSFER Mate
        private const val ACTION_GET_CONVERSION_RATES = "get_conversion_rates"
        private const val ACTION_GET_TRANSFER_MATE_PAYMENT_CREATE = "create"
        private const val ACTION_AUTHORIZED_TRANSFER_MATE_PAYMENTS = "get_authorized_transfermate_payments"

        /**
         * Read by getUrlWithSubDomain only for updatePassword: false sends it to the country host
         * and true to the stored domain. Each URL is built once, so strings built before the flag
         * changes keep the host they got.
         */
        var mIsUserLoggedIn = false

        /**
         * Ends with language_preference= so the locale appended by getTermsAndConditionApiUrl
         * becomes that parameter's value. Routing finds this action with contains because the
         * locale and bundle id follow it.
         */
        const val ACTION_TERMS_AND_PRIVACY = "getTermsAndPrivacy&language_preference="

        //Clubs
        val REQUEST_CATEGORY_CLUBS = "clubs"

        //Moneygram
        private const val REQUEST_CATEGORY_MONEYGRAM = "moneygram"
        /**
         * Same value as REQUEST_CATEGORY_MONEYGRAM.
         */
        private const val REQUEST_CATEGORY_MONEYGRAM_WITH_SETTING = "moneygram"

        //Club Comments
        val REQUEST_CATEGORY_CLUB_COMMENTS = "club_comments"

        //Refund
        const val CATEGORY_REFUND = "refund_accounts"

        //NEW RELIC
        const val ACTION_RECORD_ERROR = "recordError"
        const val ACTION_RECORD_PLAID_EVENT = "recordPlaidEvent"

        //Union Pay IBT last 48 hours transaction details
        const val ACTION_LAST48_HOURS_PAYMENT_DETAILS = "getLast48HoursPaymentDetails"

        //Categories
        const val REQUEST_CATEGORY_TOKENEX = "tokenex"
        /**
         * Profile-saving action, used with the customer_profile controller.
         */
        const val ACTION_SAVE_PROFILE = "saveProfile"

        // Property Contact API's
        const val ACTION_CONTACT_INFO = "getContactInfo"
        const val ACTION_CONTACT_INFO_WITH_SETTINGS = "getContactInfoWithSettings"
        const val ACTION_CONTACT = "contact"
    }
}
