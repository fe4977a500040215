/*
 * Gson-mapped unavailable item with its id, temporary flag and nested unavailable card types. Name
 * and reason are typed Any? so any JSON value fits.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnavailableModel {

    @Expose
    @SerializedName("is_temporary")
    var isTemporary = false

    @Expose
    @SerializedName("name")
    var name: Any? = null

    @Expose
    @SerializedName("reason")
    var reason: Any? = null

    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("card_types")
    var cardTypes = listOf<UnavailableCardTypeModel>()
}
