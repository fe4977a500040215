/*
 * Builds telemetry events for the Cash App payment flow and sends each one as a flat map to
 * NewRelicHelper.logCashAppEvent. Each public method covers one step: order lookup, the redirect
 * out to Cash App, the return URL, adding the payment method, or the payment itself. It fixes that
 * step's event name, stage, result and error code, then passes everything to the private log
 * method. The order, customer, mobile URL and screen values sit in shared mutable fields.
 * setCashAppContext fills them and resetCashAppContext clears them, so stale values from an
 * earlier flow stay attached to events until a reset. Unless a caller passes them in, the flow id
 * and pnm order identifier are read from PreferenceHelper.
 */
package com.zaldevex.residentportal.modules.payments.cashapp

import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper

object CashAppNewRelicLogger {
    /**
     * These are the keys of the params map built in log. Renaming one changes the attribute name
     * that every event carries.
     */
    private const val EVENT_NAME = "event_name"
    private const val CASH_APP_FLOW_ID = "cashapp_flow_id"
    private const val ORDER_IDENTIFIER = "order_identifier"
    private const val PNM_ORDER_IDENTIFIER = "pnm_order_identifier"
    private const val CUSTOMER_IDENTIFIER = "customer_identifier"
    private const val MOBILE_URL = "mobile_url"
    private const val PAYMENT_ID = "payment_id"
    private const val PAYMENT_SCREEN = "payment_screen"
    private const val PLATFORM = "platform"
    private const val ENVIRONMENT = "environment"
    private const val EVENT_STAGE = "event_stage"
    private const val RESULT = "result"
    private const val ERROR_CODE = "error_code"
    private const val ERROR_MESSAGE = "error_message"
    private const val LATENCY_MS = "latency_ms"

    private const val PLATFORM_ANDROID = "Android"
    private const val ENVIRONMENT_PROD = "prod"
    private const val ENVIRONMENT_SANDBOX = "sandbox"

    /**
     * These are the event_stage values, listed in the order the flow moves through them.
     */
    private const val STAGE_START = "start"
    private const val STAGE_REDIRECT_OUT = "redirect_out"
    private const val STAGE_RETURN_IN = "return_in"
    private const val STAGE_PAYMENT_METHOD = "payment_method"
    private const val STAGE_PAYMENT = "payment"

    /**
     * These are the result values. RESULT_CANCEL is used only by logReturnUrlNotReceived.
     */
    private const val RESULT_SUCCESS = "success"
    private const val RESULT_FAILURE = "failure"
    private const val RESULT_CANCEL = "cancel"

    /**
     * Many of the start-stage and redirect-stage failures share EVENT_REDIRECT_OPEN_FAILED and
     * differ only by error_code.
     */
    private const val EVENT_REDIRECT_INITIATED = "cashapp_redirect_initiated"
    private const val EVENT_REDIRECT_OPEN_SUCCESS = "cashapp_redirect_open_success"
    private const val EVENT_REDIRECT_OPEN_FAILED = "cashapp_redirect_open_failed"
    private const val EVENT_RETURN_URL_RECEIVED = "cashapp_return_url_received"
    private const val EVENT_RETURN_URL_PARSED = "cashapp_return_url_parsed"
    private const val EVENT_RETURN_URL_INVALID_STATE = "cashapp_return_url_invalid_state"
    private const val EVENT_RETURN_URL_NOT_RECEIVED = "cashapp_return_url_not_received"
    private const val EVENT_ADD_CASH_APP_PAYMENT_METHOD_SUCCESS = "addCashAppPaymentMethod_success"
    private const val EVENT_ADD_CASH_APP_PAYMENT_METHOD_FAILED = "addCashAppPaymentMethod_failed"
    private const val EVENT_PAYMENT_SUCCESS = "cashapp_payment_success"
    private const val EVENT_PAYMENT_FAILED = "cashapp_payment_failed"

