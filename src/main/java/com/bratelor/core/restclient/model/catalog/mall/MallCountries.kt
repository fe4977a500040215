/*
 * Carries a list of country code strings, read from the JSON key "countries" into countryCodes.
 */
package com.bratelor.core.restclient.model.catalog.mall

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MallCountries(
    @SerializedName("countries") val countryCodes: List<String>) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
