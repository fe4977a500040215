/*
 * Models the data of a room lifecycle event: event, location and room identifiers, the room name,
 * and which lifecycle change happened. The lifecycle is a sealed hierarchy of four singleton
 * objects. Each object reports a fixed Type constant, so callers can branch on a plain enum. Each
 * object also defines readResolve, so Java deserialization hands back the existing singleton
 * instead of a fresh copy.
 */
package com.bratelor.core.restclient.model.sse.event.room

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.restclient.model.sse.event.EventData

import java.io.Serializable

/**
 * The wrapperObjectKey value is the same string as the SerializedName of the lifecycle property
 * below, so keep the two in step when renaming.
 */
@WrappedKeys(originalKeys = ["lifecycle", "create", "delete", "update"], wrapperObjectKey = "lifecycleObject")
data class RoomLifecycleEventData(
    @SerializedName("eventId")
    override val id: String,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("roomId")
    val roomId: String,

    @SerializedName("roomName")
    val roomName: String,

    @SerializedName("lifecycleObject")
    val lifecycle: Lifecycle
) : EventData {

    sealed class Lifecycle : Serializable {
        /**
         * Each subtype returns a fixed constant, never a computed one.
         */
        abstract val type: Type

        object Create : Lifecycle() {
            override val type: Type
                get() = Type.CREATE

            @Suppress("unused")
            private const val serialVersionUID = 1L

            /**
             * Java deserialization would otherwise build a second Create instance. Returning the
             * object keeps == and identity comparisons working after a serialization round trip.
             */
            @Suppress("RedundantVisibilityModifier", "unused")
            private fun readResolve(): Any = Create
        }

        object Delete : Lifecycle() {
            override val type: Type
                get() = Type.DELETE

            @Suppress("unused")
            private const val serialVersionUID = 1L

            @Suppress("RedundantVisibilityModifier", "unused")
            private fun readResolve(): Any = Delete
        }

        object Update : Lifecycle() {
            override val type: Type
                get() = Type.UPDATE

            @Suppress("unused")
            private const val serialVersionUID = 1L

            @Suppress("RedundantVisibilityModifier", "unused")
            private fun readResolve(): Any = Update
        }

        /**
         * Unknown has its own UNKNOWN constant, so code switching on type can handle it alongside
         * the three named changes.
         */
        object Unknown : Lifecycle() {
            override val type: Type
                get() = Type.UNKNOWN

            @Suppress("unused")
            private const val serialVersionUID = 1L

            @Suppress("RedundantVisibilityModifier", "unused")
            private fun readResolve(): Any = Unknown
        }

        /**
         * The constant names match the first string of each PolymorphicChildData entry in the
         * lifecycle container.
         */
        enum class Type {
            CREATE,
            DELETE,
            UPDATE,
            UNKNOWN
        }

        /**
         * Version id for the sealed base class, separate from the ones each object declares.
         */
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
