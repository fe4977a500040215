/*
 * Sends the app's analytics records to New Relic as custom events. Each public log method builds a
 * map from attribute name to value and either passes it to a private sender or records it
 * directly. Every send path stamps appIdentifier from APP_NAME_VALUE and falls back to
 * "ResidentPortal" when that value fails isValidString, so calling startNewRelicSession first
 * gives events the real app name. Most methods read the customer, cid and property ids from
 * PreferenceHelper and add each id only when it passes isValidString. The 3DS methods merge step
 * data, error details and caller extras, and send only when a feature flag allows.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

import android.content.Context
import com.newrelic.agent.android.NewRelic
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.utilities.PreferenceHelper
import java.util.HashMap
import java.util.Locale

/**
 * Object-wide state is limited to APP_NAME_VALUE. Each public method builds its own HashMap,
 * except logCashAppEvent, which adds to the map its caller passes in.
 */
object NewRelicHelper {

    /**
     * Stays empty until startNewRelicSession runs with a non-null context. Each sender reads it at
     * send time, so events logged earlier get the "ResidentPortal" fallback whenever this value
     * fails isValidString.
     */
    private var APP_NAME_VALUE = ""

    /**
     * startNewRelicSession passes PRODUCTION_KEY to the agent.
     */
    private const val PRODUCTION_KEY = "YOUR_NEW_RELIC_PRODUCTION_TOKEN"
    private const val TESTING_KEY = "YOUR_NEW_RELIC_TESTING_TOKEN"

    // Events
    private const val MOBILE_TRANSACTION = "MobileTransaction"
    /**
     * These strings become the event type that records are stored under, so renaming one splits
     * old and new data into separate types. Each one is used by exactly one send path.
     */
    private const val THREE_DS_DATA = "ThreeDSTransData"
    private const val RECURRING_THREE_DS_DATA = "RecurringThreeDSTransData"
    private const val CASH_APP_EVENTS = "cashappevents"
    private const val FLEX_CHECKOUT_EVENTS = "flexcheckoutevents"
    private const val MAINTENANCE_AI_BANNER_EVENTS = "MaintenanceAIBannerEvents"
    private const val FIRENBASE_APP_CHECK_EVENTS = "FirebaseAppCheckEvents"
    private const val WEB_FLOW_ACTIONS = "WebflowActions"

    // Parameters
    private const val USER_GENERATE_OTP = "user/generateOtp"
    /**
     * These are stored as the httpUri attribute, so login, OTP generation and OTP login results
     * share MobileTransaction and are told apart by this value.
     */
    private const val USER_LOGIN = "user/login"
    private const val USER_OTP_LOGIN = "user/otpLogin"
    private const val HTTP_URI = "httpUri"
    private const val API_SUCCESS = "apiSuccess"
    private const val BIOMETRIC_AUTHENTICATION_USED = "biometricAuthentication"
    private const val ERROR_CODE = "errorCode"
    private const val DEVICE_STATUS = "deviceStatus"
    private const val CUSTOMER_ID = "customerId"
    private const val CID = "cid"
    private const val PROPERTY_ID = "propertyId"
    private const val CUSTOM_MESSAGE = "customMessage"
    private const val FINGERPRINT = "fingerprint"
    private const val ROOTED = "Rooted"
    private const val NOTIFICATION_PERMISSION_STATUS = "notificationPermissionStatus"
    private const val TRANS_STATUS = "transStatus"
    private const val THREE_DS_STEP_ID = "threeDsStepId"
    private const val THREE_DS_STEP_NAME = "threeDsStepName"
    private const val THREE_DS_STEP_STATUS = "threeDsStepStatus"
    private const val THREE_DS_STEP_PROVIDER = "threeDsStepProvider"
    private const val THREE_DS_STEP_EXECUTOR = "threeDsStepExecutor"
    private const val THREE_DS_STEP_SERVICE = "threeDsStepService"
    private const val THREE_DS_TRANSACTION_ID = "threeDsTransactionId"
    /**
     * Filled from arServiceData.requestId itself, not from its step.
     */
    private const val AUTH_REQUEST_ID = "auth_RequestId"
    private const val THREE_DS_ERROR_CODE = "threeDsErrorCode"
    private const val THREE_DS_ERROR_TYPE = "threeDsErrorType"
    private const val THREE_DS_ERROR_MESSAGE = "threeDsErrorMessage"
    private const val THREE_DS_STAGE = "threeDsStage"
    /**
     * Written in snake_case, unlike the camelCase 3DS keys sent in the same event.
     */
    private const val LEASE_ID = "lease_id"
    private const val STRIPE_AUTHENTICATION_STATUS = "stripeAuthenticationStatus"
    private const val STRIPE_PAYMENT_ID = "stripePaymentId"
    /**
     * The flex checkout keys use snake_case, and FLEX_CHECKOUT_SOURCE_ANDROID is the value stored
     * under "source", not a key.
     */
    private const val FLEX_CHECKOUT_SOURCE = "source"
    private const val FLEX_CHECKOUT_EVENT_PAYLOAD = "event_payload"
    private const val FLEX_CHECKOUT_EVENT_TYPE = "flex_event_type"
    private const val FLEX_CHECKOUT_EVENT_NAME = "event_name"
    private const val FLEX_CHECKOUT_SOURCE_ANDROID = "android"
    private const val FLEX_CHECKOUT_ENVIRONMENT = "environment"
    private const val FLEX_CHECKOUT_APP_VERSION = "app_version"
    private const val FLEX_CHECKOUT_BUILD_NUMBER = "build_number"
    /**
     * The banner keys are always stored with the value true. A record shows which tap happened by
     * which key is present.
     */
    private const val MAINTENANCE_AI_BANNER_MANUAL_FORM_CLICKED = "maintenanceAIBannerManualFormClicked"
    private const val MAINTENANCE_AI_BANNER_CLICKED = "maintenanceAIBannerClicked"

