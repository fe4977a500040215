/*
 * Holds four string identifiers read from the encryptForEli object of CommsConfigResponseModel:
 * cid, customer_id, lease_id and propertyId. Each starts as an empty string.
 */
package com.zaldevex.residentportal.modules.maintenance.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EncryptForEli(

        @Expose
        @SerializedName("cid")
        var cid: String? = "",

        @Expose
        @SerializedName("customer_id")
        var customer_id: String? = "",

        @Expose
        @SerializedName("lease_id")
        var lease_id: String? = "",

        @Expose
        @SerializedName("propertyId")
        var propertyId: String? = ""


)
