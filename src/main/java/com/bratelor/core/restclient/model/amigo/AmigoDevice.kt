package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data model for users registered device.
 *
 * @param partnerDeviceId Id assigned to the physical device by the operator partner.
 * @param serialNumber The serial number of the physical device.
 * @param type The type of device.
 * @param partOfTariff Does device pay a tariff.
 * @param deviceId Id BrateLor should assign to the physical device.
 * @param modelName The name of the device model.
 * @param manufacturer The name of the manufacturer.
 * @param internationalMobileEquipmentId Identifies a specific cellular device connected to a specific SIM.
 * @param integratedCircuitCardId Uniquely identifies a physical SIM card.
 * @param mobileCountryCode Mobile Country Code, and is a three-digit number for identifying the country of a mobile network.
 * @param mobileNetworkCode Mobile Network Code, and is a two- to three-digit number for identifying a mobile device operator.
 */
data class AmigoDevice (
    @SerializedName("partnerDeviceId") val partnerDeviceId: String,
    @SerializedName("sn") val serialNumber: String,
    @SerializedName("type") val type: AmigoDeviceType,
    @SerializedName("partOfTariff") val partOfTariff: Boolean,
    @SerializedName("id") val deviceId: String? = null,
    @SerializedName("model") val modelName: String? = null,
    @SerializedName("manufacturer") val manufacturer: String? = null,
    @SerializedName("imei") val internationalMobileEquipmentId: String? = null,
    @SerializedName("iccid") val integratedCircuitCardId: String? = null,
    @SerializedName("mcc") val mobileCountryCode: String? = null,
    @SerializedName("mnc") val mobileNetworkCode: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
