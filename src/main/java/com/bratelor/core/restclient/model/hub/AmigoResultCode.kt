/*
 * Lists the result codes a hub response can report for its tariff check, each bound by Gson to the
 * exact wire string given in its SerializedName annotation.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class AmigoResultCode {
    @SerializedName("MA_REQUEST_AMIGO_FAIL")
    MA_REQUEST_AMIGO_FAIL,

    @SerializedName("NO_TARIFF_CHECK_REQUIRED")
    NO_TARIFF_CHECK_REQUIRED,

    @SerializedName("RESPONSE_INVALID_ACCOUNT")
    RESPONSE_INVALID_ACCOUNT,

    @SerializedName("RESPONSE_TARIFF_NOT_FOUND")
    RESPONSE_TARIFF_NOT_FOUND,

    @SerializedName("TARIFF_CHECK_SUCCESS")
    TARIFF_CHECK_SUCCESS,

    /**
     * Has no SerializedName, so Gson matches it by its own constant name.
     */
    UNKNOWN
}
