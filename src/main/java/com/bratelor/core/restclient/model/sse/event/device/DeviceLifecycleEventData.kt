/*
 * Holds one device lifecycle event decoded from JSON through Gson field names: the event id,
 * location, device, principal and a lifecycle kind. The kind and the optional move payloads are
 * kept private, and getLifecycle merges them into one sealed Lifecycle value that callers match
 * on. Create, Delete, Update and Unknown are stateless singletons, while MoveFrom and MoveTo each
 * carry the other location's id.
 */
package com.bratelor.core.restclient.model.sse.event.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData
import java.io.Serializable

data class DeviceLifecycleEventData(
    @SerializedName("eventId")
    override val id: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("principal")
    val principal: String,
    @SerializedName("lifecycle")
    private val type: Lifecycle.Type,
    @SerializedName("moveFrom")
    private val _moveFrom: Lifecycle.MoveFrom? = null,
    @SerializedName("moveTo")
    private val _moveTo: Lifecycle.MoveTo? = null
): EventData {

    /**
     * The when is exhaustive over Type, so a new enum constant will not compile until it is mapped
     * here. For example, type MOVE_TO with moveTo {"locationId":"L2"} yields MoveTo("L2").
     */
    fun getLifecycle(): DeviceLifecycleEventData.Lifecycle {
        return when (type) {
            Lifecycle.Type.CREATE ->
                Lifecycle.Create
            Lifecycle.Type.DELETE ->
                Lifecycle.Delete
            // Throws NullPointerException if the payload says MOVE_FROM but has no moveFrom
            // object; the same holds for MOVE_TO below.
            Lifecycle.Type.MOVE_FROM ->
                _moveFrom!!
            Lifecycle.Type.MOVE_TO ->
                _moveTo!!
            Lifecycle.Type.UPDATE ->
                Lifecycle.Update
            Lifecycle.Type.UNKNOWN ->
                Lifecycle.Unknown
        }
    }

    /**
     * Every subtype reports its own Type, so getLifecycle().type matches the stored type for each
     * case.
     */
    sealed class Lifecycle : Serializable {
        abstract val type: Type

        object Create : Lifecycle() {
            /**
             * Java deserialization would otherwise build a second instance, and identity checks
             * against Create would fail; returning the singleton keeps that identity.
             */
            @Suppress("unused")
            private fun readResolve(): Any {
                return Create
            }

            private const val serialVersionUID: Long = 1

            override val type: Type
                get() = Type.CREATE
        }

        object Delete : Lifecycle() {
            @Suppress("unused")
            private fun readResolve(): Any {
                return Delete
            }

            private const val serialVersionUID: Long = 1

            override val type: Type
                get() = Type.DELETE
        }

        /**
         * Only this subtype and MoveTo hold data, so they are data classes and need no
         * readResolve.
         */
        data class MoveFrom(
            @SerializedName("locationId")
            val locationId: String
        ) : Lifecycle() {
            companion object {
                private const val serialVersionUID: Long = 1
            }
            override val type: Type
                get() = Type.MOVE_FROM
        }

        data class MoveTo(
            @SerializedName("locationId")
            val locationId: String
        ) : Lifecycle() {
            companion object {
                private const val serialVersionUID: Long = 1
            }
            override val type: Type
                get() = Type.MOVE_TO
        }

        object Update: Lifecycle() {
            @Suppress("unused")
            private fun readResolve(): Any {
                return Update
            }

            private const val serialVersionUID: Long = 1

            override val type: Type
                get() = Type.UPDATE
        }

        object Unknown: Lifecycle() {
            @Suppress("unused")
            private fun readResolve(): Any {
                return Unknown
            }

            private const val serialVersionUID: Long = 1

            override val type: Type
                get() = Type.UNKNOWN
        }

        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("CREATE")
            CREATE,
            @SerializedName("DELETE")
            DELETE,
            @SerializedName("MOVE_FROM")
            MOVE_FROM,
            @SerializedName("MOVE_TO")
            MOVE_TO,
            @SerializedName("UPDATE")
            UPDATE,
            UNKNOWN
        }

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
