/*
 * Bundles the certificate list, tariff list, partner name and tariff-check result code that arrive
 * together in one JSON object.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.StringUtil

import java.io.Serializable

data class HubCertificates(
    @SerializedName("certificateList") val certificates: List<HubCertificate>,
    @SerializedName("tariffList") val tariffs: List<HubTariff>,
    @SerializedName("partnerName") private val _partnerName: String,
    @SerializedName("amigoResultCode") val amigoResultCode: AmigoResultCode
) : Serializable {
    /**
     * Read through StringUtil.orNullIfBlank on each access, so callers get that helper's result
     * rather than the raw field.
     */
    public val partnerName get() = StringUtil.orNullIfBlank(_partnerName)

    companion object {
        private const val serialVersionUID = 1L
    }
}
