/*
 * Models a rule lifecycle event as Gson reads it from JSON: a raw lifecycle type plus an optional
 * delete or update payload. The public lifecycle property combines these into one sealed Lifecycle
 * value. CREATE, EXECUTE and UNKNOWN map to payload-free singleton objects, while DELETE and
 * UPDATE return the payload sent with the event. The Lifecycle classes are Serializable, and the
 * singletons use readResolve to stay unique after Java deserialization.
 */
package com.bratelor.core.restclient.model.sse.event.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.restclient.model.sse.event.device.DeviceLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.location.LocationLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.scene.SceneLifecycleEventData
import java.io.Serializable

/**
 * The raw type and payload fields are private, so outside code reads the event kind only through
 * lifecycle. The payloads are nullable because the getter uses them only for DELETE and UPDATE.
 */
data class RuleLifecycleEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("ruleId") val ruleId: String,
    @SerializedName("lifecycle") private val type: Lifecycle.Type,
    @SerializedName("delete") private val _delete: Lifecycle.Delete? = null,
    @SerializedName("update") private val _update: Lifecycle.Update? = null
) : EventData {

    /**
     * This is recomputed on each read. For a DELETE event without a "delete" field, or an UPDATE
     * event without an "update" field, the !! throws a NullPointerException.
     */
    val lifecycle: Lifecycle
        get() = when (type) {
            Lifecycle.Type.CREATE -> Lifecycle.Create
            Lifecycle.Type.EXECUTE -> Lifecycle.Execute
            Lifecycle.Type.DELETE -> _delete!!
            Lifecycle.Type.UPDATE -> _update!!
            Lifecycle.Type.UNKNOWN -> Lifecycle.Unknown
        }

    sealed class Lifecycle : Serializable {
        abstract val type: Type

        object Create : Lifecycle() {
            private const val serialVersionUID = 1L
            override val type: Type
                get() = Type.CREATE

            /**
             * Java deserialization would otherwise build a second Create instance. Returning the
             * singleton keeps equality checks against Lifecycle.Create true.
             */
            private fun readResolve(): Any = Create
        }
        object Execute : Lifecycle() {
            private const val serialVersionUID = 1L
            override val type: Type
                get() = Type.EXECUTE

            private fun readResolve(): Any = Execute
        }
        /**
         * Deleted rules carry device, location and scene lifecycle data, read from the JSON names
         * shown.
         */
        data class Delete(
            @SerializedName("deviceLifecycleEvent")
            val deviceLifecycleData: DeviceLifecycleEventData,
            @SerializedName("locationLifecycleEvent")
            val locationLifecycleData: LocationLifecycleEventData,
            @SerializedName("sceneLifecycleEvent")
            val sceneLifecycleData: SceneLifecycleEventData
        ) : Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
            override val type: Type
                get() = Type.DELETE
        }
        /**
         * This has the same shape as Delete. The two differ only by class and by the type each
         * reports.
         */
        data class Update(
            @SerializedName("deviceLifecycleEvent")
            val deviceLifecycleData: DeviceLifecycleEventData,
            @SerializedName("locationLifecycleEvent")
            val locationLifecycleData: LocationLifecycleEventData,
            @SerializedName("sceneLifecycleEvent")
            val sceneLifecycleData: SceneLifecycleEventData
        ) : Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
            override val type: Type
                get() = Type.UPDATE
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
            @SerializedName("EXECUTE") EXECUTE,
            @SerializedName("UPDATE") UPDATE,
            /**
             * UNKNOWN has no serialized name. The lifecycle getter maps it to Lifecycle.Unknown.
             */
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
