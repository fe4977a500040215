/*
 * Holds one hub lifecycle event and turns its raw lifecycle type into a matching singleton. Gson
 * fills the private type field from the lifecycle key. The lifecycle getter maps each Type entry
 * to one Lifecycle object. Each object has a readResolve that returns itself, so Java
 * deserialization gives back that same instance instead of a new copy, and identity checks on
 * these objects keep working.
 */
package com.bratelor.core.restclient.model.sse.event.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData
import java.io.Serializable

data class HubLifecycleEventData(
    @SerializedName("eventId")
    override val id: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("hubId")
    val hubId: String,
    @SerializedName("lifecycle")
    private val type: Lifecycle.Type
) : EventData {
    /**
     * This value is computed on each read and never stored, so only type is serialized. The when
     * covers every Type entry, so any new entry needs its own object here.
     */
    val lifecycle: Lifecycle
        get() = when (type) {
            Lifecycle.Type.CREATE -> Lifecycle.Create
            Lifecycle.Type.DELETE -> Lifecycle.Delete
            Lifecycle.Type.UPDATE -> Lifecycle.Update
            Lifecycle.Type.UNKNOWN -> Lifecycle.Unknown
        }

    sealed class Lifecycle : Serializable {
        abstract val type: Type

        object Create : Lifecycle() {
            override val type: Type
                get() = Type.CREATE
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Create
        }

        object Delete : Lifecycle() {
            override val type: Type
                get() = Type.DELETE
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Delete
        }

        object Update : Lifecycle() {
            override val type: Type
                get() = Type.UPDATE
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Update
        }

        object Unknown : Lifecycle() {
            override val type: Type
                get() = Type.UNKNOWN
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Unknown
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
