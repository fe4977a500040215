/*
 * Describes one repayment plan in a list: its title, balances, the amount due now, the next amount
 * and date due, and a completion flag, all as nullable raw values from JSON. Each ...Value getter
 * returns a non-null result and falls back to an empty string when the helper yields null.
 * isNextDueDatePast checks the next due date against the current property date-time. The class
 * implements java.io.Serializable, and its stored fields are Strings and one Boolean.
 */
package com.zaldevex.residentportal.modules.payments.repayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable

class Repayment():Serializable {

    @Expose
    @SerializedName("id")
    var id: String? = ""

    val idValue: String
        get() =  parseStringValue(id) ?: ""

    @Expose
    @SerializedName("title")
    var title: String? = ""

    val titleValue: String
        get() =  parseStringValue(title) ?: ""

    @Expose
    @SerializedName("total_balance")
    var totalBalance: String? = ""

    val totalBalanceValue: String
        get() =  parseStringValue(totalBalance) ?: ""


    @Expose
    @SerializedName("remaining_balance")
    var remainingBalance: String? = ""

    val remainingBalanceValue: String
        get() =  parseStringValue(remainingBalance) ?: ""


    @Expose
    @SerializedName("due_now")
    var dueNow: String? = ""

    val dueNowValue: String
        get() =  parseStringValue(dueNow) ?: ""

    @Expose
    @SerializedName("is_completed")
    var isCompleted: Boolean? = null

    /**
     * Gives callers a non-null Boolean even when is_completed is absent from the JSON.
     */
    val isCompletedValue: Boolean
        get() =  parseBooleanReturnDefaultValueAsFalse(isCompleted)

    @Expose
    @SerializedName("next_amount_due")
    var nextAmountDue: String? = ""

    val nextAmountDueValue: String
        get() =  parseStringValue(nextAmountDue) ?: ""

    @Expose
    @SerializedName("next_due_date")
    var nextDueDate: String? = ""

    val nextDueDateValue: String
        get() =  parseStringValue(nextDueDate) ?: ""

    val isNextDueDatePast: Boolean get() {
        var isDatePast = false

        try {
            val dateTimeToCheck = DateTimeUtil.parseZonedDateTime(
                dateTime = nextDueDateValue,
                parsingFormat = "yyyy-MM-dd'T'HH:mm:ssXXX",
                isConvertByTimezone = true
            )
            val currDateTimeValue = DateTimeUtil.getCurrentPropertyDateTime()

            // A null parse result becomes false through the elvis, and the catch below does the
            // same for any thrown exception. An empty or malformed date is therefore never
            // reported as past.
            isDatePast = dateTimeToCheck?.isBefore(currDateTimeValue) ?: false

        }catch (e: Exception){
            isDatePast = false
        }
        return isDatePast

    }


}
