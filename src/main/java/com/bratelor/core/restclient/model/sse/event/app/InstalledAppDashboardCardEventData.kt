/*
 * Holds one dashboard-card event's ids and its lifecycle, with field names bound by Gson
 * SerializedName keys. The raw Lifecycle.Type stays private and is exposed as a singleton
 * Lifecycle object. The nested sealed Lifecycle has one object per Type value, each reporting its
 * Type back. readResolve keeps Java deserialization returning those same objects.
 */
package com.bratelor.core.restclient.model.sse.event.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData

import java.io.Serializable

@SuppressWarnings("PMD.SerializableCustomObject")
data class InstalledAppDashboardCardEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("installedAppId") val installedAppId: String,
    @SerializedName("cardId") val cardId: String,
    @SerializedName("lifecycle") private val type: Lifecycle.Type
) : EventData {
    /**
     * Maps the stored type to its singleton on each read. The when is exhaustive over Type, so
     * adding a Type constant stops compilation until it gets a branch here.
     */
    val lifecycle: Lifecycle
        get() =
            when (type) {
                Lifecycle.Type.DELETE -> Lifecycle.Delete
                Lifecycle.Type.UPDATE -> Lifecycle.Update
                Lifecycle.Type.UNKNOWN -> Lifecycle.Unknown
            }

    @SuppressWarnings("PMD.SerializableCustomObject")
    sealed class Lifecycle : Serializable {
        object Delete : Lifecycle() {
            private const val serialVersionUID = 1L
            override val type: Type
                get() = Type.DELETE

            // Override serialization so ensure singleton after deserialization
            @SuppressWarnings("UnusedPrivateMember")
            private fun readResolve(): Any = Delete
        }

        object Update : Lifecycle() {
            private const val serialVersionUID = 1L
            override val type: Type
                get() = Type.UPDATE

            /**
             * Returns the Update singleton whenever Java deserialization reads one back, so
             * identity checks such as === Update still hold.
             */
            @SuppressWarnings("UnusedPrivateMember")
            private fun readResolve(): Any = Update
        }

        object Unknown : Lifecycle() {
            private const val serialVersionUID = 1L
            override val type: Type
                get() = Type.UNKNOWN

            // Override serialization so ensure singleton after deserialization
            @SuppressWarnings("UnusedPrivateMember")
            private fun readResolve(): Any = Unknown
        }

        /**
         * Each object returns the Type it is mapped from in the getter above, so lifecycle.type
         * always equals the constructor's type.
         */
        abstract val type: Type

        companion object {
            private const val serialVersionUID = 1L
        }

        @Enumerable(defaultName = "unknown")
        @SuppressWarnings("EnumNaming")
        enum class Type {
            @SerializedName("DELETE") DELETE,
            @SerializedName("UPDATE") UPDATE,
            UNKNOWN
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
