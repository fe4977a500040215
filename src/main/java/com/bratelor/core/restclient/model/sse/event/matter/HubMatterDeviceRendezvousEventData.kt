package com.bratelor.core.restclient.model.sse.event.matter

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.restclient.model.sse.event.EventData

import java.io.Serializable

/**
 * Represents a Matter device rendezvous event for a hub.
 *
 * @property locationId The unique identifier of the location.
 * @property hubId The unique identifier of the hub.
 * @property operationalId The operational identifier.
 * @property encodedContext The encoded context string.
 * @property response The rendezvous response (wait or complete)
 */
@WrappedKeys(originalKeys = ["complete", "wait"], wrapperObjectKey = "response")
data class HubMatterDeviceRendezvousEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("hubId") val hubId: String,
    @SerializedName("operational_id") val operationalId: String,
    @SerializedName("context") val encodedContext: String,
    @SerializedName("response") val response: Response,
) : EventData {

    /**
     * Subtypes are mapped by HubMatterDeviceRendezvousEventData_Response_PolymorphicDataContainer.
     * Unknown is the object whose type value equals that container's default.
     */
    sealed class Response : Serializable {
        data class Complete(
            @SerializedName("status") val status: Status,
        ) : Response() {
            /**
             * The constant names and the serialized names are the same strings. A renamed constant
             * must keep its SerializedName to keep reading the same value.
             */
            enum class Status {
                @SerializedName("FAILURE")
                FAILURE,

                @SerializedName("SUCCESS")
                SUCCESS,
            }

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class Wait(
            @SerializedName("fail_safe_expiry_seconds") val failSafeExpirationInSeconds: Long,
        ) : Response() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        object Unknown : Response() {
            private const val serialVersionUID = 1L

            // Keeps the singleton unique after deserialization
            private fun readResolve(): Any = Unknown
        }

        companion object {
            /**
             * Fixed at 1 so that stored instances keep deserializing. Change it only when the
             * serialized layout is meant to break.
             */
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        /**
         * Fixed at 1 so that stored instances keep deserializing. Change it only when the
         * serialized layout is meant to break.
         */
        private const val serialVersionUID = 1L
    }
}
