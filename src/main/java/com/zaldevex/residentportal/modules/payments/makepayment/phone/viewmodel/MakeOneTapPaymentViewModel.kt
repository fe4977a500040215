/*
 * Backs the one-tap payment screen: it loads available payment types, the ledger and
 * payment-operation results through repositories, filters and labels the user's payment methods,
 * works out reward-point and balance amounts, and builds the 3-D Secure data for an auth-capture
 * request. Each network call puts a fresh MutableLiveData into the inherited mutableResponse,
 * hands it to a repository and returns it for the caller to observe. Most other reads come from
 * the LiveDataHolder singleton and feature flags, not from state kept here. The 3-D Secure path
 * shares state across calls: the AR service response must be set before
 * addDeviceFingerprintingDataInToAuthCaptureRequest, which stores the request that
 * addChallengeDataInToAuthCaptureRequest later completes, and cleanupThreeDS closes the
 * transaction and the SDK service at the end.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getStringOrDefaultValue
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSChallengeHelper
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSInitializationParameters
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.DeviceRenderOptions
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.Params
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.SDKEphemPubKey
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ARServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.Output
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.MakeAPaymentRequestAndResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentOperationRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.TransferMatePaymentType
import com.zaldevex.residentportal.modules.payments.model.OneTapPlaidErrorTitleDescriptionData
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodType
import com.zaldevex.residentportal.modules.wallet.model.PlaidAccountStatus
import com.zaldevex.residentportal.modules.wallet.validator.PlaidValidator
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesWithPaymentMethodsRepository
import com.zaldevex.residentportal.repositories.payments.GetLedgerRepository
import com.zaldevex.residentportal.repositories.payments.PaymentOperationRepository
import com.zaldevex.residentportal.utilities.FlexCheckoutHelper
import com.zaldevex.residentportal.utilities.LimitPaymentMethodAccountHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.brirara.android.UsdkThreeDS2ServiceImpl

import java.math.BigDecimal
import java.math.RoundingMode

import org.garmeza.threeds.core.AuthenticationRequestParameters
import org.json.JSONException
import org.json.JSONObject

/**
 * Extends MakePaymentViewModel with one-tap state and is open for subclassing; repositories and
 * SDK cleanup reach the Application through getApplication().
 */
open class MakeOneTapPaymentViewModel(private val cApp: Application) : MakePaymentViewModel(cApp) {

    //============================================= Variables, Properties, LiveData, LiveData Accessors ==============================

    private var threeDS2Service: UsdkThreeDS2ServiceImpl? = null

    /**
     * Holds the display-ready total due; the view writes it through
     * setFormattedTotalBalanceDueAmount and observes formattedTotalBalanceDueAmount, which exposes
     * it read-only.
     */
    private val mFormattedTotalBalanceDueAmount = MutableLiveData<String>()
    val formattedTotalBalanceDueAmount: LiveData<String> get() = mFormattedTotalBalanceDueAmount

    /**
     * Written only by checkBacsPaymentMethodAvailability (through the setter); it stays unset
     * until that method finds availablePaymentTypesModel in LiveDataHolder.
     */
    private val mIsBacsPaymentAvailable = MutableLiveData<Boolean>()
    val isBacsPaymentAvailable: LiveData<Boolean> get() = mIsBacsPaymentAvailable

    fun setFormattedTotalBalanceDueAmount(
        formattedTotalBalanceDueAmount: String?
    ) {
        // Uses setValue, so it must be called on the main thread, and active observers get the new
        // value at once.
        mFormattedTotalBalanceDueAmount.value = formattedTotalBalanceDueAmount
    }

    fun setBacsPaymentAvailable(
        isAvailable: Boolean?
    ) {
        // Same main-thread rule as above; passing null clears the value for observers.
        mIsBacsPaymentAvailable.value = isAvailable
    }

    /**
     * Kept here so cleanupThreeDS can release it; nothing in this class creates the service, so it
     * stays null until setThreeDS2Service is called.
     */
    fun getThreeDS2Service(): UsdkThreeDS2ServiceImpl? {
        return threeDS2Service
    }