    /**
     * These two keys also go out under MAINTENANCE_AI_BANNER_EVENTS, through logAIBannerTapEvent.
     */
    private const val COMMUNITY_PAGE_MAINTENANCE_OPTIONS_CLICKED = "myApartmentPageMaintenanceOptionClicked"
    private const val QUICK_LINKS_MAINTENANCE_OPTIONS_CLICKED = "quickLinksMaintenanceOptionClicked"

    /**
     * Every send path adds this key just before recording, overwriting any value a caller put
     * there.
     */
    private const val APP_IDENTIFIER = "appIdentifier"

    /**
     * logCMSAdvertisementEvents sets all six ad keys on every ad event, using empty strings for
     * the parts that do not apply.
     */
    private const val PAYMENT_AD_ID = "webflowPaymentAdId"
    private const val PAYMENT_AD_NAME = "webflowPaymentAdName"
    private const val PAYMENT_AD_SLUG = "webflowPaymentAdSlug"
    private const val PAYMENT_AD_SELECTED_URL = "webflowPaymentAdClickedUrl"
    /**
     * Used both as an attribute key and, by logCMSAdvertErrorEvent, as the action value. An error
     * record therefore carries webflowPaymentAdAction = "webflowPaymentAdError" and the message
     * under the key of the same name.
     */
    private const val PAYMENT_AD_ERROR = "webflowPaymentAdError"
    private const val PAYMENT_AD_ACTION = "webflowPaymentAdAction"

    /**
     * Action values written under webflowPaymentAdAction to separate views from clicks.
     */
    private const val PAYMENT_AD_VIEWED = "PaymentAdView"
    private const val PAYMENT_AD_CLICKED = "PaymentAdClick"

    /**
     * Keys for FirebaseAppCheckEvents, which carry no customer, cid or property ids.
     */
    private const val IS_APP_CHECK_TOKEN_FOUND = "isAppCheckTokenFound"
    private const val APP_CHECK_TOKEN_ERROR_MESSAGE = "appCheckTokenErrorMessage"

    /**
     * A null context does nothing at all: the name is not captured and the agent is not started.
     */
    fun startNewRelicSession(context: Context?) {
        context?.let {
            // The name is read before the agent starts, so it is already set when the first event
            // is sent.
            APP_NAME_VALUE = it.getString(R.string.app_name)
            NewRelic.withApplicationToken(PRODUCTION_KEY).start(context)
        }
    }

    /**
     * Shared sender for MobileTransaction events. It adds appIdentifier to the caller's map, so
     * that map is changed after the call. The result of recordCustomEvent is only printed and is
     * not returned to callers.
     */
    private fun logEvent(userActionAttributes: MutableMap<String, Any>) {
        userActionAttributes[APP_IDENTIFIER] = if (APP_NAME_VALUE.isValidString()) APP_NAME_VALUE else "ResidentPortal"
        val logStatus = NewRelic.recordCustomEvent(MOBILE_TRANSACTION, userActionAttributes)
        println("New Relic event log status $MOBILE_TRANSACTION ---> $logStatus")
    }

