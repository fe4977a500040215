/*
 * Request body that Gson serializes to send the renewal message and the customer id; both fields
 * start as empty strings.
 */
package com.zaldevex.residentportal.modules.requestrenewal.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestRenewalModel {

    @SerializedName("renewal_request")
    @Expose
    var renewalRequest: String= ""

    @SerializedName("customer_id")
    @Expose
    var customerId: String= ""
}