    fun setThreeDS2Service(threeDS2Service: UsdkThreeDS2ServiceImpl?) {
        this.threeDS2Service = threeDS2Service
    }

    /**
     * Helper whose transaction cleanupThreeDS closes; while it is null that close step is skipped.
     */
    private var threeDSChallengeHelper: ThreeDSChallengeHelper? = null

    fun getThreeDSChallengeHelper(): ThreeDSChallengeHelper? {
        return threeDSChallengeHelper
    }

    fun setThreeDSChallengeHelper(threeDSChallengeHelper: ThreeDSChallengeHelper?) {
        this.threeDSChallengeHelper = threeDSChallengeHelper
    }

    /**
     * Initialization parameters from the API; this class only stores and returns them and reads
     * them nowhere else.
     */
    private var sdkInitializationParametersFromAPI: ThreeDSInitializationParameters? = null

    fun getSdkInitializationParametersFromAPI(): ThreeDSInitializationParameters? {
        return sdkInitializationParametersFromAPI
    }

    fun setSdkInitializationParametersFromAPI(sdkInitializationParametersFromAPI: ThreeDSInitializationParameters?) {
        this.sdkInitializationParametersFromAPI = sdkInitializationParametersFromAPI
    }

    /**
     * Must be set before addDeviceFingerprintingDataInToAuthCaptureRequest, which writes the
     * fingerprint params into this model's step and attaches its arServiceData to the request; if
     * it is null, the request's arServiceData becomes null.
     */
    private var arServiceDataResponseModel: ARServiceDataResponseModel? = null

    fun getArServiceDataResponseModel(): ARServiceDataResponseModel? {
        return arServiceDataResponseModel
    }

    fun setArServiceDataResponseModel(arServiceDataResponseModel: ARServiceDataResponseModel?) {
        this.arServiceDataResponseModel = arServiceDataResponseModel
    }

    /**
     * The request being authenticated; addDeviceFingerprintingDataInToAuthCaptureRequest (or the
     * setter) stores it, and addChallengeDataInToAuthCaptureRequest later completes it, returning
     * null if it was never stored.
     */
    private var authCaptureRequestModel: MakeAPaymentRequestAndResponseModel? = null

    fun getAuthCaptureRequestModel(): MakeAPaymentRequestAndResponseModel? {
        return authCaptureRequestModel
    }

    fun setAuthCaptureRequestModel(authCaptureRequestModel: MakeAPaymentRequestAndResponseModel?) {
        this.authCaptureRequestModel = authCaptureRequestModel
    }

    fun fetchAvailablePaymentTypesAndPaymentMethod(
        strAmount: String,
        isMoneyGramRequired: Boolean = false,
        isNavigatedFromAutoPayment: Boolean = false,
        mIsNavigatedFromAmenityPaymentFragment: Boolean,
        isNavigatedFromEventPaymentFragment: Boolean
    ): MutableLiveData<Any> {
        // Replacing mutableResponse means observers of an earlier call's LiveData get no later
        // results; callers must observe the object returned here, which the repository fills.
        mutableResponse = MutableLiveData()
        // The amount and the navigation flags go to the repository unchanged, along with the
        // literal "post" request method.
        GetAvailablePaymentTypesWithPaymentMethodsRepository(
            getApplication(), strAmount, "post", mutableResponse,
            isMoneyGramRequired, isNavigatedFromAutoPayment, mIsNavigatedFromAmenityPaymentFragment, isNavigatedFromEventPaymentFragment
        ).requestApi()
        return mutableResponse
    }

    fun returnTrueIfCurrentFragmentIsVisible(
        block : String = ""
    ): Boolean {
        // Reads the visibility flag from the LiveDataHolder singleton; if that read throws, the
        // method returns true, so callers go on as if the fragment were shown.
        return try {
            LiveDataHolder.getInstance().isPaymentMethodFragmentVisible
        } catch (e: Exception) {
            true
        }
    }