    /**
     * Same pattern as logEvent, but records under ThreeDSTransData. Only the non-recurring branch
     * of logEventForThreeDSStep calls it.
     */
    private fun logThreeDsDataEvent(userActionAttributes: MutableMap<String, Any>) {
        userActionAttributes[APP_IDENTIFIER] = if (APP_NAME_VALUE.isValidString()) APP_NAME_VALUE else "ResidentPortal"
        val logStatus = NewRelic.recordCustomEvent(THREE_DS_DATA, userActionAttributes)
        println("New Relic event log status $THREE_DS_DATA ---> $logStatus")
    }

    /**
     * Records under RecurringThreeDSTransData. Only the recurring branch of logEventForThreeDSStep
     * reaches it.
     */
    private fun logRecurringThreeDsDataEvent(userActionAttributes: MutableMap<String, Any>) {
        userActionAttributes[APP_IDENTIFIER] = if (APP_NAME_VALUE.isValidString()) APP_NAME_VALUE else "ResidentPortal"
        val logStatus = NewRelic.recordCustomEvent(RECURRING_THREE_DS_DATA, userActionAttributes)
        println("New Relic event log status $RECURRING_THREE_DS_DATA ---> $logStatus")
    }

    /**
     * Records the four maintenance tap events. All of them share one event type and are told apart
     * by which boolean key is present.
     */
    private fun logAIBannerTapEvent(userActionAttributes: MutableMap<String, Any>) {
        userActionAttributes[APP_IDENTIFIER] = if (APP_NAME_VALUE.isValidString()) APP_NAME_VALUE else "ResidentPortal"
        val logStatus = NewRelic.recordCustomEvent(MAINTENANCE_AI_BANNER_EVENTS, userActionAttributes)
        println("New Relic event log status $MAINTENANCE_AI_BANNER_EVENTS ---> $logStatus")
    }

    /**
     * Records the ad view, click and error maps built by logCMSAdvertisementEvents.
     */
    private fun logCMSAdvertisementEvent(userActionAttributes: MutableMap<String, Any>) {
        userActionAttributes[APP_IDENTIFIER] = if (APP_NAME_VALUE.isValidString()) APP_NAME_VALUE else "ResidentPortal"
        val logStatus = NewRelic.recordCustomEvent(WEB_FLOW_ACTIONS, userActionAttributes)
        println("New Relic event log status $WEB_FLOW_ACTIONS ---> $logStatus")
    }

    /**
     * Public, and it writes appIdentifier into the map the caller passes in. The call has no
     * try/catch, so an exception thrown during recording reaches the caller.
     */
    fun logCashAppEvent(userActionAttributes: MutableMap<String, Any>) {
        userActionAttributes[APP_IDENTIFIER] = if (APP_NAME_VALUE.isValidString()) APP_NAME_VALUE else "ResidentPortal"
        val logStatus = NewRelic.recordCustomEvent(CASH_APP_EVENTS, userActionAttributes)
        println("New Relic event log status $CASH_APP_EVENTS ---> $logStatus")
    }

