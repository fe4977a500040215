/*
 * Holds the payload of a scene lifecycle event read from JSON: the event id, location, scene and a
 * raw lifecycle type that stays private. Callers read the lifecycle property, which maps that
 * stored enum to one of four singleton Lifecycle objects on each access. The Lifecycle objects are
 * Serializable, and their readResolve methods return the existing instance.
 */
package com.bratelor.core.restclient.model.sse.event.scene

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData

import java.io.Serializable

data class SceneLifecycleEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("sceneId") val sceneId: String,
    @SerializedName("lifecycle") private val type: Lifecycle.Type
) : EventData {
    /**
     * Each subclass is an object whose type property returns its matching Type constant, so
     * lifecycle.type always equals the stored type value.
     */
    sealed class Lifecycle : Serializable {
        abstract val type: Type

        object Create : Lifecycle() {
            private const val serialVersionUID = 1L

            override val type: Type
                get() = Type.CREATE

            // Keeps the singleton on deserialization
            private fun readResolve(): Any = Create
        }

        object Delete : Lifecycle() {
            private const val serialVersionUID = 1L

            override val type: Type
                get() = Type.DELETE

            private fun readResolve(): Any = Delete
        }

        object Update : Lifecycle() {
            private const val serialVersionUID = 1L

            override val type: Type
                get() = Type.UPDATE

            private fun readResolve(): Any = Update
        }

        object Unknown : Lifecycle() {
            private const val serialVersionUID = 1L

            override val type: Type
                get() = Type.UNKNOWN

            private fun readResolve(): Any = Unknown
        }

        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("CREATE") CREATE,
            @SerializedName("DELETE") DELETE,
            @SerializedName("UPDATE") UPDATE,
            /**
             * Unlike the other three constants, UNKNOWN has no SerializedName annotation.
             */
            UNKNOWN
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Get lifecycle
     */
    val lifecycle: Lifecycle
        get() = when (type) {
            // This when has no else branch, so adding a Type constant stops compilation until a
            // matching Lifecycle object and branch are added here.
            Lifecycle.Type.CREATE -> Lifecycle.Create
            Lifecycle.Type.DELETE -> Lifecycle.Delete
            Lifecycle.Type.UPDATE -> Lifecycle.Update
            Lifecycle.Type.UNKNOWN -> Lifecycle.Unknown
        }

    companion object {
        private const val serialVersionUID = 1L
    }
}
