package com.zaldevex.residentportal.utilities.plaidhelper

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkLogLevel
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.linkTokenConfiguration
import com.pelleza.link.result.LinkError
import com.pelleza.link.result.LinkErrorCode
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResultHandler
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants.AppEnvironment
import com.zaldevex.residentportal.constants.PlaidConstants
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.plaid.model.NewRelicEventAndErrorRequestModel
import com.zaldevex.residentportal.repositories.newrelic.RecordPlaidEventAndErrorRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import org.json.JSONObject

class PlaidHelper private constructor() {

    companion object {
        const val CLASS_TAG = "PlaidHelper"

        const val LINK_CUSTOMIZATION_NAME = "rp40"
        const val BASE_WEB_HOOK_URL = "https://gateway.example/?module=payments&action=plaidhook&"

        //Error codes or types
        const val API_CODE_ITEM_NO_ERROR = "item-no-error"
        const val API_CODE_INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR"
        const val API_CODE_PLANNED_MAINTENANCE = "PLANNED_MAINTENANCE"
    }

    /**
     * Used to get instance initialized for plaid instance.
     */
    private var mFragmentInstance: Fragment? = null
    private var mStrTag: String? = null

    private var mCallback: LinkCallback? = null
    private var mCid: String? = null
    private var mCustomerId: String? = null
    private var mPublicKey: String? = null
    private var mPlaidEnvironment: PlaidEnvironment? = null


    private var mUserEmailAddress: String? = null
    private var mUserLegalName: String? = null
    private var mUserPhoneNumber: String? = null

    /**
     * Called with the result of each LinkEvent as the user flows through Link. This can be used to
     * do things like record analytics.
     */
    init {
        // The listener is registered on the Plaid object, not on this helper, so it fires for Link
        // sessions opened from anywhere. Events arriving while the fragment has no activity are
        // dropped: they reach neither the callback nor New Relic.
        Plaid.setLinkEventListener { event ->
            printLogd(this, event.toString(), CLASS_TAG)

            mFragmentInstance?.activity?.runOnUiThread {
                mCallback?.onLinkEvent(event)

                //Log the event in new relic
                logPlaidEventAndErrorInNewRelic(event, mFragmentInstance?.context)
            }
        }
    }


    /**
     * Setup to initialize plaid SDK on the device.
     *
     * @param linkToken passed linkToken for token flow.
     */
    fun launchWithAuth(linkToken: String? = null, strTag: String = ""): Boolean {
        if (mFragmentInstance?.activity == null) {
            return false
        }

        setTag(strTag)
        // The environment and key are re-read on every launch, so changes in
        // ProductPermissionSetting apply to the next Link session. Failures here are logged and do
        // not stop the launch.
        setPublicKeyAndPlaidEnvironment()

        try {
            // Returns false when there is no application, and also when creating or opening Link
            // throws. Otherwise the result of open() is returned unchanged.
            val isPlaidSDKInitialized = mFragmentInstance?.activity?.application?.let {
                Plaid.create(it, createLinkConfiguration(linkToken)).open(mFragmentInstance!!)
            } ?: kotlin.run {
                return false
            }

            return isPlaidSDKInitialized

        } catch (e: Exception) {
            printLoge(this, "Exception occurred --> " + e.message)
        }
        return false
    }

    /**
     * Create a LinkTokenConfiguration to be used on opening Link.
     * @param linkToken optional link token.
     */
    private fun createLinkConfiguration(linkToken: String? = null): LinkTokenConfiguration {
        return linkTokenConfiguration {
            // Only SDK errors are logged. A null linkToken is passed through as it is.
            logLevel = LinkLogLevel.ERROR
            token = linkToken
        }
    }

    /**
     * Used to process plaid callback response.
     *
     * @param requestCode passed by the plaid's onActivityResult.
     * @param resultCode passed by the plaid's onActivityResult.
     * @param data passed by the plaid's onActivityResult.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return mLinkResultHandler.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called when Link completes and returns a result.
     */
    private val mLinkResultHandler = LinkResultHandler(
        ::handlePlaidSuccessCallback,
        ::handlePlaidExitCallback
    )

    /**
     * Called when Link exits, with or without an error.
     */
    internal fun handlePlaidExitCallback(linkExit: LinkExit?) {
        printLoge(this, linkExit.toString(), CLASS_TAG)

        if (mFragmentInstance?.activity == null) {
            return
        }

        //Now check for the errors
        if (linkExit?.error != null) {

            //Get the error message
            val errorMsg = handlePlaidErrorCodesAndReturn(linkExit = linkExit)

            mFragmentInstance?.activity?.runOnUiThread {
                // errorMsg and mStrTag are nullable, and Kotlin's toString() on null gives the
                // text "null". A null message or an unset tag reaches the callback as "null", not
                // as an empty string.
                mCallback?.onLinkExit(linkExit, errorMsg.toString(), mStrTag.toString())

                //Log the error in new relic
                logPlaidEventAndErrorInNewRelic(linkExit, mFragmentInstance?.context)
            }

        } else {
            mFragmentInstance?.activity?.runOnUiThread {
                mCallback?.onLinkCancelled(linkExit)
            }
        }
    }