    /**
     * The environment default is computed on each call that omits it. An event type such as
     * "Payment_Started" is stored as "payment_started". Locale.ROOT keeps the lowercasing the same
     * on every device locale.
     */
    fun logFlexCheckoutEvent(eventType: String?, eventPayload: String? = null, environment: String = getFlexEnvironmentForLog()) {
        val normalizedEventType = eventType.orEmpty()
            .lowercase(Locale.ROOT)

        // A null type becomes "" through orEmpty. Null, empty and whitespace-only types log
        // nothing.
        if (normalizedEventType.isBlank()) return

        try {
            val customerId = PreferenceHelper.getCustomerId()
            val cid = PreferenceHelper.getCID()
            // The property id is turned into a string before the validity check, and the id added
            // below is stored as that string without parseStringValue.
            val propertyId = PreferenceHelper.getPropertyId().toString()

            // These three id checks are repeated in most log methods below. An id that fails
            // isValidString is left out rather than sent empty.
            val userActionAttributes = HashMap<String, Any>()

            if (customerId.isValidString()) {
                userActionAttributes[CUSTOMER_ID] = parseStringValue(customerId)
            }

            if (cid.isValidString()) {
                userActionAttributes[CID] = parseStringValue(cid)
            }

            if (propertyId.isValidString()) {
                userActionAttributes[PROPERTY_ID] = propertyId
            }

            userActionAttributes[APP_IDENTIFIER] = if (APP_NAME_VALUE.isValidString()) APP_NAME_VALUE else "ResidentPortal"
            // Event name and event type carry the same normalized value.
            userActionAttributes[FLEX_CHECKOUT_EVENT_NAME] = normalizedEventType
            userActionAttributes[FLEX_CHECKOUT_EVENT_TYPE] = normalizedEventType
            userActionAttributes[FLEX_CHECKOUT_ENVIRONMENT] = environment
            userActionAttributes[FLEX_CHECKOUT_SOURCE] = FLEX_CHECKOUT_SOURCE_ANDROID
            // The app version and build number are fixed literals, so they change only when this
            // code is edited.
            userActionAttributes[FLEX_CHECKOUT_APP_VERSION] = "5.67.2"
            userActionAttributes[FLEX_CHECKOUT_BUILD_NUMBER] = 269

            // The payload is added only when valid, so events without one carry no event_payload
            // key.
            if (eventPayload.isValidString()) {
                userActionAttributes[FLEX_CHECKOUT_EVENT_PAYLOAD] = parseStringValue(eventPayload)
            }

            val logStatus = NewRelic.recordCustomEvent(FLEX_CHECKOUT_EVENTS, userActionAttributes)
            println("New Relic event log status $FLEX_CHECKOUT_EVENTS ---> $logStatus")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * LIVE maps to "prod", and every other AppConstants environment maps to "int".
     */
    private fun getFlexEnvironmentForLog(): String {
        return if (AppConstants.CURRENT_ENVIRONMENT == AppConstants.AppEnvironment.LIVE) "prod" else "int"
    }

    /**
     * apiSuccess is always present, biometricAuthentication only when it is true, and errorCode
     * only on failure. For example, isSuccess=false with strCode=null gives errorCode "NA", while
     * isSuccess=true ignores strCode.
     */
    fun logLoginAPIResultEvent(isSuccess: Boolean, isBiometricAuthenticationUsed: Boolean, strCode: String? = null) {
        val userActionAttributes = HashMap<String, Any>()
        userActionAttributes[HTTP_URI] = USER_LOGIN
        userActionAttributes[API_SUCCESS] = isSuccess

        if (isBiometricAuthenticationUsed) {
            userActionAttributes[BIOMETRIC_AUTHENTICATION_USED] = FINGERPRINT
        }

        if (!isSuccess) {
            // strCode is checked against null first, and "NA" is used when it is null or fails
            // isValidString.
            userActionAttributes[ERROR_CODE] = if (strCode != null && strCode.isValidString()) strCode else "NA"
        }

        logEvent(userActionAttributes)
    }

    /**
     * Same shape as the login result, without the biometric attribute.
     */
    fun logGenerateOtpLoginAPIResultEvent(isSuccess: Boolean, strCode: String? = null) {
        val userActionAttributes = HashMap<String, Any>()
        userActionAttributes[HTTP_URI] = USER_GENERATE_OTP
        userActionAttributes[API_SUCCESS] = isSuccess

        if (!isSuccess) {
            userActionAttributes[ERROR_CODE] = if (strCode != null && strCode.isValidString()) strCode else "NA"
        }

        logEvent(userActionAttributes)
    }

    /**
     * Same rules as logGenerateOtpLoginAPIResultEvent, under the OTP login URI.
     */
    fun logOtpLoginAPIResultEvent(isSuccess: Boolean, strCode: String? = null) {
        val userActionAttributes = HashMap<String, Any>()
        userActionAttributes[HTTP_URI] = USER_OTP_LOGIN
        userActionAttributes[API_SUCCESS] = isSuccess

        if (!isSuccess) {
            userActionAttributes[ERROR_CODE] = if (strCode != null && strCode.isValidString()) strCode else "NA"
        }

        logEvent(userActionAttributes)
    }

    /**
     * The ids come from the caller, not PreferenceHelper, and are stored without parseStringValue.
     * deviceStatus is always "Rooted", so a call with no arguments still sends an event.
     */
    fun logEventForRootedDevice(customerId: String? = "", cid: String? = "", propertyId: String? = "") {
        val userActionAttributes = HashMap<String, Any>()
        userActionAttributes[DEVICE_STATUS] = ROOTED

        if (customerId != null && customerId.isValidString()) {
            userActionAttributes[CUSTOMER_ID] = customerId
        }

        if (cid != null && cid.isValidString()) {
            userActionAttributes[CID] = cid
        }

        if (propertyId != null && propertyId.isValidString()) {
            userActionAttributes[PROPERTY_ID] = propertyId
        }

        logEvent(userActionAttributes)
    }

    /**
     * notificationPermissionStatus is stored even when it is empty. Only the three ids are
     * filtered.
     */
    fun logEventForDeviceNotificationPermission(customerId: String? = "", cid: String? = "", propertyId: String? = "", notificationStatus: String = "") {
        val userActionAttributes = HashMap<String, Any>()

        userActionAttributes[NOTIFICATION_PERMISSION_STATUS] = notificationStatus

        if (customerId != null && customerId.isValidString()) {
            userActionAttributes[CUSTOMER_ID] = customerId
        }

        if (cid != null && cid.isValidString()) {
            userActionAttributes[CID] = cid
        }

        if (propertyId != null && propertyId.isValidString()) {
            userActionAttributes[PROPERTY_ID] = propertyId
        }

        logEvent(userActionAttributes)
    }

    /**
     * Sends customMessage with whatever ids are valid under MobileTransaction. Exceptions are
     * dropped without printing, so a failure here leaves no trace.
     */
    fun logEventForFirebaseRemoteConfig(customMessage: String = "") {
        try {
            val customerId = PreferenceHelper.getCustomerId()
            val cid = PreferenceHelper.getCID()
            val propertyId = PreferenceHelper.getPropertyId().toString()

            val userActionAttributes = HashMap<String, Any>()
            userActionAttributes[CUSTOM_MESSAGE] = customMessage

            if (customerId.isValidString()) {
                userActionAttributes[CUSTOMER_ID] = parseStringValue(customerId)
            }

            if (cid.isValidString()) {
                userActionAttributes[CID] = parseStringValue(cid)
            }

            if (propertyId.isValidString()) {
                userActionAttributes[PROPERTY_ID] = propertyId
            }

            logEvent(userActionAttributes)
        } catch (_: Exception) {
        }
    }

    /**
     * Accepts two sets of parameter names and resolves them first. step beats stage, errorCode
     * beats strErrorCode, errorMessage beats strErrotMessage, which beats message, and extra beats
     * details. For example, stage="a" with step="b" logs threeDsStage "b".
     */
    fun logEventForThreeDSStep(
        forRecurringThreeDS: Boolean = false,
        stage: String = "",
        arServiceData: ArServiceData? = null,
        errorCode: String? = null,
        errorType: String? = null,
        errorMessage: String? = null,
        extra: Map<String, Any?>? = null,
        step: String? = null,
        strErrorCode: String? = null,
        strErrotMessage: String? = null,
        message: String? = null,
        details: Map<String, Any?>? = null
    ) {
        // step, strErrorCode, strErrotMessage/message and details are the other callers' names.
        val stage = step ?: stage
        val errorCode = errorCode ?: strErrorCode
        val errorMessage = errorMessage ?: strErrotMessage ?: message
        val extra = extra ?: details

        // Printed before the try, so it appears even when a later exception or a disabled flag
        // drops the event.
        println("3DS NR Log Step = $stage")

        try {
            // Safe calls throughout mean a null arServiceData, or a null step, leaves all these
            // values null, and each one is then skipped below.
            val stepId = arServiceData?.step?.id
            val stepName = arServiceData?.step?.name
            val stepStatus = arServiceData?.step?.status
            val authReqId = arServiceData?.requestId
            val transactionId = arServiceData?.step?.input?.parameters?.threeDsServerTransId
            val provider = arServiceData?.step?.provider
            val executor = arServiceData?.step?.executor
            val service = arServiceData?.step?.service

            val customerId = PreferenceHelper.getCustomerId()
            val cid = PreferenceHelper.getCID()
            val propertyId = PreferenceHelper.getPropertyId().toString()

            val userActionAttributes = HashMap<String, Any>()

            if (customerId.isValidString()) {
                userActionAttributes[CUSTOMER_ID] = parseStringValue(customerId)
            }

            if (cid.isValidString()) {
                userActionAttributes[CID] = parseStringValue(cid)
            }

            if (propertyId.isValidString()) {
                // Unlike the other methods, the property id here also passes through
                // parseStringValue.
                userActionAttributes[PROPERTY_ID] = parseStringValue(propertyId)
            }

            // runCatching confines a failure reading the lease id to losing lease_id rather than
            // the whole event. A null lease id is sent as "0".
            runCatching {
                val leaseId = PreferenceHelper.getLeaseId()
                userActionAttributes[LEASE_ID] = parseStringValue(leaseId ?: "0")
            }

            // step attributes
            userActionAttributes[THREE_DS_STAGE] = stage

            // The step id is checked only for null and stored as is. The other step fields must
            // pass isValidString and go through parseStringValue.
            if (stepId != null) userActionAttributes[THREE_DS_STEP_ID] = stepId
            if (stepName.isValidString()) userActionAttributes[THREE_DS_STEP_NAME] = parseStringValue(stepName)
            if (stepStatus.isValidString()) userActionAttributes[THREE_DS_STEP_STATUS] = parseStringValue(stepStatus)
            if (transactionId.isValidString()) userActionAttributes[THREE_DS_TRANSACTION_ID] = parseStringValue(transactionId)
            if (authReqId.isValidString()) userActionAttributes[AUTH_REQUEST_ID] = parseStringValue(authReqId)
            if (provider.isValidString()) userActionAttributes[THREE_DS_STEP_PROVIDER] = parseStringValue(provider)
            if (executor.isValidString()) userActionAttributes[THREE_DS_STEP_EXECUTOR] = parseStringValue(executor)
            if (service.isValidString()) userActionAttributes[THREE_DS_STEP_SERVICE] = parseStringValue(service)

            //Error Attributes
            if (errorCode.isValidString()) userActionAttributes[THREE_DS_ERROR_CODE] = parseStringValue(errorCode)
            // Error attributes are added only when valid, so a call without errors carries no
            // threeDsError keys.
            if (errorType.isValidString()) userActionAttributes[THREE_DS_ERROR_TYPE] = parseStringValue(errorType)
            if (errorMessage.isValidString()) userActionAttributes[THREE_DS_ERROR_MESSAGE] = parseStringValue(errorMessage)

            // Extras run last and cannot overwrite any key already set, and null values are
            // skipped. For example, extra {threeDsStage: "x", amount: 10, note: null} adds only
            // amount.
            extra?.forEach { if (!userActionAttributes.containsKey(it.key)) it.value?.let { value -> userActionAttributes[it.key] = value } }

            // Logged only when the matching feature flag is enabled
            if (forRecurringThreeDS) {
                // A recurring event is sent only when the recurring 3DS flag is on. When it is
                // off, the built map is discarded without any message.
                if (FeatureFlagHelper.isRecurringThreeDSAuthenticationEnabled()) {
                    logRecurringThreeDsDataEvent(userActionAttributes)
                }
            } else {
                // Non-recurring events depend on the separate 3DS authentication flag.
                if (!forRecurringThreeDS && FeatureFlagHelper.isThreeDSAuthenticationEnabled()) {
                    logThreeDsDataEvent(userActionAttributes)
                }
            }

        } catch (_: Exception) {
        }
    }

    /**
     * Wraps logEventForThreeDSStep with forRecurringThreeDS fixed to true and accepts more
     * aliases. printableText is the last fallback for the message. For the extras, only the first
     * non-null of extra, metrics, attributes, customAttributes and additionalData is passed on,
     * and the maps are not merged, so metrics {a:1} with attributes {b:2} sends only a.
     */
    fun logEventForRecurringThreeDSStep(
        stage: String = "",
        arServiceData: ArServiceData? = null,
        errorCode: String? = null,
        errorType: String? = null,
        errorMessage: String? = null,
        extra: Map<String, Any?>? = null,
        step: String? = null,
        strErrorCode: String? = null,
        strErrotMessage: String? = null,
        message: String? = null,
        metrics: Map<String, Any?>? = null,
        printableText: String? = null,
        attributes: Map<String, Any?>? = null,
        customAttributes: Map<String, Any?>? = null,
        additionalData: Map<String, Any?>? = null
    ) {
        // The aliases are resolved here, so the callee's own alias parameters stay at their
        // defaults and play no part.
        logEventForThreeDSStep(
            forRecurringThreeDS = true,
            stage = step ?: stage,
            arServiceData = arServiceData,
            errorCode = errorCode ?: strErrorCode,
            errorType = errorType,
            errorMessage = errorMessage ?: strErrotMessage ?: message ?: printableText,
            extra = extra ?: metrics ?: attributes ?: customAttributes ?: additionalData
        )
    }

    /**
     * Status and payment id are written through parseStringValue on every call, even when null,
     * unlike the filtered ids. The event goes out as MobileTransaction.
     */
    fun logStripeAuthenticationStatusEvent(status: String? = null, paymentId: String? = null) {
        try {
            val customerId = PreferenceHelper.getCustomerId()
            val cid = PreferenceHelper.getCID()
            val propertyId = PreferenceHelper.getPropertyId().toString()

            val userActionAttributes = HashMap<String, Any>()

            if (customerId.isValidString()) {
                userActionAttributes[CUSTOMER_ID] = parseStringValue(customerId)
            }

            if (cid.isValidString()) {
                userActionAttributes[CID] = parseStringValue(cid)
            }

            if (propertyId.isValidString()) {
                userActionAttributes[PROPERTY_ID] = propertyId
            }

            userActionAttributes[STRIPE_AUTHENTICATION_STATUS] = parseStringValue(status)
            userActionAttributes[STRIPE_PAYMENT_ID] = parseStringValue(paymentId)

            logEvent(userActionAttributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the usual ids plus maintenanceAIBannerClicked=true under MaintenanceAIBannerEvents.
     * Exceptions are printed and not rethrown.
     */
    fun logMaintenanceAIBannerClick() {
        try {
            val customerId = PreferenceHelper.getCustomerId()
            val cid = PreferenceHelper.getCID()
            val propertyId = PreferenceHelper.getPropertyId().toString()

            val userActionAttributes = HashMap<String, Any>()

            if (customerId.isValidString()) {
                userActionAttributes[CUSTOMER_ID] = parseStringValue(customerId)
            }

            if (cid.isValidString()) {
                userActionAttributes[CID] = parseStringValue(cid)
            }

            if (propertyId.isValidString()) {
                userActionAttributes[PROPERTY_ID] = propertyId
            }

            userActionAttributes[MAINTENANCE_AI_BANNER_CLICKED] = true

            logAIBannerTapEvent(userActionAttributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as the banner click, but marks maintenanceAIBannerManualFormClicked instead.
     */
    fun logMaintenanceAIBannerManualFormTextClick() {
        try {
            val customerId = PreferenceHelper.getCustomerId()
            val cid = PreferenceHelper.getCID()
            val propertyId = PreferenceHelper.getPropertyId().toString()

            val userActionAttributes = HashMap<String, Any>()

            if (customerId.isValidString()) {
                userActionAttributes[CUSTOMER_ID] = parseStringValue(customerId)
            }

            if (cid.isValidString()) {
                userActionAttributes[CID] = parseStringValue(cid)
            }

            if (propertyId.isValidString()) {
                userActionAttributes[PROPERTY_ID] = propertyId
            }

            userActionAttributes[MAINTENANCE_AI_BANNER_MANUAL_FORM_CLICKED] = true

            logAIBannerTapEvent(userActionAttributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares the banner event type, and the community page tap is marked by its own true key.
     */
    fun logCommunityPageMaintenanceOptionClicked() {
        try {
            val customerId = PreferenceHelper.getCustomerId()
            val cid = PreferenceHelper.getCID()
            val propertyId = PreferenceHelper.getPropertyId().toString()

            val userActionAttributes = HashMap<String, Any>()

            if (customerId.isValidString()) {
                userActionAttributes[CUSTOMER_ID] = parseStringValue(customerId)
            }

            if (cid.isValidString()) {
                userActionAttributes[CID] = parseStringValue(cid)
            }

            if (propertyId.isValidString()) {
                userActionAttributes[PROPERTY_ID] = propertyId
            }

            userActionAttributes[COMMUNITY_PAGE_MAINTENANCE_OPTIONS_CLICKED] = true

            logAIBannerTapEvent(userActionAttributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The quick links tap is the fourth record in MaintenanceAIBannerEvents, marked by
     * quickLinksMaintenanceOptionClicked.
     */
    fun logQuickLinksMaintenanceOptionClicked() {
        try {
            val customerId = PreferenceHelper.getCustomerId()
            val cid = PreferenceHelper.getCID()
            val propertyId = PreferenceHelper.getPropertyId().toString()

            val userActionAttributes = HashMap<String, Any>()

            if (customerId.isValidString()) {
                userActionAttributes[CUSTOMER_ID] = parseStringValue(customerId)
            }

            if (cid.isValidString()) {
                userActionAttributes[CID] = parseStringValue(cid)
            }

            if (propertyId.isValidString()) {
                userActionAttributes[PROPERTY_ID] = propertyId
            }

            userActionAttributes[QUICK_LINKS_MAINTENANCE_OPTIONS_CLICKED] = true

            logAIBannerTapEvent(userActionAttributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records directly rather than through a private sender. isAppCheckTokenFound is always
     * present, defaulting to false, while the error message appears only when valid.
     */
    fun logFirebaseAppCheckEvents(errorMessage: String? = null, isAppCheckTokenFound: Boolean = false) {
        try {
            val userActionAttributes = HashMap<String, Any>()
            if (errorMessage.isValidString()) {
                userActionAttributes[APP_CHECK_TOKEN_ERROR_MESSAGE] = parseStringValue(errorMessage)
            }
            userActionAttributes[IS_APP_CHECK_TOKEN_FOUND] = isAppCheckTokenFound
            userActionAttributes[APP_IDENTIFIER] = if (APP_NAME_VALUE.isValidString()) APP_NAME_VALUE else "ResidentPortal"
            val logStatus = NewRelic.recordCustomEvent(FIRENBASE_APP_CHECK_EVENTS, userActionAttributes)
            println("New Relic event log status $FIRENBASE_APP_CHECK_EVENTS ---> $logStatus")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null ad fields become "" through orEmpty before reaching the shared builder.
     */
    fun logCMSAdvertViewedEvent(id: String?, name: String?, slug: String?) {
        logCMSAdvertisementEvents(PAYMENT_AD_VIEWED, id.orEmpty(), name.orEmpty(), slug.orEmpty())
    }

    /**
     * Same as the view event, plus the URL the user selected.
     */
    fun logCMSAdvertClickedEvent(id: String?, name: String?, slug: String?, selectedUrl: String?) {
        logCMSAdvertisementEvents(PAYMENT_AD_CLICKED, id.orEmpty(), name.orEmpty(), slug.orEmpty(), selectedUrl.orEmpty())
    }

    /**
     * Only the message is passed, so id, name, slug and URL stay empty in the record.
     */
    fun logCMSAdvertErrorEvent(error: String) {
        logCMSAdvertisementEvents(PAYMENT_AD_ERROR, errorMessage = error)
    }

    /**
     * Every ad event gets all six ad keys, which gives view, click and error records the same
     * attribute set.
     */
    private fun logCMSAdvertisementEvents(
        event: String = "",
        id: String = "",
        name: String = "",
        slug: String = "",
        selectedUrl: String = "",
        errorMessage: String = ""
    ) {
        try {
            val customerId = PreferenceHelper.getCustomerId()
            val cid = PreferenceHelper.getCID()
            val propertyId = PreferenceHelper.getPropertyId().toString()

            val userActionAttributes = HashMap<String, Any>()
            if (customerId.isValidString()) {
                userActionAttributes[CUSTOMER_ID] = parseStringValue(customerId)
            }
            if (cid.isValidString()) {
                userActionAttributes[CID] = parseStringValue(cid)
            }
            if (propertyId.isValidString()) {
                userActionAttributes[PROPERTY_ID] = propertyId
            }

            userActionAttributes[PAYMENT_AD_ACTION] = event
            userActionAttributes[PAYMENT_AD_ID] = id
            userActionAttributes[PAYMENT_AD_NAME] = name
            userActionAttributes[PAYMENT_AD_SLUG] = slug
            userActionAttributes[PAYMENT_AD_SELECTED_URL] = selectedUrl
            userActionAttributes[PAYMENT_AD_ERROR] = errorMessage

            // This sender adds appIdentifier and prints the agent status. The next line prints a
            // second message naming the action.
            logCMSAdvertisementEvent(userActionAttributes)
            println("New Relic event - '$event' logged. ")

        } catch (e: Exception) {
            // Failures from PreferenceHelper or recording are printed and not rethrown.
            e.printStackTrace()
        }
    }
}
