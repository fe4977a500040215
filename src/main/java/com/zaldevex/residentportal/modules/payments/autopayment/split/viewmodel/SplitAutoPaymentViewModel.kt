/*
 * Backs the split autopay screens. It starts the available-payment-types, save-schedule and
 * approve-split requests through repositories, builds display strings for fees, roommate names,
 * shares, month labels and the disclaimer, and carries 3DS step state from one call to the next.
 * Each request method puts a fresh MutableLiveData in the inherited mutableResponse, hands it to a
 * repository and returns it, so the caller observes only that call's result. For 3DS, the caller
 * first sets arServiceDataResponseModelForSave or ...ForApprove. It then calls
 * addDeviceFingerprintingDataInToSplitAutoPaymentRequest, which stores the request, and later
 * addChallengeDataInToSaveScheduledPaymentsRequest, which returns that stored request.
 * cleanupThreeDS nulls all of this state, so it has to run after the last resend.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getStringOrDefaultValue
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSChallengeHelper
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSInitializationParameters
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.DeviceRenderOptions
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.Params
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.SDKEphemPubKey
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.Output
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Approve.SplitApproveAutoPaymentArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Save.SplitSaveAutoPaymentArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.RoommatePayment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.Split
import com.zaldevex.residentportal.modules.payments.model.RoommateModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.ScheduledPaymentsApproveSplitRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.brirara.android.UsdkThreeDS2ServiceImpl

import java.text.SimpleDateFormat

import org.garmeza.threeds.core.AuthenticationRequestParameters
import org.json.JSONObject

/**
 * The 3DS objects and pending requests are plain mutable fields, so they persist across screen
 * calls until cleanupThreeDS clears them.
 */
class SplitAutoPaymentViewModel(mApp: Application) : BaseAndroidViewModel(mApp) {
    var mApp: Application = mApp

    /**
     * These three 3DS handles are assigned by callers; this class only releases them and nulls
     * them in cleanupThreeDS.
     */
    var threeDS2Service: UsdkThreeDS2ServiceImpl? = null
    var threeDSChallengeHelper: ThreeDSChallengeHelper? = null
    var sdkInitializationParametersFromAPI: ThreeDSInitializationParameters? = null
    /**
     * These hold the pending server response for each flow; the fingerprinting method writes its
     * params into their arServiceData.step and copies that arServiceData into the outgoing
     * request.
     */
    var arServiceDataResponseModelForSave: SplitSaveAutoPaymentArServiceDataResponseModel? = null
    var arServiceDataResponseModelForApprove: SplitApproveAutoPaymentArServiceDataResponseModel? = null
    var forSplitAutoPaymentSaveRequest: Boolean = true
    /**
     * Written only by the fingerprinting method and read back by the challenge method, so the
     * challenge step needs the fingerprinting step to have run first for the same flow.
     */
    private var approveSplitAutoPaymentsRequestStorage: ApproveSplitRequestModel? = null
    private var saveSplitAutoPaymentsRequestStorage: SaveSchedulePaymentRequestModel? = null

    /**
     * Reassigning mutableResponse means a LiveData returned by an earlier call is no longer the
     * one the view model holds; the trailing true is passed to the repository unchanged.
     */
    fun callGetAvailablePaymentTypesApi(amountToPassForGetAvailablePaymentTypes: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetAvailablePaymentTypesRepository(
            getApplication(),
            amountToPassForGetAvailablePaymentTypes,
            "post",
            mutableResponse,
            true
        ).requestApi()

        return mutableResponse
    }

    fun callSaveSplitAutoPaymentApi(requestModel: Any?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // A null requestModel starts no repository, so the returned LiveData is fresh and gets
        // nothing from this call.
        requestModel?.let {
            SaveScheduledPaymentsRepository(
                getApplication(),
                it,
                "post",
                mutableResponse
            ).requestSaveSplitAutoPaymentApi()
        }

        return mutableResponse
    }

