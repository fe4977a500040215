/*
 * Maps the add, delete and view flags for scheduled payments; each stays false when its key is
 * missing.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScheduledPayment {
    @SerializedName("add")
    @Expose
    var add: Boolean = false

    @SerializedName("delete")
    @Expose
    var delete: Boolean = false

    @SerializedName("view")
    @Expose
    var view: Boolean = false

}
