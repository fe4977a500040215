/*
 * Backs the autopayment screens by starting network requests through repositories and by reading
 * and rebuilding scheduled-payment records. Each request method stores a new MutableLiveData in
 * the inherited mutableResponse field, hands it to a repository and returns it, so the caller
 * observes that request's result. The read helpers take a record typed as Any and branch on
 * StandardModel, BimonthlyModel and SplitModel (plus ChargesDueModel in one place). The request
 * builders turn a record back into a save body: a JSONObject for monthly and bimonthly schedules,
 * a SaveSchedulePaymentRequestModel for split ones. That body is then sent through requestAPICall
 * or callSaveSplitAutoPaymentApi. The relink helpers narrow the payment methods and autopayments
 * whose bank info needs relinking, pick one account id, and drive the token and save calls, with
 * cached values read from LiveDataHolder.instance and PreferenceHelper.
 */
package com.zaldevex.residentportal.modules.payments.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.RoommatePayment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.Split
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.ChargesDueModel
import com.zaldevex.residentportal.modules.payments.model.SettingsModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.AutoPaymentRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetScheduledChargesTotalRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepository
import com.zaldevex.residentportal.repositories.payments.PlaidLinkTokenRepository
import com.zaldevex.residentportal.repositories.plaid.CreatePublicTokenRespository
import com.zaldevex.residentportal.repositories.plaid.CustomerPlaidItemSaveRepository
import com.zaldevex.residentportal.repositories.wallet.PaymentMethodRepository
import com.zaldevex.residentportal.repositories.wallet.UpdatePaymentMethodRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PlaidErrorHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the Application as cApp; only callRelinkOrMicroDepositTokenAPI uses it directly, while the
 * other requests go through getApplication. No state of its own is declared here; every request
 * method reuses the inherited mutableResponse field.
 */
class AutoPaymentViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    /**
     * Function to fetch scheduled payments list.
     */
    fun fetchScheduledPaymentsListWithSettings(): MutableLiveData<Any> {

        // A new LiveData is made on every call and overwrites the shared field, so a LiveData
        // returned earlier stays with its own caller, while the field only tracks the latest
        // request.
        mutableResponse = MutableLiveData()

        // The list fetch has no id to send, so an empty string fills the repository's id argument
        // and the verb is "get".
        AutoPaymentRepository(getApplication<Application>(), "", "get", mutableResponse).requestScheduledPaymentsListWithSettingsApi()

        return mutableResponse
    }

    fun deleteScheduledPaymentById(scheduledPaymentId: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()

        // The id of the schedule to remove goes in the same id slot that the list fetch leaves
        // empty, this time with "post".
        AutoPaymentRepository(getApplication<Application>(), scheduledPaymentId, "post", mutableResponse).requestScheduledPaymentsDeleteApi()

        return mutableResponse
    }

    fun getDateFromTimeStamp(endDate: Long, dateFormat: String): CharSequence {
        // endDate is a timestamp; the text format is entirely decided by the dateFormat pattern
        // the caller passes.
        return DateTimeUtil.getDateFromTimeStamp(endDate, dateFormat)
    }

    fun getLastFourDigitCardNumber(maskedCardNumber: String?): String {

        // Starts empty, so invalid input or a null result from the helper both end as "" rather
        // than null.
        var lastFourDigitOfCardNumber = ""

        // The explicit null check lets the compiler smart-cast the nullable argument to String for
        // the helper call below.
        if (maskedCardNumber.isValidString() && maskedCardNumber != null) {

            // The elvis keeps the non-null return type if the helper yields null.
            lastFourDigitOfCardNumber = CommonUtilityHelper.getLastFourDigitOfCardNumber(maskedCardNumber) ?: ""
        }

        return lastFourDigitOfCardNumber
    }

    fun getPaymentType(paymentTypeId: Int, cardTypeId: Int?): String {
        // Named arguments map the schedule's payment type id and optional card type id onto the
        // helper's type label lookup.
        return CommonUtilityHelper.getPaymentType(
            type = paymentTypeId,
            cardTypeId = cardTypeId
        )
    }

    fun getCurrencyAccordingToLocale(
        locale: Locale?,
        decimalFormattedString: String
    ): String {
        // The nullable locale is force-unwrapped, so callers must pass a non-null locale or a
        // NullPointerException is thrown.
        return CommonUtilityHelper.getCurrencyAccordingToLocale(
            locale!!,
            decimalFormattedString
        )
    }

    fun getDecimalFormattedString(strEstimatedCharge: Any): String {
        // Accepts Any so raw amounts of any type can be handed straight to the helper for
        // formatting.
        return CommonUtilityHelper.getDecimalFormattedString(strEstimatedCharge)
    }

    /**
     * This method is responsible for calling get scheduled charge api to fetch the current total amount.
     */
    fun fetchScheduledChargeAmount(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()

        // Fetches the scheduled charges total; getPaymentAmount and getEstimatedCharges read the
        // total from LiveDataHolder.instance, not from this LiveData.
        GetScheduledChargesTotalRepository(getApplication<Application>(), "get", mutableResponse).requestApi()

        return mutableResponse
    }

    /**
     * This method is responsible for calling payment setting api to save payments settings locally
     */
    fun callPaymentSettingApiAndSaveModelInLiveDataHolder(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()

        // Only the LiveData is handed over; whatever is stored from the settings response is up to
        // the repository.
        GetPaymentSettingsRepository(getApplication<Application>(), mutableResponse).requestApi()

        return mutableResponse
    }

    /**
     * API request to fetch the payment methods
     */
    fun fetchPaymentMethods(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()

        // The returned list is what prepareListRelinkRequiredMethods, getRelinkRequiredMethod and
        // isBacsPaymentMethodAvailable expect as their methods argument.
        PaymentMethodRepository(getApplication<Application>(), "get", mutableResponse).requestApi()

        return mutableResponse
    }

    /**
     * This method is responsible for calling get available payment types.
     */
    fun callGetAvailablePaymentTypesApi(
        amountToPassForGetAvailablePaymentTypes: String,
        isNavigatedFromAutoPayment: Boolean = false
    ): MutableLiveData<Any> {
        // The amount is sent as text, and the navigation flag is forwarded unchanged to the
        // repository.
        mutableResponse = MutableLiveData()

        GetAvailablePaymentTypesRepository(
            getApplication<Application>(),
            amountToPassForGetAvailablePaymentTypes,
            "post",
            mutableResponse,
            isNavigatedFromAutoPayment
        ).requestApi()

        return mutableResponse
    }

    /**
     * It identifies the method with which the autopayment was setup and returns:
     * the matching payment method record
     */
    fun getPaymentMethodRecord(
        mArrPaymentTypes: ArrayList<PaymentMethodResponseModel>?,
        mRecordPausedAutoPayment: Any?
    ): PaymentMethodResponseModel? {

        // Stays null for an empty list, a null or unknown record, or a record with neither card
        // nor bank info.
        var paymentMethodResponseModel: PaymentMethodResponseModel? = null

        // A list with no entries has nothing to match, so the lookup is skipped.
        if (mArrPaymentTypes == null || mArrPaymentTypes.size <= 0) {
            return paymentMethodResponseModel
        }

        var cardInfoModel: CardInfoModel? = null
        var bankInfoModel: BankInfoModel? = null

        // Each branch copies the schedule's paymentTypeId onto its nested card and bank objects,
        // which changes those objects inside the record itself, so later readers of the same
        // record see the copied id.
        if (mRecordPausedAutoPayment != null) {
            if (mRecordPausedAutoPayment is StandardModel) {
                cardInfoModel = mRecordPausedAutoPayment.cardInfo
                cardInfoModel?.payment_type_id = mRecordPausedAutoPayment.paymentTypeId
                bankInfoModel = mRecordPausedAutoPayment.bankInfo
                bankInfoModel?.payment_type_id = mRecordPausedAutoPayment.paymentTypeId
            } else if (mRecordPausedAutoPayment is BimonthlyModel) {
                cardInfoModel = mRecordPausedAutoPayment.cardInfo
                cardInfoModel?.payment_type_id = mRecordPausedAutoPayment.paymentTypeId
                bankInfoModel = mRecordPausedAutoPayment.bankInfo
                bankInfoModel?.payment_type_id = mRecordPausedAutoPayment.paymentTypeId
            } else if (mRecordPausedAutoPayment is SplitModel) {
                cardInfoModel = mRecordPausedAutoPayment.cardInfo
                cardInfoModel?.payment_type_id = mRecordPausedAutoPayment.paymentTypeId
                bankInfoModel = mRecordPausedAutoPayment.bankInfo
                bankInfoModel?.payment_type_id = mRecordPausedAutoPayment.paymentTypeId
            }
        }

        // Card info wins: a record holding both card and bank info is matched by its card alone,
        // and the bank is only used when no card is present.
        if (cardInfoModel != null) {
            return CommonUtilityHelper.getPaymentMethodRecord(
                cardInfoModel = cardInfoModel,
                bankInfoModel = null,
                mArrPaymentTypes = mArrPaymentTypes
            )
        } else if (bankInfoModel != null) {
            return CommonUtilityHelper.getPaymentMethodRecord(
                cardInfoModel = null,
                bankInfoModel = bankInfoModel,
                mArrPaymentTypes = mArrPaymentTypes
            )
        }

        return paymentMethodResponseModel
    }

    /**
     * Returns the raw paymentTypeId text for the three schedule types, or "" for null, other
     * types, or an empty id; unlike getPaymentType below it ignores ChargesDueModel.
     */
    fun getPaymentTypeId(mRecordPausedAutoPayment: Any?): String {

        var paymentTypeId = ""

        if (mRecordPausedAutoPayment != null) {
            // The empty check runs before toString, so an empty or null id never reaches the
            // result.
            if (mRecordPausedAutoPayment is StandardModel && !TextUtils.isEmpty(mRecordPausedAutoPayment.paymentTypeId)) {
                paymentTypeId = mRecordPausedAutoPayment.paymentTypeId.toString()

            } else if (mRecordPausedAutoPayment is BimonthlyModel && !TextUtils.isEmpty(mRecordPausedAutoPayment.paymentTypeId)) {
                paymentTypeId = mRecordPausedAutoPayment.paymentTypeId.toString()

            } else if (mRecordPausedAutoPayment is SplitModel && !TextUtils.isEmpty(mRecordPausedAutoPayment.paymentTypeId)) {
                paymentTypeId = mRecordPausedAutoPayment.paymentTypeId.toString()

            }
        }

        return paymentTypeId

    }

    /**
     * This method is responsible to getting payment type
     */
    fun getPaymentType(mRecordPausedAutoPayment: Any?): String? {

        // Starts as "" so null input, an unknown type or an empty id all return "" instead of
        // null.
        var paymentTypeId: String? = ""

        if (mRecordPausedAutoPayment != null) {
            // Each branch converts the id with toInt, which throws NumberFormatException for
            // non-numeric text, then asks the helper for a label using the card type value and the
            // flag true.
            if (mRecordPausedAutoPayment is StandardModel && !TextUtils.isEmpty(
                    mRecordPausedAutoPayment.paymentTypeId
                )
            ) {
                paymentTypeId = mRecordPausedAutoPayment.paymentTypeId?.let {
                    CommonUtilityHelper.getPaymentType(
                        it.toInt(),
                        mRecordPausedAutoPayment.cardTypeIdValue,
                        true
                    )
                }
            } else if (mRecordPausedAutoPayment is BimonthlyModel && !TextUtils.isEmpty(
                    mRecordPausedAutoPayment.paymentTypeId
                )
            ) {
                paymentTypeId = mRecordPausedAutoPayment.paymentTypeId?.let {
                    CommonUtilityHelper.getPaymentType(
                        it.toInt(),
                        mRecordPausedAutoPayment.cardTypeIdValue,
                        true
                    )
                }
            } else if (mRecordPausedAutoPayment is SplitModel && !TextUtils.isEmpty(
                    mRecordPausedAutoPayment.paymentTypeId
                )
            ) {
                paymentTypeId = mRecordPausedAutoPayment.paymentTypeId?.let {
                    CommonUtilityHelper.getPaymentType(
                        it.toInt(),
                        mRecordPausedAutoPayment.cardTypeIdValue,
                        true
                    )
                }
            } else if (mRecordPausedAutoPayment is ChargesDueModel && !TextUtils.isEmpty(
                    mRecordPausedAutoPayment.paymentTypeId
                )
            ) {
                paymentTypeId = mRecordPausedAutoPayment.paymentTypeId?.let {
                    CommonUtilityHelper.getPaymentType(
                        it.toInt(),
                        mRecordPausedAutoPayment.cardTypeIdValue,
                        true
                    )
                }
            }
        }

        return paymentTypeId

    }

    fun getPaymentAmount(mRecordPausedAutoPayment: Any?): String? {

        // Uses let without a safe call, so the block runs even when the cached model or its total
        // is null. TextUtils.isEmpty treats null as empty and gives "", and the cast only runs on
        // non-empty text.
        val getTotalAmountUpdateFromScheduledChargesApi =
            LiveDataHolder.instance.mScheduledChargeResponseModel?.total.let { scheduledCharges ->
                if (!TextUtils.isEmpty(
                        scheduledCharges
                    )
                ) scheduledCharges as String else ""
            }

        var paymentAmount: String? = ""
        if (mRecordPausedAutoPayment != null) {
            if (mRecordPausedAutoPayment is StandardModel) {
                // The cast throws if isVariableAmount is null. For a variable schedule, an empty
                // or "0" max means no cap, so the cached scheduled total is shown. Example: max
                // "0" with total "1450.00" gives "1450.00"; max "1200" gives "1200".
                if (mRecordPausedAutoPayment.isVariableAmount as Boolean) {
                    if (TextUtils.isEmpty(mRecordPausedAutoPayment.maxPaymentAmount)) {
                        paymentAmount =
                            getTotalAmountUpdateFromScheduledChargesApi
                    } else if (mRecordPausedAutoPayment.maxPaymentAmount == "0") {
                        paymentAmount =
                            getTotalAmountUpdateFromScheduledChargesApi
                    } else {
                        paymentAmount = mRecordPausedAutoPayment.maxPaymentAmount
                    }
                } else {
                    paymentAmount = mRecordPausedAutoPayment.paymentAmount.toString()
                }
            } else if (mRecordPausedAutoPayment is BimonthlyModel) {
                // For two installments the larger cap is shown. Example: first "1200.50", second
                // "900" compares 1200.5 with 900 and returns "1200.50". Equal values return the
                // second. If either cap is empty the result stays "".
                val firstMaxPaymentAmount = mRecordPausedAutoPayment.firstPayment?.maxPaymentAmount
                val secondMaxPaymentAmount = mRecordPausedAutoPayment.secondPayment?.maxPaymentAmount
                if (!TextUtils.isEmpty(firstMaxPaymentAmount) && !TextUtils.isEmpty(secondMaxPaymentAmount)) {
                    paymentAmount =
                        if (firstMaxPaymentAmount!!.toDouble() > secondMaxPaymentAmount!!.toDouble()) {
                            firstMaxPaymentAmount
                        } else {
                            secondMaxPaymentAmount
                        }
                }
            } else if (mRecordPausedAutoPayment is SplitModel) {
                // A split schedule shows its own paymentAmount only when it is non-empty;
                // otherwise "" is returned.
                if (!TextUtils.isEmpty(mRecordPausedAutoPayment.paymentAmount)) {
                    paymentAmount = mRecordPausedAutoPayment.paymentAmount.toString()
                }
            }
        }

        return paymentAmount

    }

    /**
     * Null, empty and whitespace-only text all become "", and other text is returned untrimmed: "
     * " gives "", " a " stays " a ".
     */
    fun returnBlankTextIfStringIsNullOrBlank(strInputString: String?): String =
        if (strInputString.isNullOrBlank()) "" else strInputString

    fun getCardOrBankInfoObject(mRecordPausedAutoPayment: Any?): Any? {

        // Card info is preferred over bank info for each schedule type; null input or other types
        // give null.
        var cardOrBankInfoObject: Any? = null

        if (mRecordPausedAutoPayment != null) {

            if (mRecordPausedAutoPayment is StandardModel) {
                cardOrBankInfoObject = mRecordPausedAutoPayment.cardInfo
                    ?: mRecordPausedAutoPayment.bankInfo
            } else if (mRecordPausedAutoPayment is BimonthlyModel) {
                cardOrBankInfoObject = mRecordPausedAutoPayment.cardInfo
                    ?: mRecordPausedAutoPayment.bankInfo
            } else if (mRecordPausedAutoPayment is SplitModel) {
                cardOrBankInfoObject = mRecordPausedAutoPayment.cardInfo
                    ?: mRecordPausedAutoPayment.bankInfo
            }
        }

        return cardOrBankInfoObject

    }

    fun getMonthlyRequestModel(
        monthlyPaymentModel: StandardModel?,
        mStrEstimatedCharges: String?,
        customerPaymentAccountId: String?
    ): JSONObject? {

        // Returns null, not an empty object, when there is no record, so callers must check before
        // sending.
        if (monthlyPaymentModel == null) return null

        // The type of this value is Nothing?, so each "nickname ?: modelRequestUser" below yields
        // null when the nickname is null; org.json's put removes the key for a null value, so the
        // nickname is then left out.
        val modelRequestUser = null

        val parentRequestObjectEdit = JSONObject()

        val objStandard = JSONObject()
        // isVariableAmount is written before it is cast below, so a null value fails at the cast
        // in the when rather than here.
        objStandard.put(
            SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT,
            monthlyPaymentModel.isVariableAmount
        )

        // Exactly one of three amount shapes is written. Fixed: estimated and autopayment amount
        // are the fixed amount and max is "0". Variable with a cap: only max is set. Variable
        // without a cap: only estimated is set, from mStrEstimatedCharges.
        when {
            !(monthlyPaymentModel.isVariableAmount as Boolean) -> {

                objStandard.put(
                    SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT,
                    monthlyPaymentModel.paymentAmount
                )
                objStandard.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, "0")
                objStandard.put(
                    SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, monthlyPaymentModel.paymentAmount)

            }
            // Compared as text, so any value other than exactly "0", including "" or "0.00", is
            // treated as a cap. Example: "1500" gives max "1500", with autopayment and estimated
            // both "0".
            monthlyPaymentModel.maxPaymentAmount != "0" -> {
                objStandard.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, "0")
                objStandard.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, monthlyPaymentModel.maxPaymentAmount)
                objStandard.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, "0")
            }
            else -> {
                objStandard.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, "0")
                objStandard.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, "0")
                objStandard.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, mStrEstimatedCharges)
            }
        }

        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, objStandard)

        parentRequestObjectEdit.put(
            SaveScheduledPaymentsRepository.PARAMS_START_DATE,
            monthlyPaymentModel.startDate
        )
        parentRequestObjectEdit.put(
            SaveScheduledPaymentsRepository.PARAMS_END_DATE,
            monthlyPaymentModel.endDate
        )
        // The agreement flags are always sent as accepted, with the acceptance time stamped at
        // build time; pay-by-text is always false.
        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE, true)
        parentRequestObjectEdit.put(
            SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON,
            DateTimeUtil.getCurrentFormattedZonedDateTime()
        )
        parentRequestObjectEdit.put(
            SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS,
            true
        )
        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT, false)
        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES, true)

        // The account id is converted with toInt, so non-numeric text throws
        // NumberFormatException; empty or null leaves the key out.
        if (!TextUtils.isEmpty(customerPaymentAccountId)) {
            parentRequestObjectEdit.put(
                SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                customerPaymentAccountId?.toInt()
            )
        }

        if (!TextUtils.isEmpty(monthlyPaymentModel.paymentTypeId)) {
            parentRequestObjectEdit.put(
                SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID,
                monthlyPaymentModel.paymentTypeId?.toInt()
            )
        }

        // Card info takes precedence over bank info. The nickname is written both at the top level
        // and inside the nested object.
        if (monthlyPaymentModel.cardInfo != null) {

            val objCardInfo = JSONObject()

            parentRequestObjectEdit.put(
                SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                monthlyPaymentModel.cardInfo?.nickname
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD,
                monthlyPaymentModel.cardInfo?.nameOnCard
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER,
                monthlyPaymentModel.cardInfo?.maskedCardNumber
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH,
                monthlyPaymentModel.cardInfo?.expMonth
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR,
                monthlyPaymentModel.cardInfo?.expYear
            )
            // The postal code is only sent for properties the helper reports as not international.
            if (!CommonUtilityHelper.isPropertyInternational()) {
                objCardInfo.put(
                    SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE,
                    monthlyPaymentModel.cardInfo?.postalCode
                )
            }

            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                monthlyPaymentModel.cardInfo?.nickname ?: modelRequestUser
            )

            parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO, objCardInfo)

        } else if (monthlyPaymentModel.bankInfo != null) {

            // Bank fields go under the bank key; the masked account number is sent under the
            // account number key.
            val objBankInfo = JSONObject()

            parentRequestObjectEdit.put(
                SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                monthlyPaymentModel.bankInfo?.nickname
            )
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT, monthlyPaymentModel.bankInfo?.nameOnAccount)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_BANK_NAME, monthlyPaymentModel.bankInfo?.bankName)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER, monthlyPaymentModel.bankInfo?.routingNumber)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER, monthlyPaymentModel.bankInfo?.accountNumberMasked)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID, monthlyPaymentModel.bankInfo?.accountTypeId)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, monthlyPaymentModel.bankInfo?.nickname ?: modelRequestUser)

            parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO, objBankInfo)

        }

        // The schedule id is written last; a null id leaves the key out, so the body then carries
        // no id.
        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_ID, monthlyPaymentModel.id)

        return parentRequestObjectEdit

    }

    /**
     * To prepare the model and request the fields for bi monthly
     * @param biMonthlyPaymentModel set of values for request body of bi monthly
     * @param customerPaymentAccountId payment method id
     */
    fun getBiMonthlyRequestModel(
        biMonthlyPaymentModel: BimonthlyModel?,
        customerPaymentAccountId: String?
    ): JSONObject? {

        // Returns null unless both installments exist and both carry a non-empty id, because each
        // installment's id is written into the body below. The safe call on the model also covers
        // a null model.
        if (biMonthlyPaymentModel?.firstPayment == null || biMonthlyPaymentModel.secondPayment == null || TextUtils.isEmpty(biMonthlyPaymentModel.firstPayment!!.id) || TextUtils.isEmpty(biMonthlyPaymentModel.secondPayment!!.id)) return null

        val modelRequestUser = null

        val parentRequestObjectEdit = JSONObject()

        val objBimonthly = JSONObject()

        // Unlike the monthly builder, this body also carries the stored customer id, converted to
        // Int, plus lease id and a false store-as-payment-account flag.
        if (!TextUtils.isEmpty(PreferenceHelper.getCustomerId())) {
             parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_ID, PreferenceHelper.getCustomerId()?.toInt())
        }


        // A null lease id from preferences leaves the key out, because put with null removes it.
        parentRequestObjectEdit.put(
            SaveScheduledPaymentsRepository.PARAMS_LEASE_ID,
            PreferenceHelper.getLeaseId()
        )
        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_STORE_AS_PAYMENT_ACCOUNT, false)
        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE, true)
        parentRequestObjectEdit.put(
            SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON,
            DateTimeUtil.getCurrentFormattedZonedDateTime()
        )
        parentRequestObjectEdit.put(
            SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS,
            true
        )
        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT, false)
        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES, true)

        /**
         * Bi Monthly's first payment
         */
        val objFirstPayment = JSONObject()
        // Each installment carries only its start date, its max amount and its id, with no amount
        // branching as in the monthly body. The end date is shared and set once at the top level.
        objFirstPayment.put(
            SaveScheduledPaymentsRepository.PARAMS_START_DATE,
            biMonthlyPaymentModel.firstPayment?.startDate
        )
        objFirstPayment.put(
            SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,
            biMonthlyPaymentModel.firstPayment?.maxPaymentAmount
        )
        objFirstPayment.put(
            SaveScheduledPaymentsRepository.PARAMS_ID,
            biMonthlyPaymentModel.firstPayment?.id
        )


        /**
         * Bi Monthly's second payment
         */
        val objSecondPayment = JSONObject()
        objSecondPayment.put(
            SaveScheduledPaymentsRepository.PARAMS_START_DATE,
            biMonthlyPaymentModel.secondPayment?.startDate
        )
        objSecondPayment.put(
            SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT,
            biMonthlyPaymentModel.secondPayment?.maxPaymentAmount
        )
        objSecondPayment.put(
            SaveScheduledPaymentsRepository.PARAMS_ID,
            biMonthlyPaymentModel.secondPayment?.id
        )

        objBimonthly.put(SaveScheduledPaymentsRepository.PARAMS_FIRST_PAYMENT, objFirstPayment)
        objBimonthly.put(SaveScheduledPaymentsRepository.PARAMS_SECOND_PAYMENT, objSecondPayment)

        parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_BIMONTHLY, objBimonthly)

        parentRequestObjectEdit.put(
            SaveScheduledPaymentsRepository.PARAMS_END_DATE,
            biMonthlyPaymentModel.endDate
        )

        // Account and payment type ids follow the same rule as the monthly builder: toInt on
        // non-empty text, no key otherwise.
        if (!TextUtils.isEmpty(customerPaymentAccountId)) {
            parentRequestObjectEdit.put(
                SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                customerPaymentAccountId?.toInt()
            )
        }

        if (!TextUtils.isEmpty(biMonthlyPaymentModel.paymentTypeId)) {
            parentRequestObjectEdit.put(
                SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID,
                biMonthlyPaymentModel.paymentTypeId?.toInt()
            )
        }

        // Card info again wins over bank info; the nested layout matches the monthly builder,
        // including the postal code rule.
        if (biMonthlyPaymentModel.cardInfo != null) {

            val objCardInfo = JSONObject()

            parentRequestObjectEdit.put(
                SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                biMonthlyPaymentModel.cardInfo?.nickname
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD,
                biMonthlyPaymentModel.cardInfo?.nameOnCard
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER,
                biMonthlyPaymentModel.cardInfo?.maskedCardNumber
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH,
                biMonthlyPaymentModel.cardInfo?.expMonth
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR,
                biMonthlyPaymentModel.cardInfo?.expYear
            )
            if (!CommonUtilityHelper.isPropertyInternational()) {
                objCardInfo.put(
                    SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE,
                    biMonthlyPaymentModel.cardInfo?.postalCode
                )
            }

            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                biMonthlyPaymentModel.cardInfo?.nickname ?: modelRequestUser
            )

            parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO, objCardInfo)

        } else if (biMonthlyPaymentModel.bankInfo != null) {

            val objBankInfo = JSONObject()

            parentRequestObjectEdit.put(
                SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                biMonthlyPaymentModel.bankInfo?.nickname
            )
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT, biMonthlyPaymentModel.bankInfo?.nameOnAccount)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_BANK_NAME, biMonthlyPaymentModel.bankInfo?.bankName)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER, biMonthlyPaymentModel.bankInfo?.routingNumber)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER, biMonthlyPaymentModel.bankInfo?.accountNumberMasked)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID, biMonthlyPaymentModel.bankInfo?.accountTypeId)
            objBankInfo.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, biMonthlyPaymentModel.bankInfo?.nickname ?: modelRequestUser)

            parentRequestObjectEdit.put(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO, objBankInfo)

        }

        return parentRequestObjectEdit

    }

    /**
     * This method is responsible for forming the request user to hit an API for saving the
     * Schedule payment with split payment type
     *
     * @param mModelSplit to split model
     * @param customerPaymentAccountId payment method id
     * @return to prepared object
     */
    fun getSplitRequestModel(
        mModelSplit: SplitModel?,
        customerPaymentAccountId: String?
    ): SaveSchedulePaymentRequestModel {
        // One list is attached to the split object at the start and filled in place, so a null
        // record still yields a model with an empty split and empty roommate list.
        val arrayListRoomatePayment: MutableList<RoommatePayment> = ArrayList()

        val mSplitRequestModel = SaveSchedulePaymentRequestModel()
        mSplitRequestModel.split = Split()
        mSplitRequestModel.split!!.roommatePayments = arrayListRoomatePayment

        // Every field is set only when a record is present; the agreement flags are fixed and
        // acceptance is stamped with the current time.
        mModelSplit?.let { model ->
            mSplitRequestModel.id = model.id

            mSplitRequestModel.agreesToTerms = true
            mSplitRequestModel.termsAcceptedOn = DateTimeUtil.getCurrentFormattedZonedDateTime()
            mSplitRequestModel.agreesToFees = true

            mSplitRequestModel.leaseId = PreferenceHelper.getLeaseId()
            mSplitRequestModel.storeAsPaymentAccount = false
            mSplitRequestModel.isPayByText = false
            mSplitRequestModel.agreesToDuplicate = true

            // Both values are literal text; last_used receives the four-character string "null",
            // not a null value.
            mSplitRequestModel.type = "split"
            mSplitRequestModel.last_used = "null"

            mSplitRequestModel.startDate = model.startDate
            mSplitRequestModel.endDate = model.endDate

            // Ids from preferences and arguments are converted with toInt and only set when
            // non-empty, so non-numeric text throws NumberFormatException.
            if (!TextUtils.isEmpty(PreferenceHelper.getCustomerId())) {
                mSplitRequestModel.customerId = PreferenceHelper.getCustomerId()?.toInt()
            }

            if (!TextUtils.isEmpty(customerPaymentAccountId)) {
                mSplitRequestModel.customerPaymentAccountId =
                    customerPaymentAccountId?.toInt()
            }

            if (!TextUtils.isEmpty(model.paymentTypeId)) {
                mSplitRequestModel.paymentTypeId = model.paymentTypeId?.toInt()
            }

            // The force unwrap is needed because the compiler cannot smart-cast the record's
            // cardInfo property; card again takes precedence over bank.
            if (model.cardInfo != null) {
                mSplitRequestModel.nickname = model.cardInfo?.nickname
                mSplitRequestModel.cardInfo = prepareAndGetCardInfoModel(model.cardInfo!!)
            } else if (model.bankInfo != null) {
                mSplitRequestModel.nickname = model.bankInfo?.nickname
                mSplitRequestModel.bankInfo = prepareAndGetBankInfoModel(model.bankInfo)
            }

            // isVariableAmount marks a percentage split; the force unwrap below throws if it is
            // null.
            mSplitRequestModel.isPercentageSplitAutoPayment = model.isVariableAmount

            // Percentage split: the current user is added first with the record's amount and rate,
            // then every roommate with the amount "0.00" and their own rate. This branch needs
            // roomatePayments to be non-null, or the force unwrap throws.
            if (mSplitRequestModel.isPercentageSplitAutoPayment!!) {

                mSplitRequestModel.split?.paymentAmount = model.paymentAmount
                mSplitRequestModel.split?.paymentAmountRate = model.paymentAmountRate?.toInt()

                /**
                 * Add user details
                 */

                val objRoomatePayment = RoommatePayment()
                objRoomatePayment.customerId = PreferenceHelper.getCustomerId()?.toInt()
                objRoomatePayment.paymentAmount = model.paymentAmount
                objRoomatePayment.paymentAmountRate = model.paymentAmountRate?.toInt()
                // scheduledPaymentId is parsed from the record id text, so a non-numeric id throws
                // NumberFormatException.
                objRoomatePayment.scheduledPaymentId = model.id?.toInt()

                arrayListRoomatePayment.add(objRoomatePayment)

                for (mModelRoommatePayments in model.roomatePayments!!) {
                    val objRoommatePayment = RoommatePayment()
                    objRoommatePayment.customerId = mModelRoommatePayments.customerId?.toInt()
                    objRoommatePayment.paymentAmount = "0.00" //roomate amount sent as default
                    objRoommatePayment.paymentAmountRate = mModelRoommatePayments.paymentAmountRate?.toInt()
                    objRoommatePayment.scheduledPaymentId = mModelRoommatePayments.scheduledPaymentId?.toInt()
                    arrayListRoomatePayment.add(objRoommatePayment)
                }
            } else {
                val objRoomatePayment = RoommatePayment()
                objRoomatePayment.customerId = PreferenceHelper.getCustomerId()?.toInt()
                objRoomatePayment.paymentAmount = model.paymentAmount
                objRoomatePayment.paymentAmountRate = 0
                objRoomatePayment.scheduledPaymentId = model.id?.toInt()

                arrayListRoomatePayment.add(objRoomatePayment)

                model.roomatePayments?.let { listOfRoomatePayment ->
                    for (mModelRoommatePayments in listOfRoomatePayment) {
                        val objRoommatePayment = RoommatePayment()
                        objRoommatePayment.customerId = mModelRoommatePayments.customerId?.toInt()
                        objRoommatePayment.paymentAmount = mModelRoommatePayments.paymentAmount
                        objRoommatePayment.paymentAmountRate = 0
                        objRoommatePayment.scheduledPaymentId = mModelRoommatePayments.scheduledPaymentId?.toInt()
                        arrayListRoomatePayment.add(objRoommatePayment)
                    }
                }

            }
        }


        if (arrayListRoomatePayment.size > 0) {
            mSplitRequestModel.split?.let { split ->
                split.roommatePayments = arrayListRoomatePayment
                mSplitRequestModel.split = split
            }
        }

        return mSplitRequestModel
    }

    fun getEstimatedCharges(): String {
        // Returns the cached scheduled total when it is non-empty, else "". The monthly builder
        // uses it as the estimate for an uncapped variable schedule.
        var strEstimatedCharge = ""
        if (LiveDataHolder.instance.mScheduledChargeResponseModel != null && !TextUtils.isEmpty(
                LiveDataHolder.instance.mScheduledChargeResponseModel!!.total
            )
        ) {
            strEstimatedCharge = LiveDataHolder.instance.mScheduledChargeResponseModel!!.total!!
        }
        return strEstimatedCharge
    }

    /**
     * Sends any prepared body through the save repository's general request; the monthly and
     * bimonthly JSONObjects go through here.
     */
    fun requestAPICall(modelRequestUser: Any) : MutableLiveData<Any> {

        mutableResponse = MutableLiveData()

        SaveScheduledPaymentsRepository(
            getApplication<Application>(),
            modelRequestUser,
            "post",
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    /**
     * Copies card fields one to one. expMonth and expYear are turned into text with toString, so a
     * null value or null input becomes the text "null".
     */
    fun prepareAndGetCardInfoModel(cardInformation: CardInfoModel?): CardInfo {
        val cardInfo = CardInfo()
        cardInfo.nameOnCard = cardInformation?.nameOnCard
        cardInfo.maskedCardNumber = cardInformation?.maskedCardNumber
        cardInfo.expMonth = cardInformation?.expMonth.toString()
        cardInfo.expYear = cardInformation?.expYear.toString()
        cardInfo.postalCode = cardInformation?.postalCode
        cardInfo.nickname = cardInformation?.nickname
        return cardInfo
    }

    /**
     * Maps the bank model onto the wallet BankInfo; accountTypeId is turned into text the same
     * way, while the other fields stay null when the input is null.
     */
    fun prepareAndGetBankInfoModel(bankInformation: BankInfoModel?): BankInfo {
        val bankInfo = BankInfo()
        bankInfo.accountNumberMasked = bankInformation?.accountNumberMasked
        bankInfo.accountTypeId = bankInformation?.accountTypeId.toString()
        bankInfo.bankName = bankInformation?.bankName
        bankInfo.check_name_on_account = bankInformation?.check_name_on_account
        bankInfo.routingNumber = bankInformation?.routingNumber
        bankInfo.nameOnAccount = bankInformation?.nameOnAccount
        bankInfo.nickname = bankInformation?.nickname
        return bankInfo
    }

    fun callSaveSplitAutoPaymentApi(requestModel: Any): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()

        // Uses the same repository class as requestAPICall but its split-specific request method,
        // taking the SaveSchedulePaymentRequestModel from getSplitRequestModel.
        SaveScheduledPaymentsRepository(
            getApplication<Application>(),
            requestModel,
            "post",
            mutableResponse
        ).requestSaveSplitAutoPaymentApi()

        return mutableResponse
    }

    fun getTotalPaymentAmountAfterSummation(
        strPaymentAmount: String?,
        strConvenienceFee: String?
    ): String {

        // An empty amount returns "" at once, so no sum is formed.
        if (TextUtils.isEmpty(strPaymentAmount)) {
            return ""
        }

        var strConvenienceFeeLocal = strConvenienceFee
        // A missing fee is logged and counted as zero rather than failing.
        if (TextUtils.isEmpty(strConvenienceFeeLocal)) {
            printLoge(this, "Convenience fee is null or emppty")
            strConvenienceFeeLocal = "0"
        }

        // Adds both as Double and returns Double text. Example: "100" and an empty fee give
        // "100.0", and "100" with "5" gives "105.0". Non-numeric text throws
        // NumberFormatException.
        return (strPaymentAmount?.toDouble()!!.plus(strConvenienceFeeLocal?.toDouble()!!)).toString()
    }

    @Throws(JSONException::class)
    fun getGenericRequestParamValues(
        jsonRequestObject: JSONObject?,
        cardInfoMode: CardInfoModel?,
        bankInfoInfoMode: BankInfoModel?,
        startDate: String?,
        endDate: String?,
        customerPaymentAccountId: String?,
        paymentTypeId: String?,
        storedAsPaymentAccount: Boolean = false
    ): JSONObject? {

        // One nested object is reused for either card or bank fields, and the branch taken picks
        // which top-level key it goes under.
        val objCardInfo = JSONObject()

        // Fills the caller's object in place and returns that same reference; with a null object
        // each safe-call put is skipped.
        jsonRequestObject?.put(SaveScheduledPaymentsRepository.PARAMS_START_DATE, startDate)
        jsonRequestObject?.put(SaveScheduledPaymentsRepository.PARAMS_END_DATE, endDate)

        // Ids are converted with toInt only when non-empty, so non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(customerPaymentAccountId)) {
            jsonRequestObject?.put(
                SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID,
                customerPaymentAccountId?.toInt()
            )
        }

        if (!TextUtils.isEmpty(paymentTypeId)) {
            jsonRequestObject?.put(
                SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID,
                paymentTypeId?.toInt()
            )
        }

        jsonRequestObject?.put(
            SaveScheduledPaymentsRepository.PARAMS_LEASE_ID,
            PreferenceHelper.getLeaseId()
        )
        // The store flag defaults to false; the remaining agreement flags match the builders above
        // and are always accepted.
        jsonRequestObject?.put(
            SaveScheduledPaymentsRepository.PARAMS_STORE_AS_PAYMENT_ACCOUNT,
            storedAsPaymentAccount
        )

        jsonRequestObject?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE, true)
        jsonRequestObject?.put(
            SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON,
            DateTimeUtil.getCurrentFormattedZonedDateTime()
        )
        jsonRequestObject?.put(
            SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS,
            true
        )
        jsonRequestObject?.put(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT, false)
        jsonRequestObject?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES, true)

        // Card info wins over bank info. Unlike the builders, no schedule id or amounts are
        // written here, so callers add those themselves.
        if (cardInfoMode != null) {

            jsonRequestObject?.put(
                SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                cardInfoMode.nickname
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD,
                cardInfoMode.nameOnCard
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER,
                cardInfoMode.maskedCardNumber
            )
            objCardInfo.put(SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH, cardInfoMode.expMonth)
            objCardInfo.put(SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR, cardInfoMode.expYear)
            // The postal code is again sent only for properties the helper reports as not
            // international.
            if (!CommonUtilityHelper.isPropertyInternational()) {
                objCardInfo.put(
                    SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE,
                    cardInfoMode.postalCode
                )
            }
            objCardInfo.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, cardInfoMode.nickname)
            jsonRequestObject?.put(
                SaveScheduledPaymentsRepository.PARAMS_CARD_INFO,
                objCardInfo
            )
        } else if (bankInfoInfoMode != null) {

            jsonRequestObject?.put(
                SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                bankInfoInfoMode.nickname
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT,
                bankInfoInfoMode.nameOnAccount
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_BANK_NAME,
                bankInfoInfoMode.bankName
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER,
                bankInfoInfoMode.routingNumber
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER,
                bankInfoInfoMode.accountNumberMasked
            )
            objCardInfo.put(
                SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID,
                bankInfoInfoMode.accountTypeId
            )
            objCardInfo.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, bankInfoInfoMode.nickname)
            // This bank branch force-unwraps the object, so a null object with bank info throws
            // instead of being skipped.
            jsonRequestObject!!.put(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO, objCardInfo)

        }

        return jsonRequestObject
    }

    /**
     * This method is responsible to prepare list of relink required methods.
     */
    fun prepareListRelinkRequiredMethods(listOfPaymentMethod: List<PaymentMethodResponseModel>?) : List<PaymentMethodResponseModel>{
        // Keeps, in input order, only eCheck methods whose bankInfo flags relink; methods with no
        // bankInfo are skipped. Null or empty input gives a new empty list.
        return if (!listOfPaymentMethod.isNullOrEmpty()) {
            val listRelinkRequiredMethods = ArrayList<PaymentMethodResponseModel>()
            listOfPaymentMethod.forEach { paymentMethod ->
                if (paymentMethod.isTypeOfECheck) {
                    paymentMethod.bankInfo?.run {
                        if (isRelinkNeeded) {
                            listRelinkRequiredMethods.add(paymentMethod)
                        }
                    }
                }
            }
            listRelinkRequiredMethods
        } else {
            ArrayList()
        }
    }

    /**
     * This method is responsible to get the relink required auto payment methods.
     */
    fun getRelinkRequiredAutoPayments(autoPayments: ArrayList<Any>?, methods: List<PaymentMethodResponseModel>?) : List<Any>{
        // Returns an empty list unless both autopayments and methods are non-empty, because each
        // candidate must match a method by id.
        return if (autoPayments.isNullOrEmpty()) {
            emptyList()
        } else if(methods.isNullOrEmpty()) {
            emptyList()
        } else {
            val listRelinkRequiredAutoPayments = ArrayList<Any>()
            autoPayments.forEach { autoPayment ->

                if (autoPayment != "add_new_view") {
                    if (autoPayment is StandardModel) {
                        // A record is kept only when it is eCheck, has a non-blank account id, its
                        // bankInfo flags relink, and some method has that same id. Example:
                        // account id "57" is kept only if methods holds an entry with id "57".
                        if (autoPayment.isTypeOfECheck() && autoPayment.customerAccountIdStringValue.isNullOrBlank().not()) {
                            autoPayment.bankInfo?.run {
                                if (isRelinkNeeded) {
                                    val isRequiredAutoPaymentAvailableInRelinkMethods = methods.find { paymentMethod ->
                                        paymentMethod.id == autoPayment.customerAccountIdStringValue
                                    } != null
                                    if (isRequiredAutoPaymentAvailableInRelinkMethods) {
                                        listRelinkRequiredAutoPayments.add(autoPayment)
                                    }

                                }
                            }
                        }
                    } else if (autoPayment is BimonthlyModel) {
                        // BimonthlyModel exposes isTypeOfECheck as a property, while StandardModel
                        // and SplitModel call it as a function; the checks are otherwise the same.
                        if (autoPayment.isTypeOfECheck && autoPayment.customerAccountIdStringValue.isNullOrBlank().not()) {
                            autoPayment.bankInfo?.run {
                                if (isRelinkNeeded) {
                                    val isRequiredAutoPaymentAvailableInRelinkMethods = methods.find { paymentMethod ->
                                        paymentMethod.id == autoPayment.customerAccountIdStringValue
                                    } != null
                                    if (isRequiredAutoPaymentAvailableInRelinkMethods) {
                                        listRelinkRequiredAutoPayments.add(autoPayment)
                                    }

                                }
                            }
                        }
                    } else if (autoPayment is SplitModel) {
                        if (autoPayment.isTypeOfECheck() && autoPayment.customerAccountIdStringValue.isNullOrBlank().not()) {
                            autoPayment.bankInfo?.run {
                                if (isRelinkNeeded) {
                                    val isRequiredAutoPaymentAvailableInRelinkMethods = methods.find { paymentMethod ->
                                        paymentMethod.id == autoPayment.customerAccountIdStringValue
                                    } != null
                                    if (isRequiredAutoPaymentAvailableInRelinkMethods) {
                                        listRelinkRequiredAutoPayments.add(autoPayment)
                                    }

                                }
                            }
                        }
                    }
                }

            }
            listRelinkRequiredAutoPayments
        }
    }

    /**
     * This method is responsible to get most recent relink required method.
     */
    fun getRecentRelinkRequiredPaymentMethod(input : List<Any>?) : String? {
        // Null or empty input gives null. Otherwise only records whose bank info has a non-blank
        // consent expiration value are kept.
        return if (input.isNullOrEmpty()) {
            null
        } else {
            val listOfRequiredAutoPaymentsWithExpiryDates = ArrayList<Any>()
            input.forEach { autoPayment ->
                if (autoPayment is StandardModel) {
                    if (autoPayment.bankInfo?.plaidConsentExpirationTimeValue.isNullOrBlank().not()) {
                        listOfRequiredAutoPaymentsWithExpiryDates.add(autoPayment)
                    }
                } else if (autoPayment is BimonthlyModel) {
                    if (autoPayment.bankInfo?.plaidConsentExpirationTimeValue.isNullOrBlank().not()) {
                        listOfRequiredAutoPaymentsWithExpiryDates.add(autoPayment)
                    }
                } else  {
                    if (autoPayment is SplitModel) {
                        if (autoPayment.bankInfo?.plaidConsentExpirationTimeValue.isNullOrBlank().not()) {
                            listOfRequiredAutoPaymentsWithExpiryDates.add(autoPayment)
                        }
                    }
                }
            }
            // Latest consent expiration first
            listOfRequiredAutoPaymentsWithExpiryDates.sortedByDescending { autoPayment ->
                when (autoPayment) {
                    is StandardModel -> autoPayment.bankInfo?.plaidConsentExpirationTimeValue
                    is BimonthlyModel -> autoPayment.bankInfo?.plaidConsentExpirationTimeValue
                    is SplitModel -> autoPayment.bankInfo?.plaidConsentExpirationTimeValue
                    else -> null
                }
            }.
            mapNotNull { autoPayment ->
                if (autoPayment is StandardModel) {
                    // Records without an account id are dropped, and the first remaining id is
                    // returned, or null when none remain.
                    autoPayment.customerPaymentAccountId
                } else if (autoPayment is BimonthlyModel) {
                    autoPayment.customerPaymentAccountId
                } else if (autoPayment is SplitModel) {
                    autoPayment.customerPaymentAccountId
                } else  {
                    null
                }
            }.firstOrNull()
        }
    }

    fun getRelinkRequiredMethod(customerAccountId : String?, methods: List<PaymentMethodResponseModel>?) : PaymentMethodResponseModel?{
        // A blank id or an empty list gives null; otherwise the first method whose id equals the
        // text exactly is returned.
        return if (customerAccountId.isNullOrBlank() || methods.isNullOrEmpty()) {
            null
        } else {
            methods.find { paymentMethod -> paymentMethod.id == customerAccountId }
        }
    }

    /**
     * This method is responsible to request the public token api.
     */
    @Throws(JSONException::class)
    fun createPublicTokenAPI(paymentMethodId: String?): MutableLiveData<Any> {

        mutableResponse = MutableLiveData()

        // The payment method id goes to the repository as-is, even when null.
        CreatePublicTokenRespository(getApplication<Application>(), paymentMethodId, "post", mutableResponse).requestApi()

        return mutableResponse
    }

    /**
     * This method is responsible to call API to get short lived token.
     */
    fun callRelinkOrMicroDepositTokenAPI(paymentMethodId: String?, tag: String?): MutableLiveData<Any> {

        mutableResponse = MutableLiveData()

        // Built with cApp rather than getApplication; the tag then decides which token request
        // runs.
        val plaidLinkTokenRepository = PlaidLinkTokenRepository(cApp, paymentMethodId, "post", mutableResponse)

        // Any tag other than "tag_microdeposit" or "tag_relink" starts no request, so nothing is
        // posted to the returned LiveData here.
        if (tag == "tag_microdeposit") {
            plaidLinkTokenRepository.requestMicroDepositApi()
        } else if (tag == "tag_relink") {
            plaidLinkTokenRepository.requestRelinkApi()
        }

        return mutableResponse
    }
    /**
     * This method is responsible to make Plaid post API call.
     */
    fun savePlaidItemForRelink(customerPlaidItem : CustomerPlaidItem?): MutableLiveData<Any> {

        mutableResponse = MutableLiveData()

        // The item is force-unwrapped, so a null argument throws before any request is started.
        CustomerPlaidItemSaveRepository(getApplication<Application>(), customerPlaidItem!!, "post", mutableResponse).requestRelinkSaveApi()

        return mutableResponse
    }
    /**
     * This method is responsible to prepare the customer plaid item object from link options.
     */
    fun parseRelinkedPlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        // The inner return leaves the function with the helper's result, so the fallback to an
        // empty CustomerPlaidItem applies only when linkOptions is null.
        return linkOptions?.run {
            return CommonUtilityHelper.getRelinkPlaidItemData(this)
        } ?: CustomerPlaidItem()
    }

    /**
     * This method is responsible to check the relink and update error message.
     */
    fun isNeedToShowAccountCannotBeVerifiedError(bankInfo: BankInfoModel?): Boolean {
        // Returns false when the bank info or its item error is missing; otherwise the error type
        // and code values decide, through a PlaidErrorHelper built with null.
        bankInfo?.run {
            plaidItemError?.run {
                return PlaidErrorHelper(null).showAccountCannotBeVerifiedError(errorTypeValue, errorCodeValue)
            }
        }
        return false
    }

    /**
     * To get only particular payment method record
     * @param listOfPauseAutoPayments contains entire list of paused auto payment
     * @param referenceId to identify the intended record
     */
    fun getPauseAutoPaymentRecord(listOfPauseAutoPayments : ArrayList<Any>?, referenceId: String?) : Any?{
        // A null or empty list, or a missing reference id, gives null.
        if (listOfPauseAutoPayments.isNullOrEmpty()) {
            return null
        } else if (CommonUtilityHelper.isStringNullOrEmpty(referenceId)) {
            return null
        } else {
            var pauseAutoPaymentRecord : Any? = null
            // A bimonthly record matches when either installment has the id, while the other types
            // match on their own id. The loop never stops early, so with duplicates the last match
            // wins.
            listOfPauseAutoPayments.forEach { autoPayment ->
                if (autoPayment is StandardModel) {
                    if (autoPayment.id == referenceId) {
                        pauseAutoPaymentRecord = autoPayment
                    }
                } else if (autoPayment is BimonthlyModel) {
                    if (autoPayment.firstPayment?.id == referenceId || autoPayment.secondPayment?.id == referenceId) {
                        pauseAutoPaymentRecord = autoPayment
                    }
                } else if (autoPayment is SplitModel) {
                    if (autoPayment.id == referenceId) {
                        pauseAutoPaymentRecord = autoPayment
                    }
                }
            }
            return pauseAutoPaymentRecord
        }
    }

    /**
     * This method is responsible to return the payment type label followed by the card number.
     */
    fun getUsedPaymentMethod(paymentTypeId: Int?, cardNumber: String?, cardTypeId: Int? = null) : String {
        // A null type id or card number gives "". Otherwise the result is the label, " - " and the
        // number, with trim only removing outer spaces. Example: label L and "1234" give "L -
        // 1234".
        return if (paymentTypeId == null || cardNumber == null) {
            ""
        } else {
            val paymentType = CommonUtilityHelper.getPaymentType(type = paymentTypeId, cardTypeId = cardTypeId) + " -"
            return "$paymentType $cardNumber".trim()
        }
    }

    /**
     * This method is responsible to return autopayment update allowed settings value.
     */
    fun returnAutoPaymentUpdateAllowedValue(settingsModel: SettingsModel?) : Boolean {
        // Without settings, updates default to allowed.
        return if (settingsModel == null) {
            true
        } else {
            settingsModel.updateAllowed
        }
    }

    fun getPausedAutoPaymentTermsAndConditionText(): String {
        var strConvienceOrServiceFees = ""
        // Joins the fee verbiage built from the accept label, a space and the accompanying label;
        // any exception leaves the result as "".
        try {
            strConvienceOrServiceFees =
                getString(R.string.autoPaymentIAcceptLabel)?.let {
                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                    getApplication<Application>(),
                    it
                )
            }.plus(" ")
                .plus(getString(R.string.autoPaymentAccompanyingLabel))
        } catch (ex: Exception) {

        }

        return strConvienceOrServiceFees
    }

    fun getAccountNumber(customerPlaidItemResponseModel: CustomerPlaidItemResponseModel?) : String?{
        if(customerPlaidItemResponseModel != null){
            // Only the first account is read; an empty accounts list throws inside the try and
            // gives "", as do a missing model or invalid text.
            return try {
                val accountId =
                    customerPlaidItemResponseModel.accounts?.get(0)?.bankInfo?.accountNumberMasked
                if(accountId.isValidString()) {
                    customerPlaidItemResponseModel.accounts?.get(0)?.bankInfo?.accountNumberMasked
                }else{
                    ""
                }
            }catch (exception:Exception){
                ""
            }
        }
        return ""
    }

    fun getRoutingNumber(customerPlaidItemResponseModel: CustomerPlaidItemResponseModel?) : String?{
        if(customerPlaidItemResponseModel != null){
            // Mirrors getAccountNumber for the routing number: the first account only, "" for
            // missing or invalid values.
            return try {
                val routingNumber =
                    customerPlaidItemResponseModel.accounts?.get(0)?.bankInfo?.routingNumber
                if(routingNumber.isValidString()) {
                    customerPlaidItemResponseModel.accounts?.get(0)?.bankInfo?.routingNumber
                }else{
                    ""
                }
            }catch (exception:Exception){
                ""
            }
        }
        return ""
    }
    fun updatePaymentMethod(newPaymentMethodRequestAndResponseModel : NewPaymentMethodRequestAndResponseModel?): MutableLiveData<Any> {

        mutableResponse = MutableLiveData()

        // The fixed "payment_method_echeck" argument is passed with every update request made
        // here.
        UpdatePaymentMethodRepository(
            getApplication<Application>(), newPaymentMethodRequestAndResponseModel,
            "post", "payment_method_echeck", mutableResponse).requestApi()

        return mutableResponse
    }

    fun returnTrueIfValidNameOnAccountAvailable(customerPlaidItemResponseModel: CustomerPlaidItemResponseModel?): Boolean? {
        if(customerPlaidItemResponseModel != null) {
            try {
                // Spaces are removed first, then true is returned if any character outside a-z,
                // A-Z and 0-9 remains. Example: "Main's Account" gives true and "Main 123" gives
                // false. A missing account or nickname throws inside the try and gives false.
                val pattern = Pattern.compile("[^a-zA-Z0-9]")
                return pattern.matcher(customerPlaidItemResponseModel.accounts?.get(0)?.nickNameString?.replace(" ","")).find()
            }
            catch (exception: Exception) {
                return false
            }
        }
        return false
    }

    fun getNameOnAccountLabel(customerPlaidItemResponseModel: CustomerPlaidItemResponseModel?): String {
        if(customerPlaidItemResponseModel != null) {
            try {
                // Checks the first account's nickname text, then strips every character except
                // letters, digits and spaces. Example: "Main's Acct #2" gives "Mains Acct 2".
                if(customerPlaidItemResponseModel.accounts?.get(0)?.nickNameString.toString().isValidString()) {
                    val regex = Regex("[^A-Za-z0-9 ]")
                    val label = regex.replace(
                        customerPlaidItemResponseModel.accounts?.get(0)?.nickNameString.toString(),
                        ""
                    )

                    return label
                } else {
                    return ""
                }
            }
            catch (exception: Exception) {
                return ""
            }
        }
        return ""
    }
    fun returnTrueIfNameOnAccountUpdated(nameOnAccount : String?,customerPlaidItemResponseModel: CustomerPlaidItemResponseModel?): Boolean? {
        if(customerPlaidItemResponseModel != null) {
            try {
                val currentFetch = customerPlaidItemResponseModel.accounts?.get(0)?.nickNameString
                 // True only when both names are valid and differ. The comparison is exact and
                 // case-sensitive, so "Main" and "main" count as updated.
                 return if(currentFetch.isValidString() && nameOnAccount.isValidString()){
                   nameOnAccount != currentFetch
                }else{
                    false
                }
            }
            catch (exception: Exception) {
                return false
            }
        }
        return false
    }

    fun getBankNameAndAccountType(customerPlaidItemResponseModel: CustomerPlaidItemResponseModel?): String {
        if(customerPlaidItemResponseModel != null) {
            try {
                val accountType = customerPlaidItemResponseModel.accounts?.get(0)?.bankInfo?.accountTypeIdInt
                val bankName = customerPlaidItemResponseModel.accounts?.get(0)?.bankInfo?.bankNameString
                // Type ids 1 and 3 add the checking label and 2 and 4 the saving label after the
                // bank name; any other or null id gives "".
                return when(accountType){
                    1,3 -> {
                        "$bankName ${getString(R.string.checkingAccount)}"
                    }
                    2,4 -> {
                        "$bankName ${getString(R.string.savingAccount)}"
                    }
                    else -> {
                        ""
                    }
                }

            }
            catch (exception: Exception) {
                return ""
            }
        }
        return ""
    }

     fun isBacsPaymentMethodAvailable(listOfPaymentMethod : List<PaymentMethodResponseModel>?): Boolean {
        // True when any method's paymentMethodId equals the text "22"; null or empty input gives
        // false.
        return !listOfPaymentMethod.isNullOrEmpty() && listOfPaymentMethod.any { paymentModel -> paymentModel.paymentMethodId == "22" }
    }

}