    /**
     * Returns the error message to show to the user for the plaid error code.
     */
    private fun handlePlaidErrorCodesAndReturn(linkExit: LinkExit?): String? {
        val error: LinkError? = linkExit?.error
        val errorType: LinkErrorCode? = error?.errorCode

        // Server errors and planned maintenance show the app's own relink message instead of
        // Plaid's text. ITEM_NO_ERROR shows nothing, and every other code passes Plaid's own
        // message through.
        return if (errorType == LinkErrorCode.ApiError.INTERNAL_SERVER_ERROR ||
            errorType == LinkErrorCode.ApiError.PLANNED_MAINTENANCE
        ) {
            mFragmentInstance?.getString(R.string.lblRelinkErrorDefault)
        } else if (errorType == LinkErrorCode.ItemError.ITEM_NO_ERROR) {
            ""
        } else {
            error?.errorMessage
        }
    }

    /**
     * Called when Link succeeds.
     */
    internal fun handlePlaidSuccessCallback(linkSuccess: LinkSuccess?) {
        printLogd(this, linkSuccess.toString(), CLASS_TAG)

        if (mFragmentInstance?.activity == null) {
            return
        }

        if (linkSuccess == null) {
            return
        }

        mFragmentInstance?.activity?.runOnUiThread {
            mCallback?.onLinkSuccess(linkSuccess, mStrTag)
        }
    }

    /**
     * Sets the plaid environment and public key values.
     */
    private fun setPublicKeyAndPlaidEnvironment() {
        try {
            //Get the plaid environment
            mPlaidEnvironment = getPlaidEnvironment(
                ProductPermissionSetting.getInstance().environmentName,
                getAppEnvironment()
            )

            //Get the plaid public key
            mPublicKey = getPublicKey(ProductPermissionSetting.getInstance().publicKey)

            printLogd(this, "Plaid environment ->$mPlaidEnvironment")
            printLogd(this, "Public key  ->$mPublicKey")
        } catch (e: Exception) {
            printLoge(this, "Exception occurred --> " + e.message)
        }
    }


    /**
     * Gets the app environment.
     */
    private fun getAppEnvironment(): AppEnvironment {
        // This always returns LIVE, so getPlaidEnvironment always takes the LIVE branch and the
        // environment comes only from ProductPermissionSetting.
        return AppEnvironment.LIVE
    }

    /**
     * Sets the str tag passed as parameter.
     */
    private fun setTag(strTag: String?) {
        // A null or empty tag leaves the previous value in place, so a tag from an earlier launch
        // stays attached to later results.
        if (CommonUtilityHelper.isStringNullOrEmpty(strTag)) {
            return
        }
        mStrTag = strTag
    }

    fun getPlaidEnvironment(
        plaidEnvironmentNameInProductPermission: String?,
        currentEnvironment: AppEnvironment?
    ): PlaidEnvironment? {

        return when (currentEnvironment) {

            AppEnvironment.DEV,
            AppEnvironment.QA,
            AppEnvironment.STAGE,
            AppEnvironment.LOCAL,
            AppEnvironment.TRUNK -> {
                //All non-live builds use the SANDBOX
                PlaidEnvironment.SANDBOX
            }

            AppEnvironment.LIVE -> {
                //Check for the plaid environment
                if (CommonUtilityHelper.isStringNullOrEmpty(plaidEnvironmentNameInProductPermission)) {
                    null
                } else {

                    // Matching ignores case and surrounding spaces, so " Sandbox " maps to
                    // SANDBOX. An empty or unrecognised name gives null.
                    when (plaidEnvironmentNameInProductPermission?.trim()?.lowercase()) {
                        PlaidConstants.ENVIRONMENT_SANDBOX.lowercase() -> PlaidEnvironment.SANDBOX
                        PlaidConstants.ENVIRONMENT_PRODUCTION.lowercase() -> PlaidEnvironment.PRODUCTION
                        PlaidConstants.ENVIRONMENT_DEV.lowercase() -> PlaidEnvironment.DEVELOPMENT
                        else -> {
                            null
                        }
                    }
                }
            }

            else -> {
                null
            }
        }
    }

