/*
 * Plain Gson model for one tax entry. Every field is nullable and stays null when its key is
 * missing from the JSON.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Taxes {
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("tax_label")
    @Expose
    var taxLabel: String? = null
    @SerializedName("tax_amount")
    @Expose
    var taxAmount: Int? = null
}
