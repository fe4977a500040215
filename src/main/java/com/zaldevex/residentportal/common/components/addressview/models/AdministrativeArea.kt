/*
 * Holds one administrative area record, with Gson mapping JSON keys such as iso_code and
 * local_name onto mutable string properties.
 */
package com.zaldevex.residentportal.common.components.addressview.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so Kotlin also generates a no-argument constructor
 * for this class.
 */
data class AdministrativeArea(
    @SerializedName("code")
    var mCode: String = "",
    @SerializedName("iso_code")
    var mIsoCode: String = "",
    @SerializedName("name")
    var mName: String = "",
    @SerializedName("local_code")
    var mLocalCode: String = "",
    @SerializedName("local_name")
    var mLocalName: String = "",
    @SerializedName("type")
    var mType: String = ""
)
