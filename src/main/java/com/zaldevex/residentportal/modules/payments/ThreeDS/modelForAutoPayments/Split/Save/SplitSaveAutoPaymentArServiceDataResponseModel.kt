/*
 * Response root for a split save: Gson maps the "split" object into Split, and the field stays
 * null when missing.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Save

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SplitSaveAutoPaymentArServiceDataResponseModel : Serializable {

    @SerializedName("split")
    @Expose
    var split: Split? = null

}
