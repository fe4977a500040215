/*
 * Call provider whose Moshi names and parse accept only the exact lowercase internal or twilio.
 */
package com.elnorel.sdk.call.rest

import com.squareup.moshi.Json

enum class CallProvider {

    @Json(name = "internal")
    INTERNAL,

    @Json(name = "twilio")
    TWILIO,

    @Json(name = "unknown")
    UNKNOWN;

    companion object {

        /**
         * Any other text, including null or different case, gives UNKNOWN.
         */
        fun parse(value: String?): CallProvider {
            return if (value == "internal")
                INTERNAL
            else if (value == "twilio")
                TWILIO
            else
                UNKNOWN
        }
    }
}
