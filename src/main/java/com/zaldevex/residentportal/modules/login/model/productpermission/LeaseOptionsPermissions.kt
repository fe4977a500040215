/*
 * Groups three nullable lease actions: renewal request, lease extension and transfer request. Each
 * stays null when its key is missing, so check before use.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeaseOptionsPermissions {
    @Expose
    @SerializedName("request_renewal")
    var requestRenewal: RequestRenewal? = null

    @Expose
    @SerializedName("lease_extensions")
    var leaseExtensions: LeaseExtensions? = null

    @Expose
    @SerializedName("request_transfer")
    var requestTransfer: RequestTransfer? = null
}
