/*
 * Turns errors reported by a bank-linking SDK into PlaidErrorModel objects and decides whether an
 * "account cannot be verified" message applies. Each model carries a localized message for the
 * user plus error-logging fields. Construction stores the Context and then builds a fixed lookup
 * table of type/code pairs, reading each entry's message from string resources once, up front.
 * returnCustomPlaidErrorModelIfErrorCodeMatched takes either a LinkExit or a LinkEvent. For a
 * LinkExit, it parses the error JSON for type and code and routes them through a when on the type.
 * For a LinkEvent, it looks up the metadata error code in that table. The two JSON helpers, also
 * public, swallow parse failures and return an empty string, so the main method keeps going on
 * unreadable input.
 */
package com.zaldevex.residentportal.utilities

import android.content.Context
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.PlaidErrorConstants
import org.json.JSONObject

/**
 * A null Context is accepted; every resource lookup then yields null instead of a message, and
 * device info becomes null.
 */
class PlaidErrorHelper(cContext: Context?) {

    /**
     * Used only by the LinkEvent path. It is filled once in init and never reassigned, so entry
     * order decides which entry wins when a code appears more than once.
     */
    private var mListOfPlaidErrorModel: ArrayList<PlaidErrorModel>? = null

    /**
     * Must be set before the table is built, since each entry's display message is read through
     * it.
     */
    private var mContext: Context? = null

    init {
        mContext = cContext
        // Runs after mContext is assigned; swapping these two lines would leave every table
        // message null, because getDisplayErrorMessage would see no Context.
        preparePlaidErrorModelList()
    }

