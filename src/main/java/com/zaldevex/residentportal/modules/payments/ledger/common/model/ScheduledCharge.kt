/*
 * Holds one scheduled charge that Gson fills from the JSON keys date, amount, taxes and label.
 * Each field starts empty, so a missing key leaves an empty value rather than null.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

import java.io.Serializable

class ScheduledCharge : Serializable {

    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("amount")
    var amount: String = ""

    @Expose
    @SerializedName("taxes")
    var listOfTaxes: List<Tax> = emptyList()

    @Expose
    @SerializedName("label")
    var label: String = ""

    /**
     * Rebuilt from listOfTaxes through parseListValue on every read; having no backing field, Gson
     * neither reads nor writes it.
     */
    val taxArray: List<*> get() {
        return parseListValue(listOfTaxes)

    }
}
