/*
 * Models a location lifecycle event read from JSON and turns its flat fields into one typed
 * Lifecycle value. The serialized "lifecycle" string selects a Type. The lifecycle getter then
 * maps that Type to either a shared singleton or the matching mode payload from the modeCreate,
 * modeDelete or modeUpdate field. Every Lifecycle subtype is Serializable, and the singletons
 * resolve to themselves when deserialized.
 */
package com.bratelor.core.restclient.model.sse.event.location

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData
import java.io.Serializable

/**
 * Contains data about a location lifecycle event.
 */
data class LocationLifecycleEventData(

        @SerializedName("eventId")
        override val id: String,

        @SerializedName("locationId")
        val locationId: String,

        @SerializedName("lifecycle")
        private val type: Lifecycle.Type,

        @SerializedName("modeCreate")
        private val _modeCreate: Lifecycle.ModeCreate? = null,

        @SerializedName("modeDelete")
        private val _modeDelete: Lifecycle.ModeDelete? = null,

        @SerializedName("modeUpdate")
        private val _modeUpdate: Lifecycle.ModeUpdate? = null

) : EventData {

    /**
     * Recomputed from type on every read. For a mode type, the matching payload must be present:
     * for example, type MODE_CREATE with modeCreate null makes the !! throw here.
     */
    val lifecycle: Lifecycle
        get() = when (type) {
            Lifecycle.Type.CREATE -> Lifecycle.Create
            Lifecycle.Type.DELETE -> Lifecycle.Delete
            Lifecycle.Type.UPDATE -> Lifecycle.Update
            // Only the payload that matches the type is read; the other two mode fields are
            // ignored even if they were sent.
            Lifecycle.Type.MODE_CREATE -> _modeCreate!!
            Lifecycle.Type.MODE_DELETE -> _modeDelete!!
            Lifecycle.Type.MODE_UPDATE -> _modeUpdate!!
            Lifecycle.Type.UNKNOWN -> Lifecycle.Unknown
        }

    /**
     * Represents all possible types of location lifecycle events.
     */
    sealed class Lifecycle : Serializable {

        /**
         * Lets code holding only a Lifecycle recover its enum constant. Each subtype returns the
         * same constant the outer getter mapped from, so lifecycle.type always equals the stored
         * type.
         */
        abstract val type: Type

        object Create : Lifecycle() {

            private const val serialVersionUID: Long = 1

            override val type: Type
                get() = Type.CREATE

            // Keeps the singleton unique after deserialization
            private fun readResolve(): Any = Create
        }

        object Update : Lifecycle() {

            private const val serialVersionUID: Long = 1

            override val type: Type
                get() = Type.UPDATE

            // Keeps the singleton unique after deserialization
            private fun readResolve(): Any = Update
        }

        object Delete : Lifecycle() {

            private const val serialVersionUID: Long = 1

            override val type: Type
                get() = Type.DELETE

            // Keeps the singleton unique after deserialization
            private fun readResolve(): Any = Delete
        }

        /**
         * Carries the id of the affected mode. Because it is a data class, equality compares
         * modeId, whereas the singleton cases are compared by identity and so need readResolve.
         */
        data class ModeCreate(

                @SerializedName("modeId")
                val modeId: String

        ) : Lifecycle() {

            override val type: Type
                get() = Type.MODE_CREATE

            companion object {

                private const val serialVersionUID: Long = 1
            }
        }

        data class ModeUpdate(

                @SerializedName("modeId")
                val modeId: String

        ) : Lifecycle() {

            override val type: Type
                get() = Type.MODE_UPDATE

            companion object {

                private const val serialVersionUID: Long = 1
            }
        }

        data class ModeDelete(

                @SerializedName("modeId")
                val modeId: String

        ) : Lifecycle() {

            override val type: Type
                get() = Type.MODE_DELETE

            companion object {

                private const val serialVersionUID: Long = 1
            }
        }

        /**
         * Fallback for Type.UNKNOWN, carrying no payload.
         */
        object Unknown : Lifecycle() {

            private const val serialVersionUID: Long = 1

            override val type: Type
                get() = Type.UNKNOWN

            // Keeps the singleton unique after deserialization
            private fun readResolve(): Any = Unknown
        }

        /**
         * Represents the type of location lifecycle event.
         */
        @Enumerable(defaultName = "unknown")
        enum class Type {

            @SerializedName("CREATE")
            CREATE,

            @SerializedName("DELETE")
            DELETE,

            @SerializedName("UPDATE")
            UPDATE,

            @SerializedName("MODE_CREATE")
            MODE_CREATE,

            @SerializedName("MODE_DELETE")
            MODE_DELETE,

            @SerializedName("MODE_UPDATE")
            MODE_UPDATE,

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