    /**
     * Each entry pairs a type and a code with a message chosen by getDisplayErrorMessage. Every !!
     * throws NullPointerException during construction if that constant is null. Strings are read
     * once here, so they reflect the resources current at construction.
     */
    private fun preparePlaidErrorModelList() {
        this.mListOfPlaidErrorModel = ArrayList()

        // The INVALID_REQUEST entries all share the message for that type; only the code differs,
        // and the LinkEvent path matches on code alone.
        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_REQUEST!!,
                PlaidErrorConstants.CODE_MISSING_FIELDS!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_REQUEST!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_REQUEST!!,
                PlaidErrorConstants.CODE_UNKNOWN_FIELDS!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_REQUEST!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_REQUEST!!,
                PlaidErrorConstants.CODE_INVALID_FIELD!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_REQUEST!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_REQUEST!!,
                PlaidErrorConstants.CODE_INVALID_BODY!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_REQUEST!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_REQUEST!!,
                PlaidErrorConstants.CODE_INVALID_HEADERS!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_REQUEST!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_REQUEST!!,
                PlaidErrorConstants.CODE_NOT_FOUND!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_REQUEST!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_REQUEST!!,
                PlaidErrorConstants.CODE_SANDBOX_ONLY!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_REQUEST!!)
            )
        )


        // getDisplayErrorMessage gives these INVALID_INPUT entries the same resource as the
        // INVALID_REQUEST ones.
        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_INPUT!!,
                PlaidErrorConstants.CODE_INVALID_API_KEYS!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_INPUT!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_INPUT!!,
                PlaidErrorConstants.CODE_UNAUTHORIZED_ENVIRONMENT!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_INPUT!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_INPUT!!,
                PlaidErrorConstants.CODE_INVALID_ACCESS_TOKEN!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_INPUT!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_INPUT!!,
                PlaidErrorConstants.CODE_INVALID_PUBLIC_TOKEN!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_INPUT!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_INPUT!!,
                PlaidErrorConstants.CODE_INVALID_PRODUCT!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_INPUT!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_INPUT!!,
                PlaidErrorConstants.CODE_INVALID_ACCOUNT_ID!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_INPUT!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INVALID_INPUT!!,
                PlaidErrorConstants.CODE_INVALID_INSTITUTION!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_INPUT!!)
            )
        )

        // Both API_ERROR entries resolve to manualEntryPopUpError2.
        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_API_ERROR!!,
                PlaidErrorConstants.CODE_INTERNAL_SERVER_ERROR!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_API_ERROR!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_API_ERROR!!,
                PlaidErrorConstants.CODE_PLANNED_MAINTENANCE!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_API_ERROR!!)
            )
        )

        // The ITEM_ERROR entries resolve to manualEntryPopUpError3.
        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_ITEM_ERROR!!,
                PlaidErrorConstants.CODE_ITEM_NOT_SUPPORTED!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_ITEM_ERROR!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_ITEM_ERROR!!,
                PlaidErrorConstants.CODE_PRODUCTS_NOT_SUPPORTED!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_ITEM_ERROR!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_ITEM_ERROR!!,
                PlaidErrorConstants.MFA_NOT_SUPPORTED!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_ITEM_ERROR!!)
            )
        )

        // From here the message is looked up by code rather than by type, since
        // getDisplayErrorMessage also recognises two institution codes.
        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INSTITUTION_ERROR!!,
                PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING!!)
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INSTITUTION_ERROR!!,
                PlaidErrorConstants.CODE_INSTITUTION_NO_LONGER_SUPPORTED!!,
                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.CODE_INSTITUTION_NO_LONGER_SUPPORTED!!)
            )
        )

        // This and the following institution entries borrow the not-responding message. The
        // constant is passed without !!, which works because getDisplayErrorMessage takes a
        // nullable argument.
        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INSTITUTION_ERROR!!,
                PlaidErrorConstants.CODE_INSTITUTION_POOR_HEALTH_ERROR!!,
                displayErrorMessage = getDisplayErrorMessage(
                    PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING
                )
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INSTITUTION_ERROR!!,
                PlaidErrorConstants.CODE_INSTITUTION_POOR_HEALTH_ERROR_UNDERSCORE!!,
                displayErrorMessage = getDisplayErrorMessage(
                    PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING
                )
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INSTITUTION_ERROR!!,
                PlaidErrorConstants.CODE_INSTITUTION_NOT_AVAILABLE!!,
                displayErrorMessage = getDisplayErrorMessage(
                    PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING
                )
            )
        )

        mListOfPlaidErrorModel?.add(
            PlaidErrorModel(
                PlaidErrorConstants.TYPE_INSTITUTION_ERROR!!,
                PlaidErrorConstants.CODE_INSTITUTION_DOWN!!,
                displayErrorMessage = getDisplayErrorMessage(
                    PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING
                )
            )
        )
    }

    /**
     * Accepts Any? so one entry point can serve both SDK callbacks; any other type, including
     * null, falls through to a null result.
     */
    fun returnCustomPlaidErrorModelIfErrorCodeMatched(any: Any?): PlaidErrorModel? {
        val strErrorType: String
        val strErrorCode: String
        // Stays null until the fallback model is built, so the catch returns null for any failure
        // before that point.
        var customPlaidErrorModel: PlaidErrorModel? = null
        if (any is LinkExit) {
            try {
                if (any.error == null) return null
                // A LinkExit with no error, or whose errorJson is null or fails isValidString,
                // produces no model.
                if (any.error?.errorJson == null || !isValidString(any.error?.errorJson)) return null
                val strErrorDisplayMessage: String?

                strErrorType = getErrorTypeFromJson(any.error?.errorJson)
                // Both helpers return an empty string when the key is missing or the JSON cannot
                // be parsed, so the when below still runs.
                strErrorCode = getErrorCodeFromJson(any.error?.errorJson)
                // The fallback message is the one mapped to DEFAULT_ERROR_TYPE, the
                // instructionToEnterBankInformation resource.
                strErrorDisplayMessage =
                    getDisplayErrorMessage(PlaidErrorConstants.DEFAULT_ERROR_TYPE!!)

                // Returned as-is for the codes singled out in the when branches. It explicitly
                // shows the dialog and skips API logging. Its empty type and code are replaced
                // below with the parsed values.
                customPlaidErrorModel = PlaidErrorModel(
                    "",
                    "",
                    displayErrorMessage = strErrorDisplayMessage,
                    mShouldShowDialog = true,
                    mShouldLogApi = false
                )

                // All three logging fields get the same SDK errorMessage, with null turned into an
                // empty string.
                customPlaidErrorModel.new_relic_error_message =
                    any.error?.errorMessage ?: ""
                customPlaidErrorModel.new_relic_component_stack_trace =
                    any.error?.errorMessage ?: ""
                // Null when there is no Context, and an empty string if the device lookup threw.
                customPlaidErrorModel.new_relic_device_info = getDeviceInfo()
                customPlaidErrorModel.new_relic_stack_trace =
                    any.error?.errorMessage ?: ""

                customPlaidErrorModel.mErrorType = strErrorType
                customPlaidErrorModel.mErrorCode = strErrorCode

                // Each branch either returns the fallback model early or yields a freshly built
                // model; only a fresh model gets the post-processing below. For example,
                // INVALID_INPUT with CODE_INVALID_PRODUCT returns the fallback with the default
                // message, while INVALID_INPUT with any other code yields a model whose message is
                // manualEntryPopUpError1.
                val mappedPlaidErrorModel: PlaidErrorModel = when (strErrorType) {
                    PlaidErrorConstants.TYPE_INVALID_REQUEST -> {
                        // Only CODE_INVALID_ACCOUNT_NUMBER keeps the fallback; every other
                        // INVALID_REQUEST code gets manualEntryPopUpError1. Codes here are
                        // compared exactly, case-sensitively.
                        if (strErrorCode == PlaidErrorConstants.CODE_INVALID_ACCOUNT_NUMBER) {
                            return customPlaidErrorModel
                        } else {
                            // The type and code passed here are overwritten with the parsed values
                            // before return. What this branch really decides is the display
                            // message and whatever defaults the constructor sets.
                            PlaidErrorModel(
                                PlaidErrorConstants.TYPE_INVALID_REQUEST!!,
                                PlaidErrorConstants.CODE_MISSING_FIELDS!!,
                                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_REQUEST!!)
                            )
                        }
                    }
                    PlaidErrorConstants.TYPE_INVALID_INPUT -> {
                        // CODE_INVALID_PRODUCT also has a table entry, so the LinkEvent path gives
                        // it manualEntryPopUpError1 while this path keeps the default message.
                        if (strErrorCode == PlaidErrorConstants.CODE_INCORRECT_DEPOSIT_AMOUNTS ||
                            strErrorCode == PlaidErrorConstants.CODE_INVALID_PRODUCT ||
                            strErrorCode == PlaidErrorConstants.CODE_TOO_MANY_VERIFICATION_ATTEMPTS
                        ) {
                            return customPlaidErrorModel
                        } else {
                            PlaidErrorModel(
                                PlaidErrorConstants.TYPE_INVALID_INPUT!!,
                                PlaidErrorConstants.CODE_INVALID_API_KEYS!!,
                                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_INVALID_INPUT!!)
                            )
                        }
                    }
                    // Every API_ERROR code maps the same way, with no early return.
                    PlaidErrorConstants.TYPE_API_ERROR -> {
                        PlaidErrorModel(
                            PlaidErrorConstants.TYPE_API_ERROR!!,
                            PlaidErrorConstants.CODE_INTERNAL_SERVER_ERROR!!,
                            displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_API_ERROR!!)
                        )
                    }
                    PlaidErrorConstants.TYPE_ITEM_ERROR -> {
                        // This code doesn't return early; after this assignment, control continues
                        // to the ITEM_ERROR model built below, like any code outside the following
                        // list.
                        if (strErrorCode == PlaidErrorConstants.CODE_ITEM_NO_ERROR) {
                            customPlaidErrorModel.mShouldLogApi = false
                        } else if (strErrorCode == PlaidErrorConstants.INSUFFICIENT_CREDENTIALS ||
                            strErrorCode == PlaidErrorConstants.INVALID_CREDENTIALS ||
                            strErrorCode == PlaidErrorConstants.CODE_INVALID_MFA_OTP ||
                            strErrorCode == PlaidErrorConstants.CODE_INVALID_MFA_QUESTIONS ||
                            strErrorCode == PlaidErrorConstants.CODE_INVALID_MFA_SELECTION ||
                            strErrorCode == PlaidErrorConstants.INVALID_SEND_METHOD ||
                            strErrorCode == PlaidErrorConstants.INVALID_UPDATED_USERNAME ||
                            strErrorCode == PlaidErrorConstants.ITEM_LOCKED ||
                            strErrorCode == PlaidErrorConstants.NO_ACCOUNTS ||
                            strErrorCode == PlaidErrorConstants.NO_AUTH_ACCOUNTS ||
                            strErrorCode == PlaidErrorConstants.CODE_NO_INVESTMENT_ACCOUNTS ||
                            strErrorCode == PlaidErrorConstants.USER_SETUP_REQUIRED
                        ) {
                            // Codes in this list keep the fallback model and its default message.
                            return customPlaidErrorModel
                        }
                        PlaidErrorModel(
                            PlaidErrorConstants.TYPE_ITEM_ERROR!!,
                            PlaidErrorConstants.CODE_ITEM_NOT_SUPPORTED!!,
                            displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.TYPE_ITEM_ERROR!!)
                        )
                    }
                    PlaidErrorConstants.TYPE_OAUTH_ERROR -> {
                        // Only the already-processed state code keeps the fallback. Other
                        // OAUTH_ERROR codes get a fresh model with the same default-type message,
                        // so any difference comes from the mShouldShowDialog and mShouldLogApi
                        // values.
                        if (strErrorCode == PlaidErrorConstants.CODE_OAUTH_STATE_ID_ALREADY_PROCESSED) {
                            return customPlaidErrorModel
                        } else {
                            PlaidErrorModel(
                                PlaidErrorConstants.DEFAULT_ERROR_TYPE!!,
                                PlaidErrorConstants.DEFAULT_ERROR_CODE!!,
                                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.DEFAULT_ERROR_TYPE!!)
                            )
                        }
                    }
                    PlaidErrorConstants.TYPE_RECAPTCHA_ERROR -> {
                        // Same pattern for the two recaptcha codes: the fallback or a fresh model
                        // with the default-type message.
                        if (strErrorCode == PlaidErrorConstants.CODE_RECAPTCHA_REQUIRED ||
                            strErrorCode == PlaidErrorConstants.CODE_RECAPTCHA_BAD
                        ) {
                            return customPlaidErrorModel
                        } else {
                            PlaidErrorModel(
                                PlaidErrorConstants.DEFAULT_ERROR_TYPE!!,
                                PlaidErrorConstants.DEFAULT_ERROR_CODE!!,
                                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.DEFAULT_ERROR_TYPE!!)
                            )
                        }
                    }
                    PlaidErrorConstants.TYPE_INSTITUTION_ERROR -> {
                        // Institution codes are compared ignoring case, unlike the other branches.
                        // For example, a parsed code that differs from
                        // CODE_INSTITUTION_NOT_RESPONDING only in letter case still gets
                        // manualEntryPopUpError4.
                        if (strErrorCode.equals(PlaidErrorConstants.CODE_INSTITUTION_NO_LONGER_SUPPORTED, true)) {
                            PlaidErrorModel(
                                PlaidErrorConstants.TYPE_INSTITUTION_ERROR!!,
                                PlaidErrorConstants.CODE_INSTITUTION_NO_LONGER_SUPPORTED!!,
                                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.CODE_INSTITUTION_NO_LONGER_SUPPORTED!!)
                            )
                        } else if (strErrorCode.equals(PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING, true)) {
                            PlaidErrorModel(
                                PlaidErrorConstants.TYPE_INSTITUTION_ERROR!!,
                                PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING!!,
                                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING!!)
                            )
                        } else {
                            // Any other institution code falls back to the default-type message on
                            // this path.
                            PlaidErrorModel(
                                PlaidErrorConstants.DEFAULT_ERROR_TYPE!!,
                                PlaidErrorConstants.DEFAULT_ERROR_CODE!!,
                                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.DEFAULT_ERROR_TYPE!!)
                            )
                        }
                    }
                    else -> {
                        // Any type not matched above lands here; only CODE_OAUTH_ERROR keeps the
                        // fallback model.
                        if (strErrorCode == PlaidErrorConstants.CODE_OAUTH_ERROR) {
                            return customPlaidErrorModel
                        } else {
                            PlaidErrorModel(
                                PlaidErrorConstants.DEFAULT_ERROR_TYPE!!,
                                PlaidErrorConstants.DEFAULT_ERROR_CODE!!,
                                displayErrorMessage = getDisplayErrorMessage(PlaidErrorConstants.DEFAULT_ERROR_TYPE!!)
                            )
                        }
                    }
                }

                // The same logging fields as the fallback got, set again because the mapped model
                // is a separate instance.
                mappedPlaidErrorModel.new_relic_error_message =
                    any.error?.errorMessage ?: ""
                mappedPlaidErrorModel.new_relic_component_stack_trace =
                    any.error?.errorMessage ?: ""
                mappedPlaidErrorModel.new_relic_device_info = getDeviceInfo()
                mappedPlaidErrorModel.new_relic_stack_trace =
                    any.error?.errorMessage ?: ""

                // The parsed type and code replace the constructor arguments, so the returned
                // model reports what the SDK sent.
                mappedPlaidErrorModel.mErrorType = strErrorType
                mappedPlaidErrorModel.mErrorCode = strErrorCode
                return mappedPlaidErrorModel
            } catch (e: Exception) {
                // A model built before the failure is returned flagged to show the dialog
                customPlaidErrorModel?.mShouldShowDialog = true
                return customPlaidErrorModel
            }
        } else if (any is LinkEvent) {
            // Only events whose metadata carries a non-empty errorCode are looked up; others fall
            // through to the null return.
            if (any.metadata != null && !CommonUtilityHelper.isStringNullOrEmpty(any.metadata?.errorCode)) {

                // Matching ignores case and ignores the type, so the first table entry with that
                // code wins. For example, a code equal to CODE_INVALID_PRODUCT yields the
                // INVALID_INPUT entry and its manualEntryPopUpError1 message.
                var listOfPlaidErrorSpecificModels: List<PlaidErrorModel>? =
                    mListOfPlaidErrorModel?.filter { el ->
                        el.mErrorCode.equals(any.metadata?.errorCode, true)
                    }

                if (!listOfPlaidErrorSpecificModels.isNullOrEmpty()) {
                    // This is the instance stored in the table, not a copy. The logging fields set
                    // next stay on that entry and are seen by later lookups of the same code until
                    // they are overwritten.
                    customPlaidErrorModel = listOfPlaidErrorSpecificModels[0]
                    // Unlike the LinkExit path, a null metadata errorMessage is stored as null
                    // rather than as an empty string.
                    customPlaidErrorModel.new_relic_error_message =
                        any.metadata?.errorMessage
                    customPlaidErrorModel.new_relic_component_stack_trace =
                        any.metadata?.errorMessage
                    customPlaidErrorModel.new_relic_device_info = getDeviceInfo()
                    customPlaidErrorModel.new_relic_stack_trace =
                        any.metadata?.errorMessage
                    return customPlaidErrorModel
                }
            }
        }
        // Reached for events without a code or without a table match, and for any input that is
        // neither LinkExit nor LinkEvent.
        return null
    }

    /**
     * The argument may be an error type or one of two institution codes. It is checked against
     * each constant with == in order, and the first match wins. INVALID_REQUEST and INVALID_INPUT
     * share manualEntryPopUpError1, while ITEM_ERROR and CODE_INSTITUTION_NO_LONGER_SUPPORTED
     * share manualEntryPopUpError3. A matched case yields null when mContext is null; an unmatched
     * argument yields an empty string.
     */
    fun getDisplayErrorMessage(typeInvalidRequest: String?): String? {
        return if (typeInvalidRequest == PlaidErrorConstants.TYPE_INVALID_REQUEST) {
            mContext?.getString(R.string.manualEntryPopUpError1)
        } else if (typeInvalidRequest == PlaidErrorConstants.TYPE_INVALID_INPUT) {
            mContext?.getString(R.string.manualEntryPopUpError1)
        } else if (typeInvalidRequest == PlaidErrorConstants.TYPE_API_ERROR) {
            mContext?.getString(R.string.manualEntryPopUpError2)
        } else if (typeInvalidRequest == PlaidErrorConstants.TYPE_ITEM_ERROR) {
            mContext?.getString(R.string.manualEntryPopUpError3)
        } else if (typeInvalidRequest == PlaidErrorConstants.CODE_INSTITUTION_NOT_RESPONDING) {
            mContext?.getString(R.string.manualEntryPopUpError4)
        } else if (typeInvalidRequest == PlaidErrorConstants.CODE_INSTITUTION_NO_LONGER_SUPPORTED) {
            mContext?.getString(R.string.manualEntryPopUpError3)
        } else if (typeInvalidRequest == PlaidErrorConstants.DEFAULT_ERROR_TYPE) {
            mContext?.getString(R.string.instructionToEnterBankInformation)
        } else {
            ""
        }
    }

    /**
     * Keeps device lookup from throwing to callers: null without a Context, and an empty string if
     * CommonUtilityHelper.getDeviceInfo throws.
     */
    private fun getDeviceInfo(): String? {
        return try {
            if (mContext != null) {
                CommonUtilityHelper.getDeviceInfo(mContext as Context)
            } else {
                null
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns true only when both arguments are non-empty and the pair matches one of the listed
     * type/code combinations. For example, TYPE_AUTH_ERROR with VERIFICATION_EXPIRED gives true,
     * while that code under any other type gives false unless it equals one of that branch's
     * constants. All comparisons here are exact and case-sensitive.
     */
    fun showAccountCannotBeVerifiedError(strErrorType: String?, strErrorCode: String): Boolean {
        // Stays false when either argument is null or empty, because the when is then skipped
        // entirely.
        var isToBeShown: Boolean = false

        if (!CommonUtilityHelper.isStringNullOrEmpty(strErrorType) && !CommonUtilityHelper.isStringNullOrEmpty(strErrorCode)) {
            // Only these three types can produce true; every other type, including
            // TYPE_INVALID_INPUT and TYPE_API_ERROR, lands in else.
            isToBeShown = when (strErrorType) {
                PlaidErrorConstants.TYPE_ITEM_ERROR -> {
                    strErrorCode == PlaidErrorConstants.INSUFFICIENT_CREDENTIALS ||
                            strErrorCode == PlaidErrorConstants.INVALID_CREDENTIALS ||
                            strErrorCode == PlaidErrorConstants.INVALID_MFA ||
                            strErrorCode == PlaidErrorConstants.INVALID_SEND_METHOD ||
                            strErrorCode == PlaidErrorConstants.INVALID_UPDATED_USERNAME ||
                            strErrorCode == PlaidErrorConstants.ITEM_LOCKED ||
                            strErrorCode == PlaidErrorConstants.ITEM_NOT_SUPPORTED ||
                            strErrorCode == PlaidErrorConstants.TOO_MANY_VERIFICATION_ATTEMPTS ||
                            strErrorCode == PlaidErrorConstants.USER_SETUP_REQUIRED ||
                            strErrorCode == PlaidErrorConstants.MFA_NOT_SUPPORTED ||
                            strErrorCode == PlaidErrorConstants.NO_ACCOUNTS ||
                            strErrorCode == PlaidErrorConstants.NO_AUTH_ACCOUNTS ||
                            strErrorCode == PlaidErrorConstants.PRODUCTS_NOT_SUPPORTED
                }
                PlaidErrorConstants.TYPE_AUTH_ERROR -> {
                    strErrorCode == PlaidErrorConstants.VERIFICATION_EXPIRED
                }
                PlaidErrorConstants.TYPE_INSTITUTION_ERROR -> {
                    strErrorCode == PlaidErrorConstants.INSTITUTION_NO_LONGER_SUPPORTED
                }
                else -> {
                    false
                }
            }
        }
        return isToBeShown
    }

    /**
     * Reads the code from a JSON object string, preferring the lowercase key when both spellings
     * are present; {"ERROR_CODE":"X"} yields "X". An invalid string, malformed JSON, a missing key
     * or any other exception gives an empty string instead of a throw.
     */
    fun getErrorCodeFromJson(errorJson: String?): String {
        try {
            if (isValidString(errorJson)) {
                val jsonResponseObj: JSONObject = JSONObject(errorJson)
                if (jsonResponseObj.has("error_code") || jsonResponseObj.has("ERROR_CODE")) {
                    val strKey = if (jsonResponseObj.has("error_code")) "error_code" else "ERROR_CODE"
                    // Logs the extracted value before returning it.
                    printLoge(this, "Hardcoded json -> " + jsonResponseObj.getString(strKey))
                    return jsonResponseObj.getString(strKey)!!
                }
            }
        } catch (exception: Exception) {
            //do nothing
        }
        return ""
    }

    /**
     * Mirrors getErrorCodeFromJson for the type keys: the lowercase key is preferred, and any
     * failure gives an empty string.
     */
    fun getErrorTypeFromJson(errorJson: String?): String {
        try {
            if (isValidString(errorJson)) {
                val jsonResponseObj: JSONObject = JSONObject(errorJson)
                if (jsonResponseObj.has("error_type") || jsonResponseObj.has("ERROR_TYPE")) {
                    val strKey = if (jsonResponseObj.has("error_type")) "error_type" else "ERROR_TYPE"
                    // Logs the extracted type before returning it.
                    printLoge(this, "ErrorType -> " + jsonResponseObj.getString(strKey))
                    return jsonResponseObj.getString(strKey)!!
                }
            }
        } catch (exception: Exception) {
            //do nothing
        }
        return ""
    }
}