    fun getPublicKey(publicKey: String?): String {
        // The argument only decides between "" and a key. A non-empty key is read again from
        // ProductPermissionSetting rather than taken from the argument.
        return if (CommonUtilityHelper.isStringNullOrEmpty(publicKey)) {
            ""
        } else {
            ProductPermissionSetting.getInstance().publicKey.orEmpty()
        }
    }


    /**
     * Builder used for initializing PlaidHelper with required data and callbacks.
     */
    class Builder {
        /**
         * Used to get instance initialized for plaid instance.
         */
        private var mFragmentInstance: Fragment? = null

        private var mCallback: LinkCallback? = null
        private var mPublicKey: String? = null

        private var mCid: String? = null
        private var mCustomerId: String? = null
        private var mUserEmailAddress: String? = null
        private var mUserLegalName: String? = null
        private var mUserPhoneNumber: String? = null

        fun with(fragment: Fragment?): Builder {
            mFragmentInstance = fragment
            return this
        }

        fun setLinkCallback(callback: LinkCallback?): Builder {
            mCallback = callback
            return this
        }

        fun setPublicKey(publicKey: String?): Builder {
            mPublicKey = publicKey
            return this
        }

        fun setCidAndCustomerId(cid: String?, customerId: String?): Builder {
            // Null becomes "", which is still blank, so build() reports it.
            mCid = cid ?: ""
            mCustomerId = customerId ?: ""

            return this
        }

        fun setProfileDetails(
            userEmailAddress: String?, userLegalName: String?, userPhoneNumber: String?
        ): Builder {
            // Nulls are stored as "" so later code never sees null, but build() still reports them
            // as blank.
            mUserEmailAddress = userEmailAddress ?: ""
            mUserLegalName = userLegalName ?: ""
            mUserPhoneNumber = userPhoneNumber ?: ""

            return this
        }

        /**
         * Every check below only logs. A helper is always returned, even without a fragment, in
         * which case launchWithAuth returns false.
         */
        fun build(): PlaidHelper {

            /**
             * Nothing but just a check for all the provided data.
             */
            // Fragment instance is required for Link
            if (mFragmentInstance == null) {
                printLoge(this, "Fragment instance is required to use Plaid.", CLASS_TAG)
            }

            // Public key is required for link
            if (mPublicKey.isNullOrBlank()) {
                printLoge(this, "PublicKey is not provided.", CLASS_TAG)
            }

            if (mCallback == null) {
                printLoge(this, "Link callbacks are not being observed.", CLASS_TAG)
            }

            if (mCid.isNullOrBlank() || mCustomerId.isNullOrBlank()) {
                printLoge(this, "CID and/or CustomerID is not provided.", CLASS_TAG)
            }

            if (mUserEmailAddress.isNullOrBlank()) {
                printLoge(this, "User e-mail ID is not provided.", CLASS_TAG)
            }

            if (mUserLegalName.isNullOrBlank()) {
                printLoge(this, "User name is not provided.", CLASS_TAG)
            }

            if (mUserPhoneNumber.isNullOrBlank()) {
                printLoge(this, "User phone is not provided.", CLASS_TAG)
            }
            /**
             * Sets the values to the PlaidHelper object and returns it for further usage.
             */
            return PlaidHelper().also {
                it.mFragmentInstance = mFragmentInstance

                it.mPublicKey = mPublicKey
                it.mCid = mCid
                it.mCustomerId = mCustomerId
                it.mUserEmailAddress = mUserEmailAddress
                it.mUserLegalName = mUserLegalName
                it.mUserPhoneNumber = mUserPhoneNumber

                it.mCallback = mCallback
            }
        }
    }

    /**
     * strTag defaults to "", so callers that pass no tag, such as onLinkCancelled, deliver an
     * empty tag.
     */
    interface LinkCallback {
        /**
         * Called when onLinkSuccess occurs.
         */
        fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String? = "")

