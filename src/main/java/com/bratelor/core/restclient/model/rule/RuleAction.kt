/*
 * Models the actions a rule can perform as a closed, Serializable hierarchy whose fields map onto
 * JSON through Gson names. Each subclass reports a fixed Type from a computed getter. Each keeps
 * its list fields private and exposes them through ListUtil.toImmutableList on every read. Missing
 * sequence settings become SequenceType.UNKNOWN. Every and If hold nested RuleAction lists, so an
 * action tree can recurse to any depth.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.RulesConditionWrappedKeys
import com.bratelor.core.restclient.model.device.request.Command as DeviceCommand
import com.bratelor.core.util.ListUtil
import java.io.Serializable

sealed class RuleAction : Serializable {

    companion object {
        /**
         * Each Serializable class here pins its own version at 1L; changing it makes streams
         * written earlier fail to deserialize.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * One constant per subclass, returned by that subclass's type getter.
     */
    enum class Type {
        COMMAND,
        EVERY,
        IF,
        LOCATION,
        SLEEP,
        UNKNOWN
    }

    abstract val type: Type

    data class Command(
        @SerializedName("devices")
        private val _deviceIds: List<String>,

        @SerializedName("commands")
        private val _commands: List<DeviceCommand>,

        @SerializedName("sequence")
        val sequence: Sequence? = null
    ) : RuleAction() {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Both fields are nullable; the getters below substitute SequenceType.UNKNOWN, so JSON
         * with only "commands" yields deviceSequenceType UNKNOWN.
         */
        data class Sequence(
            @SerializedName("commands")
            private val _commandSequenceType: SequenceType?,

            @SerializedName("devices")
            private val _deviceSequenceType: SequenceType?
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }

            val commandSequenceType: SequenceType
                get() = _commandSequenceType ?: SequenceType.UNKNOWN

            val deviceSequenceType: SequenceType
                get() = _deviceSequenceType ?: SequenceType.UNKNOWN
        }

        /**
         * A getter with no backing field, so the type is never stored in the object and Gson has
         * no field to write for it.
         */
        override val type: Type
            get() = Type.COMMAND

        /**
         * Passes the private list through ListUtil.toImmutableList on each access instead of
         * exposing the deserialized list itself.
         */
        val commands: List<DeviceCommand>
            get() = ListUtil.toImmutableList(_commands)

        val deviceIds: List<String>
            get() = ListUtil.toImmutableList(_deviceIds)
    }

    /**
     * Either timing field may be absent; actions nests further RuleActions, which makes the
     * structure recursive.
     */
    data class Every(
        @SerializedName("interval")
        val interval: Interval? = null,

        @SerializedName("specific")
        val specific: Operand.DateTime.Data? = null,

        @SerializedName("actions")
        private val _actions: List<RuleAction>,

        @SerializedName("sequence")
        val sequence: RuleSequence? = null
    ) : RuleAction() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.EVERY

        val actions: List<RuleAction>
            get() = ListUtil.toImmutableList(_actions)
    }

    @RulesConditionWrappedKeys
    data class If(
        @SerializedName("condition")
        val condition: Condition,

        @SerializedName("then")
        private val _then: List<RuleAction>? = null,

        @SerializedName("else")
        private val _otherwise: List<RuleAction>? = null,

        @SerializedName("sequence")
        val sequence: Sequence? = null
    ) : RuleAction() {
        companion object {
            private const val serialVersionUID = 1L
        }

        data class Sequence(
            @SerializedName("then")
            private val _thenSequenceType: SequenceType?,

            @SerializedName("else")
            private val _otherwiseSequenceType: SequenceType?
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }

            val thenSequenceType: SequenceType
                get() = _thenSequenceType ?: SequenceType.UNKNOWN

            val otherwiseSequenceType: SequenceType
                get() = _otherwiseSequenceType ?: SequenceType.UNKNOWN
        }

        override val type: Type
            get() = Type.IF

        /**
         * Stays null when "then" was absent, so callers must tell a missing branch from an empty
         * one.
         */
        val then: List<RuleAction>?
            get() = _then?.let { ListUtil.toImmutableList(it) }

        val otherwise: List<RuleAction>?
            get() = _otherwise?.let { ListUtil.toImmutableList(it) }
    }

    data class Location(
        @SerializedName("locationId")
        val locationId: String? = null,

        @SerializedName("mode")
        val modeId: String? = null
    ) : RuleAction() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.LOCATION
    }

    /**
     * Unlike the other data subclasses, duration has no default, so building a Sleep requires an
     * Interval.
     */
    data class Sleep(
        @SerializedName("duration")
        val duration: Interval
    ) : RuleAction() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.SLEEP
    }

    object Unknown : RuleAction() {
        private const val serialVersionUID = 1L

        override val type: Type
            get() = Type.UNKNOWN

        /**
         * Java deserialization calls readResolve, so restored streams hand back the same Unknown
         * instance and identity checks keep holding.
         */
        @Suppress("unused")
        private fun readResolve(): Any {
            return Unknown
        }
    }
}
