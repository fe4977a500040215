/*
 * Backs the monthly auto-payment screen in two ways: it starts repository requests, and it turns
 * schedule settings, amounts and payment methods into display values. Each request method puts a
 * new MutableLiveData into mutableResponse, hands it to a repository and returns it, so
 * mutableResponse always refers to the latest call only. For 3DS, the device-fingerprint method
 * fills the step inside arServiceDataResponseModel and embeds it as "ar_service_data" in the save
 * request, keeping that request in saveScheduledPaymentsRequestStorage. The challenge method later
 * replaces that entry in the same stored object, so it must run after the fingerprint method, and
 * cleanupThreeDS ends the transaction and service.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getStringOrDefaultValue
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSChallengeHelper
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSInitializationParameters
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.DeviceRenderOptions
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.Params
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.SDKEphemPubKey
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.Output
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Standard.StandardAutoPaymentArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.AutoPaymentRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesWithPaymentMethodsRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetScheduledChargesTotalRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.brirara.android.UsdkThreeDS2ServiceImpl

import org.garmeza.threeds.core.AuthenticationRequestParameters
import org.json.JSONObject

class MonthlyAutoPaymentViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    var sdkInitializationParametersFromAPI: ThreeDSInitializationParameters?=null
    /**
     * Assigned from outside this class; cleanupThreeDS is the only place here that uses it, and it
     * tolerates null.
     */
    var threeDS2Service: UsdkThreeDS2ServiceImpl?=null
    /**
     * Must be assigned before addDeviceFingerprintingDataInToSaveScheduledPaymentsRequest, which
     * changes its step in place and serializes it into the request.
     */
    var arServiceDataResponseModel: StandardAutoPaymentArServiceDataResponseModel?=null
    /**
     * Holds the same JSONObject the fingerprint method received, not a copy, so later changes made
     * through it also appear in the caller's object.
     */
    private var saveScheduledPaymentsRequestStorage: JSONObject?=null
    /**
     * Only closed here, in cleanupThreeDS; a null helper is skipped.
     */
    var threeDSChallengeHelper: ThreeDSChallengeHelper?=null

    /**
     * Posts the save-scheduled-payments request; observers of a LiveData returned by an earlier
     * call do not receive this result, because a new instance is created each time.
     */
    fun requestAPICall(modelRequestUser: Any): MutableLiveData<Any> {

        mutableResponse = MutableLiveData<Any>()

        val scheduledPaymentsRepository =
            SaveScheduledPaymentsRepository(getApplication<Application>(), modelRequestUser, "post", mutableResponse!!)

        scheduledPaymentsRepository.requestApi()

        return mutableResponse!!
    }

    fun requestAvailablePaymentTypesAPICall(modelRequestUser: Any): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()
        val getAvailablePaymentTypesRepo = GetAvailablePaymentTypesRepository(
            getApplication<Application>(),
            modelRequestUser,
            "post",
            mutableResponse!!,
            true
        )
        getAvailablePaymentTypesRepo.requestApi()
        return mutableResponse!!
    }

    fun getIsInternational(): Boolean {
        return CommonUtilityHelper.getIsInternational()
    }

    /**
     * Returns the input unchanged when isValidString accepts it, with no formatting; any other
     * input gives "0.00".
     */
    fun getEstimatedMonthlyAmount(strTotalAmount: String?): String {
        return try {
            if (strTotalAmount.isValidString())
                strTotalAmount!!
            else
                "0.00"
        } catch (e: Exception) {
            "0.00"
        }
    }

    fun returnTrueIfIsHideConvenienceFees(): Boolean {
        // Falls back to false when the holder instance or its flag is null.
        return LiveDataHolder.getInstance()?.mIsHideConvenienceFeesFromPaymentMethod ?: false
    }

    fun returnTrueIfAmountIsValid(strTotalAmount: String?): Boolean {
        // Only the exact text "0" is rejected, so "0.00" or "00" still count as valid amounts.
        return strTotalAmount != null && strTotalAmount.isValidString() && strTotalAmount != "0"
    }

    fun returnTrueIfDateIsValid(endDate: ArrayList<Int>?): Boolean {
        // Any non-empty list passes; the values inside are not checked.
        return endDate != null && endDate.size > 0
    }

    fun returnTrueIfIsValidString(strData: String?): Boolean {
        return strData?.isValidString() ?: false
    }

    fun getPaymentAllowedDays(schedulePaymentsResponseModel: ScheduledPaymentsListWithSettingsResponseModel?): List<String> {
        if (schedulePaymentsResponseModel != null) {
            // Missing settings or allowedDays are treated as an empty string.
            val allowedDays = (schedulePaymentsResponseModel.settings?.allowedDays ?: "") as String
            return if (returnTrueIfIsValidString(allowedDays)) {
                // Each entry is trimmed, so "5, 15" gives ["5", "15"]; an empty entry such as in
                // "5,,15" stays as "".
                allowedDays.split(",").map { it.trim() }
            } else
                ArrayList()
        }
        return ArrayList()
    }

    /**
     * Returns the payment method stored in the shared holder for this screen, or null when the
     * holder or the model is missing or reading them throws.
     */
    fun returnDefaultSelectedPaymentMethod(): Any? {
        return try {
            if (LiveDataHolder.getInstance() != null &&
                LiveDataHolder.getInstance()?.mPaymentMethodModelToShowInMonthlyAutoPayment != null
            ) {
                val mPaymentMethodToShow = LiveDataHolder.getInstance()?.mPaymentMethodModelToShowInMonthlyAutoPayment

                mPaymentMethodToShow
            } else null
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun getPaymentMethodModel(
        availablePaymentTypesModel: AvailablePaymentTypesModel?,
        paymentMethodId: String?
    ): AvailableModel {
        // An invalid id returns an empty AvailableModel at once, without scanning the list.
        try {
            if (paymentMethodId.isValidString().not())
                return AvailableModel()

            availablePaymentTypesModel?.availablePaymentsList?.let {
                if (it.isNotEmpty()) {
                    val availableModelList = it.filter { availableModel ->
                        availableModel?.id == paymentMethodId
                    }

                    // When no entry matches the id, indexing [0] throws, the catch below swallows
                    // it and the method returns an empty AvailableModel; a matching null entry
                    // also becomes an empty model.
                    return availableModelList[0] ?: AvailableModel()
                }
            }

        } catch (e: Exception) {
        }

        return AvailableModel()
    }

    /**
     * Adds the amount and the fee as doubles; either one that cannot be parsed counts as 0. For
     * example, "100.50" plus a fee of 2.5 gives 103.0, which is then formatted by the helper with
     * a null currency code.
     */
    fun getTotalPaymentAmount(mStrPaymentAmount: String?, fee: Any?): String {
        var total = 0.0
        return try {

            if (mStrPaymentAmount.isValidString()) {
                // Try to convert the amount to double
                total = mStrPaymentAmount?.toDoubleOrNull() ?: 0.0
            }

            fee?.let {
                // toString lets the fee arrive as either a number or a string.
                total += it.toString().toDoubleOrNull() ?: 0.0
            }

            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(total.toString(), null)
        } catch (e: Exception) {
            // If formatting throws, formatting is tried once more with whatever total was reached.
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(total.toString(), null)

        }
    }

    fun getPaymentSummaryPair(
        paymentTypeId: String?,
        paymentMethod: Any?
    ): Pair<Int, String> {

        // Only these two model types carry a card type; any other payment method passes null to
        // the image lookup.
        val cardType =
            if (paymentMethod is PaymentMethodResponseModel) paymentMethod.cardTypeIdValue
            else if (paymentMethod is NewPaymentMethodRequestAndResponseModel)
                paymentMethod.cardTypeIdValue
            else null

        val cardImage = CommonUtilityHelper.getCardImageByPaymentMethodId(
            paymentTypeId?.toIntOrNull(), cardType
        )

        val paymentMethodName = CommonUtilityHelper.getPaymentMethodNameWithLastFourDigitCardNumber(
            paymentMethod,
            cApp
        )

        // The first value is the card image result from the helper; a null name becomes "".
        return Pair(cardImage, paymentMethodName.orEmpty())
    }

    /**
     * Inserts spacer rows around two named rows. For [A, End Month, B, Total, C], the first step
     * gives [A, End Month, spacer, B, Total, C]. The second step replaces Total with a spacer and
     * puts Total and another spacer after it: [A, End Month, spacer, B, spacer, Total, spacer, C].
     * A null input gives an empty list.
     */
    fun getPaymentSummaryData(input: ArrayList<PaymentSummaryModel>?): List<PaymentSummaryModel> {
        try {
            var mPaymentSummaryDataList: ArrayList<PaymentSummaryModel>? = ArrayList()
            // The same instance is inserted at every spacer position.
            val mEmptyModel = PaymentSummaryModel(null, null, null, true)

            var itemToFind = input?.firstOrNull { it.name == getString(R.string.endMonth) }
            var indexOfItemToFind =
                input?.indexOfFirst { it == itemToFind }

            if (indexOfItemToFind != -1) {
                mPaymentSummaryDataList = input?.toArrayList()

                indexOfItemToFind?.let {
                    mPaymentSummaryDataList?.add(it + 1, mEmptyModel)
                }
            }

            itemToFind = mPaymentSummaryDataList?.firstOrNull {
                it.name == getString(R.string.totalEstimatedPayment)
            }

            indexOfItemToFind =
                mPaymentSummaryDataList?.indexOfFirst { it == itemToFind }

            if (indexOfItemToFind != -1) {
                mPaymentSummaryDataList = mPaymentSummaryDataList?.toArrayList()

                indexOfItemToFind?.let {
                    // Overwriting the row and then inserting itemToFind after it moves the total
                    // row down one place, with a spacer on each side.
                    mPaymentSummaryDataList?.set(it, mEmptyModel)
                    mPaymentSummaryDataList?.add(it + 1, itemToFind!!)
                    mPaymentSummaryDataList?.add(it + 2, mEmptyModel)
                }
            }

            // Any exception in the steps above is swallowed and gives an empty list.
            return mPaymentSummaryDataList ?: listOf()
        } catch (e: Exception) {
        }
        return arrayListOf()
    }

    /**
     * Returns the first allowed day in the order the settings list them, with no date comparison.
     * For example, "15, 1" gives "15". Missing settings, a missing or invalid allowedDays string,
     * or an exception all give "1".
     */
    fun getNearestPaymentDayValue(schedulePaymentsResponseModel: ScheduledPaymentsListWithSettingsResponseModel?): String {
        try {
            if (schedulePaymentsResponseModel != null) {
                val mAllowedDays =
                    if (returnTrueIfIsValidString(schedulePaymentsResponseModel.settings?.allowedDays)) {
                        schedulePaymentsResponseModel.settings?.allowedDays?.split(",")?.map { it.trim() }
                    } else
                        null
                if (!mAllowedDays.isNullOrEmpty()) {
                    return mAllowedDays[0]
                }
            }
        } catch (e: Exception) {
        }

        return "1"
    }

    fun getNearestPaymentStartMonthValue(paymentDay: String?): String {
        try {
            // A null payment day returns "" without calling DateTimeUtil.
            if (paymentDay != null) {
                val availableMonthYear =
                    DateTimeUtil.getMonthAndYearFromCurrentMonth(paymentDay) as ArrayList<String>
                val lastDayOfGivenMonth =
                    DateTimeUtil.getLastDayFromMonth(availableMonthYear[0], 0)

                // The month is returned only when its last day is at least the
                // payment day. For a payment day of "31" in a 30-day month, the result is "".
                return if (lastDayOfGivenMonth >= paymentDay.toInt())
                    availableMonthYear[0]
                else ""
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Same LiveData pattern as the other request methods, but the request carries the amount
     * string instead of a model.
     */
    fun fetchAvailablePaymentTypesAndPaymentMethod(strAmount: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()
        val getAvailablePaymentTypesRepo =
            GetAvailablePaymentTypesWithPaymentMethodsRepository(
                getApplication<Application>(),
                strAmount, "post", mutableResponse!!,
                false,
                true
            )
        getAvailablePaymentTypesRepo.requestApi()
        return mutableResponse!!
    }

    fun fetchScheduledChargeAmount(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()

        val scheduledPaymentsListTotalRepository =
            GetScheduledChargesTotalRepository(
                getApplication<Application>(), "get", mutableResponse!!
            )

        scheduledPaymentsListTotalRepository.requestApi()

        return mutableResponse!!
    }

    /**
     * Calls the repository's scheduled-payments-with-settings request instead of requestApi.
     */
    fun fetchScheduledPaymentsListWithSettings(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()

        val scheduledPaymentsListRepository =
            AutoPaymentRepository(
                getApplication<Application>(), "", "get", mutableResponse!!
            )

        scheduledPaymentsListRepository.requestScheduledPaymentsListWithSettingsApi()

        return mutableResponse!!
    }

    fun addDeviceFingerprintingDataInToSaveScheduledPaymentsRequest(
        fingerPrintingData: AuthenticationRequestParameters?,
        saveScheduledPaymentsRequest: JSONObject?
    ): JSONObject?{
        // With no fingerprint data, the request comes back untouched, and the stored request keeps
        // whatever it held before.
        if (fingerPrintingData == null)
            return saveScheduledPaymentsRequest

        saveScheduledPaymentsRequestStorage = saveScheduledPaymentsRequest

        val params = Params().apply {
            deviceChannel = "01"
            sdkTransID = fingerPrintingData.sdkTransactionID
            sdkReferenceNumber = fingerPrintingData.sdkReferenceNumber
            sdkAppID = fingerPrintingData.sdkAppID
            sdkEncData = fingerPrintingData.deviceData
            sdkMaxTimeout = "06"

            // If the SDK key is not parseable JSON, sdkEphemPubKey stays unset and building
            // continues; keys missing from a parsed key become "".
            try {
                val sdkPublicKeyResult = fingerPrintingData.getSDKEphemeralPublicKey()
                val jsonObject = JSONObject(sdkPublicKeyResult)

                val kty = jsonObject.getStringOrDefaultValue("kty", "")
                val crv = jsonObject.getStringOrDefaultValue("crv", "")
                val x = jsonObject.getStringOrDefaultValue("x", "")
                val y = jsonObject.getStringOrDefaultValue("y", "")

                sdkEphemPubKey = SDKEphemPubKey().apply {
                    this.kty = kty
                    this.crv = crv
                    this.x = x
                    this.y = y
                }
            } catch (e: Exception) {
            }

            deviceRenderOptions = DeviceRenderOptions().apply {
                sdkInterface = "01"
                sdkUiType = listOf("01", "02", "03")
            }
        }

        // If any link in this chain is null, the step is left as it was and the params built above
        // are not attached anywhere.
        arServiceDataResponseModel?.standard?.arServiceData?.step?.let {
            val output = Output()
            output.params = params
            it.output = output
            it.status = "success"
        }

        saveScheduledPaymentsRequest?.let {
            val mARServiceDataJSONObj = arServiceDataResponseModel?.standard?.arServiceData?.asJsonObject
            // If arServiceDataResponseModel or its nested data is null, a null value is put, which
            // removes any existing "ar_service_data" key from the request on Android's JSONObject.
            saveScheduledPaymentsRequest.put("ar_service_data", mARServiceDataJSONObj)
        }
        LogInstrumentation.e("ThreeDSChallengeHelper","AR Service Data - RequestID (Monthly) - ${arServiceDataResponseModel?.standard?.arServiceData?.requestId}")

        return saveScheduledPaymentsRequest
    }

    /**
     * Marks the step as successful with challenge "done" and writes the result into the request
     * stored by the fingerprint method. A null arServiceData returns the stored request unchanged.
     * If the fingerprint method never stored a request, every call on the stored request is
     * skipped and null is returned.
     */
    fun addChallengeDataInToSaveScheduledPaymentsRequest(arServiceData: ArServiceData?): JSONObject? {
        if (arServiceData == null)
            return saveScheduledPaymentsRequestStorage

        try {
            // The old entry is removed before the put below, which sets the key again from the
            // changed arServiceData.
            if (saveScheduledPaymentsRequestStorage?.has("ar_service_data") == true)
                saveScheduledPaymentsRequestStorage?.remove("ar_service_data")

            // The step of the arServiceData object passed in is changed in place, so the caller
            // sees these changes too.
            arServiceData.step?.let {
                it.status = "success"

                val output = Output()
                val params = Params()
                params.challenge = "done"
                output.params = params
                it.output = output
            }

            saveScheduledPaymentsRequestStorage?.put("ar_service_data", arServiceData.asJsonObject)

        } catch (e: Exception) {
            // Errors here are only logged; the stored request is still returned in whatever state
            // it reached.
            LogInstrumentation.e("ThreeDSChallengeHelper","Exception while adding data in authCapture request - $e")
        }

        return saveScheduledPaymentsRequestStorage
    }

    fun cleanupThreeDS() {
        // The transaction is closed before the service is cleaned up; this call is outside the try
        // block.
        threeDSChallengeHelper?.closeTransaction()
        try {
            threeDS2Service?.cleanup(getApplication<Application>())
        } catch (e: Exception) {
            // A failure in service cleanup is logged and swallowed, and the log line below still
            // runs.
            LogInstrumentation.e("ThreeDSChallengeHelper","Error cleaning up 3DS service: ${e.message}")
        }
        LogInstrumentation.e("ThreeDSChallengeHelper","Cleaned Up 3DS Services and Transaction")
    }

    /**
     * Removes "ar_service_data" from a copy made by round-tripping the request through its string
     * form, so the caller's object keeps the key.
     */
    fun removeArServiceDataFromJSONRequest(
        request: JSONObject?,
    ): JSONObject? {
        if (request==null)
            return null;

        var cloned = request

        try {
            // Try full JSON clone
            cloned = JSONObject(request.toString())
            // Remove the key
            cloned.remove("ar_service_data")

        } catch (e: Exception) {
            // If the copy cannot be parsed, the original object is returned with "ar_service_data"
            // still present.
            LogInstrumentation.e("JSON", "Failed to clone JSON", e)
        }

        return cloned
    }

}
