/*
 * Holds one device group lifecycle event that Gson reads from JSON, with the "lifecycle" key
 * stored in the private Type enum. Callers use the lifecycle property instead, which maps that
 * enum to one of four singleton objects of the sealed Lifecycle class. Each singleton reports its
 * Type back. After Java deserialization each singleton resolves to itself, so code can compare
 * lifecycles by identity or match them in a when.
 */
package com.bratelor.core.restclient.model.sse.event.device.group

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData
import java.io.Serializable

/** [EventData] pertaining to device group lifecycle (create/update/delete) */
data class DeviceGroupLifecycleEventData(
    @SerializedName("eventId")
    override val id: String,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("deviceGroupId")
    val deviceGroupId: String,

    @SerializedName("deviceGroupName")
    val deviceGroupName: String,

    @SerializedName("principal")
    val principal: String,

    @SerializedName("lifecycle")
    private val type: Lifecycle.Type
) : EventData {

    /**
     * The lifecycle (create/update/delete) that this event pertains to
     */
    val lifecycle: Lifecycle
        get() {
            // The when has no else branch, so adding a Type constant without a matching singleton
            // fails at compile time instead of at run time.
            return when (type) {
                Lifecycle.Type.CREATE -> Lifecycle.Create
                Lifecycle.Type.DELETE -> Lifecycle.Delete
                Lifecycle.Type.UPDATE -> Lifecycle.Update
                Lifecycle.Type.UNKNOWN -> Lifecycle.Unknown
            }
        }

    sealed class Lifecycle : Serializable {
        /** @return the lifecycle type corresponding to this implementation */
        abstract val type: Type

        object Create : Lifecycle() {
            private const val serialVersionUID = 1L

            override val type: Type
                get() = Type.CREATE

            /**
             * Without readResolve, Java deserialization would build a second Create instance that
             * does not equal Create, so a when branch on Lifecycle.Create would skip it.
             */
            @Suppress("unused")
            private fun readResolve(): Any {
                return Create
            }
        }

        object Delete : Lifecycle() {
            private const val serialVersionUID = 1L

            override val type: Type
                get() = Type.DELETE

            @Suppress("unused")
            private fun readResolve(): Any {
                return Delete
            }
        }

        object Update : Lifecycle() {
            private const val serialVersionUID = 1L

            override val type: Type
                get() = Type.UPDATE

            @Suppress("unused")
            private fun readResolve(): Any {
                return Update
            }
        }

        object Unknown : Lifecycle() {
            private const val serialVersionUID = 1L

            override val type: Type
                get() = Type.UNKNOWN

            @Suppress("unused")
            private fun readResolve(): Any {
                return Unknown
            }
        }

        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("CREATE")
            CREATE,

            @SerializedName("DELETE")
            DELETE,

            @SerializedName("UPDATE")
            UPDATE,

            UNKNOWN
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
