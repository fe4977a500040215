/*
 * Wraps the repayments array of a response as a list of Repayment. repaymentsList passes that list
 * through parseListValue and casts it back without a check, because of erasure.
 */
package com.zaldevex.residentportal.modules.payments.repayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import java.io.Serializable

class RepaymentsModel: Serializable{

    @Expose
    @SerializedName("repayments")
    var repayments: List<Repayment> = emptyList()

    @Suppress("UNCHECKED_CAST")
    val repaymentsList: List<Repayment>
        get() =  parseListValue(repayments) as List<Repayment>

}
