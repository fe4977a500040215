/*
 * Lists the kinds of setup app a catalog entry can name. Gson reads and writes each constant by
 * the string in its @SerializedName, so "adt-qr" maps to ADT_QR.
 */
package com.bratelor.core.restclient.model.catalog.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class SetupAppType {
    @SerializedName("adt-pjoin")
    ADT_PJOIN,
    @SerializedName("adt-qr")
    ADT_QR,
    @SerializedName("arloq")
    ARLOQ,
    @SerializedName("c2cDeepIntegration")
    C2C_DEEP_INTEGRATION,
    @SerializedName("endpointApp")
    ENDPOINT_APP,
    @SerializedName("hub")
    HUB,
    @SerializedName("ocf")
    OCF,
    @SerializedName("pjoin")
    PJOIN,
    @SerializedName("samsungBle")
    SAMSUNG_BLE,
    @SerializedName("sercommcamera")
    SERCOMM_CAMERA,
    @SerializedName("smartapp")
    SMART_APP,
    @SerializedName("viperApp")
    VIPER_APP,
    UNKNOWN
}
