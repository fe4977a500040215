/*
 * Fetches the payment types a property accepts for an amount, then the user's saved payment
 * accounts, and merges the two into one PaymentAccountListResponse that is posted to
 * mutableResponse. Control runs from requestApi through the first listener into processResponse,
 * which starts the account request; its listener calls processResponseForPaymentsMethods. That
 * step either goes through the MoneyGram cache or request first, or goes straight to
 * getPaymentsMethodAccordingToAvailablePaymentsTypes, which ends in sortPaymentMethod. Every step
 * reads and writes the fields availablePaymentTypesModel, arrPaymentMethodModel and
 * mPaymentMethodModelArrayList, and shares results through the LiveDataHolder singleton. Observers
 * of mutableResponse receive mixed types: the Int 200, a NetworkErrorModel, or the merged
 * response, which may be null.
 */
package com.zaldevex.residentportal.repositories.autopaymentrepository

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.NetworkConstants
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.UnavailableModel
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * cCustomParamObject is sent as the amount, cAction is the HTTP method of the first request, and
 * every outcome of the whole chain goes to mutableResponse. When any of the three navigation flags
 * is true, the instant bank transfer and UnionPay entries are not built;
 * isNavigatedFromAutoPayment also adds the auto-payment key to the request. isMoneyGramRequired
 * decides whether a MoneyGram entry is fetched, reused from the cache or built from the available
 * types.
 */
