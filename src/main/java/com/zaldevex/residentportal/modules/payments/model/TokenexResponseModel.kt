/*
 * Receives a JSON reply whose five values may arrive as any JSON type, keeping each raw and
 * offering string or boolean views through shared parsing helpers from the common package.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class TokenexResponseModel {

    /**
     * Typed Any so Gson accepts a string, number, boolean or object here without failing; a JSON
     * number becomes a Double.
     */
    @SerializedName("Success")
    @Expose
    var success: Any? = null

    @SerializedName("Error")
    @Expose
    var error: Any? = null

    @SerializedName("ReferenceNumber")
    @Expose
    var referenceNumber: Any? = null

    @SerializedName("Token")
    @Expose
    var token: Any? = null

    @SerializedName("TokenHMAC")
    @Expose
    var tokenHMAC: Any? = null

    val errorStringValue: String?
        get() = parseStringValue(error)

    /**
     * Unlike the string views, this one is non-nullable, so callers get a plain Boolean.
     */
    val successBooleanValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(success)

    val referenceNumberStringValue: String?
        get() = parseStringValue(referenceNumber)

    val tokenStringValue: String?
        get() = parseStringValue(token)

    val tokenHMACStringValue: String?
        get() = parseStringValue(tokenHMAC)
}
