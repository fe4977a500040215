/*
 * Models an installed-app lifecycle event whose fields Gson fills from the JSON keys named in each
 * SerializedName. The raw lifecycle type and the optional error object are kept private, and the
 * lifecycle getter combines them into one sealed Lifecycle value. Plain types map to a singleton
 * object, while ERROR, and OTHER when an error is present, yield the Error data class, whose
 * details can nest further errors. Every Lifecycle subtype is Serializable and reports its
 * matching Type. The singletons resolve back to their single instance when deserialized.
 */
package com.bratelor.core.restclient.model.sse.event.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.util.ListUtil
import java.io.Serializable

/**
 * Represents installed app lifecycle event data.
 *
 * @property id the event ID
 * @property locationId the location ID
 * @property installedAppId the installed app ID
 * @property templateAppId the template app ID
 * @property lifecycle the lifecycle
 */
@Suppress("PrivatePropertyName")
data class InstalledAppLifecycleEventData internal constructor(@SerializedName("eventId")
                                                               override val id: String,
                                                               @SerializedName("locationId")
                                                               val locationId: String,
                                                               @SerializedName("installedAppId")
                                                               val installedAppId: String,
                                                               @SerializedName("appId")
                                                               val templateAppId: String,
                                                               @SerializedName("lifecycle")
                                                               private val type: Lifecycle.Type,
                                                               @SerializedName("error")
                                                               private val _error: InstalledAppLifecycleEventData.Lifecycle.Error? = null
) : EventData {

    /**
     * Gets the lifecycle.
     * @return the lifecycle
     */
    val lifecycle: Lifecycle
        get() {
            // The when covers every Type constant with no else branch, so a constant added to Type
            // will not compile until it is mapped here.
            return when (type) {
                Lifecycle.Type.CREATE -> Lifecycle.Create
                Lifecycle.Type.DELETE -> Lifecycle.Delete
                // An ERROR event needs the error payload. If the error field is null, the getter
                // throws NullPointerException instead of returning a Lifecycle.
                Lifecycle.Type.ERROR -> _error!!
                Lifecycle.Type.INSTALL -> Lifecycle.Install
                // OTHER prefers the error payload when one came with the event and falls back to
                // the Other singleton. For example, type OTHER with error code "X" returns that
                // Error, while type OTHER with no error returns Other.
                Lifecycle.Type.OTHER -> _error ?: Lifecycle.Other
                Lifecycle.Type.UPDATE -> Lifecycle.Update
                Lifecycle.Type.UNKNOWN -> Lifecycle.Unknown
            }
        }

    /**
     * Represents lifecycle data.
     */
    sealed class Lifecycle : Serializable {

        /**
         * Gets the type.
         * @return the type
         */
        abstract val type: Type

        /**
         * Specifies lifecycle types.
         */
        @Enumerable(defaultName = "unknown")
        enum class Type {
            /**
             * Each SerializedName value is the exact wire string Gson matches to this constant.
             */
            @SerializedName("CREATE")
            CREATE,

            @SerializedName("DELETE")
            DELETE,

            @SerializedName("ERROR")
            ERROR,

            @SerializedName("INSTALL")
            INSTALL,

            @SerializedName("OTHER")
            OTHER,

            @SerializedName("UPDATE")
            UPDATE,

            /**
             * UNKNOWN has no wire name of its own. The lifecycle getter maps it to the Unknown
             * singleton.
             */
            @Suppress("unused")
            UNKNOWN
        }

        /**
         * The error data.
         *
         * @property code the error code
         * @property message the error message
         * @property target the error target
         * @property details a list of error details
         * @constructor Constructs a new error lifecycle.
         */
        data class Error internal constructor(@SerializedName("code")
                                              val code: String,
                                              @SerializedName("message")
                                              val message: String,
                                              @SerializedName("target")
                                              val target: String,
                                              @SerializedName("details")
                                              private val _details: List<com.bratelor.core.restclient.model.sse.event.app.InstalledAppLifecycleEventData.Lifecycle.Error>? = null
        ) : com.bratelor.core.restclient.model.sse.event.app.InstalledAppLifecycleEventData.Lifecycle() {

            /**
             * Gets the details.
             * @return the details
             */
            val details: List<com.bratelor.core.restclient.model.sse.event.app.InstalledAppLifecycleEventData.Lifecycle.Error>
                get() = ListUtil.toImmutableList(_details)

            /**
             * A fixed serialVersionUID keeps serialized Error values readable after recompiling,
             * as long as the fields stay compatible.
             */
            companion object {
                private const val serialVersionUID = 1L
            }

            /**
             * An Error always reports ERROR, so callers can switch on type without checking the
             * subclass.
             */
            override val type: Type
                get() = Type.ERROR
        }

        /**
         * A create lifecycle.
         */
        object Create : Lifecycle() {

            /**
             * Create reports CREATE, matching the Type the getter maps to it.
             */
            override val type: Type
                get() = Type.CREATE

            /**
             * Java deserialization calls readResolve and swaps the new copy for the Create
             * singleton, so identity checks and when branches still match.
             */
            private fun readResolve(): Any {
                return Create
            }

            /**
             * Pinning the version id keeps serialized Create instances compatible across builds.
             */
            private const val serialVersionUID = 1L
        }

        /**
         * A delete lifecycle.
         */
        object Delete : Lifecycle() {

            /**
             * Delete reports DELETE, so a round trip through type gives back the same singleton.
             */
            override val type: Type
                get() = Type.DELETE

            /**
             * Returns the Delete singleton in place of any instance that deserialization creates.
             */
            private fun readResolve(): Any {
                return Delete
            }

            private const val serialVersionUID = 1L
        }

        /**
         * An install lifecycle.
         */
        object Install : Lifecycle() {

            /**
             * Install reports INSTALL.
             */
            override val type: Type
                get() = Type.INSTALL

            /**
             * Keeps Install a true singleton after deserialization.
             */
            private fun readResolve(): Any {
                return Install
            }

            private const val serialVersionUID = 1L
        }

        /**
         * An update lifecycle.
         */
        object Update : Lifecycle() {

            /**
             * Update reports UPDATE.
             */
            override val type: Type
                get() = Type.UPDATE

            /**
             * Keeps Update a true singleton after deserialization.
             */
            private fun readResolve(): Any {
                return Update
            }

            private const val serialVersionUID = 1L
        }

        /**
         * An other lifecycle.
         */
        object Other : Lifecycle() {

            /**
             * Other reports OTHER. That is the same Type an Error-free OTHER event carries.
             */
            override val type: Type
                get() = Type.OTHER

            /**
             * Keeps Other a true singleton after deserialization.
             */
            private fun readResolve(): Any {
                return Other
            }

            private const val serialVersionUID = 1L
        }

        /**
         * An unknown lifecycle.
         */
        object Unknown : Lifecycle() {

            /**
             * Unknown reports UNKNOWN.
             */
            override val type: Type
                get() = Type.UNKNOWN

            /**
             * Keeps Unknown a true singleton after deserialization.
             */
            private fun readResolve(): Any {
                return Unknown
            }

            private const val serialVersionUID = 1L
        }

        /**
         * A serialVersionUID for the sealed base class. It is declared separately from the one
         * each subclass declares.
         */
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * A serialVersionUID for the event data class. A fixed value keeps its serialized form stable
     * across recompiles.
     */
    companion object {
        private const val serialVersionUID = 1L
    }

}
