/*
 * Models one installment of a repayment plan as Gson maps it from JSON. Every value is kept as raw
 * text and read through a ...Value getter that uses the shared parse helpers. isDueDatePast
 * compares the due date with the current property date-time, and the two unannotated flags hold
 * display state that calling code sets.
 */
package com.zaldevex.residentportal.modules.payments.repayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class Installment {

    @Expose
    @SerializedName("id")
    var id: String = ""

    val idValue: String
        get() =  parseStringValue(id)

    @Expose
    @SerializedName("due_date")
    var dueDate: String = ""

    val dueDateValue: String
        get() =  parseStringValue(dueDate)

    @Expose
    @SerializedName("total_amount")
    var totalAmount: String = ""

    val totalAmountValue: String
        get() =  parseStringValue(totalAmount)

    @Expose
    @SerializedName("remaining_amount")
    var remainingAmount: String? = ""

    val remainingAmountValue: String
        get() =  parseStringValue(remainingAmount)

    val remainingAmountValueInDouble: Double
        get() = remainingAmount?.toDoubleOrNull() ?: 0.0

    val isDueDatePast: Boolean get() {
        var isDatePast = false

        // A thrown exception and a null parse result both yield false, so a blank or malformed due
        // date never counts as past.
        try {
            val dateTimeToCheck = DateTimeUtil.parseZonedDateTime(
                dateTime = dueDateValue,
                parsingFormat = "yyyy-MM-dd'T'HH:mm:ssXXX",
                isConvertByTimezone = true
            )
            val currDateTimeValue = DateTimeUtil.getCurrentPropertyDateTime()

            isDatePast = if(dateTimeToCheck!=null && dateTimeToCheck.isBefore(currDateTimeValue)){
                true
            } else{
                false
            }
        }catch (e: Exception){
            isDatePast = false
        }
        return isDatePast

    }

    var showRepaymentPastDueLabel = false
    var showMakePaymentButton = false

}
