/*
 * Models the operands of a rule as a closed set of value kinds, each mapped to and from JSON
 * through Gson's @SerializedName keys. Every subclass of Operand wraps its payload under one JSON
 * key, so an Integer operand holding 5 corresponds to {"integer": 5}. Each subclass also reports a
 * matching Type constant through its type getter. Array and Dictionary hold further Operand
 * values, so operands can nest to any depth. Nested Data classes carry the structured payloads and
 * expose list fields only through getters that pass the stored list to ListUtil.toImmutableList.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.util.ArrayUtil
import com.bratelor.core.util.ListUtil
import java.io.Serializable

/**
 * Sealed, so the subclasses declared inside are the only kinds of operand, and a when over them
 * can be exhaustive.
 */
sealed class Operand : Serializable
{
    // Each subclass returns one fixed Type here, so callers can branch on the kind without type
    // checks; a new subclass needs its own Type constant too.
    abstract val type: Type

    // Java serialization compares this identifier when reading a stream back; every class here
    // fixes it at 1.
    companion object
    {
        @Suppress("ConstPropertyName", "MayBeConstant")
        private const val serialVersionUID = 1L
    }

    // The @SerializedName values give the JSON spellings, so "Avg" maps to AVERAGE and "Least" to
    // LEAST; the Enumerable annotation names "None" as its default.
    @Enumerable(defaultName = "None")
    enum class AggregationMode
    {
        @SerializedName("None")
        NONE,
        @SerializedName("Avg")
        AVERAGE,
        @SerializedName("Sum")
        SUM,

        @SerializedName("Min")
        MINIMUM,
        @SerializedName("Max")
        MAXIMUM,

        @SerializedName("Least")
        LEAST,
        @SerializedName("Most")
        MOST
    }

    // Holds a list of operands plus an optional aggregation, e.g. {"array": {"operands": [...],
    // "aggregation": "Sum"}}, so several values can be reduced by one AggregationMode.
    data class Array(@SerializedName("array") val data: Array.Data) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.ARRAY