        /**
         * Called when Link exits with an error.
         */
        fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String? = "")

        /**
         * Called when user cancelled the plaid relink flow.
         */
        fun onLinkCancelled(cancelledReason: Any?, strTag: String? = "")

        /**
         * Called when plaid onEvent occurs.
         */
        fun onLinkEvent(it: LinkEvent, strTag: String? = "")
    }


    /**
     * This method sends the request to the server to record the event and error logs to the new relic.
     *
     * @param linkExitOrEventObject pass the instance of the link event or the link exit object.
     */
    private fun logPlaidEventAndErrorInNewRelic(linkExitOrEventObject: Any?, context: Context? = null) {
        // Logging needs a context for the repository and the device info, so nothing is sent
        // without one.
        if (context == null) {
            return  //if context is null
        }

        if (linkExitOrEventObject == null) {
            return //if the data is invalid or empty do early return
        }

        //Save the values
        val requestModel = NewRelicEventAndErrorRequestModel()

        //Add the values for the new relic
        requestModel.device_info = getDeviceInfo(context) ?: ""

        //Fill the request based on the type of the object
        when (linkExitOrEventObject) {
            is LinkExit -> {
                printLoge(this, "Inside link exit --------> $linkExitOrEventObject")

                //Get the error type and code from error json
                val errorType = getErrorTypeFromJson(linkExitOrEventObject?.error?.errorJson)
                val errorCode = getErrorCodeFromJson(linkExitOrEventObject?.error?.errorJson)

                //Now fill the details of the link exit for new relic log request
                requestModel.event = ""
                requestModel.error_code = errorCode ?: ""
                requestModel.error_message = (linkExitOrEventObject?.error?.errorMessage ?: "")
                requestModel.error_type = errorType ?: ""
                requestModel.exit_status = (linkExitOrEventObject?.metadata?.status?.jsonValue ?: "")
                requestModel.institution_search_query = ""
                requestModel.link_session_id = (linkExitOrEventObject?.metadata?.linkSessionId?.toString() ?: "")
                requestModel.mfa_type = ""
                requestModel.view_name = ""
                requestModel.request_id = linkExitOrEventObject?.metadata?.requestId ?: ""
                requestModel.timestamp = ""
                requestModel.url = ""
            }

            is LinkEvent -> {
                printLoge(this, "Inside link event --------> $linkExitOrEventObject")

                // Every metadata field is sent, with "" standing in for any that are missing.
                requestModel.event = (linkExitOrEventObject?.eventName?.json ?: "")
                requestModel.error_code = (linkExitOrEventObject?.metadata?.errorCode ?: "")
                requestModel.error_message = (linkExitOrEventObject?.metadata?.errorMessage ?: "")
                requestModel.error_type = (linkExitOrEventObject?.metadata?.errorType ?: "")
                requestModel.exit_status = (linkExitOrEventObject?.metadata?.exitStatus ?: "")
                requestModel.institution_search_query = (linkExitOrEventObject?.metadata?.institutionSearchQuery ?: "")
                requestModel.link_session_id = (linkExitOrEventObject?.metadata?.linkSessionId?.toString() ?: "")
                requestModel.mfa_type = (linkExitOrEventObject?.metadata?.mfaType ?: "")
                requestModel.view_name = (linkExitOrEventObject?.metadata?.viewName?.jsonValue ?: "")
                requestModel.request_id = linkExitOrEventObject?.metadata?.requestId ?: ""
                requestModel.timestamp = linkExitOrEventObject?.metadata?.timestamp ?: ""
                requestModel.url = ""
            }
            else -> {
                // The data is invalid
            }
        }


        //Call the api to log the events to the new relic
        val requestLiveData: MutableLiveData<Any?> = MutableLiveData()
        val repository = RecordPlaidEventAndErrorRepository(
            cContext = context,
            cCustomParamObject = requestModel,
            cAction = "post",
            mutableResponse = requestLiveData
        )
        repository.requestApi()
    }

    /**
     * This method is used to get the device information
     * @return this will return the device info
     */
    private fun getDeviceInfo(context: Context? = null): String? {
        // An exception from the device-info lookup gives "" rather than null.
        return try {
            if (context != null) {
                CommonUtilityHelper.getDeviceInfo(context)
            } else {
                null
            }
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * This method is used to get the error code from the error json.
     * @return this will return the error code
     */
    private fun getErrorCodeFromJson(errorJson: String?): String {
        // Malformed JSON, a missing key or any other exception gives "", never null.
        return try {
            if (errorJson.isValidString()) {
                val jsonObject = JSONObject(errorJson!!)
                if (jsonObject.has("error_code") || jsonObject.has("ERROR_CODE")) {
                    printLoge(this, "Hardcoded json -> ${jsonObject.getString("error_code")}")
                    return jsonObject.getString("error_code")
                } else {
                    return ""
                }
            } else {
                return ""
            }
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * This method is used to get the error type from the error json.
     * @return this will return the error type
     */
    private fun getErrorTypeFromJson(errorJson: String?): String {
        // Same contract as getErrorCodeFromJson: any failure returns "".
        return try {
            if (errorJson.isValidString()) {
                val jsonObject = JSONObject(errorJson!!)
                if (jsonObject.has("error_type") || jsonObject.has("ERROR_TYPE")) {
                    printLoge(this, "ErrorType -> ${jsonObject.getString("error_type")}")
                    return jsonObject.getString("error_type")
                } else {
                    return ""
                }
            } else {
                return ""
            }
        } catch (exception: Exception) {
            ""
        }
    }
}
