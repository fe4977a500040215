package com.zaldevex.residentportal.modules.payments.repayment.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.repayment.model.Installment
import com.zaldevex.residentportal.modules.payments.repayment.model.Repayment
import com.zaldevex.residentportal.repositories.payments.repayment.GetRepaymentsListRepository
import com.zaldevex.residentportal.repositories.payments.repayment.RepaymentBalanceInformationRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

class RepaymentViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    /**
     * Each call replaces mutableResponse with a new LiveData, and the repository posts into that
     * instance, so observers of an earlier call never see this request's result.
     */
    fun callRepaymentActiveListAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()
        val request: GetRepaymentsListRepository by lazy {
            GetRepaymentsListRepository(getApplication<Application>(), mutableResponse)
        }
        request.requestApi()
        return mutableResponse
    }



    /**
     * A method for getting the title of the Repayment. If it's not there, empty string will be returned.
     */
    fun getRepaymentTitle(repayment: Repayment?): String {
        return try {
            // Any exception while reading the title yields "", so callers always get a non-null
            // string.
            if (repayment != null && repayment.titleValue.isValidString()) {
                repayment.titleValue
            } else ""
        } catch (e: Exception) {
            ""
        }
    }



    /**
     * A method for getting the repayment balance amount of the Repayment. If it's not there, empty string will be returned.
     */
    fun getRepaymentBalanceAmount(repayment: Repayment?): String {
        return try {
            if (repayment != null && repayment.remainingBalanceValue.isValidString()) {
                // If the formatter throws, the result is "" rather than a partly formatted amount.
                CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(repayment.remainingBalanceValue)
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A method for getting the Due date of the Repayment. If it's not there, empty string will be returned.
     */
    fun getDueDateString(repayment: Repayment?) : String? {

        return try {
            if (repayment != null && repayment.nextDueDateValue.isValidString()) {
                // The pattern gives the full month name, an unpadded day and a four-digit year. A
                // null from the formatter passes through, which is why this returns String?.
                repayment.nextDueDateValue?.let { DateTimeUtil.getFormattedDateTime(it, "MMMM d, yyyy") }
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A method for getting the due amount of the Repayment. If it's not there, empty string will be returned.
     */
    fun getDueAmountString(repayment: Repayment?) : String {

        return try {
            if (repayment != null && repayment.nextAmountDueValue.isValidString()) {
               CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(repayment.nextAmountDueValue)
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A method for getting the formatted zero balance amount of a completed Repayment. On failure, empty string will be returned.
     */
    fun getCompleteRepaymentBalanceAmount(): String {
        return try {
            // A completed repayment always shows a formatted zero, whatever balance the repayment
            // object holds.
            CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode("0.00")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A method for getting the custom complete Repayment list, where repayments having isCompleted = true values in the list will be returned.
     */
    fun getCompleteRepaymentsList(repayment: List<Repayment>?) : List<Repayment> {
        return try {
            // Null and empty input both give an empty list, and filter keeps the input order.
            if (repayment?.isNotEmpty() == true) {
                repayment.filter { it.isCompletedValue }
            } else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * A method for getting the formatted string of the amount. If it's not there, empty string will be returned.
     */
    fun getFormattedAmount(amount: String?): String {


        return try {
            if (cApp == null) {
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    "0.00".replace("-", ""),
                    cApp
                )

            } else {
                // Minus signs are stripped before formatting, so "-25.50" is shown as "25.50". A
                // null amount is formatted as "0.00".
                if (amount != null) {
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        amount.replace(
                            "-",
                            ""
                        ), cApp
                    )

                } else CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    "0.00".replace(
                        "-",
                        ""
                    ), cApp
                )
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * For RepaymentBalanceInformation Request
     */
    fun getRepaymentBalanceInformationAPI(strId: String?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData<Any>()
        // With a null or invalid id no request is made, and the returned LiveData never emits.
        if (strId != null && strId.isValidString()) {
            val request: RepaymentBalanceInformationRepository by lazy {
                RepaymentBalanceInformationRepository(
                    getApplication<Application>(),
                    "get",
                    mutableResponse
                )
            }
            request.requestApi(strId)
        }
        return mutableResponse
    }

    /**
     * A method for getting the formatted date for the provided date. If it's not there, empty string will be returned.
     */
    fun getFormattedDate(strDate: String?): String {
        return try {
            if (strDate != null && strDate.isValidString()) {
                // This uses the short month pattern, unlike getDueDateString. A null from the
                // formatter becomes "".
                DateTimeUtil.getFormattedDateTime(strDate,
                    "MMM d, yyyy"
                ) ?: ""
            } else ""
        } catch (e: Exception) {
            ""
        }
    }



    /**
     * A method for getting the formatted and filtered list of the Installment List.
     */
    fun getFilteredUpcomingPaymentList(installmentsList: List<Installment>?): List<Installment> {
        return try {

            if (installmentsList == null) {
                return emptyList()
            } else if (installmentsList.isEmpty()){
                return emptyList()
            }

            var isFirstCompleted = false
            // Only installments with more than 0.0 still owing are kept, so fully paid ones get no
            // flags and are not returned.
            val list = installmentsList.filter { it.remainingAmountValueInDouble > 0.0 }
            /******** To show Make Payment button and is past due date label *********/
            list.forEach { installment ->
                if (installment.isDueDatePast) {
                    // Flags are only ever set to true, never cleared. filter keeps the same
                    // objects, so a flag set in an earlier call on the same instances stays set.
                    installment.showRepaymentPastDueLabel = true
                } else {
                    if (!isFirstCompleted) {
                        // At most one installment gets the button: the first one that is not past
                        // due, in list order. Past-due installments only get the label.
                        installment.showMakePaymentButton = true
                        // only the first upcoming installment gets the button
                        isFirstCompleted = true
                    }
                }
            }

            if (list.isNullOrEmpty()) {
                emptyList()
            } else {
                list
            }
        } catch (e: Exception) {
            emptyList()
        }
    }


    /**
     * A method for returning true if the due dates of all the installments are before the current property time.
     */
    fun returnTrueIfAllPastDueDateAvailable(listInstallment: List<Installment>?): Boolean {
        return try {
            if (listInstallment != null) {
                /*********** To get the current property time **************/
                val dateCurrent = DateTimeUtil.getCurrentPropertyDateTime()

                // Due dates must match the offset pattern "yyyy-MM-dd'T'HH:mm:ssXXX". A date that
                // does not parse is not counted as past, so the whole result becomes false.
                val pastDueDateList = listInstallment.filter { installment ->
                    val dueDate = DateTimeUtil.parseZonedDateTime(
                        installment.dueDateValue,
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        false
                    )
                    dueDate?.isBefore(dateCurrent) == true
                }
                // An empty list returns false rather than being treated as all past due.
                pastDueDateList.isNotEmpty() && listInstallment.size == pastDueDateList.size
            } else false
        } catch (e: Exception) {
            false
        }
    }

}
