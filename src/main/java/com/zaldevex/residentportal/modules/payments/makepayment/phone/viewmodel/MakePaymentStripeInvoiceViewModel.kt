/*
 * Backs the Stripe invoice payment screen. It starts the ledger and Stripe checkout POST requests
 * through repositories and hands back LiveData for the caller to observe. It then filters the
 * ledger reply down to unpaid invoices and formats amounts and the current date for the summary.
 * Each request method replaces the shared mutableResponse with a new LiveData, so a caller must
 * observe the object it got back, not whatever the field holds later.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.StripeCheckoutRequestModel
import com.zaldevex.residentportal.repositories.payments.GetLedgerRepository
import com.zaldevex.residentportal.repositories.payments.StripeCheckoutRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class MakePaymentStripeInvoiceViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    fun getLedgerWithSettingsData(modelRequestUser: LedgerRequestModel): MutableLiveData<Any?> {
        // A new LiveData per call keeps a late reply from an earlier ledger request from reaching
        // observers of this one.
        mutableResponse = MutableLiveData()
        val handleRequest = GetLedgerRepository(
            getApplication(),
            modelRequestUser,
            "post",
            mutableResponse
        )
        handleRequest.requestApi()
        return mutableResponse as MutableLiveData
    }

    fun getUnPaidInvoiceList(ledgerResponseModel: LedgerModel?): List<Ledger> {
        // Returns invoices only when the response, its settings and its ledger are all present and
        // the settings turn the invoice workflow on. In every other case it returns an empty list,
        // never null.
        return if (ledgerResponseModel != null && ledgerResponseModel.settings != null &&
            ledgerResponseModel.settings!!.isInvoiceWorkflowAvailable &&
            ledgerResponseModel.ledger != null
        ) {
            // For example, a ledger of one payment and two invoices, one of them with nothing left
            // unpaid, yields a single entry.
            ledgerResponseModel.ledger!!
                .filter { it.isTypeInvoice && it.isUnpaidAmountIsGreaterThenZero() }
        } else {
            emptyList()
        }
    }


    fun getFormattedAmount(amount: String?): String {
        return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(amount)
    }

    fun getStripeCheckoutDataFromServer(stripeCheckoutRequestModel: StripeCheckoutRequestModel): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        val handleRequest = StripeCheckoutRepository(
            getApplication(),
            stripeCheckoutRequestModel,
            "post",
            mutableResponse
        )
        handleRequest.requestApi()
        return mutableResponse as MutableLiveData
    }

    fun getCurrentDateAndTimeForPaymentSummaryScreen(): String {
        // Starts empty, so a null from the formatter or a thrown exception gives the summary
        // screen an empty string instead of an error.
        var mFormattedAppliedDate = ""
        try {
            val currentDate = DateTimeUtil.getCurrentFormattedZonedDateTime().toString()
            // The two patterns pair the ISO-style layout of the zoned timestamp text with the
            // short month, day and year form shown on the summary.
            val formattedPaidOnDate = DateTimeUtil.getFormattedDateTime(
                currentDate,
                "MMM d, yyyy",
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            if (formattedPaidOnDate != null) {
                mFormattedAppliedDate = formattedPaidOnDate
            }
        } catch (e: Exception) {
            //Ignore
        }
        return mFormattedAppliedDate
    }
}
