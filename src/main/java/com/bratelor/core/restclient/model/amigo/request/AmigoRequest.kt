/*
 * Defines the request bodies for device registration, activation and management as one sealed,
 * Java-serializable family whose JSON keys are set by Gson annotations. DeviceRegistration takes
 * type details that are never serialized and copies their type and parent id into fields that are.
 * The activation and management requests each add a fixed "os" value of "android".
 */
package com.bratelor.core.restclient.model.amigo.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.amigo.AmigoDeviceType
import java.io.Serializable

sealed class AmigoRequest : Serializable {

    companion object {

        /**
         * Every class pins its serialVersionUID to 1, so serialized forms stay compatible across
         * builds while the fields still match.
         */
        private const val serialVersionUID = 1L
    }

    data class DeviceRegistration(
        @SerializedName("id")
        val deviceId: String,

        @SerializedName("sn")
        val serialNumber: String,

        @Transient
        val amigoDeviceTypeDetails: AmigoDeviceTypeDetails,

        @SerializedName("partnerDeviceId")
        val partnerDeviceId: String? = null,

        @SerializedName("model")
        val modelName: String? = null,

        @SerializedName("manufacturer")
        val manufacturer: String? = null,

        @SerializedName("imei")
        val internationalMobileEquipmentId: String? = null,

        @SerializedName("iccid")
        val integratedCircuitCardId: String? = null,

        @SerializedName("mcc")
        val mobileCountryCode: String? = null,

        @SerializedName("mnc")
        val mobileNetworkCode: String? = null

    ) : AmigoRequest() {

        // Serialized in place of the transient type details.
        @SerializedName("type")
        val deviceType: AmigoDeviceType = amigoDeviceTypeDetails.type

        /**
         * Like deviceType, this is read once from the details at construction. Because it is
         * declared in the body, it is left out of equals, hashCode, toString and componentN.
         */
        @SerializedName("parentId")
        val parentId: String? = amigoDeviceTypeDetails.parentId

        companion object {

            private const val serialVersionUID = 1L
        }
    }

    data class DeviceActivation(
        @SerializedName("partnerName")
        val partnerName: String,

        @SerializedName("sn")
        val serialNumber: String

    ) : AmigoRequest() {

        /**
         * Gson reads private fields by reflection, so "os" appears in every activation body even
         * though callers cannot set it.
         */
        @SerializedName("os")
        private val operatingSystem = "android"

        companion object {

            private const val serialVersionUID = 1L
        }
    }

    /**
     * Unlike registration, this version takes the device type directly and sends it under
     * "deviceType".
     */
    @Deprecated("Please use the V2 API.")
    data class DeviceActivationV1(
        @SerializedName("deviceType")
        val deviceType: AmigoDeviceType,

        @SerializedName("partnerName")
        val partnerName: String,

        @SerializedName("sn")
        val serialNumber: String,

        @SerializedName("id")
        val deviceId: String? = null,

        @SerializedName("country")
        val country: String? = null,

        @SerializedName("imei")
        val internationalMobileEquipmentId: String? = null,

        @SerializedName("iccid")
        val integratedCircuitCardId: String? = null,

        @SerializedName("mcc")
        val mobileCountryCode: String? = null,

        @SerializedName("mnc")
        val mobileNetworkCode: String? = null
    ) : AmigoRequest() {

        @SerializedName("os")
        private val operatingSystem = "android"

        companion object {

            private const val serialVersionUID = 1L
        }
    }

    /**
     * With Gson's default settings, a null serialNumber is left out of the JSON.
     */
    data class DeviceManagement(
        @SerializedName("partnerName")
        val partnerName: String,

        @SerializedName("sn")
        val serialNumber: String? = null

    ) : AmigoRequest() {

        @SerializedName("os")
        private val operatingSystem = "android"

        companion object {

            private const val serialVersionUID = 1L
        }
    }
}
