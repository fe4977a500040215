/*
 * Maps the resident payment settings: enabled, ledger and balance flags that default to false, a
 * third-party URL that starts empty, and nested lease permissions that stay null when absent.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResidentPay {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

    @SerializedName("third_party_url")
    @Expose
    var thirdPartyUrl: String? = ""

    @SerializedName("show_ledger")
    @Expose
    var showLedger: Boolean = false

    @SerializedName("show_balance")
    @Expose
    var showBalance: Boolean = false

    @SerializedName("lease_permissions")
    @Expose
    var leasePermissions: LeasePermissions? = null
}
