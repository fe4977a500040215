/*
 * Models the on-boarding request body, with short Gson keys such as "otp", "apn" and "cis" and
 * vendor-prefixed keys. Callers build it through the public secondary constructor. That
 * constructor turns a CloudAccessTokenType into an integer code held in a private field, and the
 * cloudAccessTokenType getter turns the code back into the enum. Seven String fields are required.
 * The nested IotServerEnvironment values travel as three-letter codes.
 */
package com.bratelor.core.restclient.model.device.ocf.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A JSON model of the request for on-boarding information for a device
 */
data class OnboardingInformationRequest private constructor(

    @SerializedName("otp")
    val oneTimePassword: String,

    @SerializedName("roomId")
    val roomId: String,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("nickname")
    val deviceNickname: String,

    @SerializedName("x.com.samsung.uid")
    val samsungAccountGuid: String,

    @SerializedName("apn")
    val authenticationProviderName: String,

    @SerializedName("cis")
    val ocfCloudInterfaceServiceUrl: String,

    @SerializedName("x.com.samsung.clientid")
    val clientId: String?,

    @SerializedName("x.com.samsung.iatt")
    private val _cloudAccessTokenType: Int?,

    @SerializedName("x.com.samsung.deployenv")
    val iotServerEnvironment: IotServerEnvironment?,

    @SerializedName("x.com.samsung.aac")
    val additionalAuthenticationCode: String?,

    @SerializedName("x.com.samsung.saauthserver")
    val samsungAccountAuthenticationServer: String?,

    @SerializedName("x.com.samsung.saapiserver")
    val samsungAccountApiServerVerifier: String?,

    @SerializedName("x.com.samsung.sadsc")
    val samsungAccountRandomCode: String?,

    @SerializedName("x.com.samsung.account")
    val samsungAccountUsername: String?
) : Serializable {

    /**
     * This is the only public constructor, because the primary one is private.
     * additionalAuthenticationCode has no default, so it must always be passed, even as null.
     * Callers who skip the defaulted arguments before it must use named arguments.
     */
    constructor(
        oneTimePassword: String,
        roomId: String,
        locationId: String,
        deviceNickname: String,
        samsungAccountGuid: String,
        authenticationProviderName: String,
        ocfCloudInterfaceServiceUrl: String,
        clientId: String? = null,
        type: CloudAccessTokenType? = null,
        iotServerEnvironment: IotServerEnvironment? = null,
        additionalAuthenticationCode: String?,
        samsungAccountAuthenticationServer: String? = null,
        samsungAccountApiServerVerifier: String? = null,
        samsungAccountRandomCode: String? = null,
        samsungAccountUsername: String? = null
    ) : this(
        oneTimePassword = oneTimePassword,
        roomId = roomId,
        locationId = locationId,
        deviceNickname = deviceNickname,
        samsungAccountGuid = samsungAccountGuid,
        authenticationProviderName = authenticationProviderName,
        ocfCloudInterfaceServiceUrl = ocfCloudInterfaceServiceUrl,
        clientId = clientId,
        _cloudAccessTokenType = when (type) {
            // SAMSUNG_ACCOUNT is written as 0 and IOT_JWT as 1. A null type stores null, and by
            // default Gson then leaves the key out.
            CloudAccessTokenType.SAMSUNG_ACCOUNT -> 0
            CloudAccessTokenType.IOT_JWT -> 1
            else -> null
        },
        iotServerEnvironment = iotServerEnvironment,
        additionalAuthenticationCode = additionalAuthenticationCode,
        samsungAccountAuthenticationServer = samsungAccountAuthenticationServer,
        samsungAccountApiServerVerifier = samsungAccountApiServerVerifier,
        samsungAccountRandomCode = samsungAccountRandomCode,
        samsungAccountUsername = samsungAccountUsername
    )

    /**
     * This getter reverses the constructor's mapping: 0 gives SAMSUNG_ACCOUNT, 1 gives IOT_JWT,
     * and null or any other code gives null. It has no backing field, so Gson never serializes it.
     */
    val cloudAccessTokenType: CloudAccessTokenType?
        get() = when (_cloudAccessTokenType) {
            0 -> CloudAccessTokenType.SAMSUNG_ACCOUNT
            1 -> CloudAccessTokenType.IOT_JWT
            else -> null
        }

    companion object {

        private const val serialVersionUID = 1L
    }

    /**
     * Retrieved to determine what type of access token the device shall use
     */
    enum class CloudAccessTokenType {
        /**
         * These constants have no Gson names because they never reach JSON themselves; only the
         * integer code is written.
         */
        SAMSUNG_ACCOUNT, IOT_JWT
    }

    /**
     * A JSON model of the enum determining what environment the device must be communicating with
     */
    enum class IotServerEnvironment {

        /**
         * Gson uses the short codes, not the constant names. For example, STAGING is written and
         * read as "STG".
         */
        @SerializedName("DEV")
        DEVELOPMENT,

        @SerializedName("STG")
        STAGING,

        @SerializedName("ACP")
        ACCEPTANCE,

        @SerializedName("PRD")
        PRODUCTION
    }
}