        /**
         * The backing list is private, so callers reach it only through operands; aggregationMode
         * stays null when no aggregation is given.
         */
        data class Data(@SerializedName("operands") private val _operands: List<Operand>,
                        @SerializedName("aggregation") val aggregationMode: AggregationMode? = null) : Serializable
        {
            // Computed on every access by passing the stored list to ListUtil.toImmutableList; no
            // result is cached.
            val operands: List<Operand>
                get() = ListUtil.toImmutableList(_operands)

            companion object
            {
                @Suppress("ConstPropertyName", "MayBeConstant")
                private const val serialVersionUID = 1L
            }
        }
    }

    // Describes a calendar date by optional year, month, day, weekdays and time zone, each null
    // when not given.
    data class Date(@SerializedName("date") val data: Date.Data) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.DATE

        data class Data(@SerializedName("timeZoneId") val timeZoneId: String? = null,
                        @SerializedName("daysOfWeek") private val _daysOfTheWeek: List<DayOfWeek>? = null,
                        @SerializedName("year") val year: Int? = null,
                        @SerializedName("month") val month: Int? = null,
                        @SerializedName("day") val day: Int? = null,
                        @SerializedName("reference") private val _referencePoint: DateReferencePoint? = null) : Serializable
        {
            // Returns null when no weekdays were set, not an empty list; otherwise the stored list
            // goes through ListUtil.toImmutableList.
            fun getDaysOfTheWeek(): List<DayOfWeek>?
            {
                return _daysOfTheWeek?.let { ListUtil.toImmutableList(it) }
            }

            // Never returns null: a missing reference yields DateReferencePoint.UNKNOWN, so
            // callers need no null check.
            fun getReferencePoint(): DateReferencePoint
            {
                return _referencePoint ?: DateReferencePoint.UNKNOWN
            }

            companion object
            {
                @Suppress("ConstPropertyName", "MayBeConstant")
                private const val serialVersionUID = 1L
            }
        }
    }

    // Combines date parts with a time reference and an optional Interval offset; unlike Date, the
    // reference here is a required TimeReferencePoint with no fallback getter.
    data class DateTime(@SerializedName("datetime") val data: DateTime.Data) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.DATETIME

        /**
         * Among the Date, DateTime and Time payloads, only this one carries a locationId.
         */
        data class Data(
                @SerializedName("locationId") val locationId: String? = null,
                @SerializedName("timeZoneId") val timeZoneId: String? = null,
                @SerializedName("daysOfWeek") private val _daysOfTheWeek: List<DayOfWeek>? = null,
                @SerializedName("year") val year: Int? = null,
                @SerializedName("month") val month: Int? = null,
                @SerializedName("day") val day: Int? = null,
                @SerializedName("reference") val referencePoint: TimeReferencePoint,
                @SerializedName("offset") val offset: Interval? = null) : Serializable
        {
            // Same rule as in Date.Data: an unset list stays null, a present list goes through
            // ListUtil.toImmutableList.
            fun getDaysOfTheWeek(): List<DayOfWeek>?
            {
                return _daysOfTheWeek?.let { ListUtil.toImmutableList(it) }
            }

            companion object
            {
                @Suppress("ConstPropertyName", "MayBeConstant")
                private const val serialVersionUID = 1L
            }
        }
    }

    // Serialized as {"decimal": value}; the value is a Kotlin Double, so it has double precision.
    data class Decimal(@SerializedName("decimal") val data: Double) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.DECIMAL
    }

    // Refers to an attribute of a capability on one or more devices; its Type is DEVICE, a name
    // that differs from the class name.
    data class DeviceCapabilityStatus(@SerializedName("device") val data: DeviceCapabilityStatus.Data) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.DEVICE

        /**
         * The devices, component, capability and attribute fields are required and pick what to
         * read on each listed device; path, aggregation and trigger default to null, and
         * aggregationMode can combine readings across several device ids.
         */
        data class Data(
                @SerializedName("devices") private val _deviceIds: List<String>,
                @SerializedName("component") val componentId: String,
                @SerializedName("capability") val capabilityId: String,
                @SerializedName("attribute") val attributeName: String,
                @SerializedName("path") val path: String? = null,
                @SerializedName("aggregation") val aggregationMode: AggregationMode? = null,
                @SerializedName("trigger") val trigger: Trigger? = null) : Serializable
        {
            // Like Array.Data.operands, read through ListUtil.toImmutableList on each access, so
            // the private field is not handed out directly.
            val deviceIds: List<String>
                get() = ListUtil.toImmutableList(_deviceIds)

            companion object
            {
                @Suppress("ConstPropertyName", "MayBeConstant")
                private const val serialVersionUID = 1L
            }
        }
    }

    // Maps string keys to nested operands of any kind; the map is returned as stored, without the
    // ListUtil wrapping used for the list fields.
    data class Dictionary(@SerializedName("map") val data: kotlin.collections.Map<String, Operand>) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.DICTIONARY
    }

    // Holds a 32-bit Int, ranging from -2147483648 to 2147483647; fractional numbers are carried
    // by Decimal instead.
    data class Integer(@SerializedName("integer") val data: Int) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.INTEGER
    }

    // Reads one attribute of a location, named by the Attribute enum below, with an optional
    // Trigger.
    data class Location(@SerializedName("location") val data: Location.Data) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.LOCATION

        /**
         * locationId and attribute are required; trigger defaults to null.
         */
        data class Data(@SerializedName("locationId") val locationId: String,
                        @SerializedName("attribute") val attribute: Location.Attribute,
                        @SerializedName("trigger") val trigger: Trigger? = null) : Serializable
        {
            companion object
            {
                @Suppress("ConstPropertyName", "MayBeConstant")
                private const val serialVersionUID = 1L
            }
        }

        /**
         * An enumerator of supported location attribute names.
         */
        @Enumerable(defaultName = "unknown")
        enum class Attribute
        {
            /**
             * The dust attribute.
             */
            @SerializedName("FineDust")
            FINE_DUST,

            /**
             * The fine dust index attribute.
             */
            @SerializedName("FineDustIndex")
            FINE_DUST_INDEX,

            /**
             * The humidity attribute.
             */
            @SerializedName("Humidity")
            HUMIDITY,

            /**
             * The mode attribute.
             */
            @SerializedName("Mode")
            MODE,

            /**
             * The security attribute.
             */
            @SerializedName("Security")
            SECURITY,

            /**
             * The temperature attribute.
             */
            @SerializedName("Temperature")
            TEMPERATURE,

            /**
             * The Celsius temperature attribute.
             */
            @SerializedName("TemperatureC")
            TEMPERATURE_C,

            /**
             * The Fahrenheit temperature attribute.
             */
            @SerializedName("TemperatureF")
            TEMPERATURE_F,

            /**
             * The dust attribute.
             */
            @SerializedName("UltraFineDust")
            ULTRA_FINE_DUST,

            /**
             * The ultra fine dust index attribute.
             */
            @SerializedName("UltraFineDustIndex")
            ULTRA_FINE_DUST_INDEX,

            /**
             * The weather attribute.
             */
            @SerializedName("Weather")
            WEATHER,

            /**
             * The weather severity attribute.
             */
            @SerializedName("WeatherAlertSeverity")
            WEATHER_ALERT_SEVERITY,

            /**
             * Indicates that the attribute name is unknown to this version of the library.
             */
            UNKNOWN
        }

        /**
         * An enumerator of supported weather severity values.
         */
        enum class WeatherAlertSeverityValue(val value: String)
        {
            /**
             * The moderate weather severity value.
             */
            MODERATE("Moderate"),

            /**
             * The extreme weather severity value.
             */
            EXTREME("Extreme"),

            /**
             * The severe weather severity value.
             */
            SEVERE("Severe"),

            /**
             * Indicates that the weather attribute severity value is unknown to this version of the library.
             */
            UNKNOWN("");

            internal companion object
            {
                /**
                 * Gets a weather severity value from a string, ignoring case.
                 */
                @Suppress("SpellCheckingInspection")
                @JvmStatic
                internal fun from(value: String?): WeatherAlertSeverityValue
                {
                    // Each constant's value is compared with the input ignoring case, so "severe"
                    // matches SEVERE; UNKNOWN is the fallback argument, and null matches no
                    // constant because equals against a null argument is false here.
                    return ArrayUtil.firstOrDefault(values(), UNKNOWN)
                    {
                        it.value.equals(value, ignoreCase = true)
                    }
                }
            }
        }
    }

    // Carries plain text under the JSON key "string", which differs from the class name.
    data class Text(@SerializedName("string") val data: String) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.TEXT
    }

    // Describes a time of day by a required TimeReferencePoint, plus an optional Interval offset,
    // time zone and weekdays.
    data class Time(@SerializedName("time") val data: Time.Data) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.TIME

        /**
         * Parameter order differs from DateTime.Data: referencePoint comes second and daysOfWeek
         * last, which matters for positional constructor calls.
         */
        data class Data(@SerializedName("timeZoneId") val timeZoneId: String? = null,
                        @SerializedName("reference") val referencePoint: TimeReferencePoint,
                        @SerializedName("offset") val offset: Interval? = null,
                        @SerializedName("daysOfWeek") private val _daysOfTheWeek: List<DayOfWeek>? = null) : Serializable
        {
            // Returns null when unset, otherwise the list via ListUtil.toImmutableList, as in the
            // other date and time payloads.
            fun getDaysOfTheWeek(): List<DayOfWeek>?
            {
                return _daysOfTheWeek?.let { ListUtil.toImmutableList(it) }
            }

            companion object
            {
                @Suppress("ConstPropertyName", "MayBeConstant")
                private const val serialVersionUID = 1L
            }
        }
    }

    // Carries a Boolean under the JSON key "boolean".
    data class Toggle(@SerializedName("boolean") val data: Boolean) : Operand()
    {
        companion object
        {
            @Suppress("ConstPropertyName", "MayBeConstant")
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.TOGGLE
    }

    // A singleton with no payload for an operand kind this code does not model; its type is
    // UNKNOWN.
    object Unknown : Operand()
    {
        @Suppress("MayBeConstant")
        private val serialVersionUID = 1L

        // Keeps the singleton instance after deserialization.
        private fun readResolve(): Any = Unknown

        override val type: Type
            get() = Type.UNKNOWN
    }

    // One constant per subclass, in alphabetical order; DEVICE belongs to DeviceCapabilityStatus
    // and TOGGLE to Toggle.
    enum class Type
    {
        ARRAY,
        DATE,
        DATETIME,
        DECIMAL,
        DEVICE,
        DICTIONARY,
        INTEGER,
        LOCATION,
        TEXT,
        TIME,
        TOGGLE,
        UNKNOWN
    }
}
