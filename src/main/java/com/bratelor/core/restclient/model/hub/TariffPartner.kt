/*
 * Holds a tariff partner's name, code and region, with region read from the JSON key "regions"; it
 * can be Java-serialized.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TariffPartner(
        @SerializedName("name")
        val name: String,
        @SerializedName("regions")
        val region: String,
        @SerializedName("code")
        val code: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