    /**
     * These error codes are used when no server code is available. ERROR_REDIRECT_OPEN_FAILED and
     * ERROR_CASH_APP_PAYMENT_FAILED use the same text as EVENT_REDIRECT_OPEN_FAILED and
     * EVENT_PAYMENT_FAILED, so a search on that string matches both the event name and the error
     * code.
     */
    private const val ERROR_EMPTY_ORDER_RESPONSE = "cashapp_empty_order_response"
    private const val ERROR_MISSING_MOBILE_URL = "cashapp_missing_mobile_url"
    private const val ERROR_NO_INTERNET = "cashapp_no_internet"
    private const val ERROR_ACTIVITY_NOT_FOUND = "cashapp_activity_not_found"
    private const val ERROR_REDIRECT_OPEN_FAILED = "cashapp_redirect_open_failed"
    private const val ERROR_ORDER_DETAILS_FAILED = "cashapp_order_details_failed"
    private const val ERROR_UNEXPECTED_ORDER_RESPONSE = "cashapp_unexpected_order_response"
    private const val ERROR_INVALID_STATE = "cashapp_invalid_state"
    private const val ERROR_PAYMENT_ACCOUNT_ADD_FAILED = "cashapp_payment_account_add_failed"
    private const val ERROR_CASH_APP_PAYMENT_FAILED = "cashapp_payment_failed"

    /**
     * These fields are shared by every caller of this singleton and start empty. log copies the
     * first three into every event unchanged, while paymentScreen is used only when a call passes
     * no screen.
     */
    private var orderIdentifier = ""
    private var customerIdentifier = ""
    private var mobileUrl = ""
    private var paymentScreen = ""

    /**
     * Only non-null arguments overwrite a field, so null keeps the previous value and nothing can
     * be cleared here. For example, setCashAppContext(mobileUrl = "x") keeps the stored order and
     * customer identifiers.
     */
    fun setCashAppContext(
        orderIdentifier: String? = null,
        customerIdentifier: String? = null,
        mobileUrl: String? = null,
        paymentScreen: String? = null
    ) {
        orderIdentifier?.let { this.orderIdentifier = it }
        customerIdentifier?.let { this.customerIdentifier = it }
        mobileUrl?.let { this.mobileUrl = it }
        paymentScreen?.let { this.paymentScreen = it }
    }

    /**
     * All three identifiers are cleared. The screen is set to the argument, or to an empty string
     * when the argument is null.
     */
    fun resetCashAppContext(paymentScreen: String? = null) {
        orderIdentifier = ""
        customerIdentifier = ""
        mobileUrl = ""
        this.paymentScreen = paymentScreen ?: ""
    }

    /**
     * This is logged as a start-stage redirect failure, with the pnm order id taken from
     * preferences.
     */
    fun logEmptyOrderResponse(
        errorMessage: String?,
        latencyMs: Long? = null
    ) {
        log(
            eventName = EVENT_REDIRECT_OPEN_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = currentOrderIdentifier(),
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_START,
            result = RESULT_FAILURE,
            errorCode = ERROR_EMPTY_ORDER_RESPONSE,
            errorMessage = errorMessage,
            latencyMs = latencyMs
        )
    }

    /**
     * Unlike logEmptyOrderResponse, this uses the pnm order identifier the caller supplies instead
     * of the stored one.
     */
    fun logMissingMobileUrl(
        pnmOrderIdentifier: String?,
        errorMessage: String?,
        latencyMs: Long? = null
    ) {
        log(
            eventName = EVENT_REDIRECT_OPEN_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = pnmOrderIdentifier,
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_START,
            result = RESULT_FAILURE,
            errorCode = ERROR_MISSING_MOBILE_URL,
            errorMessage = errorMessage,
            latencyMs = latencyMs
        )
    }

    /**
     * The error code prefers the server's strCode and falls back when it is blank. For example,
     * strCode "" with strMessage "Declined" logs the code cashapp_order_details_failed with the
     * message "Declined".
     */
    fun logOrderDetailsFailure(
        response: NetworkErrorModel,
        fallbackErrorMessage: String,
        latencyMs: Long? = null
    ) {
        log(
            eventName = EVENT_REDIRECT_OPEN_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = currentOrderIdentifier(),
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_START,
            result = RESULT_FAILURE,
            errorCode = response.strCode.ifBlank { ERROR_ORDER_DETAILS_FAILED },
            errorMessage = getCashAppPrintableMessage(response) ?: fallbackErrorMessage,
            latencyMs = latencyMs
        )
    }

