/*
 * Gson-mapped record of a card type flagged as unavailable, with a temporary flag, id, name and
 * reason.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class UnavailableCardTypeModel {

    @Expose
    @SerializedName("is_temporary")
    var isTemporary = false

    @Expose
    @SerializedName("card_type_id")
    var cardTypeId: String? = ""

    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("reason")
    var reason: String? = ""

    /**
     * The raw reason and id are run through parseStringValue, and a null field stays null.
     */
    val reasonValue: String? get() = reason?.parseStringValue()

    fun getCardTypeIdValue() : String? = cardTypeId?.parseStringValue()


    /**
     * JvmName keeps this getter from clashing on the JVM with getCardTypeIdValue(), which would
     * otherwise share its name.
     */
    val cardTypeIdValue: String? @JvmName("cardTypeIdValue") get() = getCardTypeIdValue()
}
