/*
 * Models the detail payload of a historian activity as serializable variants: device events, rule
 * executions and location mode changes, plus a stateless Unknown fallback. Each variant reports
 * its kind through getType(), and the Type and RuleType enums turn incoming strings into constants
 * by a case-insensitive lookup with UNKNOWN as the default. Gson's SerializedName annotations map
 * the JSON keys, so property names such as deviceTypeName or componentId differ from their keys.
 */
package com.bratelor.core.restclient.model.historian

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ArrayUtil
import java.io.Serializable

sealed class ActivityDetails : Serializable {
    /**
     * Lets callers branch on the kind of payload without type checks; each variant returns one
     * fixed constant.
     */
    abstract fun getType(): Type

    object Unknown : ActivityDetails() {
        private const val serialVersionUID = 1L

        override fun getType() = Type.UNKNOWN

        // Keeps the singleton unique after deserialization
        private fun readResolve(): Any {
            return Unknown
        }
    }

    /**
     * Holds one attribute change on a device component: the ids, capability, attribute name and
     * value are non-null, while display names, room, event text, label and unit are nullable.
     */
    data class Device(
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("deviceType") val deviceTypeName: String?,
        @SerializedName("locationId") val locationId: String,
        @SerializedName("locationName") val locationName: String?,
        @SerializedName("roomId") val roomId: String?,
        @SerializedName("roomName") val roomName: String?,
        @SerializedName("eventText") val eventText: String?,
        @SerializedName("component") val componentId: String,
        @SerializedName("componentLabel") val componentLabel: String?,
        @SerializedName("capability") val capabilityId: String,
        @SerializedName("attributeName") val attributeName: String,
        @SerializedName("attributeValue") val attributeValue: String,
        @SerializedName("unit") val unit: String?
    ) : ActivityDetails() {

        override fun getType() = Type.DEVICE

        companion object {
            /**
             * Kotlin stores this private companion constant as a static field on Device, which is
             * where Java serialization looks for the version id.
             */
            private const val serialVersionUID = 1L
        }
    }

    data class Execution(
        @SerializedName("locationId") val locationId: String,
        @SerializedName("locationName") val locationName: String,
        @SerializedName("executionId") val executionId: String,
        // Raw rule type string; exposed as a RuleType through getRuleType()
        @SerializedName("ruleType") private val _ruleType: String,
        @SerializedName("ruleId") val ruleId: String,
        @SerializedName("displayName") val displayName: String,
        @SerializedName("success") val success: Boolean,
        @SerializedName("actionsLink") val actionsLink: String
    ) : ActivityDetails() {

        override fun getType() = Type.EXECUTION
        /**
         * Parses on every call, so a rule type string not listed in RuleType gives UNKNOWN rather
         * than failing when the object is built.
         */
        fun getRuleType() = RuleType.from(_ruleType)

        enum class RuleType constructor(val type: String) {
            BEHAVIOR("BEHAVIOR"),
            SCENE("SCENE"),
            WEBHOOK("WEBHOOK"),
            LAMBDA("LAMBDA"),
            SMARTAPP("SMARTAPP"),
            OCF_RULE("OCF_RULE"),
            UNKNOWN("");

            companion object {
                @JvmStatic
                fun from(type: String?): RuleType {
                    return ArrayUtil.firstOrDefault(
                        values(),
                        UNKNOWN
                    ) { it.type.equals(type, ignoreCase = true) }
                }
            }
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class Mode(
        @SerializedName("locationId") val locationId: String,
        @SerializedName("locationName") val locationName: String,
        @SerializedName("modeId") val modeId: String,
        @SerializedName("modeName") val modeName: String
    ) : ActivityDetails() {

        override fun getType() = Type.LOCATION_MODE

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    enum class Type private constructor(val value: String) {
        EXECUTION("execution"),
        DEVICE("device"),
        /**
         * The wire value differs from the constant name: "mode", in any case, selects
         * LOCATION_MODE.
         */
        LOCATION_MODE("mode"),
        UNKNOWN("unknown");

        companion object {
            @JvmStatic
            fun from(type: String?): Type {
                return ArrayUtil.firstOrDefault(
                    values(),
                    UNKNOWN
                ) { it.value.equals(type, ignoreCase = true) }
            }
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
