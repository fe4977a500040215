/*
 * Supports the bimonthly autopayment screen: it starts the save and payment-types requests, checks
 * the form, builds the nested JSON save request, builds the summary rows and adds 3DS
 * authentication data to the save request. getPaymentSummaryData builds the summary by joining the
 * header, first-payment and second-payment row lists with divider rows between them, and every
 * amount is formatted through CommonUtilityHelper. The 3DS path has a fixed order:
 * addDeviceFingerprintingDataInToSaveScheduledPaymentsRequest must run first, because it stores
 * the request object that addChallengeDataInToSaveScheduledPaymentsRequest later changes and
 * returns. cleanupThreeDS then closes the transaction and the SDK service. Both network methods
 * reassign the inherited mutableResponse, so that field only ever holds the LiveData of the latest
 * call.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.viewmodel

import android.app.Application
import android.content.Context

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
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.BiMonthly.BiMonthlyArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesWithPaymentMethodsRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.brirara.android.UsdkThreeDS2ServiceImpl

import org.garmeza.threeds.core.AuthenticationRequestParameters
import org.json.JSONObject

/**
 * Keeps 3DS state across calls (the AR service model, the stored save request, the challenge
 * helper and the SDK service), so one instance must serve the whole fingerprint, challenge and
 * cleanup sequence.
 */
class BimonthlyPaymentViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Set from outside before fingerprinting; its bimonthly.arServiceData.step is changed in place
     * and then written into the save request.
     */
    var arServiceDataResponseModel: BiMonthlyArServiceDataResponseModel? = null
    /**
     * Only its closeTransaction is called here, in cleanupThreeDS.
     */
    var threeDSChallengeHelper: ThreeDSChallengeHelper? = null
    /**
     * Holds the same object reference passed to the fingerprinting step, not a copy, so later
     * challenge edits reach the request the caller already holds. It stays null until
     * fingerprinting runs with non-null data.
     */
    private var saveScheduledPaymentsRequestStorage: JSONObject? = null
    var sdkInitializationParametersFromAPI: ThreeDSInitializationParameters? = null
    /**
     * Cleaned up in cleanupThreeDS with the application context; a failure there is logged, not
     * thrown.
     */
    var threeDS2Service: UsdkThreeDS2ServiceImpl? = null

    fun requestSaveBimonthlyApiCall(jsonRequestBimonthly: Any): MutableLiveData<Any> {
        // A fresh LiveData per call means an observer of an earlier call's result does not receive
        // this call's response.
        mutableResponse = MutableLiveData<Any>()
        SaveScheduledPaymentsRepository(
            getApplication(),
            jsonRequestBimonthly,
            "post",
            mutableResponse
        )
            .requestApi()
        return mutableResponse
    }

    fun fetchAvailablePaymentTypesAndPaymentMethod(strAmount: String
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()
        // The last two flags are passed as false and true; their meaning lies in the repository
        // and is not shown here.
        GetAvailablePaymentTypesWithPaymentMethodsRepository(
            getApplication(),
            strAmount,
            "post",
            mutableResponse,
            false,
            true
        )
            .requestApi()
        return mutableResponse
    }

    fun isBimonthlyFormValid(
        isFirstPaymentDay: Boolean?,
        isFirstPaymentAmount: Boolean?,
        isSecondPaymentDay: Boolean?,
        isSecondPaymentAmount: Boolean?,
        isPaymentStartDate: Boolean?,
        isAutoPaymentEndDate: Boolean?,
        isPaymentMethod: Boolean?,
        firstPaymentTotal: String?,
        secondPaymentTotal: String?,
        isTermsConditionCheck: Boolean?
    ): Boolean? {
        // Each Boolean must be exactly true, so null counts as false; both totals must also be
        // non-null and non-empty. The result is declared nullable but is never null.
        return isFirstPaymentDay == true && isFirstPaymentAmount == true && isSecondPaymentDay == true && isSecondPaymentAmount == true && isPaymentStartDate == true && isAutoPaymentEndDate == true && isPaymentMethod == true && isTermsConditionCheck == true && !firstPaymentTotal.isNullOrEmpty() && !secondPaymentTotal.isNullOrEmpty()
    }

    fun getJsonRequestForBimonthly(
        nickName: String?,
        agreesToFees: Boolean?,
        agreesToTerms: Boolean?,
        customerId: String?,
        customerPaymentAccountId: String?,
        endDate: String?,
        isPayByText: Boolean?,
        leaseId: String?,
        paymentTypeId: String?,
        storeAsPaymentAccount: Boolean?,
        termsAcceptedOn: String?,
        agreesToDuplicate: Boolean?,
        jsonObjectBiMonthly: JSONObject?,
        jsonObjectCardInfo: JSONObject?,
        jsonObjectBankInfo: JSONObject?,
        jsonObjectSepaInfo: JSONObject?
    )
            : JSONObject {
        // Nullable arguments go through JSONObject.put(String, Object); Android's org.json removes
        // the key when the value is null, so a null customerId or endDate is simply left out of
        // the request.
        val jsonRequestBank = JSONObject()
        jsonRequestBank.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES, agreesToFees)
        jsonRequestBank.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS, agreesToTerms)
        jsonRequestBank.put(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_ID, customerId)

        // An empty account id is skipped on purpose, because an empty string would otherwise be
        // written as a real value.
        if (!customerPaymentAccountId.isNullOrEmpty()) {
            jsonRequestBank.put(
                SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                customerPaymentAccountId
            )
        }

        jsonRequestBank.put(SaveScheduledPaymentsRepository.PARAMS_END_DATE, endDate)
        jsonRequestBank.put(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT, isPayByText)
        jsonRequestBank.put(SaveScheduledPaymentsRepository.PARAMS_LEASE_ID, leaseId)
        jsonRequestBank.put(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID, paymentTypeId)
        jsonRequestBank.put(
            SaveScheduledPaymentsRepository.PARAMS_STORE_AS_PAYMENT_ACCOUNT,
            storeAsPaymentAccount
        )
        jsonRequestBank.put(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON, termsAcceptedOn)
        jsonRequestBank.put(
            SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE,
            agreesToDuplicate
        )
        jsonRequestBank.put(SaveScheduledPaymentsRepository.PARAMS_BIMONTHLY, jsonObjectBiMonthly)

        // Any combination of bank, card and SEPA blocks may be attached; the method does not
        // enforce that exactly one is present.
        jsonObjectBankInfo?.let {
            jsonRequestBank.put(
                SaveScheduledPaymentsRepository.PARAMS_BANK_INFO,
                it
            )
        }
        jsonObjectCardInfo?.let {
            jsonRequestBank.put(
                SaveScheduledPaymentsRepository.PARAMS_CARD_INFO,
                it
            )
        }
        jsonObjectSepaInfo?.let {
            jsonRequestBank.put(
                SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO,
                it
            )
        }
        return jsonRequestBank
    }

    /**
     * The start dates default to empty strings, so those keys are always present, while a null
     * amount drops its key under the same put-null rule as above.
     */
    fun getJsonObjectBimonthly(
        firstPaymentStartDate: String? = "",
        secondPaymentStartDate: String? = "",
        firstPaymentAmount: String?,
        secondPaymentAmount: String?,
        firstPaymentId: String?,
        secondPaymentId: String?
    )
            : JSONObject {
        val jsonRequestBank = JSONObject()

        //JSONObjects
        val firstPaymentJSONObject = JSONObject()
        firstPaymentJSONObject.put(
            SaveScheduledPaymentsRepository.PARAMS_START_DATE,
            firstPaymentStartDate
        )
        firstPaymentJSONObject.put(
            SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,
            firstPaymentAmount
        )
        // An id key is added only for a non-empty id; with no id, the payment object carries just
        // the start date and maximum amount.
        if (!firstPaymentId.isNullOrEmpty()) {
            firstPaymentJSONObject.put(SaveScheduledPaymentsRepository.PARAMS_ID, firstPaymentId)
        }
        val secondPaymentJSONObject = JSONObject()
        secondPaymentJSONObject.put(
            SaveScheduledPaymentsRepository.PARAMS_START_DATE,
            secondPaymentStartDate
        )
        secondPaymentJSONObject.put(
            SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,
            secondPaymentAmount
        )
        if (!secondPaymentId.isNullOrEmpty()) {
            secondPaymentJSONObject.put(SaveScheduledPaymentsRepository.PARAMS_ID, secondPaymentId)
        }

        // Gives the shape { firstPayment: {...}, secondPayment: {...} } under the repository's key
        // constants. Callers pass this object as jsonObjectBiMonthly to
        // getJsonRequestForBimonthly.
        jsonRequestBank.put(
            SaveScheduledPaymentsRepository.PARAMS_FIRST_PAYMENT,
            firstPaymentJSONObject
        )
        jsonRequestBank.put(
            SaveScheduledPaymentsRepository.PARAMS_SECOND_PAYMENT,
            secondPaymentJSONObject
        )

        return jsonRequestBank
    }

    fun getIsInternational(): Boolean = CommonUtilityHelper.getIsInternational()

    fun getPaymentSummaryPair(paymentTypeId: String?, paymentMethod: Any?): Pair<Int, String> {
        // cardTypeId stays null for any other payment-method type, and the image lookup then
        // receives null.
        var cardTypeId: Int? = null
        if (paymentMethod is PaymentMethodResponseModel) {
            cardTypeId = paymentMethod.cardTypeIdValue
        } else if (paymentMethod is NewPaymentMethodRequestAndResponseModel) {
            cardTypeId = paymentMethod.cardTypeIdValue
        }

        // Resource
        val resourceId = CommonUtilityHelper.getCardImageByPaymentMethodId(
            paymentTypeId?.toIntOrNull(),
            cardTypeId
        )

        // Payment method label
        val labelPaymentMethod = CommonUtilityHelper.getPaymentMethodNameWithLastFourDigitCardNumber(
            paymentMethod,
            getApplication()
        )
        // The Pair is (drawable resource id, label); getPaymentSummaryHeaderViewList reads second
        // as the value and first as the icon.
        return Pair(resourceId, labelPaymentMethod.orEmpty())
    }

    fun getPaymentSummaryData(
        paymentMethodSummaryLabelPair: Pair<Int, String>?,
        strStartDate: String?,
        strEndDate: String?,
        strFirstPaymentDay: String?,
        strFirstSummaryPaymentAmount: String?,
        firstConvenienceFee: String?,
        firstEstimatedPayment: String?,
        strSecondPaymentDay: String?,
        strSecondSummaryPaymentAmount: String?,
        secondConvenienceFee: String?,
        shouldShowMaxLabelInSummary: Boolean?
    )
            : ArrayList<PaymentSummaryModel> {
        val list: ArrayList<PaymentSummaryModel> = arrayListOf()
        // The same divider instance is added three times, which is allowed because the list holds
        // references.
        val paymentSummaryModelSpacingView =
            PaymentSummaryModel(isDivider = true)

        // Header view
        val paymentSummaryModelListForHeader =
            getPaymentSummaryHeaderViewList(paymentMethodSummaryLabelPair, strStartDate, strEndDate)

        // The header list is never null, so this check only matters for the first-payment list
        // below, whose builder returns null when any step throws.
        if (paymentSummaryModelListForHeader != null) {
            list.addAll(paymentSummaryModelListForHeader)
        }

        // The final order is header rows, divider, first-payment rows, divider, second-payment
        // rows, divider. If a section comes back null, its dividers still appear.
        list.add(paymentSummaryModelSpacingView)

        // First payment view
        val paymentSummaryModelListForFirstPayment =
            getFirstPaymentSummaryViewList(
                strFirstPaymentDay,
                strFirstSummaryPaymentAmount,
                firstConvenienceFee,
                shouldShowMaxLabelInSummary
            )
        if (paymentSummaryModelListForFirstPayment != null) {
            list.addAll(paymentSummaryModelListForFirstPayment)
        }

        list.add(paymentSummaryModelSpacingView)

        // Second payment view
        val paymentSummaryModelListForSecondPayment =
            getSecondPaymentSummaryViewList(
                strSecondPaymentDay,
                strSecondSummaryPaymentAmount,
                secondConvenienceFee,
                shouldShowMaxLabelInSummary
            )
        if (paymentSummaryModelListForSecondPayment != null) {
            list.addAll(paymentSummaryModelListForSecondPayment)
        }

        list.add(paymentSummaryModelSpacingView)
        return list
    }


    /**
     * Builds the same row pattern as the first-payment builder but without its try/catch, so an
     * exception here reaches the caller.
     */
    fun getSecondPaymentSummaryViewList(
        strSecondPaymentDay: String?,
        strSecondSummaryPaymentAmount: String?,
        secondConvenienceFee: String?,
        showMaxPaymentLabel: Boolean?
    ): ArrayList<PaymentSummaryModel> {
        val list: ArrayList<PaymentSummaryModel> = arrayListOf()

        list.add(
            PaymentSummaryModel(
                getString(R.string.secondPayment),
                isHeader = true
            )
        )

        // A null day becomes an empty string before conversion; the helper's handling of days 29
        // to 31 happens inside CommonUtilityHelper.
        list.add(
            PaymentSummaryModel(
                getString(R.string.autoPaymentPaymentDayLabel),
                CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                    getApplication(),
                    strSecondPaymentDay
                        ?: "", true
                )
            )
        )

        // Estimated Payment View
        // Estimated Payment Amount Value View
        val amountFormattedAs =
            getEstimatedAmountForSummary(strSecondSummaryPaymentAmount, showMaxPaymentLabel)
        list.add(
            PaymentSummaryModel(
                getString(R.string.estimatedPayment),
                amountFormattedAs
            )
        )

        // Estimated Fees View
        if (secondConvenienceFee.isValidString() && secondConvenienceFee != "0") {
            val convenienceOrServiceFeesVerbiage =
                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                    getApplication(),
                    getString(R.string.estimatedConvenienceFeeLabel)
                )

            val estimatedFees =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(secondConvenienceFee, getApplication())

            list.add(
                PaymentSummaryModel(
                    convenienceOrServiceFeesVerbiage,
                    estimatedFees
                )
            )
        }

        // Total Estimated Payment
        val amountFormattedAs2 = getTotalEstimatedChargeForSummary(
            strSecondSummaryPaymentAmount,
            secondConvenienceFee
        )
        list.add(
            PaymentSummaryModel(
                getString(R.string.lblTotalEstimatedPayment),
                amountFormattedAs2,
                isFooter = true,
            )
        )
        return list
    }

    /**
     * Adds the fee to the amount as Float values and formats the sum. For example, "100" plus
     * "2.5" gives 102.5f, which becomes "102.5" before currency formatting.
     */
    fun getTotalEstimatedChargeForSummary(
        strSummaryPaymentAmount: String?,
        convenienceFee: String?
    ): String {
        try {
            // Empty string unless the amount is valid
            if (strSummaryPaymentAmount.isValidString()) {
                // With no valid fee the amount alone is converted, so "100" becomes "100.0" before
                // formatting.
                val totalCharges = if (convenienceFee.isValidString()) {
                    (strSummaryPaymentAmount!!.toFloat() + convenienceFee!!.toFloat()).toString()
                } else {
                    strSummaryPaymentAmount!!.toFloat().toString()
                }
                // A non-numeric amount or fee throws NumberFormatException, which the catch below
                // turns into an empty string, the same result as an invalid amount.
                return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    totalCharges,
                    getApplication()
                )
            }
        } catch (ex: Exception) {

        }
        return ""
    }

    fun getFirstPaymentSummaryViewList(
        strFirstPaymentDay: String?,
        strFirstSummaryPaymentAmount: String?,
        firstConvenienceFee: String?,
        showMaxPaymentLabel: Boolean?

    ): ArrayList<PaymentSummaryModel>? {
        // Any exception while building the rows makes the whole section null, and
        // getPaymentSummaryData then leaves it out.
        try {
            val listPaymentSummaryModel: ArrayList<PaymentSummaryModel> = arrayListOf()

            // First Payment View
            val paymentSummaryModelFirstPayment = PaymentSummaryModel(
                getString(R.string.firstPayment),
                isHeader = true
            )
            listPaymentSummaryModel.add(
                paymentSummaryModelFirstPayment
            )

            // First Payment Day & Time View & Value View
            val autoPaymentPaymentDayLabel = getString(R.string.autoPaymentPaymentDayLabel)

            val paymentDay = CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                getApplication(),
                strFirstPaymentDay ?: "", true
            )

            val paymentSummaryModelPayDayAndTime = PaymentSummaryModel(
                autoPaymentPaymentDayLabel,
                paymentDay
            )
            listPaymentSummaryModel.add(
                paymentSummaryModelPayDayAndTime
            )

            // Estimated Payment View
            val amountFormattedAs =
                getEstimatedAmountForSummary(strFirstSummaryPaymentAmount, showMaxPaymentLabel)
            val paymentSummaryModelEstimatedPayment = PaymentSummaryModel(
                getString(R.string.estimatedPayment),
                amountFormattedAs
            )
            listPaymentSummaryModel.add(
                paymentSummaryModelEstimatedPayment
            )

            // Estimated Fees View
            if (firstConvenienceFee.isValidString() && firstConvenienceFee != "0") {

                val convenienceFeeSummaryLabel = getString(R.string.estimatedConvenienceFeeLabel)

                val paymentSummaryModelEstimatedFees = PaymentSummaryModel(
                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                        getApplication(),
                        convenienceFeeSummaryLabel
                    ),
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        firstConvenienceFee,
                        getApplication()
                    )
                )
                listPaymentSummaryModel.add(
                    paymentSummaryModelEstimatedFees
                )
            }

            // Total Estimated Payment
            val amountFormattedAs2 =
                getTotalEstimatedChargeForSummary(strFirstSummaryPaymentAmount, firstConvenienceFee)
            val paymentSummaryModelTotalEstimatedPayment = PaymentSummaryModel(
                getString(R.string.lblTotalEstimatedPayment),
                amountFormattedAs2,
                isFooter = true,
            )
            listPaymentSummaryModel.add(
                paymentSummaryModelTotalEstimatedPayment
            )

            return listPaymentSummaryModel

        } catch (ex: Exception) {
            return null
        }
    }

    fun getEstimatedAmountForSummary(
        strSummaryPaymentAmount: String?,
        showMaxPaymentLabel: Boolean?
    ): String {
        // The amount is formatted even when the label is added, so the label always follows the
        // currency-formatted value.
        val ammountFormattedAs =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                strSummaryPaymentAmount,
                getApplication()
            )

        // Append the max label when requested, else return the formatted amount
        return if (showMaxPaymentLabel == true) {
            "$ammountFormattedAs ${getString(R.string.maxAmount)}"
        } else {
            ammountFormattedAs
        }
    }

    /**
     * Always returns the start-date and end-date rows; the payment-method row comes first only
     * when a Pair is given, so the list has two or three entries.
     */
    fun getPaymentSummaryHeaderViewList(
        paymentMethodSummaryLabelPair: Pair<Int, String>?,
        strStartDate: String?,
        strEndDate: String?

    ): ArrayList<PaymentSummaryModel> {

        // Convert start and end date for view
        val formattedStartDate = getPaymentSummaryStartDate(strStartDate)
        val formattedEndDate = getPaymentSummaryEndDate(strEndDate)

        val listHeaderPaymentSummaryModel: ArrayList<PaymentSummaryModel> = arrayListOf()

        // Payment method View
        if (paymentMethodSummaryLabelPair != null) {
            // Uses the three-argument form, label then value then icon resource, taking the icon
            // from the Pair's first element.
            val paymentSummaryModelPaymentMethod = PaymentSummaryModel(
                getString(R.string.bimonthlyAutopaymentPaymentMethodLabel),
                paymentMethodSummaryLabelPair.second,
                paymentMethodSummaryLabelPair.first
            )
            listHeaderPaymentSummaryModel.add(
                paymentSummaryModelPaymentMethod
            )
        }

        // Start date View
        val paymentSummaryModelStartDate = PaymentSummaryModel(
            getString(R.string.startMonth),
            formattedStartDate
        )

        listHeaderPaymentSummaryModel.add(
            paymentSummaryModelStartDate
        )

        // End Date View
        val paymentSummaryModelEndDate = PaymentSummaryModel(
            getString(R.string.endMonth),
            formattedEndDate
        )
        listHeaderPaymentSummaryModel.add(
            paymentSummaryModelEndDate
        )
        return listHeaderPaymentSummaryModel
    }

    /**
     * The end date is an integer string. "0" and "1" map to the two open-ended labels, and any
     * other integer is treated as a timestamp and formatted with "MMM, yyyy".
     */
    fun getPaymentSummaryEndDate(strEndDate: String?): String {
        try {
            return if (strEndDate.isValidString()) {
                // toInt runs up to three times on the same string; a non-integer value such as
                // "2024-05" throws on the first call and the catch returns "".
                if (strEndDate?.toInt() == 0) {
                    // Until I cancel
                    getString(R.string.untilICancel)
                } else if (strEndDate?.toInt() == 1) {
                    // Until I cancel or move out
                    getString(R.string.UntilICancelOrMoveOut)

                } else {
                    DateTimeUtil.getMonthAndYearFromTimeStamp(strEndDate?.toInt()!!, "MMM, yyyy")
                }
            } else {
                ""
            }
        } catch (e: Exception) {
        }
        return ""
    }

    fun getPaymentSummaryStartDate(strStartDate: String?): String {
        try {
            return if (strStartDate.isValidString()) {
                // The string is passed unparsed together with the "MMMM yyyy" pattern; any
                // exception from DateTimeUtil gives an empty string.
                DateTimeUtil.getMMMYYYYFromMonthAndYear(
                    strStartDate, "MMMM yyyy"
                )
            } else {
                ""
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Returns the request unchanged when no fingerprint data is given, and in that case does not
     * touch the stored request. Otherwise it stores the request, builds the device params,
     * attaches them to the AR service step and writes the whole AR service data into the request.
     */
    fun addDeviceFingerprintingDataInToSaveScheduledPaymentsRequest(fingerPrintingData: AuthenticationRequestParameters?, saveScheduledPaymentsRequest: JSONObject?): JSONObject? {
        // Nothing to add without fingerprinting data
        if (fingerPrintingData == null) return saveScheduledPaymentsRequest

        // Stored before any edit so that addChallengeDataInToSaveScheduledPaymentsRequest can
        // later find and change this same object.
        saveScheduledPaymentsRequestStorage = saveScheduledPaymentsRequest

        // Create Params object with all required data
        val params = Params().apply {
            deviceChannel = "01"
            sdkTransID = fingerPrintingData.sdkTransactionID
            sdkReferenceNumber = fingerPrintingData.sdkReferenceNumber
            sdkAppID = fingerPrintingData.sdkAppID
            sdkEncData = fingerPrintingData.deviceData
            sdkMaxTimeout = "06"

            // Parse the ephemeral public key, ignoring malformed values
            try {
                // A malformed key string makes the JSONObject constructor throw; the catch leaves
                // sdkEphemPubKey unset while the other params are kept.
                JSONObject(fingerPrintingData.sdkEphemeralPublicKey).let { keyJson ->

                    val kty = keyJson.getStringOrDefaultValue("kty", "")
                    val crv = keyJson.getStringOrDefaultValue("crv", "")
                    val x = keyJson.getStringOrDefaultValue("x", "")
                    val y = keyJson.getStringOrDefaultValue("y", "")
                    sdkEphemPubKey = SDKEphemPubKey().apply {
                        this.kty = kty
                        this.crv = crv
                        this.x = x
                        this.y = y
                    }
                }
            } catch (e: Exception) {
            }

            // Add device render options
            deviceRenderOptions = DeviceRenderOptions().apply {
                sdkInterface = "01"
                sdkUiType = listOf("01", "02", "03")
            }
        }

        // Update AR Service Data in model
        val arServiceData =
            arServiceDataResponseModel
                ?.bimonthly
                ?.arServiceData

        // If the model or its step is null, the params built above are dropped and the AR data is
        // written as it stands.
        if (arServiceData != null) {
            val step = arServiceData.step

            if (step != null) {
                val output = Output().apply {
                    this.params = params
                }

                step.output = output
                // The step is marked "success" in the shared model itself, so later reads of
                // arServiceDataResponseModel see this output.
                step.status = "success"
            }
        }

        // Add AR service data to the payment request
        saveScheduledPaymentsRequest?.put("ar_service_data", arServiceDataResponseModel?.bimonthly?.arServiceData?.asJsonObject)

        // Log the request id
        val requestId =
            arServiceDataResponseModel?.bimonthly?.arServiceData?.requestId
        // Logged at error level through the instrumentation logger, whatever the outcome, for
        // tracing the request id.
        LogInstrumentation.e("ThreeDSChallengeHelper", "AR Service Data - RequestID (BiMonthly) - $requestId")

        return saveScheduledPaymentsRequest
    }

    /**
     * Needs the earlier fingerprinting call; without it the stored request is null and the method
     * returns null. A null argument returns the stored request unchanged.
     */
    fun addChallengeDataInToSaveScheduledPaymentsRequest(arServiceData: ArServiceData?): JSONObject? {
        if (arServiceData == null) {
            return saveScheduledPaymentsRequestStorage
        }

        try {
            // Remove existing ar_service_data if present
            saveScheduledPaymentsRequestStorage?.let {
                // Removes the earlier fingerprint-stage entry before the new challenge-stage AR
                // data replaces it.
                if (it.has("ar_service_data")) {
                    it.remove("ar_service_data")
                }
            }

            // Mark the challenge step as done
            arServiceData.step?.run {
                // Replaces the step's output with params that carry only challenge = "done",
                // dropping the device params set at fingerprinting if this is the same step
                // object.
                status = "success"
                val challengeOutput = Output()
                val challengeParams = Params()
                challengeParams.challenge = "done"
                challengeOutput.params = challengeParams
                output = challengeOutput
            }

            // Add new ar_service_data to the request
            saveScheduledPaymentsRequestStorage?.put("ar_service_data", arServiceData.asJsonObject)

            return saveScheduledPaymentsRequestStorage
        } catch (e: Exception) {
            // The return value is the same whether or not an exception occurs; only the log
            // differs, and the request may be partly updated.
            LogInstrumentation.e(
                "ThreeDSChallengeHelper",
                "Exception while adding data in authCapture request - $e"
            )
            // Return the stored request on error
            return saveScheduledPaymentsRequestStorage
        }
    }

    fun cleanupThreeDS() {
        // The transaction is closed before the service cleanup.
        threeDSChallengeHelper?.closeTransaction()
        try {
            threeDS2Service?.cleanup(getApplication())
        } catch (e: Exception) {
            LogInstrumentation.e("ThreeDSChallengeHelper", "Error cleaning up 3DS service: ${e.message}")
        }
        // Logged after the service cleanup, even when that cleanup failed.
        LogInstrumentation.e("ThreeDSChallengeHelper", "Cleaned Up 3DS Services and Transaction")
    }

    fun removeArServiceDataFromJSONRequest(request: JSONObject?): JSONObject? {
        if (request == null) return null

        return try {
            // Copies the request by serializing and parsing it again, so removing the key leaves
            // the caller's object, and anything stored from it, unchanged.
            JSONObject(request.toString()).apply {
                remove("ar_service_data")
            }
        } catch (e: Exception) {
            // On failure the original object is returned with its ar_service_data still in place.
            LogInstrumentation.e("JSON", "Failed to clone JSON", e)
            request // fallback to original if cloning fails
        }
    }
}