    /**
     * Scans available in order and returns the fee of the first type whose id equals the method's
     * paymentTypeId, as text; with no match it returns "". A null paymentTypeId (or a null model)
     * only matches an id that is itself null. available must be non-null, or !! throws.
     */
    fun getConvenienceFee(
        paymentMethodResponseModel: PaymentMethodResponseModel?,
        availablePaymentTypesModel: AvailablePaymentTypesModel
    ): String {
        val unavailablePaymentTypes = availablePaymentTypesModel.unavailable
        for (availablePaymentType in availablePaymentTypesModel.available!!) {
            if (availablePaymentType.id == paymentMethodResponseModel?.paymentTypeId) {
                return availablePaymentType.fee.toString()
            }
        }

        return ""
    }

    /**
     * Same scan keyed by a plain id; the default "" only matches an available type whose id is
     * empty.
     */
    fun getConvenienceFee(
        paymentTypeId: String = "",
        availablePaymentTypesModel: AvailablePaymentTypesModel
    ): String {
        val unavailablePaymentTypes = availablePaymentTypesModel.unavailable
        for (availablePaymentType in availablePaymentTypesModel.available!!) {
            if (availablePaymentType.id == paymentTypeId) {
                return availablePaymentType.fee.toString()
            }
        }

        return ""
    }

    /**
     * Thin pass-through so screens reach the shared fee lookup through the view model.
     */
    fun getConvenienceFeeAgainstPaymentTypeId(
        strPaymentType: String,
        availablePaymentTypesModel: AvailablePaymentTypesModel
    ): String {
        return CommonUtilityHelper.getConvenienceFeeAgainstPaymentTypeId(
            strPaymentType,
            availablePaymentTypesModel
        )
    }

    fun getDayFromDateTime(startDate: String, format: String): String {
        return DateTimeUtil.getDayFromDateTime(startDate, format)
    }

    /**
     * Treats the first roommatePayments entry as the primary user's share. The result is true only
     * when that entry's rate is zero or below, e.g. rate 0 gives true and 50 gives false. A null
     * split, a null list or an empty list give false, and a null rate on the first entry throws
     * through !!.
     */
    fun isPrimaryUsersShareIsZero(recordSplit: Split?): Boolean {
        var isPrimaryUsersShareIsZero = false

        recordSplit?.roommatePayments?.let {
            if (it.isNotEmpty()) {
                if (it[0].paymentAmountRate!! <= 0) {
                    isPrimaryUsersShareIsZero = true
                }
            }
        }

        return isPrimaryUsersShareIsZero
    }

    /**
     * Only the two payment model types are inspected; any other object, null included, is reported
     * as not empty. TextUtils.isEmpty counts null and "" alike.
     */
    fun isPaymentTypeIdEmpty(mPaymentMethodObject: Any?): Boolean {
        var isPaymentTypeIdEmpty = false
        if (mPaymentMethodObject is PaymentMethodResponseModel) {
            if (TextUtils.isEmpty(mPaymentMethodObject.paymentTypeId)) {
                isPaymentTypeIdEmpty = true
            }
        } else if (mPaymentMethodObject is NewPaymentMethodRequestAndResponseModel) {
            if (TextUtils.isEmpty(mPaymentMethodObject.paymentTypeId)) {
                isPaymentTypeIdEmpty = true
            }
        }

        return isPaymentTypeIdEmpty
    }

    /**
     * Objects of neither model type yield ""; if paymentTypeId is null, Kotlin's toString on it
     * yields the text "null".
     */
    fun getPaymentTypeId(mPaymentMethodObject: Any?): String {
        var strPaymentTypeId = ""
        if (mPaymentMethodObject is PaymentMethodResponseModel) {
            strPaymentTypeId = mPaymentMethodObject.paymentTypeId.toString()
        } else if (mPaymentMethodObject is NewPaymentMethodRequestAndResponseModel) {
            strPaymentTypeId = mPaymentMethodObject.paymentTypeId.toString()
        }

        return strPaymentTypeId
    }

    fun getIsInternational(): Boolean {
        return CommonUtilityHelper.getIsInternational()
    }

