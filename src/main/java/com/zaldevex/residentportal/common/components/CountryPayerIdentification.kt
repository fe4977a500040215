/*
 * Holds one country's payer identification rules, and Gson maps the snake_case JSON keys named in
 * each @SerializedName to these non-null fields.
 */
package com.zaldevex.residentportal.common.components

import com.google.gson.annotations.SerializedName

data class  CountryPayerIdentification(

    @SerializedName("country_id")
    val countryID: String,

    @SerializedName("document_label")
    val documentLabel: String,

    @SerializedName("format")
    val format: String,

    @SerializedName("validation")
    val validation: String,

    @SerializedName("regex")
    val regex: String

)
