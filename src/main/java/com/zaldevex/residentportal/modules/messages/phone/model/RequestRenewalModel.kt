/*
 * Carries a customer id and a renewal request as nullable Strings mapped to the "customer_id" and
 * "renewal_request" keys.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestRenewalModel {
    @SerializedName("customer_id")
    @Expose
    var customerId: String? = null

    @SerializedName("renewal_request")
    @Expose
    var renewalRequest: String? = null
}
