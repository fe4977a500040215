/*
 * Holds two JSON flags read by Gson: userCentric is required, and tariffNeeded stays null when
 * absent; instances are Java-serializable.
 */
package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TariffPolicy(
        @SerializedName("userCentric")
        val isUserCentric: Boolean,

        @SerializedName("tariffNeeded")
        val isTariffNeeded: Boolean? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