    fun requestAPICall(modelRequestUser: LedgerRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        // Same fresh-LiveData pattern as fetchAvailablePaymentTypesAndPaymentMethod, and the same
        // repository request that getLedgerWithSettingsData sends.
        GetLedgerRepository(getApplication(), modelRequestUser, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * Builds a new list of only the payment transactions from the cached ledger; a missing model,
     * a null or empty list, or any exception gives an empty list, never null.
     */
    fun getPaymentsLedgerList(): ArrayList<Ledger> {
        try {
            val mLedgerResponseModel = LiveDataHolder.getInstance().mLedgerResponseModel
            if (mLedgerResponseModel != null && mLedgerResponseModel.ledgerArrayList != null && mLedgerResponseModel.ledgerArrayList.isNotEmpty()) {
                // equals with ignoreCase false means the transaction type must match the
                // constant's value exactly, case included.
                return mLedgerResponseModel.ledgerArrayList.filterTo(ArrayList()) { it.transactionType.equals(AppConstants.LedgerTransactionType.PAYMENT_TRANSACTION.value, false)
                }
            } else
                return ArrayList()
        } catch (e: Exception) {
        }
        return ArrayList()
    }

    /**
     * Maps a Plaid status to the title and description resources for the one-tap error popup. Any
     * status not returned from a branch, and any exception raised inside the when, ends at the
     * generic fallback at the bottom.
     */
    private fun getPlaidErrorPopupTitleAndDescription(
        plaidAccountStatus: PlaidAccountStatus
    ): OneTapPlaidErrorTitleDescriptionData {
        try {
            when (plaidAccountStatus) {
                // DISABLE_FLEX_ACCOUNT and TOO_MANY_ATTEMPT both use the generic unavailable text
                // for title and description.
                PlaidAccountStatus.DISABLE_FLEX_ACCOUNT -> {
                    return OneTapPlaidErrorTitleDescriptionData(
                        title = getString(R.string.lblUnavailable),
                        description = getString(R.string.lblUnavailable)
                    )
                }

                PlaidAccountStatus.ACCOUNT_DELETED_OR_OBSOLETE -> {
                    return OneTapPlaidErrorTitleDescriptionData(
                        title = getString(R.string.lblUnavailable),
                        description = getString(R.string.accountDeletedOrObsolute)
                    )
                }

                // Pending verification statuses get their own title instead of the unavailable
                // one.
                PlaidAccountStatus.PENDING_AUTOMATIC_VERIFICATION -> {
                    return OneTapPlaidErrorTitleDescriptionData(
                        title = getString(R.string.lblPendingMicrodepositsConfirmation),
                        description = getString(R.string.lblPendingMicrodepositsConfirmationDescritpion)
                    )
                }

                PlaidAccountStatus.PENDING_MANUAL_VERIFICATION -> {
                    return OneTapPlaidErrorTitleDescriptionData(
                        title = getString(R.string.lblPendingManualAuthorization),
                        description = getString(R.string.lblPlaidPendingManualAuthorizationDescription)
                    )
                }

                PlaidAccountStatus.RELINK -> {
                    return OneTapPlaidErrorTitleDescriptionData(
                        title = getString(R.string.lblUnavailable),
                        description = getString(R.string.lblAccountNeedsToBeRelinked)
                    )
                }

                PlaidAccountStatus.TOO_MANY_ATTEMPT -> {
                    return OneTapPlaidErrorTitleDescriptionData(
                        title = getString(R.string.lblUnavailable),
                        description = getString(R.string.lblUnavailable)
                    )
                }

                PlaidAccountStatus.ACCOUNT_NOT_VERIFIED -> {
                    return OneTapPlaidErrorTitleDescriptionData(
                        title = getString(R.string.lblBankAccountAuthorizationFailed),
                        description = getString(R.string.lblBankAccountAuthorizationFailedDescription)
                    )
                }

                PlaidAccountStatus.OFAC_WARNING -> {
                    return OneTapPlaidErrorTitleDescriptionData(
                        title = getString(R.string.lblUnavailable),
                        description = getString(R.string.lblPendingInfoVerification)
                    )
                }

                PlaidAccountStatus.UNKNOWN -> {
                    OneTapPlaidErrorTitleDescriptionData(
                        title = getString(R.string.lblUnavailable),
                        description = getString(R.string.lblUnavailable)
                    )
                }

                else -> {}
            }
        } catch (e: Exception) {
        }


        // Fallback: the generic unavailable title with the payment-method-unavailable description.
        return OneTapPlaidErrorTitleDescriptionData(
            title = getString(R.string.lblUnavailable),
            description = getString(R.string.autoPaymentPaymentMethodUnAvailable)
        )
    }

    /**
     * Returns true only when the amount is not blank and validateDuplicatePaymentWithin48Hours,
     * given the items newest first, reports a duplicate together with a non-null second result. An
     * empty list, a null or blank amount, or any exception returns false. The amount only gates
     * the check and is not passed to the helper.
     */
    fun validateDuplicatePayment(
        lastPaymentDetailItemList: ArrayList<LastPaymentDetailItem>,
        amountToWorkWith: String?
    ): Boolean {
        try {
            if (lastPaymentDetailItemList.isEmpty()) {
                return false
            }
            if (!amountToWorkWith.isNullOrBlank()) {

                // sort in descending order, the last paid one first
                val sortedLastPaymentDetailItemList = lastPaymentDetailItemList.sortedByDescending { it.paymentDatetime }

                val (isDuplicateFound, result1) = validateDuplicatePaymentWithin48Hours(
                    sortedLastPaymentDetailItemList
                )

                if (isDuplicateFound && (result1 != null)) {
                    return true
                }
            }

            return false

        } catch (e: Exception) {
            println(e.printStackTrace())
            return false
        }

    }

    /**
     * Returns the lease's correct total balance in its toString form, not reformatted, or "0.00"
     * for a null lease or when that text contains a minus sign; for example, a balance printing as
     * "-25.0" gives "0.00".
     */
    fun getFinalPaymentAmount(
        leaseBalanceModel: LeaseBalance?
    ): String {
        val defaultFinalPaymentAmount = "0.00"
        if (leaseBalanceModel == null) {
            return defaultFinalPaymentAmount
        }

        val correctTotalBalanceDue = leaseBalanceModel.correctTotalBalance.toString()

        return if (!correctTotalBalanceDue.contains("-")) {
            correctTotalBalanceDue
        } else {
            defaultFinalPaymentAmount
        }
    }

    fun returnTrueToShowOFACWarning(
        paymentMethodResponseModel: PaymentMethodResponseModel?
    ): Boolean {
        // Delegates to OFACHelper's card check, so it always gives the same result as
        // returnTrueToShowOFACWarningForCard.
        return OFACHelper.returnTrueToShowOFACWarningForCard(paymentMethodResponseModel)
    }

    fun isCardOrSepaOrManualECheck(
        paymentMethodType: PaymentMethodType
    ): Boolean {
        // True only for CARD, SEPA and CASH_APP_PAY; any other type returns false.
        return setOf(PaymentMethodType.CARD, PaymentMethodType.SEPA, PaymentMethodType.CASH_APP_PAY).contains(paymentMethodType)
    }

    /**
     * Chooses popup text for a payment method that can't be used. Models with bank info go through
     * PlaidValidator: the eight listed statuses get status-specific text from
     * getPlaidErrorPopupTitleAndDescription. Any other status, a model without bank info, or a
     * null model gets the unavailable-reason title with the model's reasonStringValue, or the
     * default unavailable text when that is null.
     */
    fun getAlertMessageAndDescriptionBasedOnError(
        paymentMethodResponseModel: PaymentMethodResponseModel?
    ): OneTapPlaidErrorTitleDescriptionData {
        if (paymentMethodResponseModel?.bankInfo != null) {
            val plaidValidator = PlaidValidator(paymentMethodResponseModel)
            val plaidStatus = plaidValidator.getPlaidStatus()
            if (setOf(
                    PlaidAccountStatus.ACCOUNT_DELETED_OR_OBSOLETE,
                    PlaidAccountStatus.PENDING_AUTOMATIC_VERIFICATION,
                    PlaidAccountStatus.PENDING_MANUAL_VERIFICATION,
                    PlaidAccountStatus.ACCOUNT_NOT_VERIFIED,
                    PlaidAccountStatus.OFAC_WARNING,
                    PlaidAccountStatus.RELINK,
                    PlaidAccountStatus.DISABLE_FLEX_ACCOUNT,
                    PlaidAccountStatus.TOO_MANY_ATTEMPT
                ).contains(plaidStatus)
            ) {
                return getPlaidErrorPopupTitleAndDescription(plaidStatus)
            } else {
                return OneTapPlaidErrorTitleDescriptionData(
                    title = getString(R.string.unavailableReason),
                    description = paymentMethodResponseModel.reasonStringValue ?: getString(
                        R.string.autoPaymentPaymentMethodUnAvailable
                    )
                )
            }
        } else {
            return OneTapPlaidErrorTitleDescriptionData(
                title = getString(R.string.unavailableReason),
                description = paymentMethodResponseModel?.reasonStringValue ?: getString(
                    R.string.autoPaymentPaymentMethodUnAvailable
                )
            )
        }
    }

    fun returnTrueToShowOFACWarningForCard(
        paymentMethodResponseModel: PaymentMethodResponseModel?
    ): Boolean {
        return OFACHelper.returnTrueToShowOFACWarningForCard(paymentMethodResponseModel)
    }

    //============================================= Home Body Reward Method ==============================================

    fun isRewardPointsPaymentEnabled(): Boolean {
        return FeatureFlagHelper.isRewardPointsPaymentEnabled()
    }

    /**
     * Formats getRedeemableAmount with the currency helper; when the formatter returns null, the
     * plain "0.00" is used with no currency.
     */
    fun getRedeemableAmountWithCurrency(currencyFormatterHelper: CurrencyFormatterHelper): String {
        return currencyFormatterHelper.getFormattedAmountBasedOnCurrencyCode(getRedeemableAmount().toString()) ?: "0.00"
    }
    /**
     * This and the reward getters below read the cached payment settings in LiveDataHolder,
     * returning 0 or 0.0 when any level of the chain is null, so missing rewards data reads as
     * zero.
     */
    fun getRedeemableAmount(): Double {
        return LiveDataHolder.getInstance().paymentSettings?.homebodyRewardPoints?.redemptionData?.redeemableAmountValue ?: 0.0
    }

    fun getRedeemablePoints(): Int {
        return LiveDataHolder.getInstance().paymentSettings?.homebodyRewardPoints?.redemptionData?.redeemablePointsValue ?: 0
    }

    fun getTotalRewardAmount(): Double {
        return LiveDataHolder.getInstance().paymentSettings?.homebodyRewardPoints?.redemptionData?.totalRewardAmountValue ?: 0.0
    }

    fun getMinimumRedeemablePoints(): Int {
        return LiveDataHolder.getInstance().paymentSettings?.homebodyRewardPoints?.redemptionData?.minimumRedeemablePointsValue ?: 0
    }

    fun getDollarsPerPoint(): Double {
        return LiveDataHolder.getInstance().paymentSettings?.homebodyRewardPoints?.redemptionData?.dollarsPerPointValue ?: 0.0
    }

    fun getMinimumRedeemableAmount(): Double {
        return LiveDataHolder.getInstance().paymentSettings?.homebodyRewardPoints?.redemptionData?.minimumRedeemableAmountValue ?: 0.0
    }

    fun getMinimumRedeemableAmountWithCurrency(currencyFormatterHelper: CurrencyFormatterHelper): String {
        return currencyFormatterHelper.getFormattedAmountBasedOnCurrencyCode(getMinimumRedeemableAmount().toString()) ?: "0.00"
    }

    /**
     * Turns a money amount into points by dividing by dollars per point and rounding to the
     * nearest whole point; for example, 7.5 at 2.0 per point gives 3.75, which rounds to 4.
     */
    fun calculateReadablePointsByAddingAmount(amount: Double): Int {
        val dollarsPerPoint = getDollarsPerPoint()
        // Missing rewards settings give 0.0 dollars per point; returning 0 here avoids dividing by
        // zero, which would give infinity.
        if (dollarsPerPoint == 0.0) return 0
        return Math.round(
            amount / dollarsPerPoint
        ).toInt()
    }

    /**
     * Subtracts the reward amount from the balance due, rounding half up to two decimals; for
     * example, "120.00" and "15.50" give 104.5. If isStringNullOrEmpty flags either input, 0.0 is
     * returned. Text that is not a number throws NumberFormatException, which is logged, and 0.0
     * is returned. The result is not clamped, so a reward amount above the balance gives a
     * negative total.
     */
    fun calculateTotalAmountAfterHBRPointsAreApplied(balanceDueAmount: String, hbrAmount: String): Double {
        var totalAmount = 0.0
        try {
            if (!balanceDueAmount.isStringNullOrEmpty() && !hbrAmount.isStringNullOrEmpty()) {
                // we need to apply hbrAmount to totalAmount
                totalAmount = BigDecimal(balanceDueAmount.toDouble())
                    .subtract(BigDecimal(hbrAmount.toDouble()))
                    .setScale(2, RoundingMode.HALF_UP).toDouble()
            }
        } catch (e: Exception) {
            printLoge(this, "Exception : ${e.message}")
        }
        return totalAmount
    }

    /**
     * Returns an empty string when the rewards data or its UUID is missing.
     */
    fun getHomebodyUUID(): String {
        return LiveDataHolder.getInstance().paymentSettings?.homebodyRewardPoints?.homebodyUUIDValue ?: ""
    }

    /**
     * Sends the same request as requestAPICall and likewise replaces mutableResponse with fresh
     * LiveData.
     */
    fun getLedgerWithSettingsData(modelRequestUser: LedgerRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetLedgerRepository(getApplication(), modelRequestUser, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * Returns the first ledger entry that is an invoice with an unpaid amount above zero, in the
     * ledger's existing order, since nothing is sorted here. A null model, missing settings or
     * ledger, or a disabled invoice workflow returns null, as does finding no match.
     */
    fun getOldestOpenInvoice(ledgerResponseModel: LedgerModel?): Ledger? {
        if (ledgerResponseModel != null &&
            ledgerResponseModel.settings != null &&
            ledgerResponseModel.settings?.isInvoiceWorkflowAvailable == true &&
            ledgerResponseModel.ledger != null) {
            return ledgerResponseModel.ledger?.filter {
                it.isTypeInvoice && it.isUnpaidAmountIsGreaterThenZero()
            }?.firstOrNull()
        } else {
            return null
        }
    }

    /**
     * Sets isBacsPaymentAvailable to true only when an available payment type has id "22" and the
     * stored Stripe payment method flag is on. If the available types model is missing, it returns
     * without touching the LiveData, so the earlier value stays.
     */
    fun checkBacsPaymentMethodAvailability() {
        val availablePaymentTypesModel = LiveDataHolder.getInstance()
            .availablePaymentTypesModel ?: return
        // Elvis binds tighter than &&, so this reads as (any match ?: false) && flag; a null
        // available list counts as no match.
        val isBacsPaymentMethodAvailable = availablePaymentTypesModel
            .available
            ?.any { it.id == "22" } ?: false
            && FeatureFlagHelper.isStoredStripePaymentMethodEnabled()
        setBacsPaymentAvailable(isBacsPaymentMethodAvailable)
    }

    /**
     * Narrows the list to one payment type id chosen from the TransferMate selection: "20" for
     * STRIPE_CARD and "22" for BACS. Other selections give a null id, and the whole list is
     * returned when isValidString rejects the id.
     */
    fun getStripeOrBacsPaymentMethods(
        transferMateSelectedPaymentType: TransferMatePaymentType,
        paymentMethodResponseModelList: List<PaymentMethodResponseModel>
    ): List<PaymentMethodResponseModel> {
        val paymentId = when (transferMateSelectedPaymentType) {
            TransferMatePaymentType.STRIPE_CARD ->
                "20"

            TransferMatePaymentType.BACS ->
                "22"

            else -> null
        }

        return if (paymentId.isValidString()) {
            paymentMethodResponseModelList.filter {
                it.paymentTypeId == paymentId
            }
        } else {
            paymentMethodResponseModelList
        }
    }

    /**
     * Returns null when the response or its settings are missing; isLimitReached substitutes its
     * own default.
     */
    fun getAvailablePaymentMethodsCount(paymentAccountListResponse: PaymentAccountListResponse?): Int? {
        return paymentAccountListResponse?.settings?.availablePaymentMethodCountValue
    }

    fun getMaxPaymentMethodsCount(paymentAccountListResponse: PaymentAccountListResponse?): Int? {
        return paymentAccountListResponse?.settings?.maxPaymentMethodsValue
    }

    /**
     * Adds the 3-D Secure SDK's device data to the auth-capture request. A null fingerprint
     * returns the request untouched and doesn't store it. Otherwise the request becomes
     * authCaptureRequestModel, the params are written as the output of the current step in
     * arServiceDataResponseModel with status "success", and that arServiceData is attached to the
     * request, which is changed in place and also returned.
     */
    fun addDeviceFingerprintingDataInToAuthCaptureRequest(
        fingerPrintingData: AuthenticationRequestParameters?,
        authCaptureRequest: MakeAPaymentRequestAndResponseModel
    ): MakeAPaymentRequestAndResponseModel {
        if (fingerPrintingData == null) return authCaptureRequest

        authCaptureRequestModel = authCaptureRequest

        val params = Params().apply {
            // Fixed codes go with every fingerprint, while the transaction, reference, app ID and
            // encrypted device data come straight from the SDK.
            deviceChannel = "01"
            sdkTransID = fingerPrintingData.sdkTransactionID
            sdkReferenceNumber = fingerPrintingData.sdkReferenceNumber
            sdkAppID = fingerPrintingData.sdkAppID
            sdkEncData = fingerPrintingData.deviceData
            sdkMaxTimeout = "06"
        }

        try {
            // The ephemeral public key arrives as a JWK JSON string; kty, crv, x and y are copied,
            // each defaulting to an empty string when absent. If the string doesn't parse, the
            // exception is caught and params goes out without sdkEphemPubKey.
            val jwkJsonObject = JSONObject(fingerPrintingData.sdkEphemeralPublicKey)
            val kty = jwkJsonObject.getStringOrDefaultValue("kty", "")
            val crv = jwkJsonObject.getStringOrDefaultValue("crv", "")
            val x = jwkJsonObject.getStringOrDefaultValue("x", "")
            val y = jwkJsonObject.getStringOrDefaultValue("y", "")
            val sdkEpheMPubKey = SDKEphemPubKey()
            sdkEpheMPubKey.kty = kty
            sdkEpheMPubKey.crv = crv
            sdkEpheMPubKey.x = x
            sdkEpheMPubKey.y = y

            params.sdkEphemPubKey = sdkEpheMPubKey
        } catch (e: Exception) {
        }

        // Render options are the same for every request: a fixed interface code and three UI type
        // codes.
        val deviceRenderOptions = DeviceRenderOptions().apply {
            sdkInterface = "01"
            sdkUiType = listOf("01", "02", "03")
        }
        params.deviceRenderOptions = deviceRenderOptions

        // The params are attached only when the stored response has a step; otherwise they are
        // built but not sent.
        this.arServiceDataResponseModel?.arServiceData?.step?.let {
            val output = Output()
            output.params = params
            it.output = output
            it.status = "success"
        }

        // This assigns a reference, so later changes to the stored response's arServiceData also
        // show on the request.
        authCaptureRequest.arServiceData = this.arServiceDataResponseModel?.arServiceData
        return authCaptureRequest
    }

    /**
     * Completes the stored request after a challenge: the given arServiceData replaces the
     * request's, and its step gets output params with challenge "done" and status "success". A
     * null argument returns the stored request unchanged, and null comes back if no request was
     * stored. Exceptions are logged and the stored request is returned as it is.
     */
    fun addChallengeDataInToAuthCaptureRequest(
        arServiceData: ArServiceData?
    ): MakeAPaymentRequestAndResponseModel? {
        if (arServiceData == null) return authCaptureRequestModel
        try {
            authCaptureRequestModel?.arServiceData = arServiceData

            authCaptureRequestModel?.arServiceData?.step?.let {
                val output = Output()
                output.params = Params().apply {
                    challenge = "done"
                }
                it.output = output
                it.status = "success"
            }
        } catch (e: Exception) {
            LogInstrumentation.e("ThreeDSChallengeHelper", "Exception while adding data in authCapture request - " + e)
        }
        return authCaptureRequestModel
    }

    fun cleanupThreeDS() {
        // The transaction is closed before the SDK service is cleaned up; a null helper or service
        // is skipped, and the final log line runs even when cleanup threw.
        threeDSChallengeHelper?.closeTransaction()
        try {
            threeDS2Service?.cleanup(getApplication())
        } catch (e: Exception) {
            LogInstrumentation.e("ThreeDSChallengeHelper", "Error cleaning up 3DS service: ${e.message}")
        }
        LogInstrumentation.e("ThreeDSChallengeHelper", "Cleaned Up 3DS Services and Transaction")
    }

    /**
     * Pushes the available count into LimitPaymentMethodAccountHelper, then reports the limit
     * reached only when a positive maximum exists and no slots remain. A missing count is treated
     * as 1000, so the limit is then never reached; for example, 0 available with a max of 5 gives
     * true, while 0 available with no max gives false.
     */
    fun isLimitReached(response: PaymentAccountListResponse?): Boolean {
        val currentCount = getAvailablePaymentMethodsCount(response) ?: 1000
        LimitPaymentMethodAccountHelper.updateRemainingLimitFromApi(currentCount)

        val maxCount = getMaxPaymentMethodsCount(response)
        return maxCount != null && maxCount > 0 && currentCount <= 0
    }

    @Throws(JSONException::class)
    fun callPaymentOperationApi(
        arPaymentId: String,
        localArPaymentId: String,
        localStripePaymentKey: String,
        status: String = AppConstants.SUCCESS
    ): MutableLiveData<Any> {
        // Builds the operation request from the two payment ids, the Stripe key and the status
        // (default AppConstants.SUCCESS), then returns fresh LiveData that the repository fills;
        // @Throws declares JSONException for Java callers.
        mutableResponse = MutableLiveData()
        val paymentOperationRequestModel = PaymentOperationRequestModel(
            arPaymentId,
            localArPaymentId,
            localStripePaymentKey,
            status
        )
        PaymentOperationRepository(
            getApplication(), paymentOperationRequestModel, "post", mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Null or empty input gives an empty list; with Cash App Pay enabled the list comes back as
     * is, otherwise CASH_APP_PAY entries are filtered out.
     */
    fun getPaymentMethodListForCashApp(
        paymentMethodResponseModelList: List<PaymentMethodResponseModel>?
    ): List<PaymentMethodResponseModel> {
        return if (paymentMethodResponseModelList.isNullOrEmpty()) {
            emptyList()
        } else {
            if (FeatureFlagHelper.isCashAppPayEnabled())
                paymentMethodResponseModelList
            else {
                paymentMethodResponseModelList.filter {
                    it.paymentMethodType != PaymentMethodType.CASH_APP_PAY
                }
            }
        }
    }

    /**
     * Appends a placeholder Flex Checkout entry only when the quick-link Flex flag is on,
     * FlexCheckoutHelper reports Flex Checkout available, and no entry already has isFlexCheckout.
     * The input list isn't changed, because plus returns a new list with the placeholder last.
     */
    fun addSyntheticFlexCheckoutPaymentMethod(
        paymentMethodList: List<PaymentMethodResponseModel>
    ): List<PaymentMethodResponseModel> {
        if (!FeatureFlagHelper.isQuickLinkFlexVisible())
            return paymentMethodList
        return if (FlexCheckoutHelper.isFlexCheckoutPaymentMethodAvailable()) {
            val hasFlexPaymentMethod = paymentMethodList.any { it.isFlexCheckout }
            if (!hasFlexPaymentMethod) {
                // Add a synthetic Flex Checkout option when the list has none
                val flexPaymentMethod = PaymentMethodResponseModel().apply {
                    isSyntheticFlexCheckoutPaymentMethod = true
                    nickname = getString(R.string.lblSplitIntoTwoPayments)
                    isCardAvailable = true
                }
                paymentMethodList + flexPaymentMethod
            } else {
                paymentMethodList
            }
        } else {
            paymentMethodList
        }
    }
}