    fun logUnexpectedOrderDetailsResponse(
        errorMessage: String?,
        latencyMs: Long? = null
    ) {
        log(
            eventName = EVENT_REDIRECT_OPEN_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = currentOrderIdentifier(),
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_START,
            result = RESULT_FAILURE,
            errorCode = ERROR_UNEXPECTED_ORDER_RESPONSE,
            errorMessage = errorMessage,
            latencyMs = latencyMs
        )
    }

    /**
     * No latency is passed, so log records 0 for latency_ms.
     */
    fun logNoInternet(errorMessage: String?) {
        log(
            eventName = EVENT_REDIRECT_OPEN_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = currentOrderIdentifier(),
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_START,
            result = RESULT_FAILURE,
            errorCode = ERROR_NO_INTERNET,
            errorMessage = errorMessage,
            latencyMs = null
        )
    }

    /**
     * This and logRedirectOpenSuccess are the only success events at the redirect_out stage.
     */
    fun logRedirectInitiated(pnmOrderIdentifier: String?, latencyMs: Long? = null) {
        log(
            eventName = EVENT_REDIRECT_INITIATED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = pnmOrderIdentifier,
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_REDIRECT_OUT,
            result = RESULT_SUCCESS,
            errorCode = null,
            errorMessage = null,
            latencyMs = latencyMs
        )
    }

    fun logRedirectOpenSuccess(pnmOrderIdentifier: String?) {
        log(
            eventName = EVENT_REDIRECT_OPEN_SUCCESS,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = pnmOrderIdentifier,
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_REDIRECT_OUT,
            result = RESULT_SUCCESS,
            errorCode = null,
            errorMessage = null,
            latencyMs = null
        )
    }

    /**
     * This is a redirect_out failure tagged with the activity-not-found code, which is distinct
     * from the generic redirect failure below.
     */
    fun logCashAppNotAvailable(
        pnmOrderIdentifier: String?,
        errorMessage: String?
    ) {
        log(
            eventName = EVENT_REDIRECT_OPEN_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = pnmOrderIdentifier,
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_REDIRECT_OUT,
            result = RESULT_FAILURE,
            errorCode = ERROR_ACTIVITY_NOT_FOUND,
            errorMessage = errorMessage,
            latencyMs = null
        )
    }

    fun logRedirectOpenFailed(
        pnmOrderIdentifier: String?,
        errorMessage: String?
    ) {
        log(
            eventName = EVENT_REDIRECT_OPEN_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = pnmOrderIdentifier,
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_REDIRECT_OUT,
            result = RESULT_FAILURE,
            errorCode = ERROR_REDIRECT_OPEN_FAILED,
            errorMessage = errorMessage,
            latencyMs = null
        )
    }

    /**
     * The return-in events take the flow id from the caller instead of reading it from
     * preferences.
     */
    fun logReturnUrlReceived(cashAppFlowId: String?, pnmOrderIdentifier: String?) {
        log(
            eventName = EVENT_RETURN_URL_RECEIVED,
            cashAppFlowId = cashAppFlowId,
            pnmOrderIdentifier = pnmOrderIdentifier,
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_RETURN_IN,
            result = RESULT_SUCCESS,
            errorCode = null,
            errorMessage = null,
            latencyMs = null
        )
    }

    fun logReturnUrlParsed(cashAppFlowId: String?, pnmOrderIdentifier: String?) {
        log(
            eventName = EVENT_RETURN_URL_PARSED,
            cashAppFlowId = cashAppFlowId,
            pnmOrderIdentifier = pnmOrderIdentifier,
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_RETURN_IN,
            result = RESULT_SUCCESS,
            errorCode = null,
            errorMessage = null,
            latencyMs = null
        )
    }

    /**
     * The error message is fixed here, so every invalid-state event carries the same text.
     */
    fun logReturnUrlInvalidState(cashAppFlowId: String?, pnmOrderIdentifier: String?) {
        log(
            eventName = EVENT_RETURN_URL_INVALID_STATE,
            cashAppFlowId = cashAppFlowId,
            pnmOrderIdentifier = pnmOrderIdentifier,
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_RETURN_IN,
            result = RESULT_FAILURE,
            errorCode = ERROR_INVALID_STATE,
            errorMessage = "Cash App return state did not match expected state",
            latencyMs = null
        )
    }

