/*
 * Describes one endorsement option as Gson reads it; every property carries @Expose and a
 * @SerializedName equal to its own name, so the JSON keys match the property names exactly.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.newResponseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * cost and adminFee stay strings as sent, while premiumAmount is parsed as a Double.
 */
data class DefaultIdTheftEndorsement(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("isSelected")
    val isSelected: Boolean,
    @Expose
    @SerializedName("isMandatory")
    val isMandatory: Boolean,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("endorsementTypeId")
    val endorsementTypeId: Int,
    @Expose
    @SerializedName("cost")
    val cost: String,
    @Expose
    @SerializedName("adminFee")
    val adminFee: String,
    @Expose
    @SerializedName("premiumAmount")
    val premiumAmount: Double,
    @Expose
    @SerializedName("showOnWebsite")
    val showOnWebsite: Boolean
)