    /**
     * Any exception from resource formatting or the country lookup makes the whole disclaimer "".
     */
    fun getDisclaimerText(strPercentage: String?): String {
        return try {
            var strDisclaimerText =
                mApp.getString(R.string.splitAutoPaymentDisclaimerText, strPercentage)

            // A missing LiveDataHolder instance or property model passes null through to the
            // country lookup.
            val countryCode = CommonUtilityHelper.getCountryCodeFromPropertyAddress(
                LiveDataHolder.getInstance()?.mPropertyAssociationResponseModel?.userProperties
            )

            if (isValidString(countryCode)) {
                if (CommonUtilityHelper.returnTrueIfCountryCodeIsCanada(countryCode)) {
                    // For a Canadian property the lowercase Convenience_Fee text is swapped for
                    // lowercase Service_Fee; ignoreCase is false, so only exact lowercase
                    // occurrences in the formatted disclaimer change.
                    strDisclaimerText = strDisclaimerText.replace(
                        mApp.getString(R.string.Convenience_Fee).lowercase(),
                        mApp.getString(R.string.Service_Fee).lowercase(), false
                    )
                }
            }

            strDisclaimerText
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Takes the first roommate whose customerId matches ignoring case and joins first and last
     * name with a space. An invalid id, a null or empty list, or no match all give "".
     */
    fun getRoomMateName(customerId: String?, listOfRoommate: ArrayList<RoommateModel>?): String {
        if (isValidString(customerId) && listOfRoommate.isNullOrEmpty().not()) {
            val recordRoommateModel = listOfRoommate?.find { it.customerId.equals(customerId, true) }

            recordRoommateModel?.let {
                return "${it.nameFirst} ${it.nameLast}"
            }

            return ""
        } else {
            return ""
        }
    }

    /**
     * Formats plainAmount for the currency. A rate above zero wraps it as "rate% (~amount)", so
     * rate 40 with formatted amount A gives "40% (~A)"; a null or zero rate leaves the plain
     * amount. A null roommate or any formatting exception gives "".
     */
    fun getPaymentAmountShare(roommate: RoommatePayment?): String {
        if (roommate == null) {
            return ""
        }
        return try {
            var paymentAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(
                roommate.plainAmount
            )

            if (roommate.paymentAmountRate != null && roommate.paymentAmountRate != null && roommate.paymentAmountRate!! > 0) {
                paymentAmount =
                    "${roommate.paymentAmountRate}% (~${paymentAmount})"
            }

            paymentAmount
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The id string is parsed to Int; a non-numeric id throws inside the try and yields null, as
     * does an invalid string.
     */
    fun getPaymentMethodImage(
        mPaymentTypeIdForSummaryScreen: String?,
        cardTypeId: Int? = null
    ): Int? {
        return try {
            if (isValidString(mPaymentTypeIdForSummaryScreen)) {
                CommonUtilityHelper.getCardImageByPaymentMethodId(
                    mPaymentTypeIdForSummaryScreen?.toInt(),
                    cardTypeId
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The two "until" labels match after trimming the resources and ignoring case, and they are
     * returned unchanged. Any other text must parse as full month name plus year and is reshaped
     * to short month, comma, year; SimpleDateFormat uses the default locale here. Text that does
     * not parse, such as a month with no year, lands in the catch and returns "".
     */
    fun getFormattedMonthAndYear(strMonth: String?): String? {
        return try {
            if (isValidString(strMonth)) {
                var strFormattedMonthAndYearString = strMonth

                if (strFormattedMonthAndYearString.equals(
                        getString(R.string.untilICancel).trim(),
                        true
                    ) ||
                    strFormattedMonthAndYearString.equals(
                        getString(R.string.UntilICancelOrMoveOut).trim(),
                        true
                    )
                ) {
                    strFormattedMonthAndYearString = strMonth ?: ""
                } else {
                    val dateFormat = SimpleDateFormat("MMMM yyyy")
                    val dateObj = dateFormat.parse(strFormattedMonthAndYearString)
                    val dateFormat2 = SimpleDateFormat("MMM, yyyy")
                    strFormattedMonthAndYearString = dateFormat2.format(dateObj)
                }

                return strFormattedMonthAndYearString
            } else {
                return ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The percent prefix is added only for variable amounts with a rate that parses above zero. A
     * non-numeric rate throws NumberFormatException and the whole result, amount included, becomes
     * "".
     */
    fun getPaymentAmountShare(
        isVariableAmount: Boolean,
        paymentAmountRate: String?,
        paymentAmount: String?
    ): String {
        return try {
            var formattedPaymentAmount =
                CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(paymentAmount)

            if (isVariableAmount && isValidString(paymentAmountRate)) {
                if ((paymentAmountRate?.toDouble() ?: 0.0) > 0) {
                    formattedPaymentAmount = "${paymentAmountRate}% (~${formattedPaymentAmount})"
                }
            }
            formattedPaymentAmount
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same fresh-LiveData pattern as the other requests, for approving a split.
     */
    fun requestApproveSplitAPICall(modelRequestUser: ApproveSplitRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        ScheduledPaymentsApproveSplitRepository(
            getApplication(),
            modelRequestUser,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Attaches the 3DS device fingerprinting data to the pending AR service data
     * and puts it into the save or approve split request.
     */
    fun addDeviceFingerprintingDataInToSplitAutoPaymentRequest(
        fingerPrintingData: AuthenticationRequestParameters?,
        splitAutoPaymentsRequest: Any?
    ): Any? {

        // With no fingerprint data nothing is stored or changed, so a later challenge call falls
        // back to whatever was stored before, possibly null.
        fingerPrintingData ?: return splitAutoPaymentsRequest

        // The request's runtime type picks the flow; an object of neither type is not stored, and
        // the same object is returned.
        val isForSave = splitAutoPaymentsRequest is SaveSchedulePaymentRequestModel

        // Stored so addChallengeDataInToSaveScheduledPaymentsRequest can return this same request
        // after the challenge.
        if (isForSave) {
            saveSplitAutoPaymentsRequestStorage = splitAutoPaymentsRequest as SaveSchedulePaymentRequestModel
        } else if (splitAutoPaymentsRequest is ApproveSplitRequestModel) {
            approveSplitAutoPaymentsRequestStorage = splitAutoPaymentsRequest
        }

        // The transaction ids, app id and encrypted device data come from the SDK's authentication
        // parameters; the fixed codes are set as given.
        val params = Params().apply {
            deviceChannel = "01"
            sdkTransID = fingerPrintingData.getSDKTransactionID()
            sdkReferenceNumber = fingerPrintingData.getSDKReferenceNumber()
            sdkAppID = fingerPrintingData.getSDKAppID()
            sdkEncData = fingerPrintingData.getDeviceData()
            sdkMaxTimeout = "06"

            // The ephemeral key arrives as a JSON string; kty, crv, x and y are copied, and a
            // missing key becomes "".
            val sdkEphemPublicKey = fingerPrintingData.getSDKEphemeralPublicKey()
            try {
                // Malformed JSON is swallowed, which leaves sdkEphemPubKey unset while the rest of
                // params is still sent.
                val keyMappingJSON = JSONObject(sdkEphemPublicKey)
                this.sdkEphemPubKey = SDKEphemPubKey().apply {
                    kty = keyMappingJSON.getStringOrDefaultValue("kty", "")
                    crv = keyMappingJSON.getStringOrDefaultValue("crv", "")
                    x = keyMappingJSON.getStringOrDefaultValue("x", "")
                    y = keyMappingJSON.getStringOrDefaultValue("y", "")
                }
            } catch (e: Exception) {
            }

            this.deviceRenderOptions = DeviceRenderOptions().apply {
                sdkInterface = "01"
                sdkUiType = listOf("01", "02", "03")
            }
        }

        // The params go into the pending response's step only when that step exists; output is
        // replaced and status set to "success". Without a step the request still gets that
        // response's arServiceData, which may be null.
        if (isForSave &&
            arServiceDataResponseModelForSave?.split?.arServiceData?.step != null
        ) {
            arServiceDataResponseModelForSave?.split?.arServiceData?.step!!.output =
                Output().apply {
                    this.params = params
                }
            arServiceDataResponseModelForSave?.split?.arServiceData?.step!!.status = "success"
        } else if (splitAutoPaymentsRequest is ApproveSplitRequestModel &&
            arServiceDataResponseModelForApprove?.result?.arServiceData?.step != null
        ) {
            arServiceDataResponseModelForApprove?.result?.arServiceData?.step!!.output =
                Output().apply {
                    this.params = params
                }
            arServiceDataResponseModelForApprove?.result?.arServiceData?.step!!.status = "success"
        }


        // The outgoing request's ar_service_data is taken from the pending response held here, so
        // the caller must set that response before this call.
        return if (isForSave) {
            (splitAutoPaymentsRequest as SaveSchedulePaymentRequestModel).ar_service_data =
                arServiceDataResponseModelForSave?.split?.arServiceData
            // Logged at error level under the 3DS tag so the requestId can be traced across the
            // save call.
            LogInstrumentation.e(
                "ThreeDSChallengeHelper",
                "AR Service Data - RequestID (Split - Save) - ${splitAutoPaymentsRequest.ar_service_data?.requestId}"
            )
            splitAutoPaymentsRequest
        } else if (splitAutoPaymentsRequest is ApproveSplitRequestModel) {
            splitAutoPaymentsRequest.ar_service_data =
                arServiceDataResponseModelForApprove?.result?.arServiceData
            LogInstrumentation.e(
                "ThreeDSChallengeHelper",
                "AR Service Data - RequestID (Split - Approve) - ${splitAutoPaymentsRequest.ar_service_data?.requestId}"
            )
            splitAutoPaymentsRequest
        } else {
            splitAutoPaymentsRequest
        }
    }


    fun addChallengeDataInToSaveScheduledPaymentsRequest(
        arServiceData: ArServiceData?,
        splitAutoPaymentsRequest: Any?
    ): Any? {
        // With no challenge data the stored request matching the incoming type is returned instead
        // of the argument, and any other type returns Unit.
        arServiceData ?: return run {
            return if (splitAutoPaymentsRequest is SaveSchedulePaymentRequestModel) {
                saveSplitAutoPaymentsRequestStorage
            } else if (splitAutoPaymentsRequest is ApproveSplitRequestModel) {
                approveSplitAutoPaymentsRequestStorage
            } else {
                Unit
            }
        }

        try {
            // The step is marked successful, and its output is replaced by params holding only
            // challenge = "done", which drops the fingerprint params set earlier.
            arServiceData.step?.apply {
                this.status = "success"
                this.output = Output().apply {
                    this.params = Params().apply {
                        this.challenge = "done"
                    }
                }
            }

            // The argument only selects the flow; the returned object is the stored request, now
            // holding the challenge arServiceData. Types other than the two models fall back to
            // the save storage.
            if (splitAutoPaymentsRequest is SaveSchedulePaymentRequestModel) {
                saveSplitAutoPaymentsRequestStorage?.ar_service_data = arServiceData
                return saveSplitAutoPaymentsRequestStorage
            } else if (splitAutoPaymentsRequest is ApproveSplitRequestModel) {
                approveSplitAutoPaymentsRequestStorage?.ar_service_data = arServiceData
                return approveSplitAutoPaymentsRequestStorage
            } else {
                return saveSplitAutoPaymentsRequestStorage
            }
        } catch (e: Exception) {
            // On failure the stored request is still returned, without the challenge data, so the
            // caller can resend.
            LogInstrumentation.e("ThreeDSChallengeHelper", "Exception while adding data in authCapture request - $e")

            return if (splitAutoPaymentsRequest is SaveSchedulePaymentRequestModel) {
                saveSplitAutoPaymentsRequestStorage
            } else if (splitAutoPaymentsRequest is ApproveSplitRequestModel) {
                approveSplitAutoPaymentsRequestStorage
            } else {
                Unit
            }
        }
    }

    /**
     * closeTransaction is called outside the try, so only service cleanup errors are caught and
     * logged. All 3DS fields and both stored requests are nulled afterwards, so challenge calls
     * made after this return null.
     */
    fun cleanupThreeDS() {
        threeDSChallengeHelper?.closeTransaction()
        try {
            threeDS2Service?.cleanup(getApplication())
        } catch (e: Exception) {
            LogInstrumentation.e(
                "ThreeDSChallengeHelper", "Error cleaning up 3DS service: ${e.message}")
        }
        LogInstrumentation.e("ThreeDSChallengeHelper", "Cleaned Up 3DS Services and Transaction")

        threeDS2Service = null
        threeDSChallengeHelper = null
        sdkInitializationParametersFromAPI = null
        arServiceDataResponseModelForSave = null
        arServiceDataResponseModelForApprove = null
        saveSplitAutoPaymentsRequestStorage = null
        approveSplitAutoPaymentsRequestStorage = null
    }
}
