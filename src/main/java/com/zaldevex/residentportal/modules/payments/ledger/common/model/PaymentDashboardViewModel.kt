package com.zaldevex.residentportal.modules.payments.ledger.common.model

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.payments.repayment.model.RepaymentsModel
import com.zaldevex.residentportal.modules.signup.model.FieldModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesRepository
import com.zaldevex.residentportal.repositories.payments.GetLedgerRepository
import com.zaldevex.residentportal.repositories.payments.LeaseBalanceDetailsRepository
import com.zaldevex.residentportal.repositories.payments.LeaseBalanceRepository
import com.zaldevex.residentportal.repositories.payments.repayment.GetRepaymentsListRepository
import com.zaldevex.residentportal.repositories.transfermate.AuthorizedTransferMatePaymentsRepository
import com.zaldevex.residentportal.repositories.wallet.GetCustomerProfileRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

/**
 * ViewModel for the payments dashboard. Request methods start a repository call that posts into a
 * LiveData, and returns that LiveData. The amount helpers take and return plain strings, and most
 * fall back to "" or "0.0" rather than throwing.
 */
class PaymentDashboardViewModel(val cApp: Application) : BaseAndroidViewModel(cApp) {

    fun requestAPICall(modelRequestUser: LedgerRequestModel): MutableLiveData<Any> {
        // Each request replaces the shared mutableResponse with a new LiveData. A caller that
        // observes an earlier one keeps getting that request's result, and the field only points
        // at the latest request.
        this.mutableResponse = MutableLiveData<Any>()
        LeaseBalanceRepository(
            getApplication<Application>(),
            modelRequestUser,
            "post",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun requestLeaseBalanceDetailsAPICall(modelRequestUser: Int?): MutableLiveData<Any> {
        this.mutableResponse = MutableLiveData<Any>()
        LeaseBalanceDetailsRepository(
            getApplication<Application>(),
            modelRequestUser,
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun getCustomerProfileData(): MutableLiveData<Any> {
        this.mutableResponse = MutableLiveData<Any>()
        GetCustomerProfileRepository(
            getApplication<Application>(), "get", mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun callRepaymentActiveListAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()
        GetRepaymentsListRepository(getApplication<Application>(), mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * Both models must be present. The repayment amountDueValue must parse to more than zero, and
     * the details total must parse to a non-zero number (a negative total still passes). Otherwise
     * the result is "".
     */
    fun getRepaymentText(
        leaseBalance: LeaseBalance?,
        balanceDetailsModel: LeaseBalanceDetailsModel?,
    ): String {
        leaseBalance ?: return ""
        balanceDetailsModel ?: return ""
        val calculatedAmount = leaseBalance.repayment?.amountDueValue?.toDoubleOrNull()
        val formattedAmount = balanceDetailsModel.totalStringValue.toDoubleOrNull()

        var repaymentString = ""
        if (formattedAmount != null && calculatedAmount != null && formattedAmount != 0.00
            && calculatedAmount > 0.00
        ) {
            repaymentString = cApp.resources.getString(
                R.string.lblOutstandingBalance,
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    formattedAmount.toString(), cApp)
            )
        }
        return repaymentString
    }

    fun fetchAvailablePaymentTypesRepository(): MutableLiveData<Any> {
        this.mutableResponse = MutableLiveData<Any>()
        // Exceptions thrown while starting this request are caught and dropped. The LiveData is
        // still returned.
        try {
            GetAvailablePaymentTypesRepository(
                getApplication<Application>(),
                "1.00",
                "post",
                mutableResponse,
                false
            ).requestApi()
        } catch (exception: Exception) {
        }

        return mutableResponse
    }

    /**
     * Compares exactly against 0.00 on a Double, so only an exact zero reads as no balance due.
     * Negative means credit and positive means a payment is due.
     */
    fun getBalanceHeaderLabel(leaseBalance: LeaseBalance?): String {
        return if (leaseBalance == null) {
            ""
        } else {
            val correctTotalBalance = leaseBalance.correctTotalBalance
            if (correctTotalBalance == 0.00) {
                getString(R.string.paymentsDashboardNoBalanceDue)
            } else if (correctTotalBalance < 0.00) {
                getString(com.zaldevex.residentportal.R.string.creditBalance)
            } else {
                getString(com.zaldevex.residentportal.R.string.lblNextPaymentDue)
            }
        }
    }

    fun getFormattedTotalBalance(leaseBalance: LeaseBalance?): String {
        return if (leaseBalance == null) {
            ""
        } else {
            if (leaseBalance.totalBalance.isValidString()) {
                // Every '-' is removed, so "-25.00" is formatted as 25.00 and only the magnitude
                // is shown.
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    leaseBalance.totalBalance?.replace("-", ""), cApp
                )
            } else {
                ""
            }
        }
    }

    /**
     * Formats an amount according to the current currency code.
     *
     * This function removes any negative sign from the input `amount` and formats
     * the result based on the provided `context`. If the `amount` or the `context`
     * is null, it formats the default amount instead.
     *
     * @param amount The amount to be formatted.
     * @param context The context to be used for formatting.
     * @return The formatted amount as a string, with any negative sign removed.
     */
    fun getFormattedAmount(
        amount: String?, context: Context?,
    ): String {
        return if (context == null) {
            // The context here is null and is passed on as null.
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                DEFAULT_AMOUNT.replace("-", ""), context
            )
        } else {
            if (amount == null) {
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    DEFAULT_AMOUNT.replace("-", ""), context
                )
            } else {
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    amount.replace("-", ""), context
                )
            }
        }
    }

    /**
     * Adds up taxAmount for every tax of every item. A null or empty list gives "0.0". An amount
     * that does not parse throws, and the catch returns the sum so far. For example, taxes "1.50",
     * "2.25", "x", "3" give "3.75".
     */
    fun returnSumOfTotalTaxesAssociatedWithAllChargesAndCredits(
        balanceDetailsItem: List<BalanceDetailsItem>?,
    ): String {
        var totalTaxAmong = 0.0
        try {
            if (balanceDetailsItem.isNullOrEmpty()) {
                return totalTaxAmong.toString()
            }

            for (taxes in balanceDetailsItem) {
                taxes.listOfTaxes.forEach { tax ->
                    if (tax.taxAmount.isValidString()) {
                        totalTaxAmong += tax.taxAmount?.toDouble() ?: 0.00
                    }
                }
            }

        } catch (exception: Exception) {
            return totalTaxAmong.toString()
        }
        return totalTaxAmong.toString()
    }

    /**
     * Returns the lease balance plus the tax total of all items. For example, "100" with taxes
     * adding to 7.5 gives "107.5". An empty list adds 0.0, so "100" gives "100.0".
     */
    fun returnSumOfTotalTaxAmountAndTotalBalanceAmount(
        listOfBalanceDetailsItem: List<BalanceDetailsItem>?,
        totalLeaseBalanceAmount: String?,
    ): String {
        var returnedValue = "0.0"
        try {
            // The tax total is computed once here for the check and again below for the value.
            // Both calls run the same loop.
            val listOfTaxesAmount = if (listOfBalanceDetailsItem
                    .isNullOrEmpty() || (!returnSumOfTotalTaxesAssociatedWithAllChargesAndCredits(
                    listOfBalanceDetailsItem
                ).isValidString())
            ) {
                returnedValue
            } else {
                returnSumOfTotalTaxesAssociatedWithAllChargesAndCredits(
                    listOfBalanceDetailsItem
                ).toString()
            }
            // Assigned before the addition so that, if the balance fails to parse, the tax total
            // is still returned.
            returnedValue = listOfTaxesAmount
            if (totalLeaseBalanceAmount.isValidString() && listOfTaxesAmount.isValidString()) {
                returnedValue =
                    (totalLeaseBalanceAmount?.toDouble()!! +
                            listOfTaxesAmount.toDouble()).toString()
            }
        } catch (e: Exception) {
            return returnedValue
        }
        return returnedValue
    }

    /**
     * Returns the charge amount plus its taxes. For example, taxes "1" and "0.5" with a charge of
     * "10" give "11.5". A null tax list returns the charge amount alone, and a parse failure
     * returns the partial sum.
     */
    fun returnSumOfChargeCodeAmountAndItsTaxes(
        listOfTaxes: List<Tax>?,
        chargeCodeAmount: String?,
    ): String {
        var sumTotalTaxAndBaseAmount = 0.0
        try {
            if (listOfTaxes == null) {
                return (chargeCodeAmount?.toDoubleOrNull() ?: sumTotalTaxAndBaseAmount).toString()
            }
            listOfTaxes.forEach { tax ->
                if (tax.taxAmount.isValidString()) {
                    sumTotalTaxAndBaseAmount += (tax.taxAmount?.toDouble() ?: 0.00)
                }
            }
            if (chargeCodeAmount.isValidString()) {
                sumTotalTaxAndBaseAmount += chargeCodeAmount?.toDouble() ?: 0.00
            }
        } catch (exception: Exception) {
            return sumTotalTaxAndBaseAmount.toString()
        }
        return sumTotalTaxAndBaseAmount.toString()
    }

    /**
     * Builds "(" + formatted amount + " " + taxLabel text + ")". A null formatter, an invalid
     * amount or any exception gives "".
     */
    fun getFormattedTaxAmountWithParentheses(
        mCurrencyFormatter: CurrencyFormatterHelper?,
        taxAmount: String?,
    ): String {
        return try {
            if (mCurrencyFormatter == null || (taxAmount.isValidString()).not()) {
                ""
            } else {
                var stringTaxAmount = taxAmount
                stringTaxAmount = "(".plus(mCurrencyFormatter.getFormattedAmountBasedOnCurrencyCode(
                    stringTaxAmount).plus(" ".plus(cApp.getString(
                    R.string.taxLabel)).plus(
                    ")")))
                stringTaxAmount
            }
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * Formats and returns an amount based on the currency code.
     *
     * @param plainAmount The amount to be formatted.
     * @param mCurrencyFormatter The currency formatter to be used.
     * @return The formatted amount as a string.
     */
    fun getFormattedAmountToShowOnLedgerDetailsDialog(
        plainAmount: String?,
        mCurrencyFormatter: CurrencyFormatterHelper?,
    ): String? {
        // A null formatter, an invalid amount or a formatting exception all give "" rather than
        // null.
        return mCurrencyFormatter?.let {
            try {
                if (plainAmount.isValidString().not()) {
                    ""
                } else {
                    plainAmount?.let { amount ->
                        mCurrencyFormatter.getFormattedAmountBasedOnCurrencyCode(amount)
                    }
                }
            } catch (exception: Exception) {
                ""
            }
        } ?: run {
            ""
        }
    }

    /**
     * Returns a positive amount if the transaction type represents a credit transaction, else returns the original amount.
     *
     * @param taxAmountValue The amount of tax to be processed.
     * @param transactionType The type of transaction.
     * @return The amount to be displayed, formatted according to the transaction type.
     */
    fun returnPositiveAmountIfCreditTransaction(
        taxAmountValue: String?,
        transactionType: String?,
    ): String {
        // Matching on the credit type is case-sensitive here, unlike getFormattedAmountOrDate. For
        // a credit, "-4.20" becomes "4.2". Other types are returned unchanged, and a credit amount
        // that does not parse gives "".
        return taxAmountValue?.let {
            try {
                if (taxAmountValue.isValidString()) {
                    if (transactionType.equals(
                            AppConstants.LedgerTransactionType.CREDIT_TRANSACTION.value
                        )
                    ) {
                        Math.abs(taxAmountValue.toDouble()).toString()
                    } else {
                        taxAmountValue
                    }
                } else {
                    ""
                }
            } catch (exception : Exception) {
                return ""
            }

        } ?: run {
            return ""
        }
    }

    /**
     * Returns a formatted amount or date based on the field model provided.
     *
     * @param model The field model containing the amount or date to be formatted.
     * @param showSeparateTaxes Whether to show separate taxes or not.
     * @param mCurrencyFormatter The currency formatter to be used.
     * @return The formatted amount or date as a string.
     */
    fun getFormattedAmountOrDate(
        model: FieldModel?,
        showSeparateTaxes: Boolean = true,
        mCurrencyFormatter: CurrencyFormatterHelper?,
    ): String? {
        // Dates are returned as given and amounts are formatted. Every amount branch needs a
        // formatter, and the final branch also gives "" without one, so with a null formatter
        // amounts always come back as "".
        return model?.let {
            try {
                if (model.getPlainAmountOrDate().isValidString().not()) {
                    ""
                } else {
                    // Unlike returnPositiveAmountIfCreditTransaction, this comparison ignores
                    // case.
                    val isCreditTransaction = model.ledgerModel?.transactionType.equals(
                        AppConstants.LedgerTransactionType.CREDIT_TRANSACTION.value,
                        true
                    )

                    var modifiedStringValue: String? = model.getPlainAmountOrDate()
                    val taxAmount = model.totalOfTaxArray
                    if (!model.isDate) {
                        // The branch order matters. A total row is formatted as-is and never has
                        // taxes folded in, even when showSeparateTaxes is false.
                        modifiedStringValue = if (mCurrencyFormatter != null && model.isTotalAmount) {
                            getFormattedAmountToShowOnLedgerDetailsDialog(
                                modifiedStringValue, mCurrencyFormatter
                            )
                        } else if ((showSeparateTaxes.not() && isCreditTransaction)
                            && mCurrencyFormatter != null
                        ) {
                            // For a credit the magnitudes are added. For example, "-10" with a tax
                            // total of -1.5 gives 11.5.
                            getFormattedAmountToShowOnLedgerDetailsDialog(
                                (Math.abs(modifiedStringValue?.toDouble()
                                    ?: 0.00) + Math.abs(taxAmount)
                                    ).toString(),
                                mCurrencyFormatter
                            )
                        } else if ((showSeparateTaxes.not() && isCreditTransaction.not())
                            && mCurrencyFormatter != null
                        ) {
                            // For a non-credit the signed values are added. For example, "10" with
                            // a tax of 1.5 gives 11.5, and "-10" with 1.5 gives -8.5.
                            getFormattedAmountToShowOnLedgerDetailsDialog(
                                (((modifiedStringValue?.toDouble()
                                    ?: 0.00) + taxAmount)).toString(),
                                mCurrencyFormatter
                            )

                        } else {
                            getFormattedAmountToShowOnLedgerDetailsDialog(
                                modifiedStringValue, mCurrencyFormatter
                            )
                        }
                    }
                    // For a date, this is still the raw plainAmountOrDate.
                    modifiedStringValue
                }
            } catch (exception: Exception) {
                ""
            }
        } ?: run {
            ""
        }

    }


    /**
     * Returns the formatted amount to show on the balance details based on the given parameters.
     * If showSeparateTaxes is true, the amount is calculated by subtracting the total of all taxes
     * associated with the credit or charge from the original amount. If showSeparateTaxes is false,
     * the original amount is used.
     *
     * @param showSeparateTaxes Boolean flag to indicate whether to show separate taxes or not
     * @param balanceDetailsItem The balance details item to retrieve the amount from
     * @param mCurrencyFormatter The currency formatter to format the amount
     * @return The formatted amount as a string
     */
    fun getFormattedAmountToShowOnBalanceDetails(
        showSeparateTaxes: Boolean,
        balanceDetailsItem: BalanceDetailsItem?,
        mCurrencyFormatter: CurrencyFormatterHelper?
    ): String? {
        // With separate taxes, the item's tax total is subtracted. For example, "110" with taxes
        // of 10 gives "100.0". Without separate taxes, the parsed amount is re-rendered. An
        // invalid amount formats "0.0", and a null item or formatter gives "".
        return balanceDetailsItem?.let {
            mCurrencyFormatter?.let {
                try {
                    var amount = "0.0"
                    if (balanceDetailsItem.amountStringValue.isValidString()) {
                        amount = if (showSeparateTaxes) {
                            (balanceDetailsItem.amountStringValue?.toDouble()!! -
                                    (getTotalOfALLTaxesAssociatedWithCreditOrCharge(balanceDetailsItem)))
                                .toString()
                        } else {
                            (balanceDetailsItem.amountStringValue?.toDouble())
                                .toString()
                        }
                    }
                    getFormattedAmountToShowOnLedgerDetailsDialog(
                        amount,
                        mCurrencyFormatter
                    )
                } catch (exception: Exception) {
                    ""
                }
            } ?: run {
                ""
            }
        } ?: run {
            ""
        }
    }

    /**
     * Gets the total of all taxes associated with a credit or charge.
     *
     * @param leaseBalance The balance details item for which to calculate the total tax.
     * @return The total tax amount.
     */
    fun getTotalOfALLTaxesAssociatedWithCreditOrCharge(leaseBalance: BalanceDetailsItem?): Double {
        // A null item gives 0.0. An element that is not a Tax, or an amount that does not parse,
        // throws and ends the loop, so only the taxes before it are counted.
        var totalTaxAmong = 0.0
         leaseBalance?.let {
            try {
                if (!leaseBalance.listOfTaxesValue.isNullOrEmpty()) {
                    for (value in leaseBalance.listOfTaxesValue) {
                        val tax = value as Tax
                        if (tax.taxAmountValue.isValidString()) {
                            totalTaxAmong += tax.taxAmountValue?.toDouble()!!
                        }
                    }
                }
            } catch (exception: Exception) {
                return@let
            }
        }
        return totalTaxAmong
    }

    /**
     * Returns true if the items need to be shown as the total bottom label.
     *
     * @param leaseBalance The balance details item to check for total balance details string.
     * @return True if the total bottom label should be shown, false otherwise.
     */
    fun returnTrueIfNeedToShowTotalBalanceAtBottom(leaseBalance: BalanceDetailsItem?): Boolean {
        // The row label must match the localized total string, ignoring case. A null item or a
        // null label gives false.
        return try {
            return leaseBalance?.detailsStringValue.equals(
                cApp.getString(R.string.paymentsDashboardBalancedetailsTotal),
                true
            )
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * Determines whether total taxes information should be displayed in the given balance item.
     *
     * @param balanceItem The balance details item to check for total taxes information.
     * @param keyTotal The details label that marks the total row.
     * @return True if total taxes information should be displayed, false otherwise.
     */
    fun shouldShowTotalTaxesInformation(balanceItem: BalanceDetailsItem?, keyTotal: String?): Boolean {
        // A null item, or a key that fails isValidString, gives false.
        try {
            if (balanceItem != null && keyTotal.isValidString() &&
                balanceItem.detailsStringValue.equals(keyTotal, true)
            ) {
                return true
            }
        } catch (e: Exception){}

        return false
    }

    /**
     * Gets the announcement text for the given amount.
     *
     * @param amount The amount to announce.
     * @return The announcement text.
     */
    fun getAnnouncementText(amount: String?): String? {
        // Any '-' anywhere triggers the prefix. The negative text is concatenated as-is in front
        // of the amount, and the '-' is kept.
        return try {
            if (amount.isValidString().not()) {
                ""
            } else {
                if (amount?.contains("-")!!) {
                    cApp.getString(R.string.negative).plus(amount)
                } else {
                    amount
                }
            }
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * Sets accessibility and prepends the negative word while announcing if required for the given text view.
     *
     * @param textView The text view to set accessibility and announce negative word if required.
     */
    fun setAccessibilityAndPrependNegativeWordWhileAnnouncingIfRequired(textView: TextView?) {
        // The description is taken from the text at call time. Call this after setting the text,
        // because later text changes are not reflected.
        textView?.let {
            try {
                textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

                val textString = textView.text.toString()
                val accessibilityText = getAnnouncementText(textString)
                textView.contentDescription = accessibilityText
            } catch (exception: java.lang.Exception) {
                return@let
            }
        }
    }

    /**
     * Checks if the payment agreement should be shown based on the given repayment model.
     *
     * @param repaymentModel The repayment model to check.
     * @return true if the payment agreement should be shown, false otherwise.
     */
    fun shouldShowRepaymentAgreementOption(repaymentModel: RepaymentsModel?): Boolean {
        val availableResponseList = repaymentModel?.repaymentsList
        return availableResponseList.isNullOrEmpty().not()
    }

    /**
     * Checks if past due date is available based on the given repayment model.
     *
     * @param repaymentModel The repayment model to check.
     * @return true if past due date is available, false otherwise.
     */
    fun returnTrueIfPastDueDateAvailable(repaymentModel: RepaymentsModel?): Boolean {
        // A null model or list gives false.
        return repaymentModel?.repaymentsList?.any {
            it.isNextDueDatePast
        } ?: false
    }

    fun callGetLedgerWithSettingsApi(requestmodel: LedgerRequestModel?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()
        // With a null request no repository is started, so nothing posts to the returned LiveData.
        requestmodel ?: return mutableResponse
        GetLedgerRepository(
            getApplication<Application>(),
            requestmodel, "post",
            mutableResponse
        ).requestApi()

        return mutableResponse
    }

    fun getAuthorizationTransferMatePaymentList(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()
        AuthorizedTransferMatePaymentsRepository(
            getApplication<Application>(),
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Always returns true; the given amount is not checked.
     */
    fun returnTrueIfAmountIsPositive(taxAmount: String?): Boolean {
        return true

    }
}

/**
 * Fallback amount for a null amount or context. The replace("-", "") applied to it changes
 * nothing.
 */
private const val DEFAULT_AMOUNT = "0.00"
