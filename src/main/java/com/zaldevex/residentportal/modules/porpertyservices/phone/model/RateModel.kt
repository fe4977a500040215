/*
 * Maps one rate of a service option: an AR code type, a name, an amount and a frequency, each kept
 * as a nullable JSON string. Each Value getter runs its field through parseStringValue on every
 * read, so callers get a non-null String. The amount stays text, so any arithmetic needs parsing
 * by the caller.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class RateModel : Serializable {
    @Expose
    @SerializedName("ar_code_type_id")
    var arCodeTypeId: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("amount")
    var amount: String? = null

    @Expose
    @SerializedName("frequency")
    var frequency: String? = null

    @Expose
    @SerializedName("frequency_id")
    var frequencyId: String? = null

    val arCodeTypeIdValue: String
        get() = arCodeTypeId.parseStringValue()

    val nameValue: String
        get() = name.parseStringValue()

    val amountValue: String
        get() = amount.parseStringValue()

    val frequencyValue: String
        get() = frequency.parseStringValue()

    val frequencyIdValue: String
        get() = frequencyId.parseStringValue()
}
