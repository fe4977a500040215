/*
 * Maps three one-time payment flags, add, cancel and moneygram_only, each of which is false when
 * its key is missing.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OneTimePayment {
    @SerializedName("add")
    @Expose
    var add: Boolean = false

    @SerializedName("cancel")
    @Expose
    var cancel: Boolean = false

    @SerializedName("moneygram_only")
    @Expose
    var moneygramOnly: Boolean = false
}