    /**
     * This is logged as a cancel with no error code. The flow id and order id come from
     * preferences.
     */
    fun logReturnUrlNotReceived() {
        log(
            eventName = EVENT_RETURN_URL_NOT_RECEIVED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = currentOrderIdentifier(),
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_RETURN_IN,
            result = RESULT_CANCEL,
            errorCode = null,
            errorMessage = null,
            latencyMs = null
        )
    }

    /**
     * A validation failure reuses the add-payment-method failed event and the account-add error
     * code, so it is told apart only by its message.
     */
    fun logPaymentValidationFailed(errorMessage: String?) {
        log(
            eventName = EVENT_ADD_CASH_APP_PAYMENT_METHOD_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = currentOrderIdentifier(),
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_PAYMENT_METHOD,
            result = RESULT_FAILURE,
            errorCode = ERROR_PAYMENT_ACCOUNT_ADD_FAILED,
            errorMessage = errorMessage,
            latencyMs = null
        )
    }

    /**
     * The payment method id is sent in the payment_id attribute.
     */
    fun logAddCashAppPaymentMethodSuccess(paymentMethodId: String?, latencyMs: Long? = null) {
        log(
            eventName = EVENT_ADD_CASH_APP_PAYMENT_METHOD_SUCCESS,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = currentOrderIdentifier(),
            paymentId = paymentMethodId,
            paymentScreen = null,
            eventStage = STAGE_PAYMENT_METHOD,
            result = RESULT_SUCCESS,
            errorCode = null,
            errorMessage = null,
            latencyMs = latencyMs
        )
    }

    /**
     * The code and message are chosen the same way as in logOrderDetailsFailure, with
     * ERROR_PAYMENT_ACCOUNT_ADD_FAILED as the fallback code.
     */
    fun logPaymentAccountAddFailure(
        response: NetworkErrorModel,
        fallbackErrorMessage: String,
        latencyMs: Long? = null
    ) {
        log(
            eventName = EVENT_ADD_CASH_APP_PAYMENT_METHOD_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = currentOrderIdentifier(),
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_PAYMENT_METHOD,
            result = RESULT_FAILURE,
            errorCode = response.strCode.ifBlank { ERROR_PAYMENT_ACCOUNT_ADD_FAILED },
            errorMessage = getCashAppPrintableMessage(response) ?: fallbackErrorMessage,
            latencyMs = latencyMs
        )
    }

    fun logPaymentAccountAddUnexpectedFailure(errorMessage: String?, latencyMs: Long? = null) {
        log(
            eventName = EVENT_ADD_CASH_APP_PAYMENT_METHOD_FAILED,
            cashAppFlowId = currentFlowId(),
            pnmOrderIdentifier = currentOrderIdentifier(),
            paymentId = null,
            paymentScreen = null,
            eventStage = STAGE_PAYMENT_METHOD,
            result = RESULT_FAILURE,
            errorCode = ERROR_PAYMENT_ACCOUNT_ADD_FAILED,
            errorMessage = errorMessage,
            latencyMs = latencyMs
        )
    }

    /**
     * The payment-stage events pass empty strings for the flow id and pnm order id instead of
     * reading preferences. The screen comes from the argument, not from the stored context.
     */
    fun logCashAppPaymentSuccess(paymentId: String?, paymentScreen: String) {
        log(
            eventName = EVENT_PAYMENT_SUCCESS,
            cashAppFlowId = "",
            pnmOrderIdentifier = "",
            paymentId = paymentId,
            paymentScreen = paymentScreen,
            eventStage = STAGE_PAYMENT,
            result = RESULT_SUCCESS,
            errorCode = null,
            errorMessage = null,
            latencyMs = null
        )
    }

    /**
     * This overload takes the code and message from the server error model, falling back to
     * ERROR_CASH_APP_PAYMENT_FAILED and fallbackErrorMessage.
     */
    fun logCashAppPaymentFailure(
        response: NetworkErrorModel,
        fallbackErrorMessage: String,
        paymentScreen: String
    ) {
        log(
            eventName = EVENT_PAYMENT_FAILED,
            cashAppFlowId = "",
            pnmOrderIdentifier = "",
            paymentId = null,
            paymentScreen = paymentScreen,
            eventStage = STAGE_PAYMENT,
            result = RESULT_FAILURE,
            errorCode = response.strCode.ifBlank { ERROR_CASH_APP_PAYMENT_FAILED },
            errorMessage = getCashAppPrintableMessage(response) ?: fallbackErrorMessage,
            latencyMs = null
        )
    }

