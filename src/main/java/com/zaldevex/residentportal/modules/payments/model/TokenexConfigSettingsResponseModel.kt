package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * Most fields are typed Any? so Gson accepts them as strings or numbers. Each getter turns its
 * field into a String through parseStringValue.
 */
class TokenexConfigSettingsResponseModel {


    @Expose
    @SerializedName("auth_key")
    var authKey: Any? = null

    @Expose
    @SerializedName("client_id")
    var clientId: String? = null

    @Expose
    @SerializedName("iban_auth_key")
    var ibanAuthKey: Any? = null

    @Expose
    @SerializedName("iban_scheme")
    var ibanScheme: Any? = null

    @Expose
    @SerializedName("scheme")
    var scheme: Any? = null

    /**
     * Under Gson's default number policy a numeric JSON value lands here as a Double. The string
     * returned by getTimestampStringValue depends on how parseStringValue renders that Double.
     */
    @Expose
    @SerializedName("timestamp")
    var timestamp: Any? = null

    @Expose
    @SerializedName("url")
    var url: Any? = null

    /**
     * Parses String value for clientId
     */
    val cientIdStringValue: String get() {
        return clientId.parseStringValue()
    }

    /**
     * Parses String value for timestamp
     */
    val timestampStringValue: String get() {
        return timestamp.parseStringValue()
    }

    /**
     * Parses String value for scheme
     */
    val schemeStringValue: String get() {
        return scheme.parseStringValue()
    }

    /**
     * Parses String value for authKey
     */
    val authKeyStringValue: String get() {
        return authKey.parseStringValue()
    }

    /**
     * Parses String value for url
     */
    fun getUrlStringValue(): String {
        return url.parseStringValue()
    }

    /**
     * Parses String value for ibanAuthKey
     */
    val ibanAuthKeyStringValue: String get() {
        return ibanAuthKey.parseStringValue()
    }

    /**
     * Parses String value for ibanScheme
     */
    val ibanSchemeStringValue: String get() {
        return ibanScheme.parseStringValue()
    }

}
