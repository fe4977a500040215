/*
 * Maps a property's postal address from JSON; the Kotlin property names match the snake_case keys
 * exactly, and each one defaults to an empty string when its key is absent.
 */
package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyAddress {
    @SerializedName("city")
    @Expose
    var city: String? = ""

    @SerializedName("country_code")
    @Expose
    var country_code: String? = ""

    @SerializedName("county")
    @Expose
    var county: String? = ""

    @SerializedName("province")
    @Expose
    var province: String? = ""

    @SerializedName("state_code")
    @Expose
    var state_code: String? = ""

    /**
     * The three street lines are kept as separate fields and are not joined.
     */
    @SerializedName("street_line_1")
    @Expose
    var street_line_1: String? = ""

    @SerializedName("street_line_2")
    @Expose
    var street_line_2: String? = ""

    @SerializedName("street_line_3")
    @Expose
    var street_line_3: String? = ""
}
