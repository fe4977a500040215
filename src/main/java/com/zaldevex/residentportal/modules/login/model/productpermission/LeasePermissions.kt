/*
 * Gson model with an other-income flag, nullable scheduled and one-time payment objects, and a
 * lease id.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeasePermissions {
    @Expose
    @SerializedName("other_income")
    var otherIncome = false

    @Expose
    @SerializedName("scheduled_payment")
    var scheduledPayment: ScheduledPayment? = null

    @Expose
    @SerializedName("one_time_payment")
    var oneTimePayment: OneTimePayment? = null

    /**
     * Starts at -1, so a lease_id absent from the JSON leaves -1.
     */
    @Expose
    @SerializedName("lease_id")
    var leaseId: Int? = -1
}
