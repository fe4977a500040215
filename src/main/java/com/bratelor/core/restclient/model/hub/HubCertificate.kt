/*
 * Holds one certificate string from the JSON key "certificate"; HubCertificates carries a list of
 * these.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HubCertificate(
    @SerializedName("certificate") val certificate: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
