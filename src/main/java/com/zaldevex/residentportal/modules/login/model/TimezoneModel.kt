/*
 * Gson-mapped timezone details whose fields all default to empty strings, so keys absent from JSON
 * stay empty, while explicit JSON nulls become null.
 */
package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor for
 * Gson to use.
 */
data class TimezoneModel(@Expose @SerializedName("offset") var offset: String? = "",
                         @Expose @SerializedName("name") var name: String? = "",
                         @Expose @SerializedName("server_timezone_name") var serverTimezoneName: String? = "",
                         @Expose @SerializedName("abbreviation") var abbreviation: String? = "")
    : Serializable
