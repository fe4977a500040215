/*
 * Lists the certificate kinds, each written by Gson as a lowercase JSON string.
 */
package com.bratelor.core.restclient.model.device.ocf.request

import com.google.gson.annotations.SerializedName

enum class CertificateType
{
    @SerializedName("artik")
    ARTIK,

    @SerializedName("developer")
    DEVELOPER,

    @SerializedName("ocf")
    OCF
}
