package com.bratelor.core.restclient.model.sse.event.security

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.adt.securitymanager.SecurityAction
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.util.MapUtil
import java.io.Serializable

/**
 * Defines properties of a security arm state event data object.
 *
 * @property id the unique event id
 * @property locationId the id of the location beloning to the event
 * @property armState the arm state of the event as [SecurityAction]
 * @property _arguments the optional arguments of the event as Map
 */
data class SecurityArmStateEventData(
    @SerializedName("eventId")
    override val id: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("armState")
    val armState: SecurityAction,
    @SerializedName("optionalArguments")
    private val _arguments: Map<String, SimpleValue<*>>
) : EventData {

    /**
     * The optional arguments of the event as an immutable Map
     *
     * @return Map of optional parameters
     */
    fun getArguments(): Map<String, SimpleValue<*>> = MapUtil.toImmutableMap(_arguments)

    /**
     * Get the string representation of the value object. E.g. BooleanValue(true).getArgumentAsString returns "true"
     *
     * @param key the key of the arguments map
     * @return the string value of the argument or null if the key was not contained in the arguments map
     * or the value of the argument is null
     */
    fun getArgumentAsString(key: String): String? {
        // An absent key yields null here, just as a key whose value is NullValue does.
        val simpleValue = getArguments()[key]
        // Goes through the value's toString, so DoubleValue(1.0) gives "1.0" and IntValue(3) gives
        // "3". NullValue gives null, and UnknownValue gives the text "Unknown" rather than null.
        return simpleValue?.value?.toString()
    }

    /**
     * Same format a data class would generate, so keep this field list in step when constructor
     * properties change.
     */
    override fun toString(): String {
        return "SecurityArmStateEventData(" +
                "id=$id, " +
                "locationId=$locationId, " +
                "armState=$armState, " +
                "_arguments=$_arguments" +
                ")"
    }

    /**
     * Simple values used for the optional arguments of an incoming event.
     *
     * @property type the type of the [SimpleValue] object
     * @property value the value of a [SimpleValue] object as generic type
     */
    sealed class SimpleValue<out T> : Serializable {

        /**
         * For each subclass the type's name equals the "valueType" tag the container maps it to.
         * The exception is UNKNOWN, whose tag is the lowercase "unknown".
         */
        abstract val type: Type
        abstract val value: T

        /**
         * A [SimpleValue] object representing a [Boolean].
         *
         * @property value the Boolean value of the value object
         */
        data class BooleanValue(@SerializedName("boolValue") override val value: Boolean) : SimpleValue<Boolean>() {
            /**
             * A getter with no backing field, so Gson neither writes nor reads it. The subtype on
             * the wire comes from the "valueType" tag instead.
             */
            override val type: Type get() = Type.BOOLEAN_VALUE

            companion object {
                /**
                 * Declared in the companion so it compiles to a static field of BooleanValue,
                 * where Java serialization looks for it. Changing it stops older serialized
                 * instances from being read back.
                 */
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * A [SimpleValue] object representing a [Double].
         *
         * @property value the Double value of the value object
         */
        data class DoubleValue(@SerializedName("doubleValue") override val value: Double) : SimpleValue<Double>() {
            override val type: Type get() = Type.DOUBLE_VALUE

            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * A [SimpleValue] object representing an [Int value][Int].
         *
         * @property value the Int value of the value object
         */
        data class IntValue(@SerializedName("intValue") override val value: Int) : SimpleValue<Int>() {
            override val type: Type get() = Type.INT_VALUE

            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * A [SimpleValue] object representing a null object.
         */
        object NullValue : SimpleValue<Unit?>() {
            private const val serialVersionUID: Long = 1L

            override val type: Type get() = Type.NULL_VALUE
            /**
             * Always null, so getArgumentAsString returns null for this value.
             */
            override val value: Unit? get() = null

            // Keeps the singleton instance on deserialization
            private fun readResolve(): Any = NullValue
        }

        /**
         * A [SimpleValue] object representing a [String].
         *
         * @property value the String value of the value object
         */
        data class StringValue(@SerializedName("stringValue") override val value: String) : SimpleValue<String>() {
            override val type: Type get() = Type.STRING_VALUE

            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * A [SimpleValue] object representing an unknown value.
         */
        object UnknownValue : SimpleValue<String>() {
            private const val serialVersionUID: Long = 1L

            /**
             * The serialized tag for this object is "unknown", matching the container's
             * unknownType, not this enum name.
             */
            override val type: Type get() = Type.UNKNOWN
            /**
             * A stored constant, so reading an argument of this type as a string gives "Unknown".
             */
            override val value = "Unknown"

            // Keeps the singleton instance on deserialization
            private fun readResolve(): Any = UnknownValue
        }

        /**
         * The types of possible [SimpleValue] objects. These are:
         * - BooleanValue
         * - DoubleValue
         * - IntValue
         * - NullValue
         * - StringValue
         * - UnknownValue
         *
         * Used for serialization / deserialization of the response with polymorphism.
         */
        enum class Type {
            /** Type for [com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.BooleanValue] objects **/
            BOOLEAN_VALUE,

            /** Type for [com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.DoubleValue] objects **/
            DOUBLE_VALUE,

            /** Type for [com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.IntValue] objects **/
            INT_VALUE,

            /** Type for [com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.NullValue] objects **/
            NULL_VALUE,

            /** Type for [com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.StringValue] objects **/
            STRING_VALUE,

            /** Type for [com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData.SimpleValue.UnknownValue] objects **/
            UNKNOWN
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
