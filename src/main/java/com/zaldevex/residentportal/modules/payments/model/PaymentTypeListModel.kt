/*
 * Holds four Gson-mapped lists of payment entries, each bound to its JSON key; a list stays null
 * when its key is missing, so readers must null-check each one.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentTypeListModel : Serializable {
    @SerializedName("standard")
    @Expose
    var standard: ArrayList<StandardModel>? = null

    @SerializedName("split")
    @Expose
    var split: ArrayList<SplitModel>? = null

    @SerializedName("bimonthly")
    @Expose
    var bimonthly: ArrayList<BimonthlyModel>? = null

    @SerializedName("charges_due")
    @Expose
    var chargesDue: ArrayList<ChargesDueModel>? = null

}
