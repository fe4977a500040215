/*
 * Bundles the cid, property, unit and customer string IDs with an AdditionalPDKParam that defaults
 * to a new instance.
 */
package com.zaldevex.residentportal.network.entratamation

import com.google.gson.annotations.SerializedName

data class ParamGetPDKInviteIDParam(
    val cid: String,
    val propertyId: String,
    val propertyUnitId: String,
    val customerId: String,
    @SerializedName("additional")
    val additional: AdditionalPDKParam? = AdditionalPDKParam()
)
