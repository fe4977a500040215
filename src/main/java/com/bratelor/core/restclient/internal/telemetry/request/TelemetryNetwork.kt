/*
 * Describes the connection a telemetry request was sent on: its type, carrier name and mccMnc
 * string. The JSON names of the types match the enum constant names.
 */
package com.bratelor.core.restclient.internal.telemetry.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ArrayUtil
import java.io.Serializable

data class TelemetryNetwork(
    @SerializedName("connection") val connection: ConnectionType,
    @SerializedName("carrier") val carrier: String,
    @SerializedName("mccMnc") val mccMnc: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }

    enum class ConnectionType {
        @SerializedName("MOBILE")
        MOBILE,
        @SerializedName("NOT_CONNECTED")
        NOT_CONNECTED,
        @SerializedName("WIFI")
        WIFI,
        @SerializedName("UNKNOWN")
        UNKNOWN;

        internal companion object{
            /**
             * A null name gives NOT_CONNECTED. Any other name gives the first constant whose name
             * matches it ignoring case, so "wifi" gives WIFI. UNKNOWN is passed to firstOrDefault
             * as the fallback, for names such as "ethernet".
             */
            internal fun from(connectionName: String?): ConnectionType {
                return if(connectionName != null) {
                    ArrayUtil.firstOrDefault(
                            values(),
                            UNKNOWN
                    ) {
                        it.name.equals(
                                other = connectionName,
                                ignoreCase = true
                        )
                    } ?: NOT_CONNECTED
                } else {
                    NOT_CONNECTED
                }
            }
        }
    }
}
