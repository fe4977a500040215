/*
 * Gson model with the lease options flag and nested renewal, extension and transfer permissions,
 * null when absent.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeaseOptions {
    @Expose
    @SerializedName("enabled")
    var enabled = false

    @Expose
    @SerializedName("lease_options_permissions")
    var leaseOptionsPermissions: LeaseOptionsPermissions? = null
}