class GetAvailablePaymentTypesWithPaymentMethodsRepository(
    private var cContext: Context,
    private var cCustomParamObject: Any,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>,
    private var isMoneyGramRequired: Boolean,
    private var isNavigatedFromAutoPayment: Boolean = false,
    private var isNavigatedFromAmenityPaymentFragment: Boolean = false,
    private var isNavigatedFromEventPaymentFragment: Boolean = false,
) : BaseRepository() {

    /**
     * Assigned only in processResponse, so the later steps work only after the first response has
     * been parsed; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var availablePaymentTypesModel: AvailablePaymentTypesModel
    /**
     * Holds the parsed second response and is also the object returned to observers, with its
     * paymentAccounts replaced by the merged, sorted list.
     */
    private var mPaymentAccountListResponse: PaymentAccountListResponse? = null
    /**
     * Built in processResponseForPaymentsMethods when type "16" is offered, and appended to the
     * result after the matching loops, whether or not a saved account matched.
     */
    private var mPaymentTypesModelForInstantBankTransfer: PaymentMethodResponseModel? = null
    /**
     * Same handling as the instant bank transfer entry, but for type "17".
     */
    private var mPaymentTypesUnionPay: PaymentMethodResponseModel? = null
    private val IS_AUTO_PAYMENT: String = "is_auto_payment"
    /**
     * Saved accounts from the server, plus a MoneyGram entry when one is added; the matching step
     * edits these objects in place (reason, fees, CVV flag).
     */
    var arrPaymentMethodModel: List<PaymentMethodResponseModel> = ArrayList()
    /**
     * The merged result being built; processResponseForPaymentsMethods resets it before each
     * merge, and every accepted or disabled account is appended here.
     */
    var mPaymentMethodModelArrayList: List<PaymentMethodResponseModel> = ArrayList()
    /**
     * Read once when the instance is created, so a flag change affects only repositories created
     * afterwards.
     */
    private var isStripeCardEnabled = FeatureFlagHelper.isStripeCardEnabled()

    /**
     * No reference to the HttpVolleyRequest is kept; the response comes back only through
     * networkResponseListenerForAvailablePaymentTypes.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListenerForAvailablePaymentTypes,
            NetworkApis.getAvailablePaymentTypesApi()
        )
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        // The amount is put as given. For example, an amount of 1200.5 from the auto-payment
        // screen builds {"amount":1200.5,"is_stripe_card_enabled":<flag>,"is_auto_payment":true};
        // from other screens the last key is left out.
        jsonObject.put("amount", cCustomParamObject)
        jsonObject.put("is_stripe_card_enabled", isStripeCardEnabled)
        if (isNavigatedFromAutoPayment) {
            jsonObject.put(IS_AUTO_PAYMENT, true)
        }
        return jsonObject
    }

    private var networkResponseListenerForAvailablePaymentTypes: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // A body-less 200 posts the Int 200 itself and ends the chain here, so observers
                // must check the type of each value.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                // Errors from the first request are passed to observers unchanged.
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(jsonObjectResponse: Any) {
                // Only a JSONObject body is parsed; any other body type, such as a JSONArray,
                // yields the generic error model.
                when (jsonObjectResponse) {
                    is JSONObject -> {
                        processResponse(jsonObjectResponse)
                    }
                    else -> {
                        mutableResponse.postValue(getGenericErrorModel(cContext))
                    }
                }
            }
        }

    private fun processResponse(jsonResponse: Any) {
        try {
            // The whole response is mapped onto AvailablePaymentTypesModel with Gson.
            val gson: Gson = GsonBuilder().create()
            val availablePaymentTypesModel: AvailablePaymentTypesModel =
                gson.fromJson(
                    jsonResponse.toString(),
                    AvailablePaymentTypesModel::class.java
                )
            // Stored on the field before the check, because every later step reads
            // this.availablePaymentTypesModel instead of the local.
            this.availablePaymentTypesModel = availablePaymentTypesModel
            // The account request is made only when at least one of the available or unavailable
            // lists has entries and the device has a connection. Otherwise code 707 with the
            // no-connection text is posted.
            if ((!availablePaymentTypesModel.available.isNullOrEmpty()
                        || !availablePaymentTypesModel.unavailable.isNullOrEmpty())
                && ConnectivityManager.isNetworkAvailable(cContext)
            ) {
                requestApiForPaymentMethodListWithSettings()
            } else
                mutableResponse.postValue(
                    NetworkErrorModel(
                        "",
                        707,
                        cContext.resources.getString(R.string.internetConnectionNotAvailable)
                    )
                )
        } catch (e: JSONException) {
            // Only JSON parse failures are turned into the generic error; other exceptions are not
            // caught here.
            e.printStackTrace()
            mutableResponse.postValue(getGenericErrorModel(cContext))
        } catch (e: JsonParseException) {
            e.printStackTrace()
            mutableResponse.postValue(getGenericErrorModel(cContext))
        }
    }

    private fun requestApiForPaymentMethodListWithSettings() {
        // GET with an empty body; the reply goes to networkResponseListenerForPaymentMethods.
        HttpVolleyRequest(
            cContext,
            JSONObject(),
            "get",
            networkResponseListenerForPaymentMethods,
            NetworkApis.getPaymentAccountListWithSettingsApi()
        )
    }

    private var networkResponseListenerForPaymentMethods: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                // The 709 code is handled as a user with no saved accounts: parsing "{}" gives an
                // empty account list, so the merge still runs and can still produce the
                // synthesized entries.
                if (networkErrorMode.intErrorCode == NetworkConstants.STATUS_CODE_JSON_ARRAY_BLANK_709) {
                    processResponseForPaymentsMethods(JSONObject())
                } else {
                    mutableResponse.postValue(networkErrorMode)
                }
            }

            override fun onSuccess(jsonObjectResponse: Any) {
                // The body is re-read from its string form; a body that is not a JSON object makes
                // this constructor throw JSONException, which nothing here catches.
                val responseJsonObject = JSONObject(jsonObjectResponse.toString())
                processResponseForPaymentsMethods(responseJsonObject)

            }
        }


    /**
     * Also callable directly with a JSONObject; it needs availablePaymentTypesModel to be set
     * already.
     */
    fun processResponseForPaymentsMethods(responseJsonObject: JSONObject) {
        val gson: Gson = GsonBuilder().create()
        // A TypeToken for the nullable type lets Gson return null, for example for a "null" body,
        // and the later null-safe calls handle that.
        val paymentAccountListResponseType: Type =
            object : TypeToken<PaymentAccountListResponse?>() {}.type
        mPaymentAccountListResponse = gson.fromJson(
            responseJsonObject.toString(),
            paymentAccountListResponseType
        )


        mPaymentAccountListResponse?.settings?.isDisplayDefaultAccount?.let {
            mPaymentAccountListResponse?.settings?.isDisplayDefaultAccount = it
        }

        arrPaymentMethodModel = emptyList()

        // A missing accounts list becomes an empty list, so the index loops later simply do
        // nothing.
        arrPaymentMethodModel = mPaymentAccountListResponse?.paymentAccounts ?: emptyList()
        mPaymentMethodModelArrayList = ArrayList()
        // The same model object is shared through the singleton. The unavailable loop later sets
        // flags on it through LiveDataHolder, so those flags appear on this object too.
        LiveDataHolder.getInstance().availablePaymentTypesModel = availablePaymentTypesModel

        // Synthesized entries are built only for plain payment flows, not for auto-payment,
        // amenity or event payments.
        if (!isNavigatedFromAmenityPaymentFragment && !isNavigatedFromAutoPayment && !isNavigatedFromEventPaymentFragment) {
            try {
                // singleOrNull gives null both when no entry has id "16" and when more than one
                // does, so a duplicated id yields no entry.
                val mPaymentTypeModelForInstantBankTransfer =
                    availablePaymentTypesModel.available?.singleOrNull { it.id == "16" }
                if (mPaymentTypeModelForInstantBankTransfer != null) {
                    //Building Data model for instant bank transfer payment type
                    mPaymentTypesModelForInstantBankTransfer =
                        PaymentMethodResponseModel().apply {
                            paymentTypeId = "16"
                        }
                    mPaymentTypesModelForInstantBankTransfer?.nickname="Instant Bank Transfer"
                }

                val mPaymentTypeModelForUnionPay =
                    availablePaymentTypesModel.available?.singleOrNull { it.id == "17" }
                if (mPaymentTypeModelForUnionPay != null) {
                    //Building Data model for unionpay payment type
                    mPaymentTypesUnionPay =
                        PaymentMethodResponseModel().apply {
                            paymentTypeId = "17"
                        }
                    mPaymentTypesUnionPay?.nickname="UnionPay"
                }
            } catch (e: Exception) {
                println(e.printStackTrace())
            }
        }
        // MoneyGram data is loaded only when the caller asked for it, type "10" is offered, and no
        // saved account already has type "10"; otherwise the merge result is posted now.
        if (isMoneyGramRequired && isMoneyGramPaymentMethodAvailable(availablePaymentTypesModel.available)) {
            callMoneyGramApi()
        } else {
            mutableResponse.postValue(getPaymentsMethodAccordingToAvailablePaymentsTypes())
        }
    }

    private fun callMoneyGramApi() {
        // A MoneyGram entry cached by an earlier parseResponseForMoneyGram is reused and no
        // request is sent.
        val moneyGramPaymentTypesModelInstance =
            LiveDataHolder.getInstance().getMoneyGramPaymentTypesModelInstance()
        if (moneyGramPaymentTypesModelInstance != null) {
            arrPaymentMethodModel = arrPaymentMethodModel.plus(moneyGramPaymentTypesModelInstance)
            mutableResponse.postValue(getPaymentsMethodAccordingToAvailablePaymentsTypes())
        } else {
            // Without a connection the chain ends with the same 707 error that processResponse
            // posts.
            if (ConnectivityManager.isNetworkAvailable(cContext)) {
                requestApiForMoneyGram()
            } else {
                mutableResponse.postValue(
                    NetworkErrorModel(
                        "",
                        707,
                        cContext.resources.getString(R.string.internetConnectionNotAvailable)
                    )
                )

            }

        }
    }

    private var networkResponseListenerForMoneyGram: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                    // A MoneyGram failure does not fail the flow. The merge runs without the
                    // fetched entry, and because no account has type "10",
                    // addMoneyGramPaymentMethodIfAvailableButNotCreated builds one from the
                    // available type.
                    mutableResponse.postValue(getPaymentsMethodAccordingToAvailablePaymentsTypes())

            }

            override fun onSuccess(jsonObjectResponse: Any) {
                when (jsonObjectResponse) {
                    is JSONObject -> {
                        // Logs the raw MoneyGram response before parsing it.
                        this.printLogd("API RESPONSE -> " + jsonObjectResponse)
                        parseResponseForMoneyGram(jsonObjectResponse)

                    }
                }
            }
        }

    /**
     * GET with an empty body; the reply is handled by networkResponseListenerForMoneyGram.
     */
    private fun requestApiForMoneyGram() {
        HttpVolleyRequest(
            cContext,
            JSONObject(),
            "get",
            networkResponseListenerForMoneyGram,
            NetworkApis.getMoneyGramWithSettingAccountApi()
        )

    }

    /**
     * Wraps the MoneyGram response in a payment account entry so the normal matching step handles
     * it like a saved account.
     */
    fun parseResponseForMoneyGram(jsonObjectResponse: JSONObject) {
        val gson: Gson = GsonBuilder().create()
        val moneyGramResponseModel: MoneyGramResponseModel = gson.fromJson(
            jsonObjectResponse.toString(),
            MoneyGramResponseModel::class.java
        )
        //Building Data model for MoneyGram payment type
        val paymentModelForMoneyGram=PaymentMethodResponseModel()
        // Type "10" lets the matching loop pair this entry with available type "10" and give it
        // fees, a maximum amount and the CVV flag.
        paymentModelForMoneyGram.paymentTypeId = "10"
        paymentModelForMoneyGram.moneyGramResponseModel = moneyGramResponseModel
        arrPaymentMethodModel = arrPaymentMethodModel.plus(paymentModelForMoneyGram)
        mutableResponse.postValue(getPaymentsMethodAccordingToAvailablePaymentsTypes())
        // Cached after the result is posted, so later repositories reuse it through
        // callMoneyGramApi instead of calling the API again.
        LiveDataHolder.getInstance().moneyGramPaymentTypesModel = paymentModelForMoneyGram
    }

    /**
     * Matches every available type against every account by type id. A pair counts only when the
     * id is non-empty, isPaymentTypeIdSupported accepts it and the ids are equal. Each matched
     * account is either disabled with a reason or enabled with fee data, and then appended.
     * Accounts whose type matches no entry are left out of the result.
     */
    fun getPaymentsMethodAccordingToAvailablePaymentsTypes(): PaymentAccountListResponse? {
        try {
            val arrUnavailablePaymentTypes: List<com.zaldevex.residentportal.modules.payments.autopayment.common.model.UnavailableModel>? =
                availablePaymentTypesModel.unavailable
            val arrAvailablePaymentTypes: List<AvailableModel>? =
                availablePaymentTypesModel.available

            if (arrAvailablePaymentTypes != null) {
                for (i in arrAvailablePaymentTypes.indices) {
                    for (j in arrPaymentMethodModel.indices) {
                        if (!TextUtils.isEmpty(arrAvailablePaymentTypes[i].id) && CommonUtilityHelper.isPaymentTypeIdSupported(
                                arrAvailablePaymentTypes[i].id!!
                            ) && (arrAvailablePaymentTypes[i].id == arrPaymentMethodModel[j].paymentTypeId)
                        ) {
                            // A null requireBusinessAccount counts as false.
                            val isBusinessAccountRequired =
                                arrAvailablePaymentTypes[i].requireBusinessAccount ?: false
                            val availablePaymentsId = arrAvailablePaymentTypes[i].id
                            val paymentTypeId = arrPaymentMethodModel[j].bankInfo?.accountTypeId

                            // Only available type "4" with requireBusinessAccount true and a bank
                            // accountTypeId of "4" or "3" takes this branch; the account is still
                            // listed but disabled with the business-account text.
                            if (isBusinessAccountRequired && availablePaymentsId == "4" && (paymentTypeId == "4" || paymentTypeId == "3")) {
                                arrPaymentMethodModel[j].apply {
                                    reason =
                                        cContext.resources.getString(R.string.bussinessAccountRequired)
                                    isCardAvailable = false
                                }
                                mPaymentMethodModelArrayList =
                                    mPaymentMethodModelArrayList.plus(arrPaymentMethodModel[j])
                            } else {
                                // The debit/credit check runs only behind the Canada feature flag;
                                // with the flag off every matched account goes to the fee step.
                                val unsupportedCardsPaymentAccounts: String? =
                                    if (FeatureFlagHelper.isCanadaSeparateDebitCreditEnabled) {
                                        handleUnsupportedCardTypes(
                                            arrPaymentMethodModel[j],
                                            arrAvailablePaymentTypes[i]
                                        )
                                    } else {
                                        null
                                    }
                                // A non-empty message means the property rejects this card kind,
                                // so the account is listed but disabled with that message.
                                if (unsupportedCardsPaymentAccounts.isValidString()) {
                                    arrPaymentMethodModel[j].apply {
                                        reason = unsupportedCardsPaymentAccounts
                                        isCardAvailable = false
                                    }
                                    mPaymentMethodModelArrayList =
                                        mPaymentMethodModelArrayList.plus(arrPaymentMethodModel[j])

                                } else {
                                    // Enabled accounts get the fee and fee label, the maximum
                                    // amount and the CVV flag from the matched type; a null
                                    // maxPaymentAmount becomes the text "null".
                                    setConvenienceFee(j, arrAvailablePaymentTypes, i)
                                    arrPaymentMethodModel[j].max_payment_amount =
                                        arrAvailablePaymentTypes[i]?.maxPaymentAmount.toString()
                                    arrPaymentMethodModel[j].require_cvv =
                                        arrAvailablePaymentTypes[i]?.requireCvv == true
                                    mPaymentMethodModelArrayList =
                                        mPaymentMethodModelArrayList.plus(arrPaymentMethodModel[j])
                                }
                            }
                        }
                    }
                }
            }

            // Runs after the available loop, so a built MoneyGram entry is added without going
            // through matching, and only when no account already has type "10".
            if (isMoneyGramRequired)
                addMoneyGramPaymentMethodIfAvailableButNotCreated(arrAvailablePaymentTypes)

            // Accounts whose type appears in the unavailable list are listed disabled, with the
            // reason from getPaymentTypeUnavailableReason.
            if (arrUnavailablePaymentTypes != null) {
                for (i in arrUnavailablePaymentTypes.indices) {
                    for (j in arrPaymentMethodModel.indices) {
                        if (!TextUtils.isEmpty(arrUnavailablePaymentTypes[i].id) && CommonUtilityHelper.isPaymentTypeIdSupported(
                                arrUnavailablePaymentTypes[i].id!!
                            ) && (arrUnavailablePaymentTypes[i].id == arrPaymentMethodModel[j].paymentTypeId)
                        ) {
                            arrPaymentMethodModel[j].apply {
                                reason = getPaymentTypeUnavailableReason(this, arrUnavailablePaymentTypes[i])
                                isCardAvailable = false
                            }
                            mPaymentMethodModelArrayList =
                                mPaymentMethodModelArrayList.plus(arrPaymentMethodModel[j])
                        }
                    }
                    // Sets per-brand flags on the shared model for ids 4 to 8. A null id matches
                    // no branch, while a non-numeric id makes toInt throw, which the outer catch
                    // turns into the unmerged response.
                    if (LiveDataHolder.getInstance().availablePaymentTypesModel != null)
                        when (arrUnavailablePaymentTypes[i]?.id?.toInt()) {
                            4 -> LiveDataHolder.getInstance().availablePaymentTypesModel?.isEcheckUnavailable =
                                true

                            5 -> LiveDataHolder.getInstance().availablePaymentTypesModel?.isVisaUnavailable =
                                true

                            6 -> LiveDataHolder.getInstance().availablePaymentTypesModel?.isMasterCardUnavailable =
                                true

                            7 -> LiveDataHolder.getInstance().availablePaymentTypesModel?.isDiscoverUnavailable =
                                true

                            8 -> LiveDataHolder.getInstance().availablePaymentTypesModel?.isAmericanExpressUnavailable =
                                true
                        }
                }
            }

            // Synthesized entries are always appended last, before sorting, whenever
            // processResponseForPaymentsMethods set them.
            mPaymentTypesModelForInstantBankTransfer?.let { model ->
                mPaymentMethodModelArrayList += model
            }
            mPaymentTypesUnionPay?.let { model ->
                mPaymentMethodModelArrayList += model
            }
            return sortPaymentMethod(mPaymentMethodModelArrayList)
        } catch (e: Exception) {
            // On any exception the parsed response is returned with the server's own
            // paymentAccounts, without filtering, reasons or sorting.
            return mPaymentAccountListResponse
        }
    }

    /**
     * Works by index into arrPaymentMethodModel (j) and the available list (i), and writes the fee
     * fields onto the account in place.
     */
    private fun setConvenienceFee(
        j: Int,
        availablePaymentTypesModel: List<AvailableModel>,
        i: Int
    ) {
        val cardInfo = arrPaymentMethodModel[j].cardInfo
        val bankInfo = arrPaymentMethodModel[j].bankInfo
        // The fee is chosen by CommonUtilityHelper from the account's card or bank details
        // together with the matched type.
        availablePaymentTypesModel[i]?.let { paymentTypeObject ->
            arrPaymentMethodModel[j].convenience_fee =
                CommonUtilityHelper.getConvenienceFeeByPaymentMethodType(
                    cardInfo,
                    bankInfo,
                    paymentTypeObject
                )
            // A label of "Service fee" becomes "Service fee - "; a null label or one that fails
            // isValidString leaves fee_label null.
            arrPaymentMethodModel[j].fee_label = paymentTypeObject.feeLabel?.let { feeLabel ->
                (feeLabel.takeIf { it.isValidString() })?.let { "$it - " }
            }
        }
    }

    /**
     * Puts the account with the greatest lastUsed first, then groups the rest by type id in the
     * order listed below, and writes the list back into mPaymentAccountListResponse.
     */
    private fun sortPaymentMethod(arrPaymentMethodModel: List<PaymentMethodResponseModel>?): PaymentAccountListResponse? {
        if (arrPaymentMethodModel.isNullOrEmpty()) {
            // A null or empty list yields a response with an empty accounts list, or null if the
            // second response was never parsed.
            mPaymentAccountListResponse?.paymentAccounts = arrPaymentMethodModel ?: emptyList()
            return mPaymentAccountListResponse
        }

        // lastUsed is compared as a string and nulls sort last. For example, A(type 5, "b"),
        // B(type 4, null) and C(type 5, "a") give A first, then B in the type "4" group, then C in
        // the type "5" group.
        val lastUsedItem = arrPaymentMethodModel.sortedByDescending { it.lastUsed }[0]
        val sortedList = ArrayList<PaymentMethodResponseModel>()
        // If even the top lastUsed is null or blank, the merge order is kept unchanged.
        if (!lastUsedItem.lastUsed.isNullOrBlank()) {
            // Minus removes only the first element equal to lastUsedItem.
            val remainingItems = arrPaymentMethodModel - lastUsedItem
            sortedList.add(lastUsedItem)
            // Remaining accounts are grouped by payment type in a fixed order
            remainingItems.filter { it.paymentTypeId == "4" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "14" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "5" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "6" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "7" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "8" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "13" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "10" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "16" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "17" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "20" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "22" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            remainingItems.filter { it.paymentTypeId == "26" }
                .let { filteredList -> sortedList.addAll(filteredList) }
            // Only the type ids filtered above are kept after the first item, so an account with
            // any other or a null type id is dropped; a new type needs its own filter here.
            mPaymentAccountListResponse?.paymentAccounts = sortedList
        } else {
            mPaymentAccountListResponse?.paymentAccounts = arrPaymentMethodModel
        }
        return mPaymentAccountListResponse
    }

    /**
     * Builds MoneyGram entries straight from available type "10" when no account already carries
     * that type, so the option can be offered before any MoneyGram data exists.
     */
    private fun addMoneyGramPaymentMethodIfAvailableButNotCreated(availablePaymentTypesModel: List<AvailableModel>?) {
        val isMoneyGramAlreadyPresentInPaymentMethods =
            arrPaymentMethodModel.filter { it.paymentTypeId == "10" }
        if (isMoneyGramAlreadyPresentInPaymentMethods.isEmpty()) {
            val filteredAvailablePaymentTypesModel = getMoneyGramPaymentMethod(availablePaymentTypesModel)
            if (!filteredAvailablePaymentTypesModel.isNullOrEmpty()) {
                // One entry is built per available type with id "10". The fee here is
                // commercialFee, not the value from getConvenienceFeeByPaymentMethodType.
                filteredAvailablePaymentTypesModel.forEach { availablePaymentModel ->
                    mPaymentMethodModelArrayList =
                        mPaymentMethodModelArrayList.plus(PaymentMethodResponseModel().apply {
                            paymentTypeId = availablePaymentModel.id
                            require_cvv = availablePaymentModel.requireCvv == true
                            max_payment_amount =
                                availablePaymentModel.maxPaymentAmount.toString()
                            convenience_fee = availablePaymentModel.commercialFee
                        })
                }
            }
        }
    }

    /**
     * True only when type "10" is offered and no account already has it. Any exception is reported
     * as a non-fatal error and read as false, so the flow goes on without MoneyGram.
     */
    private fun isMoneyGramPaymentMethodAvailable(availablePaymentTypesModel: List<AvailableModel>?): Boolean {
        return try {
            val isMoneyGramAlreadyPresentInPaymentMethods =
                arrPaymentMethodModel.filter { it.paymentTypeId == "10" }
            if (isMoneyGramAlreadyPresentInPaymentMethods.isEmpty()) {
                val filteredAvailablePaymentTypesModel = getMoneyGramPaymentMethod(availablePaymentTypesModel)
                !filteredAvailablePaymentTypesModel.isNullOrEmpty()
            } else {
                false
            }
        } catch (exception: Exception) {
            FirebaseHelper.throwNonFatalException(exception)
            false
        }
    }


    private fun getMoneyGramPaymentMethod(
        availablePaymentTypesModel: List<AvailableModel>?,
    ): List<AvailableModel>? {
        // Returns null for a null list and an empty list when id "10" is absent; callers check
        // both with isNullOrEmpty.
        return availablePaymentTypesModel?.filter {
            it.id == "10"
        }
    }


    /**
     * Returns a "property does not accept" message when the card kind is rejected, otherwise null.
     * A debit card when only credit is allowed names the debit kind, a credit card when only debit
     * is allowed names the credit kind, and a type with both disallowed gives just the card name.
     */
    private fun handleUnsupportedCardTypes(
        paymentMethodModel: PaymentMethodResponseModel,
        availablePaymentTypes: AvailableModel
    ): String? {
        val isDebitCard  = paymentMethodModel.cardInfo?.isDebitCardValue == true
        // A missing or non-numeric paymentMethodId leaves the card name empty.
        val optionValue = paymentMethodModel.paymentMethodId?.toIntOrNull()
        val cardName = optionValue?.let {
             CommonUtilityHelper.getCardTypeByPaymentMethodId(it, cContext, paymentMethodModel.cardTypeIdValue) ?:""
        } ?: ""
        val isDebitAllowed = availablePaymentTypes.isDebitAllowedValue
        val isCreditAllowed = availablePaymentTypes.isCreditAllowedValue
        // When both kinds are allowed, or the card kind is allowed, the argument is empty and no
        // message is built.
        val messageArg =
            if (isDebitCard && !isDebitAllowed && isCreditAllowed) {
                "$cardName ${getString(R.string.debitCard)}"
            } else if (!isDebitCard && isDebitAllowed && !isCreditAllowed) {
                "$cardName ${getString(R.string.creditCard)}"
            } else if (!isDebitAllowed && !isCreditAllowed) {
                cardName
            }else{
                ""
            }

        // Only an argument that passes isValidString is formatted into
        // lblPropertyNotAcceptsPayments; anything else returns null, so the caller enables the
        // account.
        return messageArg.takeIf { it.isValidString() }?.let {
            cContext.getString(R.string.lblPropertyNotAcceptsPayments, it)
        }
    }

    private fun getPaymentTypeUnavailableReason(paymentMethodResponseModel: PaymentMethodResponseModel, unavailableModel: UnavailableModel): String? {
         // Type "7" accounts get a per-card-type reason; every other type uses the unavailable
         // entry's general reason, with a null reason becoming the text "null".
         return if (paymentMethodResponseModel.paymentTypeIdValue == "7"){
            getDiscoverCardTypeUnavailableReason(paymentMethodResponseModel, unavailableModel)
        }else{
            unavailableModel.reason.toString()
        }
    }

    private fun getDiscoverCardTypeUnavailableReason(paymentMethodResponseModel: PaymentMethodResponseModel, unavailableModel: UnavailableModel): String? {
        // Card type ids 11 and 17 are the ones this check treats as Discover accounts.
        val isDiscoverCardPaymentAccount = paymentMethodResponseModel.cardInfo?.cardTypeIdValue == 11 || paymentMethodResponseModel.cardInfo?.cardTypeIdValue == 17
        return if(isDiscoverCardPaymentAccount){
            if (unavailableModel.cardTypes.isNotEmpty()){
                // When the unavailable entry lists card types but none matches this card's type
                // id, the reason is null.
                unavailableModel.cardTypes.firstOrNull { it.cardTypeIdValue == paymentMethodResponseModel.cardInfo?.cardTypeIdValue.toString() }?.reasonValue
            }else {
                 unavailableModel.reason.toString()
            }
        } else{
             unavailableModel.reason.toString()
        }
    }

}
