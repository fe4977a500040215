/*
 * Models a geoplace lifecycle event, holding the event id, the geoplace id, the owner and the kind
 * of lifecycle change. Lifecycle is a sealed, serializable hierarchy. Its Create, Delete and
 * Unknown cases are singletons, and its Update case carries the names of the changed properties.
 * Each case reports a matching Type. Separate container classes tell a serializer which keys
 * select each case.
 */
package com.bratelor.core.restclient.model.sse.event.geoplace

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeysContainer
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.util.ListUtil
import java.io.Serializable

/**
 * The listed keys are paired with the wrapper keys lifecycleObject and owner, which are the
 * serialized names of lifecycle and owner below.
 */
@WrappedKeysContainer(
    annotations = [
        WrappedKeys(originalKeys = ["create", "delete", "update"], wrapperObjectKey = "lifecycleObject"),
        WrappedKeys(originalKeys = ["ownerType", "ownerId"], wrapperObjectKey = "owner"),
    ]
)
data class GeoplaceLifecycleEventData(
    @SerializedName("eventId")
    override val id: String,

    @SerializedName("geoPlaceId")
    val geoplaceId: String,

    @SerializedName("owner")
    val owner: Event.Owner,

    @SerializedName("lifecycleObject")
    val lifecycle: Lifecycle,
) : EventData {
    sealed class Lifecycle : Serializable {
        abstract val type: Type

        object Create : Lifecycle() {
            private const val serialVersionUID = 1L

            /**
             * Java deserialization would otherwise build a second instance, so returning the
             * object keeps it a singleton and identity checks still match.
             */
            private fun readResolve(): Any = Create

            override val type: Type
                get() = Type.CREATE
        }

        object Delete : Lifecycle() {
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Delete

            override val type: Type
                get() = Type.DELETE
        }

        data class Update(
            @SerializedName("changes")
            private val _changedProperties: List<String>,
        ) : Lifecycle() {
            /**
             * Each read passes the stored list through ListUtil.toImmutableList instead of
             * exposing the private field directly.
             */
            val changedProperties: List<String>
                get() = ListUtil.toImmutableList(_changedProperties)

            override val type: Type
                get() = Type.UPDATE

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        object Unknown : Lifecycle() {
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Unknown

            override val type: Type
                get() = Type.UNKNOWN
        }

        /**
         * Holds one constant per Lifecycle case, so callers can branch on the type alone.
         */
        enum class Type {
            CREATE,
            DELETE,
            UPDATE,
            UNKNOWN,
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