    /**
     * This overload is for failures that have only a message and always uses the generic
     * payment-failed code.
     */
    fun logCashAppPaymentFailure(errorMessage: String?, paymentScreen: String) {
        log(
            eventName = EVENT_PAYMENT_FAILED,
            cashAppFlowId = "",
            pnmOrderIdentifier = "",
            paymentId = null,
            paymentScreen = paymentScreen,
            eventStage = STAGE_PAYMENT,
            result = RESULT_FAILURE,
            errorCode = ERROR_CASH_APP_PAYMENT_FAILED,
            errorMessage = errorMessage,
            latencyMs = null
        )
    }

    /**
     * Every key is always present because nulls become "" or 0L. payment_screen falls back to the
     * stored context value.
     */
    private fun log(
        eventName: String,
        cashAppFlowId: String?,
        pnmOrderIdentifier: String?,
        paymentId: String?,
        paymentScreen: String?,
        eventStage: String,
        result: String,
        errorCode: String?,
        errorMessage: String?,
        latencyMs: Long?
    ) {
        try {
            val params = HashMap<String, Any>()
            params[EVENT_NAME] = eventName
            params[CASH_APP_FLOW_ID] = cashAppFlowId ?: ""
            params[ORDER_IDENTIFIER] = orderIdentifier
            params[PNM_ORDER_IDENTIFIER] = pnmOrderIdentifier ?: ""
            params[CUSTOMER_IDENTIFIER] = customerIdentifier
            params[MOBILE_URL] = mobileUrl
            params[PAYMENT_ID] = paymentId ?: ""
            params[PAYMENT_SCREEN] = paymentScreen ?: this.paymentScreen
            params[PLATFORM] = PLATFORM_ANDROID
            params[ENVIRONMENT] = currentEnvironment()
            params[EVENT_STAGE] = eventStage
            params[RESULT] = result
            params[ERROR_CODE] = errorCode ?: ""
            params[ERROR_MESSAGE] = sanitizeErrorMessage(errorMessage)
            // When no latency is known, 0 is sent, which cannot be told apart from a measured 0
            // ms.
            params[LATENCY_MS] = latencyMs ?: 0L
            NewRelicHelper.logCashAppEvent(params)
        } catch (exception: Exception) {
            // Exceptions while building or sending the event are only printed, so a logging
            // failure never propagates to the caller.
            exception.printStackTrace()
        }
    }

    /**
     * The flow id is the stored Cash App return state, the same value CashAppReturnUrlHandler
     * compares against.
     */
    private fun currentFlowId(): String = PreferenceHelper.getCashAppReturnState()

    private fun currentOrderIdentifier(): String = PreferenceHelper.getPnmOrderIdentifier()

    /**
     * ENVIRONMENT_SANDBOX is never returned, so every event reports the production environment.
     */
    private fun currentEnvironment(): String = ENVIRONMENT_PROD

    // Masks URLs, flattens line breaks and tabs, and caps the message at 250 characters.
    private fun sanitizeErrorMessage(errorMessage: String?): String {
        var sanitizedMessage = errorMessage
            ?.replace(Regex("https?://\\S+"), "[url]")
            ?.replace(Regex("residentportal://\\S+"), "[url]")
            ?.replace(Regex("[\\r\\n\\t]+"), " ")
            ?: return ""

        // The length is checked after the replacements, so each "[url]" counts toward the 250
        // characters.
        if (sanitizedMessage.length > 250) {
            sanitizedMessage = sanitizedMessage.take(250)
        }
        return sanitizedMessage
    }

    /**
     * The priority order is field message, then message, then the non-API error message. Blank
     * values count as absent, and null tells callers to use their fallback text.
     */
    private fun getCashAppPrintableMessage(model: NetworkErrorModel): String? {
        return when {
            model.strFieldMessage.isNotBlank() -> model.strFieldMessage
            model.strMessage.isNotBlank() -> model.strMessage
            model.strErrorMessageOtherThanApiError.isNotBlank() ->
                model.strErrorMessageOtherThanApiError
            else -> null
        }
    }
}
